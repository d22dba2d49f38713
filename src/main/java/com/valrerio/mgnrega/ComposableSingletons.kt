package com.valrerio.mgnrega

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valrerio.mgnrega.ui.theme.MGNREGATheme

/**
 * Content for the Scaffold. The PaddingValues it receives are the Scaffold's inner padding, and
 * applying them keeps the greeting out of the areas the Scaffold reserves.
 */
public object ComposableSingletons {
   internal val lambda_1: @Composable (PaddingValues) -> Unit = @Composable {
      val innerPadding: PaddingValues = it
      Greeting(
         name = "Android",
         modifier = Modifier.padding(innerPadding)
      )
   }

   internal val lambda_2: @Composable () -> Unit = @Composable {
      Scaffold(
         modifier = Modifier.fillMaxSize(),
         content = lambda_1
      )
   }

   /**
    * Root content that setContent installs: the theme wraps the Scaffold, which wraps the padded
    * greeting.
    */
   internal val lambda_3: @Composable () -> Unit = @Composable {
      MGNREGATheme(content = lambda_2)
   }

   internal val lambda_4: @Composable () -> Unit = @Composable {
      Greeting(
         name = "Android"
      )
   }
}
