/*
 * Robolectric tests of the IWMP screens against the replacement server, signed in as 9876543210
 * with fine and coarse location granted before each test. feedFix sets a simulated GPS location
 * before a form opens. Helpers address form rows by their TextInputLayout hint, and submissions
 * are checked through stub.stored, which lists received bodies per key. Counts before and after a
 * submit show whether a body was sent. The tall-screen qualifier gives room for more rows to be
 * attached, since the helpers read only attached RecyclerView children.
 */
package com.valrerio.mgnrega

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.valrerio.mgnrega.activities.HomeActivity
import com.valrerio.mgnrega.activities.IWMPFormActivity
import com.valrerio.mgnrega.activities.IWMPListActivity
import com.valrerio.mgnrega.activities.IWMPListActivity1
import com.valrerio.mgnrega.model.PMKSYSite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** IWMP: the site list and its status filter, the work form and its submit, the static type list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class IwmpTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val stub get() = TestServer.stub

    @Before
    fun setUp() {
        signIn("9876543210")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Sets the GPS provider's location with 5 m accuracy and the current time, so the form sees a
     * fresh, precise position.
     */
    private fun feedFix(lat: Double, lng: Double) = shadowOf(app.getSystemService(LocationManager::class.java))
        .simulateLocation(Location("gps").apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })

    private fun rows(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun siteNames(a: Activity) = rows(a, R.id.recyclerView).map { it.findViewById<TextView>(R.id.tvPsName).text.toString() }

    /** The IWMP list as Home's card starts it, once its sites are shown. */
    private fun openList(): Activity = Robolectric.buildActivity(IWMPListActivity::class.java, Intent(app, IWMPListActivity::class.java))
        .setup().get().also { list -> assertTrue(waitFor { siteNames(list).isNotEmpty() }) }

    /** Taps the list's site [name] and opens its form, once its fields and the fix are in. */
    private fun openForm(name: String): Activity {
        // indexOf gives -1 for an unknown name, which fails at the row lookup. The form is started
        // through next, then the test waits for the Status field and for Latitude to be filled
        // from the location.
        val list = openList()
        rows(list, R.id.recyclerView)[siteNames(list).indexOf(name)].performClick()
        val form = next(list)!!
        assertTrue(waitFor { field(form, "Status") != null && field(form, "Latitude")?.editText?.text?.isNotEmpty() == true })
        return form
    }

    /**
     * Matches on hint text, so labels must equal the form's hints character for character.
     */
    private fun field(form: Activity, label: String) = rows(form, R.id.recyclerViewForm)
        .map { it.findViewById<TextInputLayout>(R.id.textInputLayout) }.firstOrNull { it.hint == label }

    private fun fill(form: Activity, vararg values: Pair<String, String>) = values.forEach { (label, text) -> field(form, label)!!.editText!!.setText(text) }

    private fun pickStatus(form: Activity, label: String) {
        val dropdown = field(form, "Status")!!.editText as AutoCompleteTextView
        val index = (0 until dropdown.adapter.count).first { dropdown.adapter.getItem(it) == label }
        // Calls the dropdown's item listener directly with the index of label, the path a user's
        // pick takes, with no clicked view.
        dropdown.onItemClickListener.onItemClick(null, dropdown, index, index.toLong())
    }

    private fun submit(form: Activity) {
        form.findViewById<TextView>(R.id.btnSubmit).performClick()
        // Runs the looper for a second so any validation toast is shown before it is read.
        waitFor(1) { false }
    }

    private fun farmPondValues(form: Activity) = fill(form, "Khasra No" to "112/3", "Excavation Volume of Soil (Cu. Mts)" to "450.5",
        "Water Inpounding (Cu Mts)" to "400.25", "Irrigation Potential (Ha)" to "2.5", "Cost (Rs in lakh)" to "1.75",
        "Name of Benefeciary" to "Mohan Lal")

    @Test
    fun listShowsTheUsersPendingSitesFiltersByStatusAndOpensTheSiteForm() {
        val list = openList()
        assertEquals(listOf("Farm Pond near Shahganj school", "Plantation on hill slope, Budhni"), siteNames(list))
        val spinner = list.findViewById<Spinner>(R.id.spinnerStatusFilter)
        // Three statuses are offered; selecting index 2, "Completed", reloads the list with the
        // one completed site.
        assertEquals(listOf("Not Started", "In Progress", "Completed"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })

        spinner.setSelection(2)
        assertTrue(waitFor { siteNames(list) == listOf("Contour trench, Budhni ridge") })
        rows(list, R.id.recyclerView)[0].performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(IWMPFormActivity::class.java.name, intent.component!!.className)
        assertEquals("Controur", intent.getStringExtra("categoryType"))
        // The site travels as the Serializable psData extra, and its category as categoryType.
        assertEquals(504, (intent.getSerializableExtra("psData") as PMKSYSite).ps_id)
    }

    @Test
    fun farmPondSubmitSendsTheFormWithItsDecimalsShowsTheMessageAndGoesHome() {
        feedFix(22.8313, 77.7525)
        val form = openForm("Farm Pond near Shahganj school")
        // The location is copied to the Latitude field as typed, 22.8313.
        assertEquals("22.8313", field(form, "Latitude")!!.editText!!.text.toString())
        farmPondValues(form)
        pickStatus(form, "In Progress")
        // Counting first keeps the check valid whatever bodies the stub already holds.
        val before = stub.stored["iwmp_nrm_farm_pond"]?.size ?: 0

        form.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE })
        val sent = stub.stored["iwmp_nrm_farm_pond"]!!
        assertEquals(before + 1, sent.size)
        // Decimals arrive as typed. The site id 501 and status id 2 are compared as 501.0 and 2.0,
        // and created_by is the user id as the string "101".
        val expected = mapOf("khasra_no" to "112/3", "latitude" to 22.8313, "longitude" to 77.7525, "cost_lakh" to 1.75,
            "soil_volume_cumts" to 450.5, "water_inpounding_cumts" to 400.25, "irrigation_potential_ha" to 2.5,
            "beneficiary_name" to "Mohan Lal", "created_by" to "101", "iwmp_ps_id" to 501.0, "ps_status_id" to 2.0)
        // Only the listed keys are compared; any other body fields are ignored.
        assertEquals(expected, sent.last().filterKeys { it in expected })

        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals("Farm Pond details saved successfully", dialog.titleText)
        dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        // Confirming the success dialog starts HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun submitIsRefusedWithARequiredFieldEmptyOrTheSiteCurrentStatus() {
        feedFix(22.8312, 77.7524)
        val form = openForm("Farm Pond near Shahganj school")
        val before = stub.stored["iwmp_nrm_farm_pond"]?.size ?: 0
        farmPondValues(form)
        // A single space counts as empty: the submit is refused with a toast, and the field shows
        // its own error.
        fill(form, "Name of Benefeciary" to " ")
        pickStatus(form, "In Progress")
        submit(form)
        assertEquals("Please fill all required fields.", ShadowToast.getTextOfLatestToast())
        assertEquals("This field is required", field(form, "Name of Benefeciary")!!.error)

        fill(form, "Name of Benefeciary" to "Mohan Lal")
        // Choosing "Not Started" is refused with a separate toast.
        pickStatus(form, "Not Started")
        submit(form)
        assertEquals("Please select Status...", ShadowToast.getTextOfLatestToast())
        // a server error page is told as a server issue
        pickStatus(form, "In Progress")
        // answering swaps the route only for the block. The count check after it covers all three
        // refused submits.
        answering("IWMP/Insert_iwmp_nrm_farm_pond", { _, _ -> 500 to "<html><body>Internal Server Error</body></html>" }) {
            submit(form)
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Server Issue" })
        }
        assertEquals(before, stub.stored["iwmp_nrm_farm_pond"]?.size ?: 0)
    }

    @Test
    fun requiredFieldErrorsStayOnTheirRowsWhenTheFormScrolls() {
        feedFix(22.8312, 77.7524)
        val form = openForm("Farm Pond near Shahganj school")
        farmPondValues(form)
        pickStatus(form, "In Progress")
        fill(form, "Name of Benefeciary" to "")
        // a short screen, scrolled down and up again: rows' holders are bound again to other fields
        val rv = form.findViewById<RecyclerView>(R.id.recyclerViewForm)
        // Weight 0 stops the LinearLayout from stretching the list again, so its height of three
        // rows leaves most rows off screen. Scrolling to the end and back then rebinds holders.
        rv.layoutParams = (rv.layoutParams as LinearLayout.LayoutParams).apply { weight = 0f; height = rv.getChildAt(0).height * 3 }
        val last = rv.adapter!!.itemCount - 1
        ((0..last) + (last downTo 0)).forEach { rv.scrollToPosition(it); waitFor(1) { false } }
        submit(form)
        assertEquals("Please fill all required fields.", ShadowToast.getTextOfLatestToast())
        val shown = rows(form, R.id.recyclerViewForm).map { it.findViewById<TextInputLayout>(R.id.textInputLayout) }
        assertEquals(listOf("Khasra No", "Latitude", "Longitude"), shown.map { it.hint.toString() })
        // Back at the top, only the first three rows are attached and none may carry an error. An
        // error left on a recycled holder would show here against the wrong field.
        assertEquals(listOf<CharSequence?>(null, null, null), shown.map { it.error })
    }

    @Test
    fun submitIsRefusedBeyond100mOfTheSite() {
        // This latitude is 0.0020 degrees, about 222 m, north of the location used in the refusal
        // test. The toast's distance therefore starts with 22, and nothing is stored.
        feedFix(22.8332, 77.7524)
        val form = openForm("Farm Pond near Shahganj school")
        val before = stub.stored["iwmp_nrm_farm_pond"]?.size ?: 0
        farmPondValues(form)
        pickStatus(form, "In Progress")
        submit(form)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You are too far from the site. Distance: 22"))
        assertEquals(before, stub.stored["iwmp_nrm_farm_pond"]?.size ?: 0)
    }

    @Test
    fun staticListShowsTheIwmpTypes() {
        val list = Robolectric.buildActivity(IWMPListActivity1::class.java).setup().get()
        waitFor(1) { false }
        val names = rows(list, R.id.recyclerView).map { it.findViewById<TextView>(R.id.categoryTitle).text.toString() }
        // The static list has 11 types, checked by count and by its first and last names.
        assertEquals(11, names.size)
        assertEquals(listOf("Plantation on Government Land", "Bore Well Recharge"), listOf(names.first(), names.last()))
    }
}
