package com.valrerio.mgnrega.stubs

import com.google.gson.JsonArray
import java.util.Base64
import java.util.UUID

/** The replacement server's paths for route recording: road types and categories, place types, paths and places, history. */
fun StubServer.routeApis() {
    val masters: Map<String, MutableList<Json>> = data("route-masters")
    val paths = stored.getOrPut("route-paths") { mutableListOf() }
    val places = stored.getOrPut("route-places") { mutableListOf() }
    // purpose_id 1, 2, 3 = Narmada, Panchkoshi, Omkareshwar; each needs the user's flag of that route
    val routeFlags = mapOf(1 to "narmada", 2 to "panchkoshi", 3 to "omkareshwarr")

    fun ack(message: String, success: Boolean) = mapOf("responseCode" to "200", "message" to message,
        "isSuccess" to success, "returnCode" to if (success) "1" else "0", "guid" to UUID.randomUUID().toString())
    fun num(v: Any?) = (v as Number).toInt()
    fun known(list: String, key: String, id: Int?) = masters[list]!!.any { num(it[key]) == id }

    for ((path, list) in listOf("Master/Get_np_road_type" to "road_types",
            "Master/Get_np_Road_Category" to "road_categories", "Master/Get_np_Place_Type" to "place_types"))
        api(path) { body, _ ->
            if (userByToken(body.str("token")) == null) reply(listOf<Json>(), "Invalid token", false)
            else reply(masters[list], "Data found", true)
        }

    /** The user of the request's token and its route, or the reason the request is refused. */
    fun userAndRoute(body: com.google.gson.JsonObject): Pair<Json?, String?> {
        val user = userByToken(body.str("token")) ?: return null to "Invalid token"
        val purpose = body.str("purpose_id")?.toIntOrNull()
        val flag = routeFlags[purpose] ?: return null to "Invalid purpose"
        if ((user[flag] as? Number)?.toInt() != 1) return null to "You are not assigned to this parikrama route"
        return user to null
    }

    api("NarmadaParikramPath/Add_traverse_path") { body, _ ->
        val (user, refused) = userAndRoute(body)
        val roadType = body.str("road_type_id")?.toIntOrNull()
        val category = body.str("road_category_id")?.toIntOrNull()
        val width = body.str("road_width_in_meter")?.toDoubleOrNull()
        val points = runCatching { gson.fromJson(body.str("traverse"), JsonArray::class.java)
            .map { p -> p.asJsonArray.let { listOf(it[0].asDouble, it[1].asDouble) } } }.getOrNull()
        when {
            user == null -> ack(refused!!, false)
            !known("road_types", "road_type_id", roadType) -> ack("Invalid road type", false)
            !known("road_categories", "road_category_id", category) -> ack("Invalid road category", false)
            width == null || width <= 0 || width > 100 -> ack("Invalid road width", false)
            points == null || points.size < 2 -> ack("Traverse path needs at least two points", false)
            else -> {
                paths.add(mutableMapOf("id" to paths.size + 1, "user_id" to num(user["user_id"]),
                    "purpose_id" to body.str("purpose_id")!!.toInt(), "road_type_id" to roadType,
                    "road_category_id" to category, "road_width_in_meter" to width,
                    "dist_cd" to body.str("dist_cd"), "traverse" to points))
                ack("Traverse path saved successfully", true)
            }
        }
    }

    api("NarmadaParikramPath/Add_np_places") { body, _ ->
        val (user, refused) = userAndRoute(body)
        val type = body.str("place_type_id")?.toIntOrNull()
        val lat = body.str("latitude")?.toDoubleOrNull()
        val lng = body.str("longitude")?.toDoubleOrNull()
        val image = runCatching { Base64.getDecoder().decode(body.str("image_data")) }.getOrNull()
        when {
            user == null -> ack(refused!!, false)
            !known("place_types", "place_type_id", type) -> ack("Invalid place type", false)
            lat == null || lng == null -> ack("Latitude and longitude are required", false)
            image == null || image.isEmpty() -> ack("Image is required", false)
            else -> {
                // the photo is kept and served at the path the history answers
                val imagePath = "/sipri_api/images/${places.size + 1}.${body.str("image_ext") ?: "png"}"
                route(imagePath) { _, _ -> image }
                places.add(mutableMapOf("id" to places.size + 1, "user_id" to num(user["user_id"]),
                    "purpose_id" to body.str("purpose_id")!!.toInt(), "place_type_id" to type,
                    "place_name" to body.str("place_name"), "latitude" to lat, "longitude" to lng,
                    "dist_cd" to body.str("dist_cd"), "image_path" to imagePath))
                ack("Place saved successfully", true)
            }
        }
    }

    /** The stored rows of the token's user on the request's route. */
    fun mine(rows: List<Json>, body: com.google.gson.JsonObject): List<Json>? {
        val user = userAndRoute(body).first ?: return null
        return rows.filter { it["user_id"] == num(user["user_id"]) && it["purpose_id"] == body.str("purpose_id")!!.toInt() }
    }

    api("NarmadaParikramPath/Get_NP_Places") { body, _ ->
        val rows = mine(places, body)?.map { p ->
            mapOf("place_name" to p["place_name"], "latitude" to p["latitude"], "longitude" to p["longitude"],
                "place_type" to masters["place_types"]!!.first { num(it["place_type_id"]) == p["place_type_id"] }["place_type_name"],
                "image_path" to url + p["image_path"])
        }
        reply(rows ?: listOf<Json>(), if (rows == null) "Invalid request" else if (rows.isEmpty()) "No data found" else "Data found", !rows.isNullOrEmpty())
    }

    api("NarmadaParikramPath/Get_NP_Path_Array") { body, _ ->
        // the app sends [lat, lng] pairs and reads np_path as [lng, lat] pairs
        val rows = mine(paths, body)?.map { p ->
            @Suppress("UNCHECKED_CAST")
            mapOf("np_path" to gson.toJson((p["traverse"] as List<List<Double>>).map { listOf(it[1], it[0]) }))
        }
        reply(rows ?: listOf<Json>(), if (rows == null) "Invalid request" else if (rows.isEmpty()) "No data found" else "Data found", !rows.isNullOrEmpty())
    }
}
