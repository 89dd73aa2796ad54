/*
 * Shows the screen that follows a finished mission, styled by the groupId stored in the activity's
 * private preferences. When groupId equals Constants.GROUP_CODE_FB, the next button is relabelled,
 * the rewards button is hidden, one animation loops, and next opens the dashboard. For any other
 * value, a different animation loops, a success toast appears, and the two buttons open the
 * dashboard or the prizes screen. The view binding is created in onCreateView, read through a
 * nullable getter, and cleared in onDestroy.
 */
package com.example.colomboapp.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieDrawable
import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentMissionEndedBinding
import com.example.colomboapp.network.Constants
import com.example.colomboapp.views.MainActivity
import es.dmoral.toasty.Toasty

class FragmentMissionEnded : Fragment() {

    companion object {
        fun newInstance() = FragmentMissionEnded()
    }

    private var _bindingFragmentMissionEnded:FragmentMissionEndedBinding? = null
    /**
     * The getter hands back the nullable backing field, so every access goes through ?. and does
     * nothing once the binding has been cleared.
     */
    private val bindingFragmentMissionEnded get() = _bindingFragmentMissionEnded

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _bindingFragmentMissionEnded = FragmentMissionEndedBinding.inflate(inflater, container, false)
        return bindingFragmentMissionEnded?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acceder a las preferencias compartidas
        val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
        // A missing key yields 0, which takes the else branch unless GROUP_CODE_FB is itself 0.
        val groupId = sharedPref?.getInt("groupId",   0)

         if (groupId != null && groupId == Constants.GROUP_CODE_FB) {
            bindingFragmentMissionEnded?.btnNextMission?.text = "Siguientes posts"
            bindingFragmentMissionEnded?.btnSeeRewards?.visibility = View.GONE

            bindingFragmentMissionEnded?.lottieSplashAnimation?.setAnimation(R.raw.business_analysis)
            bindingFragmentMissionEnded?.lottieSplashAnimation?.playAnimation()
            bindingFragmentMissionEnded?.lottieSplashAnimation?.repeatCount =   LottieDrawable.INFINITE

              bindingFragmentMissionEnded?.btnNextMission?.setOnClickListener {
                  // replace swaps the container's current fragment for a new dashboard, and no
                  // back stack entry is added, so Back does not return to this screen.
                  activity?.supportFragmentManager?.beginTransaction()?.
                  replace(R.id.fragmentContainer, FragmentDashboard.newInstance(), "to_dashboard")?.commit()
              }
        } else {
            bindingFragmentMissionEnded?.lottieSplashAnimation?.setAnimation(R.raw.anim_felicidades)
            bindingFragmentMissionEnded?.lottieSplashAnimation?.playAnimation()
            bindingFragmentMissionEnded?.lottieSplashAnimation?.repeatCount =   LottieDrawable.INFINITE

            val customToast = Toasty.success(requireContext(),getString(R.string.txtVerifiedMission), Toast.LENGTH_SHORT, true)
            // The toast sits at the bottom edge, raised 350 pixels so it stays clear of the
            // buttons.
            customToast.setGravity(Gravity.BOTTOM,0,350)
            customToast.show()

            bindingFragmentMissionEnded?.btnNextMission?.setOnClickListener {
                // Cancelling first keeps the toast from lingering over the next screen.
                customToast.cancel()
                activity?.supportFragmentManager?.beginTransaction()?.
                replace(R.id.fragmentContainer, FragmentDashboard.newInstance(), "to_dashboard")?.commit()
            }

            bindingFragmentMissionEnded?.btnSeeRewards?.setOnClickListener {
                customToast.cancel()
                activity?.supportFragmentManager?.beginTransaction()?.
                replace(R.id.fragmentContainer, FragmentPrizes.newInstance(), "to_rewards")?.commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroyed Animation redeem")
        // Dropping the binding releases the inflated views this fragment held.
        _bindingFragmentMissionEnded = null
    }
}
