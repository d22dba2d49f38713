/*
 * Answers the master, survey and KML layer paths from the bundled data files, and keeps the
 * surveys the app posts only in this process's memory.
 */
package com.valrerio.mgnrega.stubs

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

/** The replacement server's paths for new work survey masters, surveys, KML layers. */
fun StubServer.surveyApis() {
    val masters: Map<String, List<Json>> = data("survey-masters")
    val layers: Map<String, List<Json>> = data("survey-layers")
    fun id(v: Any?) = (v as? Number)?.toInt() ?: v?.toString()?.toDoubleOrNull()?.toInt() ?: 0
    fun code(v: Any?) = (v as? Number)?.toInt()?.toString() ?: v?.toString() ?: "0"
    /** The rows whose fields equal the request's values (a value 0 asks for all), for a signed-in user. */
    fun answer(token: String?, rows: List<Json>, vararg filters: Pair<String, Any?>): Json {
        if (userByToken(token) == null) return reply(listOf<Json>(), "Invalid token", false)
        val found = rows.filter { row -> filters.all { (key, value) -> code(value) == "0" || code(row[key]) == code(value) } }
        return reply(found, if (found.isEmpty()) "No data found" else "Data found", true)
    }
    fun master(kind: String, token: String?, vararg filters: Pair<String, Any?>) = answer(token, masters[kind]!!, *filters)

    api("Master/GetScheme") { b, _ -> master("schemes", b.str("token"), "scheme_id" to b.str("scheme_id")) }
    api("Master/GetDepartment") { b, _ -> master("departments", b.str("token"), "department_id" to b.str("department_id")) }
    api("Master/GetSubDepartment") { b, _ ->
        master("subdepartments", b.str("token"), "department_id" to b.str("department_id"), "sub_dept_id" to b.str("sub_dept_id"))
    }
    api("Master/GetDistrict") { b, _ -> master("districts", b.str("token"), "dist_cd" to b.str("dist_cd")) }
    api("Master/GetBlock") { b, _ -> master("blocks", b.str("token"), "dist_cd" to b.str("dist_cd"), "b_cd" to b.str("b_cd")) }
    api("Master/GetGramPanchayat") { b, _ ->
        val blocks = masters["blocks"]!!.filter { code(it["dist_cd"]) == b.str("dist_cd") }.map { it["b_cd"] }
        answer(b.str("token"), masters["gps"]!!.filter { it["b_cd"] in blocks },
            "b_cd" to b.str("b_cd"), "lgd_gp_cd" to b.str("lgd_gp_cd"))
    }

    // Surveys: those the app posts, after the ones already on the server; each photo is served
    // under the image path (Utility.IMAGE_BASE_URL + image_path).
    val surveys = stored.getOrPut("surveys") { mutableListOf() }
    fun keep(survey: Json) {
        val sid = id(survey["survey_id"])
        val path = "survey/$sid.${survey.remove("strExtensions") ?: "jpg"}"
        val photo = Base64.getMimeDecoder().decode(survey.remove("image1Base64") as String? ?: "")
        survey["image_path"] = path
        route("/pnrdweb/PRD_Files/PRD_IMAGE/$path") { _, _ -> photo }
        surveys.add(survey)
    }
    data<List<Json>>("survey-surveys").forEach { keep(it.toMutableMap()) }

    api("Survey/InsertSurvey") { b, _ ->
        val ok = userByToken(b.str("token")) != null
        if (ok) keep(mutableMapOf<String, Any?>().also { s ->
            for (key in listOf("dept_id", "scheme_id", "dist_cd", "b_cd", "lgdgp_cd", "work_category", "work_name",
                "total_expenditure", "date_of_completion", "remark", "traverse", "strExtensions", "image1Base64")) s[key] = b.str(key)
            s["survey_id"] = (surveys.maxOfOrNull { id(it["survey_id"]) } ?: 0) + 1
            s["created_by"] = b.str("user_id")
            s["created_at"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            s["latitude"] = b.str("latitude")?.toDoubleOrNull()
            s["longitude"] = b.str("longitude")?.toDoubleOrNull()
        })
        mapOf("responseCode" to "200", "message" to if (ok) "Survey saved successfully" else "Invalid token",
            "isSuccess" to ok, "returnCode" to if (ok) "1" else "0", "guid" to null)
    }

    api("Survey/GetSurveyData") { b, _ ->
        if (userByToken(b.str("token")) == null) return@api reply(listOf<Json>(), "Invalid token", false)
        val rows = surveys.filter { id(it["created_by"]) == id(b.str("created_by")) }
            .filter { b.str("survey_id") == "0" || id(it["survey_id"]) == id(b.str("survey_id")) }
            .map { s ->
                fun name(kind: String, key: String, value: Any?, field: String) =
                    masters[kind]!!.firstOrNull { code(it[key]) == code(value) }?.get(field)
                s.toMutableMap().apply {
                    this["survey_id"] = id(s["survey_id"]); this["created_by"] = id(s["created_by"])
                    this["dept_id"] = id(s["dept_id"]); this["scheme_id"] = id(s["scheme_id"]); this["active"] = 1
                    this["department_name"] = name("departments", "department_id", s["dept_id"], "department_name")
                    this["scheme_name"] = name("schemes", "scheme_id", s["scheme_id"], "scheme_name")
                    this["district"] = name("districts", "dist_cd", s["dist_cd"], "dist_nm_e")
                    this["block"] = name("blocks", "b_cd", s["b_cd"], "b_nm_e")
                    this["panchayat"] = name("gps", "lgd_gp_cd", s["lgdgp_cd"], "gp_nm_e")
                    this["geom"] = remove("traverse")
                }
            }
        reply(rows, if (rows.isEmpty()) "No data found" else "Data found", true)
    }

    // KML layers: the list, and each layer's features of one district as KML, answered at the
    // GeoServer WMS path that Utility.generateKmlUrl asks (layers=…, CQL_FILTER=dist_cd=…).
    api("AOI/Get_Category") { b, _ ->
        answer(b.str("token"), layers["categories"]!!.filter { b.str("category").isNullOrEmpty() || it["category"] == b.str("category") },
            "cat_id" to b.str("cat_id"))
    }
    // Unlike GeoServer's WMS, which honours parameters such as format, bbox and styles, this path
    // reads only layers and CQL_FILTER and always answers KML.
    route("/geoproxy/geourl/wms") { _, p ->
        val layer = p["layers"]
        if (layers["categories"]!!.none { it["layer_name"] == layer })
            return@route "<ServiceExceptionReport><ServiceException code=\"LayerNotDefined\">Could not find layer $layer</ServiceException></ServiceExceptionReport>".toByteArray()
        // GeoServer parses CQL_FILTER as a full CQL expression, and without one it returns every
        // feature of the layer. Here only the text after dist_cd= is kept, with quotes and spaces
        // trimmed from both ends, so dist_cd='05' is compared as the string 05. Any further
        // condition stays inside that compared text, and a request with no filter matches only
        // features without a dist_cd.
        val dist = p["CQL_FILTER"]?.substringAfter("dist_cd=")?.trim('\'', ' ')
        val marks = layers["features"]!!.filter { it["layer"] == layer && it["dist_cd"] == dist }.joinToString("") { f ->
            @Suppress("UNCHECKED_CAST")
            val coords = (f["coordinates"] as List<List<Number>>).joinToString(" ") { "${it[0]},${it[1]}" }
            val shape = when (f["geometry"]) {
                "Point" -> "<Point><coordinates>$coords</coordinates></Point>"
                "LineString" -> "<LineString><coordinates>$coords</coordinates></LineString>"
                else -> "<Polygon><outerBoundaryIs><LinearRing><coordinates>$coords</coordinates></LinearRing></outerBoundaryIs></Polygon>"
            }
            "<Placemark><name>${f["name"]}</name>$shape</Placemark>"
        }
        ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>" +
            "<Folder><name>$layer</name>$marks</Folder></Document></kml>").toByteArray()
    }
}
