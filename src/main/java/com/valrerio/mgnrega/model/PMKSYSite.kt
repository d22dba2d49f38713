/*
 * Holds one site record with its identity, administrative codes and names, status, work heads,
 * project and coordinates. Serializable lets the whole object be put into a Bundle or Intent
 * extra.
 */
package com.valrerio.mgnrega.model

import java.io.Serializable

data class PMKSYSite(
    val ps_id:Int,
    val ps_identity:String,
    val ps_name:String,
    val created_at:String,
    val ps_pdf_path:String?,
    val dist_cd:String,
    val district:String,
    val b_cd:String,
    val block:String,
    val lgd_gp_cd:String,
    val panchayat:String,
    val geom:String,
    val ps_status_id:Int,
    val aoi_status:String,
    val major_work_head_id:Int,
    val major_work_head:String,
    val sub_work_head_id:Int,
    val sub_work_head:String,
    val work_id:Int,
    val work_name:String,
    val iwmp_project_id:Int,
    val project_name:String,
    val longitude:Double,
    val latitude:Double
) : Serializable
