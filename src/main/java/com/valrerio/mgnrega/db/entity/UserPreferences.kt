/*
 * Defines a Room table, user_preferences, that holds one user's profile, department and location
 * codes per row, with every column defaulted so a row can be built from named arguments alone.
 */
package com.valrerio.mgnrega.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting with the default id of 0 lets Room generate the key; narmada and panchkoshi are the
 * only nullable columns, and userName is the only mutable field.
 */
@Entity(tableName = "user_preferences")
data class UserPreferences(
    @PrimaryKey(autoGenerate = true) val id: Int=0,
    val userId: Int=0,
    val deptId: Int=0,
    val roleid: Int=0,
    val subDeptId: Int=0,
    val distCd: String="",
    val mobileNumber: String="",
    val email: String="",
    val departmentName: String="",
    val subDeptName: String="",
    var userName: String="",
    val userStatus: String="",
    val userRole: String="",
    val distNmE: String="",
    val bCd: String="",
    val bNmE: String="",

    val lgdgpCode: String="",
    val gpNmE: String="",
    val mobiletoken: String="",
    val narmada: Int ?=0,
    val panchkoshi: Int ?=0,
    val omkareshwarr:Int=0,
    val user_category:Int=0
)
