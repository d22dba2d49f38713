/*
 * Describes one dashboard card by its title, icon resource id and type string.
 */
package com.valrerio.mgnrega.model

data class DashboardCard(
    val title: String,
    val iconResId: Int,
    val type: String
)
