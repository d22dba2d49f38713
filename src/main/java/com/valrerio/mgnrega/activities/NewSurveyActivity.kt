/*
 * Drives a field survey entry screen. It fills cascading dropdowns for scheme, department,
 * sub-department, district, block and gram panchayat from the server, and caches each list as
 * DDMaster rows that are read back when there is no network. Picks in those dropdowns land in id
 * fields such as schemeId, departmentId, disId, b_cd and lgdgp_cd, which saveDetails reads later.
 * A map records a walked route into locationPoints, and the camera flow produces a JPEG stamped
 * with coordinates and time whose Base64 goes into imageBase64. Save needs a passing validation, a
 * known location and a stopped route, then posts JSON online or writes a SurveyEntity offline.
 */
package com.valrerio.mgnrega.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityNewSurveyBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.DDMaster
import com.valrerio.mgnrega.db.entity.SurveyEntity
import com.valrerio.mgnrega.model.BlockData
import com.valrerio.mgnrega.model.BlockRequest
import com.valrerio.mgnrega.model.BlockResponse
import com.valrerio.mgnrega.model.DepartMentData
import com.valrerio.mgnrega.model.DepartMentResponse
import com.valrerio.mgnrega.model.DepartmentRequest
import com.valrerio.mgnrega.model.DistrictData
import com.valrerio.mgnrega.model.DistrictRequest
import com.valrerio.mgnrega.model.DistrictResponse
import com.valrerio.mgnrega.model.GramPanchayatData
import com.valrerio.mgnrega.model.GramPanchayatRequest
import com.valrerio.mgnrega.model.GramPanchayatResponse
import com.valrerio.mgnrega.model.InsertSurveyResponse
import com.valrerio.mgnrega.model.SchemeData
import com.valrerio.mgnrega.model.SchemeRequest
import com.valrerio.mgnrega.model.SchemeResponse
import com.valrerio.mgnrega.model.SubDepartMentData
import com.valrerio.mgnrega.model.SubDepartMentResponse
import com.valrerio.mgnrega.model.SubDepartmentRequest
import com.valrerio.mgnrega.model.SurveyRequest
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MyLocationCallback
import com.valrerio.mgnrega.utils.PreferenceUtils
import com.valrerio.mgnrega.utils.TrackingUtility
import com.valrerio.mgnrega.utils.Utility
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for the views routed through onClick, as the MyLocationCallback
 * that receives onSuccess and onFailure from LocationUtility, and as the OnMapReadyCallback for
 * the MapView, so all three kinds of event update the same fields below.
 */
