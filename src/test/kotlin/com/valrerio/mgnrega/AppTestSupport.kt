package com.valrerio.mgnrega

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Context
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.UserPreferences
import com.valrerio.mgnrega.stubs.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The replacement server, started once, and the app pointed at it. */
object TestServer {
    val stub: StubServer by lazy {
        // Retrofit hands enqueue's callbacks to the main thread only where java.vm.name is "Dalvik",
        // as on a phone; it reads the name once, when its Platform class loads.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, javaClass.classLoader) } finally { System.setProperty("java.vm.name", vm) }
        StubServer().start().also { System.setProperty("mgnrega.server", it.url) }
    }
}

/** Runs [block] while the server answers [path] of the main API with [answer], as a failing server would. */
fun <T> answering(path: String, answer: (JsonObject, Map<String, String>) -> Any?, block: () -> T): T {
    val key = "/sipri_api/api/$path"
    val old = TestServer.stub.routes.put(key, answer)!!
    try { return block() } finally { TestServer.stub.routes[key] = old }
}

/**
 * A user of the replacement server signed in as a login leaves the app: a fresh token on the
 * server and the user's row in Room. Also forgets the database of an earlier test.
 */
fun signIn(mobile: String): UserPreferences {
    resetDatabase()
    val u = TestServer.stub.issueToken(mobile)
    fun num(key: String) = (u[key] as Number).toInt()
    fun str(key: String) = u[key] as String
    val user = UserPreferences(userId = num("user_id"), deptId = num("dept_id"), roleid = num("roleid"),
        subDeptId = num("sub_dept_id"), distCd = str("dist_cd"), mobileNumber = mobile, email = str("email"),
        departmentName = str("department_name"), subDeptName = str("sub_dept_name"), userName = str("user_name"),
        userStatus = str("user_status"), userRole = str("user_role"), distNmE = str("dist_nm_e"), bCd = str("b_cd"),
        bNmE = str("b_nm_e"), lgdgpCode = str("lgdgp_code"), gpNmE = str("gp_nm_e"), mobiletoken = str("mobiletoken"),
        narmada = num("narmada"), panchkoshi = num("panchkoshi"), omkareshwarr = num("omkareshwarr"),
        user_category = num("user_category"))
    SurveyDatabase.getDatabase(ApplicationProvider.getApplicationContext()).userPreferencesDao().insert(user)
    return user
}

/**
 * Each test has a new app and data folder: the database and FileProvider roots of an earlier test
 * are let go, and Picasso's provider, which the system would start, is started.
 */
fun resetDatabase() {
    TestServer.stub
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    Robolectric.setupContentProvider(PicassoProvider::class.java, "${ApplicationProvider.getApplicationContext<Context>().packageName}.com.squareup.picasso")
    val field = SurveyDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as SurveyDatabase?)?.close()
    field.set(null, null)
}

/** Runs the main looper, its clock going on as the app's would, until [done] or [seconds] pass. */
fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
}

/** Starts the activity that [from] started last, as the system would, or returns null. */
fun next(from: Activity): Activity? {
    val intent = shadowOf(from).nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The texts a person sees on the screen of [activity]. */
fun visibleTexts(activity: Activity): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

fun screenshot(activity: Activity, file: File) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
