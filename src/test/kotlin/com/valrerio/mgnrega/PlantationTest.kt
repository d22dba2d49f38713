/*
 * Drives the plantation geo-tagging screens under Robolectric against the test server, each test
 * starting signed in. The pending-form screen picks a location and SHG member and checks a job
 * card, then hands the choice on to the verification screen as intent extras. The verification
 * screen lists the member's Samagra family, and the khasra screen picks land that goes on to the
 * plantation form. Forms saved straight into the khasra DAO stand in for filled plantation forms,
 * and a pause and resume of `verify` makes the screen read them again. GtUi holds the dropdown,
 * list and SweetAlert helpers that every test shares.
 */
package com.valrerio.mgnrega

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valrerio.mgnrega.GtUi.labels
import com.valrerio.mgnrega.GtUi.pick
import com.valrerio.mgnrega.GtUi.item
import com.valrerio.mgnrega.GtUi.sweetConfirm
import com.valrerio.mgnrega.GtUi.sweetTitle
import com.valrerio.mgnrega.GtUi.texts
import com.valrerio.mgnrega.activities.FamilyHistoryActivity
import com.valrerio.mgnrega.activities.FamilyHistoryDetailActivity
import com.valrerio.mgnrega.activities.HomeActivity
import com.valrerio.mgnrega.activities.KhasraDetailsGTActivity
import com.valrerio.mgnrega.activities.PartiallyGTActivity
import com.valrerio.mgnrega.activities.PendingGTFormActivity
import com.valrerio.mgnrega.activities.PlantationFormGTActivity
import com.valrerio.mgnrega.activities.VerifyMemberGTActivity
import com.valrerio.mgnrega.db.database.SurveyDatabase
import com.valrerio.mgnrega.db.entity.KhasraDetailEntity
import com.valrerio.mgnrega.model.MemberGT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Plantation geo-tagging: SHG member and job card, Samagra family, khasras, final submit and history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")  // a phone's screen; Robolectric's own is 320x470dp
class PlantationTest {
    /**
     * Both getters run again on each access, so every use reads the current application and the
     * database behind it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    private val dao get() = SurveyDatabase.getDatabase(app).khasraDetailDao()
    /**
     * The default SHG member. Its id, 9001, comes back as the `member_db_id` of the extras sent
     * and as `memberId` in the final submit.
     */
    private val kamla = MemberGT(9001, "Kamla Bai", "Ramesh Kumar", "SHG7001-01")
    /**
     * Set only by verifyScreen. Tests that call `verify.pause().resume()` must open a verification
     * screen first; a second verifyScreen call replaces it.
     */
    private lateinit var verify: ActivityController<VerifyMemberGTActivity>

    @Before
    fun signInPlantationUser() {
        // Runs before every test, so each screen opens with this user signed in.
        signIn("9876543211")
    }

