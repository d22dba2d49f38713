/*
 * Shows one history entry in detail. The header texts come from string extras, and the
 * family-member list comes from a JSON extra. onCreate runs setupUI, then setupRecyclerView, then
 * loadData; the adapter must exist before loadData hands it parsed data.
 */
package com.valrerio.mgnrega.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.FamilyMemberDetailAdapter
import com.valrerio.mgnrega.databinding.ActivityFamilyHistoryDetailBinding
import com.valrerio.mgnrega.model.HFamilyMember

class FamilyHistoryDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFamilyHistoryDetailBinding
    private lateinit var familyMemberAdapter: FamilyMemberDetailAdapter
    private val familyMembersList = mutableListOf<HFamilyMember>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamilyHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        setupRecyclerView()
        loadData()
    }

    private fun setupUI() {
        binding.toolbar.txtHeading.text = getString(R.string.ek_bagiya_ma_ke_naam)
        binding.toolbar.imgBack.setOnClickListener { finish() }

        // Set header data
        val memberName = intent.getStringExtra("member_name") ?: ""
        val samagraId = intent.getStringExtra("member_samagra_id") ?: ""
        val shgId = intent.getStringExtra("shg_id") ?: ""

        binding.txtMemberName.text = getString(R.string.member_name1) + ": $memberName"
        binding.txtSamagraId.text = getString(R.string.samagra_id) + " $samagraId"
        binding.txtShgId.text = getString(R.string.shg_id1) + ": $shgId"
    }

    private fun setupRecyclerView() {
        familyMemberAdapter = FamilyMemberDetailAdapter(
            onItemClick = { familyMember ->
                Log.d("FamilyDetail", "Family member clicked: ${familyMember.familyMemberName}")
            }
        )
        binding.recyclerViewFamilyMembers.apply {
            layoutManager = LinearLayoutManager(this@FamilyHistoryDetailActivity)
            adapter = familyMemberAdapter
        }
    }

    /**
     * A non-empty parsed list is shown in the RecyclerView. A missing or empty extra, an empty
     * array, or any parse exception shows the no-data text instead; an exception is also logged.
     */
    private fun loadData() {
        try {
            val familyDetailsJson = intent.getStringExtra("family_details")
            if (!familyDetailsJson.isNullOrEmpty()) {
                val gson = Gson()
                // The TypeToken keeps the element type HFamilyMember at runtime. Without it, Gson
                // would parse the elements into generic maps instead of HFamilyMember objects.
                val type = object : TypeToken<List<HFamilyMember>>() {}.type
                val familyDetails: List<HFamilyMember> = gson.fromJson(familyDetailsJson, type)

                // The list is cleared before adding, so it mirrors only the latest parse and never
                // accumulates duplicates.
                familyMembersList.clear()
                familyMembersList.addAll(familyDetails)

                familyMemberAdapter.updateData(familyDetails)

                // The visibility of the empty-state text and the list follows the parsed list's
                // size, so exactly one of them is visible.
                binding.txtNoData.visibility = if (familyDetails.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerViewFamilyMembers.visibility = if (familyDetails.isEmpty()) View.GONE else View.VISIBLE

            } else {
                binding.txtNoData.visibility = View.VISIBLE
                binding.recyclerViewFamilyMembers.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("FamilyDetail", "Error loading data", e)
            binding.txtNoData.visibility = View.VISIBLE
            binding.recyclerViewFamilyMembers.visibility = View.GONE
        }
    }
}
