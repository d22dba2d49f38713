/*
 * Gson response wrapper holding the layer-type list and status fields, each nullable except data.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LayerType(
	@SerializedName("data")
	var `data`: ArrayList<LayerTypeData> = arrayListOf(),

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("isSuccess")
	var isSuccess: Boolean? = null,

	@SerializedName("dataLength")
	var dataLength: Int? = null,

	@SerializedName("responseCode")
	var responseCode: Int? = null
)