    @Test
    fun pendingFormPicksShgMemberChecksJobCardAndOpensVerification() {
        // Each dropdown gets its adapter only after the one above it has been picked, so every
        // pick is followed by a wait for the next adapter before the test reads its labels.
        val a = Robolectric.buildActivity(PendingGTFormActivity::class.java).setup().get()
        val b = a.binding
        assertTrue(waitFor { b.ddDistrict.adapter?.count == 2 })
        pick(b.ddDistrict, 0)
        assertTrue(waitFor { b.ddBlock.adapter != null })
        assertEquals(listOf("Budhni", "Ashta"), labels(b.ddBlock))
        pick(b.ddBlock, 1)
        assertTrue(waitFor { b.ddPanchayat.adapter != null })
        assertEquals(listOf("Kothri", "Bhanwar"), labels(b.ddPanchayat))
        pick(b.ddPanchayat, 0)
        assertTrue(waitFor { b.ddVillage.adapter != null })
        pick(b.ddVillage, 0)
        assertTrue(waitFor { b.ddSHG.adapter != null })
        assertEquals(listOf("Jai Maa Durga SHG (2 members)", "Laxmi SHG (1 members)"), labels(b.ddSHG))
        pick(b.ddSHG, 0)
        // Picking an SHG opens a plain AlertDialog listing its members; row 1 is checked to prove
        // the label format is "name (SHG code)".
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is AlertDialog })
        val members = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Geeta Verma (SHG7001-02)", members.listView.adapter.getItem(1))
        members.listView.performItemClick(null, 0, 0)
        members.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The SHG picked has 2 members, and row 0 is the member whose id is 9001.
        sweetConfirm()  // "Do you have a job card?" Yes
        assertTrue(b.VerifyJobCard.isShown)
        b.etJCnumber.setText("MP-23-002-001-001/101")
        b.btnGetJC.performClick()
        // The wait requires the card to be shown and filled, because the card can become visible
        // before the job-card number is written into it.
        assertTrue(waitFor { b.cardJobCardDetails.isShown && b.tvJobCardNo.text.isNotEmpty() })
        assertEquals(listOf("Ramesh Kumar", "OBC", "Yes"), listOf(b.tvHeadOfHousehold, b.tvCaste, b.tvBPLStatus).map { it.text.toString() })
        assertEquals(3, b.recyclerViewMembers.adapter!!.itemCount)
        assertTrue(visibleTexts(a).contains("Kamla Bai"))
        b.btnVerifyMember.performClick()
        val sent = shadowOf(a).nextStartedActivity
        assertEquals(VerifyMemberGTActivity::class.java.name, sent.component!!.className)
        assertEquals(9001, sent.getParcelableExtra<MemberGT>("member_data")!!.member_db_id)
        // Each extra is compared by position with the key list below. These are the same eleven
        // pairs that verifyScreen puts into its own intent.
        assertEquals(listOf("23", "2302", "130002", "501", "7001", "23", "482101", "MP-23-002-001-001/101", "Ramesh Kumar", "OBC", "Y"),
            listOf("district_id", "block_id", "gp_id", "village_id", "shg_id", "dist_cd", "lgdcd", "JobCardNo", "Head_of_household", "Caste", "BPL")
                .map { sent.getStringExtra(it) })
    }

    @Test
    fun jobCardUnknownLetsRetryAndInactiveCardClosesTheScreen() {
        val a = Robolectric.buildActivity(PendingGTFormActivity::class.java).setup().get()
        val b = a.binding
        assertTrue(waitFor { b.ddDistrict.adapter != null }); pick(b.ddDistrict, 0)
        assertTrue(waitFor { b.ddBlock.adapter != null }); pick(b.ddBlock, 1)
        assertTrue(waitFor { b.ddPanchayat.adapter != null }); pick(b.ddPanchayat, 0)
        assertTrue(waitFor { b.ddVillage.adapter != null }); pick(b.ddVillage, 0)
        assertTrue(waitFor { b.ddSHG.adapter != null }); pick(b.ddSHG, 0)
        // the member list closed without a choice opens again on the same SHG
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is AlertDialog })
        // The closed dialog is kept so that the wait below can tell the reopened list apart by
        // identity. Without that, the stale dialog would pass the check at once.
        val closed = (ShadowDialog.getLatestDialog() as AlertDialog).also { it.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() }
        pick(b.ddSHG, 0)
        assertTrue(waitFor { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== closed } })
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { listView.performItemClick(null, 1, 1); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        sweetConfirm()
        b.etJCnumber.setText("MP-23-002-001-001/999")
        b.btnGetJC.performClick()
        assertTrue(waitFor { sweetTitle() == "Job card not found" })
        sweetConfirm()
        // After the not-found alert is confirmed, the Get button is still enabled, so another
        // number can be tried on the same screen.
        assertTrue(b.btnGetJC.isEnabled)
        b.etJCnumber.setText("MP-23-002-001-001/102")
        b.btnGetJC.performClick()
        assertTrue(waitFor { sweetTitle() == "यह जॉब कार्ड निष्क्रिय है।" })
        sweetConfirm()
        // Confirming the inactive-card alert finishes the pending-form screen.
        assertTrue(a.isFinishing)
    }

    @Test
    fun samagraFamilyOfTheMemberIsListedWithFormCountsAndOpensKhasras() {
        val a = verifyScreen(kamla)
        val b = a.binding
        b.etSamagraId.setText("100200302")
        b.btnGetDetails.performClick()
        assertTrue(waitFor { b.rvFamilyList.adapter!!.itemCount == 3 })
        // After a successful fetch the same button shows "Reset".
        assertEquals("Reset", b.btnGetDetails.text.toString())
        // The order follows the views in the row layout, because texts walks children depth first.
        // A change to the layout order breaks this list.
        assertEquals(listOf("Ramesh Kumar", "Samagra ID: 100200301", "Forms Filled: 0", "Khasra Details"), texts(item(b.rvFamilyList, 0)))
        assertTrue(texts(item(b.rvFamilyList, 1)).contains("Kamala Bai"))
        // Submit stays hidden while no family member has a form counted.
        assertFalse(b.btnSubmit.isShown)
        // a form saved for Ramesh Kumar is counted when the screen comes back
        dao.insert(form("KH-501-112", "112", "100200301", "Ramesh Kumar"))
        // The count is read again on resume. The form inserted for Samagra id 100200301 then makes
        // row 0 read "Forms Filled: 1" and shows Submit.
        verify.pause().resume()
        assertTrue(waitFor { texts(item(b.rvFamilyList, 0)).contains("Forms Filled: 1") })
        assertTrue(b.btnSubmit.isShown)
        item(b.rvFamilyList, 1).findViewById<View>(R.id.btnGetKhasra).performClick()
        val sent = shadowOf(a).nextStartedActivity
        assertEquals(KhasraDetailsGTActivity::class.java.name, sent.component!!.className)
        // The family member's name and Samagra id come from row 1. The SHG id, SHG member name and
        // user id come from the screen's own intent, where user_Id is the member's id 9001.
        assertEquals(listOf("Kamala Bai", "100200302", "7001", "Kamla Bai", "9001"),
            listOf("fmember_name", "fmember_samagraid", "shg_id", "shg_memberName", "user_Id").map { sent.getStringExtra(it) })
    }

    @Test
    fun memberNotInTheSamagraFamilyIsRefused() {
        // This member's name does not occur in family 100200302, so the screen shows a toast and
        // leaves the list empty.
        val a = verifyScreen(MemberGT(9002, "Geeta Verma", "Mohan Verma", "SHG7001-02"))
        a.binding.etSamagraId.setText("100200302")
        a.binding.btnGetDetails.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Member name not found" })
        assertEquals(0, a.binding.rvFamilyList.adapter!!.itemCount)

        // a name that sounds the same, spelt with f for ph, is found
        val b = verifyScreen(MemberGT(9004, "Phoolwati Bai", "Ramlal", "SHG7002-02")).binding
        b.etSamagraId.setText("100200501")
        b.btnGetDetails.performClick()
        assertTrue(waitFor { b.rvFamilyList.adapter!!.itemCount == 2 })
    }

    @Test
    fun khasrasOfTheFamilyMemberNeedHalfAnAcreAndProceedToTheForm() {
        val a = khasraScreen("100200301")
        val rv = a.findViewById<RecyclerView>(R.id.rvKhasraList)
        val submit = a.findViewById<View>(R.id.btnSubmit)
        // The family member 100200301 has two khasras: 112 (0.1500 ha, shown as 0.37 acre) and
        // 113/1.
        assertTrue(waitFor { rv.adapter?.itemCount == 2 })
        assertTrue(texts(item(rv, 0)).containsAll(listOf("Khasra Number: 112", "KH-501-112", "0.37 acre (0.1500 ha)")))
        item(rv, 0).findViewById<View>(R.id.checkKhasra).performClick()
        // The condition never holds, so this call is only there for its wait. It gives the
        // checkbox handler time to act, so that the hidden check below cannot pass merely because
        // nothing has run yet.
        waitFor(1) { false }
        // 0.37 acre alone is below the half acre the test name requires, so Submit stays hidden.
        // With the second khasra the total is 0.67 ≥ 0.5 and Submit appears.
        assertFalse(submit.isShown)  // 0.37 acre
        item(rv, 1).findViewById<View>(R.id.checkKhasra).performClick()
        assertTrue(waitFor { submit.isShown })  // 0.67 acre
        submit.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Total Area: 0.67 Acre", dialog.findViewById<TextView>(R.id.tvTotalArea).text.toString())
        dialog.findViewById<View>(R.id.btnProceed).performClick()
        val sent = shadowOf(a).nextStartedActivity
        assertEquals(PlantationFormGTActivity::class.java.name, sent.component!!.className)
        // The ids and the numbers are joined with commas in the order the rows were checked, and
        // user_Id is still the SHG member's 9001.
        assertEquals(listOf("KH-501-112,KH-501-113", "112,113/1", "Ramesh Kumar", "100200301", "7001", "9001", "Kamla Bai"),
            listOf("selected_khasra_ids", "selected_khasra_numbers", "fmember_name", "fmember_samagraid", "shg_id", "user_Id", "memberName")
                .map { sent.getStringExtra(it) })
    }

    @Test
    fun khasrasOfASavedFormShowDone() {
        // A saved form whose comma-joined ids cover both khasras marks each of the two rows as
        // done.
        dao.insert(form("KH-501-112,KH-501-113", "112,113/1", "100200301", "Ramesh Kumar"))
        val rv = khasraScreen("100200301").findViewById<RecyclerView>(R.id.rvKhasraList)
        assertTrue(waitFor { rv.adapter?.itemCount == 2 })
        for (i in 0..1) {
            assertTrue(item(rv, i).findViewById<View>(R.id.btnDone).isShown)
            // Done rows show btnDone in place of the checkbox, so they cannot be chosen again.
            assertFalse(item(rv, i).findViewById<View>(R.id.checkKhasra).isShown)
        }
    }

    @Test
    fun submitPostsEachMemberOnceThenHistoryListsIt() {
        val a = verifyScreen(kamla)
        a.binding.etSamagraId.setText("100200302")
        a.binding.btnGetDetails.performClick()
        assertTrue(waitFor { a.binding.rvFamilyList.adapter!!.itemCount == 3 })
        // Three forms for two family members: one for 100200301 and two for 100200302. They are
        // inserted after the list is loaded and are picked up by the resume below.
        dao.insert(form("KH-501-112,KH-501-113", "112,113/1", "100200301", "Ramesh Kumar"))
        dao.insert(form("KH-501-240", "240", "100200302", "Kamala Bai"))
        dao.insert(form("KH-501-241", "241", "100200302", "Kamala Bai"))
        verify.pause().resume()
        assertTrue(waitFor { a.binding.btnSubmit.isShown })
        a.binding.btnSubmit.performClick()
        sweetConfirm()
        assertTrue(waitFor { sweetTitle()?.contains("SRLM") == true })
        // The success title carries an application number of the form SRLM followed by digits. It
        // is used to pick out this test's request among everything the stub has stored under
        // "gt-plantation".
        val no = Regex("SRLM\\d+").find(sweetTitle()!!)!!.value
        val sent = TestServer.stub.stored["gt-plantation"]!!.single { it["applicationNo"] == no }
        @Suppress("UNCHECKED_CAST")
        val members = sent["memberFamilyKhasraPlantDetails"] as List<Map<String, Any?>>
        // Each Samagra id appears once even though 100200302 has two forms. Sorting makes the
        // check independent of the order the members were sent in.
        assertEquals(listOf("100200301", "100200302"), members.map { it["familyMemberSamagraId"].toString() }.sorted())
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("KH-501-240", "KH-501-241"), (members.single { it["familyMemberName"] == "Kamala Bai" }["khasraDetails"] as List<Map<String, Any?>>).map { it["khasraId"].toString() }.sorted())
        assertEquals(listOf("9001", "100200302", "MP-23-002-001-001/101", 102.0), listOf(sent["memberId"], sent["userSamagraId"], sent["jobcardNo"], sent["createdBy"]))
        sweetConfirm()
        // Confirming the success alert leads to the home screen.
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        val h = Robolectric.buildActivity(FamilyHistoryActivity::class.java).setup().get()
        val list = h.findViewById<RecyclerView>(R.id.recyclerViewHistory)
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        // The last card is the one checked, so that any earlier submissions still held by the
        // server stay out of the assertions.
        val card = item(list, list.adapter!!.itemCount - 1)
        assertTrue(texts(card).containsAll(listOf("Kamla Bai", "Samagra ID: 100200302", "SHG ID: 7001", "Forms Filled: 2")))
        card.findViewById<View>(R.id.btnViewDetails).performClick()
        val d = next(h) as FamilyHistoryDetailActivity
        assertTrue(visibleTexts(d).containsAll(listOf("Member Name: Kamla Bai", "Samagra ID: 100200302")))
        // Row 1 is the family member with two forms. Its values come from the fixed fields of
        // `form`: latitude "23.15", plant area "2" and the mobile number, and the non-empty photo
        // field yields "Photo Available".
        assertTrue(texts(item(d.findViewById(R.id.recyclerViewFamilyMembers), 1)).containsAll(
            listOf("Kamala Bai", "Khasra Count: 2", "Khasra No. - 241", "Plant Area: 2", "Mobile: 9425012345", "Latitude: 23.15", "Photo Available")))
    }

    @Test
    fun partiallyGeoTaggedRowTakesACameraPhoto() {
        val screen = Robolectric.buildActivity(PartiallyGTActivity::class.java).setup()
        var a = screen.get()
        lateinit var rv: RecyclerView
        // The list is looked up again inside the condition on every try, so a RecyclerView added
        // to formContainer after setup is still found.
        assertTrue(waitFor { rv = a.findViewById<android.view.ViewGroup>(R.id.formContainer).getChildAt(0) as RecyclerView; rv.adapter!!.itemCount == 5 })
        assertEquals(listOf("Person 1", "Pending", "Tap to add photo"), texts(item(rv, 0)).take(3))
        item(rv, 0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.imgPhoto).performClick()
        val camera = shadowOf(a).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // The photo comes back as the "data" extra, which is how ACTION_IMAGE_CAPTURE returns a
        // thumbnail.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // The dialog shows the very bitmap that was returned, not a copy of it.
        assertEquals(photo, (dialog.findViewById<ImageView>(R.id.imgPhoto).drawable as BitmapDrawable).bitmap)
        dialog.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(waitFor { texts(item(rv, 0)).contains("Photo Added") })

        // a photo taken and the dialog cancelled: the photo stays, and the row shows it
        fun takePhoto(row: Int): Intent {
            item(rv, row).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgPhoto).performClick()
            return shadowOf(a).nextStartedActivityForResult.intent
        }
        shadowOf(a).receiveResult(takePhoto(1), Activity.RESULT_OK, Intent().putExtra("data", photo))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(waitFor { texts(item(rv, 1)).contains("Photo Added") })

        // the screen recreated while the camera app is open keeps its photos and takes the new one
        val asked = takePhoto(2)
        a = screen.recreate().get()
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // The recreated screen has new views, so the list has to be fetched again.
        rv = a.findViewById<android.view.ViewGroup>(R.id.formContainer).getChildAt(0) as RecyclerView
        // Rows 0 and 1 keep their photos through recreation and row 2 gets the late result. Row 3
        // was never touched and still reads Pending.
        assertTrue(waitFor { (0..2).all { texts(item(rv, it)).contains("Photo Added") } })
        assertTrue(texts(item(rv, 3)).contains("Pending"))
    }

    private fun verifyScreen(member: MemberGT): VerifyMemberGTActivity {
        val intent = Intent(app, VerifyMemberGTActivity::class.java).putExtra("member_data", member)
        mapOf("district_id" to "23", "block_id" to "2302", "gp_id" to "130002", "village_id" to "501", "shg_id" to "7001",
            "dist_cd" to "23", "lgdcd" to "482101", "JobCardNo" to "MP-23-002-001-001/101", "Head_of_household" to "Ramesh Kumar",
            "Caste" to "OBC", "BPL" to "Y").forEach { (k, v) -> intent.putExtra(k, v) }
        verify = Robolectric.buildActivity(VerifyMemberGTActivity::class.java, intent).setup()
        return verify.get()
    }

    private fun khasraScreen(samagraId: String): KhasraDetailsGTActivity {
        val intent = Intent(app, KhasraDetailsGTActivity::class.java).putExtra("fmember_name", "Ramesh Kumar")
            .putExtra("fmember_samagraid", samagraId).putExtra("district_id", "23").putExtra("block_id", "2302")
            .putExtra("gp_id", "130002").putExtra("village_id", "501").putExtra("shg_id", "7001")
            .putExtra("shg_memberName", "Kamla Bai").putExtra("user_Id", "9001")
        return Robolectric.buildActivity(KhasraDetailsGTActivity::class.java, intent).setup().get()
    }

    /** A completed form row as the plantation form saves it. */
    private fun form(ids: String, numbers: String, samagraId: String, name: String) = KhasraDetailEntity(ids, numbers, samagraId, name,
        "[[23.1, 77.1], [23.1, 77.2], [23.2, 77.2]]", "cGhvdG8=", "", "23.15", "77.15", "2", "", "9425012345", true)
}

