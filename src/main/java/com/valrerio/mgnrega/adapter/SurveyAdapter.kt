/*
 * Lists already geotagged survey records, each row colored by its scheme, and offers two actions
 * per row. Tapping the marker text opens MapsActivity with the record, and tapping the navigation
 * icon starts directions. bind picks a badge tint and a row background from the scheme name, and
 * setDrawableAndColor paints the badge. The list is fixed at construction and read by position.
 * Navigation tries the Maps app first and falls back to the web directions page.
 */
package com.valrerio.mgnrega.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.activities.MapsActivity
import com.valrerio.mgnrega.databinding.ItemAlreadyGeoTaggedBinding
import com.valrerio.mgnrega.model.GetSurveyData
import com.valrerio.mgnrega.utils.Utility

/**
 * This context starts the marker screen, while navigation uses the row's own view context instead.
 */
class SurveyAdapter(private var context: Context, private var list: List<GetSurveyData>) :

    RecyclerView.Adapter<SurveyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAlreadyGeoTaggedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        holder.bind(data)

        holder.binding.txtMarker.setOnClickListener {
            markerMapping(context, data)
        }
        holder.binding.imgNavigation.setOnClickListener {
            // latitude and longitude must be non-null, since the !! casts throw before navigation
            // runs; this is checked at tap time, not at bind time.
            navigation(
                holder.itemView.context,
                data.latitude!!,
                data.longitude!!,
                data
            )
        }
    }

    private fun navigation(
        context: Context,
        latitude: Double,
        longitude: Double,
        data: GetSurveyData
    ) {
        // Builds a navigation URI for the point, with mode=d asking for driving; for example 22.5
        // and 88.3 give google.navigation:q=22.5,88.3&mode=d.
        val uri = Uri.parse("google.navigation:q=$latitude,$longitude&mode=d")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Restricts the intent to the Maps app package, so the check below tests only for that
            // app.
            setPackage("com.google.android.apps.maps")
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            // Fall back to the browser when Google Maps is not installed
            val webUri =
                Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$latitude,$longitude")
            context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
        }
    }

    private fun markerMapping(context: Context, data: GetSurveyData) {
        val intent = Intent(context, MapsActivity::class.java)
        // The whole record travels under the key data, so MapsActivity must read it with that same
        // key.
        intent.putExtra("data", data)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int = list.size

    // ViewHolder class using data binding
    class ViewHolder(var binding: ItemAlreadyGeoTaggedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: GetSurveyData) {
            binding.data = data

            val context = binding.root.context
            binding.imgView.setOnClickListener {
                // imagePath must be non-null when the image is tapped, because !! throws
                // otherwise.
                Utility.showImageDialog(context, data.imagePath!!)
            }

            // The server's scheme name is compared against the localized string resources, so a
            // scheme gets a color only when its name exactly equals the text for the current
            // locale. Each branch styles the badge and yields the row background.
            val color = when (data.schemeName) {
                context.getString(R.string.waterShed) -> {
                    setDrawableAndColor(
                        binding.txtStatus,
                        ContextCompat.getColor(context, R.color.btn_yellow_bg),
                        ContextCompat.getColor(context, R.color.white),
                        R.drawable.round_bg
                    )
                    ContextCompat.getColor(context, R.color.light_yellow)
                }

                context.getString(R.string.panchayatRajScheme) -> {
                    setDrawableAndColor(
                        binding.txtStatus,
                        ContextCompat.getColor(context, R.color.light_green_btn),
                        ContextCompat.getColor(context, R.color.white),
                        R.drawable.round_bg
                    )
                    ContextCompat.getColor(context, R.color.light_green)
                }

                context.getString(R.string.manregaScheme) -> {
                    setDrawableAndColor(
                        binding.txtStatus,
                        ContextCompat.getColor(context, R.color.btn_red_bg),
                        ContextCompat.getColor(context, R.color.white),
                        R.drawable.round_bg
                    )
                    ContextCompat.getColor(context, R.color.light_red)
                }

                context.getString(R.string.ruralEngineeringServicesScheme) -> {
                    setDrawableAndColor(
                        binding.txtStatus,
                        ContextCompat.getColor(context, R.color.btn_blue),
                        ContextCompat.getColor(context, R.color.white),
                        R.drawable.round_bg
                    )
                    ContextCompat.getColor(context, R.color.btn_gray)
                }

                context.getString(R.string.swachhBharatMissionScheme) -> {
                    setDrawableAndColor(
                        binding.txtStatus,
                        ContextCompat.getColor(context, R.color.btn_red),
                        ContextCompat.getColor(context, R.color.white),
                        R.drawable.round_bg
                    )
                    // Shares the light_red row background with the manregaScheme branch, so only
                    // the badge tint, btn_red versus btn_red_bg, tells the two apart.
                    ContextCompat.getColor(context, R.color.light_red)
                }

                else -> {
                    // A recycled row drops the badge of the scheme it showed before.
                    binding.txtStatus.background = null
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.black))
                    // Zero is a fully transparent ARGB color, so a row with an unknown scheme gets
                    // no background color.
                    0
                }
            }
            // Set on every bind, so a recycled row never keeps the color of its previous scheme.
            binding.root.setBackgroundColor(color)
        }

        private fun setDrawableAndColor(
            textView: TextView,
            backgroundColor: Int,
            textColor: Int,
            drawableResId: Int
        ) {
            // mutate gives this row its own drawable state, so tinting it does not recolor
            // round_bg in other rows that share the resource.
            val drawable: Drawable? =
                ContextCompat.getDrawable(textView.context, drawableResId)?.mutate()
            drawable?.let {
                // The text color is set only when the drawable loads, so a missing resource leaves
                // both the badge and the text unchanged.
                DrawableCompat.setTint(
                    DrawableCompat.wrap(it),
                    backgroundColor
                )
                textView.background = it
                textView.setTextColor(textColor)
            }
        }
    }
}
