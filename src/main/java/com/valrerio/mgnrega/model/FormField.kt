package com.valrerio.mgnrega.model

/**
 * Only inputValue and options can change after construction; prefill stays null unless given.
 */
data class FormField(
    val label: String,
    val fieldType: Int,
    val isRequired: Boolean = true,
    val prefill: Double? = null,
    val maxLength: Int = 100,
    var inputValue: String = "",
    val editable: Boolean = true,
    val isDropdown: Boolean = false,
    var options: List<DropdownOption>? = null,
    val kind: FieldType = FieldType.TEXT
)
