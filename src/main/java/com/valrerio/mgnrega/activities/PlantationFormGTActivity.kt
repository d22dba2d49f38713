/*
 * Collects one geo-tag record for a member's selected khasras. Intent extras fill the fixed
 * fields. The plot comes either from path tracking on the embedded map or from
 * PointTraverseActivity's result, the photo comes from the camera, and an optional mobile number
 * is checked by OTP over Retrofit. latitude and longitude are refreshed through LocationUtility on
 * every resume and feed both the photo stamp and the save check. A plant area must be chosen
 * before either traverse, the map must be ready before path tracking starts, and saveForm checks
 * its fields in a fixed order before inserting the row on an IO coroutine.
 */
package com.valrerio.mgnrega.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityPlantationFormgtBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.KhasraDetailEntity
import com.valrerio.mgnrega.model.ApiResponse
import com.valrerio.mgnrega.model.AreaItem
import com.valrerio.mgnrega.model.OtpRequestGT
import com.valrerio.mgnrega.model.OtpResponseGT
import com.valrerio.mgnrega.model.VfOtpRequestGT
import com.valrerio.mgnrega.model.VfOtpResponseGT
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MyLocationCallback
import com.valrerio.mgnrega.utils.TrackingUtility
import com.valrerio.mgnrega.utils.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException

/**
 * Geo-tag form for the khasras picked on KhasraDetailsGTActivity. The plot is marked by a path
 * traverse on this map or a point traverse on PointTraverseActivity, then a photo and an optional
 * OTP-verified mobile number are added. Save stores one completed khasra_details row for the whole
 * selection, which VerifyMemberGTActivity submits later.
 */
class PlantationFormGTActivity : AppCompatActivity(), OnMapReadyCallback, MyLocationCallback {

    lateinit var binding: ActivityPlantationFormgtBinding
    private lateinit var db: SurveyDatabase
    private lateinit var googleMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallBack: LocationCallback
    /**
     * Accepted path fixes in order. The location callback appends to this list, the same list goes
     * to TrackingUtility along with markers, and Stop turns it into traverseData and the polygon.
     */
    private val locationPoints = mutableListOf<LatLng>()
    private val markers = mutableListOf<Marker>()
    /**
     * Flipped after each Pause/Resume tap, so it holds the state the last call put tracking in;
     * Start sets it back to false.
     */
    private var isTrackingPaused = false

    // Intent data. The ids and numbers are comma-joined, one row is stored for all of them.
    private var khasraIds = ""
    private var khasraNumbers = ""
    private var fmemberName = ""
    private var fsamagraId = ""

    /**
     * Filled from the stored user preferences in onCreate and sent with the plant area and OTP
     * requests; both keep their initial values when no preferences row exists.
     */
    private var mobileToken = ""
    private var userId = 0
    private var plantAreas: List<AreaItem> = emptyList()
    /**
     * Stays null until a dropdown item is tapped; both the traverse choice and saveForm refuse to
     * go on while it is null.
     */
    private var selectedPlantAreaId: Int? = null
    /**
     * The marked plot as "[[lat, lng], ...]", the format the other traverse screens send. It stays
     * null until a traverse is finished, and a new traverse choice clears it.
     */
    private var traverseData: String? = null
    /**
     * Set before the camera opens so the result callback knows which file to decode; its absolute
     * path is stored in the saved row.
     */
    private var photoFile: File? = null
    /**
     * Set only inside the showImageAlert callback, so saveForm treats null as no photo yet.
     */
    private var imageBase64: String? = null
    // 0.0 means no fix yet, as on the survey screen.
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set only by a successful OTP check and never cleared; the number field is disabled at the
     * same moment.
     */
    private var isMobileVerified = false

