/*
 * Robolectric tests of OTP login against the numbers and codes held in TestServer.stub. The flow
 * is: type a mobile number, tap Send OTP, confirm the success alert, type the code, tap Login. A
 * correct code stores the user through userPreferencesDao and starts HomeActivity. Each test
 * starts from a reset database with camera and location granted, so no user is stored beforehand.
 * alert() waits for a SweetAlert by title. sendOtp() checks that the OTP field and Login button
 * replace Send OTP before a code is entered.
 */
package com.valrerio.mgnrega

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.valrerio.mgnrega.activities.HomeActivity
import com.valrerio.mgnrega.activities.OtpActivity
import com.valrerio.mgnrega.db.database.SurveyDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OtpLoginTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    private val dao get() = SurveyDatabase.getDatabase(app).userPreferencesDao()

    @Before
    fun setUp() {
        // Clears any stored user. The auto-login check in the first test and the null checks in
        // the others depend on this.
        resetDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun otpScreen(): OtpActivity = Robolectric.buildActivity(OtpActivity::class.java, Intent(app, OtpActivity::class.java)).setup().get()

    /** The SweetAlert on screen once its title is [title]. */
    private fun alert(title: String): SweetAlertDialog {
        // Polls until the latest dialog is a SweetAlert with this title. The return casts the
        // latest dialog again, so another dialog appearing in between fails the cast.
        waitFor { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text)?.text?.toString() == title }
        return ShadowDialog.getLatestDialog() as SweetAlertDialog
    }

    /** Types [mobile], taps Send OTP and confirms the server's success alert. */
    private fun sendOtp(otp: OtpActivity, mobile: String) {
        otp.findViewById<EditText>(R.id.edtMobileNo).setText(mobile)
        otp.findViewById<Button>(R.id.btnOtp).performClick()
        alert("OTP Sent successfully").findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        // The condition never holds, so this only lets the alert's dismissal and the view changes
        // run.
        waitFor(1) { false }
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.edtOtp).visibility)
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.btnLogin).visibility)
        assertEquals(View.GONE, otp.findViewById<View>(R.id.btnOtp).visibility)
    }

    private fun login(otp: OtpActivity, code: String) {
        otp.findViewById<EditText>(R.id.edtOtp).setText(code)
        otp.findViewById<Button>(R.id.btnLogin).performClick()
    }

    @Test
    fun loginStoresTheUserThenOpensHomeAndTheNextStartLogsInByItself() {
        val otp = otpScreen()
        sendOtp(otp, "9876543210")
        // Logs in with the code the stub issued for this number.
        login(otp, TestServer.stub.otps["9876543210"]!!)
        // Login has finished once the activity starts its next activity.
        assertTrue(waitFor { shadowOf(otp).peekNextStartedActivity() != null })
        val user = dao.getUserPreferences()!!
        assertEquals("Ramesh Patel", user.userName)
        assertEquals(TestServer.stub.users.first { it["mobile_number"] == "9876543210" }["mobiletoken"], user.mobiletoken)
        // narmada is stored as 1, and the home screen then shows the Narmada parikrama path text.
        assertEquals(1, user.narmada)
        val home = next(otp)!!
        assertEquals(HomeActivity::class.java, home.javaClass)
        assertTrue(visibleTexts(home).contains(app.getString(R.string.narmada_parikrama_path)))

        // Only create() runs: with a user stored, OtpActivity starts HomeActivity and finishes
        // during onCreate.
        val again = Robolectric.buildActivity(OtpActivity::class.java).create().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun wrongOtpShowsTheServersMessageAndStoresNoUser() {
        val otp = otpScreen()
        sendOtp(otp, "9876543211")
        val sent = TestServer.stub.otps["9876543211"]!!.toInt()
        // A wrong code is made by adding one to the sent code, except that 9999 becomes 1000. For
        // example, 4821 becomes 4822.
        login(otp, (if (sent == 9999) 1000 else sent + 1).toString())
        alert("Invalid OTP")
        assertNull(dao.getUserPreferences())
        assertNull(shadowOf(otp).nextStartedActivity)
    }

    @Test
    fun invalidOrUnknownMobileNumberGetsNoOtp() {
        val otp = otpScreen()
        val mobile = otp.findViewById<EditText>(R.id.edtMobileNo)
        // Empty and five-digit inputs are rejected on the device: the field shows an error and no
        // dialog opens.
        for ((typed, error) in listOf("" to R.string.emptyMobileNumber, "98765" to R.string.invalidMobileNumber)) {
            mobile.setText(typed)
            otp.findViewById<Button>(R.id.btnOtp).performClick()
            waitFor(1) { false }
            assertEquals(app.getString(error), mobile.error)
            assertNull(ShadowDialog.getLatestDialog())
        }
        // A ten-digit number the server does not know gets the server's alert, and the OTP field
        // stays hidden.
        mobile.setText("9000000000")
        otp.findViewById<Button>(R.id.btnOtp).performClick()
        alert("Mobile number is not registered")
        assertEquals(View.GONE, otp.findViewById<View>(R.id.edtOtp).visibility)
    }

    @Test
    fun smsConsentFillsTheOtp() {
        val otp = otpScreen()
        sendOtp(otp, "9876543212")
        val code = TestServer.stub.otps["9876543212"]!!
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)   // Play services sends these broadcasts and holds it
        // Sends an SMS Retriever broadcast carrying a status and the consent intent to launch.
        fun sms(status: Int) = app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(status)).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        // A TIMEOUT status must not open the consent screen.
        sms(CommonStatusCodes.TIMEOUT)
        waitFor(1) { false }
        assertNull(shadowOf(otp).nextStartedActivityForResult)
        sms(CommonStatusCodes.SUCCESS)
        waitFor(1) { false }
        val asked = shadowOf(otp).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        // Returns the consent result as the user accepting; the OTP field must then hold only the
        // code taken from the message text.
        shadowOf(otp).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "$code is your OTP to log in"))
        assertEquals(code, otp.findViewById<EditText>(R.id.edtOtp).text.toString())
        otp.findViewById<Button>(R.id.btnLogin).performClick()
        // Logging in stores the stub's user for this number.
        assertTrue(waitFor { dao.getUserPreferences()?.userName == "Anil Singh" })
    }
}
