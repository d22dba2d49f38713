/*
 * Robolectric tests of PlantationFormGTActivity, the geo-tag form for a family member's chosen
 * khasras. Setup signs in, grants location and camera, and simulates a GPS fix, which the saved
 * row keeps as its latitude and longitude. The helpers drive the form in the order a user would.
 * formScreen opens it with the khasra extras. pointTraverse picks a plant area and maps a plot in
 * PointTraverseActivity, feeding its result back. photo writes a camera image, and verifyMobile
 * checks the OTP. Save then succeeds only with a verified mobile and writes one row found by
 * samagra id.
 */
package com.valrerio.mgnrega

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.valrerio.mgnrega.GtUi.pick
import com.valrerio.mgnrega.GtUi.sweetConfirm
import com.valrerio.mgnrega.GtUi.sweetTitle
import com.valrerio.mgnrega.activities.PlantationFormGTActivity
import com.valrerio.mgnrega.activities.PointTraverseActivity
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.KhasraDetailEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The plantation geo-tag form of the chosen khasras: plant area, traverse, photo, OTP-verified mobile, save. */
@RunWith(RobolectricTestRunner::class)
class PlantationFormTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    private val dao get() = SurveyDatabase.getDatabase(app).khasraDetailDao()
    /**
     * The number sent for verification; the saved row keeps it in its remark column.
     */
    private val mobile = "9425012345"

    @Before
    fun signInWithLocation() {
        signIn("9876543211")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // The fix the form records as the row's latitude and longitude.
        gps(23.1521, 77.0875)
    }

    @Test
    fun formWithPointTraversePhotoAndVerifiedMobileSavesOneCompletedRow() {
        val a = formScreen()
        pointTraverse(a)
        photo(a)
        verifyMobile(a, true)
        assertTrue(a.binding.btnVerified.isShown)
        assertFalse(a.binding.edtNumber.isEnabled)
        a.binding.btnSave.performClick()
        assertTrue(waitFor { sweetTitle() == a.getString(R.string.the_provided_information_has_been_saved) })
        sweetConfirm()
        assertTrue(a.isFinishing)
        val row = dao.getBySamagraId("100200301").single()
        // In order: khasra ids, khasra numbers, member name, plant area id, verified mobile,
        // latitude, longitude.
        assertEquals(listOf("KH-501-112,KH-501-113", "112,113/1", "Ramesh Kumar", "2", mobile, "23.1521", "77.0875"),
            listOf(row.khasraId, row.KhasraNo, row.familyMemberName, row.plantArea, row.remark, row.latitude, row.longitude))
        // The traverse is stored as the tapped points in tap order, each as a [lat, lng] pair.
        assertEquals("[[23.15, 77.08], [23.15, 77.08049], [23.15045, 77.08049], [23.15045, 77.08]]", row.traverseData)
        assertTrue(row.is_completed && row.image_base64.isNotEmpty())
    }

    @Test
    fun wrongOtpLeavesTheMobileUnverifiedAndSaveRefused() {
        val a = formScreen()
        pointTraverse(a)
        photo(a)
        verifyMobile(a, false)
        // A wrong code is reported by toast, and the verified badge stays hidden.
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertFalse(a.binding.btnVerified.isShown)
        a.binding.btnSave.performClick()
        // Save is refused with a prompt to verify, and nothing is stored.
        assertEquals(a.getString(R.string.send_otp_to_verify), ShadowToast.getTextOfLatestToast())
        assertTrue(dao.getBySamagraId("100200301").isEmpty())
    }

    @Test
    fun failedSaveOfAPathTraverseShowsTheErrorAndLetsSaveAgain() {
        // the same khasras already saved: the row's key is taken
        dao.insert(KhasraDetailEntity("KH-501-112,KH-501-113", "112,113/1", "100200301", "Ramesh Kumar", "[]", "", "", "0", "0", "1", "", "", true))
        val a = formScreen()
        val b = a.binding
        // The plant-area dropdown fills asynchronously with three entries.
        assertTrue(waitFor { b.ddplantArea.adapter?.count == 3 })
        pick(b.ddplantArea, 0)
        b.radioPathTraverse.performClick()
        assertTrue(b.traverseCard.isShown)
        b.btnStart.performClick()
        // Three fixes forming a triangle. Before each one, 6 seconds of main-looper time pass.
        for ((lat, lng) in listOf(23.1500 to 77.0800, 23.1500 to 77.0805, 23.1505 to 77.0805)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            gps(lat, lng)
        }
        waitFor(1) { false }
        b.btnStop.performClick()
        // Three recorded points give one polygon on the form's map.
        assertEquals(1, b.mapView.map.polygons.size)
        photo(a)
        b.btnSave.performClick()
        // The khasra key is already taken by the row inserted above, so saving fails with an error
        // toast.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Error saving data" })
        // Save stays enabled so the user can try again.
        assertTrue(b.btnSave.isEnabled)
        // The earlier row is untouched: its plant area is still "1".
        assertEquals("1", dao.getBySamagraId("100200301").single().plantArea)
    }

    @Test
    fun pointTraverseShowsTheUsersPlaceOnceLocationIsAllowed() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val p = Robolectric.buildActivity(PointTraverseActivity::class.java).setup().get()
        val map = p.findViewById<MapView>(R.id.mapView).map
        waitFor(1) { false }
        assertFalse(map.isMyLocationEnabled)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission result is delivered by hand with request code 1000. After it, the map's
        // my-location layer must be on.
        p.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(map.isMyLocationEnabled)
    }

    /**
     * Each fix has 5 m accuracy, with wall-clock time and elapsed-realtime set to now.
     */
    private fun gps(lat: Double, lng: Double) = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location("gps").apply { latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })

    private fun formScreen(): PlantationFormGTActivity {
        // The header must show the member name followed by the samagra id in brackets.
        val intent = Intent(app, PlantationFormGTActivity::class.java).putExtra("selected_khasra_ids", "KH-501-112,KH-501-113")
            .putExtra("selected_khasra_numbers", "112,113/1").putExtra("fmember_name", "Ramesh Kumar")
            .putExtra("fmember_samagraid", "100200301").putExtra("district_id", "23").putExtra("block_id", "2302")
            .putExtra("gp_id", "130002").putExtra("village_id", "501").putExtra("shg_id", "7001")
            .putExtra("user_Id", "9001").putExtra("memberName", "Kamla Bai")
        return Robolectric.buildActivity(PlantationFormGTActivity::class.java, intent).setup().get().also {
            assertEquals("Ramesh Kumar (100200301)", it.binding.txtHeader.text.toString())
        }
    }

    /** The plant area, then the plot marked by taps on PointTraverseActivity's map. */
    private fun pointTraverse(a: PlantationFormGTActivity) {
        val b = a.binding
        assertTrue(waitFor { b.ddplantArea.adapter?.count == 3 })
        // The second entry is sent to PointTraverseActivity as plant area id 2.
        pick(b.ddplantArea, 1)
        b.radioPointTraverse.performClick()
        val asked = shadowOf(a).nextStartedActivityForResult
        assertEquals(2, asked.intent.getIntExtra("selected_plant_area_id", -1))
        val p = Robolectric.buildActivity(PointTraverseActivity::class.java, asked.intent).setup().get()
        val map = p.findViewById<MapView>(R.id.mapView).map
        waitFor(1) { false }
        p.findViewById<View>(R.id.btnStart).performClick()
        // The four taps form a rectangle 0.00045° of latitude (about 50 m) by 0.00049° of
        // longitude (about 50.2 m at 23.15°N). That is about 2510 m², which is 0.62 acre.
        listOf(LatLng(23.15, 77.08), LatLng(23.15, 77.08049), LatLng(23.15045, 77.08049), LatLng(23.15045, 77.08)).forEach { map.clickMap(it) }
        assertEquals(1, map.polygons.size)
        p.findViewById<View>(R.id.btnStop).performClick()
        p.findViewById<View>(R.id.btnDone).performClick()
        assertTrue(p.isFinishing)
        // Hands PointTraverseActivity's result code and intent back to the form, as the system
        // would.
        shadowOf(a).receiveResult(asked.intent, shadowOf(p).resultCode, shadowOf(p).resultIntent)
        assertEquals("0.62 Acre", b.tvAreaValue.text.toString())
    }

    /** A photo from the camera, kept from the preview. */
    private fun photo(a: PlantationFormGTActivity) {
        a.binding.imgCapture.performClick()
        val camera = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val out = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes a 320x240 JPEG in the app's Pictures directory under the output URI's last
        // segment. This assumes the URI points there.
        ImageIO.write(BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.lastPathSegment!!))
        // Returns RESULT_OK with no data intent, since the photo was written to the output file.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // Keeps the photo from the preview dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSave).performClick()
        assertEquals(a.getString(R.string.viewImage), a.binding.edtCapture.text.toString())
    }

    private fun verifyMobile(a: PlantationFormGTActivity, rightOtp: Boolean) {
        val b = a.binding
        b.edtNumber.setText(mobile)
        b.btnVerifyMobile.performClick()
        // The OTP field appears once the send request succeeds.
        assertTrue(waitFor { b.txtInputOTP.isShown })
        val otp = TestServer.stub.otps[mobile]!!
        // The wrong code is "1234", or "4321" when "1234" is the code that was sent.
        b.edtOTP.setText(if (rightOtp) otp else if (otp == "1234") "4321" else "1234")
        b.btnSubmitOtp.performClick()
        // Waits for any toast other than the send confirmation; each caller then checks which
        // toast it got.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != "OTP sent successfully" })
    }
}
