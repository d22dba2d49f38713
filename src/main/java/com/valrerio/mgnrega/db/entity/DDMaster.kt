/*
 * Room entity for typed master lookup rows.
 */
package com.valrerio.mgnrega.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DDMaster(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: String,
    val typeId: Int?,
    val typeName: String?,
    val isActive: Int = 1,
    val addedBy: String? = null
) {
    /**
     * When rendered as text, it shows typeName, or NA when that is null.
     */
    override fun toString(): String = typeName ?: "NA"
}
