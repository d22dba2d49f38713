/*
 * Holds a status result with a string payload; dataLength is its only nullable field.
 */
package com.valrerio.mgnrega.model

data class PlantationResponse1(
    val responseCode: String,
    val message: String,
    val isSuccess: Boolean,
    val data: String,
    val dataLength: String?
)
