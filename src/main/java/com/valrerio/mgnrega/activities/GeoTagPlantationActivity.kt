/*
 * Shows a menu screen with two buttons, each opening another screen through
 * Utility.startNewActivity. The toolbar's home icon is made visible and closes this screen. The
 * binding is created in onCreate before any listener is attached, because clickListeners reads
 * views from it.
 */
package com.valrerio.mgnrega.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityGeoTagPlantationBinding
import com.valrerio.mgnrega.utils.Utility

class GeoTagPlantationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGeoTagPlantationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_geo_tag_plantation)
        clickListeners()
    }


    private fun clickListeners() {
        binding.toolbar.imgHome.visibility = View.VISIBLE
        binding.toolbar.imgHome.setOnClickListener {
            finish()
        }

        // Opens the pending form list; this screen stays on the back stack unless startNewActivity
        // closes it.
        binding.btnPendingGT.setOnClickListener {
            Utility.startNewActivity(this, PendingGTFormActivity::class.java)

        }

        binding.btnSubmittedGT.setOnClickListener {
            Utility.startNewActivity(this, FamilyHistoryActivity::class.java)
        }


    }


}
