/*
 * Gson maps one route record holding a single np_path string.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class NpRouteData(@SerializedName("np_path") var npPath: String? = null)
