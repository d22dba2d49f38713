/*
 * Carries a token and two district identifiers, all as non-null strings.
 */
package com.valrerio.mgnrega.model

data class ApiRequest(val token: String, val district_id:String, val dist_cd:String)
