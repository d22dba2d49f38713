package com.valrerio.mgnrega.utils

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Wraps the ContextCompat/ActivityCompat permission calls for one activity. Request results come
 * back to that activity's onRequestPermissionsResult with the given requestCode.
 */
class PermissionUtility(private val activity: Activity) {

    // Function to check if a single permission is granted
    fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Function to request a single permission
    fun requestPermission(permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(permission),
            requestCode
        )
    }

    // Function to check multiple permissions at once
    fun checkMultiplePermissions(permissions: Array<String>): Boolean {
        // Stops at the first permission that is not granted. An empty array returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    // Function to request multiple permissions at once
    fun requestMultiplePermissions(permissions: Array<String>, requestCode: Int) {
        // All permissions go out in one request, so a single result for the whole array comes back
        // under this requestCode.
        ActivityCompat.requestPermissions(
            activity,
            permissions,
            requestCode
        )
    }

    // Function to handle permission result, can be used in onRequestPermissionsResult()
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // Returns true if all permissions are granted, false if any are denied
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