    /**
     * Reads PointTraverseActivity's result. The coordinates extra is a string list whose toString
     * joins the items as "[a, b, ...]", which gives the same bracketed shape that the path
     * traverse builds.
     */
    private val pointTraverseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == RESULT_OK && data != null) {
                traverseData = data.getStringArrayListExtra("coordinates")?.toString()
                binding.llArea.visibility = View.VISIBLE
                // area_formatted is shown as received; no area is computed on this screen.
                binding.tvAreaValue.text = "${data.getStringExtra("area_formatted")} Acre"
            } else {
                // Unchecking lets the user pick point traverse again.
                binding.radioTraverseType.clearCheck()
                // The clearCheck above also fires the radio listener with -1, which clears
                // traverseData and hides the area row before this toast shows.
                Utility.showToast(this, getString(R.string.point_marking_cancelled))
            }
        }

    /**
     * Copying photoFile to a local lets Kotlin smart-cast it; a cancelled camera and a missing
     * file both end in the same toast.
     */
    private val captureImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val file = photoFile
            if (result.resultCode == RESULT_OK && file != null && file.exists()) {
                // Half size keeps the base64 stored in Room small.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = 2 })
                // Rotation comes before stamping, so the stamp is drawn on the rotated image.
                val rotatedBitmap = Utility.rotateImageIfRequired(bitmap, file.absolutePath)
                // The stamp gets the rotated image as base64, the current latitude and longitude
                // (still 0.0 if no fix has arrived), and the capture time.
                val stampedBitmap = Utility.drawStringOnBitmap(
                    Utility.encodeImageBase64(rotatedBitmap) ?: "", latitude, longitude,
                    Color.WHITE, 255, 150, 100, 30, Utility.getCurrentDateTime()
                )
                Utility.showImageAlert(this, stampedBitmap) {
                    // Re-encodes the stamped bitmap, so the stored base64 carries the stamp; this
                    // is the value saveForm checks for null.
                    imageBase64 = Utility.encodeImageBase64(stampedBitmap)
                    binding.imgCapture.setImageBitmap(stampedBitmap)
                    binding.edtCapture.setText(getString(R.string.viewImage))
                    // The text field's click now opens the stamped image instead of the camera,
                    // while the image view still opens the camera for a retake.
                    binding.edtCapture.setOnClickListener { Utility.showImage(this, stampedBitmap) }
                }
            } else {
                Utility.showToast(this, getString(R.string.image_capture_canceled_or_failed))
            }
        }

    /**
     * Order matters here: the binding and map view must exist before the listeners are set, and
     * loadPlantAreas needs mobileToken, which is read from preferences earlier in this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plantation_formgt)
        // MapView needs the lifecycle calls forwarded, here and in the overrides below.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        db = SurveyDatabase.getDatabase(this)
        // With no stored preferences row, binding.data is not set and the token and user id keep
        // their initial values.
        db.userPreferencesDao().getUserPreferences()?.let {
            binding.data = it
            mobileToken = it.mobiletoken
            userId = it.userId
        }

        // Missing extras become empty strings, so the header and the saved row get strings and
        // never null.
        khasraIds = intent.getStringExtra("selected_khasra_ids") ?: ""
        khasraNumbers = intent.getStringExtra("selected_khasra_numbers") ?: ""
        fmemberName = intent.getStringExtra("fmember_name") ?: ""
        fsamagraId = intent.getStringExtra("fmember_samagraid") ?: ""

        binding.toolbar.imgBack.setOnClickListener { finish() }
        binding.toolbar.txtHeading.text = getString(R.string.ek_bagiya_ma_ke_naam)
        binding.txtHeader.text = "$fmemberName ($fsamagraId)"
        binding.edtKhasra.setText(khasraNumbers)
        // Shown read-only; the khasra numbers come from the previous screen and are saved exactly
        // as passed.
        binding.edtKhasra.isEnabled = false
        binding.traverseCard.visibility = View.GONE
        binding.llArea.visibility = View.GONE
        binding.txtInputOTP.visibility = View.GONE
        binding.btnSubmitOtp.visibility = View.GONE
        binding.btnVerified.visibility = View.GONE
        // Pause and Stop start disabled; the three tracking buttons are handed to TrackingUtility
        // when Start is tapped.
        binding.btnPauseResume.isEnabled = false
        binding.btnStop.isEnabled = false

        createLocationCallback()
        setupClickListeners()
        loadPlantAreas()
    }

    /**
     * Wires the controls. The dropdown, traverse, capture and OTP handlers fill the fields that
     * saveForm checks later.
     */
    private fun setupClickListeners() {
        binding.ddplantArea.setOnClickListener { binding.ddplantArea.showDropDown() }
        // position indexes plantAreas because the adapter was built from plantAreas.map in the
        // same order; for example, the third name shown maps to plantAreas[2].area_id.
        binding.ddplantArea.setOnItemClickListener { _, _, position, _ ->
            selectedPlantAreaId = plantAreas[position].area_id
        }
        binding.infoButton.setOnClickListener {
            val info = getString(R.string.path_traverse_shows_your_route_point_traverse_lets_you_mark_multiple_points_on_the_map)
            Utility.showAlert(this, info, getString(R.string.ok), SweetAlertDialog.NORMAL_TYPE) {}
        }
        // The listener also fires with checkedId -1 whenever clearCheck runs, and any new choice
        // drops an earlier plot. Trace: choosing Path with no area first shows traverseCard, then
        // shows the toast, then clearCheck re-enters with -1, which hides the card again.
        binding.radioTraverseType.setOnCheckedChangeListener { group, checkedId ->
            traverseData = null
            binding.llArea.visibility = View.GONE
            binding.traverseCard.visibility = if (checkedId == R.id.radioPathTraverse) View.VISIBLE else View.GONE
            // PointTraverseActivity takes the plant area id, so the area is picked first.
            if (checkedId != -1 && selectedPlantAreaId == null) {
                Utility.showToast(this, getString(R.string.please_select_plant_area_first))
                group.clearCheck()
            } else if (checkedId == R.id.radioPointTraverse) {
                // The -1 fallback cannot be sent from here, because this branch is reached only
                // with a checked id and a non-null area id.
                pointTraverseLauncher.launch(Intent(this, PointTraverseActivity::class.java).putExtra("selected_plant_area_id", selectedPlantAreaId ?: -1))
            }
        }

        // Path traverse: googleMap is set in onMapReady, so Start needs the map loaded.
        binding.btnStart.setOnClickListener {
            // A new Start drops any finished plot, so Stop has to be tapped again before Save
            // accepts the form.
            traverseData = null
            isTrackingPaused = false
            TrackingUtility.startTracking(
                this, googleMap, fusedLocationClient, locationCallBack, null, locationPoints, null,
                markers, binding.btnStart, binding.btnPauseResume, binding.btnStop
            )
        }
        // Trace: the first tap, with isTrackingPaused false, calls pauseTracking and sets the flag
        // to true; the next tap resumes tracking and sets it back to false.
        binding.btnPauseResume.setOnClickListener {
            if (isTrackingPaused) {
                TrackingUtility.resumeTracking(
                    this, googleMap, fusedLocationClient, locationCallBack, null, locationPoints, null,
                    markers, binding.btnStart, binding.btnPauseResume, binding.btnStop
                )
            } else {
                TrackingUtility.pauseTracking(fusedLocationClient, binding.btnPauseResume)
            }
            isTrackingPaused = !isTrackingPaused
        }
        binding.btnStop.setOnClickListener {
            // A plot needs at least three points; until then tracking keeps running.
            if (locationPoints.size < 3) {
                Utility.showToast(this, getString(R.string.minimum_3_points_required_to_form_a_polygon))
                return@setOnClickListener
            }
            TrackingUtility.stopTracking(fusedLocationClient, markers, locationPoints, null, binding.btnStart, binding.btnPauseResume, binding.btnStop)
            // Builds the same shape as the point traverse result; for example, points (1.0, 2.0),
            // (1.0, 3.0) and (2.0, 2.0) give "[[1.0, 2.0], [1.0, 3.0], [2.0, 2.0]]".
            traverseData = locationPoints.map { "[${it.latitude}, ${it.longitude}]" }.toString()
            // A Maps polygon closes the shape from the last point back to the first; the red
            // outline and translucent fill mark the finished plot.
            googleMap.addPolygon(PolygonOptions().addAll(locationPoints).strokeColor(Color.RED).fillColor(Color.argb(50, 255, 0, 0)))
        }

        binding.imgCapture.setOnClickListener { captureImage() }
        binding.edtCapture.setOnClickListener { captureImage() }
        binding.btnVerifyMobile.setOnClickListener { sendOtp() }
        binding.btnSubmitOtp.setOnClickListener { verifyOtp() }
        binding.btnSave.setOnClickListener { saveForm() }
    }

    /**
     * Same filter as the survey traverse: fixes worse than 25 m, or within 10 m of the last point,
     * are dropped.
     */
    private fun createLocationCallback() {
        // Built once and reused for every start and resume, and by removeLocationUpdates in
        // onDestroy, which needs this same instance to stop the updates.
        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val newLocation = locationResult.lastLocation ?: return
                // Accuracy is a radius in meters: a 30 m fix is dropped and a 20 m fix is kept.
                if (newLocation.accuracy > 25.0f) return
                val newLatLng = LatLng(newLocation.latitude, newLocation.longitude)
                if (locationPoints.isNotEmpty()) {
                    val lastLatLng = locationPoints.last()
                    // distanceBetween writes the meters into distance[0]. For example, a fix 8 m
                    // from the last point returns early, while one 12 m away is added.
                    val distance = FloatArray(1)
                    Location.distanceBetween(lastLatLng.latitude, lastLatLng.longitude, newLatLng.latitude, newLatLng.longitude, distance)
                    if (distance[0] < 10) return
                }
                locationPoints.add(newLatLng)
                // Each accepted fix adds a new polyline through all the points so far, plus one
                // marker that is kept in markers.
                googleMap.addPolyline(PolylineOptions().addAll(locationPoints).color(Color.RED).width(10f))
                googleMap.addMarker(MarkerOptions().position(newLatLng))?.let { markers.add(it) }
                // moveCamera jumps to the new point at zoom 20 without animation.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, 20f))
            }
        }
    }

    /**
     * Requests the plant areas with area_id "0" and the stored token. The progress dialog is
     * hidden first on every outcome.
     */
    private fun loadPlantAreas() {
        Utility.showProgress(true, this, getString(R.string.fetching_plant_areas))
        RetrofitInstance.apiService.getPlantAreas(mapOf("token" to mobileToken, "area_id" to "0"))
            .enqueue(object : Callback<ApiResponse<List<AreaItem>>> {
                override fun onResponse(call: Call<ApiResponse<List<AreaItem>>>, response: Response<ApiResponse<List<AreaItem>>>) {
                    Utility.hideProgress(false, this@PlantationFormGTActivity)
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        // A successful reply with no data gives an empty dropdown; no area can
                        // then be chosen, which blocks both traverses and Save.
                        plantAreas = response.body()?.data ?: emptyList()
                        val names = plantAreas.map { it.area_name }
                        binding.ddplantArea.setAdapter(ArrayAdapter(this@PlantationFormGTActivity, android.R.layout.simple_dropdown_item_1line, names))
                    } else {
                        Utility.showToast(this@PlantationFormGTActivity, response.body()?.message ?: "Failed to load plant areas")
                    }
                }

                override fun onFailure(call: Call<ApiResponse<List<AreaItem>>>, t: Throwable) {
                    Utility.hideProgress(false, this@PlantationFormGTActivity)
                    Utility.showToast(this@PlantationFormGTActivity, "Error loading plant areas: ${t.message}")
                }
            })
    }

    /**
     * Fine location is checked along with the camera because the photo gets the current
     * coordinates stamped on it. If either permission is missing, both are requested with code 0.
     */
    private fun captureImage() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        // Only the request is made; the user taps capture again once granted.
        if (permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, permissions, 0)
            return
        }
        // An IOException from createImageFile ends the capture with a toast and leaves photoFile
        // unchanged.
        val file = try {
            Utility.createImageFile(this)
        } catch (e: IOException) {
            Utility.showToast(this, getString(R.string.photo_file_not_found))
            return
        }
        photoFile = file
        // The authority must match a FileProvider declared in the manifest under this name, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)
        // EXTRA_OUTPUT makes the camera write the full image into photoFile, and the grant flags
        // let the camera app open that uri.
        captureImageLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }

    /**
     * The number is validated first. The OTP field and submit button appear only after a
     * successful reply, and the server message, or a fallback text, is toasted either way.
     */
    private fun sendOtp() {
        if (!Utility.validateMobileNo(this, binding.edtNumber)) return
        Utility.showProgress(true, this, getString(R.string.please_wait))
        // The number is trimmed before sending, and userId from preferences goes with it.
        RetrofitInstance.apiService.sendOTPGT(OtpRequestGT(binding.edtNumber.text.toString().trim(), userId))
            .enqueue(object : Callback<OtpResponseGT> {
                override fun onResponse(call: Call<OtpResponseGT>, response: Response<OtpResponseGT>) {
                    Utility.hideProgress(false, this@PlantationFormGTActivity)
                    val body = response.body()
                    if (response.isSuccessful && body?.isSuccess == true) {
                        binding.txtInputOTP.visibility = View.VISIBLE
                        binding.btnSubmitOtp.visibility = View.VISIBLE
                    }
                    Utility.showToast(this@PlantationFormGTActivity, body?.message ?: "Failed to send OTP")
                }

                override fun onFailure(call: Call<OtpResponseGT>, t: Throwable) {
                    Utility.hideProgress(false, this@PlantationFormGTActivity)
                    Utility.showToast(this@PlantationFormGTActivity, "Error: ${t.message}")
                }
            })
    }

    /**
     * Both the number and the OTP are validated, and the number is read again from the field, so a
     * number edited between send and verify is the one that gets sent.
     */
    private fun verifyOtp() {
        if (!Utility.validateMobileNo(this, binding.edtNumber) || !Utility.validateOtpEditText(this, binding.edtOTP)) return
        Utility.showProgress(true, this, getString(R.string.please_wait))
        val request = VfOtpRequestGT(binding.edtNumber.text.toString().trim(), binding.edtOTP.text.toString().trim(), userId)
        RetrofitInstance.apiService.verifyOTPGT(request).enqueue(object : Callback<VfOtpResponseGT> {
            override fun onResponse(call: Call<VfOtpResponseGT>, response: Response<VfOtpResponseGT>) {
                Utility.hideProgress(false, this@PlantationFormGTActivity)
                val body = response.body()
                if (response.isSuccessful && body?.isSuccess == true) {
                    // The verified number is locked; changing it would need a new OTP.
                    isMobileVerified = true
                    binding.edtNumber.isEnabled = false
                    binding.btnVerifyMobile.visibility = View.GONE
                    binding.txtInputOTP.visibility = View.GONE
                    binding.btnSubmitOtp.visibility = View.GONE
                    binding.btnVerified.visibility = View.VISIBLE
                }
                Utility.showToast(this@PlantationFormGTActivity, body?.message ?: "OTP verification failed")
            }

            override fun onFailure(call: Call<VfOtpResponseGT>, t: Throwable) {
                Utility.hideProgress(false, this@PlantationFormGTActivity)
                Utility.showToast(this@PlantationFormGTActivity, "Error: ${t.message}")
            }
        })
    }

    /**
     * The mobile number is optional, but a typed one must be verified. The row's khasraId is the
     * comma-joined selection, which KhasraAdapter splits to mark each khasra done.
     */
    private fun saveForm() {
        // Checks run in order and stop at the first failure with its toast; for example, with no
        // plant area and no photo only the plant area message appears.
        val mobile = binding.edtNumber.text.toString().trim()
        when {
            selectedPlantAreaId == null -> Utility.showToast(this, getString(R.string.please_select_plant_area_first))
            traverseData == null -> Utility.showToast(this, getString(R.string.please_mark_the_plot_area_first))
            imageBase64 == null -> Utility.showToast(this, getString(R.string.uploadCaptureGeoTaggedPhoto))
            mobile.isNotEmpty() && !isMobileVerified -> Utility.showToast(this, getString(R.string.send_otp_to_verify))
            // Both coordinates at 0.0 means no fix yet. getLocation asks for one, and the user
            // must tap Save again after it arrives.
            latitude == 0.0 && longitude == 0.0 -> {
                getLocation()
                Utility.showToast(this, getString(R.string.current_location_not_available))
            }
            else -> {
                // Disabled before the insert so further taps cannot start a second row while this
                // one runs. The non-null asserts in the entity are covered by the checks above,
                // which run on this thread just before.
                binding.btnSave.isEnabled = false
                Utility.showProgress(true, this, getString(R.string.saving))
                // The form has no plant type field, and remark carries the mobile number.
                val entity = KhasraDetailEntity(
                    khasraId = khasraIds, KhasraNo = khasraNumbers, familyMemberSamagraId = fsamagraId,
                    familyMemberName = fmemberName, traverseData = traverseData!!, image_base64 = imageBase64!!,
                    image_path = photoFile?.absolutePath ?: "", latitude = latitude.toString(),
                    longitude = longitude.toString(), plantArea = selectedPlantAreaId.toString(), plantType = "",
                    remark = mobile, is_completed = true
                )
                // The insert runs on the IO dispatcher; showSaveSuccess or showSaveError is then
                // called back on Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        db.khasraDetailDao().insert(entity)
                        withContext(Dispatchers.Main) { showSaveSuccess() }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) { showSaveError(e) }
                    }
                }
            }
        }
    }

    /**
     * Runs from the success alert just before it finishes this screen. KhasraDetailsGTActivity
     * reloads the completed rows on resume.
     */
    fun onFormSubmissionSuccess() {
        Log.d("PlantationFormGT", "Saved khasras $khasraIds for $fsamagraId")
        setResult(RESULT_OK)
    }

    /**
     * Stores the map for tracking even when fine location is missing; in that case only the
     * request with code 1000 is made, and the my-location layer and first zoom are skipped.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1000)
            return
        }
        googleMap.isMyLocationEnabled = true
        // lastLocation can be null when no recent fix exists; the camera then stays where it is.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let { Utility.zoomCamera(googleMap, LatLng(it.latitude, it.longitude), 18f) }
        }
    }

    /**
     * Each call asks LocationUtility for a fresh fix, and the result arrives through onSuccess or
     * onFailure below.
     */
    private fun getLocation() {
        LocationUtility().getCurrentLocation(this, this)
    }

    /**
     * Overwrites the shared coordinates used by the photo stamp and by saveForm's no-fix check.
     */
    override fun onSuccess(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Only logged: earlier coordinates are kept, so 0.0 stays until some request succeeds.
     */
    override fun onFailure(errorMessage: String) {
        Log.e("Location Failure", errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so a missing fix recovers after the camera or settings.
        getLocation()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Path tracking must not outlive the screen.
        fusedLocationClient.removeLocationUpdates(locationCallBack)
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
}
