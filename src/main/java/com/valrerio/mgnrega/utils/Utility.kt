/*
 * Static helpers shared by the app's screens: form checks that mark bad fields, SweetAlert,
 * Material and AlertDialog popups, date pickers, image encoding, stamping and rotation, file
 * saving and downloads, network and location checks, and map tools. All helpers sit in the
 * companion of a class whose constructor is private, so callers use them as Utility.name(...) and
 * never create an instance. The only mutable shared state is the progress dialog reference, which
 * showProgress(true) sets and which showProgress(false) or hideProgress(false) dismiss and clear.
 * The image helpers chain together: a file path becomes a Base64 string, drawStringOnBitmap
 * decodes and stamps it, and the result can be encoded again or written to storage. The polygon
 * check pairs an even-odd ray test with haversine distances to the vertices.
 */
package com.valrerio.mgnrega.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.location.LocationManager
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.InputType
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.activities.HomeActivity
import com.valrerio.mgnrega.activities.VerifyMemberGTActivity
import com.valrerio.mgnrega.adapter.LayerTypeAdapter
import com.valrerio.mgnrega.databinding.ListDialogLayoutBinding
import com.valrerio.mgnrega.databinding.ShowImageBinding
import com.valrerio.mgnrega.databinding.ShowImageTextBinding
import com.valrerio.mgnrega.model.LayerTypeData
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import androidx.core.content.FileProvider
import com.squareup.picasso.Picasso

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The private constructor blocks instances; every helper is reached through the companion object
 * below.
 */
class Utility private constructor() {
    companion object {
        /**
         * Holds the single progress dialog shared by showProgress and hideProgress. It keeps the
         * Context it was built with until a call with show = false dismisses it and sets it back
         * to null.
         */
        private var pDialog: SweetAlertDialog? = null
        /**
         * Returns false for null, empty or whitespace-only text, and true otherwise. For example,
         * "  " gives false and "A" gives true.
         */
        fun validateSpinnerValue(value: String?): Boolean {
            return !(value == null || value.isBlank())
        }

        fun hideProgress(
            show: Boolean,
            context: Context,
        ) {
            // With show = false, this dismisses the dialog opened by showProgress and clears the
            // reference, so the next showProgress(true) builds a new dialog. If no dialog is open,
            // nothing happens.
            if (!show) {
                pDialog?.apply {
                    dismissWithAnimation()
                    pDialog = null
                }
            } else {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
            }
        }

        fun showProgress(show: Boolean, context: Context, msg: String) {
            if (show) {
                // Guards against stacking a second spinner while one is visible. If a dialog is
                // stored but no longer showing, it is replaced by a fresh one with the new
                // message.
                if (pDialog != null && pDialog!!.isShowing) return
                pDialog =
                    SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).apply {
                        progressHelper.barColor = Color.parseColor("#A5DC86")
                        titleText = msg
                        // Not cancelable, so back presses and outside taps cannot remove it. Only
                        // a later call with show = false or hideProgress(false) closes it.
                        setCancelable(false)
                    }
                pDialog!!.show()
            } else {
                pDialog?.apply {
                    dismissWithAnimation()
                    pDialog = null
                }
            }
        }

        /**
         * Returns null for a null or empty path, for a path with no file, or when any step throws.
         * An unreadable image makes decodeFile return null, and the compress call then throws and
         * is caught.
         */
        fun convertImageToBase64(imagePath: String?): String? {
            if (imagePath.isNullOrEmpty()) {
                return null
            }
            val imageFile = File(imagePath)
            if (!imageFile.exists()) {
                return null
            }
            return try {
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect. NO_WRAP below keeps
                // the Base64 output on one line with no line breaks.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                Base64.encodeToString(byteArray, Base64.NO_WRAP)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        fun showToast(context: Context, mes: String) {
            Toast.makeText(context, mes, Toast.LENGTH_SHORT).show()
        }

        // Function to draw lat, long, and date/time on the bitmap with customizable position and spacing
        fun drawStringOnBitmap(
            base64Image: String,
            latitude: Double,
            longitude: Double,
            color: Int,
            alpha: Int,
            marginTop: Int,
            marginLeft: Int,
            textSpacing: Int,
            currentDateTime: String
        ): Bitmap {
            // Decode the input Base64 image string into a Bitmap
            val decodedBytes = Base64.decode(base64Image, Base64.DEFAULT)
            // DEFAULT decoding also accepts line-wrapped input such as the output of
            // encodeImageBase64. If the bytes are not an image, decodeByteArray returns null and
            // the copy call throws to the caller, because nothing here catches it.
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                .copy(Bitmap.Config.ARGB_8888, true) // Ensure it's a mutable bitmap

            // A Canvas can only draw on a mutable bitmap, which is why the decoded image is copied
            // as ARGB_8888 with the mutable flag set.
            val canvas = Canvas(bitmap)

            // Initialize a Paint object for text rendering
            val paint = Paint().apply {
                this.color = color
                // Alpha is set after color so it overrides the alpha channel carried in the color
                // int. It takes values from 0 (invisible) to 255 (opaque).
                this.alpha = alpha
                isAntiAlias = true
                isUnderlineText = false
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }

            val textSize = 90f
            paint.textSize = textSize

            // Starting Y-position for the first line of text is the margin from the top
            var yPosition = marginTop.toFloat()

            // Draw latitude
            val latitudeText = "Lat: $latitude"
            // The y value passed to drawText is the text baseline, so with a small marginTop the
            // top of the first line can be cut off at the image edge.
            canvas.drawText(latitudeText, marginLeft.toFloat(), yPosition, paint)

            // Each following line moves down by the first line's text size plus the custom spacing
            val lineSpacing = textSpacing + textSize
            // The spacing is fixed from the 90px size even though the later lines use 80px. For
            // example, marginTop 100 and textSpacing 20 put the baselines at 100, 210 and 320.
            yPosition += lineSpacing

            // Draw longitude
            paint.textSize = 80f // Smaller font for longitude
            val longitudeText = "Long: $longitude"
            canvas.drawText(longitudeText, marginLeft.toFloat(), yPosition, paint)

            // Adjust Y position for the next line
            yPosition += lineSpacing

            // Draw current date and time
            paint.textSize = 80f // Smaller font for date/time
            val dateText = "Date/Time: $currentDateTime"
            canvas.drawText(dateText, marginLeft.toFloat(), yPosition, paint)

            // Return the modified bitmap
            return bitmap
        }



        /**
         * Returns a new bitmap rotated clockwise by the given degrees, with filtering turned on.
         * For 90 or 270 the width and height swap, and the source bitmap is left as it is.
         */
        fun rotateImage(img: Bitmap, degree: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree)
            return Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        }

