/*
 * Lets the user enter a group code, checks it through the repository and then either logs the user
 * in with an encrypted payload or, when opened from the menu, asks them to confirm a group change.
 * The fragment itself receives the repository's results: onValidCode or onInvalidCode after the
 * check, onLogin or onLoginError after login, and onChangedGroup or onChangedGroupError after the
 * change. Login data comes from the shared LoginViewModel into payloadToLogin, which onValidCode
 * extends with the group id. The chosen group id is stored in activity preferences under
 * "groupId", with -1 when the user skips or cancels. Success leads either to the dashboard or to
 * the looping tutorial animation.
 */
package com.example.colomboapp.views.fragments

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentGroupCodeBinding
import com.example.colomboapp.interfaces.IChangeGroup
import com.example.colomboapp.interfaces.IGroupCode
import com.example.colomboapp.interfaces.LoginColombo
import com.example.colomboapp.models.ChangeGroupPayload
import com.example.colomboapp.models.GroupCodeModel
import com.example.colomboapp.models.LoginColomboPayload
import com.example.colomboapp.models.LoginColomboPayloadEn
import com.example.colomboapp.models.LoginColomboResponse
import com.example.colomboapp.models.network_responses.GenericServerResponse
import com.example.colomboapp.models.network_responses.GroupCodeResponse
import com.example.colomboapp.network.Constants
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.utils.AESHelper
import com.example.colomboapp.utils.SessionManager
import com.example.colomboapp.viewmodels.LoginViewModel
import com.example.colomboapp.views.MainActivity
import es.dmoral.toasty.Toasty
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements the three callback interfaces itself, so every repository call passes `this` and its
 * result returns to this instance.
 */
class FragmentGroupCode : Fragment(),IGroupCode,IChangeGroup,LoginColombo{
    /**
     * Created empty in onCreateView and replaced by each non-null value from the view model;
     * onValidCode reads its fields to build the login JSON.
     */
    private lateinit var payloadToLogin: LoginColomboPayload
    private lateinit var exceptionPayloadToLogin: LoginColomboPayload
    /**
     * Last group id accepted by onValidCode; onLogin compares it with Constants.GROUP_CODE_FB to
     * choose between the dashboard and the tutorial.
     */
    private var groupId: Int = 0
    private val colomboRepository: ColomboRepository = getKoin().get()
    /**
     * Scoped to the host activity, so login data set on an earlier screen is visible here.
     */
    private val loginViewModel: LoginViewModel by sharedViewModel()
    /**
     * Set to false only when the view model emits null.
     */
    private var liveDataIsValid: Boolean = true
    private val TAG = FragmentGroupCode::class.java.simpleName
    companion object {
        fun newInstance() = FragmentGroupCode()
        /**
         * Lives in the companion object, so once a valid code sets it to true it stays true for
         * the process, across fragment instances.
         */
        var groupSuccess: Boolean = false
    }
    private var _bindingFragmentGroupCode: FragmentGroupCodeBinding? = null
    /**
     * Nullable getter: after onDestroy clears the backing field, the `binding?.` chains in late
     * callbacks do nothing.
     */
    private val binding get() = _bindingFragmentGroupCode
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Payloads are recreated with each view, before the observer in onViewCreated can replace
        // payloadToLogin.
        payloadToLogin = LoginColomboPayload()
        exceptionPayloadToLogin = LoginColomboPayload()
        _bindingFragmentGroupCode = FragmentGroupCodeBinding.inflate(inflater, container, false)
        MainActivity.instance.supportActionBar?.show()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Observes with the view lifecycle; a null emission keeps the previous payload, marks the
        // data invalid and shows an error toast.
        loginViewModel.currentLoginData.observe(viewLifecycleOwner,{payloadToLogin ->
            if(payloadToLogin!= null){
                this.payloadToLogin = payloadToLogin
            }else{
                liveDataIsValid = false
                Toasty.error(MainActivity.instance,"Ocurrió un error al obtener los datos de Login",Toast.LENGTH_SHORT).show()
            }
        })

        binding?.lottieTutorialAnimation?.setAnimation(R.raw.tutorial_colombo2022)

