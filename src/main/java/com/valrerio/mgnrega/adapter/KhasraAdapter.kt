/*
 * Shows KhasraItem records as item_khasra_info rows and lets the user tick the ones not yet marked
 * complete. Each row shows only the first detail and the first owner of its khasra. The
 * selectedItems set is shared by the checkbox listeners set up at bind time and the public
 * getters, and each change sends a copy of it to onSelectionChanged. Completion is read from
 * completedKhasraRows, a list of comma-separated id strings. updateCompletedKhasraRows replaces
 * that list, clears the selection and rebinds every row.
 */
package com.valrerio.mgnrega.adapter

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.model.KhasraItem

class KhasraAdapter(
    private val khasraList: List<KhasraItem>,
    private val districtId: String,
    private val blockId: String,
    private val gpId: String,
    private val villageId: String,
    private val shgId: String,
    private val fmemberName: String,
    private val fsamagraId: String,
    private val userId: String,
    private val memberName: String,
    private var completedKhasraRows: List<String>,
    private val onSelectionChanged: (List<KhasraItem>) -> Unit
) : RecyclerView.Adapter<KhasraAdapter.KhasraViewHolder>() {

    /**
     * Membership depends on KhasraItem's equals and hashCode. mutableSetOf keeps insertion order,
     * so the getters return ids in the order they were ticked.
     */
    private val selectedItems: MutableSet<KhasraItem> = mutableSetOf()

    inner class KhasraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvKhasraNo: TextView = itemView.findViewById(R.id.tvKhasraNo)
        val tvLandOwnership: TextView = itemView.findViewById(R.id.tvLandOwnershipType)
        val tvOwner: TextView = itemView.findViewById(R.id.tvOwnerName)
        val tvArea: TextView = itemView.findViewById(R.id.tvArea)
        val tvDistrict: TextView = itemView.findViewById(R.id.tvDistrict)
        val tvTehsil: TextView = itemView.findViewById(R.id.tvTehsil)
        val tvVillage: TextView = itemView.findViewById(R.id.tvVillage)
        val tvSamagraId: TextView = itemView.findViewById(R.id.tvSamagraIdOwner)
        val tvFetchedName: TextView = itemView.findViewById(R.id.tvFetchedName)
        val checkKhasra: CheckBox = itemView.findViewById(R.id.checkKhasra)
        val btnDone: Button = itemView.findViewById(R.id.btnDone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhasraViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_khasra_info, parent, false)
        Log.d("KhasraAdapter", "ViewHolder created for position")
        return KhasraViewHolder(view)
    }

    override fun onBindViewHolder(holder: KhasraViewHolder, position: Int) {
        Log.d("KhasraAdapter", "Binding item at position $position")
        val item = khasraList[position]

        // A missing id becomes blank, and isKhasraCompleted treats a blank id as never completed,
        // so that row always gets a checkbox.
        val khasraId = item.khasraId ?: ""
        val khasraNo = item.khasraNo ?: "N/A"
        val detail = item.khasraDetails?.firstOrNull()
        val owner = item.owners?.firstOrNull()

        Log.d("KhasraAdapter", "Binding khasra: ID=$khasraId, No=$khasraNo")

        // The number goes into tvFetchedName with a label, while the view named tvKhasraNo
        // receives the raw id.
        holder.tvFetchedName.text = "Khasra Number: $khasraNo"
        holder.tvKhasraNo.text = khasraId
        holder.tvLandOwnership.text = detail?.landOwnershipType ?: "N/A"
        // Name parts are joined with a space only once something has been written
        holder.tvOwner.text = buildString {
            owner?.firstName?.let { append(it) }
            owner?.middleName?.let {
                if (isNotEmpty()) append(" ")
                append(it)
            }
            owner?.lastName?.let {
                if (isNotEmpty()) append(" ")
                append(it)
            }
        }.ifBlank { "N/A" }

        // Survey area is in hectares; converted to acres for display
        val areaAcres = detail?.surveyArea?.toDoubleOrNull()?.times(2.47105)
        // For example, a surveyArea of "2.5" becomes 2.5 × 2.47105 = 6.177625, shown as "6.18 acre
        // (2.5000 ha)".
        holder.tvArea.text = String.format("%.2f acre (%.4f ha)", areaAcres, detail?.surveyArea?.toDoubleOrNull())

        holder.tvDistrict.text = owner?.district ?: "N/A"
        holder.tvTehsil.text = owner?.tehsil ?: "N/A"
        holder.tvVillage.text = owner?.village ?: "N/A"
        holder.tvSamagraId.text = owner?.samagraId ?: "N/A"

        val isKhasraSubmitted = isKhasraCompleted(khasraId)
        Log.d("KhasraAdapter", "Khasra $khasraId completion status: isCompleted=$isKhasraSubmitted")

        // Recycled holders still carry the listeners of the item they showed before. They are
        // cleared first so that setting isChecked below cannot add or remove the wrong item.
        holder.checkKhasra.setOnCheckedChangeListener(null)
        holder.itemView.setOnClickListener(null)

        if (isKhasraSubmitted) {
            holder.checkKhasra.visibility = View.GONE
            holder.btnDone.visibility = View.VISIBLE
            holder.btnDone.isEnabled = false // Disable button since action is completed
            holder.tvFetchedName.gravity = Gravity.START
            // Dropping a completed item here means it can no longer be reported by
            // getSelectedKhasraIds once it shows the done button.
            selectedItems.remove(item)
            Log.d("KhasraAdapter", "Showing done button for completed khasra: $khasraId")
        } else {
            holder.checkKhasra.visibility = View.VISIBLE
            holder.btnDone.visibility = View.GONE
            holder.tvFetchedName.gravity = Gravity.CENTER
            // The checked state is restored from the set before the new listener is attached, so
            // restoring it does not fire a selection change.
            holder.checkKhasra.isChecked = selectedItems.contains(item)
            holder.checkKhasra.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedItems.add(item)
                } else {
                    selectedItems.remove(item)
                }
                // The callback gets a snapshot list, so later changes to selectedItems do not show
                // up in what the caller already holds.
                onSelectionChanged(selectedItems.toList())
                Log.d("KhasraAdapter", "Selection changed: ${selectedItems.size} items selected")
            }
            // A tap anywhere on the row flips the checkbox, and that runs the listener above, so
            // both paths update the selection the same way.
            holder.itemView.setOnClickListener {
                holder.checkKhasra.isChecked = !holder.checkKhasra.isChecked
            }
            Log.d("KhasraAdapter", "Showing checkbox for incomplete khasra: $khasraId")
        }
    }

    override fun getItemCount(): Int = khasraList.size

    /**
     * The selection is emptied, the callback is told about the empty list, and every row is
     * rebound so visible checkboxes untick.
     */
    fun clearSelection() {
        selectedItems.clear()
        onSelectionChanged(selectedItems.toList())
        notifyDataSetChanged()
        Log.d("KhasraAdapter", "Selection cleared")
    }

    fun updateCompletedKhasraRows(newCompletedRows: List<String>) {
        // Blank rows are dropped before the list is stored. The selection is then reset because
        // newly completed items lose their checkboxes on rebind.
        completedKhasraRows = newCompletedRows.filter { it.isNotBlank() }
        selectedItems.clear()
        onSelectionChanged(selectedItems.toList())
        notifyDataSetChanged()
        Log.d("KhasraAdapter", "Updated completed khasra rows: ${completedKhasraRows.size} - Rows: $completedKhasraRows")
    }

    /**
     * Each row is split on commas and trimmed. For example, the row "K12, K15" gives ["K12",
     * "K15"], which matches khasraId "K15".
     */
    private fun isKhasraCompleted(khasraId: String): Boolean {
        if (khasraId.isBlank()) return false

        return completedKhasraRows.any { row ->
            val khasraIds = row.split(",").map { it.trim() }
            khasraIds.contains(khasraId.trim())
        }
    }

    /**
     * Items with a null or blank khasraId are left out, so the list can be shorter than the number
     * of ticked rows.
     */
    fun getSelectedKhasraIds(): List<String> {
        return selectedItems.mapNotNull { it.khasraId }.filter { it.isNotBlank() }
    }

    fun getSelectedKhasraIdsAsString(): String {
        return getSelectedKhasraIds().joinToString(",")
    }
}
