/*
 * Prints each extra of an Intent to standard output as "[key=value]" lines between start and end
 * markers. An intent without extras prints nothing.
 */
package com.example.colomboapp.utils

import android.content.Intent
import android.os.Bundle

object IntentsDebug {

    fun dumpIntent(i: Intent) {
        val bundle: Bundle? = i.extras
        if (bundle != null) {
            val keys = bundle.keySet()
            val it: Iterator<String> = keys.iterator()
            println("Dumping Intent start")
            while (it.hasNext()) {
                var key = it.next()
                // The value is turned into text with its toString, and a null value prints as
                // "null".
                println(
                    "[" + key + "=" + bundle[key]
                            + "]"
                )
            }
            println("Dumping Intent end")
        }
    }
}
