/*
 * Shows the places stored in the local Room database for one purpose and uploads a tapped place to
 * the server. onCreate reads the saved user and the purpose extras from the intent, then loads the
 * matching places and hands them to setAdapter. When a network connection exists, a tap encodes
 * the item's image as Base64 and builds a new AddPlaceRequest, which placePostApi posts through
 * Retrofit. On success the row is updated and deleted on the IO dispatcher, then removed from the
 * list on the main thread. distCode and PreferenceUtils.userIdd are set in onCreate and read when
 * each request is built.
 */
package com.valrerio.mgnrega.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.PlacesAdapterDb
import com.valrerio.mgnrega.databinding.ActivityPlacesBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.AddPlaceRequest
import com.valrerio.mgnrega.model.AddPlaceResponse
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.AppConstant
import com.valrerio.mgnrega.utils.PreferenceUtils
import com.valrerio.mgnrega.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DbPlacesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlacesBinding
    lateinit var surveyDatabase: SurveyDatabase
    /**
     * Only one of these three extras decides the purpose: the first non-empty one, checked in the
     * order Narmada, Koshi, Omkareshwar.
     */
    private var narmadaKey: String? = null
    private var koshiKey: String? = null
    private var omkareshwarKey: String? = null
    private var placesList: List<AddPlaceRequest> = ArrayList()
    lateinit var adapter: PlacesAdapterDb
    private var distCode: String? = null
    private var purposeId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_places)

        surveyDatabase = SurveyDatabase.getDatabase(this)
        //fetch User Data
        val user = surveyDatabase.userPreferencesDao().getUserPreferences()

        narmadaKey = intent.extras?.getString(AppConstant.NARMADA)
        koshiKey = intent.extras?.getString(AppConstant.KOSHI)
        omkareshwarKey = intent.extras?.getString(AppConstant.OMKARESHWAR)
        // With no saved user, userIdd keeps whatever it held before and distCode stays null, so
        // uploads send a null district code.
        if (user != null) {
            PreferenceUtils.userIdd = user.userId.toString()
            distCode=user.distCd
        }

        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }
        // Purpose selection by example: if the intent carries KOSHI "x" and OMKARESHWAR "y",
        // purposeKey becomes KOSHI and purposeId becomes 2. If none of the extras is set, the key
        // stays empty and the id is 0.
        var purposeKey=""
        if (!narmadaKey.isNullOrEmpty()) {
            purposeKey=AppConstant.NARMADA
        } else if (!koshiKey.isNullOrEmpty()) {
            purposeKey=AppConstant.KOSHI
        } else if (!omkareshwarKey.isNullOrEmpty()) {
            purposeKey=AppConstant.OMKARESHWAR
        }

        purposeId=when (purposeKey) {
            AppConstant.NARMADA->{
                1
            }
            AppConstant.KOSHI->2
            AppConstant.OMKARESHWAR->3
            else ->0
        }


        // A null or empty result shows a toast, and the RecyclerView is left without an adapter.
        placesList = surveyDatabase.surveyDao().getAllPlaces("1",purposeKey)
        if (placesList!=null && placesList.size>0) {
            setAdapter(placesList, purposeKey)
        }else{
            Utility.showToast(this, getString(R.string.no_data_found))
        }

    }

    private fun setAdapter(placesList: List<AddPlaceRequest>, purposeKey: String) {
        // The adapter receives a mutable copy so that removeItem can drop rows after a successful
        // upload.
        adapter = PlacesAdapterDb(placesList.toMutableList()) { selectedItem ->
            if (Utility.hasNetworkConnection(this)) {
                val imagePath = selectedItem.imagePath
                val imageBase64 = Utility.convertImageToBase64(imagePath)
                val requestPurposeId = when (purposeKey) {
                    AppConstant.NARMADA -> 1

                    AppConstant.KOSHI -> 2

                    AppConstant.OMKARESHWAR -> 3

                    else -> 0
                }

                // If the image cannot be converted, no request is sent and only a debug line is
                // logged.
                if (imageBase64 != null) {
                    // Name, type, token and coordinates come from the stored row. The user and
                    // district come from the current session. The image is sent inline as png data
                    // rather than as a path.
                    val addPlaceRequest = AddPlaceRequest(
                        token = selectedItem.token,
                        placeName = selectedItem.placeName,
                        placeTypeId = selectedItem.placeTypeId,
                        imagePath = "",
                        latitude = selectedItem.latitude,
                        longitude = selectedItem.longitude,
                        userId = PreferenceUtils.userIdd,
                        distCd = distCode,
                        imageExt = "png",
                        imageData = imageBase64,
                        status = "1",
                        purposeId = requestPurposeId
                    )
                    // The stored item is passed along as well, so its local id is still available
                    // when the response arrives.
                    placePostApi(addPlaceRequest, selectedItem)
                }else{
                    Log.d("TAG", "setAdapter: ")
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun placePostApi(addPlaceRequest: AddPlaceRequest, selectedItem: AddPlaceRequest) {
        // The progress dialog is shown before the call is queued, and both callbacks hide it.
        Utility.showProgress(true, this, getString(R.string.please_wait))

        val call = RetrofitInstance.apiService.addPlaces(addPlaceRequest)
        call.enqueue(object : Callback<AddPlaceResponse> {
            override fun onResponse(call: Call<AddPlaceResponse>, response: Response<AddPlaceResponse>) {
                Utility.hideProgress(false, this@DbPlacesActivity)
                // The upload counts as done only when the HTTP status is successful and the body's
                // isSuccess is true. If the body is null, message becomes the text "null", because
                // toString on a null value returns "null".
                if (response.isSuccessful && response.body()?.isSuccess == true) {

                    // Ensure Room is updated on a background thread
                    CoroutineScope(Dispatchers.IO).launch {
                        // The status is set to "0" first, and then the row with the same id is
                        // deleted.
                        surveyDatabase.surveyDao().updatePlaceStatusById(selectedItem.id, "0")
                        surveyDatabase.surveyDao().deletePlaceById(selectedItem.id)

                        // Switch to Main thread to update UI
                        withContext(Dispatchers.Main) {
                            adapter.removeItem(selectedItem)
                            val message = response.body()?.message.toString()
                            Utility.showAlert(
                                this@DbPlacesActivity,
                                message,
                                getString(R.string.ok),
                                SweetAlertDialog.SUCCESS_TYPE
                            ) { it.dismissWithAnimation() }
                        }
                    }
                } else {
                    val message = response.body()?.message.toString()
                    Utility.showAlert(
                        this@DbPlacesActivity,
                        message,
                        getString(R.string.ok),
                        SweetAlertDialog.WARNING_TYPE
                    ) { it.dismissWithAnimation() }
                }
            }

            // On a transport failure the item stays in the list and in the database, so it can be
            // tapped again.
            override fun onFailure(call: Call<AddPlaceResponse>, t: Throwable) {
                Utility.hideProgress(false, this@DbPlacesActivity)
                Log.d("TAG", "API failed: ${t.message}")
            }
        })
    }
}
