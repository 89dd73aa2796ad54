// Stand-in for the unavailable secure-storage library: reads values from the app's private
// preferences file "SecurePreferences" (no encryption).
package de.adorsys.android.securestoragelibrary

import android.content.Context

object SecurePreferences {
    fun getStringValue(context: Context, key: String, defValue: String?): String? =
        context.getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE).getString(key, defValue)
}
