/*
 * Runs the login screen: tapping the login button validates the mobile number, starts a location
 * step and opens OtpActivity. If ACCESS_FINE_LOCATION is not granted, the activity asks for it
 * with request code 100. The result handler then either fetches the location or reports a denial.
 * Location outcomes, success or failure, are only written to the log.
 */
package com.valrerio.mgnrega.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityLoginBinding
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MyLocationCallback
import com.valrerio.mgnrega.utils.Utility

class LoginActivity : AppCompatActivity(), View.OnClickListener, MyLocationCallback {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //edge to edge
        enableEdgeToEdge()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        initialise()
    }

    //************ GPS CODE START***************//

    //get current location
    private fun getLocation() {
        LocationUtility().getCurrentLocation(this,this)
    }

    //gps success
    override fun onSuccess(latitude: Double, longitude: Double) {
        Log.d("Location Success", "Latitude: $latitude, Longitude: $longitude")
    }

    //gps error
    override fun onFailure(errorMessage: String) {
        Log.e("Location Failure", errorMessage)
    }

    //permission results
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 matches the request code passed in permissions(); other codes are ignored here.
        if (requestCode == 100) {
            // Only the first result is checked, because permissions() asks for a single
            // permission. An empty array, which Android returns when the request is interrupted,
            // counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            } else {
                onFailure("Permission denied")
            }
        }
    }

    //************ GPS CODE END***************//

    private fun initialise() {
        binding.btnLogin.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnLogin -> {
                // permissions() only starts the prompt or the lookup, so OtpActivity opens on the
                // same click without waiting for a location or a permission answer.
                if (validation()){
                    permissions()
                    Utility.startNewActivity(this,OtpActivity::class.java)
                }
            }
        }
    }

    private fun permissions() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100
            )
        } else {
            getLocation()
        }
    }

    //Validations
    private fun validation(): Boolean {
        // Login goes ahead only when Utility.validateMobileNo returns true for the mobile number
        // field.
        return Utility.validateMobileNo(this, binding.edtMobileNo)
    }

    //on resume
    override fun onResume() {
        super.onResume()
    }
}
