/*
 * Shows the plantation records the signed-in user has submitted. It reads the stored token and
 * user id from the local database and requests the history from the remote API. onCreate wires the
 * toolbar and list and then starts the first fetch, and the refresh button reruns the same fetch.
 * Each response record holds a JSON string, which is parsed into items and merged into one list
 * for the adapter. The view-details action hands the chosen item's fields, with its nested details
 * re-serialized as JSON, to the detail screen.
 */
package com.valrerio.mgnrega.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.FamilyHistoryAdapter
import com.valrerio.mgnrega.databinding.ActivityFamilyHistoryBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.FamilyHistoryRequest
import com.valrerio.mgnrega.model.FamilyHistoryResponse
import com.valrerio.mgnrega.model.HInsertedDataByUserItem
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import kotlinx.coroutines.launch

class FamilyHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFamilyHistoryBinding
    private lateinit var db: SurveyDatabase
    private lateinit var historyAdapter: FamilyHistoryAdapter
    private val historyList = mutableListOf<HInsertedDataByUserItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamilyHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // db must be set before fetchFamilyHistory runs, because the fetch reads user preferences
        // from it. The adapter must also exist before any results reach updateHistoryList.
        db = SurveyDatabase.getDatabase(this)
        setupUI()
        setupRecyclerView()
        fetchFamilyHistory()
    }

    private fun setupUI() {
        binding.toolbar.txtHeading.text = getString(R.string.ek_bagiya_ma_ke_naam)
        binding.toolbar.imgBack.setOnClickListener { finish() }
        // Refresh reruns the whole fetch. showLoading disables this button while a request is in
        // flight, so repeated taps cannot start overlapping fetches.
        binding.btnRefresh.setOnClickListener { fetchFamilyHistory() }
    }

    private fun setupRecyclerView() {
        // A plain item click only logs the member name. Only the view-details action opens the
        // detail screen.
        historyAdapter = FamilyHistoryAdapter(
            onItemClick = { historyItem -> Log.d("FamilyHistory", "Item clicked: ${historyItem.memberName}") },
            onViewDetailsClick = { historyItem ->
                navigateToDetailScreen(historyItem)
            }
        )
        binding.recyclerViewHistory.apply {
            layoutManager = LinearLayoutManager(this@FamilyHistoryActivity)
            adapter = historyAdapter
        }
    }

    /**
     * These extra keys must match the ones FamilyHistoryDetailActivity reads. shgId is sent as a
     * String because that screen reads it with getStringExtra. The nested details go as a Gson
     * JSON string, which the detail screen parses back into a List<HFamilyMember>.
     */
    private fun navigateToDetailScreen(historyItem: HInsertedDataByUserItem) {
        val intent = Intent(this, FamilyHistoryDetailActivity::class.java).apply {
            putExtra("member_name", historyItem.memberName)
            putExtra("member_samagra_id", historyItem.userSamagraId)
            putExtra("shg_id", historyItem.shgId.toString())
            putExtra("family_details", Gson().toJson(historyItem.MemberFamilyKhasraPlantDetails))
        }
        startActivity(intent)
    }

    /**
     * The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed. The
     * spinner is shown before launch and hidden on every exit: explicitly on the early return, and
     * through finally on all other paths.
     */
    private fun fetchFamilyHistory() {
        showLoading(true)
        lifecycleScope.launch {
            // Get user preferences
            val userPreferences = db.userPreferencesDao().getUserPreferences()
            // Without stored preferences there is no token or user id, so no request is sent.
            if (userPreferences == null) {
                showError(getString(R.string.user_preferences_not_found))
                showLoading(false)
                return@launch
            }

            val token = userPreferences.mobiletoken
            val userId = userPreferences.userId

            // Fetch from API
            try {
                val apiService = RetrofitInstance.apiService
                val request = FamilyHistoryRequest(token, userId)
                val response = apiService.getFamilyHistory(request)

                // There are three outcomes. An HTTP failure or empty body shows the server
                // message. A body with isSuccess false or no records shows the no-history message.
                // Anything else is parsed.
                if (response.isSuccessful && response.body() != null) {
                    val historyData = response.body()!!
                    if (historyData.isSuccess && historyData.data.isNotEmpty()) {
                        processHistoryData(historyData)
                    } else {
                        showError(getString(R.string.no_plantation_history_found))
                    }
                } else {
                    Log.e("FamilyHistory", "API Error: ${response.code()} - ${response.message()}")
                    showError("Failed to fetch history: ${response.message()}")
                }
            } catch (e: Exception) {
                Log.e("FamilyHistory", "Network error", e)
                showError("Network error: ${e.message}")
            } finally {
                showLoading(false)
            }
        }
    }

    /**
     * Each record's inserted_data_by_user is a JSON array string, and each is parsed on its own. A
     * malformed record is logged and skipped. For example, with three records where the second is
     * broken, only the items from the first and third are shown.
     */
    private fun processHistoryData(historyData: FamilyHistoryResponse) {
        try {
            val gson = Gson()
            val allPlantationData = mutableListOf<HInsertedDataByUserItem>()

            // Parse and combine all plantation data from different records
            for (plantationResponse in historyData.data) {
                try {
                    // Parse the nested JSON string
                    val plantationItems = gson.fromJson(
                        plantationResponse.inserted_data_by_user,
                        Array<HInsertedDataByUserItem>::class.java
                    )
                    allPlantationData.addAll(plantationItems)
                } catch (e: Exception) {
                    Log.e("FamilyHistory", "Error parsing plantation data", e)
                    // Continue with next item instead of failing completely
                }
            }

            // If every record failed to parse or held an empty array, only a message is shown. The
            // adapter keeps whatever it displayed before.
            if (allPlantationData.isNotEmpty()) {
                updateHistoryList(allPlantationData)
            } else {
                showError(getString(R.string.no_valid_plantation_data_found))
            }
        } catch (e: Exception) {
            Log.e("FamilyHistory", "Error processing history data", e)
            showError("Error processing data: ${e.message}")
        }
    }

    private fun updateHistoryList(plantationData: List<HInsertedDataByUserItem>) {
        // All view changes for the new list are posted to the main thread.
        runOnUiThread {
            try {
                historyAdapter.updateData(plantationData)
                Log.d("FamilyHistory", "Updated history with ${plantationData.size} items")

                // The empty-state text and the list are toggled as a pair, so exactly one of them
                // is visible.
                binding.txtNoData?.visibility = if (plantationData.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerViewHistory.visibility = if (plantationData.isEmpty()) View.GONE else View.VISIBLE

            } catch (e: Exception) {
                Log.e("FamilyHistory", "Error updating history list", e)
                showError("Error updating list: ${e.message}")
            }
        }
    }

    /**
     * The progress bar and the refresh button are always toggled together.
     */
    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnRefresh.isEnabled = !show
    }

    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