        /**
         * Reads the EXIF orientation tag from the file at selectedImage, which must be the same
         * file img was decoded from. Flipped, transposed and undefined orientations are returned
         * without rotation.
         */
        fun rotateImageIfRequired(img: Bitmap, selectedImage: String): Bitmap {
            val ei = ExifInterface(selectedImage)
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotateImage(img, 90f)
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotateImage(img, 180f)
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotateImage(img, 270f)
                }

                else -> {
                    img
                }
            }
        }

        /**
         * Attaches ddl to a read-only drop-down and reports the chosen item object, not its text,
         * to onItemSelected. The first entry of ddl is treated as a placeholder.
         */
        fun fillDDL(ddlView: AutoCompleteTextView, ddl: List<Any>, onItemSelected: (Any) -> Unit) {
            val context = ddlView.context
            // The first item is a non-selectable placeholder, shown on a grey background
            val adapter = object : ArrayAdapter<Any>(context, android.R.layout.simple_dropdown_item_1line, ddl) {
                // getView colours the field's own view and getDropDownView colours the popup rows.
                // Both need the same rule so that position 0 looks the same in each.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    if (position == 0) {
                        view.setBackgroundColor(Color.LTGRAY)
                    } else {
                        view.setBackgroundColor(Color.WHITE)
                    }
                    return view
                }

                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val dropDownView = super.getDropDownView(position, convertView, parent)
                    if (position == 0) {
                        dropDownView.setBackgroundColor(Color.LTGRAY)
                    } else {
                        dropDownView.setBackgroundColor(Color.WHITE)
                    }
                    return dropDownView
                }

                // A disabled position 0 cannot be clicked, so onItemSelected never receives the
                // placeholder.
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }
            }
            ddlView.setAdapter(adapter)
            // A threshold of 0 together with showDropDown on click opens the full list at once,
            // without any typing needed to filter it.
            ddlView.threshold = 0
            // Behave like a drop-down: no keyboard input, open the list on click
            ddlView.inputType = InputType.TYPE_NULL
            ddlView.isFocusable = false
            ddlView.isFocusableInTouchMode = false
            ddlView.setOnClickListener {
                ddlView.showDropDown()
            }
            ddlView.setOnItemClickListener { parent, _, position, _ ->
                onItemSelected(parent.getItemAtPosition(position)!!)
            }
        }

        /**
         * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and an underscore, and
         * createTempFile adds random digits before ".jpg". Two calls in the same second therefore
         * still get different files. Locale.US keeps the digits ASCII.
         */
        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            // getExternalFilesDir returns null when shared storage is unavailable, and that case
            // becomes an IOException here.
            val storageDir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)
                ?: throw IOException("External storage directory not found")
            return File.createTempFile(imageFileName, ".jpg", storageDir)
        }


        @Throws(IOException::class)
        fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String): File {
            val publicPhotoDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: throw IOException("Failed to get external storage directory.")

            val imageFile = File(publicPhotoDirectory, fileName)

            return try {
                // Save the bitmap to the specified path
                val outputStream: OutputStream = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                imageFile
            } catch (e: IOException) {
                e.printStackTrace()
                // The caught exception is printed, and the caller receives a new IOException with
                // a generic message in its place.
                throw IOException("Failed to save bitmap.")
            }
        }


        /**
         * The format object is built on each call, so no SimpleDateFormat instance is shared
         * between threads.
         */
        fun getCurrentDateTime(): String {
            // The time uses the device's default time zone and locale. "M" gives the month without
            // a leading zero, and "HH" is a 24-hour clock.
            val dateTimeFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
            return dateTimeFormat.format(Date())
        }



        /**
         * Opens a picker preset to today and writes the chosen date into et as day/month/year
         * without zero padding. For example, day 5 with month index 2 becomes "5/3/" followed by
         * the year.
         */
        fun datePicker(mContext: Context, et: EditText) {
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val picker = DatePickerDialog(
                    mContext,
                    { datePicker, year, monthOfYear, dayOfMonth -> et.setText("$dayOfMonth/${monthOfYear + 1}/$year") },
                    year,
                    month,
                day
            )
            // Subtracting one second keeps today itself selectable. Without it, the minimum would
            // fall a little after the start of the current day as the dialog opens.
            picker.datePicker.minDate = System.currentTimeMillis() - 1000
            picker.show()
        }

        /**
         * The picked value reaches the caller only through et, because the dialog runs after this
         * method returns.
         */
        fun getSelectedDate(context: Context, et: EditText): String {
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // Variable to hold the selected date
            var selectedDate = ""

            val picker = DatePickerDialog(
                    context,
                    { datePicker, selectedYear, monthOfYear, dayOfMonth ->
                        // Format the selected date and assign it to selectedDate
                        selectedDate = "$dayOfMonth/${monthOfYear + 1}/$selectedYear"
                        et.setText(selectedDate)
            },
                    year,
                    month,
                day
            )

            // Restrict to today and later dates
            picker.datePicker.minDate = System.currentTimeMillis() - 1000

            // Show the picker
            picker.show()

            // Returns before a date is picked, so this is the initial value
            return selectedDate
        }


        /**
         * Builds "Version : " followed by versionName. getPackageInfo for the app's own package is
         * expected to succeed, and nothing here handles a NameNotFoundException.
         */
        fun getAppVersion(context: Context): String {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    pInfo.versionCode
                }
            val versionName = pInfo.versionName
            return "Version : $versionName"
        }

        fun getLocalIpAddress(context: Context): String {
            val connManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            var ipAddress: String? = null
            if (connManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true) {
                // Get WiFi IP address
                ipAddress = getWifiIpAddress(context)
            }
            // Get network interface IP address
            return ipAddress ?: getNetworkInterfaceIpAddress() ?: "127.0.0.1"
        }

        private fun getWifiIpAddress(mContext: Context): String? {
            val wifiManager =
                mContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val wifiInfo = wifiManager?.connectionInfo
            wifiInfo?.let {
                val ipAddress = it.ipAddress
                return String.format(
                        "%d.%d.%d.%d",
                        (ipAddress and 0xff),
                        (ipAddress shr 8 and 0xff),
                        (ipAddress shr 16 and 0xff),
                        (ipAddress shr 24 and 0xff)
                )
            }
            return null
        }

        /**
         * Returns the first non-loopback IPv4 address in the enumeration order of the interfaces,
         * which may be a cellular or VPN address. IPv6 addresses are skipped.
         */
        private fun getNetworkInterfaceIpAddress(): String? {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addresses = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()
                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            return address.hostAddress
                        }
                    }
                }
            } catch (ex: Exception) {
                // A failed enumeration, such as a SocketException, is logged and yields null so
                // the caller can fall back to the loopback string.
                Log.e("IP Address", "getLocalIpAddress", ex)
            }
            return null
        }

        /**
         * Uses two formats for one pick. For example, day 7 with month index 0 shows "07-01-" plus
         * the year in et, and the callback receives the year followed by "-01-07".
         */
        fun getSelectedDate(context: Context, et: EditText, onDateSelected: (String) -> Unit) {
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // Create a date picker dialog
            val picker = DatePickerDialog(context, { _, selectedYear, selectedMonth, selectedDay ->
                // Format the date for apiDate in "YYYY-MM-DD" format
                val apiDate = String.format("%04d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)
                // Format the date for display as "DD-MM-YYYY"
                val displayDate = String.format("%02d-%02d-%04d", selectedDay, selectedMonth + 1, selectedYear)

                // Set the formatted date to the EditText
                et.setText(displayDate)

                // Pass the apiDate to the callback
                onDateSelected(apiDate)
            }, year, month, day)

            // Restrict the selection to past dates
            picker.datePicker.maxDate = System.currentTimeMillis() - 1000
            // Because maxDate is now minus one second, today remains selectable while every later
            // day is blocked.
            picker.show()
        }


        /**
         * The confirm button runs yesListener first and then dismisses, so the listener still sees
         * an open dialog. Because the dialog is not cancelable, the confirm button is the only way
         * to close it.
         */
        fun showAlertType(context: Context, title: String, content: String, yes: String, type: Int, yesListener: (SweetAlertDialog) -> Unit) {
            val alertDialog: SweetAlertDialog = SweetAlertDialog(context, type)
            alertDialog.titleText = title
            alertDialog.contentText = content
            alertDialog.setConfirmText(yes)
                    .setConfirmClickListener { sweetAlertDialog ->
                        yesListener(sweetAlertDialog)
                        sweetAlertDialog.dismissWithAnimation()
                    }
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        /**
         * On confirm, this dismisses the dialog, runs onSuccess if one is given, and then finishes
         * the screen when the context is an Activity. With any other context, only the callback
         * runs.
         */
        fun saveSuccessAlertAndFinish(context: Context,  msg: String,onSuccess: (() -> Unit)? = null){
            val alertDialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
            alertDialog.titleText = msg
            alertDialog.setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismissWithAnimation()
                onSuccess?.invoke()
                if (context is Activity) {
                    context.finish()
                }
            }
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        /**
         * Shows a success popup that cannot be cancelled. Its confirm button sends the user to
         * HomeActivity and closes the current screen.
         */
        fun saveSuccessAlert(context: Context, msg: String) {
            val alertDialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
            alertDialog.titleText = msg
            alertDialog.setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismissWithAnimation()
                navigateToHome(context)
            }
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        /**
         * NEW_TASK allows a non-Activity context to start the screen. CLEAR_TOP removes the
         * activities above an existing HomeActivity in the task, and the calling Activity is then
         * finished as well.
         */
        private fun navigateToHome(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            if (context is Activity) {
                context.finish()
            }
        }

        private fun navigateToKhasra(context: Context) {
            val intent = Intent(context, VerifyMemberGTActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            if (context is Activity) {
                context.finish()
            }
        }

        fun validateSpinner(context: Context, spinner: MaterialAutoCompleteTextView): Boolean {
            // The placeholder written below counts as no selection, so a second submit is refused too.
            if (spinner.text.toString().trim().isEmpty() || spinner.text.toString() == context.getString(R.string.select_value)) {
                // The error, the red text and the placeholder stay in place until the caller
                // resets them. The validate helpers below reset colour to black only on success.
                spinner.error = context.getString(R.string.requiredField)
                spinner.setTextColor(Color.RED)
                spinner.setText(context.getString(R.string.select_value))
                spinner.requestFocus()
                return false
            }
            return true
        }



        /**
         * Uses JPEG at quality 80. Base64.DEFAULT inserts a line break every 76 characters, unlike
         * the NO_WRAP output of convertImageToBase64.
         */
        fun encodeImageBase64(bm: Bitmap): String? {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 80, baos) //bm is the bitmap object
            val b = baos.toByteArray()
            return Base64.encodeToString(b, Base64.DEFAULT)
        }

        fun showKmlOnMapFromLocal(context: Context) {
            // Reads a fixed absolute path. When no file is there, the method does nothing.
            val file = File("/sdcard/doc.kml")
            if (file.exists()) {
                try {
                    // A file:// URI may not leave the app, so the file goes out through the FileProvider.
                    val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/vnd.google-earth.kml+xml")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    val packageManager = context.packageManager
                    // The viewer starts only when some installed app handles the KML MIME type.
                    // Otherwise nothing is shown and nothing is reported.
                    if (packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }



        /**
         * Needs a map that has already been laid out, because newLatLngBounds with padding throws
         * IllegalStateException before the map view has a size.
         */
        @JvmStatic
        fun restrictMapToMP(googleMap: GoogleMap) {
            // Define Madhya Pradesh's approximate bounds (Latitude & Longitude)
            val mpBounds = LatLngBounds(
                    LatLng(21.00, 74.00),  // Southwest corner
                    LatLng(26.00, 82.00)   // Northeast corner
            )

            // Move camera to MP on start
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mpBounds, 50))
            // This limits where the camera centre may move. Edges of the visible area can still
            // show land outside the bounds.
            googleMap.setLatLngBoundsForCameraTarget(mpBounds)

            // Restrict zooming to a level where only MP is visible
            googleMap.setMinZoomPreference(6.5f)  // Restrict zoom-out to MP level
            googleMap.setMaxZoomPreference(15f)    // Allow zooming into districts/blocks

            // Enable zoom and scroll gestures, disable tilt and rotate
            val settings = googleMap.uiSettings
            settings.isZoomGesturesEnabled = true
            settings.isScrollGesturesEnabled = true
            settings.isTiltGesturesEnabled = false
            settings.isRotateGesturesEnabled = false

            // Ensure MP is always visible when zooming out
            googleMap.setOnCameraIdleListener {
                val cameraPosition = googleMap.cameraPosition
                val cameraTarget = cameraPosition.target

                // When the centre has left the box, this animates back to the full view with 50px
                // padding.
                if (!mpBounds.contains(cameraTarget)) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mpBounds, 50))
                }

                // Ensure the MP state boundary remains visible at zoom levels
                if (cameraPosition.zoom < 6.5f) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(6.5f))
                }
            }
        }

        /**
         * Reuses the save/cancel image layout as a viewer: cancel is hidden and save becomes "OK",
         * which only dismisses. A null bitmap leaves the layout's own image in place.
         */
        fun showImage(context: Context, bitmap: Bitmap?) {
            val layoutBinding = ShowImageBinding.inflate(LayoutInflater.from(context))
            layoutBinding.btnCancel.visibility = View.GONE
            layoutBinding.btnSave.text = context.getString(R.string.ok)
            val showImageText = AlertDialog.Builder(context, R.style.transparentBg)
            showImageText.setView(layoutBinding.root)
            showImageText.setCancelable(false)
            val dialog = showImageText.create()

            if (bitmap != null) {
                layoutBinding.dialogImageview.setImageBitmap(bitmap)
            }
            layoutBinding.run {
                btnSave.setOnClickListener {
                    dialog.dismiss()
                }
            }
            dialog.show()
        }

        /**
         * Only Wi-Fi and cellular transports count, so an active network on Ethernet alone returns
         * false. A network that is connected but has no internet still counts.
         */
        fun hasNetworkConnection(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network =
                connectivityManager.activeNetwork ?: return false // Return false if network is null
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                ?: return false // Return false if capabilities are null    
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }

        /**
         * Same as showAlertType but with a title only and no content text.
         */
        fun showAlert(context: Context, title: String, yes: String, type: Int, yesListener: (SweetAlertDialog) -> Unit) {
            val alertDialog: SweetAlertDialog = SweetAlertDialog(context, type)
            alertDialog.titleText = title
            alertDialog.setConfirmText(yes)
                    .setConfirmClickListener { sweetAlertDialog ->
                        yesListener(sweetAlertDialog)
                        sweetAlertDialog.dismissWithAnimation()
                    }
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        fun validateAutoComplete(
            context: Context,
            autoCompleteTextView: AutoCompleteTextView,
            scrollView: ScrollView? = null,
            error: String? = null
        ): Boolean {
            val value = autoCompleteTextView.text.toString().trim()
            // Expects the view to sit inside a TextInputLayout, which wraps its child in an inner
            // frame, hence parent.parent. Under any other parent the cast yields null, so no error
            // text appears, although the colour and focus changes still apply.
            val textLayout = autoCompleteTextView.parent.parent as? TextInputLayout

            // Empty text and both placeholder strings, select_value and select, count as no
            // choice.
            if (value.isEmpty() || value == context.getString(R.string.select_value) || value == context.getString(R.string.select)) {
                // Show error message and stop further execution if empty or default value
                error?.let {
                    textLayout?.error = it
                } ?: run {
                    textLayout?.error = context.getString(R.string.requiredField)
                }
                autoCompleteTextView.setTextColor(Color.RED)
                autoCompleteTextView.requestFocus()
                autoCompleteTextView.setSelection(autoCompleteTextView.text.length)
                // Posting the scroll delays it until after the current layout pass, so the focus
                // and error changes are laid out before the view is scrolled.
                scrollView?.post { scrollView.smoothScrollTo(0, autoCompleteTextView.top) }
                return false
            } else {
                // If a valid value is selected, display it and clear the error
                textLayout?.error = null
                // Turning isErrorEnabled off also removes the space the layout kept for the error
                // line, so the field shrinks back.
                textLayout?.isErrorEnabled = false
                autoCompleteTextView.setTextColor(Color.BLACK)
                return true
            }
        }

        fun validateAppCompatEditText(
            context: Context,
            appCompatEditText: AppCompatEditText,
            scrollView: ScrollView? = null,
            error: String? = null
            ): Boolean {
            // Same rules as validateAutoComplete, but only empty text is rejected, and a custom
            // error replaces requiredField when one is given.
            val value = appCompatEditText.text.toString().trim()
            val textLayout = appCompatEditText.parent.parent as? TextInputLayout

            if (value.isEmpty()) {
                error?.let {
                    textLayout?.error = it
                } ?: run {
                    textLayout?.error = context.getString(R.string.requiredField)
                }
                appCompatEditText.setTextColor(Color.RED)
                appCompatEditText.requestFocus()
                // Puts the cursor after any whitespace-only text that the trim treated as empty.
                appCompatEditText.setSelection(appCompatEditText.text!!.length)
                return false
            } else {
                textLayout?.error = null
                textLayout?.isErrorEnabled = false
                appCompatEditText.setTextColor(Color.BLACK)
                return true
            }
        }
        /**
         * A group with no checked button has checkedRadioButtonId equal to NO_ID. In that case it
         * shows errorMessage as a toast and scrolls to the group.
         */
        fun validateRadioGroup(context: Context, radioGroup: RadioGroup, scrollView: ScrollView, errorMessage: String): Boolean {
            return if (radioGroup.checkedRadioButtonId == View.NO_ID) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                scrollView.smoothScrollTo(0, radioGroup.top)
                false
            } else {
                true
            }
        }

        /**
         * The error is set on the EditText itself, not on a surrounding TextInputLayout.
         * Whitespace-only input counts as empty.
         */
        fun validateEditText(context: Context, editText: EditText, scrollView: ScrollView? = null): Boolean {
            if (editText.text.toString().trim().isEmpty()) {
                editText.error = context.getString(R.string.requiredField)
                editText.setTextColor(Color.RED)
                editText.requestFocus()
                scrollView?.post { scrollView.smoothScrollTo(0, editText.top) }
                return false
            } else {
                editText.setTextColor(Color.BLACK)
                return true
            }
        }

        /**
         * Checks only for empty trimmed text. Unlike validateSpinner, placeholder text here counts
         * as a value.
         */
        fun validateMaterialAutoCompleteTextView(context: Context, editText: MaterialAutoCompleteTextView): Boolean {
            if (editText.text.toString().trim().isEmpty()) {
                editText.error = context.getString(R.string.requiredField)
                editText.requestFocus()
                return false
            }
            return true
        }

        /**
         * Marks the field as required and returns false, so callers can write "return
         * showErrorOnEditText(...)".
         */
        fun showErrorOnEditText(context: Context, editText: EditText): Boolean {
            editText.error = context.getString(R.string.requiredField)
            editText.setTextColor(Color.RED)
            editText.requestFocus()
            return false
        }

        /**
         * Rejects empty input with one message and any trimmed length other than 10 with another.
         * Only the length is tested, so any 10-character entry passes.
         */
        fun validateMobileNo(context: Context, editText: EditText): Boolean {
            val mobileNo = editText.text.toString().trim()
            if (mobileNo.isEmpty()) {
                editText.error = context.getString(R.string.emptyMobileNumber)
                editText.setTextColor(Color.RED)
                editText.requestFocus()
                return false
            } else if (mobileNo.length != 10) {
                editText.error = context.getString(R.string.invalidMobileNumber)
                editText.setTextColor(Color.RED)
                editText.requestFocus()
                return false
            }
            editText.setTextColor(Color.BLACK)
            return true
        }

        /**
         * The OTP must be exactly 4 characters after trimming. Empty input and wrong lengths get
         * different error strings.
         */
        fun validateOtpEditText(context: Context, editText: EditText): Boolean {
            val otp = editText.text.toString().trim()
            if (otp.isEmpty()) {
                editText.error = context.getString(R.string.enterOtp)
                editText.setTextColor(Color.RED)
                editText.requestFocus()
                return false
            } else if (otp.length != 4) {
                Log.d("Validation", "OTP length is invalid: $otp")  // Debugging log
                editText.error = context.getString(R.string.invalidOtpLength)
                editText.setTextColor(Color.RED)
                editText.requestFocus()
                return false
            }
            Log.d("Validation", "OTP length is valid: $otp")  // Debug log for valid OTP
            editText.setTextColor(Color.BLACK)
            return true
        }

        /**
         * Shows the requiredField text as a short toast.
         */
        fun showWarning(context: Context, editText: EditText) {
            Toast.makeText(context, context.getString(R.string.requiredField), Toast.LENGTH_SHORT).show()
        }

        /**
         * Save dismisses the dialog before calling onSave. Cancel only dismisses, so onSave runs
         * at most once per dialog.
         */
        fun showImageAlert(context: Context, bitmap: Bitmap?, onSave: () -> Unit) {
            val viewBinding = ShowImageBinding.inflate(LayoutInflater.from(context))

            val builder = AlertDialog.Builder(context).apply {
                setView(viewBinding.root)
                setCancelable(false)
            }

            val dialog = builder.create()

            // Set the image if provided
            bitmap?.let {
                viewBinding.dialogImageview.setImageBitmap(it)
            }

            viewBinding.btnSave.setOnClickListener {
                dialog.dismiss()
                onSave()
            }

            viewBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
            // The window size is set after show(), once the dialog window exists and has its
            // attributes, so the dialog wraps its content.
            dialog.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            )
        }


        /**
         * The remark is trimmed before it reaches onSave and can be an empty string. Cancel closes
         * the dialog without calling onSave.
         */
        fun showImageWithText(context: Context, bitmap: Bitmap?, onSave: (remark: String) -> Unit) {
            val binding = ShowImageTextBinding.inflate(LayoutInflater.from(context))
            val builder = AlertDialog.Builder(context, R.style.transparentBg).apply {
                setView(binding.root)
                setCancelable(false)
            }

            val dialog = builder.create()
            bitmap?.let {
                binding.imgDailog.setImageBitmap(it)
            }

            binding.run {
                btnDialogOK.text = context.getString(R.string.ok)
                btnDialogOK.setOnClickListener {
                    val remark = edtDailogRemark.text.toString().trim()
                    dialog.dismiss()
                    onSave(remark)
                }
                btnDialogCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
            dialog.show()
        }

        /**
         * The Material dialog is cancelable by default, so a back press or an outside tap closes
         * it without calling either listener.
         */
        fun showLogoutAlert(
            context: Context,
            title: String,
            content: String,
            yes: String,
            no: String,
            yesListener: () -> Unit,
            noListener: (DialogInterface) -> Unit
        ) {
            MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(yes) { dialog, _ ->
                    yesListener()
                    dialog.dismiss()
                }
                .setNegativeButton(no) { dialog, _ ->
                    noListener(dialog)
                    dialog.dismiss()
                }
                .show()
        }

        /**
         * Each button runs its listener and then dismisses. Because the dialog is not cancelable,
         * one of the two buttons must be pressed to close it.
         */
        fun showAlertWithYesCancel(
            context: Context,
            title: String,
            content: String,
            yes: String,
            no: String,
            type: Int,
            yesListener: (SweetAlertDialog) -> Unit,
            noListener: (SweetAlertDialog) -> Unit
        ) {
            SweetAlertDialog(context, type).apply {
                titleText = title
                contentText = content
                setConfirmText(yes)
                        .setConfirmClickListener { sweetAlertDialog ->
                            yesListener(sweetAlertDialog)
                            sweetAlertDialog.dismissWithAnimation()
                        }
                setCancelText(no)
                        .setCancelClickListener { sweetAlertDialog ->
                            noListener(sweetAlertDialog)
                            sweetAlertDialog.dismissWithAnimation()
                        }
                setCancelable(false)
                show()
            }
        }

        /**
         * A warning with a title and a confirm label only. No confirm listener is attached, so
         * nothing is reported back to the caller.
         */
        fun showWarningAlert(
            context: Context,
            title: String,
            yes: String,
        ) {
            val alertDialog: SweetAlertDialog =
                SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            alertDialog.titleText = title
            alertDialog.confirmText = yes
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        /**
         * Same as showAlertWithYesCancel but always uses the warning type.
         */
        fun showWarningAlert(
            context: Context,
            title: String,
            content: String,
            yes: String,
            no: String,
            yesListener: (SweetAlertDialog) -> Unit,
            noListener: (SweetAlertDialog) -> Unit
        ) {
            val alertDialog: SweetAlertDialog =
                SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            alertDialog.titleText = title
            alertDialog.contentText = content
            alertDialog.setConfirmText(yes)
                    .setConfirmClickListener { sweetAlertDialog ->
                        yesListener(sweetAlertDialog)
                        sweetAlertDialog.dismissWithAnimation()
                    }
            alertDialog.setCancelText(no)
                    .setCancelClickListener { sweetAlertDialog ->
                        noListener(sweetAlertDialog)
                        sweetAlertDialog.dismissWithAnimation()
                    }
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        /**
         * The first element decides which adapter is used, and only LayerTypeData lists get one.
         * An empty list or any other type shows the dialog with no adapter, and only cancel or a
         * back press can close it.
         */
        fun <T> showListDialog(context: Context, list: List<T>, onItemClick: (T) -> Unit) {
            val layoutBinding = ListDialogLayoutBinding.inflate(LayoutInflater.from(context))
            val alertDialogBuilder = AlertDialog.Builder(context).apply {
                setView(layoutBinding.root)
                setCancelable(true)
            }

            // Create the dialog outside of the when block
            val alertDialog = alertDialogBuilder.create()

            when (list.firstOrNull()) {
                is LayerTypeData -> {
                    // The casts are unchecked, so a list whose first element is LayerTypeData but
                    // whose other elements are of other types fails only inside the adapter or the
                    // callback.
                    var adapter =
                        LayerTypeAdapter(context, list as List<LayerTypeData>) { selectedItem ->
                            onItemClick(selectedItem as T) // Selection logic added here
                            alertDialog.dismiss() // Dismiss on selection
                        }
                    layoutBinding.recyclerView.adapter = adapter
                    layoutBinding.recyclerView.layoutManager = LinearLayoutManager(context)
                }
            }

            // Add cancel button logic
            layoutBinding.btnCancel.setOnClickListener { alertDialog.dismiss() } // Close on cancel

            alertDialog.show()
        }

        /**
         * A null context leaves the spinner unchanged, and a null list gives an empty adapter.
         */
        fun setupSpinner(
            context: Context?,
            spinner: MaterialAutoCompleteTextView,
            list: List<String>?
        ) {
            context?.let {
                val adapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_spinner_item,
                        list.orEmpty()
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.setAdapter(adapter)
            }
        }

        /**
         * The image URL is IMAGE_BASE_URL joined directly to imageUrl, so imageUrl must be a
         * relative path. Picasso loads it in the background and shows the launcher foreground
         * drawable if loading fails.
         */
        fun showImageDialog(context: Context, imageUrl: String) {
            // Inflate the dialog layout
            val inflater = LayoutInflater.from(context)
            val dialogView = inflater.inflate(R.layout.dialog_image, null)

            // Initialize views from the dialog layout
            val imageView: ImageView = dialogView.findViewById(R.id.dialogImageView)
            val cancelButton: ImageView = dialogView.findViewById(R.id.imgCancel)

            // Load the image using Picasso
            Picasso.get()
                .load(IMAGE_BASE_URL+imageUrl)  // Load the image from the given URL
                .error(R.drawable.ic_launcher_foreground)  // Placeholder for error
                .into(imageView)  // Set the image in ImageView

            // Create and show the AlertDialog
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setView(dialogView)
            val alertDialog = alertDialogBuilder.create()

            // Disable outside touch to dismiss the dialog
            alertDialog.setCancelable(false)

            // Cancel button click listener to dismiss dialog
            cancelButton.setOnClickListener {
                alertDialog.dismiss()  // Close the dialog
            }

            alertDialog.show()  // Show the dialog
        }

        /**
         * Trims every character up to and including a space, so control characters are removed
         * too. The English messages are fixed strings, and success clears any earlier error.
         */
        fun isValidMobileNumber(et: EditText): Boolean {
            val mobileNo = et.text.toString().trim { it <= ' ' }
            if (mobileNo.isEmpty()) {
                et.error = "Mobile number is required"
                et.requestFocus()
                return false
            }

            if (mobileNo.length != 10) {
                et.error = "Mobile number should contain exactly 10 digits"
                et.requestFocus()
                return false
            }
            et.error = null
            return true
        }

        /**
         * Returns the Settings.Secure.ANDROID_ID string for this device and app signing key.
         */
        fun getDeviceImei(context : Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * Outside an Activity, FLAG_ACTIVITY_NEW_TASK is required to start an activity, so it is
         * added only in that case.
         */
        fun startNewActivity(context: Context, activityClass: Class<*>) {
            val intent = Intent(context, activityClass)
            if (context is Activity) {
                context.startActivity(intent)
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        /**
         * Adds no flags, so the context is expected to be an Activity.
         */
        fun startNewActivityWithData(context: Context, activityClass: Class<*>, bundle: Bundle) {
            val intent = Intent(context, activityClass)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * The same string is used as both the extra's key and its value. A receiver can check
         * hasExtra(s) or compare getStringExtra(s) with s.
         */
        fun startNewActivityWithType(context: Context, activityClass: Class<*>, bundle: String) {
            val intent = Intent(context, activityClass)
            intent.putExtra(bundle, bundle)
            context.startActivity(intent)
        }

        // Save selected image to file
        fun saveImageToAppFolder(bitmap: Bitmap, context: Context): String? {
            try {
                // Writes into an "AppImages" subfolder of the app's external Pictures directory
                // and creates it on first use.
                val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppImages")
                if (!directory.exists()) {
                    directory.mkdirs()
                }

                // Create a file to save the image
                val file = File(directory, "image_${System.currentTimeMillis()}.jpg")

                // Compress and write the image data to the file
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                }

                // Returns the absolute path on success. Any exception is printed and gives null.
                return file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        // Check if location service is enabled
        fun isLocationEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // LocationManager.isLocationEnabled exists from API 28. Older releases read the
            // LOCATION_MODE secure setting, where any mode other than OFF counts as enabled.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationManager.isLocationEnabled
            } else {
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF
            }
        }

        // Prompt user to enable location
        fun promptEnableGPS(context: Context) {
            // Opens the system location settings. No NEW_TASK flag is added, so the context must
            // be an Activity.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        }


        fun zoomCamera(googleMap: GoogleMap, latLng: LatLng, zoomLevel: Float = 15f) {
            // moveCamera jumps straight to the target without animation. The default zoom of 15
            // matches the maximum set by restrictMapToMP.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
        }

        /**
         * icon must be a drawable resource id. The Marker returned by addMarker is not kept, so it
         * cannot be removed on its own later; googleMap.clear() removes it along with everything
         * else.
         */
        fun addMarker(context: Context, googleMap: GoogleMap, latLng: LatLng, title: String, icon: Int) {
            googleMap.addMarker(
                    MarkerOptions()
                            .position(latLng)
                            .title(title)
                            .icon(BitmapDescriptorFactory.fromResource(icon))
            )
        }

        // Function to generate KML URL dynamically
        fun generateKmlUrl(layerName: String?, distCd: String): String? {
            // A null or empty layer name gives null. Otherwise each ':' in the layer name becomes
            // %3A and each '=' in the district code becomes %3D, and all other characters are
            // inserted as they are.
            return if (!layerName.isNullOrEmpty()) {
                RetrofitInstance.serverUrl("https://portal.example/geoproxy/geourl/wms?service=WMS&request=GetMap&layers=${layerName.replace(":", "%3A")}&styles=&format=application/vnd.google-earth.kml&transparent=true&version=1.1.1&CQL_FILTER=dist_cd%3D${distCd.replace("=", "%3D")}&width=2856&height=2136&srs=EPSG%3A4326&bbox=73.40660537283517,21.157703320632667,83.08555997568689,27.207182656158626")
            } else {
                null
            }
        }

        /**
         * enqueue returns as soon as the request is queued, so onStart runs when the download
         * starts, not when it finishes. The file is written to the public Downloads folder under
         * fileName.
         */
        fun downloadKMLFile(context: Context, url: String, fileName: String, onStart: (() -> Unit)? = null) {
            val request = DownloadManager.Request(Uri.parse(url))
                    .setTitle(fileName)
                    .setDescription("Downloading $fileName")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .addRequestHeader("Referer", RetrofitInstance.serverUrl("https://portal.example/pnrdweb/home/gisview"))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            Toast.makeText(context, "Download Started: $fileName", Toast.LENGTH_SHORT).show()

            // Call the callback after download starts
            onStart?.invoke()
        }
        /**
         * Computed once, when the companion object is first initialized. showImageDialog puts
         * image paths after it.
         */
        val IMAGE_BASE_URL = RetrofitInstance.serverUrl("https://portal.example/pnrdweb/PRD_Files/PRD_IMAGE/")


        /**
         * Even-odd ray casting: a ray goes from the point towards increasing longitude and each
         * edge it crosses is counted. The modulo closes the ring with the last-to-first edge. For
         * the square with corners (0,0), (0,2), (2,2) and (2,0), the point (1,1) crosses only the
         * edge at longitude 2, so the count is 1 and the point is inside. An empty list gives
         * false.
         */
        fun isPointInPolygon(lat: Double, lon: Double, polygon: List<LatLng>): Boolean {
            var count = 0
            for (i in polygon.indices) {
                val p1 = polygon[i]
                val p2 = polygon[(i + 1) % polygon.size]

                if (rayIntersectsSegment(lat, lon, p1, p2)) {
                    count++
                }
            }
            return count % 2 == 1 // Inside if odd
        }

        private fun rayIntersectsSegment(lat: Double, lng: Double, p1: LatLng, p2: LatLng): Boolean {
            val x1 = p1.longitude
            val y1 = p1.latitude
            val x2 = p2.longitude
            val y2 = p2.latitude

            // Swapping the ends puts p1 at the lower latitude, so the range tests and the slope
            // below are measured from the lower end.
            if (y1 > y2) return rayIntersectsSegment(lat, lng, p2, p1) // Ensure p1 is lower

            var adjustedLat = lat
            // Nudging a point that shares a vertex's latitude stops that vertex from being counted
            // twice through its two edges.
            if (adjustedLat == y1 || adjustedLat == y2) adjustedLat += 0.0000000001 // Avoid edge cases

            if (adjustedLat > y2 || adjustedLat < y1 || lng >= max(x1, x2)) return false
            // A point west of both ends lies inside the latitude range, so the eastward ray must
            // cross this edge.
            if (lng < min(x1, x2)) return true

            val slopePoint = if (x1 != lng) (adjustedLat - y1) / (lng - x1) else Double.MAX_VALUE
            val slopeEdge = if (x1 != x2) (y2 - y1) / (x2 - x1) else Double.MAX_VALUE

            // Between the ends, the ray crosses when the slope from p1 to the point is at least
            // the edge's slope, which means the point lies on the western side of the edge. A
            // point directly above p1 gets MAX_VALUE and counts as a crossing.
            return slopePoint >= slopeEdge
        }


        /**
         * Great-circle distance on a sphere, in metres. For example, one degree of latitude along
         * a meridian gives about 111,195 m.
         */
        fun haversineDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val R = 6371000.0 // Earth radius in meters
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                    sin(dLng / 2).pow(2)
            // atan2 keeps the result stable for both very small and near-antipodal values of a.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            return R * c
        }

        fun isInsidePolygonOrWithinBuffer(
            latitude: Double,
            longitude: Double,
            polygonPoints: List<LatLng>,
            bufferInMeters: Double = 30.0
        ): Boolean {
            // Fewer than three points cannot enclose an area, so the result is false even when the
            // point is near them.
            if (polygonPoints.size < 3) return false // Invalid polygon

            // Check if inside polygon
            if (isPointInPolygon(latitude, longitude, polygonPoints)) {
                return true
            }

            // Check if within buffer distance of any vertex
            for (i in polygonPoints.indices) {
                val p1 = polygonPoints[i]

                val distance = haversineDistance(latitude, longitude, p1.latitude, p1.longitude)
                if (distance <= bufferInMeters) {
                    return true
                }
            }

            return false
        }


        /**
         * Returns the value stored under the "mobiletoken" key through PreferenceUtils, with an
         * empty string as the default passed in.
         */
        fun getLoginToken(context: Context):String{
            return PreferenceUtils.getString(context,"mobiletoken","")
        }


    }
}
