/*
 * Runs the mobile-number and OTP login screen, or forwards straight to HomeActivity when a stored
 * user with a non-empty name already exists. Tapping the OTP button checks the network and the
 * camera and fine-location permissions, validates the number and asks the server for an OTP; a
 * confirmed send reveals the OTP field and the login button. While the screen is started, an SMS
 * User Consent receiver stays registered, and an approved message has its four-digit code copied
 * into the OTP field. Login sends the number and the OTP, replaces the stored user rows with the
 * returned ones on an IO coroutine, and then opens HomeActivity on the main thread.
 */
package com.valrerio.mgnrega.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityOtpBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.UserPreferences
import com.valrerio.mgnrega.model.LoginRequest
import com.valrerio.mgnrega.model.LoginResponse
import com.valrerio.mgnrega.model.OtpRequest
import com.valrerio.mgnrega.model.OtpResponse
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.sms_service.SmsConsentReceiver
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MyLocationCallback
import com.valrerio.mgnrega.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for both buttons and as the location callback for getLocation.
 */
class OtpActivity : AppCompatActivity(), View.OnClickListener , MyLocationCallback {
    lateinit var database: SurveyDatabase
    /**
     * Assigned only when the form is shown; when onCreate calls finish(), Android goes straight to
     * onDestroy, so the lifecycle methods that use binding do not run.
     */
    private lateinit var binding: ActivityOtpBinding
    private lateinit var consentReceiver: SmsConsentReceiver
    /**
     * Request code passed to startActivityForResult for the consent intent and matched again in
     * onActivityResult.
     */
    private val SMS_CONSENT_REQUEST = 123

