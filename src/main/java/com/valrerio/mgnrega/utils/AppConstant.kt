package com.valrerio.mgnrega.utils

/**
 * Route keys. Each one is the Intent extra key and also its value, and is stored as is in the
 * NPSurvey method column and in AddPlacesData.sync_status, so the strings must never change.
 */
object AppConstant {
    const val NARMADA = "narmada"
    const val KOSHI = "koshi"
    const val OMKARESHWAR = "omkareshwar"
}
