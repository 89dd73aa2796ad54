/*
 * Returns the decoded value of one query parameter from a URI string, or null when it is absent.
 */
package com.example.colomboapp.utils

import android.net.Uri

object QueryParams {

    fun getQueryParam( uriPath: String, nameQueryToGet: String): String? {

        val uri = Uri.parse(uriPath)

        return uri.getQueryParameter(nameQueryToGet)

    }

}
