/*
 * Shows a data entry form for one site, chosen by a category passed in the intent, and posts it to
 * the endpoint for that category. onCreate first asks the server for the site status choices and
 * builds the field list only once that call ends, in whatever way, so each Status dropdown holds
 * whatever options were loaded by then. At the same time a location reading is requested with a 10
 * second timeout; the first reading is stored and written into the Latitude and Longitude fields.
 * Submit checks the form, the reading and a 100 metre radius around the site, then maps fields by
 * label into one request type.
 */
package com.valrerio.mgnrega.activities

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.FormAdapter
import com.valrerio.mgnrega.databinding.ActivityIwmpformBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.AmritSarovarRequest
import com.valrerio.mgnrega.model.BorewellRechargeRequest
import com.valrerio.mgnrega.model.ContourTrenchRequest
import com.valrerio.mgnrega.model.CptFencingPlantationRequest
import com.valrerio.mgnrega.model.DropdownOption
import com.valrerio.mgnrega.model.DugwellRechargeRequest
import com.valrerio.mgnrega.model.FPORequest
import com.valrerio.mgnrega.model.FarmPondRequest
import com.valrerio.mgnrega.model.FieldType
import com.valrerio.mgnrega.model.FisheriesRequest
import com.valrerio.mgnrega.model.FormField
import com.valrerio.mgnrega.model.GabianStructureRequest
import com.valrerio.mgnrega.model.GoatryRequest
import com.valrerio.mgnrega.model.MasonaryDamRequest
import com.valrerio.mgnrega.model.OtherActivityRequest
import com.valrerio.mgnrega.model.PMKSYSite
import com.valrerio.mgnrega.model.PlantationRequest
import com.valrerio.mgnrega.model.PoultryRequest
import com.valrerio.mgnrega.model.PrivatePlantationRequest
import com.valrerio.mgnrega.model.RechargeShaftRequest
import com.valrerio.mgnrega.model.SiteStatus
import com.valrerio.mgnrega.model.SiteStatusResponse
import com.valrerio.mgnrega.model.TankOtherRequest
import com.valrerio.mgnrega.model.VegetableProductionRequest
import com.valrerio.mgnrega.request.FormRequest
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MyLocationCallback
import com.valrerio.mgnrega.utils.Utility
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own MyLocationCallback. LocationUtility is handed this instance, so location results
 * come back through onSuccess and onFailure below. The timeout runnable also calls onFailure
 * directly when no reading has arrived within the window.
 */
class IWMPFormActivity : AppCompatActivity() ,MyLocationCallback{

    private lateinit var binding: ActivityIwmpformBinding
    private lateinit var formAdapter: FormAdapter
    /**
     * Handed to the adapter at creation and afterwards only cleared and refilled, never
     * reassigned. Each refill is followed by notifyDataSetChanged.
     */
    private lateinit var formFieldList: MutableList<FormField>
    /**
     * Device coordinates. They stay null until the first reading reaches onSuccess, and after that
     * they never change, because onSuccess returns early once both are set. The submit handler and
     * the timeout runnable both test them for null to decide whether a reading exists.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private lateinit var db: SurveyDatabase
    /**
     * Site record from the intent extra "psData". Its latitude and longitude are the point the 100
     * m distance is measured from. Its ps_id goes into every request as the site id, or 0 when it
     * is absent.
     */
    private var psSiteData: PMKSYSite? = null
    private var psSiteStatus: SiteStatus? = null
    private var categoryType: String? = null
    /**
     * Read only when the fields are built, not afterwards. Each Status field takes the list held
     * at that moment, so the list stays empty if the status call did not succeed.
     */
    private var siteStatusOptions: List<DropdownOption> =
        emptyList()  // Store fetched dropdown data
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread where it can hide
     * progress and show a dialog.
     */
    private val locationHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the most recently posted timeout. Each fetchLocationWithTimeout call replaces it, and
     * onSuccess cancels whichever one is held here.
     */
    private var locationTimeoutRunnable: Runnable? = null


