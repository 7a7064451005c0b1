// Stand-in for the permission library's result callback.
package permission

interface PermissionCallback {
    /** Some permissions were refused; [neverAskAgain] when the system will not ask again for one of them. */
    fun onDenied(permissions: ArrayList<String>, neverAskAgain: Boolean)

    /** The request ended with [permissions] granted (after onDenied only if some were); [allGranted] when nothing was refused. */
    fun onComplete(permissions: ArrayList<String>, allGranted: Boolean)
}
