/*
 * Shows a Lottie splash animation with the app version, then opens MainActivity and finishes
 * itself when the animation ends. Before the layout is set, it queues WorkerSaveNotifications
 * through WorkManager: once with the title and body extras when the launching intent carries
 * extras, and once more with no input data on every launch.
 */
package com.example.colomboapp.views

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.example.colomboapp.R
import com.example.colomboapp.databinding.SplashScreenBinding
import com.example.colomboapp.network.WorkerSaveNotifications

class SplashScreen : AppCompatActivity() {
    lateinit var binding : SplashScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any extras make this branch run; a missing title or body is stored as a null string in
        // the work data.
        if (intent.extras != null) {
            // Guardar la notificación recibida en segundo plano
            val workRequest = OneTimeWorkRequest.Builder(WorkerSaveNotifications::class.java)
            val data = Data.Builder()
                .putString("title", intent.extras!!.getString("title"))
                .putString("body", intent.extras!!.getString("body"))
                .build()
            workRequest.setInputData(data)
            WorkManager.getInstance().enqueue(workRequest.build())
        }
        val workManager = WorkManager.getInstance(application)
        // This request is separate from the one above and carries no input, so the worker runs
        // even on a plain launch.
        val workRequest = OneTimeWorkRequest.from(WorkerSaveNotifications::class.java)
        workManager.enqueue(workRequest)

        binding = DataBindingUtil.setContentView(this,R.layout.splash_screen)
        supportActionBar?.hide()
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        // The version name is passed as the format argument of the txtCodeVersion string resource.
        binding.versionTextView.setText(getString(R.string.txtCodeVersion,versionName))
        binding.lottieSplashAnimation.apply {
            setAnimation(R.raw.splash_colombo)
            playAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    println("Animation started")
                }

                override fun onAnimationEnd(animation: Animator) {
                    val intent = Intent(this@SplashScreen,MainActivity::class.java)
                    startActivity(intent)
                    // finish removes the splash from the back stack, so back from MainActivity
                    // does not return here.
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) {
                    TODO("Not yet implemented")
                }

                override fun onAnimationRepeat(animation: Animator) {
                    TODO("Not yet implemented")
                }
            })
        }
    }
}
