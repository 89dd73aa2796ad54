/*
 * Builds the side menu screen. After inflating its view binding, it reads the stored user name and
 * group id from the activity's private preferences, shows or hides menu entries by that group id,
 * and wires each entry to a fragment transaction on the shared fragmentContainer. A press on the
 * right-hand strip of the screen detaches the menu, while most entries replace the container and
 * push a named back-stack entry. Logging out clears both preference stores and the Facebook
 * session before swapping in the main screen. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.example.colomboapp.views.fragments

import android.content.Context
import android.net.Uri
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.example.colomboapp.R
import com.example.colomboapp.databinding.MainMenuBinding
import com.example.colomboapp.network.Constants
import com.example.colomboapp.utils.GlideApp
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.main_screen.FragmentMainScreen
import com.example.colomboapp.views.ranking.FragmentRanking
import com.facebook.AccessToken
import com.facebook.login.LoginManager

class FragmentMenu : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated relies on it being non-null
     * when it loads the profile image with !!.
     */
    private var _bindingMenu: MainMenuBinding? = null
    private val TAG = FragmentMenu::class.java.simpleName

    companion object {
        /**
         * Held in the companion, so it is shared by all FragmentMenu instances and outlives any
         * one of them; this file sets it to true only from the join-group entry, and other code
         * reads it through getFromFragmentMenu.
         */
        private var fromFragmentMenu = false
        fun newInstance(): FragmentMenu = FragmentMenu()

        fun getFromFragmentMenu(): Boolean {
            return fromFragmentMenu
        }

        fun setFromFragmentMenu(value: Boolean) {
            fromFragmentMenu = value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingMenu = MainMenuBinding.inflate(inflater, container, false)
        return _bindingMenu?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val displayMetrics = DisplayMetrics()
        // The threshold below is derived from the display width reported by the main activity's
        // window manager, not from this view's width.
        MainActivity.instance.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
        var isTouch = false
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val xtouch = event!!.x.toInt()
                val ytouch = event.y

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Example: on a display 1080 pixels wide, a press at x greater than 810
                        // detaches this fragment, which takes its view off screen while the
                        // fragment stays in the manager; presses further left leave the menu open.
                        if (xtouch > screenWidth - 270) { //espacio para poder dar clic fuera del menu y cerrarlo
                            //close menu
                            MainActivity.instance.supportFragmentManager.beginTransaction()
                                .detach(this@FragmentMenu).commit()
                        }
                        isTouch = true
                        // Every branch returns false, so this listener never consumes the touch.
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> return false
                    MotionEvent.ACTION_UP -> return false
                    else -> return false
                }
            }
        })

        // If the fragment has no activity, setup stops here, after the touch listener is set but
        // before any label, visibility or click listener below.
        val sessionDatas = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        val userName = sessionDatas.getString("userName", "no name")
        // Always loads the bundled profile drawable, resized to 150 by 150, with the same drawable
        // as placeholder and error image.
        GlideApp.with(this)
            .load(R.drawable.profilephoto)
            .override(150, 150)
            .error(R.drawable.profilephoto)
            .placeholder(R.drawable.profilephoto)
            .into(_bindingMenu!!.profilephotoImageView)
        _bindingMenu?.txtFacebookUserName?.text = userName

        // Read from the main activity's preferences with -1 as the default when no group is
        // stored; the result is nullable only because of the safe call.
        val groupId = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)?.getInt("groupId", -1)
        // For this group code, the rewards and how-to entries disappear and the missions label is
        // reworded.
        if (groupId == Constants.GROUP_CODE_FB) {
            _bindingMenu?.txtLabelRewards?.visibility = View.GONE
            _bindingMenu?.iconRewardsButton?.visibility = View.GONE
            _bindingMenu?.txtLabelMissions?.text = "Mira estas sugerencias"
            _bindingMenu?.txtLabelHowTo?.visibility = View.GONE
            _bindingMenu?.iconTutorial?.visibility = View.GONE
        }

        Log.i(TAG, "onViewCreated_groupId= ${groupId}")
        // The two checks run in order and the second wins: groupId 5 hides the join entry even
        // when groupSuccess is false, groupId -1 shows it, and a value such as -3 with
        // groupSuccess true matches neither and keeps the layout's own visibility.
        if (!FragmentGroupCode.groupSuccess || (groupId != null && groupId == -1)) {
            // Por defecto es -1
            _bindingMenu?.txtJoinGroup?.visibility = View.VISIBLE
            _bindingMenu?.iconGroup?.visibility = View.VISIBLE
        }

        if (groupId != null && (groupId == 0 || groupId > 0)) {
            _bindingMenu?.txtJoinGroup?.visibility = View.GONE
            _bindingMenu?.iconGroup?.visibility = View.GONE
        }

        // The share entry is hidden for every group, regardless of the checks above.
        _bindingMenu?.txtLabelShareWithFriends?.visibility = View.GONE
        _bindingMenu?.iconsharefriendsButton?.visibility = View.GONE

        _bindingMenu?.txtLabelMissions?.setOnClickListener {
            // llamar fragmentdashboard
            activity?.apply {
                // Each navigation entry replaces the container and adds a named back-stack entry,
                // so pressing back pops the target screen and restores the menu.
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentDashboard.newInstance())
                    .addToBackStack("missions")
                    .commit()
            }
        }

        _bindingMenu?.txtLabelRanking?.setOnClickListener {
            //llamar funcionalidad de ranking
            activity?.apply {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentRanking.newInstance())
                    .addToBackStack("ranking")
                    .commit()
            }
        }

        _bindingMenu?.txtLabelRewards?.setOnClickListener {
            activity?.apply {
                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragmentContainer,FragmentPrizes.newInstance())
                        .addToBackStack("rewards")
                        .commit()
            }
        }

        _bindingMenu?.txtLabelHowTo?.setOnClickListener {
            //go to howto screen
            activity?.apply {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer,FragmentHowTo.newInstance())
                    .addToBackStack("how_to")
                    .commit()
            }
        }

        _bindingMenu?.txtLabelShareWithFriends?.setOnClickListener {
            Toast.makeText(getActivity(), "Próximamente", Toast.LENGTH_SHORT).show();
        }

        _bindingMenu?.txtLabelCloseSession?.setOnClickListener {
            // Ends the Facebook login and current token and marks the activity as opened for the
            // first time, then clears both the activity's private preferences and the userData
            // file with synchronous commits before the main screen is shown.
            LoginManager.getInstance().logOut()
            MainActivity.instance.firstTimeOpened = true
            AccessToken.setCurrentAccessToken(null)
            MainActivity.instance.getPreferences(Context.MODE_PRIVATE).edit().clear().commit()
            val sharedPref = MainActivity.instance.getSharedPreferences("userData", Context.MODE_PRIVATE)
            sharedPref?.edit()?.clear()?.commit()

            // No back-stack entry is added here, so back does not pop this transaction to return
            // to the menu.
            MainActivity.instance.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, FragmentMainScreen.newInstance(), "close_sesion").commit()
        }

        _bindingMenu?.txtTermsAndConditionsMenu?.setOnClickListener {
            activity?.apply {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentTermsAndConditions.newInstance())
                    .addToBackStack("terms_conditions")
                    .commit()
            }
        }

        _bindingMenu?.txtPrivacyPolicies?.setOnClickListener {
            activity?.apply {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentPrivacyPolicies.newInstance())
                    .addToBackStack("privacy_policies")
                    .commit()
            }
        }

        _bindingMenu?.btnLikeApp?.setOnClickListener{
            val url = "https://play.google.com/store/apps/details?id=app.colombo.crm&hl=es_US&gl=US&pli=1"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // Hands the fixed address to whichever activity handles ACTION_VIEW.
            startActivity(intent)
        }

        _bindingMenu?.txtJoinGroup?.setOnClickListener {
            // The flag is set first, so it is already true when the group-code screen replaces the
            // container; this transaction adds no back-stack entry.
            setFromFragmentMenu(true)
            MainActivity.instance.supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, FragmentGroupCode.newInstance())
                .commit()
        }

        // Reads this app's own package info so its versionName can be formatted into the menu's
        // version string resource.
        val pInfo = MainActivity.instance.packageManager.getPackageInfo(MainActivity.instance.packageName, 0)
        val versionApp = pInfo.versionName

        _bindingMenu?.txtMainMenuVersion?.text = getString(R.string.txtColomboVersionMainMenu, versionApp)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        println("Menu on destroyed")
        // Dropping the binding releases the reference to the destroyed view hierarchy, while the
        // fragment itself may still be attached and create a new view later.
        _bindingMenu = null
    }
}
