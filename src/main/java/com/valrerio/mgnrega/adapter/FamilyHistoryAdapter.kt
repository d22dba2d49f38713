/*
 * Shows a user's submitted family records in a RecyclerView, one row per HInsertedDataByUserItem.
 * The adapter owns a private mutable list that updateData, addItem, removeItem and clearData
 * change, and each of these makes the matching notify call so the view stays in step with the
 * list. Each row shows the member name, Samagra ID, SHG ID and a forms-filled count, and routes
 * taps on the row and on View Details to the two callbacks given at construction.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemFamilyHistoryBinding
import com.valrerio.mgnrega.model.HInsertedDataByUserItem

/**
 * onItemClick fires for a tap anywhere on the row; onViewDetailsClick fires only for the View
 * Details button.
 */
class FamilyHistoryAdapter(
    private val onItemClick: (HInsertedDataByUserItem) -> Unit,
    private val onViewDetailsClick: (HInsertedDataByUserItem) -> Unit

) : RecyclerView.Adapter<FamilyHistoryAdapter.HistoryViewHolder>() {

    private var historyList = mutableListOf<HInsertedDataByUserItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemFamilyHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(historyList[position])
    }

    override fun getItemCount(): Int = historyList.size

    /**
     * Update existing data with new list
     */
    fun updateData(newData: List<HInsertedDataByUserItem>) {
        historyList.clear()
        historyList.addAll(newData)
        // The old and new lists are not compared, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Add single item to existing list
     */
    fun addItem(item: HInsertedDataByUserItem) {
        historyList.add(item)
        // The item is appended, so its position is the last index: with 3 items before the call,
        // size becomes 4 and position 3 is inserted.
        notifyItemInserted(historyList.size - 1)
    }

    /**
     * Remove item from list
     */
    fun removeItem(position: Int) {
        // Out-of-range positions, including -1, are ignored, so neither an exception nor a notify
        // happens.
        if (position in 0 until historyList.size) {
            historyList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Clear all data
     */
    fun clearData() {
        // The size must be read before clear(), because it is 0 afterwards; with 5 rows this sends
        // notifyItemRangeRemoved(0, 5).
        val itemCount = historyList.size
        historyList.clear()
        notifyItemRangeRemoved(0, itemCount)
    }

    /**
     * Get current data list
     */
    fun getCurrentData(): List<HInsertedDataByUserItem> {
        // Returns a copy, so callers cannot change the adapter's list without the matching notify
        // calls.
        return historyList.toList()
    }

    inner class HistoryViewHolder(
        private val binding: ItemFamilyHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(historyItem: HInsertedDataByUserItem) {
            binding.apply {
                // Set member name
                txtMemberName.text = historyItem.memberName

                // Display Samagra ID
                txtSamagraId.text = "Samagra ID: ${historyItem.userSamagraId}"

                // Display SHG ID
                txtShgId.text = "SHG ID: ${historyItem.shgId}"

                // Display filled form count
                val memberCount = historyItem.MemberFamilyKhasraPlantDetails?.size ?: 0
                // A null plant-details list is counted as 0 forms.
                txtFamilyMembersCount.text = "Forms Filled: $memberCount"

                // Setup View Details button click
                btnViewDetails.visibility = View.VISIBLE
                btnViewDetails.setOnClickListener {
                    onViewDetailsClick(historyItem)
                }

                // Set click listener for item
                root.setOnClickListener {
                    onItemClick(historyItem)
                }
            }

        }
    }
}
