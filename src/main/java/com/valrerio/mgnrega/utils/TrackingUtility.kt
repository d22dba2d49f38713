/*
 * Drives a route-recording session on a Google map. It switches the start, pause/resume and stop
 * buttons, draws the recorded points as a red line, and asks the fused location client for
 * high-accuracy updates every 5 seconds. The caller owns the location callback, the point list and
 * the map, while this singleton remembers only the callback it registered and the current-location
 * marker. startTracking must run before pauseTracking or stopTracking, because those unregister
 * updates through that stored callback. resumeTracking is startTracking with isResume set, keeping
 * the map contents and the points already gathered.
 */
package com.valrerio.mgnrega.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.util.Log

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.button.MaterialButton
import com.valrerio.mgnrega.R

object TrackingUtility {

    /**
     * Shared by every session because the object is a singleton; replaced on each start or resume
     * that is given a marker.
     */
    var currentMarker: Marker? = null

    private var locationRequest: LocationRequest? = null
    private var trackingLocationCallback: LocationCallback? = null

    fun startTracking(
        activity: Activity,
        googleMap: GoogleMap,
        fusedLocationClient: FusedLocationProviderClient,
        locationCallback: LocationCallback,
        marker: Marker?,
        locationPoints: MutableList<LatLng>,
        polyline: Polyline?,
        markers: MutableList<Marker>,
        btnStart: MaterialButton,
        btnPauseResume: MaterialButton,
        btnStop: MaterialButton,
        isResume: Boolean = false
    ) {
        // A fresh start wipes every map overlay and the point list; a resume skips this so the
        // route continues.
        if (!isResume) {
            googleMap.clear()
            locationPoints.clear()
        }

        btnStart.isEnabled = false
        btnPauseResume.isEnabled = true
        btnPauseResume.text = activity.getString(R.string.pause)
        btnStop.isEnabled = true

        // A new polyline is drawn from the points gathered so far. It is not kept here, so the
        // caller's polyline is the one that stopTracking updates.
        googleMap.addPolyline(PolylineOptions().color(Color.RED).width(15f)).apply {
            points = locationPoints
        }

        marker?.let {
            // A resume keeps the map, so the earlier current-location marker goes first.
            currentMarker?.remove()
            // A new marker is added at the given marker's position; the passed marker itself is
            // not moved.
            currentMarker = googleMap.addMarker(
                MarkerOptions().position(it.position).title("Current Location")
            )
        }

        // Fine or coarse permission is enough. With neither, the buttons and map have already
        // changed, but no updates are requested and the stored callback is left as it was.
        if (ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {

            // Stored so that pause and stop can later unregister this same callback.
            trackingLocationCallback = locationCallback

            val locationRequest = LocationRequest.create().apply {
                interval = 5000
                fastestInterval = 5000
                priority = Priority.PRIORITY_HIGH_ACCURACY
            }

            // Delivering on the main looper runs the callback on the UI thread, where map objects
            // may be changed.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )


        }
    }

    fun stopTracking(
        fusedLocationClient: FusedLocationProviderClient,
        markers: MutableList<Marker>,
        locationPoints: MutableList<LatLng>,
        polyline: Polyline?,
        btnStart: MaterialButton,
        btnPauseResume: MaterialButton,
        btnStop: MaterialButton,
    ) {
        btnStart.isEnabled = true
        btnPauseResume.isEnabled = false
        // The label returns to the pause text so the next session starts with that wording.
        btnPauseResume.text = btnPauseResume.context.getString(R.string.pause)
        btnStop.isEnabled = false

        // Does nothing if no callback was ever stored. Only the markers in the list are removed
        // below; currentMarker stays on the map.
        trackingLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        for (marker in markers) {
            marker.remove()
        }

        markers.clear()
        // The caller's polyline, if given, receives the final point list.
        polyline?.points = locationPoints
        Log.d("TAG", "stopTracking: $locationPoints")

    }

    fun pauseTracking(
        fusedLocationClient: FusedLocationProviderClient,
        btnPauseResume: MaterialButton,

        ) {
        // Updates stop while the points and map stay, so resumeTracking can continue the same
        // route.
        btnPauseResume.text = btnPauseResume.context.getString(R.string.resume)
        trackingLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    }

    fun resumeTracking(
        activity: Activity,
        googleMap: GoogleMap,
        fusedLocationClient: FusedLocationProviderClient,
        locationCallback: LocationCallback,
        habitationMarker: Marker?,
        locationPoints: MutableList<LatLng>,
        polyline: Polyline?,
        markers: MutableList<Marker>,
        btnStart: MaterialButton,
        btnPauseResume: MaterialButton,
        btnStop: MaterialButton
    ) {
        startTracking(activity, googleMap, fusedLocationClient, locationCallback, habitationMarker, locationPoints, polyline, markers, btnStart, btnPauseResume, btnStop, isResume = true)
    }

}
