package com.valrerio.mgnrega.sms_service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Registered at runtime by OtpActivity. When the SMS User Consent API has an SMS, the consent
 * intent it carries is handed to the callback, which starts it to ask the user.
 */
class SmsConsentReceiver : BroadcastReceiver() {

    private var onMessageReceived: ((Intent) -> Unit)? = null

    fun setOnMessageReceived(listener: (Intent) -> Unit) {
        onMessageReceived = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            // TIMEOUT and other codes are ignored; the user can still type the OTP.
            if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                consentIntent?.let { onMessageReceived?.invoke(it) }
            }
        }
    }
}
