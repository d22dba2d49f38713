/*
 * Lists the surveys stored on the device for one road type and lets the user upload each one.
 * onCreate reads stored user preferences and the intent extras, and picks the road type from
 * whichever extra is set. It then loads the matching rows from the local Room database and hands
 * them to setAdapter. Tapping an item builds an NPRequest and passes it to postNpDataApi, which
 * posts it through Retrofit. After a successful reply it updates and deletes the local row on the
 * IO dispatcher, then removes the item from the adapter on the main thread.
 */
package com.valrerio.mgnrega.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.NpSurveyAdapter
import com.valrerio.mgnrega.databinding.ActivityNpDbListBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.NPRequest
import com.valrerio.mgnrega.model.NPResponse
import com.valrerio.mgnrega.model.NPSurveyWithNames
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.AppConstant
import com.valrerio.mgnrega.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NpDbListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNpDbListBinding
    private lateinit var database: SurveyDatabase
    private lateinit var adapter: NpSurveyAdapter
    /**
     * Holds the rows loaded in onCreate; setAdapter copies them with toMutableList, so removals in
     * the adapter leave this field unchanged.
     */
    private var surveyList: List<NPSurveyWithNames> = ArrayList()
    private var koshiKey: String? = null
    private var narmadaKey: String? = null
    private var omkareshwarKey: String? = null
    /**
     * Both are filled from stored preferences in onCreate; with no preferences row they stay 0 and
     * empty, and distCode is then sent as an empty string.
     */
    private var userIdd : Int = 0
    private var distCode : String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_np_db_list)

        database = SurveyDatabase.getDatabase(this)

        val data = database.userPreferencesDao().getUserPreferences()

        // Get the key from the Intent extras
        val extras = intent.extras
        narmadaKey = extras?.getString(AppConstant.NARMADA)
        koshiKey = extras?.getString(AppConstant.KOSHI)
        omkareshwarKey = extras?.getString(AppConstant.OMKARESHWAR)

        if (data!=null){
            userIdd = data.userId
            distCode = data.distCd
        }

        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }

        // Extras are checked in a fixed order, so if several are non-empty NARMADA wins; with none
        // set the query gets an empty road type.
        val roadType = when {
            !narmadaKey.isNullOrEmpty() -> AppConstant.NARMADA
            !koshiKey.isNullOrEmpty() -> AppConstant.KOSHI
            !omkareshwarKey.isNullOrEmpty() -> AppConstant.OMKARESHWAR
            else -> ""
        }

        // Fetch data and setup RecyclerView
        val list = database.ddDao().getSurveyWithNames(roadType)
        surveyList = list


        // An empty result only shows a toast and skips setAdapter, so adapter stays uninitialised
        // and the list stays blank.
        if (!list.isNullOrEmpty()) {
            setAdapter(surveyList,roadType)
        } else {
            Utility.showToast(this, getString(R.string.no_data_found))
        }
    }

    private fun setAdapter(surveyList: List<NPSurveyWithNames>,pathType : String) {
        // A tap builds and sends a request only when a network connection exists; offline taps do
        // nothing and show no message.
        adapter = NpSurveyAdapter(surveyList.toMutableList()) { item ->

            if (Utility.hasNetworkConnection(this)) {
                // Unlike roadType, this needs the extra's value to equal the constant itself, not
                // just be non-empty; a NARMADA extra holding other text picks the road type in
                // onCreate but falls through here, ending at 0 if no later check matches.
                val purposeId = when {
                    narmadaKey == AppConstant.NARMADA -> 1
                    koshiKey == AppConstant.KOSHI -> 2
                    omkareshwarKey == AppConstant.OMKARESHWAR -> 3
                    else -> 0
                }

                // Prepare API call parameters
                val request = NPRequest(
                    token = item.token,
                    roadCategoryId = item.roadCategoryId,
                    roadTypeId = item.roadTypeId,
                    roadWidthInMeter = (item.roadWidthInMeter ?: "").toString(),
                    traverse = item.traverse,
                    userId = item.userId,
                    distCd = distCode,
                    purpose_id = purposeId,
                    status = "1" ,
                )


                // Call API
                postNpDataApi(request,item)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun postNpDataApi(request: NPRequest,item : NPSurveyWithNames) {
        // The progress dialog is hidden in both onResponse and onFailure, so every finished call
        // clears it.
        Utility.showProgress(true, this, getString(R.string.please_wait))
        RetrofitInstance.apiService.saveNPData(request).enqueue(object : Callback<NPResponse> {
            override fun onResponse(call: Call<NPResponse>, response: Response<NPResponse>) {
                Utility.hideProgress(false, this@NpDbListActivity)
                // Success needs both an HTTP 2xx code and isSuccess true in the body; a 2xx reply
                // with isSuccess false or a null body takes the warning branch.
                if (response.isSuccessful && response.body()?.isSuccess == true) {

                    // This creates a new CoroutineScope that is not bound to the activity:
                    // database writes run on IO, and the UI updates switch back to Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        // The status update runs before deleteById, which is given the same "0"
                        // value.
                        database.surveyDao().updateStatusById(item.id, "0")
                        database.surveyDao().deleteById(item.id,"0")

                        withContext(Dispatchers.Main){
                            adapter.removeItem(item)
                            Utility.showAlert(this@NpDbListActivity, response.body()?.message.toString(), getString(R.string.ok), SweetAlertDialog.SUCCESS_TYPE) { sdialog->
                                sdialog.dismissWithAnimation()
                            }
                        }
                    }

                } else {
                    // Falls back to a generic string resource when the body or its message is
                    // null.
                    Utility.showAlert(this@NpDbListActivity, response.body()?.message ?: getString(R.string.request_cancelled_or_something_went_wrong), getString(R.string.ok), SweetAlertDialog.WARNING_TYPE) {
                        it.dismissWithAnimation()
                    }
                }
            }

            // A transport failure only logs the message; the user sees no alert and the item stays
            // listed for another tap.
            override fun onFailure(call: Call<NPResponse>, t: Throwable) {
                Utility.hideProgress(false, this@NpDbListActivity)
                Log.d("TAG", "API failed: ${t.message}")
            }
        })
    }

}
