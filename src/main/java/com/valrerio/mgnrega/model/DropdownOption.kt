/*
 * Pairs a displayed label with an id.
 */
package com.valrerio.mgnrega.model

data class DropdownOption(
    val label: String,
    val id: String
) {
    /**
     * An alias that returns id unchanged.
     */
    val value: String get() = id
}
