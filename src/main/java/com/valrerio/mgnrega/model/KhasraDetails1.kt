/*
 * Holds one khasra's number, location, photo and planting fields as strings, and has no Parcel
 * support.
 */
package com.valrerio.mgnrega.model

data class KhasraDetails1(
    val khasraId: String,
    val khasraNumber:  String,

    val traverseData:  String,
    val photo:  String,
    val latitude:String,
    val longitude: String,
    val plantArea: String,
    val plantType:  String,
    val strExtensions:  String,
    val mobile_number:  String,

)
