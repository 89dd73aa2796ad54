/*
 * Keeps the mission id, the user id and two flags in fields shared by the result listener, the
 * pause/resume pair and the server callbacks. The listener fills missionId and, when it opens a
 * target, sets targetOpened; onPause copies that flag into checkOnResume, and onResume then runs
 * checkMissionCompleted. The completion reply leads to endMission with status 5, whose reply
 * replaces this screen with FragmentMissionEnded; either failure shows a warning toast near the
 * bottom. Question and Twitter screens are added on top while this one is hidden, so back brings
 * it back with its state intact.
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
import com.example.colomboapp.databinding.FragmentAnimationRedeemBinding
import com.example.colomboapp.interfaces.IMissionCompleted
import com.example.colomboapp.interfaces.IMissionEnded
import com.example.colomboapp.models.CheckMissionCompletedModel
import com.example.colomboapp.models.EndMissionModel
import com.example.colomboapp.models.network_responses.MissionCompletedResponse
import com.example.colomboapp.models.network_responses.MissionEndedResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.utils.OpenApp
import com.example.colomboapp.utils.QueryParams
import com.example.colomboapp.views.MainActivity

import es.dmoral.toasty.Toasty

import org.koin.android.ext.android.get

/**
 * Plays the redeem animation and carries out the mission that FragmentMissionDetail posts as the
 * "mission" result: questions, Twitter sign-in first, or the mission's target. Once the user comes
 * back from the target, the server is asked whether the mission is complete.
 */
class FragmentAnimationRedeem : Fragment(), IMissionCompleted, IMissionEnded {

    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through ?., so a null binding
     * just skips the call.
     */
    private var _bindingRedeem: FragmentAnimationRedeemBinding? = null

    /**
     * Resolved from Koin when the fragment is constructed.
     */
    private val colomboRepository: ColomboRepository = get()

    /**
     * Stays 0 until the "mission" result arrives; the completion check and endMission both send
     * it.
     */
    private var missionId = 0
    /**
     * Read in onViewCreated; -1 when userData holds no userId, and that -1 is what the requests
     * then carry.
     */
    private var userId = 0
    /**
     * Only ever set to true, so once a target has been opened, every later pause and resume
     * repeats the completion check.
     */
    private var targetOpened = false
    private var checkOnResume = false

    companion object {
        fun newInstance() = FragmentAnimationRedeem()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingRedeem = FragmentAnimationRedeemBinding.inflate(inflater, container, false)
        return _bindingRedeem?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _bindingRedeem?.lottieRedeemAnimation?.setAnimation(R.raw.business_analysis)
        _bindingRedeem?.lottieRedeemAnimation?.repeatCount = LottieDrawable.INFINITE
        _bindingRedeem?.lottieRedeemAnimation?.playAnimation()

        // Read from the "userData" file, not from the activity preferences used below.
        userId = MainActivity.instance.getSharedPreferences("userData", Context.MODE_PRIVATE)
            .getInt("userId", -1)
        // getPreferences is the activity's own file, separate from "userData"; FragmentQuestions
        // shares it for missionId and missionIdQuestiom.
        val prefs = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
        // FragmentQuestions comes back here after wrong answers: its questions are pending again.
        if (tag == "to_animation_redeem" && prefs.getBoolean("missionIdQuestiom", false)) {
            showOnTop(FragmentQuestions.newInstance())
        }

        // Registered on the activity's manager, where the result is posted; bound to
        // viewLifecycleOwner, so a result posted before this view exists is delivered once the
        // view is started, and the listener goes away with the view.
        MainActivity.instance.supportFragmentManager.setFragmentResultListener(
            "mission",
            viewLifecycleOwner
        ) { _, bundle ->
            missionId = bundle.getInt("missionId")
            // A missing urlTarget becomes empty text rather than null, so the calls below never
            // get null.
            val urlTarget = bundle.getString("urlTarget") ?: ""
            // getInt yields 0 for a missing key, which is neither 9 nor in 4..6, so such a mission
            // opens its target.
            val missionType = bundle.getInt("missionType")
            // Checked in order: type 9 goes to the questions; types 4 to 6 go to the Twitter
            // sign-in only while loggedInTwitter is false, so a type 5 mission with that flag true
            // opens its target.
            if (missionType == 9) {
                // FragmentQuestions reads the mission id from the activity preferences.
                prefs.edit().putInt("missionId", missionId).commit()
                showOnTop(FragmentQuestions.newInstance())
            } else if (missionType in 4..6 && !prefs.getBoolean("loggedInTwitter", false)) {
                showOnTop(FragmentLoginTwitter.newInstance())
            } else {
                // A store link names the app in its "id" parameter; that app opens when installed,
                // else the link itself.
                val packageName = QueryParams.getQueryParam(urlTarget, "id") ?: ""
                OpenApp.openAndroidApp(requireContext(), packageName, urlTarget)
                // Marks that the user is about to leave this screen; onPause turns this into a
                // check on return.
                targetOpened = true
            }
        }
    }

    /**
     * add plus hide keeps this fragment and its fields alive under the new screen, and the
     * "redeem" back-stack entry shows it again on back; replace would tear down its view and the
     * result listener.
     */
    private fun showOnTop(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
            ?.add(R.id.fragmentContainer, fragment)
            ?.addToBackStack("redeem")
            ?.hide(this)
            ?.commit()
    }

    /**
     * Leaving for the target pauses this screen, so the next resume is the user coming back.
     */
    override fun onPause() {
        super.onPause()
        // Copied here rather than read in onResume, so the first resume after onViewCreated sees
        // false and the check waits for a pause that followed opening the target.
        checkOnResume = targetOpened
    }

    override fun onResume() {
        super.onResume()
        if (checkOnResume) {
            colomboRepository.checkMissionCompleted(
                CheckMissionCompletedModel(missionId = missionId, appUserId = userId),
                this
            )
        }
    }

    /**
     * Answers the completion check by closing the mission with statusId 5 for the same user and
     * mission.
     */
    override fun onMissionCompleted(missionCompleted: MissionCompletedResponse) {
        colomboRepository.endMission(
            EndMissionModel(appUsersId = userId, missionId = missionId, statusId = 5),
            this
        )
    }

    override fun onMissionFailed(error: String) {
        showWarning(error)
    }

    /**
     * replace without a back-stack entry: the mission-ended screen takes this one's place, and
     * back does not return here.
     */
    override fun onEndedMission(missionEndedResponse: MissionEndedResponse) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
            ?.replace(R.id.fragmentContainer, FragmentMissionEnded.newInstance(), "to_mission_end")
            ?.commit()
    }

    override fun onEndedMissionError(error: String) {
        showWarning(error)
    }

    /**
     * Uses MainActivity.instance rather than this fragment's context; the long warning toast is
     * raised 200 pixels above the bottom edge.
     */
    private fun showWarning(text: String) {
        val builderToasty = Toasty.warning(MainActivity.instance, text, Toast.LENGTH_LONG, true)
        builderToasty.setGravity(Gravity.BOTTOM, 0, 200)
        builderToasty.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed fragment no longer holds its views.
        _bindingRedeem = null
    }
}
