/*
 * Pairs a site status id with its text label.
 */
package com.valrerio.mgnrega.model

data class SiteStatus(
    val site_status_id: Int,
    val site_status: String
)
