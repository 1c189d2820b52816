/*
 * Passes an AppCompatActivity host to ActivityPermissionHelper, adding no members.
 */
package app.permission.helper

import androidx.appcompat.app.AppCompatActivity

class AppCompatActivityPermissionHelper(host: AppCompatActivity) : ActivityPermissionHelper(host)
