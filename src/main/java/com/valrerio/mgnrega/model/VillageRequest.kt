/*
 * Carries a token with gp_id and village_id, both as strings.
 */
package com.valrerio.mgnrega.model

data class VillageRequest(val token: String, val gp_id: String, val village_id: String)
