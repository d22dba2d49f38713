/*
 * Room entity holding one khasra record per khasraId, the primary key.
 */
package com.valrerio.mgnrega.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores is_completed as 0 or 1, which the DAO filters compare against 1.
 */
@Entity(tableName = "khasra_details")
data class KhasraDetailEntity(
    @PrimaryKey
    val khasraId: String,
    val KhasraNo: String,
    val familyMemberSamagraId: String,
    val familyMemberName: String,
    val traverseData: String,
    val image_base64: String,
    val image_path: String,
    val latitude: String,
    val longitude: String,
    val plantArea: String,
    val plantType: String,
    val remark: String,
    val is_completed: Boolean
)
