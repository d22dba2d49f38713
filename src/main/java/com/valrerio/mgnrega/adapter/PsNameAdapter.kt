/*
 * Lists sites by their ps_name in a RecyclerView and reports the tapped site to the caller.
 * updateData swaps in a new list reference and redraws every row, because no per-item diff is
 * computed.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemPsNameBinding
import com.valrerio.mgnrega.model.PMKSYSite

class PsNameAdapter(
    private var items: List<PMKSYSite>,
    private val onItemClick: (PMKSYSite) -> Unit
) : RecyclerView.Adapter<PsNameAdapter.PsNameViewHolder>() {

    fun updateData(newSites: List<PMKSYSite>) {
        items = newSites
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PsNameViewHolder {
        val binding = ItemPsNameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PsNameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PsNameViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inner so the holder can reach the adapter's onItemClick.
     */
    inner class PsNameViewHolder(val binding: ItemPsNameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(site: PMKSYSite) {
            binding.psName = site.ps_name  // Set the ps_name to the binding
            // The listener is reset on each bind, so a recycled row reports the site it now shows.
            binding.root.setOnClickListener {
                onItemClick(site)  // Handle the click event
            }
        }
    }
}
