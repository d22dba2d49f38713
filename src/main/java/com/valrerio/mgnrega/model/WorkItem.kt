/*
 * Bundles a title string with the list of FormField entries that belong to it.
 */
package com.valrerio.mgnrega.model

data class WorkItem(
    val title: String,
    val fields: List<FormField>
)
