/*
 * Shows the splash layout, asks Google Play's in-app update service whether a flexible update can
 * start, and then moves on to OtpActivity after a two-second pause whatever the answer is. The
 * update check runs once from onCreate, and both its success and failure callbacks end in
 * navigateToOtpActivity, so the update flow never holds the user on this screen. onResume asks the
 * update service again and calls completeUpdate once a download is reported as finished.
 * onActivityResult only reports a non-OK result for the request code used to start the update
 * flow.
 */
package com.valrerio.mgnrega.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.valrerio.mgnrega.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Request code passed to startUpdateFlowForResult; onActivityResult compares against it to
     * pick out the update flow's result.
     */
    private val UPDATE_REQUEST_CODE = 100

    private var updateListener: InstallStateUpdatedListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.activity_splash)
        checkForFlexibleUpdate()
    }


    private fun checkForFlexibleUpdate() {
        // The info arrives asynchronously, so none of the listeners below run until the Play task
        // completes.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                Log.d("UpdateCheck", "Flexible update available, downloading in background")
                // Starts the flexible flow, whose result comes back through onActivityResult with
                // request code 100.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    UPDATE_REQUEST_CODE
                )

                // Allow user to continue using the app while updating
                navigateToOtpActivity()
            } else {
                navigateToOtpActivity() // No update available, continue normally
            }
        }.addOnFailureListener {
            // A failed check is logged and treated like "no update", so startup still continues.
            Log.e("UpdateCheck", "Update check failed: ${it.message}")
            navigateToOtpActivity()
        }
    }
    override fun onResume() {
        super.onResume()
        // This is queried again on every resume, so a download that finished while the activity
        // was in the background is still noticed.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateCompletedDialog()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for code 100 is only logged and shown as a toast, and
        // the app keeps running.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            Log.e("UpdateCheck", "Update Failed or Canceled")
            Toast.makeText(this, "Update Failed or Canceled", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showUpdateCompletedDialog() {
        Toast.makeText(this, "Update downloaded! Restart required.", Toast.LENGTH_LONG).show()
        // Restart the app to install the downloaded update
        appUpdateManager.completeUpdate()
    }
    private fun navigateToOtpActivity() {
        // Because this runs in lifecycleScope, the delay is cancelled if the activity is destroyed
        // before two seconds pass, and no navigation happens then.
        lifecycleScope.launch {
            delay(2000) // Splash delay
            startActivity(Intent(this@SplashActivity, OtpActivity::class.java))
            // finish removes the splash from the back stack, so pressing Back on the OTP screen
            // does not return here.
            finish()
        }
    }
}
