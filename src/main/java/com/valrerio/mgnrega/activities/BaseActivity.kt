package com.valrerio.mgnrega.activities

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.DropdownOption
import com.valrerio.mgnrega.model.SiteStatusResponse
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base activity that lets subclasses share a lazily opened SurveyDatabase and fetch site status
 * options for a dropdown, with results delivered through callbacks.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Subclasses may assign this themselves; loadSiteStatusDropdown opens it on first use if they
     * have not.
     */
    protected lateinit var db: SurveyDatabase

    protected fun loadSiteStatusDropdown(
        onSuccess: (List<DropdownOption>) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // The isInitialized check avoids touching an unassigned lateinit property, which would
        // throw.
        if (!::db.isInitialized) {
            db = SurveyDatabase.getDatabase(this)
        }
        // The preferences query runs on the calling thread, before the network request is
        // enqueued.
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        // A missing preferences row or a null token still sends the request, with an empty token
        // string.
        val token = userPreferences?.mobiletoken?.toString() ?: ""


        val body = mapOf("token" to token, "status_id" to "0")

        // enqueue returns at once; the result arrives later in one of the two callbacks below.
        RetrofitInstance.apiService.getSiteStatuses(body)
            .enqueue(object : Callback<SiteStatusResponse> {
                override fun onResponse(
                    call: Call<SiteStatusResponse>,
                    response: Response<SiteStatusResponse>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()

                        // An HTTP success can still carry isSuccess false or a null body; both go
                        // to onFailure with the message, which may be null.
                        if (body?.isSuccess == true) {
                            // Find the item with ID 1
                            val initialItem = body.data.firstOrNull { it.site_status_id.toString() == "1" }

                            // Create list with the initial item first (if found)
                            val dropdownOptions = if (initialItem != null) {
                                // The option with id 1 is moved to the front and the rest keep
                                // their order. For example, ids 3, 1, 2 become 1, 3, 2. Ids are
                                // compared as strings, so if several entries have id 1, only the
                                // first is kept.
                                listOf(
                                    DropdownOption(
                                        label = initialItem.site_status,
                                        id = "1"
                                    )
                                ) + body.data
                                    .filter { it.site_status_id.toString() != "1" } // Filter out items with ID 1, already placed first
                                    .map {
                                        DropdownOption(
                                            label = it.site_status,
                                            id = it.site_status_id.toString()
                                        )
                                    }
                            } else {
                                // No item with ID 1: map all items in their given order
                                body.data.map {
                                    DropdownOption(
                                        label = it.site_status,
                                        id = it.site_status_id.toString()
                                    )
                                }
                            }

                            Log.d("STATUS_OPTIONS", "Loaded dropdown options: $dropdownOptions")
                            Log.d("STATUS_OPTIONS", "Initial item with ID 1: ${initialItem?.site_status}")
                            Log.d("STATUS_OPTIONS", "Total options count: ${dropdownOptions.size}")
                            onSuccess(dropdownOptions)
                        } else {
                            Log.d("API", "Response marked as failed: ${body?.message}")
                            onFailure(body?.message)
                        }
                    } else {
                        // Only the status code is logged; the caller gets a fixed message.
                        Log.d("API", "Response not successful: ${response.code()}")
                        onFailure("Response not successful")
                    }
                }

                // Network or conversion errors land here, and only the localized message is passed
                // on.
                override fun onFailure(call: Call<SiteStatusResponse>, t: Throwable) {
                    Log.d("API", "Failed to fetch dropdown options", t)
                    onFailure(t.localizedMessage)
                }
            })
    }


}
