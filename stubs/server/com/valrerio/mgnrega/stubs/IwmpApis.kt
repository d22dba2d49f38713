package com.valrerio.mgnrega.stubs

import com.google.gson.reflect.TypeToken

/** The replacement server's paths for IWMP site statuses, sites and work submissions. */
fun StubServer.iwmpApis() {
    val statuses: List<Json> = data("iwmp-statuses")
    // Each site carries the user_id of the officer it is assigned to.
    val sites: List<Json> = data("iwmp-sites")
    // A value as the app sends it ("23", 23) and as the data file holds it (23.0), in one form.
    fun text(v: Any?): String? = (v as? Number)?.toDouble()?.let { if (it % 1 == 0.0) it.toLong().toString() else it.toString() } ?: v?.toString()

    api("Master/Get_master_site_status") { body, _ ->
        if (userByToken(body.str("token")) == null) return@api reply(listOf<Json>(), "Invalid token", false)
        val id = body.str("status_id")
        reply(statuses.filter { id == null || id == "0" || text(it["site_status_id"]) == id }, "Data found", true)
    }

    // The request's filter keys and the site keys they match; "0" or 0 means any.
    val filters = mapOf("ps_id" to "ps_id", "user_id" to "user_id", "dist_cd" to "dist_cd", "b_cd" to "b_cd",
        "lgd_gp_cd" to "lgd_gp_cd", "status_id" to "ps_status_id", "work_id" to "work_id", "iwmp_project_id" to "iwmp_project_id")
    api("IWMP/Get_pmksy_sites") { body, _ ->
        if (userByToken(body.str("token")) == null) return@api reply(listOf<Json>(), "Invalid token", false)
        val asked = filters.mapNotNull { (key, siteKey) -> body.str(key)?.takeIf { it != "0" }?.let { siteKey to it } }
        val found = sites.filter { site -> asked.all { (key, value) -> text(site[key]) == value } }
        reply(found, if (found.isEmpty()) "No record found" else "Data found", found.isNotEmpty())
    }

    // One path per work category; each submission is kept under its path's work name.
    listOf("nrm_plantation", "nrm_farm_pond", "nrm_bore_well_recharge", "nrm_countrour_trench", "nrm_cpt_fencing_plantation",
        "nrm_dam", "nrm_recharge_shaft", "nrm_amrit_sarover", "nrm_gabian_structure", "nrm_tank_other", "nrm_dug_well_recharge",
        "prod_fisheries", "prod_fpo", "prod_goatry", "prod_vegetable", "prod_poultry", "prod_plantation", "prod_other").forEach { work ->
        api("IWMP/Insert_iwmp_$work") { body, _ ->
            val user = userByToken(body.str("token"))
            val site = sites.firstOrNull { text(it["ps_id"]) == body.str("iwmp_ps_id") }
            when {
                user == null -> reply(null, "Invalid token", false)
                site == null || text(site["user_id"]) != text(user["user_id"]) -> reply(null, "Site not found", false)
                else -> {
                    stored.getOrPut("iwmp_$work") { mutableListOf() }.add(gson.fromJson(body, object : TypeToken<Json>() {}.type))
                    reply(null, "${site["work_name"]} details saved successfully", true)
                }
            }
        }
    }
}
