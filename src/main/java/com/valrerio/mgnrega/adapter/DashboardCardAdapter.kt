/*
 * Binds a fixed list of DashboardCard items into item_card rows. Each row shows the card's title
 * and icon and passes the tapped card to the caller's onClick.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.model.DashboardCard

/**
 * The list is read as given, and the adapter has no method to change it, so a different set of
 * cards needs a new adapter.
 */
class DashboardCardAdapter(
    private val items: List<DashboardCard>,
    private val onClick: (DashboardCard) -> Unit
) : RecyclerView.Adapter<DashboardCardAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = items[position]
        holder.title.text = card.title
        holder.icon.setImageResource(card.iconResId)
        // The listener is set again on every bind, so a recycled row reports the card at its
        // current position and not an earlier one.
        holder.view.setOnClickListener { onClick(card) }
    }

    override fun getItemCount() = items.size

    inner class CardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imgIcon)
        val title: TextView = view.findViewById(R.id.txtTitle)

    }
}
