/*
 * Starts the installed app for a package. When that package has no launch intent, it instead opens
 * an ACTION_VIEW intent for the given uri, so callers pass a fallback such as a store link.
 */
package com.example.colomboapp.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object OpenApp {

    fun openAndroidApp(context: Context,packageName: String,uriToGo: String){

        val manager: PackageManager = context.packageManager
        var launchIntent = manager.getLaunchIntentForPackage(packageName)
        if (launchIntent == null) {
            // App not installed: open the given uri instead
            launchIntent = Intent(Intent.ACTION_VIEW)
            launchIntent.data = Uri.parse(uriToGo)
        }
        // NEW_TASK lets this start from a non-Activity context. If nothing can handle the uri,
        // startActivity throws ActivityNotFoundException.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launchIntent)
    }
}
