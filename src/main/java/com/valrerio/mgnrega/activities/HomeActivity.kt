/*
 * Shows the app's home dashboard and sends the user on to the other screens. onCreate sets up the
 * binding, the default SharedPreferences and the SurveyDatabase, then builds a two-column card
 * grid from the stored UserPreferences row. Card taps, the toolbar popup menu and the route bottom
 * sheet all start other activities through Utility. The popup menu also handles language changes,
 * the profile dialog (which updates the user name through Retrofit and then the local row) and
 * logout. The sharedPreferences field is set in onCreate and read by loadLocalizedText on every
 * onResume, so onCreate's setup must run before that.
 */
package com.valrerio.mgnrega.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.DashboardCardAdapter
import com.valrerio.mgnrega.databinding.ActivityHomeBinding
import com.valrerio.mgnrega.databinding.BottomSheetNpBinding
import com.valrerio.mgnrega.databinding.ProfileScreenBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.UserPreferences
import com.valrerio.mgnrega.model.DashboardCard
import com.valrerio.mgnrega.model.UpdateNameRequest
import com.valrerio.mgnrega.model.UpdateUserNameResponse
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.AppConstant
import com.valrerio.mgnrega.utils.LanguageUtility
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MyLocationCallback
import com.valrerio.mgnrega.utils.PreferenceUtils
import com.valrerio.mgnrega.utils.Utility
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivity : AppCompatActivity(), View.OnClickListener, MyLocationCallback {
    /**
     * Assigned first in onCreate; checkVisibility and clickListeners read it, so they must run
     * after that assignment.
     */
    private lateinit var binding: ActivityHomeBinding

    /**
     * Holds the default preferences that loadLocalizedText reads for the "lng" key; changeLang
     * fetches it again before use.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Shared handle for the user-preferences and survey DAOs; every DAO call in this class is made
     * directly on the calling thread.
     */
    private lateinit var db: SurveyDatabase

    /**
     * The order matters: binding and db must be set before checkVisibility, because it reads the
     * DAO and fills binding.recyclerViewDashboard.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        db = SurveyDatabase.getDatabase(this)
        checkVisibility()
        // When GPS is off the user is only prompted, and no location request is made in this pass;
        // when it is on, the result is just logged by the callbacks below.
        if (!Utility.isLocationEnabled(this)) {
            Toast.makeText(this, getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show()
            Utility.promptEnableGPS(this)
        }else{
            getLocation()
        }



        clickListeners()
        onBackPress()

        val appVersion: String? = Utility.getAppVersion(this)
        // A null or empty version string leaves the label blank instead of showing "null".
        if (appVersion != null && appVersion.isNotEmpty()) {
            binding.txtVersion.text = appVersion
        } else {
            binding.txtVersion.text = ""
        }


    }

    /**
     * Any missing preferences row turns every flag into 0. That gives a non-3 category, so the
     * user sees the four fixed cards (new geo-tag, existing list, IWMP, KML) and no route cards.
     * Example: category 2 with narmada=1, omkareshwarr=0, panchkoshi=1 yields NEW_GEO,
     * EXISTING_GEO, NARMADA, PANCHKOSHI, IWMP, UPLOAD_KML, which is six cards in three grid rows.
     */
    private fun checkVisibility() {
        val userPreferences: UserPreferences? = db.userPreferencesDao().getUserPreferences()
        val narmada: Int = userPreferences?.narmada ?: 0
        val panchKosi: Int = userPreferences?.panchkoshi ?: 0
        val omkar: Int = userPreferences?.omkareshwarr ?: 0
        val category: Int = userPreferences?.user_category ?: 0


        val cards = mutableListOf<DashboardCard>()
        // Category 3 gets only the plantation card and none of the others.
        if (category == 3) {
            cards.add(
                DashboardCard(
                    getString(R.string.ek_bagiya_maa_ke_naam1),
                    R.drawable.ic_ekbagiya,
                    "GTP"
                )
            )

        } else {
            // Each card's third argument is the type key that handleCardClick matches on. A new
            // card needs a matching branch there, or tapping it does nothing.
            cards.add(
                DashboardCard(
                    getString(R.string.neoGeoTagging),
                    R.drawable.ic_geo_tagging,
                    "NEW_GEO"
                )
            )

            cards.add(
                DashboardCard(
                    getString(R.string.existing_n_geo_tagged_list),
                    R.drawable.ic_geo_list,
                    "EXISTING_GEO"
                )
            )

            // Route cards appear only when the flag is exactly 1; any other value hides them.
            if (narmada == 1) {
                cards.add(
                    DashboardCard(
                        getString(R.string.narmada_parikrama_path),
                        R.drawable.ic_narmada,
                        "NARMADA"
                    )
                )
            }


            if (omkar == 1) {
                cards.add(
                    DashboardCard(
                        getString(R.string.omkareshwarParkarma),
                        R.drawable.ic_omkareshwar,
                        "OMKARESHWAR"
                    )
                )
            }

            if (panchKosi == 1) {
                cards.add(
                    DashboardCard(
                        getString(R.string.panchkosi_parikrama_marg),
                        R.drawable.ic_panchkoshi,
                        "PANCHKOSHI"
                    )

                )
            }


            cards.add(
                DashboardCard(
                    getString(R.string.integrated_watershed_management),
                    R.drawable.ic_iwms,
                    "IWMP"
                )
            )
            cards.add(
                DashboardCard(
                    getString(R.string.showKmlOnMap),
                    R.drawable.ic_upload_file,
                    "UPLOAD_KML"
                )
            )
        }


        // The adapter's click lambda forwards only the card's type string, so routing depends on
        // that string alone.
        val adapter = DashboardCardAdapter(cards) { card ->
            handleCardClick(card.type)
        }

        binding.recyclerViewDashboard.apply {
            layoutManager = GridLayoutManager(this@HomeActivity, 2)
            this.adapter = adapter
        }
    }


    /**
     * An unrecognised type matches no branch and is ignored silently.
     */
    private fun handleCardClick(type: String) {
        when (type) {
            "NEW_GEO" -> {
                // GPS is checked again here because the user may have turned it off after
                // onCreate's check.
                if (!Utility.isLocationEnabled(this@HomeActivity)) {
                    Toast.makeText(
                        this@HomeActivity,
                        getString(R.string.please_enable_gps),
                        Toast.LENGTH_SHORT
                    ).show()
                    Utility.promptEnableGPS(this@HomeActivity)
                }else{
                    Utility.startNewActivity(this@HomeActivity,NewSurveyActivity::class.java)
                }

            }

            "EXISTING_GEO" -> {
                Utility.startNewActivity(this@HomeActivity,AlreadyGeoTaggedLiistActivity::class.java)
            }

            "NARMADA" -> {
                // The three route cards share one bottom sheet, which the AppConstant value
                // customises.
                openBottomSheet(AppConstant.NARMADA)
            }

            "OMKARESHWAR" -> {
                openBottomSheet(AppConstant.OMKARESHWAR)
            }

            "PANCHKOSHI" -> {
                openBottomSheet(AppConstant.KOSHI)
            }

            "IWMP" -> {
                Utility.startNewActivity(this@HomeActivity, IWMPListActivity::class.java)
            }


            "GTP" -> {
                Utility.startNewActivity(this@HomeActivity, GeoTagPlantationActivity::class.java)
            }

            "UPLOAD_KML" -> {
                Utility.startNewActivity(this@HomeActivity, ShowKmlActivity::class.java)
            }
        }
    }


    private fun getLocation() {
        // This activity is both the context and the MyLocationCallback, so the result arrives in
        // onSuccess or onFailure below.
        LocationUtility().getCurrentLocation(this, this)
    }
    /**
     * The coordinates are only logged and not stored anywhere in this class.
     */
    override fun onSuccess(lat: Double, lon: Double) {
        Log.d("TAG", "onSuccess: $lat $lon")
    }

    override fun onFailure(errorMessage: String) {
        Log.e("Location Failure", errorMessage)

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the same menu resource that showPopupMenu uses for the toolbar icon.
        menuInflater.inflate(R.menu.popup_menu, menu)
        return true
    }


    private fun onBackPress() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so every
        // back press shows the exit dialog instead of closing the screen.
        onBackPressedDispatcher.addCallback(this@HomeActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExitAlert()
                }
            })
    }

    private fun showExitAlert() {
        Utility.showWarningAlert(
            this@HomeActivity,
            getString(R.string.alert),
            getString(R.string.wantToExist),
            getString(R.string.yes),
            getString(R.string.cancel),
            {
                // finishAffinity closes this activity and the ones below it in the task, not just
                // this screen.
                finishAffinity()
            }) { dialog ->
            dialog.dismissWithAnimation() // Dismiss the dialog if "No" is clicked
        }
    }

    private fun clickListeners() {
        // Only the toolbar menu icon is made visible and given this class as its listener here.
        binding.toolbar.imgMenu.visibility = View.VISIBLE
        binding.toolbar.imgMenu.setOnClickListener(this)


    }

    override fun onClick(view: View?) {
        // The !! throws a NullPointerException if a null view is ever passed in.
        when (view!!.id) {
            R.id.llNewGeo -> {
                if (!Utility.isLocationEnabled(this@HomeActivity)) {
                    Toast.makeText(this@HomeActivity, getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show()
                    Utility.promptEnableGPS(this@HomeActivity)
                }else{
                    Utility.startNewActivity(this@HomeActivity,NewSurveyActivity::class.java)
                }
            }
            R.id.llNarmadaParikarma -> {
                openBottomSheet(AppConstant.NARMADA)
            }
            R.id.llPanchKoshiParikarma -> {
                openBottomSheet(AppConstant.KOSHI)
            }
            R.id.llOmkareshwar -> {
                openBottomSheet(AppConstant.OMKARESHWAR)
            }
            R.id.llExisting -> {
                Utility.startNewActivity(this@HomeActivity,AlreadyGeoTaggedLiistActivity::class.java)
            }

            R.id.llUploadAndShowKml -> {
                Utility.startNewActivity(this@HomeActivity,ShowKmlActivity::class.java)
            }
            R.id.lliwmp -> {
                Utility.startNewActivity(this, IWMPListActivity::class.java)
            }
            // The tapped view becomes the popup's anchor.
            R.id.imgMenu -> {
                showPopupMenu(view)
            }
        }
    }

    /**
     * Any type other than NARMADA or KOSHI, including null, gets the Omkareshwar header and icon.
     * The local binding shadows the activity's binding field within this method.
     */
    private fun openBottomSheet(type: String?) {
        val dialog = BottomSheetDialog(this@HomeActivity, R.style.transparentBgg)
        val binding = DataBindingUtil.inflate<BottomSheetNpBinding>(
            layoutInflater,
            R.layout.bottom_sheet_np,
            null,
            false
        )

        when {
            type.equals(AppConstant.NARMADA) -> {
                binding.txtHeader.text = getString(R.string.narmada_parikrama_route)
                binding.bottomIcon.setImageResource(R.drawable.ic_narmada)
            }
            type.equals(AppConstant.KOSHI) -> {
                binding.txtHeader.text = getString(R.string.panchkosi_parikrama_marg)
                binding.bottomIcon.setImageResource(R.drawable.ic_panchkoshi)
            }
            else -> {
                binding.txtHeader.text = getString(R.string.omkareshwar)
                binding.bottomIcon.setImageResource(R.drawable.ic_omkareshwar)
            }
        }

        try {
            // Counts are the sizes of the lists the DAO returns for this type, and a null type
            // gives 0. If a DAO call throws, the catch only logs it, so the sheet keeps the
            // binding's default counts.
            val traverse = type?.let { db.surveyDao().getNpSurveyCount(it).size } ?: 0
            val places = type?.let { db.surveyDao().getPlaceCount(it).size } ?: 0
            binding.apply {
                traverseCount = traverse
                placeCount = places
            }
        } catch (e: Exception) {
            Log.d("TAG", "openBottomSheet: $e")
        }

        // Each action passes the type on to the next activity and dismisses the sheet. With a null
        // type it just logs, and still dismisses.
        binding.llStartSurvey.setOnClickListener {
            type?.let {
                Utility.startNewActivityWithType(
                    this@HomeActivity,
                    NarmadaParkarmaActivity::class.java,
                    type
                )
            } ?: Log.d("TAG", "openBottomSheet: ")
            dialog.dismiss()
        }

        binding.llLocalSurveyData.setOnClickListener {
            type?.let {
                Utility.startNewActivityWithType(
                    this@HomeActivity,
                    NpDbListActivity::class.java,
                    type
                )
            } ?: Log.d("TAG", "openBottomSheet: ")
            dialog.dismiss()
        }

        binding.llLocalPlaces.setOnClickListener {
            type?.let {
                Utility.startNewActivityWithType(
                    this@HomeActivity,
                    DbPlacesActivity::class.java,
                    type
                )
            } ?: Log.d("TAG", "openBottomSheet: ")

            dialog.dismiss()
        }

        binding.llNpPlacesHistory.setOnClickListener {
            type?.let {
                Utility.startNewActivityWithType(
                    this@HomeActivity,
                    ShowTraversePlacesOnMapActivity::class.java,
                    type
                )
            } ?: Log.d("TAG", "openBottomSheet: ")

            dialog.dismiss()
        }

        // The content view must be set before show(), or the sheet opens empty.
        dialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(binding.root)
            show()
        }
    }


    /**
     * After confirmation, the stored preferences row is deleted and the session cleared before the
     * redirect to login. That leaves no profile data behind when the login screen opens.
     */
    private fun logout() {
        Utility.showWarningAlert(this@HomeActivity,
            getString(R.string.alert),
            getString(R.string.wantToLogout),
            getString(R.string.yes),
            getString(R.string.cancel),
            {
                db.userPreferencesDao().deleteUserPreferences()
                PreferenceUtils.clearUserSession(this@HomeActivity)
                PreferenceUtils.redirectToLogin(this@HomeActivity)
            }) { dialog ->
            dialog.dismissWithAnimation()
        }
    }

    private fun showPopupMenu(view: View) {
        // A MenuBuilder and MenuPopupHelper are used directly instead of a PopupMenu so that
        // setForceShowIcon can show the item icons.
        val menuBuilder = MenuBuilder(this@HomeActivity)
        MenuInflater(this@HomeActivity).inflate(R.menu.popup_menu, menuBuilder)

        val optionsMenuHelper =
            MenuPopupHelper(this@HomeActivity, menuBuilder, view)
        optionsMenuHelper.setForceShowIcon(true)

        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                // Handle item click
                return when (item.itemId) {
                    R.id.menuProfile -> {
                        showCustomAlertDialog()
                        true
                    }

                    R.id.menuLang -> {
                        changeLang()
                        true
                    }

                    R.id.menuUserManual -> {
                        openPdf()
                        true
                    }

                    R.id.menuLogout -> {
                        logout()
                        true
                    }
                    else -> false
                }
            }

            // Required by MenuBuilder.Callback; there is nothing to do on a mode change.
            override fun onMenuModeChange(menu: MenuBuilder) {

            }
        })
        optionsMenuHelper.show()
    }

    private fun openPdf() {
        // Opens "user_manual.pdf" by name with the title "User Manual", and asks every time where
        // a download should be saved.
        startActivity(
            PdfViewerActivity.launchPdfFromPath(
                this@HomeActivity,
                "user_manual.pdf",
                "User Manual",
                saveTo.ASK_EVERYTIME,
                true
            )
        )

        PdfViewerActivity.enableDownload = true
    }


    private fun changeLang() {
        // LanguageUtility receives the preferences so that loadLocalizedText, which runs right
        // after, reads whatever "lng" value that call leaves.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this@HomeActivity)
        LanguageUtility.language(this@HomeActivity, sharedPreferences)
        loadLocalizedText()
    }

    override fun onResume() {
        super.onResume()
        // The saved language is applied again on every resume, so a change made on another screen
        // takes effect on return.
        loadLocalizedText()

    }

    private fun loadLocalizedText() {
        // A missing "lng" key gives "en". That code becomes a one-entry locale list for AppCompat,
        // which can recreate running activities when the list changes.
        val languageCode = sharedPreferences.getString("lng", "en") ?: "en"  // Default to English
        val appLocale = LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)

    }


    private fun showCustomAlertDialog() {
        val dbinding = DataBindingUtil.inflate<ProfileScreenBinding>(
            layoutInflater,
            R.layout.profile_screen,
            null,
            false
        )
// Create an AlertDialog builder
        val builder = AlertDialog.Builder(this@HomeActivity,R.style.FullWidthDialog)
        // Setting the builder not cancelable makes the Update, Cancel and back-arrow handlers the
        // only ways to close the dialog.
        builder.setView(dbinding.root)
        builder.setCancelable(false)


        val userPreferences: UserPreferences? = db.userPreferencesDao().getUserPreferences()
        // Without a stored row the profile fields stay unbound and show the layout defaults.
        if (userPreferences != null) {
            dbinding.data= userPreferences
        }


        val dialog = builder.create()
        dialog.setCancelable(false)

        dbinding.btnUpdate.setOnClickListener {
            // Checks run in order: network first, then a non-empty trimmed name. Either failure
            // shows a toast and keeps the dialog open.
            if (Utility.hasNetworkConnection(this@HomeActivity)){
                val edtUserName: String = dbinding.edtUserName.text.toString().trim()
              if (edtUserName.isNotEmpty()){
                  updateUserNameApi(dbinding,edtUserName)
                  // The dialog closes as soon as the request is queued, and the outcome is
                  // reported separately through the callback's alert or toast.
                  dialog.dismiss()
              }else{
                  Toast.makeText(this@HomeActivity, "Please Input valid User Name ", Toast.LENGTH_SHORT)
                      .show()
              }
            }else{
                Toast.makeText(this@HomeActivity, getString(R.string.checkNetwork), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        dbinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dbinding.toolbar.imgBack.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun updateUserNameApi(dbinding: ProfileScreenBinding, edtUserName: String) {
        // The literal "NA" is refused and only logged; no request is sent.
        if (edtUserName!= "NA"){

            // Both values are read from the stored preferences row, and the !! throws if that row
            // is missing.
            val mobileNumber = db.userPreferencesDao().getUserPreferences()!!.mobiletoken
            val userId = db.userPreferencesDao().getUserPreferences()!!.userId

            val request = UpdateNameRequest(mobileNumber,userId.toString(),edtUserName)

            val call: Call<UpdateUserNameResponse> = RetrofitInstance.apiService.updateUserName(request)

            // The call runs asynchronously, and Retrofit delivers these callbacks on Android's
            // main thread.
            call.enqueue(object : Callback<UpdateUserNameResponse> {
                override fun onResponse(
                    call: Call<UpdateUserNameResponse>,
                    response: Response<UpdateUserNameResponse>
                ) {
                    // Only an exact 200 counts as success. Any other status, including another
                    // 2xx, falls to the else branch and shows the HTTP status message.
                    if (response.isSuccessful && response.code() == 200) {
                        // With isSuccess not true, or no local row, nothing is updated and no
                        // message appears.
                        if (response.body()!!.isSuccess==true){
                            val userPreferences = db.userPreferencesDao().getUserPreferences()
                            if (userPreferences != null){
                                // The new name is written to the local row only after the server
                                // confirms it, so the profile dialog shows it the next time it
                                // opens.
                                userPreferences.userName = edtUserName
                                db.userPreferencesDao().updateUserPreferences(userPreferences)


                                Utility.showAlert(this@HomeActivity,
                                    response.body()!!.message.toString(),
                                    getString(R.string.yes),
                                    SweetAlertDialog.SUCCESS_TYPE) { dialog ->
                                    dialog.dismissWithAnimation()
                                }
                            }
                        }
                    } else {
                        Toast.makeText(this@HomeActivity, response.message(), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<UpdateUserNameResponse>, t: Throwable) {
                    // Network or parsing failures show the throwable's message, which may be null.
                    Toast.makeText(this@HomeActivity, t.message, Toast.LENGTH_SHORT).show()
                }
            })
        }else{
            Log.d("TAG", "updateUserNameApi: ")
        }
    }


}
