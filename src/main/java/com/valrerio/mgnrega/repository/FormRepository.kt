/*
 * saveFormData only writes the map's string form to the debug log under the tag FormRepository.
 */
package com.valrerio.mgnrega.repository

import android.util.Log

class FormRepository {
    fun saveFormData(data: Map<String, String>) {
        Log.d("FormRepository", "Saved data: $data")
    }
}
