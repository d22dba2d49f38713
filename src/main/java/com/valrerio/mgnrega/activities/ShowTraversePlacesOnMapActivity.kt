/*
 * Shows, on a Google map, the places and routes that the server returns for the signed-in user.
 * onCreate inflates the layout and starts the MapView. It reads the token, user id and district
 * code from the local SurveyDatabase and picks a purpose id from the intent extras. When the map
 * is ready, two requests with the same request body go out: one fills historyList and adds blue
 * markers, the other draws red polylines. Tapping a marker opens a dialog built from the record
 * stored in that marker's tag, and every lifecycle callback is passed on to the MapView.
 */
package com.valrerio.mgnrega.activities

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityPlacesHistoryBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.NpHistoryPlaces
import com.valrerio.mgnrega.model.NpPlacesHistoryData
import com.valrerio.mgnrega.model.NpPlacesHistoryRequest
import com.valrerio.mgnrega.model.NpRouteData
import com.valrerio.mgnrega.model.NpRouteResponse
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.AppConstant
import com.valrerio.mgnrega.utils.PreferenceUtils
import com.valrerio.mgnrega.utils.Utility.Companion.hasNetworkConnection
import com.valrerio.mgnrega.utils.Utility.Companion.hideProgress
import com.valrerio.mgnrega.utils.Utility.Companion.showProgress
import com.valrerio.mgnrega.utils.Utility.Companion.showToast
import com.squareup.picasso.Picasso
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowTraversePlacesOnMapActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var surveyDatabase: SurveyDatabase
    /**
     * Replaced as a whole by getNpDataApi when the server returns a non-empty list;
     * addMarkersToMap reads only this field.
     */
    private var historyList: MutableList<NpPlacesHistoryData> = ArrayList()
    private var langPref: String? = ""
    private var mobileToken: String? = ""
    private var distCode: String? = null
    private var narmadaKey: String? = null
    private var koshiKey: String? = null
    private var omkareshwarKey: String? = null
    /**
     * Sent with both requests; it stays 0 when none of the three extras matches.
     */
    private var purposeId: Int = 0

    private lateinit var binding: ActivityPlacesHistoryBinding

    /**
     * Set only in onMapReady, so addMarkersToMap and drawPolyLines would throw
     * UninitializedPropertyAccessException if they ran before the map was ready.
     */
    private lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_places_history)
        // The MapView must get onCreate with the saved bundle before getMapAsync; onMapReady is
        // then called back once the map exists.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        surveyDatabase = SurveyDatabase.getDatabase(this)
        // May be null; in that case mobileToken stays "" and both requests stop at the token check
        // with a toast.
        val userPreferences = surveyDatabase.userPreferencesDao().getUserPreferences()
        langPref = PreferenceUtils.getPreferredLanguage(this)
        narmadaKey = intent.extras?.getString(AppConstant.NARMADA)
        koshiKey = intent.extras?.getString(AppConstant.KOSHI)
        omkareshwarKey = intent.extras?.getString(AppConstant.OMKARESHWAR)

        // Each extra is compared with its own key constant, so an extra counts only when its value
        // equals that constant. The order sets priority: with both the NARMADA and KOSHI extras
        // matching, purposeId is 1; with only KOSHI it is 2.
        purposeId =
            if (narmadaKey == AppConstant.NARMADA) 1 else if (koshiKey == AppConstant.KOSHI) 2 else if (omkareshwarKey == AppConstant.OMKARESHWAR) 3 else 0

        userPreferences?.let {
            binding.data = it
            mobileToken = it.mobiletoken
            // Written here and read by both request builders.
            PreferenceUtils.userIdd = it.userId.toString()
            distCode = it.distCd
        }

        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }
    }

    private fun getNpDataApi() {
        // The progress is shown before the token check, so each branch below hides it: the else
        // branch hides it at once, and the enqueue path hides it in the callback.
        showProgress(true, this, getString(R.string.please_wait))
        if (!mobileToken.isNullOrEmpty()) {

            // The check above means mobileToken is non-empty here; a null distCode is sent as an
            // empty string.
            val request = NpPlacesHistoryRequest(
                token = mobileToken ?: "",
                userId = PreferenceUtils.userIdd,
                distCd = distCode ?: "",
                purposeId = purposeId
            )

            val call: Call<NpHistoryPlaces> = RetrofitInstance.apiService.getPlaceHistory(request)

            call.enqueue(object : Callback<NpHistoryPlaces> {
                override fun onResponse(call: Call<NpHistoryPlaces>, response: Response<NpHistoryPlaces>) {
                    // Hidden on every response outcome, before the body is inspected.
                    hideProgress(false, this@ShowTraversePlacesOnMapActivity)
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        // Comparing with true treats a null isSuccess as failure.
                        if (apiResponse != null && apiResponse.isSuccess == true) {
                            val data = apiResponse.data
                            if (!data.isNullOrEmpty()) {
                                historyList = data
                                addMarkersToMap()
                                // Returning here skips the "no data" log below, which is reached
                                // when the body is null, isSuccess is not true, or data is empty.
                                return
                            }
                        }
                        Log.d("TAG", "No data found or unsuccessful response.")
                    } else {
                        Log.e("TAG", "Response unsuccessful: " + response.errorBody()?.string())
                    }
                }

                override fun onFailure(call: Call<NpHistoryPlaces>, t: Throwable) {
                    hideProgress(false, this@ShowTraversePlacesOnMapActivity)
                    Log.e("TAG", "API failed: " + t.message, t)
                }
            })
        } else {
            showToast(this@ShowTraversePlacesOnMapActivity, "Something went wrong")
            hideProgress(false, this)
        }
    }

    /**
     * Sends the same request body as getNpDataApi to the route endpoint and passes the result to
     * drawPolyLines.
     */
    private fun getNpRouteApi() {
        showProgress(true, this, getString(R.string.please_wait))
        if (!mobileToken.isNullOrEmpty()) {
            val request = NpPlacesHistoryRequest(
                token = mobileToken ?: "",
                userId = PreferenceUtils.userIdd,
                distCd = distCode ?: "",
                purposeId = purposeId
            )
            val call: Call<NpRouteResponse> = RetrofitInstance.apiService.getNpRoute(request)
            call.enqueue(object : Callback<NpRouteResponse> {
                override fun onResponse(call: Call<NpRouteResponse>, response: Response<NpRouteResponse>) {
                    hideProgress(false, this@ShowTraversePlacesOnMapActivity)
                    val apiResponse: NpRouteResponse? = response.body()

                    // Any one of a failed status, a null body or an isSuccess that is not true
                    // leads to the else branch.
                    if (response.isSuccessful && apiResponse != null && apiResponse.isSuccess == true) {
                        val data = apiResponse.data
                        if (!data.isNullOrEmpty()) {
                            drawPolyLines(apiResponse.data)
                        } else {
                            Log.e("TAG", "No data found or unsuccessful response.")
                        }
                    } else {
                        Log.e("TAG", "No data found or unsuccessful response.")
                    }
                }

                override fun onFailure(call: Call<NpRouteResponse>, t: Throwable) {
                    hideProgress(false, this@ShowTraversePlacesOnMapActivity)
                    Log.e("TAG", "API failed: " + t.message, t)
                }
            })
        } else {
            showToast(this@ShowTraversePlacesOnMapActivity, "Something went wrong")
            hideProgress(false, this)
        }
    }

    /**
     * Adds one blue default marker per place that has both coordinates, then centres the camera on
     * the first list entry at zoom 14. If that first entry lacks coordinates, the camera does not
     * move, even when later entries got markers.
     */
    private fun addMarkersToMap() {
        for (place in historyList) {
            // A place without coordinates gets no marker.
            val geo = if (place.latitude != null && place.longitude != null) {
                LatLng(place.latitude!!, place.longitude!!)
            } else {
                continue
            }
            // Every marker uses the same blue hue whatever its placeType.
            val markerColor = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)

            val marker = mMap.addMarker(
                MarkerOptions()
                    .position(geo)
                    .title(place.placeType)
                    .snippet("Place: ${place.placeName}")
                    .icon(markerColor)
            )
            // The whole record goes into the tag so that showInfoDialog can read it back;
            // addMarker can return null, and then no tag is set.
            marker?.tag = place
        }
        if (historyList.isNotEmpty()) {
            // Uses index 0 of historyList, not its last element.
            val lastLatLng = if (historyList[0].latitude != null && historyList[0].longitude != null) {
                LatLng(historyList[0].latitude!!, historyList[0].longitude!!)
            } else {
                null
            }

            lastLatLng?.let {
                // Both request callbacks move the camera, so the final view depends on which
                // response arrives last: zoom 14 on the first place, or zoom 15 on a route point.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, 14f)
                cameraUpdate?.let { mMap.moveCamera(it) }
            }
        }

    }

    /**
     * Builds a non-cancelable dialog from dialog_place_info, filled from the marker's tag. Because
     * setCancelable is false, only btnOk closes it.
     */
    private fun showInfoDialog(marker: Marker) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_place_info, null)

        val placeDetails: TextView = dialogView.findViewById(R.id.placeDetails)
        val placeName: TextView = dialogView.findViewById(R.id.txtPlace)
        val ivPlaceImage: ImageView = dialogView.findViewById(R.id.placeImage)
        val btnOk: Button = dialogView.findViewById(R.id.btnOk)

        // as? yields null rather than throwing when the tag is missing or of another type, which
        // sends control to the run block with fallback texts.
        val placeHistoryData = marker.tag as? NpPlacesHistoryData

        placeHistoryData?.let {
            placeName.text = it.placeName ?: "Unknown Place"
            placeDetails.text = it.placeType ?: "No details available"
            Log.d("TAG", "Title: ${it.placeName}, ImagePath: ${it.imagePath}")

            val imageUrl = it.imagePath
            if (!imageUrl.isNullOrEmpty()) {
                // Picasso shows default_image while loading and also if the load fails.
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(ivPlaceImage)

            } else {
                ivPlaceImage.setImageResource(R.drawable.default_image)
            }
        } ?: run {
            placeName.text = "Unknown Place"
            placeDetails.text = "No details available"
            ivPlaceImage.setImageResource(R.drawable.default_image)
        }

        var dialog = AlertDialog.Builder(this, R.style.FullWidthDialog)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // The window is sized after create and before show, giving full width and a height that
        // wraps the content.
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isZoomControlsEnabled = true
        // Returning true consumes the click, so the map's default marker behaviour (info window
        // and camera move) does not run.
        mMap.setOnMarkerClickListener { marker ->
            showInfoDialog(marker)
            true
        }
        // Fixed starting view at zoom 15, shown until a response moves the camera.
        val mp = LatLng(22.9734, 78.6569)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mp, 15f))
        // Both requests wait for the map: markers and lines are drawn on mMap.
        if (hasNetworkConnection(this@ShowTraversePlacesOnMapActivity)) {
            getNpDataApi()
            getNpRouteApi()
        } else {
            // Without a connection no request is sent and nothing retries; the map keeps the
            // starting view.
            showToast(this@ShowTraversePlacesOnMapActivity, "Check Internet")
        }


    }

    /**
     * Parses each route's npPath JSON into one red polyline of width 5. For example, an npPath of
     * [[77.1,28.6],[77.2,28.7]] becomes the points LatLng(28.6, 77.1) and LatLng(28.7, 77.2).
     */
    private fun drawPolyLines(polylineList: List<NpRouteData?>?) {
        if (polylineList != null && polylineList.size > 0) {
            for (i in polylineList.indices) {
                val lineList: MutableList<LatLng> = ArrayList()
                // Each path point is stored as [longitude, latitude]
                val jsonArr = JSONArray(polylineList[i]!!.npPath)
                for (j in 0 until jsonArr.length()) {
                    val coordinates = jsonArr.getJSONArray(j)
                    lineList.add(
                        LatLng(
                            coordinates.getDouble(1), coordinates.getDouble(0)
                        )
                    )
                }
                val polylineOptions = PolylineOptions()
                    .addAll(lineList)
                    .color(Color.RED)
                    .width(5f)
                mMap.addPolyline(polylineOptions)
                // The camera moves once per route, so the last route with points decides the view;
                // an empty route still adds an empty polyline.
                if (lineList.isNotEmpty()) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lineList[0], 15f))
                }
            }
        } else {
            Log.d("TAG", "drawPolyLines: ")
        }
    }

    /**
     * A MapView needs each activity lifecycle call forwarded to it to start, pause and release the
     * map; the methods below do only that.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map state be restored by the mapView.onCreate call in onCreate.
        binding.mapView.onSaveInstanceState(outState)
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
