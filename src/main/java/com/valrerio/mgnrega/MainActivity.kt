/*
 * Activity that turns on edge-to-edge drawing and then sets the themed greeting screen from
 * ComposableSingletons as its Compose content.
 */
package com.valrerio.mgnrega

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      enableEdgeToEdge()
      setContent(content = ComposableSingletons.themedScreen)
   }
}
