/*
 * Immutable record of one khasra entry, with photo, plant area and traverse data as strings and
 * Double coordinates.
 */
package com.valrerio.mgnrega.model

data class HKhasraDetail(
    val photo: String,
    val khasraId: String? = null,
    val khasraNumber: String,
    val latitude: Double,
    val longitude: Double,
    val plantArea: String,
    val plantType: String? = null,
    val traverseData: String,
    val mobile_number: String? = null
)
