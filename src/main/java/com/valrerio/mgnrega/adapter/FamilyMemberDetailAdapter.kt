/*
 * Lists HFamilyMember entries, one row per member, showing the member's name, Samagra ID and
 * khasra count. Each row also holds a nested RecyclerView of that member's khasra details, driven
 * by KhasraDetailAdapter. When a member has no khasra details, the nested list is hidden and a
 * no-data message is shown instead. updateData replaces the whole list, and row taps are passed to
 * onItemClick.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemFamilyMemberDetailBinding
import com.valrerio.mgnrega.model.HFamilyMember

class FamilyMemberDetailAdapter(
    private val onItemClick: (HFamilyMember) -> Unit
) : RecyclerView.Adapter<FamilyMemberDetailAdapter.FamilyMemberViewHolder>() {

    /**
     * This list is private and only replaced through updateData, so the item count and the
     * notifications stay in step.
     */
    private var familyMembersList = mutableListOf<HFamilyMember>()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyMemberViewHolder {
        val binding = ItemFamilyMemberDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FamilyMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FamilyMemberViewHolder, position: Int) {
        holder.bind(familyMembersList[position])
    }

    override fun getItemCount(): Int = familyMembersList.size

    /**
     * Update the adapter data
     */
    fun updateData(newData: List<HFamilyMember>) {
        familyMembersList.clear()
        familyMembersList.addAll(newData)
        // The lists are not compared, so every row is rebound.
        notifyDataSetChanged()
    }

    inner class FamilyMemberViewHolder(
        private val binding: ItemFamilyMemberDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(familyMember: HFamilyMember) {
            binding.apply {
                // Set basic family member info
                txtFamilyMemberName.text = familyMember.familyMemberName
                txtFamilyMemberSamagraId.text = "Samagra ID: ${familyMember.familyMemberSamagraId}"

                // Set khasra count and details
                val khasraCount = familyMember.khasraDetails?.size ?: 0
                // A null khasraDetails is counted as 0, which is the same case that shows the
                // no-data message below.
                txtKhasraCount.text = "Khasra Count: $khasraCount"

                // Setup nested RecyclerView for khasra details
                val khasraAdapter = KhasraDetailAdapter(familyMember.khasraDetails ?: emptyList())
                // A new KhasraDetailAdapter and layout manager are set on every bind, so a
                // recycled row never keeps the previous member's khasra list.
                recyclerViewKhasraDetails.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = khasraAdapter
                    // With nested scrolling off, the outer list handles scroll gestures and the
                    // inner list moves with it.
                    isNestedScrollingEnabled = false
                }

                // Show/hide no data message
                if (familyMember.khasraDetails.isNullOrEmpty()) {
                    recyclerViewKhasraDetails.visibility = View.GONE
                    txtNoKhasraData.visibility = View.VISIBLE
                } else {
                    recyclerViewKhasraDetails.visibility = View.VISIBLE
                    txtNoKhasraData.visibility = View.GONE
                }

                // Set click listener for family member item
                root.setOnClickListener {
                    onItemClick(familyMember)
                }
            }
        }
    }
}
