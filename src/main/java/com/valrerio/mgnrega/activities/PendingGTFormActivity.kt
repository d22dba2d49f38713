/*
 * Walks the user through a cascading district, block, panchayat, village and self-help-group
 * choice, then a member pick and a job card lookup, and finally opens the member verification
 * screen with everything gathered. Each level's choice sends one enqueued network request whose
 * callback stores the returned list in a field and builds that level's dropdown from it, so list
 * index and dropdown position match. Changing a level first clears every lower level's ids,
 * adapters and cards through resetSubsequentDropdowns, so the selected ids never run ahead of what
 * is on screen. The job card number is looked up in a coroutine, and populateJobCardDetails fills
 * the job card values that the verify button forwards as extras.
 */
package com.valrerio.mgnrega.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.JobCardMemberAdapter
import com.valrerio.mgnrega.databinding.ActivityPendingGtFormBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.ApiRequest
import com.valrerio.mgnrega.model.ApiResponse
import com.valrerio.mgnrega.model.BlockGT
import com.valrerio.mgnrega.model.BlockRequestGT
import com.valrerio.mgnrega.model.DistrictGT
import com.valrerio.mgnrega.model.JobCardResponse
import com.valrerio.mgnrega.model.MemberGT
import com.valrerio.mgnrega.model.PanchayatGT
import com.valrerio.mgnrega.model.PanchayatRequest
import com.valrerio.mgnrega.model.SHGGT
import com.valrerio.mgnrega.model.SHGGroupRequest
import com.valrerio.mgnrega.model.SHGMemberRequest
import com.valrerio.mgnrega.model.VillageGT
import com.valrerio.mgnrega.model.VillageRequest
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.Utility
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds all selection state in fields, so a level is only valid while every level above it is set;
 * resetSubsequentDropdowns is what keeps that chain in order.
 */
class PendingGTFormActivity : AppCompatActivity() {
    /**
     * Opened in onCreate and read again before every request to get the stored mobile token.
     */
    private lateinit var db: SurveyDatabase

    // Data storage
    private var districts: List<DistrictGT> = emptyList()
    /**
     * Each list is replaced wholesale by its loader and mapped in the same order into the
     * dropdown's names, so a dropdown position is used directly as an index here.
     */
    private var blocks: List<BlockGT> = emptyList()
    private var panchayats: List<PanchayatGT> = emptyList()
    private var villages: List<VillageGT> = emptyList()
    private var shgGroups: List<SHGGT> = emptyList()
    private var members: List<MemberGT> = emptyList()

    // Selected values
    private var selectedDistrictId: String? = null
    /**
     * Ids are kept as strings from the model's id because the request objects take them in that
     * form.
     */
    private var selectedBlockId: String? = null
    private var selectedGpId: String? = null
    private var selectedVillageId: String? = null
    /**
     * Unlike the ids above, this and selectedlgdcd are never cleared by resetSubsequentDropdowns;
     * they are only overwritten on the next district or village pick.
     */
    private var selecteddistcd: String? = null
    private var selectedlgdcd: String? = null
    private var selectedSHGId: String? = null
    private var selectedMemberId: String? = null
    /**
     * Stays null until populateJobCardDetails runs, and the verify button forwards it, and the
     * three fields below, as they stand at that moment.
     */
    private var JobCardNo: String? = null
    private var Head_of_household: String? = null
    private var Caste: String? = null
    private var BPL: String? = null
    /**
     * Null means no member is chosen; the SHG listener uses this to decide whether re-picking the
     * same group should reopen the member dialog.
     */
    private var selectedMember: MemberGT? = null

    internal lateinit var binding: ActivityPendingGtFormBinding

    /**
     * Declared from top to bottom, matching the cascade; resetSubsequentDropdowns clears every
     * level below the one passed in.
     */
    private enum class DropdownLevel {
        DISTRICT, BLOCK, PANCHAYAT, VILLAGE, SHG
    }