class NewSurveyActivity : AppCompatActivity(), View.OnClickListener, MyLocationCallback,
    OnMapReadyCallback {
    /**
     * Set from the department dropdown. It is 0 until a real department is picked, and only values
     * above 0 trigger the sub-department request.
     */
    private var departmentId = 0
    /**
     * Holds the scheme picked in ddScheme, whether from the server list or from the cache, and is
     * sent with the survey. It starts at 0, which getScheme also uses as its placeholder's id on
     * the first load.
     */
    private var schemeId = 0
    /**
     * Written only by saveLocal from the stored preferences; the requests use userIdd instead.
     */
    private var userId = 0
    private lateinit var binding: ActivityNewSurveyBinding
    private var subDepartID: Any? = null
    /**
     * District code picked in ddDistrict, kept as a string. The online block and gram panchayat
     * requests read it, and saveDetails sends an empty string while it is null.
     */
    private var disId: String? = null
    /**
     * Block code. In the online flow it is set only when a block is picked while the network is
     * up, just before the gram panchayat request goes out.
     */
    private var b_cd: String? = null
    /**
     * Gram panchayat code from ddGramPanchayat. saveDetails sends it as it is, or as an empty
     * string when nothing was picked.
     */
    private var lgdgp_cd: String? = null
    /**
     * Preferred language, read once in onCreate. After a successful save, a value of "hi",
     * compared case-sensitively, shows the app's own success string instead of the server message.
     */
    private var langPref: String? = null
    private var mCurrentPhotoPath: String? = null
    /**
     * Created in onCreate and shared with TrackingUtility for start, pause, resume and stop, with
     * enableMyLocation for the last known fix, and with onDestroy for removing the route callback.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Latest fix delivered by LocationUtility through onSuccess. 0.0 means no fix yet: the Save
     * path checks for it before going on, and the photo overlay prints whatever value is current.
     */
    private var latitude: Double? = 0.0
    /**
     * Initialised from latitude's starting value, so it also begins at 0.0.
     */
    private var longitude: Double? = latitude
    /**
     * Chooses what the pause/resume button does next: false pauses and true resumes. It is flipped
     * after each call.
     */
    private var isTrackingPaused = false
    /**
     * Set only after a successful Stop and never cleared in this class. Save refuses to go on
     * until it is true.
     */
    private var isTrackingStop = false
    // Request code for permissions
    companion object {
        /**
         * Request code for the combined camera and fine-location request. enableMyLocation uses
         * 1000 for its own location-only request.
         */
        const val REQUEST_CODE_PERMISSIONS = 0
    }
    /**
     * Session token from the stored user preferences, sent with every API request through
     * toString. A null token therefore goes out as the text "null".
     */
    private var mobileToken: String? = null
    /**
     * User id from preferences, loaded in onCreate. It is sent with the district, block, gram
     * panchayat and survey requests, and stored as userId and updateBy on offline entries. It
     * stays 0 when no preferences row exists.
     */
    private var userIdd = 0
    /**
     * Normalised expenditure text set by isValidExpenditure; for example, input "1200" becomes
     * "1200.0". saveDetails builds a request only while this is non-null.
     */
    private var expenditureValue: String? = null
    /**
     * Database from SurveyDatabase.getDatabase. Its DAOs supply the user preferences, the DDMaster
     * dropdown cache and the survey table.
     */
    private lateinit var surveyDatabase: SurveyDatabase
    /**
     * Date string handed back by the date picker callback in selectDate. Both save paths store it
     * through toString.
     */
    private var pickedDate: String? = null
    /**
     * Route text built by saveDetails from locationPoints, for example "[[25.1, 82.3], [25.2,
     * 82.4]]". It is overwritten on every save attempt that has points.
     */
    private var coordinatesList: String? = null

    /**
     * Assigned only in onMapReady. Tracking, the route callback and enableMyLocation all draw on
     * it, so tapping Start before the map is ready reaches an uninitialised lateinit.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Built by traverseLocation when Start is tapped and then handed to TrackingUtility. Resume
     * passes the same object, and onDestroy checks isInitialized before removing it.
     */
    private lateinit var locationCallBack: LocationCallback
    /**
     * File the camera app writes into. initiateImageCapture sets it, to null when file creation
     * fails. The capture result handler and both save paths read it with !!.
     */
    private var photoFile: File? = null
    /**
     * Accepted route points in walking order. The route callback appends to it, TrackingUtility
     * receives the same list, Stop needs more than five entries, and saveDetails serialises it.
     */
    private val locationPoints = mutableListOf<LatLng>()
    /**
     * One marker for each accepted route point whose addMarker call returned a marker; the list is
     * shared with TrackingUtility.
     */
    private val markers = mutableListOf<Marker>()
    private var initialLocation: Location? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Base64 of the stamped photo, assigned inside the preview callback. edtCapture gets its text
     * in that same callback, after this assignment, so a filled capture field means this lateinit
     * has a value when saveDetails reads it.
     */
    private lateinit var imageBase64: String
    // Register the launcher and result handler
    private val captureImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The camera app wrote the full-size image into photoFile through the EXTRA_OUTPUT
                // uri, so the result intent carries no bitmap and the image is read back from that
                // file.
                val bitmap = BitmapFactory.decodeFile(photoFile!!.absolutePath)
                val rotatedBitmap = Utility.rotateImageIfRequired(bitmap, photoFile!!.absolutePath)

                // Round-trips the image through JPEG at quality 70, so the bitmap that gets
                // stamped and encoded already carries that compression.
                val stream = ByteArrayOutputStream()
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                val compressedBitmap = BitmapFactory.decodeByteArray(
                    stream.toByteArray(),
                    0,
                    stream.size()
                )


                // The timestamp is taken when the result arrives, not when the shutter fired.
                val dateTime = Utility.getCurrentDateTime()
                // drawStringOnBitmap takes Base64 input, so the compressed bitmap is encoded here
                // and decoded again inside it.
                val imageString = Utility.encodeImageBase64(compressedBitmap) ?: ""

// Draw the string on the bitmap
                val updatedBitmap = drawStringOnBitmap(
                    imageString,
                    latitude!!,
                    longitude!!,
                    color = Color.WHITE,
                    alpha = 255,
                    marginTop = 150,
                    marginLeft = 100,
                    textSpacing = 30,
                    dateTime
                )

                // Show the image with the date/time overlay in an alert dialog
                Utility.showImageAlert(this, updatedBitmap) {
                    // This lambda is where imageBase64 gets its value. The Base64 is of the
                    // stamped bitmap, not of the file on disk.
                    imageBase64 = Utility.encodeImageBase64(updatedBitmap)!!
                    if (photoFile!!.absolutePath.isNotEmpty()) {
                        // The field text becomes the view-image label, which the capture-field
                        // check in validation later sees. Tapping the field shows the stamped
                        // bitmap.
                        binding.edtCapture.text =
                            Editable.Factory.getInstance().newEditable(getString(R.string.viewImage))
                        binding.edtCapture.setOnClickListener {
                            Utility.showImage(this, updatedBitmap)
                        }
                    }
                }

            } else {
                // Covers a cancelled camera as well as any other non-OK result. imageBase64 and
                // the capture field keep what they held before.
                displayMessage(baseContext, getString(R.string.request_cancelled_or_something_went_wrong))
            }
        }


    // Override lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates and binds the layout; every binding access below depends on it running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_survey)
        // MapView needs its lifecycle calls forwarded by hand: onCreate here, then onResume,
        // onPause and onDestroy further down. getMapAsync later calls onMapReady on this activity.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        surveyDatabase = SurveyDatabase.getDatabase(this)
        // The preferences are read before fetchData because every request it starts is built from
        // mobileToken and userIdd. Without a row, both stay null and 0.
        val data = surveyDatabase.userPreferencesDao().getUserPreferences()
        langPref = PreferenceUtils.getPreferredLanguage(this)
        if (data != null) {
            binding.data = data
            mobileToken = data.mobiletoken
            userIdd = data.userId

        }

        // Listeners are attached before any data arrives. The dropdown callbacks installed by
        // fetchData and the API responses are what later fill the id fields.
        clickListeners()
        fetchData()
        getLocation()
    }

    /**
     * Prepares the route-recording objects but starts nothing itself; the Start button passes
     * locationCallBack to TrackingUtility.startTracking right after this runs. Each Start tap
     * builds a fresh callback that replaces the previous one.
     */
    private fun traverseLocation() {
        // Initialize location request parameters
        locationRequest = LocationRequest.create().apply {
            interval = 4000
            fastestInterval = 2000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Define location callback
        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the newest fix in a batch is used; a result without one is ignored.
                val newLocation = locationResult.lastLocation ?: return

// Initialize initialLocation if needed
                if (initialLocation == null) {
                    initialLocation = newLocation
                }

// Retrieve the accuracy of the new location and check if it meets the threshold
                val accuracy = newLocation.accuracy
                // Drops fixes whose reported accuracy radius is above 25 m. For example, 18 m is
                // kept, exactly 25 m passes, and 32 m is only logged.
                val accuracyThreshold = 25.0f

                if (accuracy <= accuracyThreshold) {
                    val newLatLng = LatLng(newLocation.latitude, newLocation.longitude)

// Check if there are existing points and if the new point is at least 10 meters away from the last point
                    if (locationPoints.isNotEmpty()) {
                        // Distance filter: a new point must be at least 10 m from the last
                        // accepted one, so standing still does not pile up points. For example,
                        // 9.6 m returns early and 10.0 m is added. The first accepted point skips
                        // this check.
                        val lastLatLng = locationPoints.last()
                        // Location.distanceBetween writes its result into this array, with the
                        // distance in metres at index 0.
                        val distance = FloatArray(1)
                        Location.distanceBetween(
                            lastLatLng.latitude, lastLatLng.longitude,
                            newLatLng.latitude, newLatLng.longitude,
                            distance
                        )

// If the new point is closer than 10 meters to the last point, skip adding it
                        if (distance[0] < 10) {
                            return
                        }
                    }

// Add the new location point to the list
                    locationPoints.add(newLatLng)
// Draw the polyline on the map
                    googleMap.addPolyline(
                        PolylineOptions()
                            .addAll(locationPoints)
                            .color(Color.RED)
                            .width(10f)
                    )

// Add a marker at each location
                    val marker = googleMap.addMarker(
                        MarkerOptions()
                            .position(newLatLng)
                            .title("Lat: ${newLatLng.latitude}, Lng: ${newLatLng.longitude}")
                    )
                    // addMarker can return null, in which case the point is still in
                    // locationPoints but has no entry in markers. Each accepted point also adds a
                    // whole new polyline through every point so far, drawn over the earlier ones.
                    if (marker != null) {
                        markers.add(marker)
                    }

// Move the camera to follow the current location
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, 25.0f))
                } else {
                    // Low-accuracy fixes are only logged; they neither extend the route nor move
                    // the camera.
                    Log.d("TAG", "onLocationResult: Location accuracy too low")
                }
            }
        }


    }

    /**
     * Fills the dropdowns, online from the server or offline from the DDMaster cache that earlier
     * online responses wrote. Online it only queues the scheme, department and district requests;
     * the block and gram panchayat lists come later, chained from district and block picks.
     * Offline, department and sub-department stay empty, and the picks only set ids without
     * chaining.
     */
    private fun fetchData() {
        lifecycleScope.launch {
            try {
                // The scheme request is built before the network check but is used only on the
                // online branch.
                val schemeRequest = SchemeRequest(mobileToken.toString(), 0)
                if (Utility.hasNetworkConnection(this@NewSurveyActivity)) {
                    // The three calls are asynchronous and independent, so their dropdowns fill in
                    // whatever order the responses arrive.
                    getScheme(schemeRequest)
                    departmentApi(mobileToken.toString())
                    districtApiCall()
                } else {
                    // No network connection, fetch data from local database
                    var ddMasterList = surveyDatabase.ddDao().getDataByType("scheme").toMutableList()
                // An empty cache for a type leaves that dropdown unfilled. Otherwise a select row
                // is placed at index 0, ahead of the cached rows.
                if (ddMasterList.size>0) {
                    ddMasterList.add(0, DDMaster(0,"scheme", null, getString(R.string.select), 1, null))
                    Utility.fillDDL(binding.ddScheme, ddMasterList
                    ) { selectedItem ->
                        if (selectedItem is DDMaster) {
                            // Offline picks store the cached typeId, which for schemes is the
                            // server's schemeId as written by getScheme.
                            schemeId = selectedItem.typeId!!
                        }
                    }
                }
                    ddMasterList = surveyDatabase.ddDao().getDataByType("district").toMutableList()
                if (ddMasterList.size>0) {
                    ddMasterList.add(0, DDMaster(0, "district", null, getString(R.string.select), 1, null))
                    Utility.fillDDL(
                        binding.ddDistrict,
                        ddMasterList
                    ) { selectedItem ->
                        if (selectedItem is DDMaster) {
                            // The district typeId was cached as distCd converted to Int, so it is
                            // turned back into a string here to match disId's type.
                            disId = selectedItem.typeId!!.toString()
                            Log.d("TAG", "onResponse: $schemeId")

                        }
                    }
                }

                    ddMasterList = surveyDatabase.ddDao().getDataByType("gp").toMutableList()
                if (ddMasterList.size>0) {
                    ddMasterList.add(0, DDMaster(0,"gp", null, getString(R.string.select), 1, null))
                    Utility.fillDDL(binding.ddGramPanchayat, ddMasterList
                    ) { selectedItem ->
                        if (selectedItem is DDMaster) {
                            lgdgp_cd = selectedItem.typeId!!.toString()
                            Log.d("TAG", "onResponse: $lgdgp_cd")

                        }
                    }
                }

                    ddMasterList = surveyDatabase.ddDao().getDataByType("block").toMutableList()
                if (ddMasterList.size>0) {
                    ddMasterList.add(0, DDMaster(0,"block", null, getString(R.string.select), 1, null))
                    Utility.fillDDL(binding.ddBlock, ddMasterList
                    ) { selectedItem ->
                        if (selectedItem is DDMaster) {
                            // Offline block picks only set b_cd. Unlike the online block dropdown,
                            // they do not request gram panchayats, whose list comes from the cache
                            // instead.
                            b_cd = selectedItem.typeId!!.toString()
                            Log.d("TAG", "onResponse: $b_cd")

                        }
                    }
                }

                    // Shown after the cached lists are filled, whether or not any cache type had
                    // rows.
                    Toast.makeText(this@NewSurveyActivity, getString(R.string.checkNetwork), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Catches exceptions thrown while building requests or reading the cache and
                // reports a generic message. The Retrofit callbacks run later, outside this try,
                // so errors inside them are not caught here.
                Log.e("NewSurveyActivity", "Error fetching data: ${e.message}", e)
                displayMessage(this@NewSurveyActivity, "Error fetching data")
            }
        }
    }

    /**
     * Each call asks a new LocationUtility for a current fix, and the answer comes back through
     * onSuccess or onFailure on this activity. It is called from onCreate, onResume, onMapReady,
     * and from Save when no coordinates are known yet.
     */
    private fun getLocation() {
        val locationUtility = LocationUtility()
        locationUtility.getCurrentLocation(this, this)
    }

    /**
     * Stores the fix used by the photo overlay, the 0.0 check on Save and the survey request.
     * Route points come from the tracking callback instead.
     */
    override fun onSuccess(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Only logs the error. latitude and longitude keep their previous values, which are 0.0 until
     * a first success.
     */
    override fun onFailure(errorMessage: String) {
        Log.e("Location Failure", errorMessage)
    }

    /**
     * Loads departments, refreshes the "department" cache rows and fills ddDepartment with a
     * placeholder first. Picking a real department chains into subDepartMentApi.
     */
    private fun departmentApi(loginToken: String) {
        val requestBody = DepartmentRequest(loginToken, 0)
        RetrofitInstance.apiService.getDepartment(requestBody)
            .enqueue(object : Callback<DepartMentResponse> {
                override fun onResponse(
                    call: Call<DepartMentResponse>,
                    response: Response<DepartMentResponse>
                ) {
                    // Codes outside 2xx are only logged, and the dropdown keeps what it showed
                    // before.
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        Log.d("TAG", "onResponse: $response ")
                        apiResponse?.let { responseBody ->
                            if (responseBody.isSuccess!!) {
                                // An empty or null list shows a toast and leaves both the cache
                                // and the dropdown untouched.
                                if (!responseBody.data.isNullOrEmpty()) {
                                    // This copy is made before the placeholder is added, so the
                                    // cached rows below hold only real departments.
                                    val scheme=responseBody.data!!.toMutableList()
                                    // Clears this type before writing, so each successful response
                                    // replaces the cached list instead of adding to it; other
                                    // types are not touched.
                                    surveyDatabase.ddDao().deleteByType("department")
                                    // Each DDMaster row gets id 0 and isActive 1, with the
                                    // server's departmentId and departmentName as typeId and
                                    // typeName.
                                    val ddMasterList = responseBody.data!!.map { scheme ->
                                        DDMaster(0,
                                            type = "department",
                                            typeId = scheme.departmentId,
                                            typeName = scheme.departmentName,
                                            addedBy = null,
                                            isActive = 1
                                        )
                                    }

                                    if (ddMasterList.isNotEmpty() && ddMasterList.isNotEmpty()) {
                                        surveyDatabase.ddDao().deleteByType("department")
                                        surveyDatabase.ddDao().insertAll(ddMasterList.toMutableList())
                                    } else {
                                        Utility.showToast(this@NewSurveyActivity, "No Data")
                                    }
                                    // With the placeholder at index 0, index 1 is the first real
                                    // department, and its name becomes the field's starting text.
                                    // For example, departments A and B give the list [select, A,
                                    // B], and the field shows A.
                                    scheme.add(0, DepartMentData(0, getString(R.string.select)))
                                    binding.ddDepartment.setText(scheme[1].departmentName)
                                    for (dt in scheme) {
                                        if (scheme[0].departmentName == "select") {
                                            binding.ddDepartment.isActivated = false
                                        }
                                        Utility.fillDDL(
                                            binding.ddDepartment,
                                            scheme
                                        ) { selectedItem ->
                                            if (selectedItem is DepartMentData) {
                                                departmentId = selectedItem.departmentId!!
                                                // The placeholder has id 0, so picking it sets
                                                // departmentId to 0 and requests nothing. Picking a
                                                // department with id 7 sends
                                                // SubDepartmentRequest(token, 7, 0).
                                                if (departmentId > 0) {
                                                    val hasNetworkConnection = Utility.hasNetworkConnection(
                                                        this@NewSurveyActivity
                                                    )
                                                    // The network is checked at pick time. An offline
                                                    // pick only shows a toast and leaves the
                                                    // sub-department list as it was.
                                                    if (hasNetworkConnection) {
                                                        subDepartMentApi(
                                                            SubDepartmentRequest(
                                                                mobileToken.toString(),
                                                                departmentId,
                                                                0
                                                            )
                                                        )
                                                    } else {
                                                        Toast.makeText(
                                                            this@NewSurveyActivity,
                                                            getString(R.string.checkNetwork),
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                }


                                            }
                                        }
                                    }
                                } else {
                                    Utility.showToast(this@NewSurveyActivity, "No Data")
                                }
                            }

                        }
                    } else {
                        // The failing code is logged and no toast is shown.
                        Log.e(
                            "NewSurveyActivity",
                            "API call failed with response code: ${response.code()}"
                        )
                    }
                }

                // Transport failures are only logged, so the dropdown stays empty without telling
                // the user.
                override fun onFailure(call: Call<DepartMentResponse>, t: Throwable) {
                    Log.e("NewSurveyActivity", "API call failed", t)
                }
            })
    }

    /**
     * Loads sub-departments for one department, replaces the "subdepartment" cache rows and fills
     * ddSubDepartment without a placeholder. Picking an entry stores its subDeptId in subDepartID.
     * A later department pick sends a new request that refills the list.
     */
    private fun subDepartMentApi(requestBody: SubDepartmentRequest) {
        RetrofitInstance.apiService.getSubDepartment(requestBody)
            .enqueue(object : Callback<SubDepartMentResponse> {
                override fun onResponse(
                    call: Call<SubDepartMentResponse>,
                    response: Response<SubDepartMentResponse>
                ) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        Log.d("TAG", "onResponse: $apiResponse ")
                        apiResponse?.let { responseBody ->
                            if (responseBody.isSuccess!!) {
                                // Empty or null data shows the no-data string and leaves the
                                // previous sub-department list in place.
                                if (!responseBody.data.isNullOrEmpty()) {
                                    val scheme=responseBody.data!!.toMutableList()
                                    // Rows are mapped from subDeptId and subDeptName; deleting
                                    // first keeps one copy of the list for each refresh.
                                    surveyDatabase.ddDao().deleteByType("subdepartment")
                                    val ddMasterList = responseBody.data!!.map { scheme ->
                                        DDMaster(0,
                                            type = "subdepartment",
                                            typeId = scheme.subDeptId,
                                            typeName = scheme.subDeptName,
                                            addedBy = null,
                                            isActive = 1
                                        )
                                    }

                                    if (ddMasterList.isNotEmpty() && ddMasterList.isNotEmpty()) {
                                        surveyDatabase.ddDao().deleteByType("subdepartment")
                                        surveyDatabase.ddDao().insertAll(ddMasterList.toMutableList())
                                    } else {
                                        Utility.showToast(this@NewSurveyActivity, "No Data")
                                    }
                                    // This list has no placeholder, so index 0 is the first entry.
                                    binding.ddSubDepartment.setText(scheme[0].subDeptName)
                                    for (dt in scheme) {
                                        Utility.fillDDL(
                                            binding.ddSubDepartment,
                                            scheme
                                        ) { selectedItem ->
                                            if (selectedItem is SubDepartMentData) {
                                                // subDeptId is kept untyped, as Any?.
                                                subDepartID = selectedItem.subDeptId
                                                Log.d("TAG", "onResponse: $subDepartID")
                                            }
                                        }
                                    }
                                } else {
                                    Utility.showToast(
                                        this@NewSurveyActivity,
                                        getString(R.string.no_data_found)
                                    )
                                }
                            }

                        }
                    } else {
                        Log.e(
                            "NewSurveyActivity",
                            "API call failed with response code: ${response.code()}"
                        )
                    }
                }

                override fun onFailure(call: Call<SubDepartMentResponse>, t: Throwable) {
                    Log.e("NewSurveyActivity", "API call failed", t)
                }
            })
    }

    /**
     * Loads the districts for this user, since userIdd goes into the request. It refreshes the
     * "district" cache and fills ddDistrict, and a district pick sends the block request for that
     * code. Unlike the other loaders, it clears and maps the cache before checking whether data is
     * empty.
     */
    private fun districtApiCall() {
        val blockRequest = DistrictRequest(mobileToken.toString(), 0, userIdd)
        RetrofitInstance.apiService.getDistricts(blockRequest)
            .enqueue(object : Callback<DistrictResponse> {
                override fun onResponse(
                    call: Call<DistrictResponse>,
                    response: Response<DistrictResponse>
                ) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        Log.d("TAG", "onResponse: $apiResponse ")
                        apiResponse?.let { responseBody ->
                            if (responseBody.isSuccess!!) {
                                surveyDatabase.ddDao().deleteByType("district")
                                // The district code arrives as a string; the cache keeps it as an
                                // Int typeId through toInt, and a null code gives a null typeId.
                                val ddMasterList = responseBody.data!!.map { districtData ->
                                    DDMaster(0,
                                        type = "district",
                                        typeId = districtData.distCd?.toInt(),
                                        typeName = districtData.distNmE,
                                        addedBy = null,
                                        isActive = 1
                                    )
                                }

                                if (ddMasterList.isNotEmpty() && ddMasterList.isNotEmpty()) {
                                    surveyDatabase.ddDao().deleteByType("district")
                                    surveyDatabase.ddDao().insertAll(ddMasterList.toMutableList())
                                } else {
                                    Utility.showToast(this@NewSurveyActivity, "No Data")
                                }
                                // The dropdown gets the server list with a select placeholder at
                                // index 0; the cache written above has no placeholder.
                                if (!responseBody.data.isNullOrEmpty()) {
                                    val scheme=responseBody.data!!.toMutableList()
                                    scheme.add(
                                        0, DistrictData(
                                            0, getString(R.string.select), getString(
                                                R.string.select
                                            )
                                        )
                                    )
                                    for (dt in scheme) {
                                        Utility.fillDDL(
                                            binding.ddDistrict,
                                            scheme
                                        ) { districtData ->
                                            if (districtData is DistrictData) {
                                                // disId is the district's string code, not the row
                                                // index. An empty code skips the block request.
                                                disId = districtData.distCd!!
                                                if (disId!!.isNotEmpty()) {
                                                    val hasNetworkConnection =
                                                        Utility.hasNetworkConnection(this@NewSurveyActivity)
                                                    // Blocks load only if the network is up at pick
                                                    // time. The request carries the district code, "0"
                                                    // and userIdd.
                                                    if (hasNetworkConnection) {
                                                        blockApiCall(
                                                            BlockRequest(
                                                                mobileToken.toString(),
                                                                disId!!,
                                                                "0", userIdd
                                                            )
                                                        )
                                                    } else {
                                                        Toast.makeText(
                                                            this@NewSurveyActivity,
                                                            getString(R.string.checkNetwork),
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Utility.showToast(this@NewSurveyActivity, "No Data")
                                }
                            }
                        }
                    } else {
                        Log.e(
                            "NewSurveyActivity",
                            "API call failed with response code: ${response.code()}"
                        )
                    }
                }

                override fun onFailure(call: Call<DistrictResponse>, t: Throwable) {
                    Log.e("NewSurveyActivity", "API call failed", t)
                }
            })
    }

    /**
     * Loads blocks for the district in the request, refreshes the "block" cache and fills ddBlock
     * after a placeholder. Picking a block with a non-empty code stores it in b_cd and loads that
     * block's gram panchayats. Each district pick calls this again and replaces the list.
     */
    private fun blockApiCall(blockBodyRequest: BlockRequest) {
        RetrofitInstance.apiService.getBlock(blockBodyRequest)
            .enqueue(object : Callback<BlockResponse> {
                override fun onResponse(
                    call: Call<BlockResponse>,
                    response: Response<BlockResponse>
                ) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        Log.d("TAG", "onResponse: $apiResponse ")
                        apiResponse?.let { responseBody ->
                            if (responseBody.isSuccess!!) {
                                if (!responseBody.data.isNullOrEmpty()) {
                                    val scheme=responseBody.data!!.toMutableList()
                                    surveyDatabase.ddDao().deleteByType("block")
                                    // Block codes arrive as strings and are cached as Int typeIds
                                    // through toInt.
                                    val ddMasterList = responseBody.data!!.map { scheme ->
                                        DDMaster(0,
                                            type = "block",
                                            typeId = scheme.bCd?.toInt(),
                                            typeName = scheme.bNmE,
                                            addedBy = null,
                                            isActive = 1
                                        )
                                    }

                                    if (ddMasterList.isNotEmpty() && ddMasterList.isNotEmpty()) {
                                        surveyDatabase.ddDao().deleteByType("block")
                                        surveyDatabase.ddDao().insertAll(ddMasterList.toMutableList())
                                    } else {
                                        Utility.showToast(this@NewSurveyActivity, "No Data")
                                    }
                                    scheme.add(
                                        0, BlockData(
                                            0, getString(R.string.select), getString(
                                                R.string.select
                                            )
                                        )
                                    )
                                    for (dt in scheme) {
                                        Utility.fillDDL(
                                            binding.ddBlock,
                                            scheme
                                        ) { selectedItem ->
                                            if (selectedItem is BlockData) {
                                                // An empty bCd skips the request and leaves b_cd
                                                // unchanged.
                                                if (selectedItem.bCd!!.isNotEmpty()) {
                                                    val hasNetworkConnection =
                                                        Utility.hasNetworkConnection(this@NewSurveyActivity)
                                                    if (hasNetworkConnection) {
                                                        // disId still holds the district whose pick loaded
                                                        // this block list, so the request pairs the matching
                                                        // district and block codes.
                                                        val request = GramPanchayatRequest(
                                                            mobileToken.toString(), disId!!,
                                                            selectedItem.bCd!!, "0", userIdd
                                                        )
                                                        // b_cd is set only on this online branch, after the
                                                        // request object is built.
                                                        b_cd = selectedItem.bCd

                                                        gramPanchayatApi(request)
                                                    } else {
                                                        Toast.makeText(
                                                            this@NewSurveyActivity,
                                                            getString(R.string.checkNetwork),
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    Utility.showToast(
                                        this@NewSurveyActivity,
                                        getString(R.string.no_data_found)
                                    )
                                }
                            }
                        }
                    } else {
                        Log.e(
                            "NewSurveyActivity",
                            "API call failed with response code: ${response.code()}"
                        )
                    }
                }

                override fun onFailure(call: Call<BlockResponse>, t: Throwable) {
                    Log.e("NewSurveyActivity", "API call failed", t)
                }
            })
    }

    /**
     * Loads gram panchayats for a district and block, refreshes the "gp" cache and fills
     * ddGramPanchayat after a placeholder. Picking one stores its lgdGpCd in lgdgp_cd, which
     * saveDetails sends. This is the last link of the district, block and gram panchayat chain.
     */
    private fun gramPanchayatApi(blockBodyRequest: GramPanchayatRequest) {
        RetrofitInstance.apiService.getGramPanchayat(blockBodyRequest)
            .enqueue(object : Callback<GramPanchayatResponse> {
                override fun onResponse(
                    call: Call<GramPanchayatResponse>,
                    response: Response<GramPanchayatResponse>
                ) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        Log.d("TAG", "onResponse: $apiResponse ")
                        apiResponse?.let { responseBody ->
                            if (responseBody.isSuccess!!) {
                                if (!responseBody.data.isNullOrEmpty()) {
                                    val scheme=responseBody.data!!.toMutableList()
                                    surveyDatabase.ddDao().deleteByType("gp")
                                    // Cached rows use gid as typeId and gpNmE as the name.
                                    val ddMasterList = responseBody.data!!.map { scheme ->
                                        DDMaster(0,
                                            type = "gp",
                                            typeId = scheme.gid,
                                            typeName = scheme.gpNmE,
                                            addedBy = null,
                                            isActive = 1
                                        )
                                    }

                                    if (ddMasterList.isNotEmpty() && ddMasterList.isNotEmpty()) {
                                        surveyDatabase.ddDao().deleteByType("gp")
                                        surveyDatabase.ddDao().insertAll(ddMasterList.toMutableList())
                                    } else {
                                        Utility.showToast(this@NewSurveyActivity, "No Data")
                                    }
                                    scheme.add(
                                        0, GramPanchayatData(
                                            0, getString(R.string.select), getString(
                                                R.string.select
                                            )
                                        )
                                    )
                                    for (dt in scheme) {
                                        Utility.fillDDL(
                                            binding.ddGramPanchayat,
                                            scheme
                                        ) { selectedItem ->
                                            if (selectedItem is GramPanchayatData) {
                                                lgdgp_cd = selectedItem.lgdGpCd!!
                                                Log.d("TAG", "onResponse: $disId")
                                            }
                                        }
                                    }
                                } else {
                                    Utility.showToast(
                                        this@NewSurveyActivity,
                                        getString(R.string.no_data_found)
                                    )
                                }
                            }
                        }
                    } else {
                        Log.e(
                            "NewSurveyActivity",
                            "API call failed with response code: ${response.code()}"
                        )
                    }
                }

                override fun onFailure(call: Call<GramPanchayatResponse>, t: Throwable) {
                    Log.e("NewSurveyActivity", "API call failed", t)
                }
            })
    }

    /**
     * Loads schemes, refreshes the "scheme" cache and fills ddScheme after a placeholder. Here
     * empty data is checked before isSuccess, the reverse of the other loaders, so an empty list
     * shows "No Data" even when isSuccess is false.
     */
    private fun getScheme(schemeRequest: SchemeRequest) {
        RetrofitInstance.apiService.getScheme(schemeRequest)
            .enqueue(object : Callback<SchemeResponse> {
                override fun onResponse(
                    call: Call<SchemeResponse>,
                    response: Response<SchemeResponse>
                ) {
                    Log.d("TAG", "onResponse: $response ")
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        Log.d("TAG", "onResponse: $apiResponse ")
                        apiResponse?.let { responseBody ->
                            if (!responseBody.data.isNullOrEmpty()) {
                            if (responseBody.isSuccess!!) {
                                surveyDatabase.ddDao().deleteByType("scheme")
                                // Convert the API response list to DDMaster objects
                                val ddMasterList = responseBody.data!!.map { scheme ->
                                    DDMaster(0,
                                        type = "scheme",
                                        typeId = scheme.schemeId,
                                        typeName = scheme.schemeName,
                                        addedBy = null,
                                        isActive = 1
                                    )
                                }

                                if (ddMasterList.isNotEmpty() && ddMasterList.isNotEmpty()) {
                                    surveyDatabase.ddDao().deleteByType("scheme")
                                    surveyDatabase.ddDao().insertAll(ddMasterList.toMutableList())
                                } else {
                                    Utility.showToast(this@NewSurveyActivity, "No Data")
                                }
                                val scheme = responseBody.data!!.toMutableList()
                                // The placeholder reuses the current schemeId, which is 0 on the
                                // first load from onCreate, so picking it sets schemeId back to
                                // that same value.
                                scheme.add(0, SchemeData(schemeId, getString(R.string.select)))
                                for (dt in scheme) {
                                    Utility.fillDDL(binding.ddScheme, scheme) { selectedItem ->
                                        if (selectedItem is SchemeData) {
                                            // Each real pick overwrites schemeId with the server
                                            // id, which is the value both save paths send.
                                            schemeId = selectedItem.schemeId!!
                                            Log.d("TAG", "onResponse: $schemeId")
                                        }
                                    }
                                }
                            } else {
                                // Handle unsuccessful response
                                Log.d("TAG", "onResponse: ")
                            }
                        } else {
                            Utility.showToast(this@NewSurveyActivity, "No Data")
                        }

                        }
                    } else {
                        Log.e(
                            "NewSurveyActivity",
                            "API call failed with response code: ${response.code()}"
                        )
                    }
                }

                override fun onFailure(call: Call<SchemeResponse>, t: Throwable) {
                    Log.e("NewSurveyActivity", "API call failed", t)
                }
            })
    }


    /**
     * Save, capture, date and home go through onClick, while Start, Pause/Resume and Stop have
     * their own lambdas that drive TrackingUtility directly. Start must be the first tracking
     * button used, because it creates locationCallBack, which Resume also needs.
     */
    private fun clickListeners() {
        binding.toolbar.imgHome.visibility = View.VISIBLE
        binding.toolbar.imgHome.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.imgCapture.setOnClickListener(this)
        binding.edtDate.setOnClickListener(this)
        val activity: Activity = this@NewSurveyActivity
        binding.btnStart.setOnClickListener {
            // traverseLocation runs first so that locationCallBack exists when it is passed to
            // startTracking; swapping the two would read an uninitialised lateinit.
            traverseLocation()
            // The same locationPoints and markers lists are handed over, so the callback's appends
            // and TrackingUtility work on one list each.
            TrackingUtility.startTracking(
                activity, googleMap, fusedLocationClient, locationCallBack,
                null, locationPoints, null, markers, binding.btnStart,
                binding.btnPauseResume, binding.btnStop
            )
        }


        binding.btnPauseResume.setOnClickListener {
            // isTrackingPaused starts false, so the first tap pauses and the next one resumes.
            // Resume passes the same callback and lists, so new points are still measured from the
            // last accepted one.
            if (isTrackingPaused) {
                TrackingUtility.resumeTracking(
                    activity,
                    googleMap,
                    fusedLocationClient,
                    locationCallBack,
                    null,
                    locationPoints,
                    null,
                    markers,
                    binding.btnStart,
                    binding.btnPauseResume,
                    binding.btnStop
                )
                isTrackingPaused = false
            } else {
                // Pausing needs only the client and the button; points already gathered stay in
                // locationPoints.
                TrackingUtility.pauseTracking(fusedLocationClient, binding.btnPauseResume)
                isTrackingPaused = true
            }
        }

        binding.btnStop.setOnClickListener {
            // Needs more than five points, so a route of six or more can be stopped. With five or
            // fewer, Stop only shows a toast and recording continues.
            if (locationPoints.size > 5) {
                TrackingUtility.stopTracking(
                    fusedLocationClient,
                    markers,
                    locationPoints,
                    null,
                    binding.btnStart,
                    binding.btnPauseResume,
                    binding.btnStop
                )
                // This flag is what lets Save go on past the route check.
                isTrackingStop = true
            } else {
                Utility.showToast(
                    MyApplication.context,
                    getString(R.string.minimum_five_coordinates_required)
                )
            }
        }
    }

    /**
     * Renders each point as "[lat, lng]"; for example, (25.1, 82.3) gives "[25.1, 82.3]".
     * saveDetails then calls toString on the returned list, which wraps all pairs in one more pair
     * of brackets.
     */
    private fun formatCoordinates(coordinates: List<LatLng>): List<String> {
        return coordinates.map { "[${it.latitude}, ${it.longitude}]" }
    }


    /**
     * Save passes four gates in order: form validation, location services on, a known fix, and a
     * stopped route. saveDetails runs only when all four pass. A null view matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSave -> {
                if (validation()) {
                    val isLocationEnabled = Utility.isLocationEnabled(this@NewSurveyActivity)
                    if (isLocationEnabled) {
                        // 0.0 means not yet known. If either coordinate is still 0.0, the tap only
                        // asks for a fresh fix, and the user has to tap Save again after onSuccess
                        // has run.
                        if (latitude != 0.0 && longitude != 0.0) {
                            // A route that was never started, or was started but not stopped, gets
                            // the traverse warning instead of being saved.
                            if (isTrackingStop) {
                                saveDetails()
                            } else {
                                Utility.showWarningAlert(
                                    this@NewSurveyActivity,
                                    getString(R.string.startStopTraversing),
                                    getString(R.string.ok)
                                )
                            }


                        } else {
                            getLocation()
                        }
                    } else {
                        Toast.makeText(
                            this@NewSurveyActivity,
                            getString(R.string.enableLocation),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Log.d("TAG", "onClick: ")
                }
            }

            R.id.edtDate -> selectDate()

            // Home only closes this screen; nothing on the form is saved.
            R.id.imgHome -> finish()

            R.id.imgCapture -> captureImage()
        }
    }

    /**
     * Builds the offline SurveyEntity from two sources: location codes and names from the stored
     * user preferences, and the work details, dates, remark and photo path from the form. The
     * entity built here holds the photo as its file path, not as Base64, and has no route
     * coordinates.
     */
    private fun saveLocal() {
        val data = surveyDatabase.userPreferencesDao().getUserPreferences()
        var lgdgpCode: String? = null
        var distCd: String? = null
        var distNmE: String? = null
        var bCd: String? = null
        var bNmE: String? = null
        var lgdgpCode1: String? = null
        // Without a preferences row, the location fields stay null and the entity is still
        // written.
        if (data != null) {
            binding.data = data
            mobileToken = data.mobiletoken
            userId=data.userId
            distCd = data.distCd
            distNmE = data.distNmE
            bCd = data.bCd
            bNmE = data.bNmE
            lgdgpCode1 = data.lgdgpCode
            lgdgpCode = data.lgdgpCode

        }

        // Department is stored as 1 and districtId as an empty string, and distCd, bCd and
        // lgdgpCode come from the preferences rather than from the dropdown picks.
        val survey =
            SurveyEntity(
                null,
                departmentId = 1,
                subDepartID = data?.subDeptId?.toString(),
                schemeId = schemeId,
                districtId = "",
                distCd = distCd,
                distNmE = distNmE,
                bCd = bCd,
                bNmE = bNmE,
                lgdgpCode = lgdgpCode1,
                gpNmE = lgdgpCode,
                workCategory = binding.edtWorkCategory.text.toString(),
                workName = binding.edtWorkName.text.toString(),
                expenditureValue = binding.edtTotalExpenditure.text.toString(),
                pickedDate = pickedDate.toString(),
                imagePickedByCamera = photoFile!!.absolutePath,
                remark = binding.edtRemark.text.toString(),
                entryDate = binding.edtDate.text.toString(),
                userId = userIdd, updateBy = userIdd, scrujanId = ""
            )

        // Written synchronously on the calling thread; saveDetails shows its success alert right
        // after this returns.
        surveyDatabase.surveyDao().insert(survey)
    }

    /**
     * Accepts only unsigned digits with an optional fractional part. "1200" and "1200.50" pass,
     * while "", "12.", ".5", "1,200" and "-3" fail with a field error. A pass clears the error and
     * stores the normalised text.
     */
    private fun isValidExpenditure(): Boolean {
        val value = binding.edtTotalExpenditure.text.toString().trim()

        return when {
            value.isEmpty() -> {
                binding.txtInputExpenditure.error = "Value cannot be empty"
                false
            }

            !value.matches(Regex("^[0-9]+(\\.[0-9]+)?$")) -> {
                binding.txtInputExpenditure.error = "Enter a valid number"
                false
            }

            else -> {
                val numericValue = value.toDouble() // Convert to double
                expenditureValue = numericValue.toString() // Store as string
                binding.txtInputExpenditure.error = null
                true
            }
        }
    }

    /**
     * Builds the survey request from the dropdown ids, form text, current fix, stamped image and
     * route. It posts the request as JSON when online, or stores a SurveyEntity through saveLocal
     * when offline. The Save button is disabled and a progress dialog shown first, and the network
     * callbacks and the offline branch turn both back.
     */
    private fun saveDetails() {
        binding.btnSave.isEnabled = false
        Utility.showProgress(true, this, getString(R.string.please_wait))
        val gson = Gson()
        var saveSurveyRequest: SurveyRequest? = null
        // An empty locationPoints skips the request and shows the start-traversing warning.
        if (locationPoints.size > 0) {
            // For example, two points give "[[25.1, 82.3], [25.2, 82.4]]", the form sent as the
            // coordinates field.
            coordinatesList = formatCoordinates(locationPoints).toString()



            // The request is built only when both coordinatesList and expenditureValue are
            // non-null; isValidExpenditure sets the latter during validation.
            coordinatesList?.let { coordinates ->
                expenditureValue?.let {
                    // Arguments after dept_id follow the SurveyRequest constructor order. Dropdown
                    // codes never picked fall back to "", and latitude and longitude are sent as
                    // their decimal text, for example "25.1".
                    saveSurveyRequest =
                        SurveyRequest(
                            mobileToken.toString(),
                            dept_id = 1,
                            schemeId,
                            disId ?: "",
                            b_cd ?: "",
                            lgdgp_cd ?: "",
                            binding.edtWorkCategory.text.toString().trim(),
                            binding.edtWorkName.text.toString().trim(),
                            it,
                            pickedDate.toString().trim(),
                            photoFile!!.absolutePath ?: "",
                            binding.edtRemark.text.toString().trim(),
                            "png",
                            imageBase64,
                            (latitude ?: "").toString(),
                            (longitude ?: "").toString(),
                            userIdd,
                            coordinates
                        )
                }
            }
            // Gson produces the JSON here, and the service method receives a raw RequestBody
            // rather than the object itself.
            val jsonString = gson.toJson(saveSurveyRequest)

// Check internet connection before making the API call
            val hasNetworkConnection = Utility.hasNetworkConnection(this@NewSurveyActivity)
            if (hasNetworkConnection) {
                // The body is sent with the media type application/json.
                val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

                RetrofitInstance.apiService.saveSurvey(request = requestBody)
                    .enqueue(object : Callback<InsertSurveyResponse> {
                        override fun onResponse(
                            call: Call<InsertSurveyResponse>,
                            response: Response<InsertSurveyResponse>
                        ) {
                            // Both callbacks re-enable Save and hide the progress dialog before
                            // looking at the result, so a failed call can be retried.
                            binding.btnSave.isEnabled = true
                            Utility.hideProgress(false, this@NewSurveyActivity)
                            // Success needs both isSuccess true in the body and HTTP 200. Any
                            // other code or body, including a null body, falls through to the
                            // generic toast.
                            if (response.body()?.isSuccess == true && response.code() == 200) {
                                // Otherwise the server's message is shown, and toString turns a
                                // missing message into "null".
                                if (langPref.equals("hi", false)) {
                                    Utility.saveSuccessAlert(
                                        this@NewSurveyActivity,
                                        getString(R.string.saveRecordSuccessfully)
                                    )
                                } else {
                                    Utility.saveSuccessAlert(
                                        this@NewSurveyActivity,
                                        response.body()!!.message.toString()
                                    )
                                }


                            } else {
                                Toast.makeText(
                                    this@NewSurveyActivity,
                                    "something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // Network or parsing failures show the throwable's message; the survey is
                        // not stored locally on this path.
                        override fun onFailure(call: Call<InsertSurveyResponse>, t: Throwable) {
                            binding.btnSave.isEnabled = true
                            Utility.hideProgress(false, this@NewSurveyActivity)
                            Log.d("TAG", "onResponse: $t")
                            Toast.makeText(
                                this@NewSurveyActivity,
                                t.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            } else {
                // With no connection, the survey is written locally instead. Connectivity is
                // checked only once, before sending, so a connection lost during the request takes
                // the onFailure path above.
                saveLocal()
                binding.btnSave.isEnabled = true
                Utility.hideProgress(false, this@NewSurveyActivity)
                Utility.saveSuccessAlert(this@NewSurveyActivity, getString(R.string.surveyDataSaveSuccessfull))
            }


        } else {
            // Reached when locationPoints is empty.
            Utility.showWarningAlert(
                this@NewSurveyActivity, getString(R.string.pleaseStartTraver),
                getString(R.string.ok)
            )
        }
    }


    /**
     * Checks fields from top to bottom and stops at the first failure, so each tap shows only one
     * error. The order is department, sub-department, scheme, district, block, gram panchayat,
     * work category, work name, expenditure, date, captured image and remark. isValidExpenditure,
     * which also sets expenditureValue, runs only after every field before it passes.
     */
    private fun validation(): Boolean {
        var isValid = true


        if (!Utility.validateAppCompatEditText(this@NewSurveyActivity, binding.edtDepartment)) {
            isValid = false // Set isValid to false if department is empty
        } else if (!Utility.validateAppCompatEditText(
                this@NewSurveyActivity,
                binding.edtSubDepartment
            )
        ) {
            isValid = false
        } else if (!Utility.validateAutoComplete(
                this@NewSurveyActivity,
                binding.ddScheme, binding.scrollView,
                getString(R.string.select_scheme)
            )
        ) {
            isValid = false
        } else if (!Utility.validateAutoComplete(
                this@NewSurveyActivity,
                binding.ddDistrict, binding.scrollView,
                getString(R.string.select_district)
            )
        ) {
            isValid = false
        } else if (!Utility.validateAutoComplete(
                this@NewSurveyActivity,
                binding.ddBlock, binding.scrollView,
                getString(R.string.select_block)
            )
        ) {
            isValid = false
        } else if (!Utility.validateAutoComplete(
                this@NewSurveyActivity,
                binding.ddGramPanchayat, binding.scrollView,
                getString(R.string.select_grampanchayat)
            )
        ) {
            isValid = false
        } else if (!Utility.validateAppCompatEditText(
                this@NewSurveyActivity,
                binding.edtWorkCategory, binding.scrollView
            )
        ) {
            isValid = false
        } else if (!Utility.validateAppCompatEditText(
                this@NewSurveyActivity,
                binding.edtWorkName, binding.scrollView, getString(R.string.enterWorkName)
            )
        ) {
            isValid = false
        } else if (!isValidExpenditure()) {
            isValid = false

        } else if (!Utility.validateAppCompatEditText(
                this@NewSurveyActivity,
                binding.edtDate, binding.scrollView,
                getString(R.string.selectDate)
            )
        ) {
            isValid = false
        } else if (!Utility.validateAppCompatEditText(
                this@NewSurveyActivity,
                binding.edtCapture, binding.scrollView,
                getString(R.string.captureImage)
            )
        ) {
            isValid = false
        } else if (!Utility.validateAppCompatEditText(
                this@NewSurveyActivity,
                binding.edtRemark, binding.scrollView, getString(R.string.enterRemark)
            )
        ) {
            isValid = false
        }

        return isValid
    }

    /**
     * edtDate is passed to the picker helper, and the callback's value is kept in pickedDate,
     * which both save paths send. saveLocal also stores the field's own text as entryDate.
     */
    private fun selectDate() {
        Utility.getSelectedDate(this@NewSurveyActivity, binding.edtDate) { selectedDate ->
            pickedDate = selectedDate
        }
    }

    /**
     * Shows a long toast with whatever context it is given; callers pass either the activity or
     * its base context.
     */
    private fun displayMessage(base: Context?, message: String?) {
        Toast.makeText(base, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Entry point for the capture icon. With both permissions it opens the camera; otherwise it
     * only asks for them, and the user taps again after granting.
     */
    private fun captureImage() {
        if (arePermissionsGranted()) {
            initiateImageCapture()
        } else {
            requestPermissions()
        }
    }

    /**
     * Both camera and fine location must be granted, and the first one found missing returns
     * false. captureImage and initiateImageCapture both rely on this check.
     */
    private fun arePermissionsGranted(): Boolean {
        // Check if CAMERA and ACCESS_FINE_LOCATION permissions are granted
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun requestPermissions() {
        // Request CAMERA and ACCESS_FINE_LOCATION permissions
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        ActivityCompat.requestPermissions(
            this,
            permissions,
            REQUEST_CODE_PERMISSIONS
        )
    }

    /**
     * Rechecks permissions, makes sure an app can take the capture intent, creates the target file
     * and launches the camera with a content uri for it. The result comes back to
     * captureImageLauncher.
     */
    private fun initiateImageCapture() {

        // Check if permissions are granted
        if (arePermissionsGranted()) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE; a
            // message is then shown and nothing is launched.
            if (takePictureIntent.resolveActivity(MyApplication.context.packageManager) != null) {
                // Create the file where the image should go
                val photoFile: File? = try {
                    // An IOException from creating the file becomes a message and a null file.
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    displayMessage(this, "Error creating image file")
                    null

                }

                // Assigned before launch, including null after a failure, so the result handler
                // reads the file for this capture.
                this.photoFile = photoFile
                // Continue only if the File was successfully created
                photoFile?.let {
                    // A content uri from FileProvider is used because another app cannot be handed
                    // a plain file path. The authority must match the provider declared as the
                    // package name plus ".provider".
                    val uri: Uri =
                        FileProvider.getUriForFile(this, "$packageName.provider", it)
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        uri
                    ) // Save the image to the specified file URI
                    // Lets the camera app write the photo through the uri and read it.
                    takePictureIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    // Launching through the registered launcher delivers the result to the handler
                    // defined at the top of the class.
                    captureImageLauncher.launch(takePictureIntent)
                }
            } else {
                displayMessage(this, "No camera app found")
            }
        } else {
            requestPermissions()
        }
    }

    /**
     * Creates a new empty .jpg in the app's external Pictures directory, named JPEG_ plus a
     * yyyyMMdd_HHmmss stamp and an underscore. createTempFile adds random characters before the
     * suffix, so two captures in the same second still get distinct files.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )


        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Asks for a fresh fix each time the screen comes back, then forwards resume to the MapView.
     */
    override fun onResume() {
        super.onResume()

        getLocation()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking ends with the screen: the location callback would keep this activity alive.
        if (::locationCallBack.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallBack)
        binding.mapView.onDestroy()
    }

    /**
     * Decodes the Base64 image, makes a mutable ARGB_8888 copy and draws three bold lines on it:
     * latitude at size 90, then longitude and date/time at size 80. With marginTop 150 and
     * textSpacing 30 the line step is 90 + 30 = 120, so the baselines fall at y 150, 270 and 390,
     * all starting at x = marginLeft.
     */
    fun drawStringOnBitmap(
        base64Image: String,
        latitude: Double,
        longitude: Double,
        color: Int,
        alpha: Int,
        marginTop: Int,
        marginLeft: Int,
        textSpacing: Int
        ,
        currentDateTime: String
    ): Bitmap {
        // Decode the base64 string to get the original bitmap
        val decodedBytes = Base64.decode(base64Image, Base64.DEFAULT)
        // decodeByteArray returns an immutable bitmap, and a Canvas needs a mutable one, hence the
        // copy.
        val originalBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            .copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(originalBitmap)
        val paint = Paint()
        paint.color = color
        // Alpha is set after color, so it overrides the color's own alpha; 255 is fully opaque.
        paint.alpha = alpha
        paint.isAntiAlias = true
        paint.isUnderlineText = false
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)) // Set text to bold

        // Set the text size for the first line
        val verticalStartPosition = marginTop.toFloat()
        // Text sizes are in bitmap pixels, so the same text looks smaller on higher-resolution
        // photos.
        paint.textSize = 90f

        // Draw the first line of text (latitude)
        val latText = "Lat: $latitude"
        canvas.drawText(latText, marginLeft.toFloat(), verticalStartPosition, paint)

        // Move the cursor down to the next position for the longitude
        // Use the first line's text height for subsequent lines
        val lineHeight = paint.textSize + textSpacing
        // lineHeight was taken while textSize was still 90, so the smaller lines keep the
        // 120-pixel step from the example above.
        val nextLineVerticalPosition = verticalStartPosition + lineHeight
        paint.textSize = 80f
        val longText = "Long: $longitude"
        canvas.drawText(longText, marginLeft.toFloat(), nextLineVerticalPosition, paint)

        paint.textSize = 80f
        val dateTimetext = "Date/Time: $currentDateTime"
        // The third baseline sits two steps below the first.
        canvas.drawText(
            dateTimetext,
            marginLeft.toFloat(),
            nextLineVerticalPosition + lineHeight,
            paint
        )

        // The returned bitmap is the stamped copy, which the caller both previews and encodes into
        // imageBase64.
        return originalBitmap
    }

    /**
     * Stores the map so tracking and camera moves can use it, asks for a fix, and turns on the
     * my-location layer when permission allows.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Enable my location if permission is granted
        getLocation() // Perform async location request
        enableMyLocation()
    }

    /**
     * Without fine location it requests that permission under code 1000 and returns, leaving the
     * layer off and the camera where it was. With permission it turns on the my-location layer
     * and, if a last known fix exists, zooms there through Utility.zoomCamera.
     */
    private fun enableMyLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request location permissions
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1000
            )
            return
        } else {
            // Permissions are already granted, continue with location retrieval
            googleMap.isMyLocationEnabled = true
        }

        // lastLocation can yield null when the device has no recent fix cached; the camera then
        // stays where it is.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // Center map on user's current location
                    val currentLocation = LatLng(location.latitude, location.longitude)
                    Utility.zoomCamera(googleMap, currentLocation)
                }
            }
    }

}
