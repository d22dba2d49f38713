/*
 * Robolectric tests of the home dashboard and the screens it reaches, run against the replacement
 * server and Room. A test signs a user in, builds an activity with setup(), clicks views and reads
 * the started intent with nextStartedActivity, which removes it, so each started screen can be
 * checked once. Dialogs are read as ShadowDialog's latest dialog, and toolbar menu popups are
 * found among all window roots. waitFor(1) { false } always runs the main looper for a full second
 * so posted work finishes.
 */
package com.valrerio.mgnrega

import android.content.Intent
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.valrerio.mgnrega.activities.*
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.AddPlaceRequest
import com.valrerio.mgnrega.model.NPRequest
import com.valrerio.mgnrega.utils.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * A getter, so each use asks getDatabase again; after signIn's resetDatabase drops the
     * singleton, the next use opens a new instance instead of the closed one.
     */
    private val db get() = SurveyDatabase.getDatabase(app)

    private fun home(mobile: String): ActivityController<HomeActivity> {
        // Clears the stored user in whichever database is open before signIn replaces it and
        // inserts the user for mobile. setup() then takes HomeActivity through create, start and
        // resume.
        db.userPreferencesDao().deleteUserPreferences()
        signIn(mobile)
        return Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
    }

    private fun cardTitles(home: HomeActivity): List<String> {
        // Reads only the children the RecyclerView has attached, in screen order, so a card laid
        // out off screen would not be listed.
        val rv = home.findViewById<RecyclerView>(R.id.recyclerViewDashboard)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txtTitle).text.toString() }
    }

    /** Taps the card titled [title] and returns the class name (or action) of the screen it starts. */
    private fun tapCard(home: HomeActivity, title: Int): String? {
        val rv = home.findViewById<RecyclerView>(R.id.recyclerViewDashboard)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtTitle).text == home.getString(title) }.performClick()
        waitFor(1) { false }
        return shadowOf(home).nextStartedActivity?.let { it.component?.className ?: it.action }
    }

    private fun <T : View> find(v: View, test: (View) -> Boolean): T? {
        @Suppress("UNCHECKED_CAST")
        if (test(v)) return v as T
        // Depth-first search that can return the root itself. The cast is unchecked, so a wrong T
        // fails only where the result is used.
        return if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find<T>(v.getChildAt(it), test) } else null
    }

    /** Opens the toolbar menu and picks [itemId] from its popup. */
    private fun menu(home: HomeActivity, itemId: Int) {
        home.findViewById<View>(R.id.imgMenu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup menu sits in its own window, not under the activity's decor view. The window
        // roots are therefore read from WindowManagerGlobal's private mViews list, and the newest
        // are searched first for the menu's ListView.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val list = roots.reversed().firstNotNullOf { find<ListView>(it) { v -> v is ListView } }
        // Finds the position whose MenuItem has itemId and clicks it as a user would; first throws
        // if the menu lacks that item.
        val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        list.performItemClick(null, pos, pos.toLong())
        waitFor(1) { false }
    }

    /**
     * Casts the latest dialog, so it fails with ClassCastException if the last dialog shown was of
     * another kind.
     */
    private fun sweetAlert() = ShadowDialog.getLatestDialog() as SweetAlertDialog
    private fun SweetAlertDialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun SweetAlertDialog.tap(id: Int) { findViewById<View>(id).performClick(); waitFor(1) { false } }

    /**
     * Unlike visibleTexts, this also collects text from views that are not shown.
     */
    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun cardsFollowTheUsersRightsAndOpenTheirScreens() {
        val plantation = home("9876543211").get()
        // Cards depend on the signed-in user: this mobile gets only the plantation card, which
        // opens GeoTagPlantationActivity, while the next user gets six cards in a fixed order.
        assertEquals(listOf(app.getString(R.string.ek_bagiya_maa_ke_naam1)), cardTitles(plantation))
        assertEquals(GeoTagPlantationActivity::class.java.name, tapCard(plantation, R.string.ek_bagiya_maa_ke_naam1))

        val home = home("9876543210").get()
        assertEquals(listOf(R.string.neoGeoTagging, R.string.existing_n_geo_tagged_list, R.string.narmada_parikrama_path,
            R.string.panchkosi_parikrama_marg, R.string.integrated_watershed_management, R.string.showKmlOnMap).map { app.getString(it) },
            cardTitles(home))
        assertTrue(visibleTexts(home).contains("Version : 1.16"))
        assertEquals(NewSurveyActivity::class.java.name, tapCard(home, R.string.neoGeoTagging))
        assertEquals(AlreadyGeoTaggedLiistActivity::class.java.name, tapCard(home, R.string.existing_n_geo_tagged_list))
        assertEquals(IWMPListActivity::class.java.name, tapCard(home, R.string.integrated_watershed_management))
        assertEquals(ShowKmlActivity::class.java.name, tapCard(home, R.string.showKmlOnMap))
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // With location services off, the New Geo-Tagging card opens the system location settings
        // instead of NewSurveyActivity.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, tapCard(home, R.string.neoGeoTagging))

        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(R.string.wantToExist), sweetAlert().text(cn.pedant.SweetAlert.R.id.content_text))
        sweetAlert().tap(cn.pedant.SweetAlert.R.id.cancel_button)
        // Back asks for confirmation; cancel keeps the activity, and confirm finishes it.
        assertTrue(!home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        sweetAlert().tap(cn.pedant.SweetAlert.R.id.confirm_button)
        assertTrue(home.isFinishing)

        assertTrue(cardTitles(home("9876543212").get()).contains(app.getString(R.string.omkareshwarParkarma)))
    }

    @Test
    fun routeSheetCountsThatRoutesOfflineDataAndOpensItsFourScreens() {
        signIn("9876543210")
        val dao = db.surveyDao()
        // Seeds Room directly with two NARMADA and one KOSHI survey, and three NARMADA and one
        // KOSHI place. Each route's sheet must count only rows stored under its own key.
        repeat(2) { dao.insertNP(NPRequest(parikarmaType = AppConstant.NARMADA)) }
        dao.insertNP(NPRequest(parikarmaType = AppConstant.KOSHI))
        repeat(3) { dao.insertPlaces(AddPlaceRequest(placeName = "Ghat $it", status = "1", sync_status = AppConstant.NARMADA)) }
        dao.insertPlaces(AddPlaceRequest(placeName = "Temple", status = "1", sync_status = AppConstant.KOSHI))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Reads the last child of a sheet row in the latest dialog as that row's count text.
        fun count(row: Int) = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(row).let { (it.getChildAt(it.childCount - 1) as TextView).text.toString() }
        val screens = mapOf(R.id.llStartSurvey to NarmadaParkarmaActivity::class.java, R.id.llLocalSurveyData to NpDbListActivity::class.java,
            R.id.llLocalPlaces to DbPlacesActivity::class.java, R.id.llNpPlacesHistory to ShowTraversePlacesOnMapActivity::class.java)
        // The sheet is opened again for each action because each action dismisses it. Every
        // started screen gets the route key as both the extra's name and its value.
        for ((action, screen) in screens) {
            tapCard(home, R.string.narmada_parikrama_path)
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.narmada_parikrama_route), sheet.findViewById<TextView>(R.id.txtHeader).text)
            assertEquals("2", count(R.id.llLocalSurveyData))
            assertEquals("3", count(R.id.llLocalPlaces))
            sheet.findViewById<View>(action).performClick()
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertEquals(AppConstant.NARMADA, started.getStringExtra(AppConstant.NARMADA))
            assertTrue(!sheet.isShowing)
        }
        tapCard(home, R.string.panchkosi_parikrama_marg)
        assertEquals("1", count(R.id.llLocalSurveyData))
        // Counts of 1 and 1 match the single KOSHI survey and place seeded above.
        assertEquals("1", count(R.id.llLocalPlaces))
    }

    @Test
    fun profileUpdateRenamesTheUserOnTheServerAndInRoom() {
        val home = home("9876543212").get()
        // The stub keeps users as mutable maps, so the finally restores the name for any later
        // sign-in with this mobile.
        val server = TestServer.stub.users.first { it["mobile_number"] == "9876543212" }
        try {
            menu(home, R.id.menuProfile)
            val dialog = ShadowDialog.getLatestDialog()
            val name = dialog.findViewById<EditText>(R.id.edtUserName)
            assertEquals("Anil Singh", name.text.toString())
            assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("anil@example.org", "Khandwa", "Punasa", "Omkareshwar", "MGNREGA")))
            // A whitespace-only name counts as invalid and produces the toast.
            name.setText("  ")
            dialog.findViewById<View>(R.id.btnUpdate).performClick()
            assertEquals("Please Input valid User Name ", ShadowToast.getTextOfLatestToast())
            name.setText("Anil Kumar Singh")
            dialog.findViewById<View>(R.id.btnUpdate).performClick()
            // The update completes asynchronously. The test waits, ten seconds by default, until
            // Room holds the new name, then checks the server's copy and the success dialog.
            assertTrue(waitFor { db.userPreferencesDao().getUserPreferences()!!.userName == "Anil Kumar Singh" })
            assertEquals("Anil Kumar Singh", server["user_name"])
            assertEquals("Name updated successfully", sweetAlert().text(cn.pedant.SweetAlert.R.id.title_text))
        } finally {
            server["user_name"] = "Anil Singh"
        }
    }

    @Test
    fun languageSwitchesToHindiAndBack() {
        val controller = home("9876543210")
        // A context whose resources resolve Hindi strings, used to get the expected Hindi card
        // title.
        val hindi = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("hi")) })
        menu(controller.get(), R.id.menuLang)
        sweetAlert().tap(cn.pedant.SweetAlert.R.id.confirm_button)
        // Confirm chooses Hindi, which is stored as "lng" in both the default shared preferences
        // and MyPrefs.
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(app).getString("lng", null))
        assertEquals("hi", app.getSharedPreferences("MyPrefs", 0).getString("lng", null))
        assertTrue(cardTitles(controller.get()).contains(hindi.getString(R.string.neoGeoTagging)))
        menu(controller.get(), R.id.menuLang)
        // Cancel in the same dialog chooses English.
        sweetAlert().tap(cn.pedant.SweetAlert.R.id.cancel_button)
        assertEquals("en", app.getSharedPreferences("MyPrefs", 0).getString("lng", null))
        assertTrue(cardTitles(controller.get()).contains("New Geo-Tagging"))
    }

    @Test
    fun logoutClearsTheUserAndPrefsAndReturnsToTheOtpScreen() {
        val home = home("9876543210").get()
        // Writes lng first, so the later check shows that logout empties MyPrefs rather than
        // merely leaving it unset.
        app.getSharedPreferences("MyPrefs", 0).edit().putString("lng", "en").commit()
        menu(home, R.id.menuLogout)
        assertEquals(app.getString(R.string.wantToLogout), sweetAlert().text(cn.pedant.SweetAlert.R.id.content_text))
        sweetAlert().tap(cn.pedant.SweetAlert.R.id.confirm_button)
        assertNull(db.userPreferencesDao().getUserPreferences())
        assertTrue(app.getSharedPreferences("MyPrefs", 0).all.isEmpty())
        val started = shadowOf(home).nextStartedActivity
        assertEquals(OtpActivity::class.java.name, started.component!!.className)
        // The flags must be exactly NEW_TASK plus CLEAR_TASK, so the OTP screen replaces the whole
        // back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }

    @Test
    fun userManualOpensTheShippedPdfInThePdfViewer() {
        val home = home("9876543210").get()
        menu(home, R.id.menuUserManual)
        val started = shadowOf(home).nextStartedActivity
        assertEquals("com.rajat.pdfviewer.PdfViewerActivity", started.component!!.className)
        assertEquals("user_manual.pdf", started.getStringExtra("pdf_file_url"))
        assertTrue(started.getBooleanExtra("from_assests", false))
        // The shipped asset must begin with the PDF header bytes.
        assertEquals("%PDF", app.assets.open("user_manual.pdf").use { String(it.readNBytes(4)) })

        val viewer = Robolectric.buildActivity(PdfViewerrActivity::class.java).setup().get()
        // PdfViewerrActivity on its own starts the same viewer with the same file.
        assertEquals("user_manual.pdf", shadowOf(viewer).nextStartedActivity.getStringExtra("pdf_file_url"))
        assertTrue(viewer.isFinishing)   // Back from the viewer leaves the manual
    }

    @Test
    fun composeMainActivityGreetsAndTheOtherScreensOpen() {
        // MainActivity is a Compose screen, so its text is read from the semantics tree of the
        // RootForTest view in its window rather than from TextViews.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(1) { false }
        val texts = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            n.children.forEach { walk(it) }
        }
        walk(find<View>(main.window.decorView) { it is RootForTest }.let { it as RootForTest }.semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("Hello Android!"), texts)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A ten-digit mobile leads from login to the OTP screen. OptionMenuActivity only has to
        // start without throwing.
        login.findViewById<EditText>(R.id.edtMobileNo).setText("9876543210")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(OtpActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        Robolectric.buildActivity(OptionMenuActivity::class.java).setup()
    }

    @Test
    fun plantationLandingOpensPendingAndSubmittedAndHomeCloses() {
        signIn("9876543211")
        val landing = Robolectric.buildActivity(GeoTagPlantationActivity::class.java).setup().get()
        // The plantation user's landing opens the pending and submitted screens, and its home icon
        // finishes it.
        landing.findViewById<View>(R.id.btnPendingGT).performClick()
        assertEquals(PendingGTFormActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
        landing.findViewById<View>(R.id.btnSubmittedGT).performClick()
        assertEquals(FamilyHistoryActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
        landing.findViewById<View>(R.id.imgHome).performClick()
        assertTrue(landing.isFinishing)
    }
}
