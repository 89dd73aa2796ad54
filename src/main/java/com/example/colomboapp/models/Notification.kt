/*
 * Holds a notification name and message, both empty by default.
 */
package com.example.colomboapp.models

data class Notification(
    var name:String = "",
    var message:String = ""
)
