/*
 * Two Robolectric tests touching maps and location. The first opens MapsActivity with a survey
 * record in its "data" extra, then reads the marker, map type and zoom back from the map shown in
 * its dialog. The second asks LocationUtility for the current location, then pushes a GPS fix
 * through the shadow LocationManager. It checks that the fix reaches the callback and also the
 * fused provider's last location.
 */
package com.valrerio.mgnrega

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.valrerio.mgnrega.activities.MapsActivity
import com.valrerio.mgnrega.model.GetSurveyData
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MyLocationCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MapStandInTest {

    @Test
    fun siteOnMapShowsItsMarkerInItsSchemeColour() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A site of the manregaScheme scheme; its marker hue is checked below.
        val site = GetSurveyData(schemeName = app.getString(R.string.manregaScheme), latitude = 23.25,
            longitude = 77.41, block = "Budhni", district = "Sehore")
        Robolectric.buildActivity(MapsActivity::class.java, Intent(app, MapsActivity::class.java).putExtra("data", site)).setup()
        // The map view is found in the dialog MapsActivity shows, not in the activity's own
        // layout.
        val map = ShadowDialog.getLatestDialog().findViewById<MapView>(R.id.mapView).map
        waitFor { map.markers.isNotEmpty() }
        val marker = map.markers.single()
        // The icon is compared by its recorded source: hue 240, the value of
        // BitmapDescriptorFactory.HUE_BLUE.
        assertEquals("hue:240.0", marker.icon.source)
        // The snippet is the block and district joined by a space.
        assertEquals("Budhni Sehore", marker.snippet)
        assertTrue(marker.isInfoWindowShown)
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.mapType)
        assertEquals(17f, map.cameraPosition.zoom)
    }

    @Test
    fun fixOfTheGpsReachesTheLocationCallbacks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var got: Pair<Double, Double>? = null
        LocationUtility().getCurrentLocation(app, object : MyLocationCallback {
            override fun onSuccess(latitude: Double, longitude: Double) { got = latitude to longitude }
            override fun onFailure(errorMessage: String) {}
        })
        // The condition never holds, so this only lets the location request get registered before
        // the fix is simulated.
        waitFor(2) { false }
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.72; longitude = 75.86; accuracy = 5f; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        assertTrue(waitFor { got != null })
        assertEquals(22.72 to 75.86, got)
        // The fused client's last location must also hold the fix. The Task is polled until
        // complete because reading result earlier throws.
        val last = LocationServices.getFusedLocationProviderClient(app).lastLocation
        waitFor { last.isComplete }
        assertEquals(75.86, last.result.longitude, 0.0)
    }
}
