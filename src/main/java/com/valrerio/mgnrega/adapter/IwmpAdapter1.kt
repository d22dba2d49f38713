/*
 * Binds each IWMSType in a fixed list to an ItemIwmsBinding row through setData, using the same
 * layout and holder shape as IwmpAdapter. Unlike IwmpAdapter, onBindViewHolder attaches no click
 * listener to the row.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemIwmsBinding
import com.valrerio.mgnrega.model.IWMSType

class IwmpAdapter1(
    private val list: List<IWMSType>,
    private val onItemClick: (IWMSType) -> Unit
) : RecyclerView.Adapter<IwmpAdapter1.ViewHolder>() {
    class ViewHolder(val binding: ItemIwmsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemIwmsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = list[position]
        // Hands the whole item to the generated binding, which fills the row's views.
        holder.binding.setData(category)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
