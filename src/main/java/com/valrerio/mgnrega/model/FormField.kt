package com.valrerio.mgnrega.model

/**
 * Only value and dropdownOptions can change after construction; prefill stays null unless given.
 */
data class FormField(
    val label: String,
    val inputType: Int,
    val isRequired: Boolean = true,
    val prefill: Double? = null,
    val maxLength: Int = 100,
    var value: String = "",
    val editable: Boolean = true,
    var dropdownOptions: List<DropdownOption>? = null,
    val fieldType: FieldType = FieldType.TEXT
)
