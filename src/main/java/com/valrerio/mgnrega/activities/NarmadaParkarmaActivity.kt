/*
 * Captures a route from accepted GPS fixes on a map for one of three purposes picked by intent
 * extras, lets the user tag places along it with a photo and remark, and saves the route and
 * places to the server or, offline, to the local survey database. onCreate reads the purpose and
 * the stored user record. It then loads the road type, road category and place lists from the API,
 * which also replaces their cached copies, or fills the dropdowns from that cache when there is no
 * network. Start, pause/resume and stop drive TrackingUtility with the shared locationPoints and
 * markers lists that the location callback fills. Stopping with enough points leads to
 * submitDataApi, which posts the path online or stores it offline. Map taps while tracking lead to
 * place selection, camera capture and postPlace.
 */
package com.valrerio.mgnrega.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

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
import com.google.android.material.textfield.TextInputLayout
import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityNarmadaParkarmaBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.DDMaster
import com.valrerio.mgnrega.model.AddPlaceRequest
import com.valrerio.mgnrega.model.AddPlaceResponse
import com.valrerio.mgnrega.model.NPRequest
import com.valrerio.mgnrega.model.NPResponse
import com.valrerio.mgnrega.model.PlacesOnRoute
import com.valrerio.mgnrega.model.PlacesOnRouteData
import com.valrerio.mgnrega.model.RoadCategory
import com.valrerio.mgnrega.model.RoadCategoryData
import com.valrerio.mgnrega.model.RoadType
import com.valrerio.mgnrega.model.RoadTypeData
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.AppConstant
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MyLocationCallback
import com.valrerio.mgnrega.utils.PreferenceUtils
import com.valrerio.mgnrega.utils.TrackingUtility
import com.valrerio.mgnrega.utils.Utility
import com.valrerio.mgnrega.utils.Utility.Companion.convertImageToBase64
import com.valrerio.mgnrega.utils.Utility.Companion.hasNetworkConnection
import com.valrerio.mgnrega.utils.Utility.Companion.hideProgress
import com.valrerio.mgnrega.utils.Utility.Companion.showAlert
import com.valrerio.mgnrega.utils.Utility.Companion.showImageWithText
import com.valrerio.mgnrega.utils.Utility.Companion.showProgress
import com.valrerio.mgnrega.utils.Utility.Companion.showToast
import com.valrerio.mgnrega.utils.Utility.Companion.zoomCamera

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.PlacesAdapter

/**
 * Implements MyLocationCallback so LocationUtility can hand back a one-off fix, and
 * OnMapReadyCallback so the MapView's getMapAsync can deliver the GoogleMap. The
 * View.OnClickListener part ends up serving only the save button.
 */
