/*
 * Fetches the site statuses from the server and turns them into dropdown options, reporting the
 * outcome through SiteStatusCallback. loadSiteStatusDropdown reads the mobile token from the local
 * user preferences row, sends it with status_id "0", and enqueues the call asynchronously. Each
 * call ends in exactly one callback method: onStatusesLoaded with the options, or
 * onStatusesLoadFailed with a message that may be null.
 */
package com.valrerio.mgnrega.utils

import android.content.Context
import android.util.Log

import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.DropdownOption
import com.valrerio.mgnrega.model.SiteStatusResponse
import com.valrerio.mgnrega.retrofit.RetrofitInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SiteStatusHelper(private val context: Context) {

    // Callback interface to handle responses
    interface SiteStatusCallback {
        fun onStatusesLoaded(statusOptions: List<DropdownOption>)
        fun onStatusesLoadFailed(error: String?)
    }

    fun loadSiteStatusDropdown(callback: SiteStatusCallback) {
        val database = SurveyDatabase.getDatabase(context)
        // This database read runs on the calling thread, before the request is enqueued.
        val userPreferences = database.userPreferencesDao().getUserPreferences()

        // With no stored preferences row the request still goes out, carrying an empty token.
        val sitetoken = userPreferences?.mobiletoken ?: ""

        val data = mapOf(
            "token" to sitetoken,
            "status_id" to "0",
        )

        RetrofitInstance.apiService.getSiteStatuses(data).enqueue(object : Callback<SiteStatusResponse> {
            override fun onResponse(call: Call<SiteStatusResponse>, response: Response<SiteStatusResponse>) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null && responseBody.isSuccess) {
                        // An "All Statuses" option with value "0" is always placed first, so two
                        // server statuses yield three options.
                        val statusOptions = listOf(DropdownOption("All Statuses", "0")) +
                                responseBody.data.map { DropdownOption(it.site_status, it.site_status_id.toString()) }
                        Log.d("STATUS_OPTIONS", "Loaded dropdown options: $statusOptions")
                        callback.onStatusesLoaded(statusOptions)
                    } else {
                        Log.d("API", "Response marked as failed: ${responseBody?.message}")
                        // Covers both a null body and a body whose isSuccess is false; in the
                        // first case the message passed on is null.
                        callback.onStatusesLoadFailed(responseBody?.message)
                    }
                } else {
                    Log.d("API", "Response not successful: ${response.code()}")
                    // HTTP error codes reach the callback only as this fixed text; the code itself
                    // is only logged.
                    callback.onStatusesLoadFailed("Response not successful")
                }
            }

            override fun onFailure(call: Call<SiteStatusResponse>, t: Throwable) {
                Log.d("API", "Failed to fetch dropdown options", t)
                // Network or conversion errors land here, and localizedMessage may be null.
                callback.onStatusesLoadFailed(t.localizedMessage)
            }
        })
    }
}
