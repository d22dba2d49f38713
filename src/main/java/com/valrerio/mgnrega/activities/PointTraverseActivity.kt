/*
 * Lets the user outline an area by tapping points on a Google Map, draws the outline, shows its
 * area in acres and returns the points and area to the calling activity. onCreate sets up the
 * layout binding, the MapView and the fused location client, and onMapReady installs a tap
 * listener that adds a point only while tracking is started and not paused. Each added point
 * redraws the single line or polygon and refreshes the area text. The buttons change two flags,
 * isTrackingStarted and isTrackingPaused, and updateButtonStates turns those flags and the point
 * count into enabled buttons and colours. Done checks for at least three points and a rounded area
 * from 0.5 to 5 acres, then sets RESULT_OK with the data and finishes.
 */
package com.valrerio.mgnrega.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityPointTraverseBinding
import com.valrerio.mgnrega.utils.Utility
import java.util.Locale
import kotlin.math.abs
import kotlin.math.sin

class PointTraverseActivity : AppCompatActivity(), View.OnClickListener, OnMapReadyCallback {

    private lateinit var binding: ActivityPointTraverseBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var locationRequest: LocationRequest? = null
    private var locationCallBack: LocationCallback? = null
    /**
     * Together with isTrackingPaused this gives three states: not started, started and collecting,
     * or started and paused. A paused state only exists while tracking is started.
     */
    private var isTrackingStarted: Boolean = false
    private var isTrackingPaused: Boolean = false
    /**
     * Points are kept in tap order, and that order is the vertex order of the drawn polygon and of
     * the returned coordinates. Each added marker is appended to markers at the same time.
     */
    private val locationPoints: MutableList<LatLng> = mutableListOf()
    private val markers:MutableList<Marker> = mutableListOf()
    /**
     * At most one of these shapes is on the map at a time, because updateVisualization removes
     * both before it draws again.
     */
    private var currentPolygon: Polygon? = null
    private var currentPolyline: Polyline? = null
    private lateinit var googleMap: GoogleMap
    private var selectedPlantAreaId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_traverse)
        // MapView needs the activity lifecycle forwarded to it, starting here with the saved
        // state. The overrides at the end of the class forward the rest.
        binding.mapView.onCreate(savedInstanceState)
        // onMapReady runs later and on its own schedule, so googleMap is not set until then. This
        // is why reset checks isInitialized before it uses the map.
        binding.mapView.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // If the extra is absent, the value is -1.
        selectedPlantAreaId = intent.getIntExtra("selected_plant_area_id", -1)
        setupUI()
        setupClickListeners()
    }

    private fun setupUI() {
        binding.toolbar.imgBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        updateButtonStates()
    }

    private fun setupClickListeners() {
        binding.btnStart.setOnClickListener(this)
        binding.btnPauseResume.setOnClickListener(this)
        binding.btnStop.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        enableMyLocation()

        // Taps before Start, while paused or after Stop are ignored, so points can only be added
        // in the collecting state.
        googleMap.setOnMapClickListener { latLng ->
            if (isTrackingStarted && !isTrackingPaused) {
                addManualPoint(latLng)
            }
        }
    }

    private fun enableMyLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1000
            )
            // Without fine location permission, this returns after asking for it, so neither the
            // location layer nor the camera move happens on this call; onRequestPermissionsResult
            // calls it again after a grant.
            return
        }
        googleMap.isMyLocationEnabled = true
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                Utility.zoomCamera(googleMap, latLng)

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the result for request code 1000, as used in enableMyLocation, is handled. If the
        // permission is denied, nothing happens and the location layer stays off.
        if (requestCode == 1000 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            enableMyLocation()
        }
    }

    private fun addManualPoint(latLng: LatLng) {
        locationPoints.add(latLng)
        // The title is numbered from the list size after the add, so the first tap gives "Point
        // 1".
        val marker = googleMap.addMarker(MarkerOptions().position(latLng).title("Point ${locationPoints.size}"))
        marker?.let { markers.add(it) }
        updateVisualization()
        updateUI()
        Log.d("PointTraverse", "Point added: $latLng, Total points: ${locationPoints.size}")
    }

    private fun updateVisualization() {
        // The previous polygon or line is removed before redrawing, so only one shape is shown for
        // the current point list.
        currentPolygon?.remove()
        currentPolyline?.remove()
        // With one point only its marker is shown. Two points give a line, and three or more give
        // a filled polygon, which closes back to the first point.
        if (locationPoints.size >= 3) {
            currentPolygon = googleMap.addPolygon(
                PolygonOptions().addAll(locationPoints)
                    .strokeColor(Color.RED)
                    .strokeWidth(4f)
                    .fillColor(Color.argb(50, 255, 0, 0))
            )
        } else if (locationPoints.size == 2) {
            currentPolyline = googleMap.addPolyline(
                PolylineOptions().addAll(locationPoints)
                    .color(Color.RED)
                    .width(4f)
            )
        }
    }

    private fun updateUI() {
        if (locationPoints.size >= 3) {
            val areaInSqMeter = calculatePolygonArea(locationPoints)
            // One acre is 4046.86 square meters, so 8093.72 m² becomes 2.00 acres.
            val areaInAcre = areaInSqMeter / 4046.86
            // This uses the default locale, because the string is only displayed. finishWithData
            // formats with Locale.US instead, so its value can be parsed.
            val df = String.format("%.2f", areaInAcre)
            binding.tvArea?.text = "Area: $df Acre"
        } else {
            binding.tvArea?.text = "Area: N/A (Need min 3 points)"
        }
    }

    // Spherical polygon area formula (Shoelace formula on sphere)
    fun calculatePolygonArea(points: List<LatLng>): Double {
        if (points.size < 3) return 0.0

        var area = 0.0
        val R = 6371000.0 // Earth's radius in meters
        val n = points.size
        // Every edge is visited, including the closing edge from the last point back to the first.
        // With n = 3, i = 2 pairs points[2] with points[0].
        for (i in points.indices) {
            val p1 = points[i]
            val p2 = points[(i + 1) % n]
            val lat1 = Math.toRadians(p1.latitude)
            val lat2 = Math.toRadians(p2.latitude)
            val lng1 = Math.toRadians(p1.longitude)
            val lng2 = Math.toRadians(p2.longitude)
            // Each edge adds its longitude difference in radians, weighted by 2 plus the sines of
            // both end latitudes.
            area += (lng2 - lng1) * (2 + sin(lat1) + sin(lat2))
        }
        // R squared scales the unit-sphere sum to square meters. abs makes the result the same
        // whether the points were tapped clockwise or counterclockwise.
        area = abs(area * R * R / 2.0)
        return area
    }

    private fun startTraversing() {
        // A second tap on Start while tracking is already on does nothing.
        if (!isTrackingStarted) {
            isTrackingStarted = true
            isTrackingPaused = false
            updateButtonStates()
            Utility.showToast(this, getString(R.string.tracking_started_tap_on_map_to_add_points))
        }
    }

    private fun pauseResumeTraversing() {
        // The button can only be pressed while tracking is started, because updateButtonStates
        // disables it otherwise. Each press flips between collecting and paused.
        isTrackingPaused = !isTrackingPaused
        updateButtonStates()
    }

    private fun stopTraversing() {
        // Stopping is refused with fewer than three points, and tracking carries on in its current
        // state.
        if (locationPoints.size < 3) {
            Utility.showToast(this, getString(R.string.please_mark_at_least_3_points))
            return
        }
        // Once stopped, map taps are ignored. Because at least three points exist here,
        // updateButtonStates enables Done.
        isTrackingStarted = false
        isTrackingPaused = false
        updateButtonStates()
    }

    private fun finishWithData() {
        if (locationPoints.size < 3) {
            Utility.showToast(this, getString(R.string.please_mark_at_least_3_points))
            return
        }

        val areaInSqMeter = calculatePolygonArea(locationPoints)
        val areaInAcre = areaInSqMeter / 4046.86
        // Locale.US keeps a '.' decimal separator so the value can be parsed back
        val formattedArea = String.format(Locale.US, "%.2f", areaInAcre)
        // The checks below use the value rounded to two decimals, so 0.496 acres becomes "0.50"
        // and is accepted.
        var roundedArea = formattedArea.toDouble()
        Log.d("arearound", "" + roundedArea)
        // Both bounds are inclusive: 0.50 and 5.00 pass, while 0.49 and 5.01 are rejected with a
        // toast and the activity stays open.
        when {
            roundedArea < 0.5 -> {
                Log.d("area_invalid", "Too small: $roundedArea")
                Utility.showToast(this,getString(R.string.area_must_be_greater_than_0_5_acre))
                return
            }

            roundedArea > 5 -> {
                Log.d("area_invalid", "Too large: $roundedArea")
                Utility.showToast(this,getString(R.string.area_must_be_less_than_5_acre))
                return
            }
        }
        // Each point becomes a string such as "[lat, lng]", kept in tap order.
        val gpsCoordinates = locationPoints.map { "[${it.latitude}, ${it.longitude}]" }

        val resultIntent = Intent()
        resultIntent.putStringArrayListExtra("coordinates", ArrayList(gpsCoordinates))
        resultIntent.putExtra("point_count", locationPoints.size)
        // polygon_area holds the unrounded area in square meters, while area_formatted holds the
        // two-decimal acre string that was checked above.
        resultIntent.putExtra("polygon_area", areaInSqMeter)
        resultIntent.putExtra("area_formatted", formattedArea)

        Log.d("PointTraverse", "Returning ${locationPoints.size} coordinates with area: $areaInSqMeter sq meters")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btnStart -> startTraversing()
            R.id.btnPauseResume -> pauseResumeTraversing()
            R.id.btnStop -> stopTraversing()
            R.id.btnDone -> finishWithData()
            R.id.btnReset -> reset()
        }
    }

    private fun reset() {
        // These lists are cleared in memory, and googleMap.clear below removes the markers and
        // shapes from the map itself.
        locationPoints.clear()
        markers.clear()
        isTrackingStarted = false
        isTrackingPaused = false
        currentPolygon?.remove()
        currentPolygon = null
        if (::googleMap.isInitialized) {
            // clear also removes the my-location setup, so enableMyLocation runs again to restore
            // it. If the map is not ready yet, only the in-memory state and the buttons are reset.
            googleMap.clear()
            enableMyLocation()
        }
        updateUI()
        updateButtonStates()

    }

    private fun updateButtonStates() {
        val enabledColor = ContextCompat.getColor(this, R.color.newColorPrimary)
        val disabledColor = ContextCompat.getColor(this, android.R.color.darker_gray)
        val resetColor = ContextCompat.getColor(this, android.R.color.holo_red_light)
        val doneColor = ContextCompat.getColor(this, android.R.color.holo_green_dark)
        // The three branches cover every combination of the two flags, so each button's state is
        // set on every call.
        when {
            !isTrackingStarted -> {
                binding.btnStart.apply { isEnabled = true; setBackgroundColor(enabledColor) }
                binding.btnPauseResume.apply { isEnabled = false; setBackgroundColor(disabledColor); text = getString(R.string.pause) }
                binding.btnStop.apply { isEnabled = false; setBackgroundColor(disabledColor) }
                binding.btnDone.apply { isEnabled = false; setBackgroundColor(disabledColor) }
                binding.btnReset.apply { isEnabled = false; setBackgroundColor(disabledColor) }
            }
            isTrackingStarted && !isTrackingPaused -> {
                binding.btnStart.apply { isEnabled = false; setBackgroundColor(disabledColor) }
                binding.btnPauseResume.apply { isEnabled = true; setBackgroundColor(enabledColor); text = getString(R.string.pause) }
                binding.btnStop.apply { isEnabled = true; setBackgroundColor(enabledColor) }
                binding.btnDone.apply { isEnabled = false; setBackgroundColor(disabledColor) }
                binding.btnReset.apply { isEnabled = true; setBackgroundColor(resetColor) }
            }
            isTrackingStarted && isTrackingPaused -> {
                binding.btnStart.apply { isEnabled = false; setBackgroundColor(disabledColor) }
                binding.btnPauseResume.apply { isEnabled = true; setBackgroundColor(enabledColor); text = getString(R.string.resume) }
                binding.btnStop.apply { isEnabled = true; setBackgroundColor(enabledColor) }
                binding.btnDone.apply { isEnabled = false; setBackgroundColor(disabledColor) }
                binding.btnReset.apply { isEnabled = true; setBackgroundColor(resetColor) }
            }
        }
        // This overrides the not-started branch once tracking has stopped with at least three
        // points. Done and Reset are then enabled, while at start-up or after reset, with zero
        // points, they stay disabled.
        if (!isTrackingStarted && locationPoints.size >= 3) {
            binding.btnDone.apply {
                isEnabled = true
                setBackgroundColor(doneColor)
            }
            binding.btnReset.apply {
                isEnabled = true
                setBackgroundColor(resetColor)
            }
        }
    }

    /**
     * The remaining overrides pass each lifecycle event on to the MapView, which it needs to keep
     * working.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
}
