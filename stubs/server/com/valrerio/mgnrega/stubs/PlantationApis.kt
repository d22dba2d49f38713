package com.valrerio.mgnrega.stubs

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlin.random.Random

/** The replacement server's paths for plantation geo-tagging: SLRM masters, SHGs, job cards, Samagra families, khasras, plantation data. */
fun StubServer.plantationApis() {
    val masters: Map<String, List<Json>> = data("gt-masters")
    val jobCards: List<Json> = data("gt-jobcards")
    val families: List<Json> = data("gt-samagra")
    val khasras: List<Json> = data("gt-khasras")
    val plantAreas: List<Json> = data("gt-plant-areas")
    val submissions = stored.getOrPut("gt-plantation") { mutableListOf() }
    // A value as the app sends it ("23") and as the data file holds it (23.0), in one form.
    fun text(v: Any?): String? = (v as? Number)?.toLong()?.toString() ?: v?.toString()
    fun rows(list: String, parentKey: String, parent: String?, idKey: String, id: String?) = masters[list]!!
        .filter { text(it[parentKey]) == parent && (id == null || id == "0" || text(it[idKey]) == id) }

    /** One SLRM master level: the rows under the request's parent id ("0" for its own id means all). */
    fun level(path: String, answer: (JsonObject) -> List<Map<String, Any?>>) = api(path) { body, _ ->
        if (userByToken(body.str("token")) == null) return@api reply(listOf<Json>(), "Invalid token", false)
        val found = answer(body)
        reply(found, if (found.isEmpty()) "No record found" else "Data found", found.isNotEmpty())
    }
    level("SLRM/Get_District_SLRM") { b -> masters["districts"]!!.filter { b.str("district_id") in listOf(null, "0", text(it["district_id"])) } }
    level("SLRM/Get_Block_SLRM") { b -> rows("blocks", "district_id", b.str("district_id"), "block_id", b.str("block_id")) }
    level("SLRM/Get_gp_SLRM") { b -> rows("panchayats", "block_id", b.str("block_id"), "panchayat_id", b.str("gp_id")) }
    level("SLRM/Get_village_SLRM") { b -> rows("villages", "gp_id", b.str("gp_id"), "village_id", b.str("village_id")) }
    level("SLRM/Get_shgs_SLRM") { b ->
        rows("shgs", "village_id", b.str("village_id"), "shg_id", b.str("shg_db_id"))
            .map { shg -> shg + ("member_count" to masters["members"]!!.count { text(it["shg_id"]) == text(shg["shg_id"]) }) }
    }
    level("SLRM/Get_shgs_members_SLRM") { b -> rows("members", "shg_id", b.str("shg_db_id"), "member_id", b.str("member_db_id")) }

    // NREGA job card register: a form field reg_no; an unknown number has no Jobcard_no but a Message.
    route("/webapi/api/Jobcardapi") { _, params ->
        jobCards.firstOrNull { it["Jobcard_no"] == params["reg_no"]?.trim() }
            ?: mapOf("Applicants" to listOf<Json>(), "Message" to "Job card not found")
    }

    // Samagra: the family of the member asked for, as a JSON array in a string.
    api("Samagra/GetSamagraFamilyData") { body, _ ->
        val id = body.str("memberID")?.trim()
        @Suppress("UNCHECKED_CAST")
        val family = families.firstOrNull { f -> (f["members"] as List<Json>).any { it["MemberID"] == id } || (id.isNullOrEmpty() && f["familyId"] == body.str("familyId")) }
        if (family == null) mapOf("data" to null, "message" to "No record found for this Samagra ID", "isSuccess" to false, "responseCode" to 200)
        else mapOf("data" to gson.toJson(family["members"]), "message" to "Data found", "isSuccess" to true, "responseCode" to 200)
    }

    // Land records (MP Bhulekh): the khasras one of whose owners has the Samagra ID.
    route("/RCMS/MAPIT/getPlantationMGNREGA") { _, params ->
        @Suppress("UNCHECKED_CAST")
        mapOf("PlantationMGNREGA" to khasras.filter { k -> (k["owners"] as List<Json>).any { it["samagraId"] == params["samagraId"] } })
    }

    api("Master/Get_srlm_mst_Area") { body, _ ->
        if (userByToken(body.str("token")) == null) return@api reply(listOf<Json>(), "Invalid token", false)
        reply(plantAreas.filter { body.str("area_id") in listOf(null, "0", text(it["area_id"])) }, "Data found", true)
    }

    // The beneficiary's mobile number is verified by an OTP sent to it by SMS.
    api("SLRM/SendOtpSLRM") { body, _ ->
        val mobile = body.str("mobile_number")?.trim()
        if (mobile == null || !Regex("[6-9][0-9]{9}").matches(mobile)) return@api reply(null, "Invalid mobile number", false)
        val otp = Random.nextInt(1000, 10000).toString()
        otps[mobile] = otp
        // No text message is sent here: the stub only prints the OTP to standard output and keeps
        // it in otps. A real OTP service would deliver it by SMS to the number.
        println("[stub SMS] to $mobile: $otp is your OTP to verify the mobile number")
        reply(null, "OTP sent successfully", true)
    }
    api("SLRM/Verify_OTP_SLRM") { body, _ ->
        val mobile = body.str("p_mobile_number")?.trim()
        if (mobile == null || otps[mobile] == null || otps[mobile] != body.str("p_otp")?.trim()) return@api reply(null, "Invalid OTP", false)
        otps.remove(mobile)
        reply(null, "Mobile number verified", true)
    }

    api("SLRM/Insert_slrm_plantation_Data") { body, _ ->
        val user = userByToken(body.str("token"))
        val details = body.getAsJsonArray("memberFamilyKhasraPlantDetails")
        when {
            user == null -> mapOf("responseCode" to "200", "message" to "Invalid token", "isSuccess" to false, "data" to "", "dataLength" to "0")
            details == null || details.size() == 0 || details.any { it.asJsonObject.getAsJsonArray("khasraDetails")?.size() ?: 0 == 0 } ->
                mapOf("responseCode" to "200", "message" to "Khasra details are required", "isSuccess" to false, "data" to "", "dataLength" to "0")
            else -> {
                val applicationNo = "SRLM%06d".format(submissions.size + 1)
                val row: Json = gson.fromJson(body, object : TypeToken<Json>() {}.type)
                row.remove("token")
                submissions.add((row + ("applicationNo" to applicationNo)).toMutableMap())
                mapOf("responseCode" to "200", "message" to "Data saved successfully", "isSuccess" to true, "data" to applicationNo, "dataLength" to "1")
            }
        }
    }

    // History: what the user submitted, with the place names, as a JSON array in a string.
    api("SLRM/Get_srlm_plantation_history_SLRM") { body, _ ->
        val user = userByToken(body.str("token"))
        if (user == null || text(user["user_id"]) != body.str("user_id")) return@api reply(listOf<Json>(), "Invalid token", false)
        fun name(list: String, key: String, id: Any?, nameKey: String) = masters[list]!!.firstOrNull { text(it[key]) == text(id) }?.get(nameKey)
        @Suppress("UNCHECKED_CAST")
        val items = submissions.filter { text(it["createdBy"]) == body.str("user_id") }.map { s ->
            mapOf("shgId" to text(s["shgId"])?.toIntOrNull(), "memberId" to text(s["memberId"])?.toIntOrNull(),
                "districtId" to s["districtId"], "districtName" to name("districts", "district_id", s["districtId"], "district_name_en"),
                "blockId" to s["blockId"], "blockName" to name("blocks", "block_id", s["blockId"], "block_name_en"),
                "gramPanchayatId" to s["gramPanchayatId"], "gramPanchayatName" to name("panchayats", "panchayat_id", s["gramPanchayatId"], "panchayat_name_en"),
                "villageId" to s["villageId"], "villageName" to name("villages", "village_id", s["villageId"], "village_name_en"),
                "memberName" to s["memberName"], "userSamagraId" to s["userSamagraId"], "applicationNo" to s["applicationNo"],
                "MemberFamilyKhasraPlantDetails" to (s["memberFamilyKhasraPlantDetails"] as List<Json>).map { m ->
                    mapOf("familyMemberName" to m["familyMemberName"], "familyMemberSamagraId" to m["familyMemberSamagraId"],
                        "khasraDetails" to (m["khasraDetails"] as List<Json>).map { k ->
                            k + mapOf("latitude" to text(k["latitude"])?.toDoubleOrNull(), "longitude" to text(k["longitude"])?.toDoubleOrNull())
                        })
                })
        }
        if (items.isEmpty()) reply(listOf<Json>(), "No record found", false)
        else reply(listOf(mapOf("inserted_data_by_user" to gson.toJson(items))), "Data found", true)
    }
}