    /**
     * Order matters here. The binding, adapter and RecyclerView are set up before the status
     * request starts, because its callback refills formFieldList and notifies the adapter. The
     * location request runs at the same time and either one may finish first. If the reading
     * arrives first, the fields built later are prefilled from the stored coordinates; if it
     * arrives later, onSuccess pushes the values into the existing fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil returns the generated binding for the layout. It must be assigned before
        // anything touches views, including getFieldsForCategory setting the title text.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iwmpform)
        // Database handle used only to read stored user preferences. They supply the token for the
        // status request and the token and user id for each submission.
        db = SurveyDatabase.getDatabase(this)

        // A missing extra becomes "", which the check below rejects. Any other unrecognised value
        // passes here and ends on the "Unknown Form" branch of getFieldsForCategory.
        val category = intent.getStringExtra("categoryType") ?: ""
        // The as? cast yields null when the extra is absent or holds another type, and that also
        // closes the screen below.
        psSiteData = intent.getSerializableExtra("psData") as? PMKSYSite

        // The return right after finish is needed, because finish does not end onCreate. Without
        // it, the code below would go on to build a form with no site data.
        if (category.isEmpty() || psSiteData == null) {
            Toast.makeText(this, "Invalid site data", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        Log.d("IWMP_FORM", "Opening form for category: $category, site: ${psSiteData?.ps_name},${psSiteData?.work_id}")

        // The list and adapter must exist before the status request starts, since its callback
        // clears and refills this same list.
        formFieldList = mutableListOf()
        formAdapter = FormAdapter(formFieldList)
        binding.recyclerViewForm.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewForm.adapter = formAdapter

        // The RecyclerView stays empty until this request completes. Every outcome of the request
        // then builds the fields for the category.
        loadSiteStatusDropdown(category)

        // Shows a progress dialog that stays until a reading arrives or the 10 second timeout
        // fires.
        fetchLocationWithTimeout()

        clickListeners()

        // The checks run in a fixed order, and any failure ends the click. They are: adapter
        // validation, a stored reading, site coordinates, distance to the site, and then the
        // status id. submitFormData is called only when every check passes.
        binding.btnSubmit.setOnClickListener {
            // Validate form fields
            if (!formAdapter.isValid()) {
                Toast.makeText(this, "Please fill all required fields.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Ensure we have current location
            val currentLat = latitude
            val currentLong = longitude

            // With no stored reading, nothing is sent. A new fetch starts with its own progress
            // dialog and timeout, and the user must press Submit again once it succeeds.
            if (currentLat == null || currentLong == null) {
                // Try to get location again
                fetchLocationWithTimeout()
                return@setOnClickListener
            }

            // Without both site coordinates no distance can be measured, so submission stops.
            val siteLat = psSiteData?.latitude
            val siteLong = psSiteData?.longitude

            if (siteLat == null || siteLong == null) {
                Toast.makeText(this, "Site coordinates not available", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Location.distanceBetween writes the distance in metres into result[0]. It fills
            // bearing slots only when the array is longer, so a one-element array asks for
            // distance alone.
            val result = FloatArray(1)
            Location.distanceBetween(siteLat, siteLong, currentLat, currentLong, result)
            val distanceInMeters = result[0]

            // The limit is inclusive: a distance of exactly 100.0 m is accepted, and 100.4 m is
            // refused. A distance of 137.46 m is refused and shown as "137.5" through the %.1f
            // format.
            if (distanceInMeters > 100) {
                val formattedDistance = String.format("%.1f", distanceInMeters)
                Toast.makeText(
                    this,
                    "You are too far from the site. Distance: $formattedDistance meters",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            // Read only after the location checks pass. Every value sent later, including the
            // coordinates, comes from this list by label, not from the stored latitude and
            // longitude.
            val formData = formAdapter.getFormData()

            // The Status text is parsed as an Int: "4" gives 4, while blank or non-numeric text
            // gives 0. Only id 1 is refused with the select-status toast; every other value goes
            // on to submitFormData.
            val statusId: Int = formData.getValue("Status").toIntOrNull() ?: 0
            Log.d("STATUS_CHECK1", "Selected status label: $statusId")
            if(statusId==1){
                Toast.makeText(this,"Please select Status...",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Log.d("STATUS_CHECK", "Selected status ID: $statusId")


            // Submit the data
            submitFormData(category, formData, statusId)
        }

    }

    /**
     * Fetches the site status choices, then calls createFormFields in every outcome: parsed
     * success, a reply marked as failed, an HTTP error, or a network failure. The form therefore
     * always appears, but only the first outcome fills siteStatusOptions. The token comes from
     * stored preferences, or "" when none are stored, and status_id is always sent as "0".
     */
    private fun loadSiteStatusDropdown(categoryType: String) {
        val preferences = db.userPreferencesDao().getUserPreferences()
        val token = preferences?.mobiletoken ?: ""
        val requestBody = mapOf("token" to token, "status_id" to "0")

        // Call the dropdown-status API
        RetrofitInstance.apiService.getSiteStatuses(requestBody).enqueue(object : Callback<SiteStatusResponse> {
            override fun onResponse(
                call: Call<SiteStatusResponse>,
                response: Response<SiteStatusResponse>
            ) {
                // This branch requires both an HTTP 2xx status and a body whose isSuccess is true
                // before the options are replaced. A reply marked as failed, or an error status,
                // leaves the options as they were.
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null && responseBody.isSuccess) {
                        // Each entry becomes DropdownOption(site_status, site_status_id as text).
                        // For example, an entry with site_status_id 3 yields an option whose
                        // second value is "3". An empty data list gives an empty dropdown.
                        val dropdownList = responseBody.data.map {
                            DropdownOption(it.site_status, it.site_status_id.toString())
                        }
                        // Assigned before createFormFields, so the Status fields built on the next
                        // line receive this list.
                        siteStatusOptions = dropdownList
                        Log.d("STATUS_OPTIONS", "Loaded dropdown options: $siteStatusOptions")
                        createFormFields(categoryType)
                    } else {
                        Log.d("API", "Response marked as failed: ${responseBody?.message}")
                        createFormFields(categoryType)
                    }
                } else {
                    // errorBody().string() reads the error body once, only for this log line.
                    Log.d("API", "Response not successful: ${response.code()}, ${response.errorBody()?.string()}")
                    createFormFields(categoryType)
                }
            }

            // On a network failure the options keep their earlier value, which is empty on first
            // load, and the form is still built.
            override fun onFailure(call: Call<SiteStatusResponse>, t: Throwable) {
                Log.d("API", "Failed to fetch dropdown options", t)
                createFormFields(categoryType) // Fallback
            }
        })
    }

    /**
     * Rebuilds the whole field list, so any values typed earlier are dropped. The Latitude and
     * Longitude fields take the stored reading if one exists. It touches views through the adapter
     * and the title, so it must run on the UI thread; Retrofit on Android delivers enqueue
     * callbacks there.
     */
    private fun createFormFields(categoryType: String) {
        formFieldList.clear()
        val fields = getFieldsForCategory(categoryType)
        formFieldList.addAll(fields)
        // The whole dataset is signalled as changed because the list was cleared and refilled in
        // place.
        formAdapter.notifyDataSetChanged()
    }

    /**
     * Starts a location request and posts a check on the main-looper handler. If no reading is
     * stored when the check fires, it hides progress and calls onFailure to offer a retry. The
     * check reads the coordinates at fire time, so a reading that arrived at 9.9 s makes it do
     * nothing. onSuccess also removes the runnable held in locationTimeoutRunnable.
     */
    private fun fetchLocationWithTimeout() {
        Utility.showProgress(true, this,"Fetching location...")
        // This activity is passed for both arguments. As MyLocationCallback, it receives the
        // result in onSuccess or onFailure.
        LocationUtility().getCurrentLocation(this, this)
        locationTimeoutRunnable = Runnable {
            // Evaluated when the runnable fires, not when it is posted, so it only acts if no
            // reading has arrived in the meantime.
            if (latitude == null || longitude == null) {
                Utility.hideProgress(false, this)
                onFailure("Location fetch timed out. Please try again.")
            }
        }
        // The field was assigned just above, so the !! cannot fail here. The delay of 10000 ms is
        // the 10 second window.
        locationHandler.postDelayed(locationTimeoutRunnable!!, 10000) // 10 seconds timeout
    }


    /**
     * Keeps only the first reading: once both coordinates are stored, later callbacks return at
     * once, so the distance check always uses the first position obtained. On that first reading
     * it cancels the pending timeout, hides progress, and writes the Double.toString text (for
     * example "23.25") into the Latitude and Longitude fields.
     */
    override fun onSuccess(latitude: Double, longitude: Double) {
        if (this.latitude != null && this.longitude != null) return // Already have location
        this.latitude = latitude
        this.longitude = longitude
        // Removes only the runnable currently held. It would find the coordinates set anyway, but
        // removing it keeps it from running at all.
        locationTimeoutRunnable?.let { locationHandler.removeCallbacks(it) }
        Utility.hideProgress(false, this)
        Log.d("Location", "Lat: $latitude, Lon: $longitude")
        // These updates only matter when the fields already exist. Fields built afterwards get the
        // same values from the prefill in getFieldsForCategory.
        formAdapter.updateFieldValue("Latitude", latitude.toString())
        formAdapter.updateFieldValue("Longitude", longitude.toString())
    }

    /**
     * Reached through MyLocationCallback and from the timeout runnable. The error text passed in
     * is not shown, because the dialog message is fixed. Retry starts another fetch with a new
     * timeout, while Cancel closes the screen.
     */
    override fun onFailure(error: String) {
        Utility.hideProgress(false, this)
        // Show alert dialog for location failure
        if (!isFinishing && !isDestroyed) {
            Utility.showAlertWithYesCancel(
                this,
                "Location Error",
                "Unable to fetch location. Would you like to retry?",
                "Retry",
                "Cancel",
                SweetAlertDialog.WARNING_TYPE,
                yesListener = { dialog ->
                    Utility.showProgress(true, this, "Fetching location...")
                    fetchLocationWithTimeout()
                },
                noListener = { dialog ->
                    finish()
                }
            )
        }
    }

    // === Field Value Helpers ===

    fun List<FormField>.getValue(label: String): String {
        // Finds the first field whose label matches exactly, including case and spacing, and
        // returns its text, or "" when no field has that label. Declared inside the activity,
        // these helpers can be called only from within it.
        return find { it.label == label }?.inputValue ?: ""
    }

    fun List<FormField>.getDouble(label: String): Double {
        // The same lookup, parsed as a Double: "12.5" gives 12.5, while a missing label, blank
        // text or "12,5" gives 0.0. A label that does not match therefore sends 0.0 without any
        // error.
        return find { it.label == label }?.inputValue?.toDoubleOrNull() ?: 0.0
    }

    fun List<FormField>.getInt(label: String): Int {
        // The same lookup, parsed as an Int, so only whole numbers survive: "40" gives 40, but
        // "12.5", blank text or a missing label gives 0.
        return find { it.label == label }?.inputValue?.toIntOrNull() ?: 0
    }

    // === Submission Logic ===
    private fun submitFormData(category: String, formFields: List<FormField>, statusId: Int) {
        // The stored user preferences supply the token and the user id for every request. Without
        // them nothing is built or sent.
        val prefs = db.userPreferencesDao().getUserPreferences()
        if (prefs == null) {
            Toast.makeText(this, "User not logged in", Toast.LENGTH_SHORT).show()
            return
        }

        // The category strings here must match those in getFieldsForCategory, including spelling,
        // and each label read below must match one built there. A mismatch gives "", 0.0 or 0
        // rather than an error. Every request starts with the token and an id of 0; the user id is
        // sent as text. Some branches pass statusId and others parse Status again from the same
        // formData, so both give the same number.
        val request: FormRequest = when (category) {
            "Plantation" -> PlantationRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Lakh)"),
                formFields.getValue("Species"),
                formFields.getDouble("Area (Ha)"),
                formFields.getInt("No of Plants"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                statusId
            )

            "Controur" -> ContourTrenchRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Lakh)"),
                formFields.getDouble("Area (Ha)"),
                formFields.getInt("No of Trenches (3x1x1 Mts Size)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                statusId
            )

            "AmritSaroar" -> AmritSarovarRequest(
                token = prefs.mobiletoken,
                id = 0,
                khasra_no = formFields.getValue("Khasra No"),
                latitude = formFields.getDouble("Latitude"),
                longitude = formFields.getDouble("Longitude"),
                cost_lakh = formFields.getDouble("Cost (Lakh)"),
                bund_length_mts = formFields.getDouble("Length of Bund (Mts)"),
                bund_height_mts = formFields.getDouble("Height of Bund (Mts)"),
                width_top_mts = formFields.getDouble("Width (Top) (Mts)"),
                width_bottom_mts = formFields.getDouble("Width (Bottom) (Mts)"),
                width_wastevier_mts = formFields.getDouble("Width of Wastevier (Mts)"),
                no_of_beneficiaries = formFields.getInt("No of Benefeciaries"),
                expected_water_inpounding_cumts = formFields.getDouble("Expected Water Inpounding (Cu Mts)"),
                created_by = prefs.userId.toString(),
                iwmp_ps_id = psSiteData?.ps_id ?: 0,
                ps_status_id = statusId
            )

            "PrivatePlantation" -> PrivatePlantationRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Name of Beneficiary"),
                formFields.getInt("No of fruit Plants"),
                formFields.getDouble("Area (Ha)"),
                formFields.getValue("Khasra No"),
                formFields.getValue("Name of Fruit Plant planted"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "Shaft" -> RechargeShaftRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                formFields.getDouble("Depth of Aquifer for Recharge"),
                formFields.getValue("Catcment/ Submergence where Recharge Shaft is to be Build"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "Masonary" -> MasonaryDamRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                formFields.getDouble("Length of Dam (Mts)"),
                formFields.getDouble("Height of Dam (Mts)"),
                formFields.getDouble("Water Inpounding (Cu Mts)"),
                formFields.getInt("No of Benefeciaries"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "ClusterVegetable" -> VegetableProductionRequest(
                prefs.mobiletoken,0,
                no_of_farmers = formFields.getInt("No of farmers/beneficiaries"),
                no_of_fruit_plants = formFields.getInt("No of Nurseries"),
                area_ha = formFields.getDouble("Area (Ha)"),
                khasra_no = formFields.getValue("Khasra No of Farmer"),
                name_of_farmer = formFields.getValue("Name of Farmer"),
                latitude = formFields.getDouble("Latitude"),
                longitude = formFields.getDouble("Longitude"),
                total_cost_lakh = formFields.getDouble("Total Cost (Rs in lakh)"),
                user_id = prefs.userId.toString(),
                iwmp_ps_id = psSiteData?.ps_id ?: 0,
                ps_status_id = formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "CPT/Fencing" -> CptFencingPlantationRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Lakh)"),
                formFields.getDouble("Length of CPT/Fencing"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                statusId
            )

            "FarmPond" -> FarmPondRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                formFields.getDouble("Excavation Volume of Soil (Cu. Mts)"),
                formFields.getDouble("Water Inpounding (Cu Mts)"),
                formFields.getDouble("Irrigation Potential (Ha)"),
                formFields.getValue("Name of Benefeciary"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "Poultry" -> PoultryRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Name of Benefeciary"),
                formFields.getInt("No of Chicks"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "FPOEstablishment" -> FPORequest(
                prefs.mobiletoken,0,
                formFields.getValue("Name of FPO"),
                formFields.getInt("Total Members"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Matching Grant (Rs in lakh)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "TankOther" -> TankOtherRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Lakh)"),
                formFields.getDouble("Length of Bund (Mts)"),
                formFields.getDouble("Height of Bund (Mts)"),
                formFields.getDouble("Width (Top) (Mts)"),
                formFields.getDouble("Width (Bottom) (Mts)"),
                formFields.getDouble("Width of Wastevier (Mts)"),
                formFields.getInt("No of Benefeciaries"),
                formFields.getDouble("Expected Water Inpounding (Cu Mts)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "Gabian" -> GabianStructureRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Lakh)"),
                formFields.getDouble("Length of Gabian (Mts)"),
                formFields.getDouble("Width of Gabian (Mts)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                ps_status_id = statusId,
            )

            "Goatry" -> GoatryRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Name of Benefeciary"),
                formFields.getInt("No of Goats"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "Fisheries" -> FisheriesRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Name of Benefeciary"),
                formFields.getValue("Water Body (Farm Pond/Tank)"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "BoreWell" -> BorewellRechargeRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                formFields.getDouble("Depth of Weathered Zone"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "DugWell" -> DugwellRechargeRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Khasra No"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                formFields.getDouble("Water Table in December (Mts)"),
                formFields.getDouble("Water Table in June (Mts)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            "OtherActivity" -> OtherActivityRequest(
                prefs.mobiletoken,0,
                formFields.getValue("Name of Beneficiary"),
                formFields.getValue("Name of Activity"),
                formFields.getDouble("Latitude"),
                formFields.getDouble("Longitude"),
                formFields.getDouble("Cost (Rs in lakh)"),
                prefs.userId.toString(),
                psSiteData?.ps_id ?: 0,
                formFields.getValue("Status").toIntOrNull() ?: 0
            )

            else -> {
                // Reached for any category not listed above, such as one that produced the
                // "Unknown Form" placeholder. Nothing is posted and no progress dialog has been
                // shown yet.
                Toast.makeText(this, "Unsupported form type", Toast.LENGTH_SHORT).show()
                return
            }
        }

        Log.d("FormSubmit", "Submitting: ${Gson().toJson(request)}")

        // Picks the endpoint by the runtime type of the request. Each of the 18 request types
        // built above has its own branch. A request type added above without a branch here falls
        // to else and returns with nothing sent and no message shown.
        val apiCall = when (request) {
            is PlantationRequest -> RetrofitInstance.apiService.submitPlantation(request)
            is ContourTrenchRequest -> RetrofitInstance.apiService.submitContourTrench(request)
            is CptFencingPlantationRequest -> RetrofitInstance.apiService.submitCptFencingPlantation(
                request
            )

            is GabianStructureRequest -> RetrofitInstance.apiService.submitGabianStructure(request)
            is AmritSarovarRequest -> RetrofitInstance.apiService.submitAmritSarovar(request)
            is TankOtherRequest -> RetrofitInstance.apiService.submitTankOther(request)
            is FarmPondRequest -> RetrofitInstance.apiService.submitFarmPond(request)
            is MasonaryDamRequest -> RetrofitInstance.apiService.submitMasonaryDam(request)
            is RechargeShaftRequest -> RetrofitInstance.apiService.submitRechargeShaft(request)
            is DugwellRechargeRequest -> RetrofitInstance.apiService.submitDugwellRecharge(request)
            is BorewellRechargeRequest -> RetrofitInstance.apiService.submitBorewellRecharge(
                request
            )

            is VegetableProductionRequest -> RetrofitInstance.apiService.submitVegetableProduction(
                request
            )

            is PrivatePlantationRequest -> RetrofitInstance.apiService.submitPrivatePlantation(
                request
            )

            is GoatryRequest -> RetrofitInstance.apiService.submitGoatry(request)
            is PoultryRequest -> RetrofitInstance.apiService.submitPoultry(request)
            is FisheriesRequest -> RetrofitInstance.apiService.submitFisheries(request)
            is FPORequest -> RetrofitInstance.apiService.submitFPO(request)
            is OtherActivityRequest -> RetrofitInstance.apiService.submitOtherActivity(request)
            else -> return
        }

        // Progress appears only once a call exists, and each callback below hides it before doing
        // anything else.
        Utility.showProgress(true, this, "Submitting...")
        apiCall.enqueue(object : Callback<ResponseBody> {
            // Success means an HTTP 2xx status. The body is then read as text once, parsed as
            // JSON, and its "message" value (or "" without that key) is handed to
            // saveSuccessAlert.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Utility.hideProgress(false, this@IWMPFormActivity)

                if (response.isSuccessful) {
                    // Read the raw ResponseBody
                    val responseString = response.body()?.string() ?: ""

                    // Parse JSON from the string
                    val jsonObject = org.json.JSONObject(responseString)
                    val message = jsonObject.optString("message", "")

                    Utility.saveSuccessAlert(this@IWMPFormActivity, message)
                } else {
                    // Error bodies are parsed the same way. The toast shows the server's
                    // "message", or "" when the key is absent; a body that is not JSON (an HTML
                    // page or nothing) gives the generic message.
                    val errorString = response.errorBody()?.string() ?: ""
                    val message = try {
                        org.json.JSONObject(errorString).optString("message", "")
                    } catch (e: org.json.JSONException) {
                        "Server Issue"
                    }

                    Toast.makeText(this@IWMPFormActivity, message, Toast.LENGTH_SHORT).show()
                }
            }

            // Covers failures with no HTTP response, such as no network. Progress is hidden and a
            // fixed message shown; the form keeps its typed values, so Submit can be pressed
            // again.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Utility.hideProgress(false, this@IWMPFormActivity)
                Toast.makeText(this@IWMPFormActivity, "Server Issue", Toast.LENGTH_SHORT).show()
            }
        })


    }

    /**
     * Only the toolbar back icon is wired here; the submit button is set up in onCreate.
     */
    private fun clickListeners(){
        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns the field definitions for a category and, as a side effect, sets the screen title.
     * Every known category has Latitude and Longitude decimal fields, prefilled from the stored
     * reading or "" when none exists yet. Every known category also ends with a required Status
     * dropdown holding siteStatusOptions as they are at call time. Labels here are the keys
     * submitFormData reads, so renaming one means renaming it there too.
     */
    private fun getFieldsForCategory(category: String): List<FormField> {
        return when (category) {
            "BoreWell" -> {
                // Labels here feed BorewellRechargeRequest. "Depth of Weathered Zone" and "Cost
                // (Rs in lakh)" are read with getDouble, so they request a numeric keyboard that
                // accepts a decimal point.
                binding.tvFormTitle.text = "Borewell Recharge Form"
                // TYPE_CLASS_NUMBER combined with TYPE_NUMBER_FLAG_DECIMAL allows digits and a
                // decimal point, which matches the getDouble parsing used for these fields on
                // submit.
                listOf(
                    FormField(
                        label = "Khasra No",
                        fieldType = InputType.TYPE_CLASS_TEXT
                    ),
                    FormField(
                        label = "Latitude",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        label = "Longitude",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        label = "Depth of Weathered Zone",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    ),
                    FormField(
                        label = "Cost (Rs in lakh)",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "OtherActivity" -> {
                // The beneficiary and activity names are free text and are sent exactly as
                // entered. Only the cost and coordinates are parsed as numbers.
                binding.tvFormTitle.text = "Other Activity"
                listOf(
                    FormField(
                        label = "Name of Beneficiary",
                        fieldType = InputType.TYPE_CLASS_TEXT
                    ),
                    FormField(
                        label = "Name of Activity",
                        fieldType = InputType.TYPE_CLASS_TEXT
                    ),
                    FormField(
                        label = "Latitude",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        label = "Longitude",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        label = "Cost (Rs in lakh)",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "Fisheries" -> {
                // The water body is free text, so any wording is accepted. The labels must keep
                // exactly this spelling, because submitFormData looks them up by the same text.
                binding.tvFormTitle.text = "Fisheries"
                listOf(
                    FormField(
                        label = "Name of Benefeciary",
                        fieldType = InputType.TYPE_CLASS_TEXT
                    ),
                    FormField(
                        label = "Water Body (Farm Pond/Tank)",
                        fieldType = InputType.TYPE_CLASS_TEXT
                    ),
                    FormField(
                        label = "Latitude",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        label = "Longitude",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        label = "Cost (Rs in lakh)",
                        fieldType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "Plantation" -> {
                // "No of Plants" uses a whole-number keyboard, matching getInt on submit. Area and
                // "Cost (Lakh)" accept decimals and are read with getDouble.
                binding.tvFormTitle.text = "Plantation Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Area (Ha)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField("Species", InputType.TYPE_CLASS_TEXT),
                    FormField("No of Plants", InputType.TYPE_CLASS_NUMBER),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "DugWell" -> {
                // Both water table depths are decimal fields and are sent as separate Doubles. A
                // field left blank is sent as 0.0.
                binding.tvFormTitle.text = "Dugwell Recharge Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Water Table in December (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Water Table in June (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Cost (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "Controur" -> {
                // This key must be sent by the launching screen exactly as written. The title text
                // is set independently of it.
                binding.tvFormTitle.text = "Contour Trench Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Area (Ha)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField("No of Trenches (3x1x1 Mts Size)", InputType.TYPE_CLASS_NUMBER),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "AmritSaroar" -> { // Amrit Sarovar
                // Uses the same label set as the TankOther branch, so both requests read identical
                // fields in submitFormData. Only the title and the endpoint differ.
                binding.tvFormTitle.text = "Amrit Sarovar Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Length of Bund (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Height of Bund (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Width (Top) (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Width (Bottom) (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Width of Wastevier (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "No of Benefeciaries",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Expected Water Inpounding (Cu Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "PrivatePlantation" -> {
                // The cost label here is "Cost (Rs in lakh)", not the "Cost (Lakh)" used by
                // Plantation. Each branch of submitFormData reads the cost label of its own form.
                binding.tvFormTitle.text = "Plantation on Private Land"
                listOf(
                    FormField("Name of Beneficiary", InputType.TYPE_CLASS_TEXT),
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Area (Ha)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField("Name of Fruit Plant planted", InputType.TYPE_CLASS_TEXT),
                    FormField("No of fruit Plants", InputType.TYPE_CLASS_NUMBER),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "Shaft" -> { // Recharge Shaft
                // The catchment description is free text. The aquifer depth and cost are decimal
                // fields read with getDouble.
                binding.tvFormTitle.text = "Recharge Shaft Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Depth of Aquifer for Recharge",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Catcment/ Submergence where Recharge Shaft is to be Build",
                        InputType.TYPE_CLASS_TEXT
                    ),
                    FormField(
                        "Cost (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "Masonary" -> { // Masonry Dam
                // "No of Benefeciaries" uses a whole-number keyboard and is read with getInt. The
                // dam length, height and water volume are decimal fields.
                binding.tvFormTitle.text = "Masonary Dam Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Length of Dam (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Height of Dam (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Water Inpounding (Cu Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField("No of Benefeciaries", InputType.TYPE_CLASS_NUMBER),
                    FormField(
                        "Cost (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "ClusterVegetable" -> { // Vegetable Production
                // The "\n" splits the title over two lines. The "No of Nurseries" value is sent in
                // the request's no_of_fruit_plants parameter. This form reads "Khasra No of
                // Farmer" rather than "Khasra No".
                binding.tvFormTitle.text = "Cluster Based Vegetable Production\nwith Shed Net Nursery"
                listOf(
                    FormField("No of farmers/beneficiaries", InputType.TYPE_CLASS_NUMBER),
                    FormField(
                        "Area (Ha)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField("No of Nurseries", InputType.TYPE_CLASS_NUMBER),
                    FormField("Name of Farmer", InputType.TYPE_CLASS_TEXT),
                    FormField("Khasra No of Farmer", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Total Cost (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "CPT/Fencing" -> {
                // The category key contains a slash and must match the string in submitFormData
                // exactly. The fencing length is a decimal field.
                binding.tvFormTitle.text = "CPT/Fencing Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Length of CPT/Fencing",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "FarmPond" -> { // Farm Pond
                // The three measures (excavation volume, water volume and irrigation potential)
                // are decimal fields. The beneficiary name is free text read with getValue.
                binding.tvFormTitle.text = "Farm Pond Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Excavation Volume of Soil (Cu. Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Water Inpounding (Cu Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Irrigation Potential (Ha)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField("Name of Benefeciary", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Cost (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "Poultry" -> {
                // "No of Chicks" uses a whole-number keyboard and is read with getInt, so a blank
                // entry is sent as 0.
                binding.tvFormTitle.text = "Poultry"
                listOf(
                    FormField("Name of Benefeciary", InputType.TYPE_CLASS_TEXT),
                    FormField("No of Chicks", InputType.TYPE_CLASS_NUMBER),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "FPOEstablishment" -> { // FPO Establishment
                // "Matching Grant (Rs in lakh)" is the only money field here, and submitFormData
                // sends it in the cost position of FPORequest.
                binding.tvFormTitle.text = "FPO Establishment & Matching Grant"
                listOf(
                    FormField("Name of FPO", InputType.TYPE_CLASS_TEXT),
                    FormField("Total Members", InputType.TYPE_CLASS_NUMBER),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Matching Grant (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "TankOther" -> { // Tank/Other
                // Uses the same labels as the AmritSaroar branch, but its title is set to "Tank
                // Form".
                binding.tvFormTitle.text = "Tank Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Length of Bund (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Height of Bund (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Width (Top) (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Width (Bottom) (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Width of Wastevier (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "No of Benefeciaries",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Expected Water Inpounding (Cu Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "Gabian" -> { // Gabian Structure
                // Length and width are decimal fields. submitFormData passes the status to
                // GabianStructureRequest through the named ps_status_id argument.
                binding.tvFormTitle.text = "Gabian Form"
                listOf(
                    FormField("Khasra No", InputType.TYPE_CLASS_TEXT),
                    FormField(
                        "Length of Gabian (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Width of Gabian (Mts)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            "Goatry" -> { // Goatry
                // "No of Goats" uses a whole-number keyboard and is read with getInt, so a value
                // such as "12.5" cannot be typed through this keyboard.
                binding.tvFormTitle.text = "Goatry"
                listOf(
                    FormField("Name of Benefeciary", InputType.TYPE_CLASS_TEXT),
                    FormField("No of Goats", InputType.TYPE_CLASS_NUMBER),
                    FormField(
                        "Latitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = latitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Longitude",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        inputValue = longitude?.toString() ?: "",
                        isDropdown = false
                    ),
                    FormField(
                        "Cost (Rs in lakh)",
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ),
                    FormField(
                        label = "Status",
                        fieldType = InputType.TYPE_CLASS_TEXT,
                        isRequired = true,
                        inputValue = "",
                        isDropdown = true,
                        options = siteStatusOptions,
                        kind= FieldType.DROPDOWN
                    )
                )
            }

            else -> {
                // An unrecognised non-empty category gets a single placeholder row whose label
                // names that category, with input type TYPE_NULL. submitFormData has no branch for
                // such a category and stops with "Unsupported form type".
                binding.tvFormTitle.text = "Unknown Form"
                listOf(FormField("No fields defined for $category", InputType.TYPE_NULL))
            }
        }
    }

}
