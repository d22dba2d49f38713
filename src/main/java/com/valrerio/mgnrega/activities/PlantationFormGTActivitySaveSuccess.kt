/*
 * Ends a successful save by re-enabling the button, hiding progress and then showing a success
 * alert.
 */
package com.valrerio.mgnrega.activities

import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.utils.Utility

// UI Helper methods
fun PlantationFormGTActivity.showSaveSuccess() {
    binding.btnSave.isEnabled = true
    Utility.hideProgress(false, this)
    // Passes onFormSubmissionSuccess to the alert helper as a callback.
    Utility.saveSuccessAlertAndFinish(
        this,
        getString(R.string.the_provided_information_has_been_saved)
    ) { onFormSubmissionSuccess() }
}
