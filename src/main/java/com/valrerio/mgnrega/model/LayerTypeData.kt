/*
 * Gson-mapped layer-type entry whose text form is just its layer name.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class LayerTypeData(
	@SerializedName("cat_id")
	var catId: Int? = null,

	@SerializedName("category")
	var category: String? = null,

	@SerializedName("layer_name")
	var layerName: String? = null
) {
	override fun toString(): String {
		// Gives the text "null" when layerName is null.
		return layerName.toString()
	}
}
