/*
 * Tests route recording under Robolectric against the shared test server stub, both for a live
 * path with tagged places and for rows stored offline and uploaded later. The server's stored
 * lists are snapshotted before each action and compared by dropping the earlier entries, so data
 * left by other tests does not count. `fix` feeds GPS fixes and moves the main looper's clock on.
 * `tagPlace` runs the map tap, the place-type list, the camera and the remark dialog in that
 * order. `open` records the controller in `last` so a test can drive the lifecycle. The history
 * test seeds the server through its HTTP API and then reads the map.
 */
package com.valrerio.mgnrega

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.valrerio.mgnrega.activities.DbPlacesActivity
import com.valrerio.mgnrega.activities.HomeActivity
import com.valrerio.mgnrega.activities.NarmadaParkarmaActivity
import com.valrerio.mgnrega.activities.NpDbListActivity
import com.valrerio.mgnrega.activities.ShowTraversePlacesOnMapActivity
import com.valrerio.mgnrega.adapter.PlacesAdapterDb
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.DDMaster
import com.valrerio.mgnrega.model.AddPlaceRequest
import com.valrerio.mgnrega.model.NPRequest
import com.valrerio.mgnrega.utils.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.Base64

/** Route recording: path and places (online and offline), stored paths and places uploaded, history on the map. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    private val db get() = SurveyDatabase.getDatabase(app)
    private val server get() = TestServer.stub
    /**
     * Both fail with a null error if the stub holds no list under that key.
     */
    private val serverPaths get() = server.stored["route-paths"]!!
    private val serverPlaces get() = server.stored["route-places"]!!

    /**
     * Set by every `open`; only the lifecycle test reads it.
     */
    private var last: ActivityController<*>? = null

    /** Starts [cls] as Home's route sheet does: the route key as extra key and value. */
    private fun <T : Activity> open(cls: Class<T>, route: String): T =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra(route, route)).also { last = it }.setup().get()

    private fun row(rv: RecyclerView, position: Int): View {
        waitFor(2) { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun alert(): SweetAlertDialog? = ShadowDialog.getLatestDialog() as? SweetAlertDialog

    /**
     * Waits for an alert with exactly this title, then taps `button`. Pass the cancel button id to
     * decline instead.
     */
    private fun confirm(title: String, button: Int = cn.pedant.SweetAlert.R.id.confirm_button) {
        assertTrue(waitFor { alert()?.titleText == title })
        alert()!!.findViewById<View>(button).performClick()
        waitFor(1) { false }
    }

    private fun bitmap(w: Int, h: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }

    private fun jpeg(file: File, w: Int = 40, h: Int = 30): File = file.also { f ->
        f.outputStream().use { bitmap(w, h).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun networkOff() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Empty network capabilities leave the active network without any capability, including
        // internet.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    private fun get(url: String): ByteArray = HttpClient.newHttpClient()
        .send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body()

    /**
     * Posts JSON straight to the stub, bypassing the app, to seed server-side data.
     */
    private fun post(path: String, body: Map<String, Any?>) = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI("${server.url}/sipri_api/api/$path")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(server.gson.toJson(body))).build(), HttpResponse.BodyHandlers.ofString()).body()

    // ---- recording screen ----

    private fun map(screen: Activity): GoogleMap = screen.findViewById<MapView>(R.id.mapView).map

    /** A pick in a drop-down as a tap on its row gives it. */
    private fun pick(dd: AutoCompleteTextView, text: String) {
        val adapter = dd.adapter
        // The first entry whose label equals `text`; the call throws if no entry matches.
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == text }
        // Setting the text with filtering off keeps the adapter's full list in place.
        dd.setText(text, false)
        // A throwaway ListView that holds the adapter is passed as the parent, so the listener can
        // read the item at `position` from it.
        dd.onItemClickListener.onItemClick(ListView(dd.context).also { it.adapter = adapter }, null, position, 0)
    }

    /** A GPS fix, then 6 s of the app's time (tracking asks for a fix every 5 s). */
    private fun fix(lat: Double, lng: Double, accuracy: Float = 5f) {
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so whichever
        // clock the app reads shows a current fix.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; this.accuracy = accuracy; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    /**
     * Seven points that step by 0.0002° latitude and 0.0001° longitude; point 3, for example, is
     * (22.2407, 76.1504). The assertions compare against these same computed doubles, so rounding
     * in the sums cannot cause a mismatch.
     */
    private val walk = (0 until 7).map { LatLng(22.2401 + it * 0.0002, 76.1501 + it * 0.0001) }

    /** The recording screen of [route] with its lists loaded (online: also the place types). */
    private fun openRecording(route: String, online: Boolean = true): NarmadaParkarmaActivity {
        // Both permissions are granted before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = open(NarmadaParkarmaActivity::class.java, route)
        // Waits for 5 road types and 6 categories. Online, it also waits for the 7 place types to
        // be cached in the database under "places", which an offline visit later relies on.
        assertTrue(waitFor { screen.findViewById<AutoCompleteTextView>(R.id.ddRoadType).adapter?.count == 5 &&
            screen.findViewById<AutoCompleteTextView>(R.id.ddRoadCategory).adapter?.count == 6 &&
            (!online || db.ddDao().getDataByType("places").size == 7) })
        return screen
    }

    /** The recording screen of [route] with road type, category and width chosen, tracking started. */
    private fun startRecording(route: String, online: Boolean = true): NarmadaParkarmaActivity {
        val screen = openRecording(route, online)
        pick(screen.findViewById(R.id.ddRoadType), "Pakka (paved)")
        pick(screen.findViewById(R.id.ddRoadCategory), "Village Road")
        screen.findViewById<EditText>(R.id.edtRoadWidth).setText("12.5")
        screen.findViewById<View>(R.id.btnStart).performClick()
        return screen
    }

    /** A tap on the map at [at], the place type picked, the camera's photo taken, the remark entered. */
    private fun tagPlace(screen: Activity, at: LatLng, type: String, remark: String) {
        map(screen).clickMap(at)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewDialog)
        // Finds the index of the row whose label equals `type`, binding each row on the way.
        val row = (0 until list.adapter!!.itemCount).first { row(list, it).findViewById<TextView>(R.id.textViewItem).text == type }
        row(list, row).performClick()
        // Picking a type starts the camera for a result right away.
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // the camera app writes the photo to the file behind EXTRA_OUTPUT
        jpeg(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.name.startsWith("IMG_") && it.length() == 0L })
        // The result intent is empty because the photo already sits in the file.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())
        val preview = ShadowDialog.getLatestDialog()
        preview.findViewById<EditText>(R.id.edtDailogRemark).setText(remark)
        preview.findViewById<View>(R.id.btnDialogOK).performClick()
    }

    @Test
    fun recordsAPathWithAPlaceAndSendsBoth() {
        val user = signIn("9876543210")
        val screen = openRecording(AppConstant.NARMADA)
        val width = screen.findViewById<EditText>(R.id.edtRoadWidth)
        val widthLayout = screen.findViewById<TextInputLayout>(R.id.txtInputRoadWidth)
        // 0 and 100.5 each show their error, while 100 shows none, so 100 m is an allowed width.
        for ((text, error) in listOf("0" to R.string.road_width_should_be_greater_than_0_meter,
                "100.5" to R.string.road_width_should_not_be_greater_than_100_meter, "100" to null)) {
            width.setText(text)
            assertEquals(error?.let { app.getString(it) }, widthLayout.error?.toString())
        }
        width.setText("0")
        screen.findViewById<View>(R.id.btnStart).performClick()
        assertEquals(app.getString(R.string.enter_valid_road_width), ShadowToast.getTextOfLatestToast())
        // The screen is closed before a fresh recording screen is opened, so `last` and the
        // dialogs belong to the new one.
        screen.finish()

        val before = serverPlaces.size to serverPaths.size
        val rec = startRecording(AppConstant.NARMADA)
        val map = map(rec)
        walk.take(3).forEach { fix(it.latitude, it.longitude) }
        fix(22.3, 76.2, accuracy = 45f)   // too coarse: ignored
        assertEquals(walk.take(3), map.polylines.last().points)
        // Three fixes give a three-point line and three markers. The coarse fix adds neither.
        assertEquals(3, map.markers.size)

        // The tap lies between walk[0] and walk[1].
        tagPlace(rec, LatLng(22.24025, 76.15015), "Ghat", "Gomukh ghat")
        confirm("Place saved successfully")
        val place = serverPlaces.drop(before.first).single()
        // On this route the place gets purpose 1; "Ghat" is place type 3 and the district is "23".
        assertEquals(listOf(user.userId, 1, 3, "Gomukh ghat", 22.24025, 76.15015, "23"), listOf(place["user_id"],
            place["purpose_id"], place["place_type_id"], place["place_name"], place["latitude"], place["longitude"], place["dist_cd"]))
        val photo = get(server.url + place["image_path"])
        assertEquals(20, BitmapFactory.decodeByteArray(photo, 0, photo.size).width)   // decoded at half size

        // after a place, Pause still pauses: fixes in the pause are not recorded
        rec.findViewById<TextView>(R.id.btnPauseResume).also { it.performClick() }.also { assertEquals(app.getString(R.string.resume), it.text) }
        fix(22.5, 76.5)
        rec.findViewById<View>(R.id.btnPauseResume).performClick()
        walk.drop(3).forEach { fix(it.latitude, it.longitude) }

        // on Robolectric's 320x470 dp screen Stop and Save are reached by scrolling the form
        rec.findViewById<ScrollView>(R.id.scrollView).let { it.scrollTo(0, it.getChildAt(0).height) }
        assertTrue(listOf(R.id.btnStop, R.id.btnSave).all { rec.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
        rec.findViewById<View>(R.id.btnStop).performClick()
        // The first alert asks to confirm Stop; the second reports that the path was sent.
        confirm(app.getString(R.string.alert))
        confirm("Traverse path saved successfully")
        val path = serverPaths.drop(before.second).single()
        // Road type 2 and category 4 are the ids behind the two labels picked in startRecording.
        assertEquals(listOf(1, 2, 4, 12.5, "23"), listOf(path["purpose_id"], path["road_type_id"], path["road_category_id"],
            path["road_width_in_meter"], path["dist_cd"]))
        assertEquals(walk.map { listOf(it.latitude, it.longitude) }, path["traverse"])
        assertEquals(HomeActivity::class.java.name, shadowOf(rec).nextStartedActivity.component!!.className)
    }

    @Test
    fun stopNeedsSixFixesAndSaveSendsAPathNotSentAtStop() {
        signIn("9876543210")
        val before = serverPaths.size
        val rec = startRecording(AppConstant.KOSHI)
        walk.take(5).forEach { fix(it.latitude, it.longitude) }
        rec.findViewById<View>(R.id.btnStop).performClick()
        // Five fixes are refused with the minimum-coordinates toast; the sixth lets Stop go on to
        // its alert.
        assertEquals(app.getString(R.string.minimum_five_coordinates_required), ShadowToast.getTextOfLatestToast())
        fix(walk[5].latitude, walk[5].longitude)
        rec.findViewById<View>(R.id.btnStop).performClick()
        // Declining the Stop alert sends nothing, as the unchanged size on the next line shows.
        confirm(app.getString(R.string.alert), cn.pedant.SweetAlert.R.id.cancel_button)
        assertEquals(before, serverPaths.size)

        rec.findViewById<View>(R.id.btnSave).performClick()
        confirm("Traverse path saved successfully")
        val path = serverPaths.drop(before).single()
        // On this route the purpose is 2, and Save sends the six recorded points.
        assertEquals(2, path["purpose_id"])
        assertEquals(walk.take(6).map { listOf(it.latitude, it.longitude) }, path["traverse"])
    }

    @Test
    fun serverErrorsAndLostConnectionsAreToldAndTheRecordingStays() {
        signIn("9876543210")
        val before = serverPlaces.size to serverPaths.size
        val rec = startRecording(AppConstant.NARMADA)
        walk.forEach { fix(it.latitude, it.longitude) }
        // Each handler takes the request body and parameters. One answers 500 with an HTML body;
        // the other throws, as a dropped connection would.
        val error: (JsonObject, Map<String, String>) -> Any? = { _, _ -> 500 to "<html>Internal Server Error</html>" }
        val lost: (JsonObject, Map<String, String>) -> Any? = { _, _ -> throw IOException("connection lost") }
        fun toast(id: Int) = assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == app.getString(id) })

        answering("NarmadaParikramPath/Add_np_places", error) {
            tagPlace(rec, walk[1], "Ghat", "Gomukh ghat")
            // A server error while saving a place shows the something-went-wrong alert.
            confirm(app.getString(R.string.request_cancelled_or_something_went_wrong))
        }
        // A lost connection shows the network toast.
        answering("NarmadaParikramPath/Add_np_places", lost) { tagPlace(rec, walk[2], "Ghat", "Gomukh ghat"); toast(R.string.checkNetwork) }
        rec.findViewById<View>(R.id.btnStop).performClick()
        answering("NarmadaParikramPath/Add_traverse_path", error) {
            confirm(app.getString(R.string.alert))
            // A server error after the Stop alert is confirmed shows the something-went-wrong text
            // as a toast, not as an alert.
            toast(R.string.request_cancelled_or_something_went_wrong)
        }
        answering("NarmadaParikramPath/Add_traverse_path", lost) { rec.findViewById<View>(R.id.btnSave).performClick(); toast(R.string.checkNetwork) }
        // None of the four failures stored anything on the server.
        assertEquals(before, serverPlaces.size to serverPaths.size)

        rec.findViewById<View>(R.id.btnSave).performClick()
        confirm("Traverse path saved successfully")
        // Once the failures are over, Save still sends all seven points, so the recording survived
        // them.
        assertEquals(walk.map { listOf(it.latitude, it.longitude) }, serverPaths.last()["traverse"])
    }

    @Test
    fun leavingTheScreenWhileRecordingStopsItsLocationUpdates() {
        signIn("9876543210")
        startRecording(AppConstant.KOSHI)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // The listeners are counted after recording starts, so the test proves exactly one of them
        // is removed.
        val listening = gps.locationUpdateListeners.size
        last!!.pause().stop().destroy()
        assertEquals(listening - 1, gps.locationUpdateListeners.size)
    }

    @Test
    fun withoutNetworkThePathAndPlaceAreStoredForTheRoute() {
        signIn("9876543210")
        // This visit runs while still online and fills the cached lists that the offline visits
        // below read.
        openRecording(AppConstant.KOSHI).finish()   // an earlier visit online keeps the lists
        networkOff()
        // the select entry of a cached list stands for no road type or category
        openRecording(AppConstant.NARMADA, online = false).let {
            pick(it.findViewById(R.id.ddRoadType), app.getString(R.string.select))
            pick(it.findViewById(R.id.ddRoadCategory), app.getString(R.string.select))
            it.finish()
        }
        val before = serverPlaces.size to serverPaths.size
        val rec = startRecording(AppConstant.NARMADA, online = false)
        walk.forEach { fix(it.latitude, it.longitude) }
        tagPlace(rec, walk[2], "Temple", "Siddheshwar temple")
        // The place is written locally under user "1" and the route, with the purpose for this
        // route (1) and place type 1 for "Temple".
        assertTrue(waitFor { db.surveyDao().getAllPlaces("1", AppConstant.NARMADA).isNotEmpty() })
        val place = db.surveyDao().getAllPlaces("1", AppConstant.NARMADA).single()
        assertEquals(listOf("Siddheshwar temple", 1, walk[2].latitude, walk[2].longitude, 1, ""), listOf(place.placeName,
            place.placeTypeId, place.latitude, place.longitude, place.purposeId, place.imageData))
        // The image data is left empty; the photo stays as a file at imagePath.
        assertTrue(File(place.imagePath!!).length() > 0)

        rec.findViewById<View>(R.id.btnStop).performClick()
        confirm(app.getString(R.string.alert))
        confirm("Data save Successfully")
        val path = db.surveyDao().getNpSurveyCount(AppConstant.NARMADA).single()
        assertEquals(listOf(2, 4, "12.5", "1"), listOf(path.roadTypeId, path.roadCategoryId, path.roadWidthInMeter, path.status))
        // The traverse is stored as the list's string form, for example "[[22.2401, 76.1501], …]".
        assertEquals(walk.map { "[${it.latitude}, ${it.longitude}]" }.toString(), path.traverse)
        // Offline, nothing reaches the server.
        assertEquals(before, serverPlaces.size to serverPaths.size)
    }

    // ---- stored paths and places ----

    @Test
    fun storedPathsOfTheRouteAreListedWithRoadNamesAndOneIsUploaded() {
        val user = signIn("9876543210")
        // These two rows let the list turn road type 2 and category 4 into names.
        db.ddDao().insertAll(mutableListOf(DDMaster(0, "road_type", 2, "Pakka (paved)"),
            DDMaster(0, "road_category", 4, "Village Road")))
        val traverse = "[[23.1, 77.61], [23.101, 77.611], [23.102, 77.612]]"
        // rows as the recording screen stores them offline (no district; route key in method)
        for ((width, route) in listOf("12.5" to AppConstant.NARMADA, "8" to AppConstant.NARMADA, "5" to AppConstant.KOSHI))
            db.surveyDao().insertNP(NPRequest(0, user.mobiletoken, 4, 2, width, traverse, user.userId, null, 1, "1", route))
        val before = serverPaths.size

        val screen = open(NpDbListActivity::class.java, AppConstant.NARMADA)
        val rv = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Only the two rows stored for this route are listed; the third row is stored for the
        // other route and is left out.
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals("Road Type: Pakka (paved)", row(rv, 0).findViewById<TextView>(R.id.textViewRoadType).text.toString())
        assertEquals("Category: Village Road", row(rv, 0).findViewById<TextView>(R.id.textViewRoadCategory).text.toString())

        val upload = row(rv, 0).findViewById<View>(R.id.imgUpload)
        // A non-zero size shows that the upload icon was laid out and can be tapped.
        assertTrue(upload.width > 0 && upload.height > 0)
        upload.performClick()
        assertTrue(waitFor { alert()?.titleText == "Traverse path saved successfully" })
        val sent = serverPaths.drop(before).single()
        // The width stored as "12.5" is sent as the number 12.5. The district "23" is sent
        // although the stored row carries none.
        assertEquals(listOf(1, 4, 2, 12.5, "23"), listOf(sent["purpose_id"], sent["road_category_id"], sent["road_type_id"], sent["road_width_in_meter"], sent["dist_cd"]))
        assertEquals(listOf(listOf(23.1, 77.61), listOf(23.101, 77.611), listOf(23.102, 77.612)), sent["traverse"])
        // The uploaded row (width 12.5) is deleted, the "8" row remains, the other route's row is
        // untouched, and the list shrinks to one.
        assertEquals(listOf("8"), db.surveyDao().getNpSurveyCount(AppConstant.NARMADA).map { it.roadWidthInMeter })
        assertEquals(1, db.surveyDao().getNpSurveyCount(AppConstant.KOSHI).size)
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun storedPlacesOfTheRouteAreListedAndTheTappedOneIsUploaded() {
        val user = signIn("9876543210")
        val photo = jpeg(File(app.filesDir, "place.jpg"))
        fun place(remark: String, type: Int, route: String, purpose: Int) = AddPlaceRequest(0, user.mobiletoken, remark, type,
            photo.path, 23.11, 77.62, user.userId.toString(), "", "png", "", "1", route, purpose)
        listOf(place("Old temple", 1, AppConstant.NARMADA, 1), place("New temple", 1, AppConstant.NARMADA, 1),
            place("Koshi ghat", 3, AppConstant.KOSHI, 2)).forEach { db.surveyDao().insertPlaces(it) }
        val before = serverPlaces.size

        val screen = open(DbPlacesActivity::class.java, AppConstant.NARMADA)
        val rv = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The place for the other route is not listed.
        assertEquals(2, rv.adapter!!.itemCount)
        row(rv, 1).findViewById<View>(R.id.imgUpload).performClick()
        assertTrue(waitFor { alert()?.titleText == "Place saved successfully" })

        val sent = serverPlaces.drop(before).single()
        assertEquals(listOf("New temple", 1, 1, 23.11, 77.62, "23"), listOf(sent["place_name"], sent["place_type_id"],
            sent["purpose_id"], sent["latitude"], sent["longitude"], sent["dist_cd"]))
        val image = get(server.url + sent["image_path"])
        // The stored photo is sent at its full width of 40, unlike the halved upload from the
        // recording screen.
        assertEquals(40, BitmapFactory.decodeByteArray(image, 0, image.size).width)
        // the uploaded row itself is gone, from the database and from the list
        assertEquals(listOf("Old temple"), db.surveyDao().getAllPlaces("1", AppConstant.NARMADA).map { it.placeName })
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("Old temple", (rv.findViewHolderForAdapterPosition(0) as PlacesAdapterDb.ViewHolder).binding.place!!.placeName)

        // a row stored under a token the server no longer knows (signed in again since) stays stored
        server.issueToken("9876543210")
        row(rv, 0).findViewById<View>(R.id.imgUpload).performClick()
        assertTrue(waitFor { alert()?.titleText == "Invalid token" })
        assertEquals(1, db.surveyDao().getAllPlaces("1", AppConstant.NARMADA).size)
        // The server holds only the one upload made earlier in this test.
        assertEquals(before + 1, serverPlaces.size)
    }

    // ---- history ----

    @Test
    fun historyShowsTheUsersPlacesAndRoutesOfTheRoute() {
        val user = signIn("9876543212")   // Omkareshwar
        val png = ByteArrayOutputStream().also { bitmap(24, 16).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        fun place(name: String, type: Int, lat: Double, lng: Double) = post("NarmadaParikramPath/Add_np_places", mapOf(
            "token" to user.mobiletoken, "place_name" to name, "place_type_id" to type, "image_path" to "", "latitude" to lat,
            "longitude" to lng, "user_id" to "103", "dist_cd" to "31", "image_ext" to "png",
            "image_data" to Base64.getEncoder().encodeToString(png), "purpose_id" to 3))
        place("Mamleshwar", 1, 22.2452, 76.1498)
        place("Koteshwar ghat", 3, 22.2419, 76.1533)
        post("NarmadaParikramPath/Add_traverse_path", mapOf("token" to user.mobiletoken, "road_category_id" to 5,
            "road_type_id" to 3, "road_width_in_meter" to "3", "traverse" to "[[22.2452, 76.1498], [22.2419, 76.1533]]",
            "user_id" to 103, "dist_cd" to "31", "purpose_id" to 3))

        // a place the server holds without coordinates gets no marker
        val places = server.routes["/sipri_api/api/NarmadaParikramPath/Get_NP_Places"]!!
        val screen = answering("NarmadaParikramPath/Get_NP_Places", { b, p ->
            @Suppress("UNCHECKED_CAST")
            (places(b, p) as MutableMap<String, Any?>).also { (it["data"] as MutableList<Any?>).add(mapOf("place_name" to "Unmapped well", "place_type" to "Well")) }
        }) {
            // The screen is opened, and its markers awaited, inside `answering`, so the screen's
            // fetch is served by the wrapped handler.
            open(ShowTraversePlacesOnMapActivity::class.java, AppConstant.OMKARESHWAR).also { s -> waitFor { map(s).markers.size == 2 } }
        }
        val map = map(screen)
        // The unmapped place adds no marker, which leaves the two seeded places and the one seeded
        // path.
        assertTrue(waitFor { map.markers.size == 2 && map.polylines.size == 1 })
        assertEquals(listOf(LatLng(22.2452, 76.1498), LatLng(22.2419, 76.1533)), map.polylines.single().points)
        // The marker's title is the place type name, and the dialog shows the place name above it.
        val ghat = map.markers.single { it.title == "Ghat" }
        assertEquals(LatLng(22.2419, 76.1533), ghat.position)

        map.clickMarker(ghat)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Koteshwar ghat", dialog.findViewById<TextView>(R.id.txtPlace).text)
        assertEquals("Ghat", dialog.findViewById<TextView>(R.id.placeDetails).text)
        val image = dialog.findViewById<ImageView>(R.id.placeImage)
        assertTrue(waitFor { (image.drawable as? BitmapDrawable)?.bitmap?.width == 24 })
        dialog.findViewById<View>(R.id.btnOk).performClick()
        // Tapping OK dismisses the place dialog.
        assertTrue(!dialog.isShowing)
    }
}
