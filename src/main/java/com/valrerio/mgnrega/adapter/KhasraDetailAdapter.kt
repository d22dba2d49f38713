/*
 * Shows a fixed list of HKhasraDetail records as read-only rows through view binding. There is no
 * click handling or selection, and the list passed to the constructor is used as given.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemKhasraDetailBinding
import com.valrerio.mgnrega.model.HKhasraDetail

class KhasraDetailAdapter(
    private val khasraList: List<HKhasraDetail>
) : RecyclerView.Adapter<KhasraDetailAdapter.KhasraViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhasraViewHolder {
        val binding = ItemKhasraDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return KhasraViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KhasraViewHolder, position: Int) {
        holder.bind(khasraList[position])
    }

    override fun getItemCount(): Int = khasraList.size

    inner class KhasraViewHolder(
        private val binding: ItemKhasraDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(khasraDetail: HKhasraDetail) {
            binding.txtKhasraId.text = "Khasra No. - ${khasraDetail.khasraNumber}"
            binding.txtPlantArea.text = "Plant Area: ${khasraDetail.plantArea}"
            // Only the mobile number falls back to "N/A". The other fields are inserted into their
            // labels as they are.
            binding.txtMobileNumber.text = "Mobile: ${khasraDetail.mobile_number ?: "N/A"}"
            binding.txtLatitude.text = "Latitude: ${khasraDetail.latitude}"
            binding.txtLongitude.text = "Longitude: ${khasraDetail.longitude}"
            // The photo value is only checked for being non-empty, and its contents are never
            // shown.
            binding.txtPhoto.text = if (khasraDetail.photo.isNotEmpty()) "Photo Available" else "No Photo"
        }
    }
}