        // Uses the activity's private preferences and records that the app has been opened; commit
        // writes synchronously.
        val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            putBoolean("firstTimeOpened",false)
            commit()
        }

        // Skip path: stores -1 as the group id and goes to the dashboard with no server call.
        binding?.txtNoCode?.setOnClickListener {

            saveGroupCode(-1)

            MainActivity.instance.
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                .replace(R.id.fragmentContainer, FragmentDashboard.newInstance()).commit()
        }


            // Sends the typed text as secretCode; the repository answers through onValidCode or
            // onInvalidCode.
            binding?.btnCodeGroup?.setOnClickListener {

                val editText = binding?.itGroupCode?.text
                val groupCodeModel = GroupCodeModel()
                groupCodeModel.secretCode = editText.toString()

                if(FragmentMenu.getFromFragmentMenu()){
                    colomboRepository.checkGroupCode(groupCodeModel,this)
                }else{
                    colomboRepository.checkGroupCode(groupCodeModel,this)
                }
            }



            // This button is made visible only by onLogin and onChangedGroup, when the tutorial
            // starts; it replaces this fragment with the dashboard.
            binding?.btnCloseTutorial?.setOnClickListener {
                MainActivity.instance.supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .replace(R.id.fragmentContainer,FragmentDashboard.newInstance()).commit()
            }

    }

    /**
     * isValidGroup is compared with true, so a null value takes the same "not valid" branch as
     * false.
     */
    override fun onValidCode(groupCodeResponse: GroupCodeResponse) {
        if(groupCodeResponse.isValidGroup == true){
            groupSuccess = true

            // If the fragment has no context, the return leaves the whole method, so nothing is
            // saved, encrypted or sent.
            var toast = Toasty.info(context ?: return,"¡Código válido!",Toast.LENGTH_LONG,true)
                toast.setGravity(Gravity.BOTTOM,0,200)
                toast.show()

            Log.i(TAG, "onValidCode_groupCodeResponse: $groupCodeResponse")

            // Saved to preferences before login is attempted, so the choice persists even if login
            // later fails.
            groupId = groupCodeResponse.groupsId!!
            saveGroupCode(groupId)

            payloadToLogin.groups_id = groupCodeResponse.groupsId

            val loginColomboPayloadEn = LoginColomboPayloadEn()
            val jwt = SessionManager(MainActivity.instance).fetchAuthToken()

            val payload = JSONObject()
            payload.put("email", payloadToLogin.email)
            payload.put("social_networks_id", payloadToLogin.socialNetworksId)
            payload.put("app_user_id_social_network",payloadToLogin.appUserIdSocialNetwork)
            payload.put("name", payloadToLogin.name)
            payload.put("groups_id", groupId)
            payload.put("token_notification",payloadToLogin.tokenNotification)

            val data =  JSONObject(payload.toString())

            // The whole JSON string is encrypted with Constants.AES_PASSWORD and only that
            // ciphertext is sent as data.
            loginColomboPayloadEn.data =  AESHelper.encrypt(Constants.AES_PASSWORD!!,
                data.toString())

            // From the menu, the user already has an account, so a confirmation dialog is shown
            // with the stored userId (-1 if none); otherwise login runs with the stored auth token
            // and answers through onLogin or onLoginError.
            if(FragmentMenu.getFromFragmentMenu()){
                val sharedPreferencesUser = MainActivity.instance.getSharedPreferences("userData", Context.MODE_PRIVATE)
                val userId = sharedPreferencesUser?.getInt("userId", -1)

                getWarningDialog(groupId,userId!!)
            }else{
                colomboRepository.loginColomboApp(jwt!!,loginColomboPayloadEn,this)
            }


        }else{
            var toast = Toasty.warning(context ?: return,"Código no válido",Toast.LENGTH_LONG,true)
            toast.setGravity(Gravity.BOTTOM,0,200)
            toast.show()
        }
    }

    override fun onInvalidCode(error: String) {
        var toast = Toasty.error(context ?: return,getString(R.string.txtUnknownError),Toast.LENGTH_LONG,true)
        toast.setGravity(Gravity.BOTTOM,0,200)
        toast.show()
    }

    /**
     * With groupId equal to GROUP_CODE_FB this goes to the dashboard; any other id hides the form,
     * shows the close button and loops the tutorial.
     */
    override fun onLogin(loginColomboResponse: LoginColomboResponse) {
        // Group 31 skips the tutorial and goes straight to the dashboard
        if(groupId == Constants.GROUP_CODE_FB){
            MainActivity.instance.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                .replace(R.id.fragmentContainer, FragmentDashboard.newInstance()).commit()
        }else{
            // Stops any running playback before playAnimation starts it again.
            if(binding?.lottieTutorialAnimation?.isAnimating == true){
                binding?.lottieTutorialAnimation?.cancelAnimation()
            }

            binding?.uiGroup?.visibility = View.GONE
            binding?.btnCloseTutorial?.visibility = View.VISIBLE
            binding?.lottieTutorialAnimation?.visibility = View.VISIBLE
            binding?.lottieTutorialAnimation?.playAnimation()
            binding?.lottieTutorialAnimation?.repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Shows the server's error text; nothing stored is rolled back.
     */
    override fun onLoginError(error: String) {
        println("Error")
        var toast = Toasty.error(context ?: return, error, Toast.LENGTH_LONG, true)
        toast.setGravity(Gravity.BOTTOM,0,200)
        toast.show()
    }

    /**
     * Writes to the same activity preferences as "firstTimeOpened", storing either a real group id
     * or -1; it returns silently when no activity is attached.
     */
    fun saveGroupCode(groupId: Int){
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            putInt("groupId",groupId)
            commit()
        }
    }

    /**
     * The change button clears the menu flag, so a later code check takes the login path, then
     * sends the group change; cancel and close both reset the stored group to -1, undoing the save
     * made in onValidCode.
     */
    private fun getWarningDialog(groupId: Int, userId : Int){
        val myDialog = Dialog(MainActivity.instance, R.style.DialogCustomTheme)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setCancelable(true)
        myDialog.setContentView(R.layout.dialog_warning)
        val btnChangeGroup = myDialog.findViewById<Button>(R.id.btnChangegroup)
        val btnCancel = myDialog.findViewById<Button>(R.id.btnCancelGroup)

        val close = myDialog.findViewById<ImageView>(R.id.btnCloseRealPrizeDialog)

        btnChangeGroup.setOnClickListener {
            FragmentMenu.setFromFragmentMenu(false)
            val changeGroupModel = ChangeGroupPayload()
            changeGroupModel.groupsId = groupId
            changeGroupModel.userId = userId

            // The result arrives in onChangedGroup or onChangedGroupError.
            colomboRepository.setGroupId(changeGroupModel,this)

            myDialog.dismiss()
        }

        btnCancel.setOnClickListener {
            saveGroupCode(-1)
            myDialog.dismiss()
        }

        close.setOnClickListener {
            saveGroupCode(-1)
            myDialog.dismiss()
        }

        myDialog.show()
    }

    /**
     * Shows the server message, then the same tutorial view as the non-GROUP_CODE_FB branch of
     * onLogin.
     */
    override fun onChangedGroup(genericServerResponse: GenericServerResponse) {
        var toast = Toast.makeText(MainActivity.instance,genericServerResponse.message,Toast.LENGTH_SHORT)
        toast.show()

        binding?.uiGroup?.visibility = View.GONE
        binding?.btnCloseTutorial?.visibility = View.VISIBLE
        binding?.lottieTutorialAnimation?.visibility = View.VISIBLE
        binding?.lottieTutorialAnimation?.playAnimation()
        binding?.lottieTutorialAnimation?.repeatCount = ValueAnimator.INFINITE
    }

    /**
     * Only shows the message; the group id saved in onValidCode stays in preferences.
     */
    override fun onChangedGroupError(genericServerResponse: GenericServerResponse) {
        var toast = Toast.makeText(MainActivity.instance,genericServerResponse.message,Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroyed FragmentGroupCode")
        // Cleared here, so callbacks that arrive after destruction find a null binding and touch
        // no views.
        _bindingFragmentGroupCode = null
    }
}