    /**
     * Dropdowns and the member card are wired before the network check, so the screen is fully set
     * up even when offline; the early return only skips loadDistricts and nothing here retries it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendingGtFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        db = SurveyDatabase.getDatabase(this)

        binding.toolbar.imgBack.setOnClickListener { finish() }
        binding.toolbar.txtHeading.text = getString(R.string.ek_bagiya_ma_ke_naam)
        setupDropdowns()
        setupMemberCard()

        if (!isNetworkAvailable()) {
            Toast.makeText(this, "No internet connection, Retry", Toast.LENGTH_SHORT).show()
            return
        }

        loadDistricts()
    }

    /**
     * Treats the device as online only when a network exists and reports connected; a network that
     * is still connecting counts as offline.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Both cards start hidden and are only revealed by showJobCard or populateJobCardDetails after
     * a member and a job card have been handled.
     */
    private fun setupMemberCard() {
        // Initially hide the member card
        binding.cardSelectedMember.visibility = View.GONE
        binding.cardJobCardDetails.visibility = View.GONE

        // Set up verify member button click listener
        binding.btnVerifyMember.setOnClickListener {
            // Does nothing until a member has been chosen; putting the member itself as an extra
            // requires MemberGT to be Parcelable or Serializable.
            selectedMember?.let { member ->
                val intent = Intent(this@PendingGTFormActivity, VerifyMemberGTActivity::class.java).apply {
                    putExtra("member_data", member)
                    putExtra("district_id", selectedDistrictId)
                    putExtra("block_id", selectedBlockId)
                    putExtra("gp_id", selectedGpId)
                    putExtra("village_id", selectedVillageId)
                    putExtra("shg_id", selectedSHGId)
                    putExtra("dist_cd", selecteddistcd)
                    putExtra("lgdcd", selectedlgdcd)
                    putExtra("JobCardNo", JobCardNo)
                    putExtra("Head_of_household", Head_of_household)
                    putExtra("Caste", Caste)
                    putExtra("BPL", BPL)
                }
                startActivity(intent)
            }
        }

        // The number is trimmed, so input made only of spaces is rejected like an empty field.
        binding.btnGetJC.setOnClickListener {
            val jobCardNumber = binding.etJCnumber.text.toString().trim()
            if (jobCardNumber.isEmpty()) {
                Toast.makeText(this, getString(R.string.please_enter_job_card_number), Toast.LENGTH_SHORT).show()
            } else {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etJCnumber.windowToken, 0)
                binding.etJCnumber.clearFocus()
                // Locking the field and button before the lookup stops a second tap from starting
                // another request while the first is running; checkJobCard's yes path unlocks them
                // again.
                binding.etJCnumber.isEnabled = false
                binding.btnGetJC.isEnabled = false
                getJobCardDetails(jobCardNumber)
            }
        }
    }

    private fun setupDropdowns() {
        setupDropdownClickListeners()
        setupDropdownItemSelections()
    }

    /**
     * A threshold no text can reach means typing or setText never opens the filtered list, so the
     * full list appears only through the click handlers below.
     */
    private fun setupDropdownClickListeners() {
        // Disable filtering
        binding.ddDistrict.threshold = Int.MAX_VALUE
        binding.ddBlock.threshold = Int.MAX_VALUE
        binding.ddPanchayat.threshold = Int.MAX_VALUE
        binding.ddVillage.threshold = Int.MAX_VALUE
        binding.ddSHG.threshold = Int.MAX_VALUE
        binding.ddDistrict.setOnClickListener {
            // Opens the list only when the adapter has items; after clearDropdown sets a null
            // adapter the count is treated as 0 and the tap does nothing.
            if ((binding.ddDistrict.adapter?.count ?: 0) > 0) binding.ddDistrict.showDropDown()
        }
        binding.ddBlock.setOnClickListener {
            if ((binding.ddBlock.adapter?.count ?: 0) > 0) binding.ddBlock.showDropDown()
        }
        binding.ddPanchayat.setOnClickListener {
            if ((binding.ddPanchayat.adapter?.count ?: 0) > 0) binding.ddPanchayat.showDropDown()
        }
        binding.ddVillage.setOnClickListener {
            if ((binding.ddVillage.adapter?.count ?: 0) > 0) binding.ddVillage.showDropDown()
        }
        binding.ddSHG.setOnClickListener {
            if ((binding.ddSHG.adapter?.count ?: 0) > 0) binding.ddSHG.showDropDown()
        }
    }

    /**
     * Every handler checks the position against its list before indexing, then only acts when the
     * pick differs from the current id, so re-picking a level keeps its lower choices.
     */
    private fun setupDropdownItemSelections() {
        binding.ddDistrict.setOnItemClickListener { _, _, position, _ ->
            if (position < districts.size) {
                val district = districts[position]
                // Picking the same district again leaves the lower levels and the loaded data as
                // they are, unless its blocks never loaded (the pick then retries the load).
                if (district.id.toString() != selectedDistrictId || binding.ddBlock.adapter == null) {
                    selectedDistrictId = district.id.toString()
                    selecteddistcd = district.dist_cd
                    resetSubsequentDropdowns(DropdownLevel.DISTRICT)
                    loadBlocks(selectedDistrictId!!)
                }
            }
        }

        binding.ddBlock.setOnItemClickListener { _, _, position, _ ->
            if (position < blocks.size) {
                val block = blocks[position]
                // Unlike the district handler, there is no retry here: picking the current block
                // again has no effect even if its panchayats are not shown.
                if (block.id.toString() != selectedBlockId) {
                    selectedBlockId = block.id.toString()
                    resetSubsequentDropdowns(DropdownLevel.BLOCK)
                    loadPanchayats(selectedBlockId!!)
                }
            }
        }

        binding.ddPanchayat.setOnItemClickListener { _, _, position, _ ->
            if (position < panchayats.size) {
                val panchayat = panchayats[position]
                if (panchayat.id.toString() != selectedGpId) {
                    selectedGpId = panchayat.id.toString()
                    resetSubsequentDropdowns(DropdownLevel.PANCHAYAT)
                    loadVillages(selectedGpId!!)
                }
            }
        }

        binding.ddVillage.setOnItemClickListener { _, _, position, _ ->
            if (position < villages.size) {
                val village = villages[position]
                if (village.id.toString() != selectedVillageId) {
                    selectedVillageId = village.id.toString()
                    // The village's lgdcd is captured here together with its id and later passed
                    // as an extra to the verification screen.
                    selectedlgdcd = village.lgdcd
                    resetSubsequentDropdowns(DropdownLevel.VILLAGE)
                    loadSHGGroups(selectedVillageId!!)
                }
            }
        }

        // After a new SHG is picked, or the same one again while no member is chosen, its members
        // are loaded and shown in a dialog instead of another dropdown.
        binding.ddSHG.setOnItemClickListener { _, _, position, _ ->
            if (position < shgGroups.size) {
                val shgGroup = shgGroups[position]
                // Example: a member was picked from group 7, then the user re-picks group 7;
                // selectedMember is set, so nothing happens. Had the dialog been cancelled,
                // selectedMember is null and the members load again.
                if (shgGroup.id.toString() != selectedSHGId || selectedMember == null) {
                    selectedSHGId = shgGroup.id.toString()
                    // The SHG level clears only the member and cards, leaving this dropdown's
                    // adapter in place so another group can still be chosen.
                    resetSubsequentDropdowns(DropdownLevel.SHG)
                    loadSHGMembers(selectedSHGId!!)
                }
            }
        }
    }

    /**
     * Each loader follows the same order: show progress, read the token, build a request whose
     * lower-level id is "0", enqueue, and hide progress on both success and failure.
     */
    private fun loadDistricts() {
        val message = getString(R.string.loading_districts)
        Utility.showProgress(true, this, message)
        // When no preferences row exists, calling toString on the null token yields the text
        // "null", which is what gets sent.
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        val request = ApiRequest(
            token = userPreferences?.mobiletoken.toString(),
            district_id = "0",
            dist_cd = "0"
        )
        // Retrofit's enqueue runs the call off the main thread and delivers these callbacks on
        // Android's main thread, so the views can be touched directly inside them.
        RetrofitInstance.apiService.getDistricts(request).enqueue(object : Callback<ApiResponse<List<DistrictGT>>> {
            override fun onResponse(call: Call<ApiResponse<List<DistrictGT>>>, response: Response<ApiResponse<List<DistrictGT>>>) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                // A response counts as success only when both the HTTP status and the body's own
                // flag say so; a null body falls to the failure branch.
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    // A successful body with no data becomes an empty list, which
                    // setupDistrictDropdown reports as no districts available.
                    districts = response.body()?.data ?: emptyList()
                    Log.d("Districts", "Loaded ${districts.size} districts: $districts")
                    setupDistrictDropdown()
                } else {
                    Log.e("Districts", "Failed to load districts: ${response.body()?.message}")
                    // Unlike the lower levels, this toast includes the server's message and falls
                    // back to a fixed text when the body has none.
                    showToast("Failed to load districts: ${response.body()?.message ?: "Unknown error"}")
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<DistrictGT>>>, t: Throwable) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                Log.e("Districts", "Error loading districts", t)
                showToast("Error loading districts: ${t.message}")
            }
        })
    }

    /**
     * Called only from the district listener after the lower levels were cleared, so block_id "0"
     * asks for every block of the given district.
     */
    private fun loadBlocks(districtId: String) {
        val message = getString(R.string.loading_blocks)
        Utility.showProgress(true, this, message)
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        val request = BlockRequestGT(
            token = userPreferences?.mobiletoken.toString(),
            district_id = districtId,
            block_id = "0"
        )
        RetrofitInstance.apiService.getBlocks(request).enqueue(object : Callback<ApiResponse<List<BlockGT>>> {
            override fun onResponse(call: Call<ApiResponse<List<BlockGT>>>, response: Response<ApiResponse<List<BlockGT>>>) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    // Replaces the previous district's blocks; the dropdown was already emptied by
                    // resetSubsequentDropdowns before this request started.
                    blocks = response.body()?.data ?: emptyList()
                    Log.d("Blocks", "Loaded ${blocks.size} blocks: $blocks")
                    setupBlockDropdown()
                } else {
                    Log.e("Blocks", "Failed to load blocks: ${response.body()?.message}")
                    showToast("Failed to load blocks")
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<BlockGT>>>, t: Throwable) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                Log.e("Blocks", "Error loading blocks", t)
                showToast("Error loading blocks: ${t.message}")
            }
        })
    }

    /**
     * Same flow as loadBlocks one level down; the failure branch logs nothing and shows a fixed
     * message without the server's text.
     */
    private fun loadPanchayats(blockId: String) {
        val message = getString(R.string.loading_panchayats)
        Utility.showProgress(true, this, message)
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        val request = PanchayatRequest(
            token = userPreferences?.mobiletoken.toString(),
            block_id = blockId,
            gp_id = "0"
        )
        RetrofitInstance.apiService.getPanchayats(request).enqueue(object : Callback<ApiResponse<List<PanchayatGT>>> {
            override fun onResponse(call: Call<ApiResponse<List<PanchayatGT>>>, response: Response<ApiResponse<List<PanchayatGT>>>) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    panchayats = response.body()?.data ?: emptyList()
                    setupPanchayatDropdown()
                } else {
                    showToast("Failed to load panchayats")
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<PanchayatGT>>>, t: Throwable) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                showToast("Error loading panchayats: ${t.message}")
            }
        })
    }

    /**
     * Sends the selected panchayat id as gp_id with village_id "0" and rebuilds the village
     * dropdown from the result.
     */
    private fun loadVillages(gpId: String) {
        val message = getString(R.string.loading_villages)
        Utility.showProgress(true, this, message)
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        val request = VillageRequest(
            token = userPreferences?.mobiletoken.toString(),
            gp_id = gpId,
            village_id = "0"
        )
        RetrofitInstance.apiService.getVillages(request).enqueue(object : Callback<ApiResponse<List<VillageGT>>> {
            override fun onResponse(call: Call<ApiResponse<List<VillageGT>>>, response: Response<ApiResponse<List<VillageGT>>>) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    villages = response.body()?.data ?: emptyList()
                    setupVillageDropdown()
                } else {
                    showToast("Failed to load villages")
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<VillageGT>>>, t: Throwable) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                showToast("Error loading villages: ${t.message}")
            }
        })
    }

    /**
     * Sends shg_db_id "0" with the village id and rebuilds the SHG dropdown from the result.
     */
    private fun loadSHGGroups(villageId: String) {
        val message = getString(R.string.loading_shg_groups)
        Utility.showProgress(true, this, message)
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        val request = SHGGroupRequest(
            token = userPreferences?.mobiletoken.toString(),
            village_id = villageId,
            shg_db_id = "0"
        )
        RetrofitInstance.apiService.getSHGGroups(request).enqueue(object : Callback<ApiResponse<List<SHGGT>>> {
            override fun onResponse(call: Call<ApiResponse<List<SHGGT>>>, response: Response<ApiResponse<List<SHGGT>>>) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    shgGroups = response.body()?.data ?: emptyList()
                    setupSHGDropdown()
                } else {
                    showToast("Failed to load SHG groups")
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<SHGGT>>>, t: Throwable) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                showToast("Error loading SHG groups: ${t.message}")
            }
        })
    }

    /**
     * Ends differently from the other loaders: the members go straight into a choice dialog rather
     * than a dropdown.
     */
    private fun loadSHGMembers(shgDbId: String) {
        val message = getString(R.string.loading_shg_members)
        Utility.showProgress(true, this, message)
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        val request = SHGMemberRequest(
            token = userPreferences?.mobiletoken.toString(),
            shg_db_id = shgDbId,
            member_db_id = "0"
        )
        RetrofitInstance.apiService.getSHGMembers(request).enqueue(object : Callback<ApiResponse<List<MemberGT>>> {
            override fun onResponse(call: Call<ApiResponse<List<MemberGT>>>, response: Response<ApiResponse<List<MemberGT>>>) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    members = response.body()?.data ?: emptyList()
                    showMemberSelectionDialog()
                } else {
                    // The server's message is shown on its own here; if the body or message is
                    // missing the toast reads a fixed fallback.
                    showToast(response.body()?.message ?: "Unknown error")
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<MemberGT>>>, t: Throwable) {
                Utility.hideProgress(false, this@PendingGTFormActivity)
                showToast("Error loading SHG members: ${t.message}")
            }
        })
    }

    /**
     * An empty list shows a toast and returns before touching the dropdown, so it keeps whatever
     * adapter and enabled state it had.
     */
    private fun setupDistrictDropdown() {
        try {
            if (districts.isEmpty()) {
                Log.w("DistrictDropdown", "No districts found to setup dropdown")
                showToast("No districts available")
                return
            }
            // Create list of district names
            val districtNames = districts.map { it.name }
            Log.d("DistrictDropdown", "Setting up district dropdown with names: $districtNames")
            // Create and set adapter
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                districtNames
            )
            // The adapter's order is the districts list's order, which is what lets the item
            // listener index districts by position.
            binding.ddDistrict.setAdapter(adapter)
            binding.ddDistrict.isEnabled = true
            // Force dropdown to refresh
            runOnUiThread {
                adapter.notifyDataSetChanged()
                binding.ddDistrict.setHint(getString(R.string.select_district))
                Log.d("DistrictDropdown", "District dropdown setup completed")
            }
        } catch (e: Exception) {
            Log.e("DistrictDropdown", "Error setting up district dropdown", e)
            showToast("Error setting up districts dropdown")
        }
    }

    /**
     * With an empty list the dropdown stays disabled and shows a fixed hint, so the cascade stops
     * at this level until another district is picked.
     */
    private fun setupBlockDropdown() {
        if (blocks.isNotEmpty()) {
            val blockNames = blocks.map { it.name }
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                blockNames
            )
            binding.ddBlock.setAdapter(adapter)
            binding.ddBlock.isEnabled = true
            binding.ddBlock.setHint(getString(R.string.select_block))
        } else {
            binding.ddBlock.isEnabled = false
            binding.ddBlock.setHint("No blocks available")
        }
    }

    /**
     * Same pattern as setupBlockDropdown; enabling here is what lets the user continue to
     * villages.
     */
    private fun setupPanchayatDropdown() {
        if (panchayats.isNotEmpty()) {
            val panchayatNames = panchayats.map { it.name }
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                panchayatNames
            )
            binding.ddPanchayat.setAdapter(adapter)
            binding.ddPanchayat.isEnabled = true
            binding.ddPanchayat.setHint(getString(R.string.select_grampanchayat))
        } else {
            binding.ddPanchayat.isEnabled = false
            binding.ddPanchayat.setHint("No panchayats available")
        }
    }

    /**
     * Same pattern as setupBlockDropdown for the village level.
     */
    private fun setupVillageDropdown() {
        if (villages.isNotEmpty()) {
            val villageNames = villages.map { it.name }
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                villageNames
            )
            binding.ddVillage.setAdapter(adapter)
            binding.ddVillage.isEnabled = true
            binding.ddVillage.setHint(getString(R.string.select_village))
        } else {
            binding.ddVillage.isEnabled = false
            binding.ddVillage.setHint("No villages available")
        }
    }

    private fun setupSHGDropdown() {
        if (shgGroups.isNotEmpty()) {
            // Labels carry the member count, for example a group named Asha with 12 members shows
            // as "Asha (12 members)"; only the position is used when picking.
            val shgNames = shgGroups.map { "${it.name} (${it.member_count} members)" }
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                shgNames
            )
            binding.ddSHG.setAdapter(adapter)
            binding.ddSHG.isEnabled = true
            binding.ddSHG.setHint(getString(R.string.select_shg))
        } else {
            binding.ddSHG.isEnabled = false
            binding.ddSHG.setHint("No SHG groups available")
        }
    }

    /**
     * Reuses the SHG field to show the pick, for example "Asha - Rani"; if the group id is not
     * found in shgGroups, the name part is printed as "null".
     */
    private fun updateSelectedMemberDisplay() {
        selectedMember?.let { member ->
            // Update the SHG dropdown to show selected member
            val selectedShg = shgGroups.find { it.id.toString() == selectedSHGId }
            binding.ddSHG.setText("${selectedShg?.name} - ${member.member_name}")
        }
    }

    /**
     * An empty member list ends here with a toast, leaving selectedMember null so re-picking the
     * same group will try again.
     */
    private fun showMemberSelectionDialog() {
        if (members.isEmpty()) {
            showToast("No members found in selected SHG")
            return
        }
        val memberNames = members.map { "${it.member_name} (${it.member_code})" }.toTypedArray()
        // Starting at -1 shows the list with nothing checked; pressing Select without tapping an
        // item leaves every selection unchanged.
        var selectedMemberIndex = -1
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.select_member))
            .setSingleChoiceItems(memberNames, selectedMemberIndex) { _, which ->
                selectedMemberIndex = which
            }
            .setPositiveButton("Select") { _, _ ->
                if (selectedMemberIndex >= 0) {
                    // The index comes from the same members list the labels were built from, so it
                    // always points at the tapped member.
                    selectedMember = members[selectedMemberIndex]
                    // If member_db_id is null, toString stores the text "null" rather than a null
                    // id.
                    selectedMemberId = selectedMember?.member_db_id.toString()
                    updateSelectedMemberDisplay()
                    // The job card question is asked only after a member is confirmed, and the
                    // display text is written first so the user sees whom it is about.
                    checkJobCard()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Yes reveals the job card entry with an empty, unlocked field; No shows a toast and closes
     * this screen, discarding every selection made so far.
     */
    private fun checkJobCard() {
        if (selectedMember != null) {
            val title = getString(R.string.confirmation)
            val message = getString(R.string.do_you_have_job_card)
            val positiveButtonText = getString(R.string.yes)
            val negativeButtonText = getString(R.string.no)
            Utility.showAlertWithYesCancel(
                this, title, message, positiveButtonText, negativeButtonText, SweetAlertDialog.NORMAL_TYPE,
                yesListener = {
                    it.dismissWithAnimation()
                    binding.VerifyJobCard.visibility = View.VISIBLE
                    binding.etJCnumber.setText("")
                    binding.etJCnumber.isEnabled = true
                    binding.btnGetJC.isEnabled = true
                },
                noListener = {
                    val toastMessage = getString(R.string.you_are_not_eligible)
                    showToast(toastMessage)
                    it.dismissWithAnimation()
                    finish()
                }
            )
        }
    }

    /**
     * The scroll is posted so it runs after the newly shown cards are laid out; scrolling at once
     * would use the old content height.
     */
    internal fun showJobCard() {
        binding.formContainer.post {
            binding.formContainer.fullScroll(View.FOCUS_DOWN)
        }
        // With no member chosen only the scroll happens and both cards stay as they were.
        selectedMember?.let {
            binding.cardJobCardDetails.visibility = View.VISIBLE
            binding.cardSelectedMember.visibility = View.VISIBLE
            binding.tvMemberName.text = it.member_name
            binding.tvMemberCode.text = it.member_code
            binding.tvMemberFHname.text = it.father_husband_name
        }
    }

    /**
     * Shows progress and returns at once; the lookup runs in lifecycleScope, so it is cancelled if
     * this activity is destroyed before it finishes.
     */
    private fun getJobCardDetails(jobCardNumber: String) {
        if (jobCardNumber.isEmpty()) {
            showToast(getString(R.string.please_enter_job_card_number))
            return
        }
        val message = getString(R.string.please_wait)
        Utility.showProgress(true, this,message)
        lifecycleScope.launch {
            fetchJobCardDetails(jobCardNumber, this@PendingGTFormActivity)
        }
    }

    /**
     * Fills the job card card and stores the values later forwarded by the verify button.
     */
    internal fun populateJobCardDetails(jobCardResponse: JobCardResponse) {
        val adapter = JobCardMemberAdapter(jobCardResponse.applicants)
        binding.recyclerViewMembers.layoutManager = LinearLayoutManager(MyApplication.context)
        binding.recyclerViewMembers.adapter = adapter
        // The card counts as active when at least one applicant's event_flag differs from "D"; an
        // empty applicants list gives false and takes the inactive path.
        val arejobcardactive = jobCardResponse.applicants
            .any { it.event_flag != "D" }
        if (arejobcardactive) {
            binding.cardJobCardDetails.visibility = View.VISIBLE
        }else{
            val title = getString(R.string.ok)
            // The alert's button text comes from R.string.ok and dismissing it closes this screen;
            // the fields below are still written while the alert is showing.
            Utility.showAlert(this, "यह जॉब कार्ड निष्क्रिय है।", title, SweetAlertDialog.WARNING_TYPE) {
                it.dismissWithAnimation()
                finish()
            }
        }
        JobCardNo = jobCardResponse.jobcard_no
        Head_of_household = jobCardResponse.head_of_household
        Caste = jobCardResponse.Caste
        BPL = jobCardResponse.BPL
        binding.tvJobCardNo.text = JobCardNo
        binding.tvHeadOfHousehold.text = Head_of_household
        binding.tvCaste.text = Caste
        // Only the exact value "Y" displays as Yes; any other value, including null, displays as
        // No.
        binding.tvBPLStatus.text = if (jobCardResponse.BPL == "Y") "Yes" else "No"
        // Keeps the entry locked after a lookup, so a different number needs a new member pick,
        // which runs checkJobCard again.
        binding.etJCnumber.isEnabled = false
        binding.btnGetJC.isEnabled = false
        Log.d("AdapterSize", "Applicants count: ${jobCardResponse.applicants.size}")
    }

    private fun showMemberCard() {
        selectedMember?.let { member ->
            binding.cardSelectedMember.visibility = View.VISIBLE
            binding.tvMemberName.text = member.member_name
            binding.tvMemberCode.text = member.member_code
            binding.tvMemberFHname.text = member.father_husband_name
        }
    }

    /**
     * Each branch nulls the ids and member of every level strictly below the changed one and
     * empties those dropdowns; the changed level's own id is set by the caller.
     */
    private fun resetSubsequentDropdowns(changedLevel: DropdownLevel) {
        when (changedLevel) {
            // Example: a new district clears block, panchayat, village, SHG and member, and leaves
            // four dropdowns disabled with no adapter until loadBlocks refills the block one.
            DropdownLevel.DISTRICT -> {
                selectedBlockId = null
                selectedGpId = null
                selectedVillageId = null
                selectedSHGId = null
                selectedMemberId = null
                selectedMember = null
                clearDropdown(binding.ddBlock, getString(R.string.select_block))
                clearDropdown(binding.ddPanchayat, getString(R.string.select_grampanchayat))
                clearDropdown(binding.ddVillage, getString(R.string.select_village))
                clearDropdown(binding.ddSHG, getString(R.string.select_shg))
                hideMemberCard()
            }
            DropdownLevel.BLOCK -> {
                selectedGpId = null
                selectedVillageId = null
                selectedSHGId = null
                selectedMemberId = null
                selectedMember = null
                clearDropdown(binding.ddPanchayat, getString(R.string.select_grampanchayat))
                clearDropdown(binding.ddVillage, getString(R.string.select_village))
                clearDropdown(binding.ddSHG, getString(R.string.select_shg))
                hideMemberCard()
            }
            DropdownLevel.PANCHAYAT -> {
                selectedVillageId = null
                selectedSHGId = null
                selectedMemberId = null
                selectedMember = null
                clearDropdown(binding.ddVillage, getString(R.string.select_village))
                clearDropdown(binding.ddSHG, getString(R.string.select_shg))
                hideMemberCard()
            }
            DropdownLevel.VILLAGE -> {
                selectedSHGId = null
                selectedMemberId = null
                selectedMember = null
                clearDropdown(binding.ddSHG, getString(R.string.select_shg))
                hideMemberCard()
            }
            DropdownLevel.SHG -> {
                selectedMemberId = null
                selectedMember = null
                hideMemberCard()
            }
        }
    }

    /**
     * A null adapter is what the district listener checks to retry a block load, and what the
     * click handlers treat as a count of 0.
     */
    private fun clearDropdown(dropdown: AutoCompleteTextView, hint: String) {
        dropdown.setText("")
        dropdown.setHint(hint)
        dropdown.setAdapter(null)
        dropdown.isEnabled = false
    }

    /**
     * Also hides the job card entry section, so a newly chosen member must pass checkJobCard again
     * before a number can be entered.
     */
    private fun hideMemberCard() {
        binding.VerifyJobCard.visibility = View.GONE
        binding.cardSelectedMember.visibility = View.GONE
        binding.cardJobCardDetails.visibility = View.GONE
    }

    private fun showToast(message: String) {
        Toast.makeText(this@PendingGTFormActivity, message, Toast.LENGTH_SHORT).show()
    }
}
