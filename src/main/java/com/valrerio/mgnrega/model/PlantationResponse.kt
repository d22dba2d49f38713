/*
 * Wraps a list of KhasraItem entries under the PlantationMGNREGA property.
 */
package com.valrerio.mgnrega.model

data class PlantationResponse(
    val PlantationMGNREGA: List<KhasraItem>
)
