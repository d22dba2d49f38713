/*
 * Screen for one member passed in through the intent. The user enters a samagra id, the app
 * fetches that family's members from a remote API, and it shows the list only if one of the
 * returned names is close enough to the member's own name. Each listed person opens
 * KhasraDetailsGTActivity, and the counts of khasra forms are read back from the local
 * khasraDetailDao tables whenever the list is refreshed or the screen resumes. Fetching a new
 * family first empties those tables. Submitting then gathers every stored family member with their
 * khasra rows into one PlantationRequestGT. The flags isInResetMode and totalFilledcount drive the
 * button labels, the Submit visibility and the loss-of-data confirmations.
 */
package com.valrerio.mgnrega.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityMemberverifyGtBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.FamilyMember
import com.valrerio.mgnrega.model.FamilyMemberApi
import com.valrerio.mgnrega.model.KhasraDetails1
import com.valrerio.mgnrega.model.MemberFamilyKhasraPlantDetail
import com.valrerio.mgnrega.model.MemberGT
import com.valrerio.mgnrega.model.PlantationRequestGT
import com.valrerio.mgnrega.model.SamagraRequest
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.NameMatcher
import com.valrerio.mgnrega.utils.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FamilyAdapterMock

class VerifyMemberGTActivity : AppCompatActivity() {

    lateinit var binding: ActivityMemberverifyGtBinding
    private lateinit var memberName: String
    private lateinit var memberId: String
    private lateinit var districtId: String
    private lateinit var blockId: String
    private lateinit var gpId: String
    private lateinit var villageId: String
    private lateinit var shgId: String
    private lateinit var dist_cd: String
    private lateinit var lgdcd:String
    private lateinit var JobCardNo : String
    private lateinit var Head_of_household : String
    private lateinit var Caste : String
    private lateinit var BPL : String

    private lateinit var member: MemberGT
    private lateinit var db: SurveyDatabase
    private lateinit var adapter: FamilyAdapterMock
    /**
     * Set only when Get Details is pressed with a non-empty id; finalsubmitdata sends it as
     * userSamagraId.
     */
    private lateinit var MsamagraId: String

