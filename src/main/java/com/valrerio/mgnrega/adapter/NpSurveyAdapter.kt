package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemNpSureveyLocalBinding
import com.valrerio.mgnrega.model.NPSurveyWithNames

class NpSurveyAdapter(
    private val surveyList: MutableList<NPSurveyWithNames>,
    private val onItemClick: (NPSurveyWithNames) -> Unit
) : RecyclerView.Adapter<NpSurveyAdapter.ViewHolder>() {

    // ViewHolder class using data binding
    class ViewHolder(val binding: ItemNpSureveyLocalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNpSureveyLocalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = surveyList[position]
        holder.binding.data = item // Bind the data object
        // Set up the click listener on the upload icon
        holder.binding.imgUpload.setOnClickListener {
            onItemClick(item)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = surveyList.size

    // Method to update the list and notify the adapter
    fun updateList(newList: List<NPSurveyWithNames>) {
        // newList must be a different object from surveyList, because clear() runs before
        // addAll().
        surveyList.clear()
        surveyList.addAll(newList)
        notifyDataSetChanged()
    }

    fun removeItem(item: NPSurveyWithNames) {
        // Rows are matched by id, not by reference. Only the first row with that id is removed,
        // and an unknown id changes nothing.
        val position = surveyList.indexOfFirst { it.id == item.id }
        if (position != -1) {
            surveyList.removeAt(position)
            // Uses the index from before the removal, so only that row is animated out.
            notifyItemRemoved(position)
        }
    }

}
