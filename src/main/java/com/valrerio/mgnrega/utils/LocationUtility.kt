/*
 * Reports the device's latitude and longitude to a MyLocationCallback. It first asks the fused
 * provider for its cached last location. If that task succeeds with a location, the location is
 * reported at once; if it succeeds with none, a high-accuracy update request starts, and its first
 * result is reported before the updates are removed. The fields keep the provider client, the
 * latest location and the update callback between these asynchronous steps, and each call replaces
 * the client.
 */
package com.valrerio.mgnrega.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationUtility {
    var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    var mLastKnownLocation: Location? = null
    var locationCallback: LocationCallback? = null
    fun getCurrentLocation(context: Context?, myLocationCallback: MyLocationCallback) {
        // A null context throws here, before any permission check.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context!!)
        // This fails only when neither fine nor coarse location permission is granted; either one
        // is enough to continue.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            myLocationCallback.onFailure("Location required.")
            return
        }
        // The result arrives asynchronously, so onSuccess or onFailure is called from this
        // completion listener after getCurrentLocation has already returned.
        mFusedLocationProviderClient!!.lastLocation
            .addOnCompleteListener(object : OnCompleteListener<Location?> {
                override fun onComplete(task: Task<Location?>) {
                    if (task.isSuccessful) {
                        mLastKnownLocation = task.result
                        if (mLastKnownLocation != null) {
                            myLocationCallback.onSuccess(mLastKnownLocation!!.latitude, mLastKnownLocation!!.longitude)
                        } else {
                            // A successful task with a null location means nothing is cached, so a
                            // live request is built instead.
                            val locationRequest = LocationRequest.create()
                            locationRequest.interval = 1000
                            locationRequest.fastestInterval = 2000
                            locationRequest.priority =
                                LocationRequest.PRIORITY_HIGH_ACCURACY
                            // Delivers a single fix: after reporting, the callback unregisters
                            // itself, so later updates never reach the caller again.
                            locationCallback = object : LocationCallback() {
                                override fun onLocationResult(locationResult: LocationResult) {
                                    super.onLocationResult(locationResult)
                                    if (locationResult.equals(null)) {
                                        myLocationCallback.onFailure("Location not found")
                                        return
                                    }
                                    mLastKnownLocation = locationResult.lastLocation
                                    myLocationCallback.onSuccess(
                                        mLastKnownLocation!!.latitude,
                                        mLastKnownLocation!!.longitude
                                    )
                                    mFusedLocationProviderClient!!.removeLocationUpdates(
                                        this
                                    )
                                }
                            }
                            // Permission is checked again right before requestLocationUpdates,
                            // which needs it at the call site; this failure uses a different
                            // message from the first check.
                            if (ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                myLocationCallback.onFailure(
                                    "Location permission required."
                                )
                                return
                            }
                            // No cached location: ask for a fresh fix
                            mFusedLocationProviderClient!!.requestLocationUpdates(
                                locationRequest,
                                locationCallback!!,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        // A failed lastLocation task is reported straight away, without trying a
                        // live request.
                        myLocationCallback.onFailure("Location not found")
                    }
                }
            })
    }
}
