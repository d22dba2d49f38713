package com.valrerio.mgnrega.model

/**
 * FormField.kind defaults to TEXT; DROPDOWN pairs with FormField.options, which may be null.
 */
enum class FieldType {
    TEXT,
    DROPDOWN
}
