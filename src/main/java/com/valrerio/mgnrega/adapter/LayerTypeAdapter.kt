/*
 * Lists LayerTypeData items using the data-binding layout DownloadLayerBinding. Tapping a row
 * hands that row's item to onItemClick.
 */
package com.valrerio.mgnrega.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.DownloadLayerBinding
import com.valrerio.mgnrega.model.LayerTypeData

class LayerTypeAdapter(
    private val context: Context,
    private val list: List<LayerTypeData>,
    private val onItemClick: (LayerTypeData) -> Unit
) : RecyclerView.Adapter<LayerTypeAdapter.ViewHolder>() {

    class ViewHolder(val binding: DownloadLayerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LayerTypeData) {
            binding.data = data
            // Applies the new data variable right away, so a recycled row does not briefly show
            // the values of the item it held before.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DownloadLayerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.bind(item)
        // The listener is set again on every bind, so it always captures the item currently shown
        // in this holder.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = list.size


}
