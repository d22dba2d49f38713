/*
 * Robolectric tests of ShowKmlActivity. On start it enqueues a DownloadManager request for each
 * layer file missing from the public Downloads folder. Its Show KML dialog lists the files already
 * there, and tapping a row draws that layer on the map. The tests check the enqueued requests
 * first. They then call completeDownloads so the files are written and the completion broadcast is
 * sent. Only after that do they check the listed layers and the map. requests() reads the recorded
 * requests by id, so its size keeps growing across one test as new downloads are enqueued.
 */
package com.valrerio.mgnrega

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.valrerio.mgnrega.activities.ShowKmlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Carries out the downloads enqueued with DownloadManager as Android's download service would
 * (Robolectric's only records them): fetches each request's URI with its headers, writes its
 * destination file, marks it successful and sends the completion broadcast. Returns their ids.
 */
fun completeDownloads(): List<Long> {
    val app = ApplicationProvider.getApplicationContext<MyApplication>()
    val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
    // Ids are taken as 0 until requestCount, so request ids are assumed to run from 0 in enqueue
    // order. Requests already marked successful are skipped, so a second call completes only the
    // new ones, such as the third request in the first test. The filter returns the ids it
    // completed.
    return (0 until manager.requestCount.toLong()).filter { id ->
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(manager.getRequest(id))
        if (request.status == DownloadManager.STATUS_SUCCESSFUL) return@filter false
        // The request is fetched over a real HTTP connection, so an error response makes
        // inputStream throw and fails the test.
        val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
        // The request's headers are replayed so the server sees what DownloadManager would send.
        // The test checks that a Referer is among them.
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        val bytes = connection.inputStream.use { it.readBytes() }
        // The destination must have a path. Its parent directories are created before the bytes
        // are written.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        // Both sizes are set to the body length, so a query reports the download as complete.
        request.totalSize = bytes.size.toLong(); request.bytesSoFar = bytes.size.toLong()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries the request id so the app's receiver can match it to its download.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        true
    }
}

@RunWith(RobolectricTestRunner::class)
class KmlTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * This is a getter, so the directory is looked up again on each use.
     */
    private val downloads get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    /**
     * The requests are listed in id order, so the list index equals the request id: requests()[2]
     * is the third download enqueued.
     */
    private fun requests() = shadowOf(app.getSystemService(DownloadManager::class.java)).let { m ->
        (0 until m.requestCount.toLong()).map { Shadow.extract<ShadowDownloadManager.ShadowRequest>(m.getRequest(it)) }
    }

    /** The layers downloaded, listed as Show KML lists them. */
    private fun shownLayers(a: ShowKmlActivity): List<String> {
        a.findViewById<View>(R.id.btnShowKMl).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until every adapter item has a bound row view, otherwise rows not yet laid out
        // would be missing from the result.
        waitFor(2) { list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { visibleText(list.getChildAt(it)) }
    }

    /**
     * Walks the view tree depth first and joins the text of every TextView with no separator.
     * Other leaf views add "".
     */
    private fun visibleText(v: View): String = if (v is TextView) v.text.toString()
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { visibleText(g.getChildAt(it)) } } ?: ""

    @Test
    fun missingLayersAreDownloadedForTheUsersDistrictAndListed() {
        signIn("9876543210")
        downloads.mkdirs()
        // Ponds.kml already exists, so only the other two layers should be requested.
        File(downloads, "Ponds.kml").writeText("<kml/>")
        val a = Robolectric.buildActivity(ShowKmlActivity::class.java).setup().get()
        assertTrue(waitFor { requests().size == 2 })
        // While the downloads are still pending, only the file already present is listed.
        assertEquals(listOf("Ponds"), shownLayers(a))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose).performClick()

        val r = requests()
        assertEquals(listOf("Check_Dams.kml", "Rural_Roads.kml"), r.map { it.title.toString() })
        // The percent-encoded URI must name the check_dams layer and filter on dist_cd=23.
        assertTrue(r[0].uri.toString(), r[0].uri.toString().contains("layers=sipri%3Acheck_dams") && r[0].uri.toString().contains("dist_cd%3D23"))
        assertEquals(listOf("Referer"), r[0].requestHeaders.map { it.first })
        assertEquals(2, completeDownloads().size)
        val dams = File(downloads, "Check_Dams.kml").readText()
        // The served layer is filtered to that district: one record is present and another is
        // absent.
        assertTrue(dams, "Check dam, Brijeshnagar" in dams && "Stop dam, Rohini" !in dams)
        // The file already present is listed first, then the downloaded layers in request order.
        assertEquals(listOf("Ponds", "Check_Dams", "Rural_Roads"), shownLayers(a))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose).performClick()

        // Download KML fetches what is missing again
        File(downloads, "Rural_Roads.kml").delete()
        // Download KML enqueues only the deleted file, so the request count goes from 2 to 3.
        a.findViewById<View>(R.id.btnDownLoadKml).performClick()
        assertTrue(waitFor { requests().size == 3 })
        assertEquals("Rural_Roads.kml", requests()[2].title.toString())
        completeDownloads()
        assertTrue("Shahganj - Jait road" in File(downloads, "Rural_Roads.kml").readText())
    }

    @Test
    fun pickedLayerIsDrawnOverTheStateOutlineAndZoomedTo() {
        signIn("9876543210")
        val a = Robolectric.buildActivity(ShowKmlActivity::class.java).setup().get()
        val map = a.findViewById<MapView>(R.id.mapView).map
        // No file exists yet, so all three layers are requested.
        assertTrue(waitFor { requests().size == 3 })
        a.findViewById<View>(R.id.btnShowKMl).performClick()
        // With nothing downloaded, the dialog is refused with a toast.
        assertEquals("No downloaded KML files found", ShadowToast.getTextOfLatestToast())
        // At start the only polygon is the state outline, whose first point is fixed.
        val outline = map.polygons.single().points
        assertEquals(LatLng(22.4, 74.1), outline.first())

        completeDownloads()
        assertEquals(listOf("Ponds", "Check_Dams", "Rural_Roads"), shownLayers(a))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(0).performClick()
        assertTrue(waitFor { map.markers.size == 2 })
        val ponds = listOf(LatLng(22.741, 77.705), LatLng(22.803, 77.642))
        assertEquals(ponds.toSet(), map.markers.map { it.position }.toSet())
        // After drawing, the outline is still there plus one 5-point polygon from the layer. The
        // mapping keeps the outline's points and reduces any other polygon to its point count.
        assertEquals(listOf(outline, 5), map.polygons.map { if (it.points == outline) it.points else it.points.size })
        // The camera is centred on the bounds of the two pond markers, i.e. (22.772, 77.6735).
        assertEquals(LatLngBounds.builder().include(ponds[0]).include(ponds[1]).build().center, map.cameraPosition.target)
    }
}
