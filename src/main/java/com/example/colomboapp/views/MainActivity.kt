/*
 * Hosts every screen as a fragment in one container, starting on the main screen, and routes the
 * back button through a chain of checks on the current fragment and on fragment tags. Back presses
 * pop named back-stack entries or replace the container outright, and on the dashboard a second
 * press within two seconds exits. The companion instance exposes the latest created activity to
 * other code, and activity results are forwarded to each fragment the manager holds.
 */
package com.example.colomboapp.views

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.colomboapp.R
import com.example.colomboapp.databinding.MainActivityBinding
import com.example.colomboapp.views.fragments.FragmentDashboard
import com.example.colomboapp.views.invite_code.FragmentInviteCode
import com.example.colomboapp.views.login.FragmentLogin
import com.example.colomboapp.views.main_screen.FragmentMainScreen
import com.example.colomboapp.views.recover_password.FragmentCheckInstructions
import com.facebook.CallbackManager
import com.facebook.FacebookSdk

class MainActivity : AppCompatActivity() {
    /**
     * Public mutable flags; of these, only firstTimeOpened is set within this class, from
     * preferences in onCreate.
     */
    var closedBanner = false
    var firstTimeOpened = true
    var isRegisteredOnSocialNetwork = false
    var fromSpotifyMission = false
    var fromFragment = true
    /**
     * Time of the last dashboard back press; starting at 0 means the first press always falls
     * outside the interval and only shows the toast.
     */
    private var backPressedTime:Long = 0
    /**
     * Milliseconds; a press at 10000 then one at 11500 differ by 1500, under 2000, so the second
     * press exits.
     */
    private val DOUBLE_BACK_PRESS_INTERVAL: Long = 2000
    lateinit var callbackManager: CallbackManager
    companion object{
        /**
         * Set in onCreate to the newest activity; reading it before any onCreate throws
         * UninitializedPropertyAccessException, and it keeps pointing at the old activity until a
         * new one is created.
         */
        lateinit var instance: MainActivity
            private set
    }

    lateinit var binding : MainActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.main_activity)
        instance = this
        // getPreferences uses this activity's own file, which is separate
        // from the default preferences used in SharedPreferencesUtil.
        val prefs : SharedPreferences = getPreferences(Context.MODE_PRIVATE)
        // Defaults to true when the key has never been written.
        firstTimeOpened = prefs.getBoolean("firstTimeOpened",true)
        callbackManager = CallbackManager.Factory.create()
        FacebookSdk.sdkInitialize(applicationContext)

        // Runs on every onCreate, including recreation, so any restored fragment is replaced by a
        // fresh main screen with no back-stack entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, FragmentMainScreen.newInstance())
            .commit()

    }

    /**
     * With an empty back stack, the default handler runs, except on the dashboard. Otherwise every
     * matching check below runs in order, so one press can trigger several of them.
     */
    override fun onBackPressed() {
        if(supportFragmentManager.backStackEntryCount > 0 || supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FragmentDashboard) {
            var fragment = supportFragmentManager.fragments.lastOrNull()
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            if (fragment is FragmentInviteCode) {
                // finishAffinity closes this task's activities, but the checks below still run for
                // this press.
                finishAffinity()
            }
            if (currentFragment is FragmentDashboard) {
                // These pops are queued rather than run at once, and the fresh dashboard then
                // replaces the current one without a back-stack entry.
                clearBackStack()
                replaceFragment(FragmentDashboard.newInstance())
                Log.d("onBackPressed", "se presiono el boton de atras")
                // Obtener la hora actual en milisegundos
                val currentTime = System.currentTimeMillis()
                // Verificar si la diferencia entre la hora actual y la última presión de retroceso es menor a DOUBLE_BACK_PRESS_INTERVAL
                if (currentTime - backPressedTime < DOUBLE_BACK_PRESS_INTERVAL) {
                    // Ejecutar la acción deseada, en este caso, salir de la aplicación
                    super.onBackPressed()
                } else {
                    // Actualizar la marca de tiempo de la última presión de retroceso
                    backPressedTime = currentTime
                    Toast.makeText(this, "Presiona nuevamente para salir", Toast.LENGTH_SHORT).show()
                }
            }
            if (currentFragment is FragmentCheckInstructions) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentLogin.newInstance(),"login_email")
                    .commit()
            }
            if (currentFragment is FragmentLogin) {
                Toast.makeText(this, "if FragmentLogin", Toast.LENGTH_SHORT).show()
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentMainScreen.newInstance(),"main_screen")
                    .commit()
            }
            fragment = supportFragmentManager.findFragmentByTag("install_app")
            if (fragment != null && fragment.isVisible) {
                // popBackStack with a name and flag 0 pops the entries above the named one and
                // keeps that entry.
                supportFragmentManager.popBackStack("user_rewards", 0)
            }
            fragment = supportFragmentManager.findFragmentByTag("redeem")
            if (fragment != null && fragment.isVisible) {
                supportFragmentManager.popBackStack("mission_details", 0)
            }
            fragment = supportFragmentManager.findFragmentByTag("mission_end")
            if (fragment != null && fragment.isVisible) {
                // popBackStackImmediate runs this pop, along with any transactions still pending,
                // before the next check.
                supportFragmentManager.popBackStackImmediate()
            }
            fragment = supportFragmentManager.findFragmentByTag("to_dashboard")
            if (fragment != null && fragment.isVisible) {
                supportFragmentManager.popBackStackImmediate()
            }
            fragment = supportFragmentManager.findFragmentByTag("to_mission_end")
            if (fragment != null && fragment.isVisible) {
                supportFragmentManager.popBackStackImmediate()
            }
            fragment = supportFragmentManager.findFragmentByTag("mission_ended")
            if (fragment != null && fragment.isVisible) {
                supportFragmentManager.popBackStack("dashboard", 0)
            }
            fragment = supportFragmentManager.findFragmentByTag("close_sesion")
            // When close_sesion is not visible, the else branch pops one more entry on top of any
            // pop made above, so one press can remove two entries.
            if(fragment!=null && fragment.isVisible){
                supportFragmentManager.popBackStack("login", 0)
            }else{
                supportFragmentManager.popBackStack()
            }
        } else {
            super.onBackPressed()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment attached to this manager gets the result; an exception is printed and
        // skips the rest of the loop.
        try {
            val list = supportFragmentManager.fragments
            for (fragment in list) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (e: Exception) {
            println("ERROR $e")
        }
    }
    private fun clearBackStack() {
        // The count is read once and each call queues one pop, so 3 entries queue 3 pops that run
        // later.
        val backStackCount = supportFragmentManager.backStackEntryCount
        for (i in 0 until backStackCount) {
            supportFragmentManager.popBackStack()
        }
    }
    private fun replaceFragment(fragment: Fragment) {
        // No addToBackStack, so back cannot undo this replacement.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
