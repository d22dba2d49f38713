/*
 * Shows KML map layers on a Google map inside a MapView. On creation it reads the stored user
 * preferences, starts a location lookup and fetches the layer types from the server. It then saves
 * each missing layer into the public Downloads folder as "<category>.kml". The show button lists
 * only the layers whose file exists there; picking one parses the file off the main thread,
 * redraws the base map with the layer on top and fits the camera to the layer's points. googleMap
 * is assigned only in onMapReady, so every path that draws KML depends on that callback having run
 * first.
 */
package com.valrerio.mgnrega.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.data.kml.KmlContainer
import com.google.maps.android.data.kml.KmlLayer
import com.google.maps.android.data.kml.KmlPoint
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.LayerTypeAdapter
import com.valrerio.mgnrega.databinding.ActivityShowKmlBinding
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.UserPreferences
import com.valrerio.mgnrega.model.LayerType
import com.valrerio.mgnrega.model.LayerTypeData
import com.valrerio.mgnrega.model.LayerTypeRequest
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.LocationUtility
import com.valrerio.mgnrega.utils.MapUtils
import com.valrerio.mgnrega.utils.MyLocationCallback
import com.valrerio.mgnrega.utils.Utility
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowKmlActivity : AppCompatActivity(), OnMapReadyCallback, MyLocationCallback {

    /**
     * Filled in by onSuccess when LocationUtility reports a position; both stay 0.0 until then.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    companion object {
        /**
         * Matched in onRequestPermissionsResult; PICK_KML_FILE is matched in onActivityResult, so
         * the two codes must stay distinct.
         */
        private const val LOCATION_PERMISSION_REQUEST = 1000
        private const val PICK_KML_FILE = 1
    }

    private lateinit var binding: ActivityShowKmlBinding
    private lateinit var db: SurveyDatabase
    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var userPreferences: UserPreferences
    /**
     * Filled from the layer-type responses; an empty list is treated as "not fetched yet" by
     * refreshKmlIconVisibility.
     */
    private var  layerTypeList:List<LayerTypeData> = listOf()
    /**
     * Set to true once downloadAllKMLFiles reports that every layer is accounted for.
     */
    private var isAnyKmlDownloaded:Boolean = false

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_kml)
        // MapView needs the activity lifecycle forwarded to it, starting with onCreate before
        // getMapAsync; the remaining calls are forwarded in the overrides at the end of the class.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        db = SurveyDatabase.getDatabase(this)

        // A preferences row must exist here; downloadAllKMLFiles later reads distCd from this
        // field.
        userPreferences = db.userPreferencesDao().getUserPreferences()!!
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Uses whatever layerTypeList holds at click time; if the fetch started in onCreate has
        // not answered yet, the list is empty and the dialog only shows the "no downloaded KML
        // files" toast.
        binding.btnShowKMl.setOnClickListener {
            showLayerSelectionDialog(layerTypeList)
        }

        binding.btnDownLoadKml.setOnClickListener {
             getApiLayerTypeAndDownloadAll()
        }
        getLocation()

        // At this point layerTypeList is still empty, so this call always starts the
        // fetch-and-download sequence.
        refreshKmlIconVisibility()

        // Back Navigation
        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Fetches the layer types and then saves every missing KML file. When no mobile token is
     * stored, nothing happens: no request is sent and no message is shown. Both callbacks hide the
     * progress dialog first, so it closes on success, error status or network failure.
     */
    private fun getApiLayerTypeAndDownloadAll() {
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        userPreferences?.mobiletoken?.let { mobileToken ->
            val request = LayerTypeRequest(mobileToken, "", 0)
            Utility.showProgress(true, this, getString(R.string.please_wait))
            RetrofitInstance.apiService.getLayerType(request).enqueue(object : Callback<LayerType> {
                override fun onResponse(call: Call<LayerType>, response: Response<LayerType>) {
                    Utility.hideProgress(false, this@ShowKmlActivity)
                    if (response.isSuccessful) {
                        // A null body falls back to an empty list, which replaces any earlier
                        // result.
                        layerTypeList = response.body()?.data ?: listOf()
                        downloadAllKMLFiles(layerTypeList) {
                            isAnyKmlDownloaded = true
                        }
                    } else {
                        Toast.makeText(this@ShowKmlActivity, "Layer fetch failed", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<LayerType>, t: Throwable) {
                    Utility.hideProgress(false, this@ShowKmlActivity)
                    Toast.makeText(this@ShowKmlActivity, "Failed to fetch layers", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Counts one completion per layer, whether its file already exists, its URL cannot be built or
     * its download finishes, and calls onAllDownloaded when the count equals layers.size. Example
     * with three layers: one file exists (count 1) and one URL is null (count 2); both steps run
     * synchronously. The third layer reaches 3 inside its download callback, and that callback
     * fires onAllDownloaded.
     */
    private fun downloadAllKMLFiles(layers: List<LayerTypeData>, onAllDownloaded: () -> Unit) {
        var completedDownloads = 0
        val totalDownloads = layers.size

        for (layer in layers) {
            // The same "<category>.kml" name in Downloads is rebuilt in isAnyKMLFileDownloaded,
            // showLayerSelectionDialog and the dialog's click handler, so all four must change
            // together.
            val fileName = layer.category + ".kml"
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)

            // An existing file is counted as done and not fetched again, so a file saved earlier
            // is kept as it is.
            if (file.exists()) {
                completedDownloads++
                if (completedDownloads == totalDownloads) onAllDownloaded()
                continue
            }

            val layerName = layer.layerName ?: ""
            // The URL comes from the layer name, where a null name becomes an empty string, and
            // the district code from the preferences read in onCreate.
            val layerUrl = Utility.generateKmlUrl(layerName, userPreferences.distCd)

            // A null URL is still counted so the total can be reached and the completion callback
            // is not held back.
            if (layerUrl != null) {
                Utility.downloadKMLFile(this, layerUrl, fileName) {
                    completedDownloads++
                    if (completedDownloads == totalDownloads) {
                        onAllDownloaded()
                    }
                }
            } else {
                // If layer URL is null, treat it as completed (no file downloaded)
                completedDownloads++
                if (completedDownloads == totalDownloads) {
                    onAllDownloaded()
                }
            }


        }
    }

    /**
     * Returns at the first layer whose file exists; an empty list or no matching files gives
     * false.
     */
    private fun isAnyKMLFileDownloaded(layers: List<LayerTypeData>): Boolean {
        for (layer in layers) {
            val fileName = layer.category + ".kml"
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )
            if (file.exists()) {
                return true // Found at least one file
            }
        }
        return false // No files found
    }

    /**
     * Same request as getApiLayerTypeAndDownloadAll, but on success it opens the selection dialog
     * instead of downloading. It does nothing when no token is stored.
     */
    private fun getApiLayerType() {
        val userPreferences = db.userPreferencesDao().getUserPreferences()
        if (userPreferences?.mobiletoken != null) {
            val request = LayerTypeRequest(userPreferences?.mobiletoken!!, "", 0)
            Utility.showProgress(true, this, getString(R.string.please_wait))

            val call: Call<LayerType> = RetrofitInstance.apiService.getLayerType(request)

            call.enqueue(object : Callback<LayerType> {
                @RequiresApi(Build.VERSION_CODES.S)
                override fun onResponse(
                    call: Call<LayerType>,
                    response: Response<LayerType>
                ) {
                    Utility.hideProgress(false, this@ShowKmlActivity)
                    // Only an HTTP 200 response is used; any other status closes the progress
                    // dialog without a message.
                    if (response.isSuccessful && response.code() == 200) {
                        layerTypeList = response.body()?.data ?: listOf()
                        showLayerSelectionDialog(layerTypeList)

                    }
                }

                @SuppressLint("NewApi")
                override fun onFailure(call: Call<LayerType>, t: Throwable) {
                    Utility.hideProgress(false, this@ShowKmlActivity)
                    // A network failure empties the list, so a later refreshKmlIconVisibility call
                    // would fetch again.
                    layerTypeList = listOf()
                    Toast.makeText(this@ShowKmlActivity, t.message, Toast.LENGTH_SHORT).show()

                }
            })
        }
    }

    /**
     * Offers only the layers whose KML file is present in Downloads. With none present it shows a
     * toast and returns without building a dialog. The chosen layer's file is located again from
     * its category, and the dialog is dismissed before loading starts.
     */
    private fun showLayerSelectionDialog(layerList: List<LayerTypeData>) {
        val downloadedLayers = layerList.filter {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "${it.category}.kml"
            )
            file.exists()
        }

        if (downloadedLayers.isEmpty()) {
            Toast.makeText(this, "No downloaded KML files found", Toast.LENGTH_SHORT).show()
            return
        }

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_layer_selection, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()
        // Replaces the window's default background with a transparent one, so only what the
        // inflated layout draws is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        val btnClose = dialogView.findViewById<Button>(R.id.btnClose)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = LayerTypeAdapter(
            this,
            downloadedLayers
        ) { selectedLayer ->
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "${selectedLayer.category}.kml"
            )
            dialog.dismiss()
            displayKmlFile(file)
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Checks that the file exists, shows progress, then parses the KML on the IO dispatcher inside
     * lifecycleScope, so the work is cancelled when the activity is destroyed.
     */
    private fun displayKmlFile(file: File) {
        if (!file.exists()) {
            Toast.makeText(this, "KML file does not exist: ${file.name}", Toast.LENGTH_SHORT).show()
            return
        }

        Utility.showProgress(true, this, getString(R.string.please_wait))

        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val inputStream = FileInputStream(file)
                    val kmlLayer = KmlLayer(googleMap, inputStream, this@ShowKmlActivity)

                    // Map calls are switched back to the main thread; only parsing runs on IO.
                    withContext(Dispatchers.Main) {
                        // clear() removes the previous layer and also whatever the base map drew,
                        // so the base map is redrawn before the new layer is added on top.
                        googleMap.clear()
                        MapUtils.showBaseMap(this@ShowKmlActivity, googleMap, ContextCompat.getColor(this@ShowKmlActivity, R.color.black))
                        kmlLayer.addLayerToMap()
                        zoomToKmlLayer(kmlLayer)
                    }
                }
            } catch (e: Exception) {
                // Any error from reading, parsing or adding the layer is reported as a toast with
                // the exception message.
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ShowKmlActivity, "Error loading KML: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            } finally {
                // Runs whether loading succeeded or failed, so the progress dialog opened above is
                // closed in both cases.
                Utility.hideProgress(false, this@ShowKmlActivity)
            }
        }
    }

    /**
     * Starts the fetch-and-download only while no layer types are held; once the list is filled
     * this does nothing.
     */
    private fun refreshKmlIconVisibility() {
        if (layerTypeList.isEmpty()) {
            getApiLayerTypeAndDownloadAll()
        }
    }

    private fun getLocation() {
        // The activity is passed as the callback, so the result arrives in this class's onSuccess
        // or onFailure.
        LocationUtility().getCurrentLocation(this, this)
    }

    /**
     * Stores the map for every other method, draws the base map, zooms to the region set by
     * MapUtils.zoomToMP, and then turns on the my-location layer, asking for permission if it is
     * still missing.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        getLocation()
        MapUtils.showBaseMap(this@ShowKmlActivity,
            this@ShowKmlActivity.googleMap,
            ContextCompat.getColor(this, R.color.black)
        )
        MapUtils.zoomToMP(this@ShowKmlActivity, this@ShowKmlActivity.googleMap)
        enableMyLocation()
    }

    /**
     * Clears the map and redraws the base map before opening the system document picker. The
     * chosen file arrives in onActivityResult under PICK_KML_FILE.
     */
    private fun openKmlFile() {
        googleMap.clear() // Clear previous KML layer
        MapUtils.showBaseMap(this,googleMap, ContextCompat.getColor(this, R.color.black))
        // Open file selector to pick KML file
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"  // Allow all file types, narrowed by the MIME types below
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/vnd.google-earth.kml+xml", "application/xml", "text/xml"))
        }
        startActivityForResult(intent, PICK_KML_FILE)
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == PICK_KML_FILE) {
            data?.data?.also { uri ->
                Log.e("KML", "Selected File URI: $uri")

                // If the persistable permission cannot be taken, the exception is caught by the
                // outer catch and the file is not read.
                try {
                    // Take persistable URI permission (for future access)
                    contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // Open InputStream from URI
                    val inputStream: InputStream? = contentResolver.openInputStream(uri)
                    if (inputStream != null) {
                        try {
                            // Load KML from InputStream
                            val kmlLayer = KmlLayer(googleMap, inputStream, applicationContext)
                            kmlLayer.addLayerToMap()
                            zoomToKmlLayer(kmlLayer)
                        } catch (e: Exception) {
                            Log.e("KML", "KML Parsing Error: ${e.message}")
                            Toast.makeText(this, "Invalid or Corrupt KML file", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(this, "Failed to open KML file", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "Error loading KML file", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Fits the camera around every KmlPoint in the layer, searching top-level placemarks and,
     * recursively, all containers; lines and polygons add nothing to the bounds. Example: points
     * (10, 20) and (12, 24) give southwest (10, 20) and northeast (12, 24), and the camera
     * animates to that box with 100 px padding.
     */
    fun zoomToKmlLayer(kmlLayer: KmlLayer) {
        val builder = LatLngBounds.Builder()

        // Placemarks directly under the root element, without a Document or Folder
        for (placemark in kmlLayer.placemarks) {
            (placemark.geometry as? KmlPoint)?.let { builder.include(it.geometryObject) }
        }
        for (container in kmlLayer.containers) {
            getLatLngFromContainer(container, builder)
        }

        try {
            // build() throws IllegalStateException when no point was included, which the catch
            // below turns into the "No valid locations" toast.
            val bounds = builder.build()

            // Check if bounds contain a single point (SW == NE)
            if (bounds.southwest == bounds.northeast) {
                Toast.makeText(this, "Single Point Detected, Manually Adjust Zoom", Toast.LENGTH_SHORT).show()
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, 15f)) // Adjust zoom level
            } else {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            }

        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Toast.makeText(this, "No valid locations in KML", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Walks the tree depth-first: this container's own placemarks first, then each nested
     * container in turn, all adding to the same builder.
     */
    private fun getLatLngFromContainer(container: KmlContainer, builder: LatLngBounds.Builder) {
        // Extract Placemarks (directly inside the container)
        for (placemark in container.placemarks) {
            val geometry = placemark.geometry

            if (geometry is KmlPoint) {
                builder.include(geometry.geometryObject) // Add Point to boundary
            }
        }

        // Process nested containers (Folders)
        for (nestedContainer in container.containers) {
            getLatLngFromContainer(nestedContainer, builder) // Recursive call for nested folders
        }
    }

    /**
     * Without fine-location permission it only asks for it and returns; onRequestPermissionsResult
     * calls this method again once permission is granted. With permission it enables the location
     * dot and zooms to the last known fix.
     */
    private fun enableMyLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST
            )
        } else {
            googleMap.isMyLocationEnabled = true
            // The last known location can be null, for example when no fix has been recorded; the
            // camera then stays where it is.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                location?.let {
                    val latLng = LatLng(it.latitude, it.longitude)
                    Utility.zoomCamera(googleMap, latLng)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the single ACCESS_FINE_LOCATION request is made, so checking the first result is
        // enough; an empty result array counts as a denial.
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableMyLocation()
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onSuccess(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun onFailure(message: String) {
        Log.d("TAG", "onFailure: $message")
    }


    /**
     * This and the three overrides below forward the lifecycle to the MapView, which needs these
     * calls to run correctly.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
}
