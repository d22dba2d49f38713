/*
 * Stores and reads app settings and user details in one private SharedPreferences file named by
 * PREF_NAME, through static helpers on the companion object. The int and string helpers take any
 * key, and the language helpers use LANGUAGE_KEY with "en" as the fallback. clearUserSession wipes
 * the whole file, and redirectToLogin opens OtpActivity as the only activity in a fresh task. The
 * user fields are loaded through MyApplication.context when the companion is first used, so that
 * context must be ready by then.
 */
package com.valrerio.mgnrega.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.activities.OtpActivity

class PreferenceUtils(context: Context) {

    companion object {
        private const val PREF_NAME = "MyPrefs"
        private const val LANGUAGE_KEY = "lng"

        /**
         * Every helper opens the same file in MODE_PRIVATE; some call context.getSharedPreferences
         * directly with the same two arguments.
         */
        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }

        fun saveInt(context: Context, key: String, value: Int) {
            val sharedPreferences = getSharedPreferences(context)
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a read right after this sees the new value.
            sharedPreferences.edit().putInt(key, value).apply()
        }

        fun getInt(context: Context, key: String, defaultValue: Int): Int {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getInt(key, defaultValue)
        }

        fun saveString(
            context: Context,
            key: String,
            value: String
        ) {
            val sharedPreferences = getSharedPreferences(context)
            sharedPreferences.edit().putString(key, value).apply()
        }



        fun getString(context: Context, key: String, defaultValue: String): String {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            // The platform getString is nullable-typed, and the elvis fallback makes this function
            // return non-null.
            return sharedPreferences.getString(key, defaultValue) ?: defaultValue
        }

        /**
         * Each field below is read once, when the companion initializes; later saveString or
         * saveInt calls do not refresh it, so changing a stored value leaves the field stale
         * unless it is also assigned.
         */
        var username: String = getString(MyApplication.context, "user_name", "")
        var email:String = getString(MyApplication.context,"email","")
        var isLoggedOut = false
        var dist_nm_e:String = getString(MyApplication.context,"dist_nm_e","")
        var b_nm_e:String = getString(MyApplication.context,"b_nm_e","")
        var gp_nm_e:String = getString(MyApplication.context,"gp_nm_e","")
        var department_name:String = getString(MyApplication.context,"department_name","")
        var subDeptName:String= getString(MyApplication.context,"sub_dept_name","")
        var userId: Int = getInt(MyApplication.context, "user_id", 0)
        /**
         * Derived at the same moment from userId: a stored id of 42 gives "42", and no stored id
         * gives "0". Later assignments to userId do not change it.
         */
        var userIdd: String = userId.toString()



        fun getPreferredLanguage(context: Context): String {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.getString(LANGUAGE_KEY, "en") ?: "en" // Use "en" as default
        }

        fun setPreferredLanguage(context: Context, language: String) {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            sharedPreferences.edit().putString(LANGUAGE_KEY, language).apply()
        }

        fun clearUserSession(context: Context) {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            with(sharedPreferences.edit()) {
                // Every key in the file is removed, including the language under LANGUAGE_KEY, so
                // getPreferredLanguage then returns "en"; the companion fields keep their old
                // values.
                clear() // Clears all stored user session data
                apply() // Apply changes to SharedPreferences
            }
        }

        fun redirectToLogin(context: Context) {
            val intent = Intent(context, OtpActivity::class.java)
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK finishes the
            // activities already in the task so OtpActivity becomes its root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // Ensures no back navigation
            context.startActivity(intent)
        }
    }
}
