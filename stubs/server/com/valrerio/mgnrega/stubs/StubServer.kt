/*
 * Stand-in for the REST servers the app calls (sipri_api, MAPIT, webapi), which cannot be reached
 * here: one small local server on the JDK's HTTP server. It serves each path the app calls, by the
 * path of its base URL, from the data files in stubs/data, and keeps what the app posts to it.
 * Point the app at it with the system property mgnrega.server = url.
 */
package com.valrerio.mgnrega.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.random.Random

typealias Json = MutableMap<String, Any?>

class StubServer {
    val gson = Gson()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /** The answer of each path; an answer may be a Pair of an HTTP status and a body text. */
    val routes = HashMap<String, (JsonObject, Map<String, String>) -> Any?>()

    /** What the app posted and the server keeps, by kind; tests read it too. */
    val stored = HashMap<String, MutableList<Json>>()
    val users: MutableList<Json> = data("users")
    /** The last OTP sent to each mobile number (the SMS the server would send). */
    val otps = HashMap<String, String>()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex -> handle(ex) }
        api("Login/SendOtp") { body, _ -> sendOtp(body.str("mobile_number")) }
        api("Login/MobileLogin") { body, _ -> login(body.str("mobile_number"), body.str("otp")) }
        api("User/UpdateUserName") { body, _ ->
            val user = userByToken(body.str("token"))
            user?.set("user_name", body.str("name"))
            mapOf("responseCode" to "200", "message" to if (user != null) "Name updated successfully" else "Invalid token",
                "isSuccess" to (user != null), "returnCode" to "1", "guid" to UUID.randomUUID().toString())
        }
        routeApis()
        surveyApis()
        iwmpApis()
        plantationApis()
    }

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** A route under the main API's path (…/sipri_api/api/). */
    fun api(path: String, answer: (JsonObject, Map<String, String>) -> Any?) {
        routes["/sipri_api/api/$path"] = answer
    }

    fun route(path: String, answer: (JsonObject, Map<String, String>) -> Any?) {
        routes[path] = answer
    }

    inline fun <reified T> data(name: String): T = gson.fromJson(
        StubServer::class.java.getResourceAsStream("/stubdata/$name.json")!!.reader(),
        object : TypeToken<T>() {}.type)

    fun userByToken(token: String?): Json? = users.firstOrNull { it["mobiletoken"] != null && it["mobiletoken"] == token }

    private fun sendOtp(mobile: String?): Json {
        if (users.none { it["mobile_number"] == mobile }) return reply(null, "Mobile number is not registered", false)
        val otp = Random.nextInt(1000, 10000).toString()
        otps[mobile!!] = otp
        println("[stub SMS] to $mobile: $otp is your OTP to log in")
        return reply(null, "OTP Sent successfully", true)
    }

    /** A fresh mobiletoken for the user with [mobile], as a login gives. */
    fun issueToken(mobile: String): Json = users.first { it["mobile_number"] == mobile }
        .also { it["mobiletoken"] = UUID.randomUUID().toString() }

    private fun login(mobile: String?, otp: String?): Json {
        val user = users.firstOrNull { it["mobile_number"] == mobile }
        if (user == null || otps[mobile] == null || otps[mobile] != otp) return reply(listOf<Json>(), "Invalid OTP", false)
        otps.remove(mobile)
        return reply(listOf(issueToken(mobile!!)), "Login successfully", true)
    }

    /** The envelope most of the app's APIs answer in. */
    fun reply(data: Any?, message: String, success: Boolean): Json = mutableMapOf(
        "data" to data, "message" to message, "isSuccess" to success,
        "dataLength" to ((data as? List<*>)?.size ?: 0), "responseCode" to 200)

    private fun handle(ex: HttpExchange) {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = (ex.requestURI.rawQuery ?: "") + "&" + if (ex.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) text else ""
        val params = query.split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = if (text.trimStart().startsWith("{")) gson.fromJson(text, JsonObject::class.java) else JsonObject()
        val answer = routes[ex.requestURI.path]
        val (code, out) = when {
            answer == null -> 404 to "{\"message\":\"Not found\",\"isSuccess\":false}".toByteArray()
            else -> when (val it = synchronized(this) { answer(body, params) }) {
                is ByteArray -> 200 to it
                is Pair<*, *> -> it.first as Int to it.second.toString().toByteArray()
                else -> 200 to gson.toJson(it).toByteArray()
            }
        }
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
