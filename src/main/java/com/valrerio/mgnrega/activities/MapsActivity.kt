/*
 * Shows one survey record as a map marker inside a dialog, and closes the activity when that
 * dialog is dismissed. onCreate reads the GetSurveyData passed under the "data" extra and builds
 * the dialog. Once the dialog is shown, the map is requested, and onMapReady places a marker
 * coloured by scheme name and moves the camera to it. The MapView lives in the dialog, so the
 * activity passes its own lifecycle callbacks on to it.
 */
package com.valrerio.mgnrega.activities

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityMapsBinding
import com.valrerio.mgnrega.model.GetSurveyData

@Suppress("DEPRECATION")
class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityMapsBinding
    private lateinit var mMap: GoogleMap
    /**
     * Null when the extra is missing or is not a GetSurveyData; onMapReady then shows the map with
     * no marker.
     */
    private var data: GetSurveyData ?= null
    private lateinit var mapView: MapView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this,R.layout.activity_maps)
        // Sets up the Maps SDK before the MapView is created.
        MapsInitializer.initialize(this);

        data = intent.getSerializableExtra("data") as? GetSurveyData
        showMapDialog()
    }

    private fun showMapDialog() {

        val view = layoutInflater.inflate(R.layout.dialog_map, null)
        mapView = view.findViewById(R.id.mapView)

        // MapView needs onCreate before getMapAsync or any other lifecycle call; passing null
        // restores no saved map state.
        mapView.onCreate(null)

        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()
        // Dismissing the dialog, by back or by a tap outside, also ends the activity, so it does
        // not stay open without its map.
        dialog.setOnDismissListener {
            finish()
        }

        dialog.setOnShowListener {
            mapView.getMapAsync(this@MapsActivity)
        }
        dialog.show()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN

        data?.let {

            // Both coordinates are required; a null latitude or longitude throws here.
            val latLng = LatLng(it.latitude!!, it.longitude!!)
            // Scheme names are compared with string resources. A name that matches none of them,
            // including null, gets a red marker, the same colour as the watershed scheme.
            val markerIcon = when (it.schemeName) {
                getString(R.string.waterShed) -> {
                    BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)
                }
                getString(R.string.manregaScheme) -> {
                    BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)
                }
                getString(R.string.panchayatRajScheme) -> {
                    BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)
                }
                getString(R.string.ruralEngineeringServicesScheme) -> {
                    BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET)
                }
                getString(R.string.swachhBharatMissionScheme) -> {
                    BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
                }
                else -> {
                    BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)
                }
            }

            val marker = mMap.addMarker(MarkerOptions().position(latLng)
                .title(it.schemeName).icon(markerIcon)
                .snippet("${it.block} ${it.district}"))

            // addMarker returns a nullable marker. Its info window, with the scheme name and the
            // block and district snippet, opens at once.
            marker!!.showInfoWindow()

            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    17f
                )
            )


        }


    }

    override fun onResume() {
        super.onResume()
        // mapView is set in onCreate before onResume runs, so the forwarded calls always find it
        // initialised.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
