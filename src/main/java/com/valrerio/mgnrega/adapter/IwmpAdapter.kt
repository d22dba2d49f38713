/*
 * Shows a fixed list of IWMSType items, each bound to an ItemIwmsBinding row through setData. A
 * tap on a row's categoryTitle view calls the onItemClick callback with that row's item.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemIwmsBinding
import com.valrerio.mgnrega.model.IWMSType

class IwmpAdapter(
    private val list: List<IWMSType>,
    private val onItemClick: (IWMSType) -> Unit
) : RecyclerView.Adapter<IwmpAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemIwmsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemIwmsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = list[position]
        holder.binding.setData(category)

        // Set on every bind, so a recycled holder calls back with the item it now shows.
        holder.binding.categoryTitle.setOnClickListener {
            onItemClick(category)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
