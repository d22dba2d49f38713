/*
 * Holds the composable lambdas that build the launch screen, from the outside in. themedScreen
 * wraps scaffoldScreen in MGNREGATheme, scaffoldScreen fills the screen with a Scaffold, and
 * scaffoldContent passes the Scaffold's inner padding to Greeting. previewGreeting draws Greeting
 * alone, with no theme or padding.
 */
package com.valrerio.mgnrega

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valrerio.mgnrega.ui.theme.MGNREGATheme

public object ComposableSingletons {
   internal val scaffoldContent: @Composable (PaddingValues) -> Unit = @Composable { innerPadding ->
      Greeting(
         name = "Android",
         modifier = Modifier.padding(innerPadding)
      )
   }

   internal val scaffoldScreen: @Composable () -> Unit = @Composable {
      Scaffold(
         modifier = Modifier.fillMaxSize(),
         content = scaffoldContent
      )
   }

   internal val themedScreen: @Composable () -> Unit = @Composable {
      MGNREGATheme(content = scaffoldScreen)
   }

   internal val previewGreeting: @Composable () -> Unit = @Composable {
      Greeting(
         name = "Android"
      )
   }
}
