/*
 * Draws the Madhya Pradesh outline from a bundled GeoJSON resource and confines the map camera to
 * a fixed box around it. showBaseMap parses the resource into a GeoJsonLayer only to read its
 * features, then passes each outer ring to drawPolygonOnMap, which adds it to the map as a
 * separate polygon; the layer itself is never added to the map. zoomToMP does not depend on the
 * drawing and can be called before or after it.
 */
package com.valrerio.mgnrega.utils

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.valrerio.mgnrega.R

object MapUtils {
    fun showBaseMap(context: Context?,googleMap: GoogleMap?,borderColor: Int){
        // Any exception, for example from reading or parsing the resource, is only printed;
        // polygons already added stay on the map.
        try {

            val layer = GeoJsonLayer(googleMap, R.raw.madhya_pradesh, context)
            // Features without geometry, and geometry types other than Polygon and MultiPolygon
            // such as points or lines, are skipped.
            for (feature in layer.features) {
                if (feature.geometry != null) {
                    val mGeoType = feature.geometry.geometryType
                    if (mGeoType.equals("Polygon", ignoreCase = true)) {
                        // Only the outer boundary is used, so any inner rings (holes) are ignored.
                        val coords = (feature.geometry as GeoJsonPolygon).outerBoundaryCoordinates
                        if (coords.isNullOrEmpty()) {
                            Log.e("UpdateMap", "Empty coordinates for Polygon: ")
                            continue
                        }
                        googleMap?.let {
                            drawPolygonOnMap(context, it, coords, null, borderColor)
                        }

                    } else if (mGeoType.equals("MultiPolygon", ignoreCase = true)) {
                        // Each member polygon of a MultiPolygon becomes its own map polygon, again
                        // using only its outer ring.
                        val polygons = (feature.geometry as GeoJsonMultiPolygon).polygons
                        for (polygon in polygons) {
                            val coords = polygon.outerBoundaryCoordinates
                            if (coords.isNullOrEmpty()) {
                                Log.e("UpdateMap", "Empty coordinates for MultiPolygon: ")
                                continue
                            }
                            googleMap?.let {
                                drawPolygonOnMap(context, it, coords, null, borderColor)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    fun drawPolygonOnMap(context: Context?,googleMap: GoogleMap,coordinates: List<LatLng>?,fillColor: Int?,borderColor: Int?) {

        // A null fillColor falls back to a transparent color from the dialog library's resources.
        // The stroke always uses the black color resource; borderColor only chooses a width of 3
        // over 1, and showBaseMap always passes a color, so its outlines are 3 wide. Null
        // coordinates or a null context throw.
        val polygonOptions =
            PolygonOptions()
                .addAll(coordinates!!)
                .fillColor(
                    fillColor ?: ContextCompat.getColor(
                        context!!,
                        cn.pedant.SweetAlert.R.color.float_transparent
                    )
                )
                .strokeColor(ContextCompat.getColor(context!!, R.color.black))
                .strokeWidth(if (borderColor != null) 3f else 1f) // Thicker border when a border color is given

        googleMap.addPolygon(polygonOptions)
    }

    fun zoomToMP(context: Context?, googleMap: GoogleMap){
        val swBound = LatLng(21.0, 74.0)
        val neBound = LatLng(26.87, 82.0)
        val mpBounds = LatLngBounds(swBound, neBound)

        // Restrict camera to MP
        googleMap.setLatLngBoundsForCameraTarget(mpBounds)

        // Set zoom limits
        googleMap.setMinZoomPreference(6.0f)
        googleMap.setMaxZoomPreference(16.0f)

        // Restrict gestures to stay within bounds
        googleMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false

        // Move camera to the MP bounds
        val defaultPosition = CameraPosition(LatLng(23.2599, 77.4126), 0f, 0f, 0f)
        // The camera fits the whole box with no padding. The map must already be laid out, or
        // newLatLngBounds throws; the resulting zoom is still held within the 6–16 limits set
        // above.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mpBounds, 0))
    }

}