    /**
     * Registered as a field initializer because a launcher has to exist before the activity is
     * started; the callback resumes the OTP flow that onClick deferred while permissions were
     * missing.
     */
    private val requestMultiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                handleOtpButtonClick()
            } else {
                Toast.makeText(this, getString(R.string.permissionDenied), Toast.LENGTH_SHORT).show()
                binding.btnOtp.isEnabled = true
            }
        }

    companion object{
        private const val REQUEST_CODE_PERMISSIONS = 0}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = SurveyDatabase.getDatabase(this@OtpActivity)
        // A missing preferences row or an empty user name both compare as not true, so either one
        // leads to the login form.
        if (database.userPreferencesDao().getUserPreferences()?.userName?.isNotEmpty() == true) {

            startActivity(Intent(this@OtpActivity, HomeActivity::class.java))
            finish()
        } else {
            binding = DataBindingUtil.setContentView(this@OtpActivity, R.layout.activity_otp)
            initialise()
            // Only logs when the retriever starts; codes reach the form through the consent
            // receiver set up in onStart.
            startSmsRetriever()
        }

    }

    private fun initialise() {
        binding.btnOtp.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_frame)
     // assign animation to image layout
        binding.bgRotating.startAnimation(rotateAnim)
        binding.bgRotating1.startAnimation(rotateAnim)
        binding.bgRotating2.startAnimation(rotateAnim)
    }

    private fun startSmsRetriever() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        val task: Task<Void> = client.startSmsRetriever()

        task.addOnSuccessListener(object : OnSuccessListener<Void> {
            override fun onSuccess(result: Void?) {
                Log.d("OTP", "SMS Retriever started")
            }
        })
    }

    /**
     * A new receiver is created on every start because onStop unregisters the previous one; its
     * callback shows the consent intent and logs any launch error.
     */
    override fun onStart() {
        super.onStart()
        consentReceiver = SmsConsentReceiver()
        consentReceiver.setOnMessageReceived { intent ->
            try {
                startActivityForResult(intent, SMS_CONSENT_REQUEST)
            } catch (e: Exception) {
                Log.e("OTP", "Error starting consent intent", e)
            }
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only Play services, which holds SEND_PERMISSION, can deliver the consent intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(consentReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(consentReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
        // Called after registration, so the consent broadcast already has a receiver to reach.
        startUserConsent()
    }

    private fun startUserConsent() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        // A null sender accepts a consent message from any number.
        client.startSmsUserConsent(null)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart; both run on every start/stop cycle.
        unregisterReceiver(consentReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Declined consent, a cancelled result or a missing intent leaves the OTP field as it is.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // A missing message becomes an empty string, which yields an empty code and clears the
            // field.
            val otp = extractOtpFromMessage(message ?: "")
            binding.edtOtp.setText(otp)
        }
    }

    private fun extractOtpFromMessage(message: String): String {
        // Takes the first run of exactly four digits standing alone: "Your OTP is 4821" gives
        // "4821", "Code 12345 or 6789" gives "6789", and "123456" alone gives "".
        val regEx = "\\b\\d{4}\\b".toRegex()
        val matchResult = regEx.find(message)
        return matchResult?.value ?: ""
    }

    /**
     * Stops at the first permission not granted; both must be held before the OTP flow starts from
     * onClick.
     */
    private fun arePermissionsGranted(): Boolean {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun requestPermissions() {
        requestMultiplePermissionsLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    /**
     * Reached from onClick or from the permission callback. Location is requested first, and
     * validation then decides whether anything else happens.
     */
    private fun handleOtpButtonClick() {
        getLocation()
        if (otpValidation()) {
            // This exact number skips the OTP request and opens the OTP step straight away; it is
            // paired with a fixed code in the login branch of onClick.
            if (binding.edtMobileNo.text.toString() == "9123456789") {
                binding.edtMobileNo.isFocusable = false
                binding.edtMobileNo.isClickable = false
                binding.btnOtp.visibility = View.GONE
                binding.btnLogin.visibility = View.VISIBLE
                binding.txtOtp.visibility = View.VISIBLE
                binding.edtOtp.visibility = View.VISIBLE
            } else {
                // The number is trimmed before it is sent, and the connection is checked again
                // here because the permission callback can arrive later than onClick's own check.
                val requestBody = OtpRequest(binding.edtMobileNo.text.toString().trim())
                if (Utility.hasNetworkConnection(this)) {
                    otpApi(requestBody)
                } else {
                    Utility.showToast(this@OtpActivity, getString(R.string.checkNetwork))
                }
            }
        }
    }

    private fun getLocation() {
        LocationUtility().getCurrentLocation(this, this)
    }

    /**
     * Coordinates are received but not kept anywhere in this class.
     */
    override fun onSuccess(latitude: Double, longitude: Double) {
    }
    override fun onFailure(errorMessage: String) {
        Log.e("Location Failure", errorMessage) // Handle the failure here
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogin -> {
                if (Utility.hasNetworkConnection(this)) {
                        if (validation()) {
                            // The same literal number with code "1234" sends a fixed LoginRequest;
                            // every other pair goes through the general branch below.
                            if (binding.edtMobileNo.text.toString() == "9123456789" && binding.edtOtp.text.toString() == "1234") {
                                binding.btnOtp.visibility = View.GONE
                                binding.btnLogin.visibility = View.VISIBLE
                                binding.edtOtp.visibility = View.VISIBLE
                                binding.txtOtp.visibility = View.VISIBLE
                                val loginRequest = LoginRequest("9123456789", 1234)
                                loginApi(loginRequest)
                            } else {
                                // The OTP is sent as an Int, so leading zeros are dropped: "0123"
                                // is sent as 123.
                                val loginRequest = LoginRequest(binding.edtMobileNo.text.toString().trim(), binding.edtOtp.text.toString().trim().toInt())
                                loginApi(loginRequest)
                            }
                        } else {
                            Log.d("TAG", "onClick: ")
                        }
                } else {
                    Toast.makeText(this@OtpActivity, getString(R.string.checkNetwork), Toast.LENGTH_SHORT).show()
                }

            }

            R.id.btnOtp -> {
                // The network is checked before permissions, so with no connection the permission
                // dialog never appears.
                if (Utility.hasNetworkConnection(this)) {
                    if (arePermissionsGranted()) {
                        handleOtpButtonClick()
                    } else {
                        requestPermissions()
                    }
                } else {
                    Toast.makeText(this@OtpActivity, getString(R.string.checkNetwork), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun login() {
        Utility.startNewActivity(this@OtpActivity, HomeActivity::class.java)
    }

    private fun otpValidation(): Boolean {
        return Utility.validateMobileNo(this, binding.edtMobileNo)
    }


    /**
     * The progress dialog shown here is hidden in both callbacks before anything else is done.
     */
    private fun otpApi(requestBody: OtpRequest) {
        Utility.showProgress(true, this , getString(R.string.please_wait))
        val call = RetrofitInstance.apiService.otp(requestBody)

        call.enqueue(object : Callback<OtpResponse> {
            override fun onResponse(call: Call<OtpResponse>, response: Response<OtpResponse>) {
                Utility.hideProgress(false, this@OtpActivity)
                // The OTP step opens only on HTTP 200 with isSuccess true and this exact message
                // text; any other message is shown as a warning instead.
                if (response.isSuccessful && response.code() == 200) {
                    if (response.body()!!.isSuccess == true && response.body()!!.message ==  "OTP Sent successfully") {
                        Utility.showAlert(this@OtpActivity, "${response.body()!!.message}", getString(R.string.ok),
                            SweetAlertDialog.SUCCESS_TYPE) {
                            // The number is locked so that the OTP later sent for login belongs to
                            // the number it was requested for.
                            binding.edtMobileNo.isFocusable = false
                            binding.edtMobileNo.isClickable = false
                            binding.btnOtp.visibility = View.GONE
                            binding.btnLogin.visibility = View.VISIBLE
                            binding.txtOtp.visibility = View.VISIBLE
                            binding.edtOtp.visibility = View.VISIBLE

                            it.dismissWithAnimation()
                        }

                    } else {
                        response.body()!!.message?.let {
                            Utility.showAlert(this@OtpActivity, it, getString(R.string.ok),
                                SweetAlertDialog.WARNING_TYPE) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                else
                {
                    // For a non-2xx reply, the body's data is shown if a body exists, and a
                    // generic toast appears otherwise.
                    if (response.body() != null) {
                        response.body()!!.data?.let { Utility.showToast(this@OtpActivity, it) }
                    } else {
                        Utility.showToast(this@OtpActivity, "Something went wrong")
                    }
                    Log.d("TAG", "onResponse: ")
                }
            }

            override fun onFailure(call: Call<OtpResponse>, t: Throwable) {
                Utility.hideProgress(false, this@OtpActivity)
                Toast.makeText(this@OtpActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun validation(): Boolean {
        return Utility.validateMobileNo(this , binding.edtMobileNo) &&
            Utility.validateOtpEditText(this, binding.edtOtp)
    }

    private fun loginApi(requestBody: LoginRequest) {
        Utility.showProgress(true, this, getString(R.string.please_wait))
        RetrofitInstance.apiService.login(requestBody).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                // Runs for every HTTP response, successful or not, so after a login attempt that
                // reaches the server no stored user remains until new rows are inserted.
                database.userPreferencesDao().deleteUserPreferences()
                Utility.hideProgress(false, this@OtpActivity)
                if (response.isSuccessful) {
                    val resp = response.body()
                    if (resp != null && resp.isSuccess == true ) {
                        // Home reads the stored user at once, so it starts only after every row is in.
                        CoroutineScope(Dispatchers.IO).launch {
                        // Each entry in data becomes its own row; null fields default to 0 or "",
                        // while narmada and panchkoshi are passed through unchanged.
                        for (data in resp.data) {
                            val userPreferences = UserPreferences(userId = data.userId ?:0, deptId = data.deptId ?:0, roleid = data.roleid ?:0,
                                subDeptId =  data.subDeptId ?:0, distCd = data.distCd ?:"", mobileNumber = data.mobileNumber ?: "",
                                email =  data.email ?:"", departmentName =  data.departmentName ?:"", subDeptName =  data.subDeptName ?:"",
                                userName =  data.userName ?:"", userStatus =  data.userStatus ?:"", userRole =  data.userRole ?:"",
                                distNmE =  data.distNmE ?:"", bCd =  data.bCd ?:"", bNmE =  data.bNmE ?:"", lgdgpCode =  data.lgdgpCode ?:"",
                                gpNmE =  data.gpNmE ?:"", mobiletoken =  data.mobiletoken ?:"", narmada =  data.narmada , panchkoshi =  data.panchkoshi,
                                omkareshwarr =  data.omkareshwar ?:0 , user_category =  data.user_category ?: 0)
                                database.userPreferencesDao().insert(userPreferences)
                        }
                        // Activity navigation has to run on the main thread, so the coroutine
                        // switches back after the inserts.
                        withContext(Dispatchers.Main) {
                        Utility.startNewActivity(this@OtpActivity , HomeActivity::class.java)
                        }
                        }
                    }
                    else if (resp != null && resp.isSuccess == false) {
                        // A reply with isSuccess false shows the server message; a null body falls
                        // through both branches, and only the progress dialog is removed.
                        Utility.showWarningAlert(this@OtpActivity, "${resp.message}", getString(R.string.ok))
                    }

                } else {
                    // Non-2xx replies are only logged, so the user sees only the progress dialog
                    // close.
                    Log.e("MainActivity", "API call failed with response code: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Utility.hideProgress(false, this@OtpActivity)
                Toast.makeText(this@OtpActivity , t.message , Toast.LENGTH_SHORT).show()
            }
        })
    }
    override fun onPause() {
        super.onPause()
        // Animations stop while the screen is not in the foreground and are restarted in onResume.
        binding.bgRotating.clearAnimation()
        binding.bgRotating1.clearAnimation()
        binding.bgRotating2.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onCreate, so on first display the animations started in
        // initialise are started again here with a newly loaded animation.
        val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_frame)
        // assign animation to image layout
        binding.bgRotating.startAnimation(rotateAnim)
        binding.bgRotating1.startAnimation(rotateAnim)
        binding.bgRotating2.startAnimation(rotateAnim)
    }

}
