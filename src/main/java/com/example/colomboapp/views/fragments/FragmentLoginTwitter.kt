/*
 * Connects a user's Twitter account to their Colombo user. The Twitter login button's callback
 * turns a granted session into a TwitterModel and hands it to ColomboRepository. The repository
 * reports back through the ITwitterLogin methods on this fragment. Auth results reach the button
 * only because onActivityResult forwards them. On a successful registration the fragment pops back
 * past "mission_details" and stores a flag.
 */
package com.example.colomboapp.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentLoginTwitterBinding
import com.example.colomboapp.interfaces.ITwitterLogin
import com.example.colomboapp.models.TwitterModel
import com.example.colomboapp.models.network_responses.TwitterModelResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.views.MainActivity
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import es.dmoral.toasty.Toasty
import org.koin.android.ext.android.getKoin

class FragmentLoginTwitter : Fragment(), ITwitterLogin {

    /**
     * Set in onCreateView and cleared in onDestroy, so every use goes through ?. and does nothing
     * once the binding is gone.
     */
    private var _bindingLoginTwitter : FragmentLoginTwitterBinding?=null
    private val bindingLoginTwitter get() = _bindingLoginTwitter
    /**
     * Resolved from Koin when the fragment is constructed, before any view exists.
     */
    private val colomboRepository: ColomboRepository = getKoin().get()
    private val TAG = FragmentLoginTwitter::class.java.simpleName

    companion object {

        fun newInstance() = FragmentLoginTwitter()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _bindingLoginTwitter = FragmentLoginTwitterBinding.inflate(inflater, container, false)
        return bindingLoginTwitter?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences = MainActivity.instance.getSharedPreferences("userData",
            Context.MODE_PRIVATE
        )
        // Falls back to -1 when "userData" holds no id, and that -1 is still sent as appUsersId.
        val userId = sharedPreferences?.getInt("userId",-1)
        bindingLoginTwitter?.loginTwitterButton?.callback = object : Callback<TwitterSession>(){
            override fun success(result: Result<TwitterSession>?) {
                val twitterModel = TwitterModel()
                twitterModel.appUsersId = userId
                twitterModel.socialNetworksId = 2
                // With a null result or session these token fields stay null and are still sent to
                // the repository.
                twitterModel.accessTokenKey = result?.data?.authToken?.token
                twitterModel.accessTokenSecret = result?.data?.authToken?.secret
                twitterModel.twitterUsername = result?.data?.userName
                Log.d(TAG, "success()_Payload Twitter to Colombo for user=${twitterModel.twitterUsername}")
                // Passes this fragment as the ITwitterLogin listener, so the outcome arrives in
                // onLoginSuccessfull or onLoginError.
                colomboRepository.registerTwitterAccount(twitterModel,this@FragmentLoginTwitter)
            }

            override fun failure(exception: TwitterException?) {
               Toasty.error(requireContext(),"Error con Twitter",Toast.LENGTH_LONG,true).apply {
                   this.setGravity(Gravity.BOTTOM,0,200)
               }.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding the Twitter button never finishes the auth flow, so neither
        // success nor failure would run.
        bindingLoginTwitter?.loginTwitterButton?.onActivityResult(requestCode,resultCode,data)
    }

    override fun onLoginSuccessfull(twitterModelResponse: TwitterModelResponse) {
       // A null success counts as failure and goes to the error branch.
       if(twitterModelResponse.success == true){
           Toasty.success(requireContext(),"Registro de red social correcto",Toast.LENGTH_LONG,true).apply {
               this.setGravity(Gravity.BOTTOM,0,200)
           }.show()
           // Back to the mission detail under the redeem screen, which still holds the mission.
           MainActivity.instance.supportFragmentManager.popBackStack("mission_details", FragmentManager.POP_BACK_STACK_INCLUSIVE)
           // This is the activity's own preferences file, not "userData". If it is null, the
           // method returns after the pop and the flag is not saved.
           val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE) ?: return
           with(sharedPref.edit()){
               // Inside this branch the stored value is always true.
               this.putBoolean("loggedInTwitter",twitterModelResponse.success==true)
               // commit writes synchronously before the method returns.
               this.commit()
           }
       }else{
           // A null message is shown as the text "null".
           Toasty.error(requireContext(),"${twitterModelResponse.message}",Toast.LENGTH_LONG,true).apply {
               this.setGravity(Gravity.BOTTOM,0,200)
           }.show()
       }
    }

    override fun onLoginError(error: String) {
        Toasty.error(requireContext(),"Error con registro en Colombo error: $error",Toast.LENGTH_LONG,true).apply {
            this.setGravity(Gravity.BOTTOM,0,200)
        }.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroyed Animation redeem")
        // Cleared here rather than in onDestroyView, so the binding outlives the view until the
        // fragment itself is destroyed.
        _bindingLoginTwitter=null
    }
}
