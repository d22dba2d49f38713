/*
 * Shows a fixed list of history places in a RecyclerView, one data-bound row per entry, and hands
 * an entry back to the caller when its upload icon is tapped. The list is read by position and
 * never changed here.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemNpPlacesHistoryBinding
import com.valrerio.mgnrega.model.NpPlacesHistoryData

class NpHistoryAdapter(
    private val placesList: List<NpPlacesHistoryData>,
    private val onItemClick: (NpPlacesHistoryData) -> Unit
) : RecyclerView.Adapter<NpHistoryAdapter.ViewHolder>() {

    // ViewHolder class using data binding
    class ViewHolder(val binding: ItemNpPlacesHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNpPlacesHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = placesList[position]
        holder.binding.data = item // Bind the data object

        // Set up the click listener on the upload icon
        holder.binding.imgUpload.setOnClickListener {
            onItemClick(item)
        }

        // Applies the new data at once, so the row is laid out with this item before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = placesList.size
}
