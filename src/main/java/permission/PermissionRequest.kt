package permission

/**
 * One runtime-permission request: its code, the permissions, and the rationale dialog's texts.
 */
class PermissionRequest(
    val code: Int,
    val perms: Array<String>,
    val rationale: String,
    val positiveButton: String,
    val negativeButton: String,
    val theme: Int = 0
)
