package listener

/**
 * Set on the equalizer tab by MainActivity: called when a feature there needs the permissions that
 * the home permission panel asks for.
 */
interface PermissionCallback {
    fun onPermissionRequired()
}
