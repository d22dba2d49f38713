package com.valrerio.mgnrega.activities

import com.valrerio.mgnrega.utils.Utility

// Reports whether saving the place locally succeeded
fun showPostPlaceResult(rowId: Long, activity: NarmadaParkarmaActivity) {
    // A row id above zero means the insert succeeded, and zero or a negative id counts as failure.
    if (rowId > 0) {
        Utility.showToast(activity, "Data saved locally!")
    } else {
        Utility.showToast(activity, "Failed to save!")
    }
}
