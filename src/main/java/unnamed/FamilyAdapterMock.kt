/*
 * Shows FamilyMember rows through ListAdapter, which diffs each submitted list against the
 * previous one using DiffCallback before updating rows. Each holder binds one member through
 * ItemFamilyMemberBinding. Both the whole row and the khasra button call onMemberClick with that
 * row's member.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.databinding.ItemFamilyMemberBinding
import com.valrerio.mgnrega.model.FamilyMember

/**
 * Lists the Samagra family with each member's filled-form count. The row tap and the khasra button
 * both hand the member to onMemberClick.
 */
class FamilyAdapterMock(
    private val onMemberClick: (FamilyMember) -> Unit
) : ListAdapter<FamilyMember, FamilyAdapterMock.FamilyViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyViewHolder {
        val binding = ItemFamilyMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FamilyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FamilyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class FamilyViewHolder(
        private val binding: ItemFamilyMemberBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder reports the member it now
         * shows, not the one it was first bound to.
         */
        fun bind(member: FamilyMember) {
            binding.apply {
                tvMemberName.text = member.name
                tvSamagraId.text = "Samagra ID: ${member.samagraId}"
                tvFormFilledCount.text = "Forms Filled: ${member.formFilledCount}"
                btnGetKhasra.setOnClickListener { onMemberClick(member) }
                root.setOnClickListener { onMemberClick(member) }
            }
        }
    }

    /**
     * A member is the same row by Samagra id; a changed count rebinds it.
     */
    private object DiffCallback : DiffUtil.ItemCallback<FamilyMember>() {
        override fun areItemsTheSame(oldItem: FamilyMember, newItem: FamilyMember) =
            oldItem.samagraId == newItem.samagraId

        /**
         * Compares with ==, so what counts as changed is decided by FamilyMember's equals. A
         * member whose Samagra id is kept but whose other values differ is rebound in place rather
         * than removed and inserted.
         */
        override fun areContentsTheSame(oldItem: FamilyMember, newItem: FamilyMember) =
            oldItem == newItem
    }
}