/** Screen helpers of the plantation tests. */
object GtUi {
    /** Picks entry [i] of a dropdown as a tap on its open list does. */
    fun pick(dd: AutoCompleteTextView, i: Int) {
        // The click has to come first, because ListPopupWindow.getListView returns null until the
        // popup is showing.
        dd.performClick()
        // The popup is a private field of AutoCompleteTextView, so it is read through reflection.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(dd) as ListPopupWindow
        val list = popup.listView!!
        // getView builds a real row for the click to carry, and the position and id are both i.
        // This mirrors a user's tap, which the dropdown's item listener handles.
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
    }

    /**
     * Reads every adapter entry whether or not it is shown, using toString to get each label.
     */
    fun labels(dd: AutoCompleteTextView) = (0 until dd.adapter.count).map { dd.adapter.getItem(it).toString() }

    /** The texts inside [view]. */
    fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /** Row [i] of a list, scrolled into view. */
    fun item(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        // The wait's result is ignored; if the row never binds, the `!!` on the next line fails
        // the test.
        waitFor(2) { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Returns null unless the latest dialog is a SweetAlertDialog that is still showing, so a
     * dismissed alert never matches a title.
     */
    fun sweetTitle(): String? = (ShadowDialog.getLatestDialog() as? cn.pedant.SweetAlert.SweetAlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text)?.text?.toString()

    /** Presses the confirm button of the SweetAlert dialog on screen. */
    fun sweetConfirm() {
        // Waits up to 5 for a SweetAlert to show, but clicks whatever the latest dialog is even if
        // none appeared.
        waitFor(5) { (ShadowDialog.getLatestDialog() as? cn.pedant.SweetAlert.SweetAlertDialog)?.isShowing == true }
        val d: Dialog = ShadowDialog.getLatestDialog()
        d.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        // The wait with no condition lets the confirm handler run before the caller goes on.
        waitFor(1) { false }
    }
}
