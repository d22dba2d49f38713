/*
 * Lists sites fetched from the server and lets the user narrow them by a status picked in a
 * spinner; tapping a site opens its form. Startup runs in a fixed order: the status options load
 * first, then the spinner is set up, and then the sites are fetched. Site fetching runs whether or
 * not the status options loaded. The full server list is kept in allSites, and every filter change
 * rebuilds filteredSites from it locally, with no new request. The isInitialLoad flag links the
 * spinner to the fetch, because spinner selections are ignored until the first successful fetch
 * clears it.
 */
package com.valrerio.mgnrega.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.PsNameAdapter
import com.valrerio.mgnrega.databinding.ActivityIwmplistBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.ApiResponsePmksySites
import com.valrerio.mgnrega.model.DropdownOption
import com.valrerio.mgnrega.model.FormField
import com.valrerio.mgnrega.model.IWMSType
import com.valrerio.mgnrega.model.PMKSYSite
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Relies on BaseActivity for the db field and for the status dropdown loader.
 */
class IWMPListActivity : BaseActivity() {
    private lateinit var binding: ActivityIwmplistBinding
    private lateinit var psNameAdapter: PsNameAdapter
    private val formFields: List<FormField> = ArrayList()
    private val inputViews: MutableMap<String, EditText> = LinkedHashMap()

    /**
     * Holds the complete server result and is never filtered in place, so any status choice can be
     * reapplied to it.
     */
    private var allSites: List<PMKSYSite> = emptyList()
    /**
     * Holds the subset currently handed to the adapter.
     */
    private var filteredSites: List<PMKSYSite> = emptyList()
    private var siteStatusOptions: List<DropdownOption> = emptyList()