    /**
     * False means the Get Details button fetches a family, true means the same button resets the
     * screen; the flag only changes on a successful button press and in performReset.
     */
    private var isInResetMode = false // Track button mode
    /**
     * Lazy so that the first access happens after onCreate has assigned db.
     */
    private val khasraDao by lazy { db.khasraDetailDao() }
    /**
     * Total from getTotalFormCount over all stored khasra rows; zero hides Submit, blocks
     * submission and skips the exit and reset confirmations.
     */
    var totalFilledcount = 0
    /**
     * Last fetched family with blank names removed; onResume reuses it to refresh counts without
     * calling the API again.
     */
    private var currentFamilyList: List<FamilyMember> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_memberverify_gt)

        db = SurveyDatabase.getDatabase(this)

        // Without the member_data extra, onCreate returns here after setting the layout, so no
        // listeners are attached and the remaining fields stay uninitialized.
        member = intent.getParcelableExtra<MemberGT>("member_data") ?: return
        memberId = member.member_db_id.toString()
        memberName = member.member_name.toString()

        // getStringExtra returns null for a missing key, and null.toString() gives the text
        // "null", so each of these fields always holds a non-null string.
        districtId = intent.getStringExtra("district_id").toString()
        blockId = intent.getStringExtra("block_id").toString()
        gpId = intent.getStringExtra("gp_id").toString()
        villageId = intent.getStringExtra("village_id").toString()
        shgId = intent.getStringExtra("shg_id").toString()

        dist_cd = intent.getStringExtra("dist_cd").toString()
        lgdcd = intent.getStringExtra("lgdcd").toString()
        JobCardNo = intent.getStringExtra("JobCardNo").toString()
        Head_of_household = intent.getStringExtra("Head_of_household").toString()
        Caste = intent.getStringExtra("Caste").toString()
        BPL = intent.getStringExtra("BPL").toString()

        Log.d("MemberData", "Received member: $member")

        // The toolbar arrow and the system back button both go through confirmBeforeExitOrReset,
        // so filled forms trigger the same warning either way.
        binding.toolbar.imgBack.setOnClickListener {
            confirmBeforeExitOrReset {
                finish()
            }
        }
        binding.toolbar.txtHeading.text = getString(R.string.ek_bagiya_ma_ke_naam)

        setupRecyclerView()
        showMemberCard()


        binding.btnGetDetails.setOnClickListener {
            // The mode switches to reset as soon as a fetch starts, even if that fetch later
            // fails, so the user has to press Reset before entering another id.
            if (isInResetMode) {
                // Reset button clicked
                resetAllData()
            } else {
                val samagraId = binding.etSamagraId.text.toString().trim()
                if (samagraId.isNotEmpty()) {
                    // refreshFamilyList reads the id again from the field, but showFamilyList
                    // disables the field first, so both reads see the same text.
                    MsamagraId = binding.etSamagraId.text.toString().trim()
                    showFamilyList()
                    isInResetMode = true
                    binding.btnGetDetails.text = getString(R.string.reset)
                } else {
                    Toast.makeText(this, getString(R.string.please_enter_samagra_id), Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.btnSubmit.setOnClickListener {
            // Checks run in this order: network first, then filled forms, then a Yes/No dialog;
            // only Yes reaches finalsubmitdata.
            if (!isNetworkAvailable()) {
                Toast.makeText(this@VerifyMemberGTActivity, "No internet connection", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The count comes from the latest updateFamilyListWithCounts run, so it can be stale
            // until the next resume or fetch.
            if (totalFilledcount==0) {
                Toast.makeText(this@VerifyMemberGTActivity, "Please fill forms", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                val alertTitle = getString(R.string.confirmation)
                val alertMessage = getString(R.string.do_you_want_to_submit_the_data)
                Utility.showAlertWithYesCancel(
                    context = this@VerifyMemberGTActivity,
                    title = alertTitle,
                    content = alertMessage,
                    yes = "Yes",
                    no = "No",
                    type = SweetAlertDialog.WARNING_TYPE,
                    yesListener = {

                        it.dismissWithAnimation()
                        finalsubmitdata()
                    },
                    noListener = {
                        it.dismissWithAnimation()
                    }
                )
            }


        }
    }

    /**
     * Runs onConfirmed at once when nothing is filled in; otherwise it runs only after Yes, with
     * the count formatted into the message, for example 3 filled forms gives a warning that
     * mentions 3.
     */
    private fun confirmBeforeExitOrReset(onConfirmed: () -> Unit) {
        if (totalFilledcount > 0) {
            val alertTitle = getString(R.string.confirmation)
            val alertMessage = getString(
                R.string.you_have_already_filled_forms_if_you_go_back_all_data_will_be_lost_do_you_want_to_continue,
                totalFilledcount
            )
            Utility.showAlertWithYesCancel(
                context = this@VerifyMemberGTActivity,
                title = alertTitle,
                content = alertMessage,
                yes = "Yes",
                no = "Cancel",
                type = SweetAlertDialog.WARNING_TYPE,
                yesListener = {
                    it.dismissWithAnimation()
                    onConfirmed()

                },
                noListener = {
                    it.dismissWithAnimation()
                }
            )
        } else {
            onConfirmed()
        }
    }

    /**
     * Same guard as confirmBeforeExitOrReset with the same message, but the confirmed action is
     * performReset.
     */
    private fun resetAllData() {
        if (totalFilledcount > 0) {
            val alertTitle = getString(R.string.confirmation)
            val alertMessage = getString(
                R.string.you_have_already_filled_forms_if_you_go_back_all_data_will_be_lost_do_you_want_to_continue,
                totalFilledcount
            )
            Utility.showAlertWithYesCancel(
                context = this@VerifyMemberGTActivity,
                title = alertTitle,
                content = alertMessage,
                yes = "Yes",
                no = "Cancel",
                type = SweetAlertDialog.WARNING_TYPE,
                yesListener = {
                    it.dismissWithAnimation()
                    performReset()

                },
                noListener = {
                    it.dismissWithAnimation()
                }
            )
        } else {
            performReset()
        }
    }

    /**
     * Returns the screen to its pre-fetch state. Stored khasra rows are not deleted here; they are
     * removed by deleteAll on the next showFamilyList.
     */
    private fun performReset() {
        binding.etSamagraId.text?.clear()
        binding.etSamagraId.isEnabled = true

        adapter.submitList(emptyList())
        binding.rvFamilyList.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE

        binding.btnGetDetails.text = getString(R.string.get_members)
        isInResetMode = false
        // Zeroing the count and the list keeps Submit hidden and stops onResume from refreshing an
        // old family.
        totalFilledcount = 0
        currentFamilyList = emptyList()

        // Hide keyboard and clear focus
        binding.etSamagraId.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSamagraId.windowToken, 0)
    }

    /**
     * Shows a progress dialog, does the database reads and the API call on the IO dispatcher, and
     * switches to Main for every dialog or toast.
     */
    private fun finalsubmitdata() {
        val alertTitle = getString(R.string.submitting)
        Utility.showProgress(true, this@VerifyMemberGTActivity, alertTitle)

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The !! throws if no preferences row exists; that exception lands in the catch
                // below and is shown as an error toast.
                val mobiletoken = db.userPreferencesDao().getUserPreferences()!!.mobiletoken
                val user_Id_From_Room = db.userPreferencesDao().getUserPreferences()!!.userId

                val memberList = mutableListOf<MemberFamilyKhasraPlantDetail>()

                // Loops over every family member stored in the DAO, not over currentFamilyList.
                // The loop variable shadows the member field, so the member.member_db_id used
                // later in the request still refers to the field.
                for (member in khasraDao.getAllFamilyMembers()) {
                    val khasraList = khasraDao.getBySamagraId(member.familyMemberSamagraId)

                    // Each khasra row becomes one KhasraDetails1. The row's remark is sent as
                    // mobile_number, and strExtensions is always the literal text "null".
                    val khasraDetails = khasraList.map { khasra ->
                        KhasraDetails1(
                            khasraId = khasra.khasraId,
                            khasraNumber = khasra.KhasraNo,
                            traverseData = khasra.traverseData,
                            photo = khasra.image_base64,
                            latitude = khasra.latitude,
                            longitude = khasra.longitude,
                            plantArea = khasra.plantArea,
                            plantType = khasra.plantType,
                            strExtensions = "null",
                            mobile_number = khasra.remark

                        )
                    }

                    val memberFamilyKhasra = MemberFamilyKhasraPlantDetail(
                        member.familyMemberSamagraId,
                        member.familyMemberName,
                        khasraDetails
                    )
                    memberList.add(memberFamilyKhasra)
                }

                // Combines the intent values captured in onCreate, the entered samagra id, the
                // stored user id and the collected member list into one request.
                val request = PlantationRequestGT(
                    token = mobiletoken,
                    memberId = member.member_db_id.toString(),
                    districtId = districtId,
                    distCd = dist_cd,
                    blockId = blockId,
                    gramPanchayatId = gpId,
                    villageId = villageId,
                    lgdcd = lgdcd,
                    shgId = shgId,
                    memberName = memberName,
                    userSamagraId = MsamagraId,
                    jobcardNo = JobCardNo,
                    headOfHousehold = Head_of_household,
                    caste = Caste,
                    bpl = BPL,
                    createdBy = user_Id_From_Room,
                    memberFamilyKhasraPlantDetails = memberList

                )

                // With a Retrofit Response, a non-2xx status does not throw; only failures such as
                // network errors reach the catch.
                val response = RetrofitInstance.apiService.insertPlantationData(request)
                // Logs the submitted member data without the mobile token
                Log.d("API_REQUEST_JSON", Gson().toJson(memberList))
                withContext(Dispatchers.Main) {
                    Utility.hideProgress(false, this@VerifyMemberGTActivity)

                    // Three outcomes. On HTTP success with isSuccess true, the returned data is
                    // shown as the application number, or blank if it is null. On isSuccess false,
                    // the server's message is shown. On HTTP failure body() is null, so the fixed
                    // fallback text is shown.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body?.isSuccess == true) {
                            val applicationNo = response.body()?.data ?: ""
                            Utility.saveSuccessAlert(
                                context = this@VerifyMemberGTActivity,
                                msg = getString(R.string.sipri_applicationno, applicationNo)
                            )
                        } else {
                            val message = response.body()?.message ?: "Unknown error occurred."
                            Utility.showWarningAlert(
                                this@VerifyMemberGTActivity,
                                message,
                                "OK"
                            )
                        }
                    } else {
                        val message = response.body()?.message ?: "Unknown error occurred."
                        Utility.showWarningAlert(
                            this@VerifyMemberGTActivity,
                            message,
                            "OK"
                        )
                    }
                }

            } catch (e: Exception) {
                // Covers database, preference and network exceptions alike, always hiding the
                // progress dialog before the toast.
                withContext(Dispatchers.Main) {
                    Utility.hideProgress(false, this@VerifyMemberGTActivity)
                    Toast.makeText(this@VerifyMemberGTActivity, "Error: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Tapping a family member opens KhasraDetailsGTActivity with that person's name and
        // samagra id plus the location ids; user_Id carries memberId, which is member_db_id, not
        // the logged-in user id.
        adapter = FamilyAdapterMock { member ->
            val intent = Intent(this, KhasraDetailsGTActivity::class.java).apply {
                putExtra("fmember_name", member.name)
                putExtra("fmember_samagraid", member.samagraId)
                Log.d("fmember_samagraid", member.samagraId)
                putExtra("district_id", districtId)
                putExtra("block_id", blockId)
                putExtra("gp_id", gpId)
                putExtra("village_id", villageId)
                putExtra("shg_id", shgId)
                putExtra("shg_memberName", memberName)
                putExtra("user_Id", memberId)

            }
            startActivity(intent)
        }

        binding.rvFamilyList.adapter = adapter
        binding.rvFamilyList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Fills the header card from the MemberGT that came in the intent.
     */
    private fun showMemberCard() {
        binding.tvMemberName.text = member.member_name
        binding.tvMemberCode.text = member.member_code
        binding.tvMemberFHname.text = member.father_husband_name
    }

    /**
     * Locks the id field, then empties the khasra table before fetching. This way counts start at
     * zero for the new family and a later submit only includes rows entered after this fetch.
     */
    private fun showFamilyList() {
        // Clear focus and close keyboard
        binding.etSamagraId.clearFocus()
        // Disable the input field after getting details
        binding.etSamagraId.isEnabled = false
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSamagraId.windowToken, 0)
        lifecycleScope.launch(Dispatchers.IO) {
            db.khasraDetailDao().deleteAll()
            withContext(Dispatchers.Main) {
                refreshFamilyList()
                // The list is shown before the fetch finishes, because refreshFamilyList launches
                // its own coroutine and returns at once.
                binding.rvFamilyList.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Runs on the main-thread lifecycle scope. It checks the HTTP and isSuccess flags, parses the
     * data string as a JSON array, requires a name match and then builds currentFamilyList. Every
     * failure path ends in clearUIState.
     */
    internal fun refreshFamilyList() {

        lifecycleScope.launch {
            try {

                Utility.showProgress(true, this@VerifyMemberGTActivity, getString(R.string.fetching_members))
                val api = RetrofitInstance.apiService2
                val apiRequest = SamagraRequest("", binding.etSamagraId.text.toString().trim())
                val response = api.getFamilyMembers(apiRequest)
                // Progress is hidden right after the call, before the body is checked; the catch
                // hides it again in case the call threw.
                Utility.hideProgress(false, this@VerifyMemberGTActivity)

                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    val dataString = response.body()?.data
                    if (dataString.isNullOrEmpty() == false) {

                        // Safely check if it's a valid JSON array
                        val parsedJson = try {
                            // Parsing with JsonParser first lets malformed text or a non-array
                            // value be rejected before Gson maps the data to typed objects.
                            JsonParser.parseString(dataString)
                        } catch (e: Exception) {
                            Log.e("ParseError", "Invalid JSON: ${e.localizedMessage}")
                            clearUIState()
                            return@launch
                        }

                        if (!parsedJson.isJsonArray) {
                            Log.e("ParseError", "Expected JSON array but got: $dataString")
                            clearUIState()
                            return@launch
                        }

                        val list: List<FamilyMemberApi> = try {
                            Gson().fromJson(dataString, object : TypeToken<List<FamilyMemberApi>>() {}.type)
                        } catch (e: Exception) {
                            Log.e("ParseError", "JSON parsing failed: ${e.localizedMessage}")
                            clearUIState()
                            return@launch
                        }

                        if (list.isEmpty()) {
                            Utility.showWarningAlert(this@VerifyMemberGTActivity, getString(R.string.no_members_found), "OK")
                            clearUIState()
                            return@launch
                        }

                        // Acts only as a gate. Each non-blank API name is scored against
                        // memberName, and a score replaces the best only if it is strictly higher
                        // and at least 30. For scores 25, 42 and 38, the 25 is below the
                        // threshold, 42 becomes best, and 38 is not higher, so 42 stays. On ties
                        // the first name wins. The whole list is shown no matter which name
                        // matched.
                        val SamagraName = memberName.trim()
                        var bestMatchName: String? = null
                        var maxScore = 0.0
                        val threshold = 30.0
                        for (members in list) {
                            val apiName = members.Name?.trim()
                            if (!apiName.isNullOrEmpty()) {
                                val score = NameMatcher.getNameSimilarity(SamagraName, apiName)
                                Log.d("NameMatching", "Compared: '$SamagraName' vs '$apiName' \u2192 Score: $score")
                                if (score > maxScore && score >= threshold) {
                                    maxScore = score
                                    bestMatchName = apiName
                                    Log.d("NameMatchDebug", "Matched '$SamagraName' with '$apiName' \u2192 Score: $score")
                                }
                            }
                        }

                        if (bestMatchName != null) {
                            Log.d("NameMatch", "Best matched name: $bestMatchName (Score: $maxScore)")
                            // MemberID becomes the samagraId used by the DAO queries and the click
                            // intent. Blank names are dropped only after matching, which had
                            // already skipped them.
                            val realFamilyList = list.map {
                                FamilyMember(
                                    name = it.Name,
                                    samagraId = it.MemberID
                                )
                            }.filter { !it.name.isNullOrBlank() }
                            // Stored before the counts are loaded so that onResume can repeat the
                            // count refresh.
                            currentFamilyList= realFamilyList
                            updateFamilyListWithCounts()
                        }else {
                            Log.d("NameMatch", " No match found above threshold ($threshold)")
                            val warningmsg = getString(R.string.member_name_not_found)
                            Toast.makeText(this@VerifyMemberGTActivity, warningmsg, Toast.LENGTH_SHORT).show()
                            clearUIState()
                        }

                    } else {
                        val warningmsg = getString(R.string.no_members_found)
                        Utility.showWarningAlert(this@VerifyMemberGTActivity, warningmsg, "OK")
                        clearUIState()
                    }
                } else {
                    val warningmsg = response.body()?.message ?: getString(R.string.unable_to_fetch_members)
                    Utility.showWarningAlert(this@VerifyMemberGTActivity, warningmsg, "OK")
                    clearUIState()
                }

            } catch (e: Exception) {
                Utility.hideProgress(false, this@VerifyMemberGTActivity)
                Log.e("RefreshError", "Exception: ${e.localizedMessage}", e)
                Toast.makeText(this@VerifyMemberGTActivity, "Something went wrong.", Toast.LENGTH_SHORT).show()
                clearUIState()
            }
        }
    }


    /**
     * Empties the list and the count but leaves the id field disabled and the button in reset
     * mode, so the user recovers through Reset.
     */
    private fun clearUIState() {
        adapter.submitList(emptyList())       // RecyclerView
        binding.btnSubmit.visibility = View.GONE
        totalFilledcount = 0
        currentFamilyList = emptyList()
    }

    /**
     * Fetches per-id counts for the current family and merges them into copies of the list. An id
     * with no stored rows gets 0: for ids A and B where the DAO returns only A with 2, A shows 2
     * and B shows 0.
     */
    private fun updateFamilyListWithCounts() {
        lifecycleScope.launch {
            // An empty list returns without touching the adapter or totalFilledcount.
            if (currentFamilyList.isEmpty()) return@launch

            val countList = db.khasraDetailDao().getFormFilledCountMap(currentFamilyList.map { it.samagraId })
            val countMap = countList.associate { it.familyMemberSamagraId to it.formFilledCount }

            val updatedList = currentFamilyList.map { member ->
                member.copy(formFilledCount = countMap[member.samagraId] ?: 0) // Updates existing list
            }

            adapter.submitList(updatedList)

            // The total comes from a separate query over the whole table rather than the sum of
            // countMap, and it decides whether Submit shows.
            totalFilledcount = db.khasraDetailDao().getTotalFormCount()
            binding.btnSubmit.visibility = if (totalFilledcount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reports whether the system has an active network marked connected; it does not check that
     * the server can be reached.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * System back uses the same confirmation as the toolbar arrow, calling the default back
     * handling only when confirmed.
     */
    override fun onBackPressed() {
        confirmBeforeExitOrReset {
            super.onBackPressed()
        }
    }

    /**
     * Coming back from KhasraDetailsGTActivity refreshes the per-member counts and the Submit
     * visibility. The condition skips this before any family has been loaded.
     */
    override fun onResume() {
        super.onResume()
        if (binding.rvFamilyList.visibility == View.VISIBLE && currentFamilyList.isNotEmpty()) {
            updateFamilyListWithCounts() // Use local list instead of re-fetching
        }
    }

}
