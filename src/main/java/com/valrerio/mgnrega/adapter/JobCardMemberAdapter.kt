/*
 * Shows job card members as cards with name, relation, ABPS status and a gender badge, and tints
 * the card red when a member's event flag is "D". The list can be swapped through updateMembers,
 * which redraws every row.
 */
package com.valrerio.mgnrega.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.model.Applicant

class JobCardMemberAdapter(private var members: List<Applicant>) :
    RecyclerView.Adapter<JobCardMemberAdapter.MemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_member_card, parent, false)
        return MemberViewHolder(view)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = members[position]
        holder.tvMemberName.text = member.applicant_name ?: "N/A"
        val ctx = holder.itemView.context
        // The relation label comes from a string resource and is followed by the value, or "N/A"
        // when it is null.
        holder.tvRelation.text = "${ctx.getString(R.string.relation)} ${member.relation ?: "N/A"}"
        holder.tvABPS.text = ctx.getString(R.string.abps, member.ABPS_enabled ?: "N/A")

        // Matching ignores case, so "male", "M" and "m" give M in blue; any other value, including
        // null, gives F in purple.
        val isMale = member.gender?.uppercase() == "MALE" || member.gender?.uppercase() == "M"
        holder.tvGender.text = if (isMale) "M" else "F"
        val genderColor = ContextCompat.getColor(
            holder.itemView.context,
            if (isMale) android.R.color.holo_blue_bright else android.R.color.holo_purple
        )
        holder.tvGender.setBackgroundColor(genderColor)


        // Set background based on event flag
        val bgRes = if (member.event_flag?.uppercase() == "D") {
            R.drawable.member_bg_red // Red background for event flag "D"
        } else {
            R.drawable.member_bg // Normal background
        }
        holder.itemView.background = ContextCompat.getDrawable(ctx, bgRes)
    }

    override fun getItemCount(): Int = members.size

    /**
     * Replaces the whole list and redraws all rows at once, without working out which items
     * changed.
     */
    fun updateMembers(newMembers: List<Applicant>) {
        members = newMembers
        notifyDataSetChanged()
    }

    class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMemberName: TextView = itemView.findViewById(R.id.tvMemberName)
        val tvGender: TextView = itemView.findViewById(R.id.tvGender)
        val tvRelation: TextView = itemView.findViewById(R.id.tvRelation)
        val tvABPS: TextView = itemView.findViewById(R.id.tvABPS)
    }
}