    /**
     * Stays true until a fetch succeeds. A failed fetch leaves it set, which means spinner choices
     * keep being ignored.
     */
    private var isInitialLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iwmplist)
        // Has to be assigned before fetchPmksySites runs, because that method reads the user
        // preferences through it.
        db = SurveyDatabase.getDatabase(this)
        clickListeners()
        initializeAdapter()
        loadSiteStatusDropdown()
    }

    private fun initializeAdapter() {

        // Maps the tapped site to a form type by comparing its work_id with each entry id parsed
        // as an Int. For example, work_id 7 matches the entry with id "7" and that entry's type is
        // sent. A work_id outside 1 to 18 falls to the toast.
        psNameAdapter = PsNameAdapter(emptyList()) { selectedSite ->

            val selectedType = iwmpTypeList.firstOrNull { it.id?.toIntOrNull() == selectedSite.work_id }

            if (selectedType != null) {
                val intent = Intent(this@IWMPListActivity, IWMPFormActivity::class.java)
                intent.putExtra("categoryType", selectedType.type) // Extract type from object
                // This putExtra overload compiles only if PMKSYSite is Parcelable or Serializable.
                intent.putExtra("psData", selectedSite) // Pass full site object
                startActivity(intent)
            } else {
                Toast.makeText(this@IWMPListActivity, "No form Pending", Toast.LENGTH_SHORT).show()
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@IWMPListActivity)
            adapter = psNameAdapter
        }
    }

    /**
     * Either outcome still calls fetchPmksySites. On success the progress dialog stays up and is
     * hidden later by the fetch callbacks.
     */
    private fun loadSiteStatusDropdown() {
        Utility.showProgress(true, this@IWMPListActivity, getString(R.string.please_wait))
        super.loadSiteStatusDropdown(onSuccess = { statusOptions ->
            siteStatusOptions = statusOptions
            setupStatusFilterDropdown()
            fetchPmksySites()
        }, onFailure = { errorMessage ->
            Utility.hideProgress(false, this@IWMPListActivity)
            Log.d("API", "Failed to load statuses: $errorMessage")
            fetchPmksySites()
        })
    }

    private fun setupStatusFilterDropdown() {
        // Spinner labels come from siteStatusOptions in the same order, so a selected position
        // indexes straight back into that list.
        if (binding.spinnerStatusFilter != null) {
            val statusLabels = siteStatusOptions.map { it.label }
            val adapter = ArrayAdapter(
                this@IWMPListActivity, android.R.layout.simple_spinner_item, statusLabels
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerStatusFilter.adapter = adapter

            // Passing false selects index 0 without animation.
            binding.spinnerStatusFilter.setSelection(0, false)

            binding.spinnerStatusFilter.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Skips any selection that fires before the first successful fetch. This
                        // stops a filter from running on an empty allSites and stops the "No sites
                        // found" toast.
                        if (!isInitialLoad) {
                            val selectedStatus = siteStatusOptions[position]
                            Log.d(
                                "FILTER",
                                "Selected status: ${selectedStatus.label} with ID: ${selectedStatus.id}"
                            )
                            filterSitesByStatus(selectedStatus.id)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }

    /**
     * Matches by comparing strings, so ps_status_id is turned into text first. For example, "3"
     * keeps the sites whose status text is "3", and "0" keeps all of them.
     */
    private fun filterSitesByStatus(statusId: String) {
        Log.d("FILTER", "Filtering sites by status ID: $statusId")
        Log.d("FILTER", "Total sites available: ${allSites.size}")

        filteredSites = when (statusId) {
            "1" -> {
                // Keeps the same result as the general branch below with statusId "1".
                allSites.filter {
                    Log.d("FILTER", "Site ${it.ps_name} has status_id: ${it.ps_status_id.toString()}")
                    it.ps_status_id.toString() == "1"
                }
            }

            "0" -> {
                // Show all sites
                allSites
            }

            else -> {
                // Filter by selected status ID
                allSites.filter {
                    Log.d("FILTER", "Site ${it.ps_name} has status_id: ${it.ps_status_id.toString()}")
                    it.ps_status_id.toString() == statusId
                }
            }
        }

        Log.d("FILTER", "Filtered ${filteredSites.size} sites for status: $statusId")
        updateSitesList(filteredSites)
    }

    /**
     * Refreshes the adapter on every call. The empty-result toast shows only after startup,
     * because fetchPmksySites clears isInitialLoad only after its first call here.
     */
    private fun updateSitesList(sites: List<PMKSYSite>) {
        psNameAdapter.updateData(sites)

        if (sites.isEmpty() && !isInitialLoad) {
            Toast.makeText(this, "No sites found for selected filter", Toast.LENGTH_SHORT).show()
        }
    }

    private fun clickListeners() {
        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * A getter, so it builds a new list on each access, which happens on each site tap.
     */
    private val iwmpTypeList: List<IWMSType>
        get() = arrayListOf(
            IWMSType("1", "Plantation on Government Land", "Plantation"),
            IWMSType("2", "Controur Trench", "Controur"),
            IWMSType("3", "CPT/Fencing on Plantation", "CPT/Fencing"),
            IWMSType("4", "Gabian structure", "Gabian"),
            IWMSType("5", "Amrit Sarovar", "AmritSaroar"),
            IWMSType("6", "Tank other than Amrit Sarovar", "TankOther"),
            IWMSType("7", "Farm Pond", "FarmPond"),
            IWMSType("8", "Masonary Check Dam/Stop Dam", "Masonary"),
            IWMSType("9", "Recharge Shaft", "Shaft"),
            IWMSType("10", "Dug Well Recharge", "DugWell"),
            IWMSType("11", "Bore Well Recharge", "BoreWell"),
            IWMSType("12", "Cluster Based Vegetable Production", "ClusterVegetable"),
            IWMSType("13", "Plantation on Private Land", "PrivatePlantation"),
            IWMSType("14", "FPO Establishment & Matching Grant", "FPOEstablishment"),
            IWMSType("15", "Goatry", "Goatry"),
            IWMSType("16", "Fisheries", "Fisheries"),
            IWMSType("17", "Poultry", "Poultry"),
            IWMSType("18", "Other Activity", "OtherActivity")
        )


    private fun fetchPmksySites() {
        val user = db.userPreferencesDao().getUserPreferences()
        // Hides the progress dialog here because loadSiteStatusDropdown may have left it showing.
        if (user == null) {
            Toast.makeText(this@IWMPListActivity, "User not logged in", Toast.LENGTH_SHORT)
                .show()
            Utility.hideProgress(false, this@IWMPListActivity)
            return
        }

        // Sends zero for every filter field, some as strings and some as Ints, and leaves the
        // narrowing to filterSitesByStatus.
        val requestBody = mapOf(
            "token" to user.mobiletoken,
            "ps_id" to 0,
            "user_id" to user.userId,
            "dist_cd" to "0",
            "b_cd" to "0",
            "lgd_gp_cd" to "0",
            "status_id" to 0,
            "work_id" to 0,
            "iwmp_project_id" to 0
        )

        Utility.showProgress(true, this@IWMPListActivity, getString(R.string.please_wait))

        RetrofitInstance.apiService.getPmksySitesCall(
            requestBody
        ).enqueue(object : Callback<ApiResponsePmksySites> {
            override fun onResponse(
                call: Call<ApiResponsePmksySites>,
                response: Response<ApiResponsePmksySites>
            ) {
                // Hides the progress dialog first, so it closes on every response path, including
                // errors.
                Utility.hideProgress(false, this@IWMPListActivity)

                if (response.isSuccessful) {
                    val apiResponse = response.body()

                    if (apiResponse?.isSuccess == true) {

                        // A missing data list becomes empty, so the filters and the adapter never
                        // see null.
                        allSites = apiResponse.data ?: emptyList()

                        Log.d("PMKSY_SITE", "Fetched ${allSites.size} sites")
                        allSites.take(5).forEach { site ->
                            Log.d("PMKSY_SITE", "Site: ${site.ps_name}, Status ID: ${site.ps_status_id}")
                        }

                        // Applies the status "1" filter at first only when status options exist.
                        // Without them there is no spinner to change the filter, so every site is
                        // shown.
                        if (siteStatusOptions.isNotEmpty()) {
                            filteredSites = allSites.filter { it.ps_status_id.toString() == "1" }
                            Log.d(
                                "PMKSY_SITE",
                                "Initial filtered sites (status=1): ${filteredSites.size}"
                            )
                        } else {
                            filteredSites = allSites
                        }

                        updateSitesList(filteredSites)
                        // Cleared after the list update, so an empty first result shows no toast,
                        // and spinner selections take effect from now on.
                        isInitialLoad = false
                    } else {
                        Toast.makeText(
                            this@IWMPListActivity,
                            apiResponse?.message ?: "Failed to fetch data",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this@IWMPListActivity,
                        response.body()?.message ?: "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("PMKSY_SITE", "Response Error: ${response.message()}")
                }
            }

            // Leaves allSites and isInitialLoad unchanged, so the list keeps its earlier contents.
            override fun onFailure(call: Call<ApiResponsePmksySites>, t: Throwable) {
                Utility.hideProgress(false, this@IWMPListActivity)
                Toast.makeText(
                    this@IWMPListActivity,
                    t.localizedMessage ?: "Server issue",
                    Toast.LENGTH_SHORT
                ).show()
                Log.e("PMKSY_SITE", "API Failure: ${t.localizedMessage}")
            }
        })
    }

}
