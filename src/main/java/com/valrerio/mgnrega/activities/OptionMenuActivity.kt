/*
 * Shows the option menu layout through data binding and adds no behaviour of its own.
 */
package com.valrerio.mgnrega.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.databinding.ActivityOptionMenuBinding

class OptionMenuActivity : AppCompatActivity() {
    /**
     * It is public and lateinit, and it is assigned only when setContentView runs in onCreate.
     */
    lateinit var binding: ActivityOptionMenuBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, R.layout.activity_option_menu)
    }
}
