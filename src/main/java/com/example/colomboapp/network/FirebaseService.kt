/*
 * Handles incoming push messages. Each one with a notification payload is passed to the main
 * thread and shown as a dialog over MainActivity.instance when the login flag is set. It is then
 * queued to WorkerSaveNotifications with its title and body for storage. Token changes are only
 * printed.
 */
package com.example.colomboapp.network

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.example.colomboapp.R
import com.example.colomboapp.views.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseService : FirebaseMessagingService() {



    private val TAG = FirebaseService::class.java.simpleName


    override fun onNewToken(token: String) {
        //code to be executed when the token changes
        super.onNewToken(token)

        println("Token changed!")
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A main-looper Handler is used because the dialog below must be built and shown on the UI
        // thread. Everything in the posted block runs there.
        val handler = Handler(Looper.getMainLooper())

        // Posting the message on the UI thread
        handler.post {
            // Messages without a notification payload are dropped entirely: no dialog is shown and
            // nothing is saved.
            if (remoteMessage.notification != null) {
                //code to be executed when the  messages is received
                val titleMessage = remoteMessage.notification!!.title.toString()
                // toString() turns a missing title or body into the text "null", so the worker
                // always receives non-null strings.
                val bodyMessage = remoteMessage.notification!!.body.toString()

                //FUNCTION TO DISPLAY A DIALOG ON A ACTIVE LISTENER
                getNotification(titleMessage,bodyMessage)

                //WorkerManager to add notification to a sharedPreference file
                val workerNotification = OneTimeWorkRequest.Builder(WorkerSaveNotifications::class.java)
                val data =  Data.Builder()
                // These keys must match the ones WorkerSaveNotifications reads from its input
                // data.
                data.putString("title",titleMessage)
                data.putString("body",bodyMessage)
                workerNotification.setInputData(data.build())
                // The save is queued whether or not the dialog was shown, so stored notifications
                // do not depend on the login flag.
                WorkManager.getInstance(applicationContext).enqueue(workerNotification.build())

            }
        }

    }





    private fun getNotification(titleMessage: String, bodyMessage: String) {

        // getPreferences reads MainActivity's own private preferences file, so "isLoginIn" must be
        // written through that same activity's getPreferences.
        val preferences = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
        if (preferences.getBoolean("isLoginIn", false )) {

            val dialog = Dialog(MainActivity.instance, R.style.DialogCustomTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_notification)
            val mTitle = dialog.findViewById(R.id.txttitle2) as TextView
            mTitle.text = titleMessage
            val mBody = dialog.findViewById(R.id.txtbody) as TextView
            mBody.text = bodyMessage
            val btnAccept = dialog.findViewById(R.id.btnAceptarNoti) as Button
            btnAccept.setOnClickListener { dialog.dismiss() }
            val exit_btn = dialog.findViewById(R.id.btnCloseNotification) as ImageView
            exit_btn.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

    }


}
