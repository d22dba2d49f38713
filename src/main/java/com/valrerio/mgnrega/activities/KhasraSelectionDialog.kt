/*
 * Shows a confirmation dialog that lists the chosen khasra records, each with its number, its area
 * in acres and its first owner's name, plus a line with the total area. onCreate sets a layout
 * with no title bar, and setupDialog then wires up the list, the total and two buttons. Proceed
 * dismisses the dialog and then runs the caller's callback; Cancel only dismisses it.
 */
package com.valrerio.mgnrega.activities

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.model.KhasraItem

class KhasraSelectionDialog(
    context: Context,
    private val selectedKhasraList: List<KhasraItem>,
    private val onProceed: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_khasra_selection)

        // Must come after setContentView, because setupDialog looks up its views in that layout.
        setupDialog()
    }

    private fun setupDialog() {
        val rvSelectedKhasra = findViewById<RecyclerView>(R.id.rvSelectedKhasra)
        val tvTotalArea = findViewById<TextView>(R.id.tvTotalArea)
        val btnProceed = findViewById<Button>(R.id.btnProceed)
        val btnCancel = findViewById<Button>(R.id.btnCancel)

        rvSelectedKhasra.layoutManager = LinearLayoutManager(context)
        rvSelectedKhasra.adapter = KhasraDialogAdapter(selectedKhasraList)

        // Calculate total area
        var totalAreaAcres = 0.0
        // Adds up surveyArea from the first khasraDetails entry of each item, using the same
        // factor as the rows. Items with no details or a non-numeric area add 0. Example: areas
        // "1.0" and "0.5" give 1.5 × 2.47105 = 3.706575, shown as "Total Area: 3.71 Acre".
        selectedKhasraList.forEach { khasra ->
            val survey = khasra.khasraDetails?.firstOrNull()
            totalAreaAcres += (survey?.surveyArea?.toDoubleOrNull() ?: 0.0) * 2.47105
        }

        tvTotalArea.text = "Total Area: %.2f Acre".format(totalAreaAcres)

        // The dialog is dismissed first, so the callback runs after it is gone.
        btnProceed.setOnClickListener {
            dismiss()
            onProceed()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    // ===============================
    // ADAPTER FOR DIALOG
    // ===============================
    private inner class KhasraDialogAdapter(private val khasraList: List<KhasraItem>) :
        RecyclerView.Adapter<KhasraDialogAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_khasra_dialog, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val khasra = khasraList[position]
            // Each row shows only the first detail entry and the first owner of its item.
            val khasraDetail = khasra.khasraDetails?.firstOrNull()
            val owner = khasra.owners?.firstOrNull()

            // Khasra Number
            holder.tvKhasraNo.text = khasra.khasraNo ?: "N/A"

            // Area (hectare -> acre)
            val areaAcre = khasraDetail?.surveyArea?.toDoubleOrNull()?.times(2.47105)
            // A missing or unparseable area gives null and shows "N/A". Otherwise the value has
            // two decimals, so "2" becomes 4.9421, shown as "4.94".
            holder.tvArea.text = areaAcre?.let { "%.2f".format(it) } ?: "N/A"

            // Owner name (nullable safe)
            holder.tvOwner.text = buildString {
                // When there is no owner, or no name parts, the built string is blank and ifBlank
                // shows "N/A".
                owner?.firstName?.let { append(it) }
                owner?.middleName?.let {
                    // A space is added only when text is already there, so a missing first name
                    // leaves no leading space.
                    if (isNotEmpty()) append(" ")
                    append(it)
                }
                owner?.lastName?.let {
                    if (isNotEmpty()) append(" ")
                    append(it)
                }
            }.ifBlank { "N/A" }

        }

        override fun getItemCount(): Int = khasraList.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvKhasraNo: TextView = itemView.findViewById(R.id.tvKhasraNo)
            val tvArea: TextView = itemView.findViewById(R.id.tvArea)
            val tvOwner: TextView = itemView.findViewById(R.id.tvOwner)
        }
    }

}
