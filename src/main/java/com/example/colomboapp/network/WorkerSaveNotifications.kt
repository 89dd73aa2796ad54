package com.example.colomboapp.network

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.example.colomboapp.models.NotificationsModel
import com.example.colomboapp.utils.SharedPreferencesUtil

class WorkerSaveNotifications(var ctx:Context, params:WorkerParameters) : Worker(ctx, params) {


    /**
     * Missing title or body makes the !! throw. The catch returns failure and nothing is stored.
     */
    override fun doWork(): Result {
        try {

            val titleMessage = inputData.getString("title")
            val bodyMessage = inputData.getString("body")

            val currentNotifications  = NotificationsModel(titleMessage!!, bodyMessage!!)
            var notificationsList = SharedPreferencesUtil.getListOfObjects("currentNotifications",ctx).toMutableList()

            // Examples: with 5 entries the new one goes to the front, giving 6. With 11 entries
            // the item at index 10 (the oldest) is dropped, the new one goes to the front and the
            // size stays 11.
            if(notificationsList.size> 10){

                notificationsList.removeAt(10)
                notificationsList.add(0,currentNotifications)
            }else{
                notificationsList.add(0,currentNotifications)

            }


            println("Current list of objects = $notificationsList")
            SharedPreferencesUtil.setListOfObjects("currentNotifications",notificationsList,ctx)
            return Result.success()

        }catch (e:Exception){
        return Result.failure()

        }

    }


}
