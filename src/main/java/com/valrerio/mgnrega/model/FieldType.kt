package com.valrerio.mgnrega.model

/**
 * FormField defaults to TEXT; DROPDOWN pairs with FormField.dropdownOptions, which may be null.
 */
enum class FieldType {
    TEXT,
    DROPDOWN
}
