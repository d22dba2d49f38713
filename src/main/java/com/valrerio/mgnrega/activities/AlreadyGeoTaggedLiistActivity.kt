/*
 * Shows a list of surveys fetched from the server for the user stored in local preferences.
 * onCreate binds the layout, opens SurveyDatabase and wires the toolbar clicks. It calls apiCall
 * only when there is a network connection and stored preferences. apiCall builds a
 * GetSurveyRequest from those preferences, shows progress and enqueues the request. The callback
 * hides the progress and passes a non-empty data list to setRecentAdapter, which fills the
 * RecyclerView. Missing preferences, no network, empty results and failures are each reported with
 * a short toast.
 */
package com.valrerio.mgnrega.activities

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.SurveyAdapter
import com.valrerio.mgnrega.databinding.ActivityAlreadyGeoTaggedLiistBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.GetSurveyData
import com.valrerio.mgnrega.model.GetSurveyRequest
import com.valrerio.mgnrega.model.GetSurveyResponse
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlreadyGeoTaggedLiistActivity : AppCompatActivity(), View.OnClickListener {
   private lateinit var binding: ActivityAlreadyGeoTaggedLiistBinding

   private lateinit var db: SurveyDatabase

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = DataBindingUtil.setContentView(this, R.layout.activity_already_geo_tagged_liist)
      db = SurveyDatabase.getDatabase(this)
      // A null result means no preferences are stored; it is checked below before apiCall, whose
      // !! reads depend on that check.
      val userPreferences = db.userPreferencesDao().getUserPreferences()
      clickListeners()
      if (Utility.hasNetworkConnection(this)) {
         if (userPreferences != null) {
            this.apiCall()
         } else {
            Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
         }
      } else {
         Toast.makeText(this, getString(R.string.checkNetwork), Toast.LENGTH_SHORT).show()
      }
   }

   private fun apiCall() {
      val mobiletoken = db.userPreferencesDao().getUserPreferences()!!.mobiletoken
      val userId = db.userPreferencesDao().getUserPreferences()!!.userId
      val distCd = db.userPreferencesDao().getUserPreferences()!!.distCd
      val bCd = db.userPreferencesDao().getUserPreferences()!!.bCd
      Utility.showProgress(true, this, getString(R.string.please_wait))
      // Besides the stored mobiletoken, userId, distCd and bCd, the request passes fixed 0 and "0"
      // values for its remaining fields.
      val request = GetSurveyRequest(mobiletoken, 0, userId, distCd, bCd, "0", 0, 0)
      RetrofitInstance.apiService.getSurvey(request)
         .enqueue(object : Callback<GetSurveyResponse> {
            override fun onResponse(
               call: Call<GetSurveyResponse>,
               response: Response<GetSurveyResponse>
            ) {
               // Progress is hidden first, so it closes on every response, including non-200 ones,
               // which show nothing else.
               Utility.hideProgress(false, this@AlreadyGeoTaggedLiistActivity)
               if (response.isSuccessful && response.code() == 200) {
                  // body() is asserted non-null on a 200 response, but data may still be null or
                  // empty, and either case shows the no-data toast.
                  val itemList = response.body()!!.data
                  if (itemList != null && !itemList.isEmpty()) {
                     this@AlreadyGeoTaggedLiistActivity.setRecentAdapter(itemList)
                  } else {
                     Toast.makeText(
                        this@AlreadyGeoTaggedLiistActivity,
                        this@AlreadyGeoTaggedLiistActivity.getString(R.string.no_data_found),
                        Toast.LENGTH_SHORT
                     ).show()
                  }
               }
            }

            override fun onFailure(call: Call<GetSurveyResponse>, t: Throwable) {
               // Network and processing errors arrive here, and the toast shows the throwable's
               // message.
               Utility.hideProgress(false, this@AlreadyGeoTaggedLiistActivity)
               Toast.makeText(this@AlreadyGeoTaggedLiistActivity, t.message, Toast.LENGTH_SHORT).show()
            }
         })
   }

   private fun setRecentAdapter(itemList: List<GetSurveyData>) {
      val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
      val recentAdapter = SurveyAdapter(this, itemList)
      val itemDecorator = DividerItemDecoration(
         binding.recyclerView.context,
         DividerItemDecoration.VERTICAL
      )
      // The gray color resource is wrapped in a ColorDrawable and drawn as the divider between the
      // vertical items.
      val dividerColor: Int = resources.getColor(R.color.gray)
      itemDecorator.setDrawable(ColorDrawable(dividerColor))
      binding.recyclerView.addItemDecoration(itemDecorator)
      binding.recyclerView.layoutManager = layoutManager
      binding.recyclerView.adapter = recentAdapter
   }

   private fun clickListeners() {
      // The home icon is made visible here, so the toolbar's home action can be used on this
      // screen.
      binding.toolbar.imgHome.visibility = View.VISIBLE
      binding.imgBack.setOnClickListener(this)
      binding.toolbar.imgMenu.setOnClickListener(this)
      binding.toolbar.imgHome.setOnClickListener(this)
   }

   override fun onClick(v: View?) {
      when (v?.id) {
         R.id.imgBack -> finish()
         // The menu icon has no action on this screen
         R.id.imgMenu -> {}
         // Home opens HomeActivity through Utility.startNewActivity, while back just finishes this
         // activity.
         R.id.imgHome -> Utility.startNewActivity(this, HomeActivity::class.java)
      }
   }
}
