/*
 * Robolectric tests that drive the survey screens through their views, as a user would, and check
 * what ends up in the views, the Room database and the test server's stored surveys. Each test
 * first calls phone() to set up sign-in, permissions, GPS and a camera app. GPS fixes then go to
 * the screen through fix() and walk(), which advance the main looper. Drop-downs are filled
 * through pick(), which opens the real popup list. takePhoto() plays the camera app's part, and
 * fillForm() chains these helpers in parent-before-child order. Dialogs and toasts are read back
 * through ShadowDialog and ShadowToast, which report the latest one shown.
 */
package com.valrerio.mgnrega

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.maps.MapView
import com.google.android.material.textfield.TextInputLayout
import com.valrerio.mgnrega.activities.AlreadyGeoTaggedLiistActivity
import com.valrerio.mgnrega.activities.HomeActivity
import com.valrerio.mgnrega.activities.MapsActivity
import com.valrerio.mgnrega.activities.NewSurveyActivity
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.model.GetSurveyData
import com.valrerio.mgnrega.utils.Utility
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SurveyTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * This is a getter, so getDatabase is called again on each use rather than once when the test
     * class is built.
     */
    private val db get() = SurveyDatabase.getDatabase(app)

    /** Signed in with GPS on, a first fix, permissions and a camera app, as on a phone. */
    private fun phone() {
        signIn("9876543210")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A first fix before any screen opens, so the last known GPS location is 22.7412, 77.7051
        // from the start; the online test expects this latitude to be sent as the survey's own
        // point.
        fix(22.7412, 77.7051)
        // Registers an activity that answers ACTION_IMAGE_CAPTURE in the default category, so a
        // capture intent started by the screen resolves to an app.
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /**
     * Accuracy defaults to 5 m, so a fix is coarse only when a larger value is passed, as with the
     * 40 m fix in the online test.
     */
    private fun fix(lat: Double, lng: Double, accuracy: Float = 5f) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = lat; longitude = lng; this.accuracy = accuracy
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })

    /** Fixes [points] one after another, 6 s apart (the tracking asks for one each 5 s). */
    private fun walk(vararg points: Pair<Double, Double>) = points.forEach { (lat, lng) ->
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The looper is moved 6 s on before each fix, and idled after it, so listener callbacks
        // posted to the main thread run before the next point.
        fix(lat, lng)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each step adds 0.0002° of latitude, about 22 m, at a fixed longitude; path(1, 3) gives
     * 22.7414, 22.7416 and 22.7418.
     */
    private fun path(from: Int, n: Int) = Array(n) { 22.7412 + (from + it) * 0.0002 to 77.7051 }

    /**
     * Gives an empty list while the drop-down has no adapter yet, so waitFor can poll it before
     * the masters arrive.
     */
    private fun items(dd: AutoCompleteTextView) = (0 until (dd.adapter?.count ?: 0)).map { dd.adapter.getItem(it).toString() }

    /** Opens the drop-down as a tap does and taps the row showing [text]. */
    private fun pick(dd: AutoCompleteTextView, text: String) {
        // Masters may load after the screen opens, so this waits for the row; on failure the
        // message lists the rows that were there.
        assertTrue("$text in ${items(dd)}", waitFor { text in items(dd) })
        dd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // AutoCompleteTextView keeps its ListPopupWindow in the private field mPopup, read here by
        // reflection to reach the popup's ListView.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(dd) as ListPopupWindow
        val list = popup.listView!!
        val i = items(dd).indexOf(text)
        // Selecting the row first makes the list lay out a view for it before that view is
        // clicked.
        list.setSelection(i)
        shadowOf(Looper.getMainLooper()).idle()
        // A ListView holds children only for visible rows, so the child index is offset by the
        // first visible position; row 5 with row 2 at the top is child 3.
        list.performItemClick(list.getChildAt(i - list.firstVisiblePosition), i, list.adapter.getItemId(i))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)

    /** The camera app's part: writes a plain photo where asked, and returns OK. */
    private fun takePhoto(a: NewSurveyActivity) {
        a.findViewById<View>(R.id.imgCapture).performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        val uri = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Only the last path segment of the output Uri is used, so this assumes the screen asks
        // for a file directly in its external Pictures folder.
        File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!).outputStream().use {
            // A solid colour with red at 20 and no red detail, so the photo test can credit any
            // pixel with red above 200 to the stamp.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20, 60, 140)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        // After the photo result, the screen's latest dialog must hold a btnSave view; pressing it
        // closes the photo step.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSave).performClick()
    }

    /** Fills the form as a user does: masters picked, fields typed, date, photo. */
    private fun fillForm(a: NewSurveyActivity, expenditure: String = "250000") {
        // District before block before gram panchayat, since each child list loads only after its
        // parent is picked.
        pick(a.findViewById(R.id.ddScheme), "Watershed")
        pick(a.findViewById(R.id.ddDistrict), "Sehore")
        pick(a.findViewById(R.id.ddBlock), "Budhni")
        pick(a.findViewById(R.id.ddGramPanchayat), "Jait")
        text(a, R.id.edtWorkCategory).text = "Water conservation"
        text(a, R.id.edtWorkName).text = "Stop dam near school"
        text(a, R.id.edtTotalExpenditure).text = expenditure
        text(a, R.id.edtRemark).text = "Good condition"
        a.findViewById<View>(R.id.edtDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months count from 0, so 2 is March; this gives 2024-03-15 online and
        // 15-03-2024 as the offline entry date.
        picker.updateDate(2024, 2, 15)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        takePhoto(a)
    }

    @Test
    fun newSurveyMastersFillTheDropdownsByParent() {
        phone()
        val a = Robolectric.buildActivity(NewSurveyActivity::class.java).setup().get()
        assertEquals("Panchayat and Rural Development", text(a, R.id.edtDepartment).text.toString())
        val scheme = a.findViewById<AutoCompleteTextView>(R.id.ddScheme)
        // Six rows are the "select" row plus five schemes; the cache check below counts five,
        // without that row.
        assertTrue(waitFor { items(scheme).size == 6 })
        assertEquals(listOf(a.getString(R.string.select), "MGNREGA", "Watershed", "Panchayat Raj", "Rural Engineering Services",
            "Swachh Bharat Mission"), items(scheme))
        // a picked value sits under its label as a typed one does
        assertEquals(text(a, R.id.edtWorkName).paddingTop, scheme.paddingTop)
        pick(a.findViewById(R.id.ddDistrict), "Khandwa")
        val block = a.findViewById<AutoCompleteTextView>(R.id.ddBlock)
        // drop(1) skips the "select" row; the sub-department list has no such row, so it is
        // compared whole.
        assertTrue(waitFor { items(block).drop(1) == listOf("Punasa", "Khalwa") })
        pick(a.findViewById(R.id.ddDistrict), "Sehore")
        assertTrue(waitFor { items(block).drop(1) == listOf("Budhni", "Ashta", "Ichhawar") })
        pick(block, "Budhni")
        val gp = a.findViewById<AutoCompleteTextView>(R.id.ddGramPanchayat)
        assertTrue(waitFor { items(gp).drop(1) == listOf("Shahganj", "Jait") })
        // the department's own sub-departments
        pick(a.findViewById(R.id.ddDepartment), "Water Resources")
        val sub = a.findViewById<AutoCompleteTextView>(R.id.ddSubDepartment)
        assertTrue(waitFor { items(sub) == listOf("Minor Irrigation", "Canals") })
        // all cached for offline use
        assertEquals(listOf(5, 2, 3, 3, 3, 2), listOf("scheme", "subdepartment", "department", "district", "block", "gp")
            .map { db.ddDao().getDataByType(it).size })
        // a department with a single sub-department shows it
        answering("Master/GetSubDepartment", { _, _ -> TestServer.stub.reply(listOf(mapOf("sub_dept_id" to 4, "sub_dept_name" to "SRLM")), "Data found", true) }) {
            pick(a.findViewById(R.id.ddDepartment), "State Rural Livelihood Mission")
            assertTrue(waitFor { sub.text.toString() == "SRLM" })
        }
    }

    @Test
    fun saveIsRefusedUntilTheFormPhotoAndPathAreComplete() {
        phone()
        val a = Robolectric.buildActivity(NewSurveyActivity::class.java).setup().get()
        // With nothing filled, the scheme error is the one shown.
        a.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(a.getString(R.string.select_scheme), a.findViewById<TextInputLayout>(R.id.txtInputScheme).error)
        // "12." is refused as a number, while "12.50" passes and lets the check move on to the
        // walked path.
        fillForm(a, expenditure = "12.")
        assertEquals(a.getString(R.string.viewImage), text(a, R.id.edtCapture).text.toString())
        a.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Enter a valid number", a.findViewById<TextInputLayout>(R.id.txtInputExpenditure).error)
        text(a, R.id.edtTotalExpenditure).text = "12.50"
        a.findViewById<View>(R.id.btnSave).performClick()
        val warning = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(a.getString(R.string.startStopTraversing), warning.titleText)
        // Every refusal happens before anything reaches the server.
        assertTrue(TestServer.stub.stored["surveys"]!!.none { it["work_name"] == "Stop dam near school" })
    }

    @Test
    fun leavingTheScreenWhileTrackingStopsItsLocationUpdates() {
        phone()
        val screen = Robolectric.buildActivity(NewSurveyActivity::class.java).setup()
        // The condition never holds, so this only spends its wait while the screen's startup work
        // runs.
        waitFor(1) { false }
        screen.get().findViewById<View>(R.id.btnStart).performClick()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val listening = gps.locationUpdateListeners.size
        screen.pause().stop().destroy()
        // Destroying the screen while tracking must remove exactly one GPS listener.
        assertEquals(listening - 1, gps.locationUpdateListeners.size)
    }

    @Test
    fun surveyWithStampedPhotoAndWalkedPathIsSentToTheServer() {
        phone()
        val a = Robolectric.buildActivity(NewSurveyActivity::class.java).setup().get()
        val map = a.findViewById<MapView>(R.id.mapView).map
        fillForm(a)
        a.findViewById<View>(R.id.btnStart).performClick()
        walk(*path(1, 3))
        // 22.7418 repeats the last point of path(1, 3).
        walk(22.7418 to 77.7051)                       // 2 m on: not a new point
        fix(22.7430, 77.7051, accuracy = 40f)         // too coarse
        a.findViewById<View>(R.id.btnPauseResume).performClick()
        walk(22.7500 to 77.7100)                       // while paused
        a.findViewById<View>(R.id.btnPauseResume).performClick()
        // path(4, 2) adds 22.7420 and 22.7422, making five accepted points with the first three.
        walk(*path(4, 2))
        a.findViewById<View>(R.id.btnStop).performClick()
        // With five accepted points Stop is refused; the sixth point, 22.7424 from path(6, 1),
        // lets it through.
        assertEquals(a.getString(R.string.minimum_five_coordinates_required), ShadowToast.getTextOfLatestToast())
        walk(*path(6, 1))
        // The repeated, coarse and paused fixes added no markers: six markers and six polyline
        // points, one for each accepted fix.
        assertEquals(6, map.markers.size)
        assertEquals(6, map.polylines.last().points.size)
        a.findViewById<View>(R.id.btnStop).performClick()
        assertTrue(map.markers.isEmpty())
        // a server error is told, and Save can be pressed again
        answering("Survey/InsertSurvey", { _, _ -> 500 to "" }) {
            a.findViewById<View>(R.id.btnSave).performClick()
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "something went wrong" })
        }
        assertTrue(a.findViewById<View>(R.id.btnSave).isEnabled)
        a.findViewById<View>(R.id.btnSave).performClick()

        val surveys = TestServer.stub.stored["surveys"]!!
        assertTrue(waitFor { surveys.any { it["work_name"] == "Stop dam near school" } })
        val s = surveys.last()
        // The expenditure is sent as the parsed number 250000.0, and the latitude is the phone's
        // first fix, 22.7412, not the path's first point.
        assertEquals(listOf("2", "23", "2301", "130003", "Water conservation", "250000.0", "2024-03-15", "Good condition", "101", 22.7412),
            listOf("scheme_id", "dist_cd", "b_cd", "lgdgp_cd", "work_category", "total_expenditure", "date_of_completion", "remark",
                "created_by", "latitude").map { s[it] })
        // The traverse holds only the six accepted points, 22.7414 to 22.7424, in the order
        // walked.
        assertEquals(path(1, 6).joinToString(", ", "[", "]") { "[${it.first}, ${it.second}]" }, s["traverse"])
        // the photo as taken, stamped with the place and time
        val photo = URL(Utility.IMAGE_BASE_URL + s["image_path"]).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(800 to 600, photo.width to photo.height)
        // Samples every 4th pixel over x 100–699 and y 60–329, 150 × 68 = 10200 points, and counts
        // those with red above 200; the blue photo has none, so they come from the stamp.
        val stamp = (100 until 700 step 4).sumOf { x -> (60 until 330 step 4).count { y -> Color.red(photo.getPixel(x, y)) > 200 } }
        assertTrue("stamp pixels: $stamp", stamp > 100)
        // The bottom-right corner keeps the photo's dark colour, so the stamp does not cover the
        // whole image.
        assertTrue(Color.red(photo.getPixel(790, 590)) < 60)

        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE })
        val done = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals("Survey saved successfully", done.titleText)
        // Confirming the success dialog must open HomeActivity.
        done.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun offlineSurveyIsKeptOnThePhoneFromTheCachedMasters() {
        phone()
        Robolectric.buildActivity(NewSurveyActivity::class.java).setup().get().let {
            pick(it.findViewById(R.id.ddDistrict), "Sehore")
            pick(it.findViewById(R.id.ddBlock), "Budhni")
            // Picking Budhni while online stores its two gram panchayats, which the offline screen
            // below needs to fill the form.
            assertTrue(waitFor { db.ddDao().getDataByType("gp").size == 2 })
            it.finish()
        }
        // No active network from here on, so the next screen runs offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val a = Robolectric.buildActivity(NewSurveyActivity::class.java).setup().get()
        assertEquals(a.getString(R.string.checkNetwork), ShadowToast.getTextOfLatestToast())
        fillForm(a)
        a.findViewById<View>(R.id.btnStart).performClick()
        walk(*path(1, 6))
        a.findViewById<View>(R.id.btnStop).performClick()
        val before = TestServer.stub.stored["surveys"]!!.size
        a.findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val row = db.surveyDao().getAllSurveys().single()
        // Offline, the expenditure is kept as typed, "250000", unlike the "250000.0" sent online,
        // and both date forms are stored.
        assertEquals(listOf<Any?>(2, "Stop dam near school", "250000", "2024-03-15", "15-03-2024", "Good condition", 101, "23", "Budhni", "2"),
            listOf(row.schemeId, row.workName, row.expenditureValue, row.pickedDate, row.entryDate, row.remark, row.userId, row.distCd, row.bNmE, row.subDepartID))
        assertTrue(File(row.imagePickedByCamera!!).length() > 0)
        // The server's survey count is unchanged, so nothing was sent.
        assertEquals(before, TestServer.stub.stored["surveys"]!!.size)
        val told = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(a.getString(R.string.surveyDataSaveSuccessfull), told.titleText)
        // No progress dialog may still be showing once the offline save is done.
        assertTrue(ShadowDialog.getShownDialogs().none { it is SweetAlertDialog && it.alertType == SweetAlertDialog.PROGRESS_TYPE && it.isShowing })
        assertTrue(a.findViewById<View>(R.id.btnSave).isEnabled)
    }

    @Test
    fun alreadyGeoTaggedListsTheUsersSurveysWithPhotoMapAndNavigation() {
        phone()
        val a = Robolectric.buildActivity(AlreadyGeoTaggedLiistActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(0) != null })
        val mine = TestServer.stub.stored["surveys"]!!.filter { it["created_by"].toString().toDouble().toInt() == 101 }
        assertEquals(mine.size, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(visibleTexts(a).containsAll(listOf("Watershed", "No : 1", "2024-03-15 | Sehore", "Shahganj")))
        assertEquals(ContextCompat.getColor(a, R.color.light_yellow), ((row.background as? ColorDrawable)?.color))

        // the photo the server keeps for it
        row.findViewById<View>(R.id.imgView).performClick()
        val shown = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.dialogImageView)
        // The image loads after the dialog opens, so this waits until the shown bitmap is 120
        // pixels wide.
        assertTrue(waitFor { (shown.drawable as? BitmapDrawable)?.bitmap?.width == 120 })

        row.findViewById<View>(R.id.txtMarker).performClick()
        val map = shadowOf(a).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, map.component!!.className)
        assertEquals(1, (map.getSerializableExtra("data") as GetSurveyData).surveyId)

        // no Maps app: the browser's directions page; with it: turn-by-turn navigation
        row.findViewById<View>(R.id.imgNavigation).performClick()
        // Nothing handles google.navigation yet, so the tap must fall back to the web directions
        // URL.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=22.7412,77.7051", shadowOf(a).nextStartedActivity.dataString)
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        // Registers an app for google.navigation links, so the same tap must now start navigation,
        // tied to that app's package.
        shadowOf(app.packageManager).addIntentFilterForActivity(maps,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("google.navigation") })
        row.findViewById<View>(R.id.imgNavigation).performClick()
        val nav = shadowOf(a).nextStartedActivity
        assertEquals("google.navigation:q=22.7412,77.7051&mode=d", nav.dataString)
        assertEquals("com.google.android.apps.maps", nav.`package`)
    }
}
