package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ItemPlaceLocalBinding
import com.valrerio.mgnrega.model.AddPlaceRequest
import com.squareup.picasso.Picasso
import java.io.File

class PlacesAdapterDb(private val placesList: MutableList<AddPlaceRequest>,
                      private val onItemClick: (AddPlaceRequest) -> Unit) :
    RecyclerView.Adapter<PlacesAdapterDb.ViewHolder>() {

    class ViewHolder(val binding: ItemPlaceLocalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlaceLocalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = placesList[position]
        holder.binding.place = place // Bind the single object to the layout

        // Click listener on the upload icon
        holder.binding.imgUpload.setOnClickListener {
            onItemClick(place)
        }

        holder.binding.executePendingBindings()

        // imagePath is opened as a file path, not decoded. default_image shows while loading,
        // so a reused row never flashes its old picture. It also shows when the file is missing or
        // unreadable.
        Picasso.get()
            .load(File(place.imagePath))  // Convert String to File, then load it
            .placeholder(R.drawable.default_image)  // Image to show while loading
            .error(R.drawable.default_image)  // Image to show on error
            .into(holder.binding.imgView)  // ImageView where the image will be displayed
    }
    override fun getItemCount(): Int = placesList.size
    fun removeItem(item: AddPlaceRequest) {
        val position = placesList.indexOfFirst { it.id == item.id }
        if (position != -1) {
            placesList.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
