/*
 * Returns the form screen to an editable state after a failed save, and reports the error.
 */
package com.valrerio.mgnrega.activities

import android.util.Log
import android.widget.Toast
import com.valrerio.mgnrega.utils.Utility

fun PlantationFormGTActivity.showSaveError(e: Exception) {
    // Re-enabling the button lets the user retry the save.
    binding.btnSave.isEnabled = true
    Utility.hideProgress(false, this)
    Log.e("PlantationFormGT", "Error saving data: ${e.message}")
    Toast.makeText(this, "Error saving data", Toast.LENGTH_SHORT).show()
}
