/*
 * Greeting shows "Hello <name>!" and takes the caller's modifier, so the Scaffold's padding can be
 * passed in; GreetingPreview draws it inside MGNREGATheme on a background for the design preview.
 */
@file:JvmName("MainActivityKt")

package com.valrerio.mgnrega

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valrerio.mgnrega.ui.theme.MGNREGATheme

@Composable
public fun Greeting(name: String, modifier: Modifier = Modifier) {
   Text(modifier = modifier, text = "Hello $name!")
}

@Preview(
   showBackground = true
)
@Composable
public fun GreetingPreview() {
   MGNREGATheme(content = {
      Greeting(name = "Android")
   })
}
