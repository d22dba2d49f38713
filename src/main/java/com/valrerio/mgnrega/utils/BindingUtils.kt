/*
 * Turns nullable values into view content for data binding. Missing text and missing coordinates
 * show "NA", and missing counts show 0. An image path is appended to Utility.IMAGE_BASE_URL and
 * loaded with Picasso, which falls back to the launcher foreground drawable on error.
 */
package com.valrerio.mgnrega.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import com.valrerio.mgnrega.R
import java.util.Locale

/**
 * Binding adapters called by the generated binding classes.
 */
object BindingUtils {

    @JvmStatic
    @BindingAdapter("textOrNA")
    fun setTextOrNA(textView: TextView, text: String?) {
        textView.text = text ?: "NA"
    }

    @JvmStatic
    @BindingAdapter("offlinePathCount")
    fun setOfflinePathCount(textView: TextView, count: Int?) {
        textView.text = (count ?: 0).toString()
    }

    @JvmStatic
    @BindingAdapter("offlinePointsCount")
    fun setOfflinePointsCount(textView: TextView, count: Int?) {
        textView.text = (count ?: 0).toString()
    }

    @JvmStatic
    @BindingAdapter("latitude", "longitude")
    fun setAddress(textView: TextView, latitude: Double?, longitude: Double?) {
        // Either coordinate being null gives "NA". Locale.ENGLISH keeps a dot as the decimal
        // separator whatever the device language, so 22.8313 and 77.7525 show as "22.831300,
        // 77.752500".
        textView.text = if (latitude == null || longitude == null) "NA"
        else String.format(Locale.ENGLISH, "%.6f, %.6f", latitude, longitude)
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(imageView: ImageView, path: String?) {
        Picasso.get()
            .load(Utility.IMAGE_BASE_URL + path)
            .error(R.drawable.ic_launcher_foreground)
            .into(imageView)
    }
}
