package app.permission

/** Callbacks a permission host may implement; the rationale dialog and result handler call them. */
object PermissionManager {
    interface RationaleCallbacks {
        fun onRationaleAccepted()
        fun onRationaleDenied()
    }

    interface PermissionCallbacks {
        fun onPermissionsDenied()
    }
}
