/*
 * Switches the app between Hindi and English. A dialog lets the user pick one; the choice is saved
 * under "lng" in the given preferences and also through PreferenceUtils, and then the activity's
 * resources are reconfigured. getLocalizedString reads the choice back through PreferenceUtils to
 * choose between two texts supplied by the caller.
 */
package com.valrerio.mgnrega.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.content.edit
import cn.pedant.SweetAlert.SweetAlertDialog
import com.valrerio.mgnrega.R
import java.util.Locale

object LanguageUtility {
    fun setLocale(lang: String, activity: Activity, refresh: Boolean) {
        val locale = Locale(lang)
        // Sets the process-wide default locale as well as the activity's resource configuration,
        // so formatting and resource lookups both follow the new language.
        Locale.setDefault(locale)

        val resources: Resources = activity.resources
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        if (refresh) {
            // Recreating the activity lets views that are already inflated reload their strings;
            // with refresh false, only resources loaded afterwards change.
            activity.recreate()
        }
    }

    fun language(activity: Activity, sharedPreferences: SharedPreferences) {
        // Posted to the UI thread so the dialog can be requested from a background thread.
        activity.runOnUiThread {
            SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(activity.getString(R.string.select_language))
                .setConfirmText(activity.getString(R.string.hindi))
                .setCancelText(activity.getString(R.string.english))
                .setConfirmClickListener { dialogInterface ->
                    dialogInterface.dismiss()
                    sharedPreferences.edit { putString("lng", "hi") }
                    PreferenceUtils.setPreferredLanguage(activity, "hi")
                    setLocale("hi", activity, true)
                }
                .setCancelClickListener { dialogInterface ->
                    dialogInterface.dismiss()
                    sharedPreferences.edit { putString("lng", "en") }
                    PreferenceUtils.setPreferredLanguage(activity, "en")
                    setLocale("en", activity, true)
                }
                .show()
        }
    }

    fun getLocalizedString(context: Context, englishText: String?, hindiText: String?, defaultText: String = "Text not available"): String {
        val preferredLanguage = PreferenceUtils.getPreferredLanguage(context)
        // Only the codes "en" and "hi" select a text. A null text, or any other stored code,
        // yields defaultText; for example, code "hi" with hindiText null returns "Text not
        // available".
        return when (preferredLanguage) {
            "en" -> englishText ?: defaultText
            "hi" -> hindiText ?: defaultText
            else -> defaultText
        }
    }
}
