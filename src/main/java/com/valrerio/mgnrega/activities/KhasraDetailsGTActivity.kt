/*
 * Lists the plots returned for one member's samagra id, lets the user pick plots whose combined
 * area reaches half an acre, and passes the picked numbers and ids on to PlantationFormGTActivity.
 * The location and member ids read from the launching intent in onCreate are used both to build
 * KhasraAdapter and to fill the next screen's intent. Each onResume first loads completed rows
 * from the local SurveyDatabase, then fetches from the API only while nothing has been loaded yet,
 * and otherwise just refreshes the adapter. Three lists are shared between the callbacks: the
 * current selection, the completed rows and the loaded plots.
 */
package com.valrerio.mgnrega.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.KhasraAdapter
import com.valrerio.mgnrega.databinding.ActivityKhasraDetailsGtBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.KhasraItem
import com.valrerio.mgnrega.model.PlantationResponse
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.Utility
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KhasraDetailsGTActivity : AppCompatActivity() {

    private lateinit var binding: ActivityKhasraDetailsGtBinding

    // Intent data
    private lateinit var fmemberName: String
    /**
     * Key for the API fetch; a missing extra leaves it empty, which fetchPlantationData rejects
     * with a toast instead of calling the service.
     */
    private lateinit var fsamagraId: String
    private lateinit var districtId: String
    private lateinit var blockId: String
    private lateinit var gpId: String
    private lateinit var villageId: String
    private lateinit var shgId: String
    private lateinit var userId: String
    /**
     * Read from the "shg_memberName" extra but forwarded under the "memberName" key in
     * proceedToPlantationForm.
     */
    private lateinit var memberName: String

    // Adapter and list
    var adapter: KhasraAdapter? = null
    /**
     * Replaced as a whole by the adapter's selection callback, and cleared in onResume and after
     * marking completed; its total area decides whether the submit button shows.
     */
    val selectedKhasraList = mutableListOf<KhasraItem>()
    /**
     * The same list object is handed to the adapter, so it is always refilled in place with
     * clear/addAll rather than reassigned, followed by updateCompletedKhasraRows.
     */
    val completedKhasraRows = mutableListOf<String>() // Track completed khasras
    /**
     * Stays empty until a fetch returns at least one item, and onResume uses that to choose
     * between fetching and refreshing; after an error it is still empty, so the next resume
     * fetches again.
     */
    private var currentKhasraList: List<KhasraItem> = emptyList() // Store current list

    /**
     * Intent data must be read here because onResume, which always follows onCreate, uses
     * fsamagraId right away; setupSubmitButton runs with an empty selection, so the button starts
     * hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_khasra_details_gt)

        // Setup toolbar
        binding.toolbar.imgBack.setOnClickListener { finish() }
        binding.toolbar.txtHeading.text = getString(R.string.ek_bagiya_ma_ke_naam)

        // Initialize intent data
        initializeIntentData()

        // Setup RecyclerView
        setupRecyclerView()

        // Setup submit button
        setupSubmitButton()


    }

    /**
     * Also runs when returning from the form screen, so the selection is reset each time and
     * completed rows are reloaded before the adapter is built or refreshed.
     */
    override fun onResume() {
        super.onResume()

        // Hide submit button and clear selected items
        binding.btnSubmit.visibility = View.GONE
        selectedKhasraList.clear()

        // Reload completed khasras and then fetch data if not loaded yet
        loadCompletedKhasraRows {
            if (currentKhasraList.isEmpty()) {
                // First time loading
                fetchPlantationData(fsamagraId)
            } else {
                // Just refresh adapter with updated completed data
                refreshAdapter()
            }
        }
    }

    /**
     * Each missing extra becomes an empty string, so the lateinit fields are set whenever an
     * intent is present.
     */
    private fun initializeIntentData() {
        intent?.let {
            fmemberName = it.getStringExtra("fmember_name") ?: ""
            fsamagraId = it.getStringExtra("fmember_samagraid") ?: ""
            Log.d("fmember_samagraid", fsamagraId)
            districtId = it.getStringExtra("district_id") ?: ""
            blockId = it.getStringExtra("block_id") ?: ""
            gpId = it.getStringExtra("gp_id") ?: ""
            villageId = it.getStringExtra("village_id") ?: ""
            shgId = it.getStringExtra("shg_id") ?: ""
            userId = it.getStringExtra("user_Id") ?: ""
            memberName = it.getStringExtra("shg_memberName") ?: ""
        }

        Log.d("KhasraActivity", "Intent Data - IDs: $districtId,$blockId,$gpId,$villageId,$shgId")
        Log.d("KhasraActivity", "Intent Data - SamagraId: $fsamagraId, Member: $fmemberName")
    }

    private fun setupRecyclerView() {
        binding.rvKhasraList.apply {
            layoutManager = LinearLayoutManager(this@KhasraDetailsGTActivity)
            setHasFixedSize(true)
            visibility = View.VISIBLE
        }
        Log.d("KhasraActivity", "RecyclerView setup completed")
    }

    /**
     * The click acts only with a non-empty selection, and the button is visible only when the
     * selected area is at least 0.5 acre.
     */
    private fun setupSubmitButton() {
        binding.btnSubmit.setOnClickListener {
            if (selectedKhasraList.isNotEmpty()) {
                showKhasraSelectionDialog()
            }
        }
        updateSubmitButtonVisibility()
    }

    /**
     * Reads on the IO dispatcher, drops blank entries, swaps the shared list on the main thread,
     * then runs the callback; on an exception the callback still runs with the previous list
     * contents, so the screen continues loading.
     */
    private fun loadCompletedKhasraRows(onComplete: (() -> Unit)? = null) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val khasraDetailDao = SurveyDatabase.getDatabase(this@KhasraDetailsGTActivity).khasraDetailDao()
                val rawCompleted = khasraDetailDao.getAllCompletedKhasraRows()
                val completedKhasras = rawCompleted.filter { it.isNotBlank() }

                withContext(Dispatchers.Main) {
                    completedKhasraRows.clear()
                    completedKhasraRows.addAll(completedKhasras)
                    Log.d("KhasraActivity", "Loaded ${completedKhasras.size} completed khasra rows: $completedKhasras")
                    onComplete?.invoke()
                }
            } catch (e: Exception) {
                Log.e("KhasraActivity", "Error loading completed khasra rows: ${e.message}")
                withContext(Dispatchers.Main) {
                    onComplete?.invoke()
                }
            }
        }
    }


    /**
     * Does nothing while no adapter exists; because onResume has just cleared the selection,
     * recomputing visibility here hides the button.
     */
    private fun refreshAdapter() {
        adapter?.apply {
            updateCompletedKhasraRows(completedKhasraRows)
            updateSubmitButtonVisibility()
        }
    }

    /**
     * Retrofit delivers enqueue callbacks on the Android main thread, so the views can be touched
     * directly; the progress dialog is hidden on both the response and the failure path.
     */
    private fun fetchPlantationData(fsamagraId: String) {
        if (fsamagraId.isEmpty()) {
            Utility.showToast(this, getString(R.string.invalid_samagra_id))
            return
        }

        Utility.showProgress(true, this@KhasraDetailsGTActivity, getString(R.string.fetching_khasra_data))

        RetrofitInstance.khasraApiService.getPlantationData(fsamagraId)
            .enqueue(object : Callback<PlantationResponse> {
                override fun onResponse(
                    call: Call<PlantationResponse>,
                    response: Response<PlantationResponse>
                ) {
                    Utility.hideProgress(false, this@KhasraDetailsGTActivity)

                    Log.d("KhasraActivity", "API Response - Success: ${response.isSuccessful}, Code: ${response.code()}")

                    // A successful code with a null body is treated like an HTTP error; a body
                    // whose list is null counts as empty and leads to the empty state.
                    if (response.isSuccessful && response.body() != null) {
                        val khasraList = response.body()?.PlantationMGNREGA ?: emptyList()
                        Log.d("KhasraActivity", "Fetched Khasra Count: ${khasraList.size}")

                        if (khasraList.isNotEmpty()) {
                            // Saved before the adapter is built so later resumes refresh rather
                            // than refetch.
                            currentKhasraList = khasraList // Save current list

                            khasraList.forEachIndexed { index, item ->
                                Log.d("KhasraActivity", "Item $index: ID=${item.khasraId}, No=${item.khasraNo}")
                            }
                            setupAdapter(khasraList)
                        } else {
                            showEmptyState()
                        }
                    } else {
                        val errorMsg = "Failed to fetch khasra: ${response.message()}"
                        showErrorState(errorMsg)
                        Log.e("KhasraActivity", "API Error: ${response.code()} - ${response.message()}")
                    }
                }

                // Called for connection problems and for bodies that cannot be converted, not for
                // HTTP error codes.
                override fun onFailure(call: Call<PlantationResponse>, t: Throwable) {
                    Utility.hideProgress(false, this@KhasraDetailsGTActivity)
                    val errorMsg = "Network error: ${t.message}"
                    showErrorState(errorMsg)
                    Log.e("KhasraActivity", "Network Error: ${t.message}", t)
                }
            })
    }

    /**
     * Builds a new adapter with the current completed rows; the callback receives the adapter's
     * whole current selection, not a single change, so the list is replaced rather than appended.
     */
    private fun setupAdapter(khasraList: List<KhasraItem>) {
        Log.d("KhasraActivity", "Setting up adapter with ${khasraList.size} items")

        try {
            adapter = KhasraAdapter(
                khasraList = khasraList,
                districtId = districtId,
                blockId = blockId,
                gpId = gpId,
                villageId = villageId,
                shgId = shgId,
                fmemberName = fmemberName,
                fsamagraId = fsamagraId,
                userId = userId,
                memberName = memberName,
                completedKhasraRows = completedKhasraRows // Pass as List<String>
            ) { selectedItems ->
                selectedKhasraList.clear()
                selectedKhasraList.addAll(selectedItems)
                updateSubmitButtonVisibility()
            }

            binding.rvKhasraList.adapter = adapter
            Log.d("KhasraActivity", "Adapter set successfully")

        } catch (e: Exception) {
            Log.e("KhasraActivity", "Error setting adapter: ${e.message}", e)
            showErrorState("Error displaying data")
        }
    }


    /**
     * Only the first detail of each item counts, and a missing or unparseable surveyArea adds 0.
     * Example: items of 0.1 and 0.12 give 0.22 × 2.47105 ≈ 0.544 acre, so the button shows, while
     * one item of 0.2 gives ≈ 0.494 and hides it with the toast.
     */
    fun updateSubmitButtonVisibility() {
        // Calculate total area in acres
        val totalAreaInAcres = selectedKhasraList.sumOf { khasra ->
            val surveyArea = khasra.khasraDetails?.firstOrNull()?.surveyArea?.toDoubleOrNull() ?: 0.0
            surveyArea * 2.47105 // Convert hectare to acre
        }

        // Check if the total area is at least 0.5 acres
        if (totalAreaInAcres >= 0.5) {
            binding.btnSubmit.visibility = View.VISIBLE
        } else {
            // An empty selection, as on the first call from setupSubmitButton, only hides the
            // button; the toast is for a selection that is too small.
            binding.btnSubmit.visibility = View.GONE
            if (selectedKhasraList.isNotEmpty()) Utility.showToast(this, getString(R.string.area_must_be_greater_than_0_5_acre))
        }

        Log.d("KhasraActivity", "Selected items: ${selectedKhasraList.size}, Total area in acre: $totalAreaInAcres")
    }

    /**
     * The dialog gets the live selection list, and the trailing lambda it invokes opens the form.
     */
    private fun showKhasraSelectionDialog() {
        KhasraSelectionDialog(
            context = this,
            selectedKhasraList = selectedKhasraList
        ) {
            proceedToPlantationForm()
        }.show()
    }

    /**
     * The progress dialog is hidden again before startActivity, since building the intent is
     * synchronous.
     */
    private fun proceedToPlantationForm() {
        Utility.showProgress(true, this, getString(R.string.please_wait))

        // Null numbers or ids are dropped before joining, so the two comma strings can hold
        // different counts; numbers 12 and 15 give "12,15".
        val selectedKhasraNumbers = selectedKhasraList.mapNotNull { it.khasraNo }.joinToString(",")
        val selectedKhasraIds = selectedKhasraList.mapNotNull { it.khasraId }.joinToString(",")

        val intent = Intent(this, PlantationFormGTActivity::class.java).apply {
            putExtra("selected_khasra_numbers", selectedKhasraNumbers)
            putExtra("selected_khasra_ids", selectedKhasraIds)
            putExtra("district_id", districtId)
            putExtra("block_id", blockId)
            putExtra("gp_id", gpId)
            putExtra("village_id", villageId)
            putExtra("shg_id", shgId)
            putExtra("fmember_name", fmemberName)
            putExtra("fmember_samagraid", fsamagraId)
            putExtra("user_Id", userId)
            putExtra("memberName", memberName)
        }

        Utility.hideProgress(false, this)
        startActivity(intent)
    }

    // Marks the selected khasras as completed in the database and refreshes the list
    fun markSelectedKhasrasAsCompleted() {
        if (selectedKhasraList.isNotEmpty()) {
            val selectedKhasraIds = selectedKhasraList.mapNotNull { it.khasraId }.joinToString(",")

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val khasraDetailDao = SurveyDatabase.getDatabase(this@KhasraDetailsGTActivity).khasraDetailDao()
                    khasraDetailDao.markKhasraAsCompleted(selectedKhasraIds)

                    // Reload completed khasras from database and update adapter
                    val updatedCompletedKhasras = khasraDetailDao.getAllCompletedKhasraRows()
                    withContext(Dispatchers.Main) {
                        completedKhasraRows.clear()
                        completedKhasraRows.addAll(updatedCompletedKhasras)
                        adapter?.updateCompletedKhasraRows(completedKhasraRows)
                        selectedKhasraList.clear()
                        // The selection was just cleared, so this hides the button.
                        updateSubmitButtonVisibility()
                        Log.d("KhasraActivity", "Marked khasras as completed: $selectedKhasraIds")
                    }
                } catch (e: Exception) {
                    // On failure the selection and the completed list are left as they were, and
                    // only a toast is shown.
                    Log.e("KhasraActivity", "Error marking khasras as completed: ${e.message}")
                    withContext(Dispatchers.Main) {
                        Utility.showToast(this@KhasraDetailsGTActivity, "Error marking khasras as completed")
                    }
                }
            }
        }
    }

    /**
     * The alert's OK button dismisses it and finishes the activity, so an id with no plots returns
     * to the previous screen.
     */
    private fun showEmptyState() {
        binding.rvKhasraList.visibility = View.GONE
        Utility.showAlert(
            this,
            getString(R.string.no_khasra_found_for_this_samagra_id),
            getString(R.string.ok),
            SweetAlertDialog.WARNING_TYPE
        ) { dialog ->
            dialog.dismissWithAnimation()
            finish()
        }
        Log.d("KhasraActivity", "No khasra data found")
    }

    /**
     * Unlike the empty state, the activity stays open with the list hidden.
     */
    private fun showErrorState(message: String) {
        binding.rvKhasraList.visibility = View.GONE
        Utility.showToast(this, message)
        Log.e("KhasraActivity", "Error state: $message")
    }
}
