/*
 * Shows the entry screen with sign-in and create-account buttons, and on each view creation reads
 * a login flag and a group id from the activity's preferences to skip past it. A logged-in user
 * with group id 0 is sent to the invite code screen, and one with any other group id goes to the
 * dashboard; otherwise this screen stays. Each button replaces this screen in the activity's
 * fragment container and adds the step to the back stack, so Back returns here. The view binding
 * is set in onCreateView and cleared in onDestroy.
 */
package com.example.colomboapp.views.main_screen

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentMainScreenBinding
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.create_account.FragmentCreateAccountContainer
import com.example.colomboapp.views.fragments.FragmentDashboard
import com.example.colomboapp.views.invite_code.FragmentInviteCode
import com.example.colomboapp.views.login.FragmentLogin

class FragmentMainScreen : Fragment() {
    private var _binding : FragmentMainScreenBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!
    private var groupId = 0
    private var isLogin = false


    companion object {
        fun newInstance() : FragmentMainScreen{
            return FragmentMainScreen()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainScreenBinding.inflate(inflater,container,false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
        groupId = sharedPref?.getInt("groupId",0)!!
        isLogin = sharedPref.getBoolean("isLoginIn",false)
        Log.d("FragmentMainScreen", "onViewCreated: $groupId")
        // Example: flag true and groupId 0 opens the invite code screen, flag true and groupId 7
        // opens the dashboard, and flag false leaves this screen showing.
        if(isLogin && groupId == 0){
            MainActivity.instance.supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.fragmentContainer, FragmentInviteCode.newInstance(), "invite_code")
                .commit()
        }else if(isLogin && groupId!=0){
            MainActivity.instance.supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.fragmentContainer, FragmentDashboard.newInstance(), "dashboard")
                .commit()
        }
        // Recorded on the back stack as replace_main_screen, so popping that entry restores this
        // screen.
        binding.btnSignIn.setOnClickListener {
            MainActivity.instance.supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, FragmentLogin.newInstance())
                .addToBackStack("replace_main_screen")
                .commit()
        }
        binding.btnCreateAccount.setOnClickListener {
            MainActivity.instance.supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, FragmentCreateAccountContainer.newInstance())
                .addToBackStack("replace_main_screen")
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


}
