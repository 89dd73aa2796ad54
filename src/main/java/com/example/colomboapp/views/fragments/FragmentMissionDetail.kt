/*
 * Shows one selected mission's details and lets the user start claiming its reward. The mission
 * data arrives as a fragment result keyed "missionItem" on the activity's fragment manager. The
 * listener copies it into this fragment's fields and fills the layout. Pressing the reward button
 * posts those fields back out as a "mission" result. It then adds the redeem animation fragment on
 * top and hides this one. Until the first "missionItem" result arrives, the fields keep their
 * defaults.
 */
package com.example.colomboapp.views.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentMissionDetailBinding
import com.example.colomboapp.network.Constants
import com.example.colomboapp.utils.SharedPreferencesUtil
import com.example.colomboapp.views.MainActivity

class FragmentMissionDetail : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroy. Every access uses safe calls, so a use after
     * clearing does nothing.
     */
    private var bindingMissionDetail: FragmentMissionDetailBinding? = null


    /**
     * Both stay 0 until a "missionItem" result is delivered, so a click before then sends zeros.
     */
    private var missionId = 0
    private var missionType = 0

    private val TAG = FragmentMissionDetail::class.simpleName

    private var title: String? = ""
    private var description: String? = ""
    /**
     * Not read from the incoming bundle; it is built from the stored prize amount inside the
     * listener.
     */
    private var reward = ""
    private var urlTarget: String? = ""
    private var socialNetworkId = ""
    private var trademark: String? = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        bindingMissionDetail = FragmentMissionDetailBinding.inflate(inflater, container, false)
        return bindingMissionDetail?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Recuperar id de grupo
        val preferencesGroupId = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
        val groupId = preferencesGroupId?.getInt(
            "groupId",
            0
        )
        //Recibir datos de mision seleccionada
        MainActivity.instance.supportFragmentManager.setFragmentResultListener(
            "missionItem",
            viewLifecycleOwner
        ) { key, bundle ->
            Log.i(TAG, "onViewCreated_reward= " + bundle.getDouble(reward))
            Log.i(TAG, "onViewCreated_reward= " + bundle)
            // Each delivery overwrites these fields. The listener is tied to viewLifecycleOwner,
            // so it is removed when this view is destroyed.
            missionId = bundle.getInt("missionId")

            title = bundle.getString("title")
            description = bundle.getString("description")
            // If getPrizeAmount yields 50, the label reads "Premio: 50 coins".
            reward = "Premio: " + SharedPreferencesUtil.getPrizeAmount("prizeAmount", MainActivity.instance) + " coins"
            missionType = bundle.getInt("missionType")
            urlTarget = bundle.getString("urlTarget")
            trademark = bundle.getString("trademark")

            val prefs = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
            // Read from the activity's private preferences, defaulting to 0. It decides between
            // the mission layout and the post-suggestion layout.
            val groupId: Int? =  prefs?.getInt("groupId", 0)

            // When groupId equals Constants.GROUP_CODE_FB, the screen instead shows a fixed title,
            // a "go to post" button and hidden reward icons. Only the description comes from the
            // bundle.
            if(groupId != Constants.GROUP_CODE_FB){
                bindingMissionDetail?.txtMissionTitle?.setText(title)
                bindingMissionDetail?.txtMissionDescription?.setText(description)
                bindingMissionDetail?.txtRewardDescription?.setText(reward)

                // The mission type picks the button label. Type 10 and any unlisted value match no
                // branch, so the button keeps its layout text.
                when(missionType){
                    1-> bindingMissionDetail?.btnGetReward?.setText(getString(R.string.btnTextRewardLike))
                    2-> bindingMissionDetail?.btnGetReward?.setText(getString(R.string.btnTextRewardShare))
                    3-> bindingMissionDetail?.btnGetReward?.setText(getString(R.string.btnTextRewardComment))
                    4-> bindingMissionDetail?.btnGetReward?.setText("Me gusta")
                    5-> bindingMissionDetail?.btnGetReward?.setText("Retwittear")
                    6-> bindingMissionDetail?.btnGetReward?.setText("Responde Tweet")
                    7-> bindingMissionDetail?.btnGetReward?.setText("Escucha")
                    8-> bindingMissionDetail?.btnGetReward?.setText("Sigue")
                    9-> bindingMissionDetail?.btnGetReward?.setText("Escanear QR")
                    11-> bindingMissionDetail?.btnGetReward?.setText("Visitar URL")
                }

                // The same type codes pick the illustration, and unmatched codes keep the layout's
                // image. Only type 11 also depends on trademark.
                when(missionType){
                    1-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.me_gusta)
                    2-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.comparte)
                    3-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.comenta)
                    4-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.favorite_tweet)
                    5-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.retweet)
                    6-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.twitter_reply)
                    7-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.spotify_hear)
                    8-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.spotify_follow)
                    9-> bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.qr_mission_body)
                    11-> {
                        // An exact, case-sensitive string match. A null trademark falls to the
                        // generic link image.
                        if(trademark == "Citibanamex"){
                            bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.citi)
                        } else {
                            bindingMissionDetail?.imgToShow?.setImageResource(R.drawable.link_image)
                        }
                    }
                }
            } else {
                bindingMissionDetail?.txtMissionTitle?.setText("Hechale un vistazo a...")
                bindingMissionDetail?.btnGetReward?.setText("Ir al Post")
                // GONE removes both icons from the layout instead of only hiding them.
                bindingMissionDetail?.iconRewardsImageView?.setVisibility(View.GONE)
                bindingMissionDetail?.iconRewardsImageView2?.setVisibility(View.GONE)
                bindingMissionDetail?.txtRewardDescription?.setText("Te podria interesar este post")
                bindingMissionDetail?.txtMissionDescription?.setText(description)
            }

        }


        bindingMissionDetail?.btnBackMyMissionDetail?.setOnClickListener {
            // activity is null when the fragment is detached, and then the click does nothing.
            activity?.onBackPressed()
        }

        bindingMissionDetail?.btnGetReward?.setOnClickListener {

            // The fields are read when the button is clicked, so this sends whatever the latest
            // "missionItem" delivery stored.
            MainActivity.instance.supportFragmentManager.setFragmentResult(
                "mission",
                bundleOf(
                    "missionId" to missionId,
                    "urlTarget" to urlTarget,
                    "missionType" to missionType
                )
            )

            // add keeps this fragment alive but hidden, rather than replacing it. Popping the
            // "mission_details" entry removes the redeem fragment and shows this one again, with
            // its fields intact.
            activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out
            )?.add(
                R.id.fragmentContainer,
                FragmentAnimationRedeem.newInstance(),
                "redeem"
            )?.addToBackStack("mission_details")?.hide(this@FragmentMissionDetail)?.commit()

        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding lets the view hierarchy be collected. Later safe calls on it become
        // no-ops.
        bindingMissionDetail = null
    }

    companion object {
        /**
         * Takes no arguments, because the mission data comes only through the fragment result.
         */
        fun newInstance() =
            FragmentMissionDetail()
    }
}