class NarmadaParkarmaActivity : AppCompatActivity(), View.OnClickListener, MyLocationCallback, OnMapReadyCallback {
    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 1
        /**
         * Request code for the camera plus location prompt in requestPermissions.
         * onRequestPermissionsResult acts only on code 1000, so a result carrying this code falls
         * to its else branch.
         */
        private const val REQUEST_CODE_PERMISSIONS = 100
    }
    private lateinit var binding: ActivityNarmadaParkarmaBinding
    private var locationRequest: LocationRequest? = null
    private lateinit var locationCallBack: LocationCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Kept current by the road width text watcher. It stays false until the user types a valid
     * width, and the start button refuses to track while it is false.
     */
    private var isRoadWidthValid = false
    /**
     * Whichever of these three extras is present picks the purpose id and the data key. If more
     * than one is set, the checks take NARMADA first, then KOSHI, then OMKARESHWAR.
     */
    private var narmadaKey:String?=null
    private var koshiKey:String?=null
    private var omkareshwarKey:String?=null
    /**
     * Token from the stored user record, sent with every API call here. The list loaders do not
     * send their request when it is null.
     */
    private var mobileToken:String?=null
    private var userIdd = 0
    /**
     * Set to the string form of the formatted route just before the route is posted or stored.
     */
    private var coordinatesList: String? = null
    private var langPref:String?=null
    /**
     * First accurate fix accepted by the location callback. It is set once and not replaced while
     * this activity lives.
     */
    private var initialLocation: Location? = null
    /**
     * isTrackingStart gates map taps for places. isTrackingStop gates the offline save in
     * submitDataApi. Each is set to true on start or stop and is not set back to false here.
     */
    private var isTrackingStart = false
    private var isTrackingStop = false
    private var isTrackingPaused = false  // Track pause state
    /**
     * Camera output file for the current capture. It is replaced on every capture and read back in
     * processCapturedImage.
     */
    private var photoFile: File? = null
    /**
     * Order matters here. The map is requested first so onMapReady can arrive later.
     * surveyDatabase and the user record are read before loadData, because loadData uses the cache
     * and the API loaders need the token.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_narmada_parkarma
        )
        // MapView needs each lifecycle call forwarded; this call pairs with the onResume, onPause
        // and onDestroy forwards below.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // Created here and again in onMapReady; tracking and lastLocation use whichever instance
        // was assigned last.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val extras = intent.extras
        narmadaKey = extras?.getString(AppConstant.NARMADA)
        koshiKey = extras?.getString(AppConstant.KOSHI)
        omkareshwarKey = extras?.getString(AppConstant.OMKARESHWAR)
        // Each extra is compared with its own constant as the value. For example, an intent
        // carrying KOSHI=KOSHI yields 2, and no matching extra yields 0. This field feeds
        // postFinalData, while submitDataApi and postPlace derive their own copy.
        purposeId = when {
            narmadaKey == AppConstant.NARMADA -> { 1 }
            koshiKey == AppConstant.KOSHI -> { 2 }
            omkareshwarKey == AppConstant.OMKARESHWAR -> { 3 }
            else -> 0
        }

        surveyDatabase = SurveyDatabase.getDatabase(this)
        // May return null when no user is stored. Then the layout is not bound, and token, user id
        // and district code keep their defaults.
        val userPrefData = surveyDatabase.userPreferencesDao().getUserPreferences()
        langPref = PreferenceUtils.getPreferredLanguage(this)
        userPrefData?.let {
            binding.setData(it)
            mobileToken = it.mobiletoken
            userIdd = it.userId
            distCode = it.distCd
        }
        // Asks for a single fix. The answer lands in onSuccess or onFailure below and only updates
        // latitude and longitude.
        getLocation()
        clickListeners()
        onBackPress()
        loadData()
        // Validity updates only as the user types, so isRoadWidthValid starts out false even if
        // the field had text.
        addRoadWidthTextWatcher(binding.edtRoadWidth, binding.txtInputRoadWidth)
    }

    /**
     * Assigned in onCreate before any use. All cache reads and writes in this activity go through
     * it.
     */
    private lateinit var surveyDatabase: SurveyDatabase

    /**
     * Connectivity is checked once, at load. With network, each list comes from the API and also
     * replaces its cached copy. Without it, only the two dropdowns are filled from the cache; the
     * places cache is read later, when the map is tapped.
     */
    private fun loadData()
    {
        if (Utility.hasNetworkConnection(this))
        {
            getRoadType(mobileToken)
            getRoadCategory(mobileToken)
            getPlacesApi(mobileToken)
        }
        else
        {
            // A selection writes straight into the field that submitDataApi and postFinalData send
            // as the road category.
            fillDDFromLocal( "road_category",binding.ddRoadCategory) {   it ->
                roadCategoryId  = it.typeId ?: 0
            }
            fillDDFromLocal("road_type",binding.ddRoadType) { response ->
                roadTypeId = response.typeId ?: 0
            }
        }
    }

    /**
     * Reads the cached rows for one type, prepends a select entry and hands the list to
     * Utility.fillDDL. The callback forwards only DDMaster items, and every entry in this list is
     * one.
     */
    private fun fillDDFromLocal(type: String, spinner: AutoCompleteTextView, onItemSelected: (DDMaster) -> Unit)
    {
        // Returns the rows stored by the last successful API load of that type. When nothing was
        // ever cached, the dropdown shows only the placeholder.
        var roadMaster = surveyDatabase.ddDao().getDataByType(type)
        roadMaster = roadMaster.toMutableList()
        // The select placeholder goes only into the list shown, never into the cache, and it has a
        // null typeId, which is taken as 0 like the online lists' placeholder.
        roadMaster.add(0, DDMaster(0,type,null, getString(R.string.select)))  // Add the select option
        Utility.fillDDL(spinner,roadMaster) { selectedItem ->
            if (selectedItem is DDMaster) {
                onItemSelected(selectedItem)
            }
        }
    }
    /**
     * Validates on every keystroke rather than on focus loss. This keeps the layout's error text
     * and the isRoadWidthValid flag matched to the current text.
     */
    private fun addRoadWidthTextWatcher(editText: AppCompatEditText, textInputLayout: TextInputLayout)
    {
        editText.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // Validate the road width using the checkRoadWidth method
                isRoadWidthValid = checkRoadWidth(editText, textInputLayout)
            }

            override fun afterTextChanged(s: Editable?)
            {

            }
        })
    }

    /**
     * Accepts a trimmed width above 0 and up to 100, setting or clearing the layout's error as a
     * side effect. An empty field gives the required error and 'abc' the invalid error. '0' or
     * '-2' gives the greater-than-0 error and '100.5' the not-above-100 error. '100' or ' 3.5 '
     * passes and clears the error.
     */
    private fun checkRoadWidth(edtRoadWidth: AppCompatEditText, inputLayoutRoadWidth: TextInputLayout): Boolean
    {
        val width = edtRoadWidth.text.toString().trim()

        if (width.isEmpty())
        {
            inputLayoutRoadWidth.error =
                getString(R.string.road_width_is_required)
            return false
        }

        val widthInMeters = width.toDoubleOrNull()
        if (widthInMeters == null)
        {
            inputLayoutRoadWidth.error =
                getString(R.string.invalid_road_width)
            return false
        }

        return when
        {
            widthInMeters <= 0 ->
            {
                inputLayoutRoadWidth.error = getString(R.string.road_width_should_be_greater_than_0_meter)
                false
            }
            widthInMeters > 100 ->
            {
                inputLayoutRoadWidth.error = getString(R.string.road_width_should_not_be_greater_than_100_meter)
                false
            }
            else ->
            {
                inputLayoutRoadWidth.error = null
                true
            }
        }
    }

    /**
     * Loads road types from the API, replaces the cached road_type rows and fills the road type
     * dropdown with a select entry first. Failures are only logged, so the cache is left as it was
     * and the dropdown is not filled by this call.
     */
    private fun getRoadType(mobileToken: String?)
    {
        if (mobileToken != null)
        {
            // The API takes the token as a one-entry map, the same shape the other list loaders
            // send.
            val token = mapOf(
                "token" to mobileToken
            )
            val call: Call<RoadType> = RetrofitInstance.apiService.getRoadTypes(token)
            // Retrofit runs the request off the main thread and, on Android, calls onResponse or
            // onFailure on the main thread. That is why these callbacks can touch views directly.
            call.enqueue(object : Callback<RoadType>
            {
                override fun onResponse(call: Call<RoadType>, response: Response<RoadType>)
                {

                    // Requires a non-null body with isSuccess true. A null body and an HTTP error
                    // status both fall to the else branch below.
                    if (response.body()?.isSuccess == true)
                    {
                        val responseBody  = response.body()
                        if (responseBody != null)
                        {
                            // An empty data list is only logged and leaves the dropdown unfilled.
                            if (responseBody.data != null && responseBody.data.isNotEmpty())
                            {
                                val listRoadType = responseBody.data.toMutableList()

                                // Every returned type becomes one row of type road_type, with 0 as
                                // the first field, the server id as typeId and the name as
                                // typeName.
                                val dataToInsert = listRoadType.map { roadTypeData ->
                                    DDMaster(
                                        0,
                                        "road_type",
                                        roadTypeData.roadTypeId,
                                        roadTypeData.roadTypeName
                                    )
                                }

                                if (dataToInsert.isNotEmpty() && dataToInsert.size > 0)
                                {
                                    // Deleting by type before inserting leaves only the latest
                                    // server list cached, with no duplicates across reloads.
                                    surveyDatabase.ddDao().deleteByType("road_type")
                                    surveyDatabase.ddDao().insertAll(dataToInsert.toMutableList())
                                    // Inserting select option
                                    listRoadType.add(0, RoadTypeData(roadTypeId, getString(R.string.select)))

                                }
                                else
                                {
                                    showToast(this@NarmadaParkarmaActivity,"No Data")
                                }

                                // The placeholder is prepended after caching, so it reaches the
                                // dropdown but not the cache. It carries the value roadTypeId had
                                // at load time, 0 unless set earlier. Picking any entry sets
                                // roadTypeId from its id.
                                Utility.fillDDL(binding.ddRoadType,listRoadType) { selectedItem ->
                                    if (selectedItem is RoadTypeData) {
                                        roadTypeId = selectedItem.roadTypeId!!
                                    }
                                }
                            }
                            else
                            {
                                Log.d("getRoadType", "Response body is empty")
                            }
                        }
                        else
                        {
                            Log.d("getRoadType", "Response body is null")
                        }
                    }
                    else
                    {
                        // Log error response
                        Log.e("getRoadType", "API call unsuccessful: ${response.code()} ${response.message()}")
                    }
                }

                // Network and parsing failures land here and are only logged.
                override fun onFailure(call: Call<RoadType>, t: Throwable)
                {
                    // Log failure details
                    Log.e("getRoadType", "API call failed: ${t.message}", t)
                }

            })
        }
        else
        {
            Log.d("TAG", "getRoadType: token null ")
        }
    }
    /**
     * Ids chosen in the dropdowns, sent as they are with the path. They hold 0 until the user
     * picks an entry.
     */
    private var roadTypeId = 0
    private  var roadCategoryId = 0
    /**
     * Purpose id set from the intent extras in onCreate.
     */
    private var purposeId=0
    /**
     * District code from the stored user record. It is sent with the online path and with places,
     * where null becomes an empty string.
     */
    private var distCode: String? = ""
    /**
     * Same flow as getRoadType, but for road categories and the road_category cache. A null token
     * shows a toast here instead of being logged.
     */
    private fun getRoadCategory(mobileToken: String?)
    {
        if (mobileToken != null)
        {
            val token = mapOf(
                "token" to mobileToken
            )
            var call: Call<RoadCategory> = RetrofitInstance.apiService.getRoadCategory(token)
            call.enqueue(object : Callback<RoadCategory> {
                override fun onResponse(call: Call<RoadCategory>, response: Response<RoadCategory>)
                {
                    if (response.body()?.isSuccess == true) {
                        val roadCategoryList = response.body()?.data

                        Log.d("TAG", "onResponse: $response ")

                        if (roadCategoryList != null) {
                            if (roadCategoryList.isNotEmpty()) {
                                // The placeholder goes into this copy only. The cache rows below
                                // are mapped from roadCategoryList, so the placeholder is not
                                // stored.
                                var RoadCategoryListMutable = roadCategoryList.toMutableList()
                                RoadCategoryListMutable.add(0,RoadCategoryData(roadCategoryId,getString(R.string.select)))  // Add "Select"
                                if (RoadCategoryListMutable.size>0)
                                {
                                    // The old road_category rows are removed before the fresh list
                                    // is inserted, so reloads do not pile up duplicates.
                                    surveyDatabase.ddDao().deleteByType("road_category")

                                    val dataToInsert = roadCategoryList.map { roadCategoryData ->
                                        DDMaster(
                                            0,
                                            "road_category",
                                            roadCategoryData.roadCategoryId,
                                            roadCategoryData.roadCategoryName
                                        )
                                    }
                                    surveyDatabase.ddDao().insertAll(dataToInsert.toMutableList())

                                    Utility.fillDDL(
                                        binding.ddRoadCategory,
                                        RoadCategoryListMutable
                                    ) { selectedItem ->
                                        if (selectedItem is RoadCategoryData) {
                                            // Picking an entry sets roadCategoryId. The
                                            // placeholder carries the value roadCategoryId had
                                            // when the list was built.
                                            roadCategoryId = selectedItem.roadCategoryId!!
                                        }
                                    }
                                }
                                else {showToast(this@NarmadaParkarmaActivity,"Not Data Found")}

                            }
                            else{
                                Log.d("TAG", "onResponse: ")
                            }
                        }
                    } else {
                        Log.e("NewSurveyActivity", "API call failed with response code: ${response.code()}")
                    }
                }

                // Network and parsing failures are only logged; the cache and dropdown stay as
                // they were.
                override fun onFailure(call: Call<RoadCategory>, t: Throwable)
                {
                    Log.e(
                        "NewSurveyActivity",
                        "API call failed",
                        t
                    )
                }
            })
        }
        else{
            Utility.showToast(this@NarmadaParkarmaActivity,"Something went wrong")
        }
    }

    /**
     * 0.0 stands for no fix yet. submitDataApi posts online only once LocationUtility has reported
     * a non-zero latitude and longitude.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0

    /**
     * Place type chosen in the place dialog. postPlace reads it once the photo and remark are
     * ready, so a capture uses the most recent choice.
     */
    private var placeId: Int? = 0
    /**
     * Filled by getPlacesApi. The online place dialog shows listPlacesOnRoute, while offline taps
     * read the cached places rows instead.
     */
    private var placesList: ArrayList<PlacesOnRouteData> = arrayListOf()

    private var listPlacesOnRoute: List<PlacesOnRouteData> = arrayListOf()
    /*API Call for get Places*/
    private fun getPlacesApi(mobileToken: String?)
    {
        // Unlike the other loaders, this one also refuses an empty token.
        if (mobileToken != null && mobileToken.isNotEmpty()) {
            val token = mapOf(
                "token" to mobileToken
            )
            var call: Call<PlacesOnRoute> = RetrofitInstance.apiService.getPlaces(token)
            call.enqueue(object : Callback<PlacesOnRoute> {
                override fun onResponse(
                    call: Call<PlacesOnRoute>,
                    response: Response<PlacesOnRoute>
                ) {
                    if (response.body()?.isSuccess == true) {
                        placesList =
                            (response.body()?.data)!!
                        Log.d("TAG", "onResponse: $response")
                        if (placesList.isNotEmpty()) {
                            // Keeping the list in memory lets the online dialog open without a
                            // database read.
                            listPlacesOnRoute = placesList

                            // The places cache is replaced in full on each successful load and is
                            // the only source for the offline place dialog.
                            surveyDatabase.ddDao().deleteByType("places")

                            val dataToInsert = placesList.map { roadCategoryData ->
                                DDMaster(
                                    0,
                                    "places",
                                    roadCategoryData.placeTypeId,
                                    roadCategoryData.placeTypeName
                                )
                            }
                            if (dataToInsert.isNotEmpty()) {
                                surveyDatabase.ddDao().insertAll(dataToInsert.toMutableList())
                            }
                            else{
                                Log.d("TAG", "onResponse: ")
                            }
                        }
                        else {

                            // A successful but empty response leaves both the in-memory list and
                            // the cache unchanged.
                            Utility.showToast(this@NarmadaParkarmaActivity,"Not Data Found")

                        }
                    } else {
                        Log.e(
                            "NewSurveyActivity",
                            "API call failed with response code: ${response.code()}"
                        )
                    }
                }

                // Failures are only logged; earlier lists stay in memory and in the cache.
                override fun onFailure(call: Call<PlacesOnRoute>, t: Throwable) {
                    Log.e(
                        "NewSurveyActivity",
                        "API call failed",
                        t
                    )
                }
            })
        }
        else{
            Utility.showToast(this@NarmadaParkarmaActivity,"Something went wrong")
        }
    }



    /**
     * Each call asks for a fresh one-off fix. onCreate, onResume and the online save path all call
     * it.
     */
    private fun getLocation()
    {
        // This activity serves both as the context and as the callback receiver.
        LocationUtility().getCurrentLocation(this, this)
    }
    /**
     * Stores the last reported fix. It only gates the online save; the route itself comes from
     * locationPoints.
     */
    override fun onSuccess(lat: Double, lon: Double)
    {
        latitude = lat
        longitude = lon
    }

    /**
     * A failed fix leaves the previous latitude and longitude in place.
     */
    override fun onFailure(errorMessage: String)
    {
        Log.e("Location Failure", errorMessage)
    }

    /* Implement the functionality for the map */
    private lateinit var googleMap: GoogleMap
    /**
     * Runs once the MapView's async map is ready. googleMap is lateinit and usable only from here
     * on, and starting tracking also needs it.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // checkGPS only opens the settings screen. Map setup continues whatever the user does
        // there.
        checkGPS()
        enableMyLocation()

        // Taps made before tracking starts only show a hint.
        googleMap.setOnMapClickListener { latLng ->
            if (isTrackingStart) {
                // Online taps show the server place list. Offline taps read the cached places
                // rows, and with none cached the tap does nothing.
                if (hasNetworkConnection(this)) {
                    showItemSelectionDialog(latLng)  // Pass clicked LatLng
                } else {

                    val placeList=surveyDatabase.ddDao().getDataByType("places")
                    if (placeList!=null && placeList.isNotEmpty() && placeList.size>0) {
                        showItemSelectionDialogLocal(latLng,placeList)
                    }
                }
            } else {
                showToast(this,"Start tracking")
            }
        }
    }


    /**
     * Sends the user to location settings when the GPS provider is off. It neither waits for nor
     * checks the outcome.
     */
    private fun checkGPS() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Open the location settings to enable GPS
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
    }

    /**
     * Without fine location permission, it requests the permission with code 1000 and returns, and
     * onRequestPermissionsResult calls back here once it is granted. With permission, it turns on
     * the my-location layer and zooms to the last known fix. That fix can be null, for example
     * right after device location was switched on.
     */
    private fun enableMyLocation()
    {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1000)
            return
        }
        // Setting isMyLocationEnabled throws a SecurityException without the permission, which is
        // why the check above returns first.
        googleMap.isMyLocationEnabled = true

        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                zoomCamera(googleMap,latLng)

                Log.d("LocationDebug", "My Location: ${location.latitude}, ${location.longitude}")
            } else {
                Log.e("LocationDebug", "Failed to fetch location")
            }
        }
    }

    /**
     * Only a granted result for code 1000 re-runs enableMyLocation. A denial, an empty result from
     * a cancelled prompt, or the camera request's code all show the location toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            enableMyLocation()
        }
        else
        {
            Toast.makeText(this, "Location permission required", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Turns each point into a bracketed pair. Callers then take the list's toString, so two points
     * give '[[22.7, 75.8], [22.8, 75.9]]'.
     */
    private fun formatCoordinates(coordinates: List<LatLng>): List<String> {
        return coordinates.map { "[${it.latitude}, ${it.longitude}]" }
    }
    /**
     * Shared with TrackingUtility and appended to by the location callback. Its size decides
     * whether stop is allowed, and it holds the route that gets posted or stored.
     */
    private val locationPoints: MutableList<LatLng> = mutableListOf()
    private val markers: MutableList<Marker> = mutableListOf()

    /* traverse location */
    private fun traverseLocation()
    {
        // Builds the request and the callback only; nothing is registered here.
        // TrackingUtility.startTracking receives the callback, so this must run first, and resume
        // reuses the same callback.
        locationRequest = LocationRequest.create().apply {
            interval = 4000  // 4 seconds between updates
            fastestInterval = 2000  // Minimum 2 seconds delay between updates
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Location Callback
        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult)
            {
                // A result can carry no last location; such results are skipped.
                val location = locationResult.lastLocation ?: return

                // Accept only locations with accuracy <= 20 meters
                if (location.accuracy <= 20) {
                    if (initialLocation == null) {
                        initialLocation = location
                    }
                    // A fix with 12 m accuracy is kept, while one with 35 m is only logged. Under
                    // a weak signal the point count may stay low, and the stop button then keeps
                    // refusing.
                    val latLng = LatLng(location.latitude, location.longitude)
                    // Every accepted fix adds a new polyline over the whole list rather than
                    // extending one. After 10 fixes the map holds 10 overlapping lines, the last
                    // covering all points.
                    locationPoints.add(latLng)

                    // Draw the polyline on the map
                    googleMap.addPolyline(
                        PolylineOptions().addAll(locationPoints).color(Color.RED).width(10f)
                    )

                    // Adding marker at the new location
                    val marker = googleMap.addMarker(
                        MarkerOptions().position(latLng).title(latLng.toString())
                    )
                    // Markers are collected in the same shared list that is passed to
                    // TrackingUtility.
                    marker?.let { markers.add(it) }
                    // GoogleMap clamps zoom 25 to its maximum zoom level.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 25f))

                    Log.d("GPS", "Lat: ${location.latitude}, Lng: ${location.longitude}, Accuracy: ${location.accuracy}")
                } else {
                    Log.d("GPS", "Ignored location - Accuracy: ${location.accuracy}m")
                }
            }
        }
    }


    /**
     * Wires the home, start, pause/resume and stop buttons. The start handler must run before
     * pause/resume or stop, because it creates the location callback they use.
     */
    private fun clickListeners()
    {
        binding.toolbar.imgHome.visibility = View.VISIBLE

        binding.toolbar.imgHome.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        // Start needs a valid width from the watcher and non-empty text in both dropdowns and the
        // width field. On success, the inputs are locked so the path is tracked under fixed road
        // details.
        binding.btnStart.setOnClickListener{
            if (isRoadWidthValid)
            {
                if (binding.ddRoadType.text.toString().trim().isNotEmpty() &&
                    binding.ddRoadCategory.text.toString().trim().isNotEmpty() &&
                    binding.edtRoadWidth.text.toString().trim().isNotEmpty()) {

                    binding.ddRoadType.isEnabled=false
                    binding.ddRoadCategory.isEnabled=false
                    binding.edtRoadWidth.isEnabled=false
                    // traverseLocation must come before startTracking so that locationCallBack is
                    // initialized when it is passed.
                    traverseLocation()
                    TrackingUtility.startTracking(
                        this, googleMap, fusedLocationClient, locationCallBack,
                        null, locationPoints, null, markers,
                        binding.btnStart, binding.btnPauseResume, binding.btnStop
                    )
                    isTrackingStart = true
                }
                else
                {
                    Utility.showAlertType(
                        this,
                        getString(R.string.alert),
                        getString(R.string.please_fill_all_fields_before_starting),
                        getString(R.string.yes),
                        SweetAlertDialog.WARNING_TYPE
                    )
                    { dialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            }
            else
            {
                Utility.showToast(this, getString(R.string.enter_valid_road_width))
            }
        }

        // Toggles on isTrackingPaused, so the first press pauses. Resume passes the same callback,
        // views and shared lists as start.
        binding.btnPauseResume.setOnClickListener{
            if (isTrackingPaused)
            {
                TrackingUtility.resumeTracking(
                    this,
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
            }
            else
            {
                // Pausing needs only the client and the button. The callback stays stored for the
                // next resume.
                TrackingUtility.pauseTracking(fusedLocationClient, binding.btnPauseResume)
                isTrackingPaused = true
            }
        }

        // Stop needs more than five points, so at least six accepted fixes; with five it only
        // shows the minimum-coordinates toast. On success, it unlocks the inputs, stops tracking
        // and asks whether to save.
        binding.btnStop.setOnClickListener{

            if (locationPoints.size>5)
            {
                binding.ddRoadType.isEnabled=true
                binding.ddRoadCategory.isEnabled=true
                binding.edtRoadWidth.isEnabled=true

                TrackingUtility.stopTracking(
                    fusedLocationClient, markers, locationPoints, null,
                    binding.btnStart, binding.btnPauseResume, binding.btnStop
                )
                // The dialog shows without blocking. isTrackingStop below is therefore already
                // true when Yes triggers submitDataApi, and the offline branch requires that flag.
                Utility.showAlertWithYesCancel(
                    context = this,
                    title = getString(R.string.alert),
                    content = getString(R.string.wantTosaveDataOnSurvey),
                    yes = getString(R.string.yes),
                    no = getString(R.string.cancel),
                    type = SweetAlertDialog.WARNING_TYPE,
                    yesListener = {
                        submitDataApi()
                    },
                    noListener = { dialog ->
                        dialog.dismissWithAnimation()
                    }
                )
                isTrackingStop = true
            }
            else
            {
                Utility.showToast(MyApplication.context, getString(R.string.minimum_five_coordinates_required))
            }
        }

        // This listener replaces the imgHome listener set at the top of this method, so onClick
        // does not receive imgHome taps.
        binding.toolbar.imgHome.setOnClickListener {
            Utility.startNewActivity(this ,HomeActivity::class.java)
        }



    }

    /**
     * Only the save button routes here. Online submission does not check isTrackingStop, while the
     * offline branch does.
     */
    override fun onClick(v: View?) {
        if (v == binding.btnSave) submitDataApi()
    }

    /**
     * Online, it validates the inputs, needs location services on and a non-zero fix, then posts
     * through postFinalData. With no fix yet, it only requests one, and the user must save again.
     * Offline, it stores the path in the local survey table, but only after stop was pressed.
     */
    private fun submitDataApi()
    {
        if (hasNetworkConnection(this))
        {
            if (validation())
            {
                if (Utility.isLocationEnabled(this)) {
                    // Both coordinates must be non-zero. A fix exactly on the equator or prime
                    // meridian would also wait here.
                    if (latitude != 0.0 && longitude != 0.0) {
                        postFinalData()           /// Final data save
                    }
                    else
                    {
                        getLocation()
                    }

                }
                else {
                    Toast.makeText(this, getString(R.string.enableLocation), Toast.LENGTH_SHORT).show()
                }
            }
            else
            {
                Log.d("TAG", "onClick: ")
            }
        }
        else
        {
            if (locationPoints.size > 0)
            {
                // Formatting the location points into a list of coordinates
                coordinatesList =
                    formatCoordinates(locationPoints).toString()

            }
            else
            {
                val message = getString(R.string.pleaseStartTraver)
                val okBtnText = getString(R.string.ok)
                Utility.showWarningAlert(this, message, okBtnText)
            }

            // Here the key is chosen by which extra is non-empty, not by equality with its
            // constant as in onCreate. For example, an intent with KOSHI set to any non-empty text
            // gives KOSHI and purpose 2.
            val dataKey = when
            {
                narmadaKey?.isNotEmpty() == true -> AppConstant.NARMADA
                koshiKey?.isNotEmpty() == true -> AppConstant.KOSHI
                omkareshwarKey?.isNotEmpty() == true -> AppConstant.OMKARESHWAR
                else -> ""
            }
            // This local purposeId shadows the field and is the one placed in the offline row.
            val purposeId = when (dataKey) {
                AppConstant.NARMADA -> 1
                AppConstant.KOSHI -> 2
                AppConstant.OMKARESHWAR -> 3
                else -> 0
            }

            // Compared with postFinalData's request, the eighth argument, which there carries
            // distCode, is null here. Two further values, '1' and the data key, are also passed.
            var trackPath = NPRequest(0, mobileToken, roadCategoryId,
                    roadTypeId, binding.edtRoadWidth.text.toString(), coordinatesList, userIdd,
                    null, purposeId, "1", dataKey )
            // Only a stopped track is stored. Otherwise the start-stop toast is shown and nothing
            // is saved.
            if (isTrackingStop)
            {
                surveyDatabase.surveyDao().insertNP(trackPath)
                Utility.hideProgress(false, this)
                Utility.showAlert(
                    this,
                    "Data save Successfully",
                    "OK",
                    SweetAlertDialog.SUCCESS_TYPE,
                )
                {
                    // Leaving for the home screen happens only after the success alert is
                    // confirmed.
                    Utility.startNewActivity(this@NarmadaParkarmaActivity, HomeActivity::class.java)
                }
            }
            else
            {
                Utility.showToast(this, getString(R.string.startStopTraversing))
            }

        }
    }

    /**
     * Checks run in order and stop at the first failure, so only the first invalid field gets its
     * message. checkRoadWidth re-runs the range rules rather than trusting isRoadWidthValid.
     */
    private fun validation(): Boolean
    {
        return when
        {
            !Utility.validateAutoComplete(this, binding.ddRoadType, binding.scrollView, getString(R.string.selectRoadType)) -> false
            !Utility.validateAutoComplete(this, binding.ddRoadCategory, binding.scrollView, getString(R.string.selectRoadCategory)) -> false
            !checkRoadWidth(binding.edtRoadWidth, binding.txtInputRoadWidth) -> false
            !Utility.validateAppCompatEditText(this, binding.edtRoadWidth, binding.scrollView) -> false
            else -> { true }
        }
    }

    /**
     * Shows the server place list in a dialog. Picking a place records placeId, starts the camera
     * for the tapped point and closes the dialog. An empty list only writes a log line.
     */
    private fun showItemSelectionDialog(latLng: LatLng)
    {
        if (listPlacesOnRoute.isNullOrEmpty())
        {
            Log.d("TAG", "showItemSelectionDialog: No items available in listPlacesOnRoute")
            return
        }

        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_recycler_view, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerViewDialog)

        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.select_a_place))
            .setView(dialogView)
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()

        // The adapter callback sets placeId before the camera starts, so postPlace later sends the
        // place picked here.
        val adapter = PlacesAdapter(listPlacesOnRoute) { selectedPlace ->
            placeId = selectedPlace.placeTypeId
            Log.d("TAG", "Selected Item ID: $placeId")
            initiateImageCapture(latLng) // Pass clicked LatLng
            dialog.dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        dialog.show()
    }


    /**
     * Offline twin of showItemSelectionDialog. Cached places rows are mapped back to
     * PlacesOnRouteData so the same adapter can show them.
     */
    private fun showItemSelectionDialogLocal(latLng: LatLng, placeList: List<DDMaster>?) {
        if (placeList.isNullOrEmpty()) {
            Log.d("TAG", "showItemSelectionDialog: No items available in listPlacesOnRoute")
            return
        }

        // Map DDMaster list to PlacesOnRouteData list
        val listPlaces= placeList.map { ddMaster ->
            PlacesOnRouteData(
                placeTypeId = ddMaster.typeId,
                placeTypeName = ddMaster.typeName
            )
        }


        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_recycler_view, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerViewDialog)

        val dialog = AlertDialog.Builder(this)
            .setTitle("Select a Place")
            .setView(dialogView)
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()

        val adapter = PlacesAdapter(listPlaces) { selectedPlace ->
            placeId = selectedPlace.placeTypeId
            Log.d("TAG", "Selected Item ID: $placeId")
            initiateImageCapture(latLng) // Pass clicked LatLng
            dialog.dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        dialog.show()
    }

    /**
     * Builds the place request from the remark, the saved image path and the tapped point. The
     * data key and purpose id are derived the same way as in the offline path save.
     */
    private fun postPlace(remark: String, imagePathNew:String?, latLng: LatLng) {

        var imageConv =   convertImageToBase64(imagePathNew)

        val dataKey = when
        {
            narmadaKey?.isNotEmpty() == true -> AppConstant.NARMADA
            koshiKey?.isNotEmpty() == true -> AppConstant.KOSHI
            omkareshwarKey?.isNotEmpty() == true -> AppConstant.OMKARESHWAR
            else -> ""
        }
        val purposeId = when (dataKey) {
            AppConstant.NARMADA -> 1
            AppConstant.KOSHI -> 2
            AppConstant.OMKARESHWAR -> 3
            else -> 0
        }
        // Online, the image travels as a Base64 string with an empty path. Offline, the row keeps
        // the saved file path and an empty image string. In both cases latitude and longitude come
        // from the tapped point, not from the last device fix held in the fields.
        if (imagePathNew != null && imagePathNew.isNotEmpty()) {
            var postData = AddPlaceRequest(
                0, mobileToken, remark, placeId, "", latLng.latitude, latLng.longitude,
                userIdd.toString(), distCode ?: "", "png", imageConv, "1", dataKey, purposeId
            )

            // Online shows a progress dialog, which placePostApi hides on either outcome.
            if (hasNetworkConnection(this)) {
                showProgress(
                    true, this@NarmadaParkarmaActivity,
                    getString(R.string.please_wait)
                )
                placePostApi(postData)
            } else {

                val postData = AddPlaceRequest(
                    0, mobileToken, remark, placeId,
                    imagePathNew, latLng.latitude, latLng.longitude,
                    userIdd.toString(), distCode ?: "", "png", "", "1", dataKey, purposeId
                )
                // Insert data into the database
                lifecycleScope.launch {
                    // The coroutine is tied to the activity's lifecycle and is cancelled if the
                    // screen is destroyed first. A result above 0 is treated as a stored row.
                    val result = surveyDatabase.surveyDao().insertPlaces(postData)
                    withContext(Dispatchers.Main) {
                        if (result > 0) {
                            showToast(this@NarmadaParkarmaActivity, "Place saved offline")
                        } else {
                            showToast(this@NarmadaParkarmaActivity, "Failed to save place")
                        }
                    }
                }
            }
        }

        else
        {
            // Reached only with a null or empty path, since processCapturedImage returns early
            // when saving the image yields null.
            showToast(this, "some thing went wrong")
        }
    }

    //  api call for post place data
    fun placePostApi(request: AddPlaceRequest)
    {
        // Posts one place. Both callbacks hide the progress dialog shown by postPlace before
        // telling the user the outcome, and the server's message is shown as given.
        var call: Call<AddPlaceResponse> = RetrofitInstance.apiService.addPlaces(request)
        call.enqueue(object : Callback<AddPlaceResponse> {
            override fun onResponse(
                call: Call<AddPlaceResponse>,
                response: Response<AddPlaceResponse>
            ) {
                hideProgress(false, this@NarmadaParkarmaActivity)
                if (response.body()?.isSuccess==true)
                {

                    showAlert(
                        this@NarmadaParkarmaActivity,
                        "${response.body()!!.message}",
                        getString(R.string.ok),
                        SweetAlertDialog.SUCCESS_TYPE,
                    ) { dialog ->
                        // Handle the positive button click
                        dialog.dismissWithAnimation()

                    }
                }
                else
                {
                    showAlert(
                        this@NarmadaParkarmaActivity,
                        response.body()?.message ?: getString(R.string.request_cancelled_or_something_went_wrong),
                        getString(R.string.ok),
                        SweetAlertDialog.WARNING_TYPE,
                    ) { dialog ->
                        // Handle the positive button click
                        dialog.dismissWithAnimation()

                    }
                }
                Log.d(
                    "TAG",
                    "onResponse: "
                )
            }

            override fun onFailure(call: Call<AddPlaceResponse>, t: Throwable) {
                hideProgress(false, this@NarmadaParkarmaActivity)
                showToast(this@NarmadaParkarmaActivity, getString(R.string.checkNetwork))
                Log.d("TAG", "onResponse: ")
            }

        })
    }

    /**
     * Posts the tracked path. Success leads to the home screen once the alert is confirmed, while
     * a warning or failure keeps the path on screen for another try. With no points, a warning is
     * shown and no request is made.
     */
    private fun postFinalData()
    {
        if (locationPoints.size > 0) {
            // Formatting the location points into a list of coordinates
            coordinatesList =
                formatCoordinates(locationPoints).toString()

            showProgress(true,this,getString(R.string.please_wait))
            // Unlike the offline row, this request carries distCode and uses the purposeId field
            // fixed in onCreate rather than a locally derived one.
            var filteredData =
                NPRequest(0, mobileToken, roadCategoryId, roadTypeId,
                    binding.edtRoadWidth.text.toString(), coordinatesList, userIdd, distCode, purposeId)
            var call: Call<NPResponse> = RetrofitInstance.apiService.saveNPData(filteredData)
            call.enqueue(object : Callback<NPResponse> {
                override fun onResponse(
                    call: Call<NPResponse>,
                    response: Response<NPResponse>
                ) {
                    // The progress dialog is hidden first so every outcome below is shown without
                    // it.
                    hideProgress(false,this@NarmadaParkarmaActivity)
                    // A null body throws inside this try; the user is told and the path stays on
                    // the screen to be saved again. The progress dialog is already hidden.
                    try {
                        val response= response.body()!!
                        if (response.isSuccess==true)
                        {
                            showAlert(
                                this@NarmadaParkarmaActivity,
                                "${response.message}",
                                getString(R.string.ok),
                                SweetAlertDialog.SUCCESS_TYPE,
                            ) { dialog ->
                                // Handle the positive button click
                                dialog.dismissWithAnimation()
                                Utility.startNewActivity(this@NarmadaParkarmaActivity,HomeActivity::class.java)

                            }
                        }
                        else{
                            showAlert(
                                this@NarmadaParkarmaActivity,
                                "${response.message}",
                                getString(R.string.ok),
                                SweetAlertDialog.WARNING_TYPE,
                            ) { dialog ->
                                // Handle the positive button click
                                dialog.dismissWithAnimation()

                            }
                        }
                        Log.d("TAG", "onResponse: ")
                    }
                    catch (e:Exception)
                    {
                        Log.d("TAG", "Exception: $e")
                        showToast(this@NarmadaParkarmaActivity, getString(R.string.request_cancelled_or_something_went_wrong))
                    }

                }

                // Network failure leaves locationPoints as they are, so saving can be tried again.
                override fun onFailure(call: Call<NPResponse>, t: Throwable)
                {
                    hideProgress(false,this@NarmadaParkarmaActivity)
                    showToast(this@NarmadaParkarmaActivity, getString(R.string.checkNetwork))
                    Log.d("TAG", "onResponse: ")
                }

            })

        }
        else{
            val message = getString(R.string.pleaseStartTraver)
            val okBtnText = getString(R.string.ok)
            Utility.showWarningAlert(this, message,okBtnText  )

        }
    }
    /**
     * Long toast used for camera and image errors.
     */
    private fun displayMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
    /**
     * Content URI handed to the camera app, which writes the full image to photoFile through it.
     */
    private var imageUri: Uri? = null
    /**
     * Stores the tapped point in latLngForPlace, because the result launcher's callback has no
     * other way to receive it. Without camera and location permission, it only requests them, and
     * the user must tap again after granting.
     */
    private fun initiateImageCapture(latLng: LatLng) {
        latLngForPlace = latLng // Store the clicked LatLng
        if (arePermissionsGranted()) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoFile = createImageFile()
            // FileProvider resolves the authority packageName plus '.provider'; getUriForFile
            // throws if no provider with that authority covers the file's folder.
            imageUri = FileProvider.getUriForFile(this, "${packageName}.provider", photoFile!!)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // The grant flags let the camera app write to the URI and read it back.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            captureImageLauncher.launch(takePictureIntent)
        } else {
            requestPermissions()
        }
    }
    private var imageBase64: String? = null
    /**
     * Set in initiateImageCapture before the camera launches and read when the result arrives.
     */
    private lateinit var latLngForPlace: LatLng




    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val captureImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            processCapturedImage(latLngForPlace) // Pass the clicked LatLng
        } else {
            // Cancelling the camera leaves photoFile in place, and no place is posted.
            displayMessage(this, getString(R.string.image_capture_canceled_or_failed))
        }
    }
    /**
     * Decodes at half width and height, so a 4000 by 3000 photo becomes 2000 by 1500 with a
     * quarter of the pixels. It passes the bitmap through Utility.rotateImageIfRequired, keeping
     * the original if that returns null, then saves the result to the app folder.
     */
    private fun processCapturedImage(latLng: LatLng) {
        try {
            if (photoFile != null && photoFile!!.exists()) {
                val bitmapOptions = BitmapFactory.Options().apply { inSampleSize = 2 }
                // A failed decode returns without a message, and no place is posted.
                val originalBitmap = BitmapFactory.decodeFile(photoFile!!.absolutePath, bitmapOptions) ?: return

                val rotatedBitmap = Utility.rotateImageIfRequired(originalBitmap, photoFile!!.absolutePath) ?: originalBitmap

                // postPlace gets the path of this saved copy, not the camera's temp file.
                val imagePath = Utility.saveImageToAppFolder(rotatedBitmap, this) ?: return

                // postPlace runs only once the dialog returns a remark, with the point stored when
                // the capture began.
                showImageWithText(this, rotatedBitmap) { remark ->
                    postPlace(remark, imagePath, latLng)
                }
            } else {
                displayMessage(this, getString(R.string.photo_file_not_found))
            }
        } catch (e: Exception) {
            // Any exception while decoding, rotating or saving is reported in a toast instead of
            // closing the screen.
            e.printStackTrace()
            displayMessage(this, "Failed to process image: ${e.localizedMessage}")
        }
    }
    /**
     * Names follow IMG_<millis>_<random>.jpg in the app's external pictures folder. createTempFile
     * adds the random part, so two captures in the same millisecond still get separate files.
     */
    private fun createImageFile(): File
    {
        // getExternalFilesDir returns null when shared storage is unavailable, and createTempFile
        // then falls back to the default temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", storageDir)
    }


    /**
     * Both camera and fine location must be granted; if either is missing, the capture goes to
     * requestPermissions.
     */
    private fun arePermissionsGranted(): Boolean {
        val requiredPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        return requiredPermissions.all { permission -> ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED }
    }

    private fun requestPermissions() {
        // The result arrives in onRequestPermissionsResult with this code, which starts no capture
        // by itself.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_PERMISSIONS)
    }
    /**
     * A fresh fix is requested each time the screen comes back, so a fix missed earlier can arrive
     * before saving.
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

    /**
     * Updates are removed only when the callback was created, that is, once start was pressed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Tracking ends with the screen: the location callback would keep this activity alive.
        if (::locationCallBack.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallBack)
        binding.mapView.onDestroy()
    }

    /**
     * Back is intercepted for as long as this activity is shown. Leaving needs confirming the exit
     * alert, whose Yes finishes the activity without saving.
     */
    private fun onBackPress() {
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitAlert()
            }
        })
    }

    private fun showExitAlert() {
        // Cancel only closes the alert, and tracking carries on.
        Utility.showWarningAlert(this,
            getString(R.string.alert),
            getString(R.string.wantToExistNarmadaParikarmaPath),
            getString(R.string.yes),
            getString(R.string.cancel),
            yesListener = {
                finish()
            })
        { dialog ->
            dialog.dismissWithAnimation()
        }
    }

}
