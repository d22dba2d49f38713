/*
 * Shows a fixed, hard-coded list of work types in a RecyclerView. Tapping a row only shows a toast
 * with its name, and the toolbar back icon closes the screen. No server or database data is
 * involved.
 */
package com.valrerio.mgnrega.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.adapter.IwmpAdapter1
import com.valrerio.mgnrega.databinding.ActivityIwmplist1Binding
import com.valrerio.mgnrega.model.IWMSType

class IWMPListActivity1 : AppCompatActivity() {
    private lateinit var binding: ActivityIwmplist1Binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iwmplist1)
        clickListeners()
        formList()

    }

    private fun formList() {
        // The entries are built with two arguments, leaving IWMSType's third value at its default.
        // The ids run 1 to 12 with 7 left out, so they are not list positions.
        val itemList = listOf(
            IWMSType("1", "Plantation on Government Land"),
            IWMSType("2", "Controur Trench"),
            IWMSType("3", "CPT/Fencing on Plantation"),
            IWMSType("4", "Gabian structure"),
            IWMSType("5", "Amrit Sarovar"),
            IWMSType("6", "Tank  other than Amrit Sarovar"),
            IWMSType("8", "Farm Pond"),
            IWMSType("9", "Masonary Check Dam/Stop Dam"),
            IWMSType("10", "Recharge Shaft"),
            IWMSType("11", "Dug Well Recharge"),
            IWMSType("12", "Bore Well Recharge"),
            )
        setAdapter(itemList)

    }

    private fun setAdapter(itemList: List<IWMSType>) {
        // Create the adapter
        val adapter = IwmpAdapter1(itemList) { item ->
            // Handle the item click
            Toast.makeText(this, "Item clicked: ${item.name}", Toast.LENGTH_SHORT).show()
        }

        // Get the RecyclerView from the binding
        val recyclerView = binding.recyclerView

        // Set the layout manager
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Set the adapter
        recyclerView.adapter = adapter
    }


    private fun clickListeners() {
        binding.toolbar.imgBack.setOnClickListener {
            finish()
        }
    }
}
