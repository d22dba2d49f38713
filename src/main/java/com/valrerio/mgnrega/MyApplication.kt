/*
 * Stores the running Application in a static field during onCreate, so code without its own
 * Context can get one from MyApplication.context, which throws if read before that.
 */
package com.valrerio.mgnrega

import android.app.Application
import android.content.Context

class MyApplication : Application() {
   override fun onCreate() {
      super.onCreate()
      instance = this
   }

   public companion object {
      @Volatile
      private var instance: MyApplication? = null

      public val context: Context
         public get() {
            val application: MyApplication? = instance
            if (application == null) {
               throw IllegalStateException("Application instance is null")
            }
            return application
         }
   }
}
