/*
 * Pairs an integer plant id with its name, both non-null.
 */
package com.valrerio.mgnrega.model

data class PlantTypeItem(
    val plant_id: Int,
    val plant_name: String
)
