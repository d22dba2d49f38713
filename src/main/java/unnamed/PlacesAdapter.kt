/*
 * Shows a fixed list of PlacesOnRouteData in item_place rows, each labelled with the item's
 * toString(). A tap on a row passes that item to onItemClick. The list is used as given, with no
 * diffing or change notification here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.model.PlacesOnRouteData

/**
 * Lists the place types a route point can be tagged with. A row tap hands the chosen type back.
 */
class PlacesAdapter(
    private val list: List<PlacesOnRouteData>,
    private val onItemClick: (PlacesOnRouteData) -> Unit
) : RecyclerView.Adapter<PlacesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_place, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.textViewItem.text = item.toString()
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * The TextView is looked up once per holder, so binds do no view search.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewItem: TextView = itemView.findViewById(R.id.textViewItem)
    }
}
