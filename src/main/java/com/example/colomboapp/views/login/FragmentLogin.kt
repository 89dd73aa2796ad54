/*
 * Runs an email-and-password sign-in screen. Two text watchers check the fields as the user types,
 * a click sends a LoginModel to ColomboRepository, and the ILogin callbacks onLoginSuccess and
 * onLoginError handle the result. On success, the returned token is decrypted, its inner "token"
 * value is saved through SessionManager, and a Firebase messaging token is fetched and saved. The
 * user then goes to the invite-code screen when group_id is 0, or to the dashboard otherwise.
 * email and password are set only by the login click and are read again in onLoginSuccess, so that
 * callback depends on the click having run first.
 */
package com.example.colomboapp.views.login

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentLoginBinding
import com.example.colomboapp.interfaces.ILogin
import com.example.colomboapp.local.SharedPreferencesManager
import com.example.colomboapp.models.LoginModel
import com.example.colomboapp.models.network_responses.LoginResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.utils.AESHelper
import com.example.colomboapp.utils.SessionManager
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.fragments.FragmentDashboard
import com.example.colomboapp.views.fragments.FragmentPrivacyPolicies
import com.example.colomboapp.views.fragments.FragmentTermsAndConditions
import com.example.colomboapp.views.invite_code.FragmentInviteCode
import com.example.colomboapp.views.main_screen.FragmentMainScreen
import com.example.colomboapp.views.recover_password.FragmentRecoverPassword
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging

import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

class FragmentLogin : Fragment(), ILogin {
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding get() = _binding!!
    private var groupId = 0
    private var userId = 0
    /**
     * Set twice in onLoginSuccess: first to the encrypted value from the response, then to the
     * "token" field of the decrypted JSON.
     */
    private lateinit var token: String
    private lateinit var email: String
    private lateinit var password: String
    private lateinit var name: String
    private var emailRequiredErrorMessage = "El email es requerido"
    private var emailInvalidErrorMessage = "Email inválido."
    private var passwordRequiredErrorMessage = "La contraseña es requerido"
    private val privacyPolicy = "Política de privacidad"
    private val termsConditions = "Términos y condiciones"
    /**
     * Resolved from Koin when the fragment object is built, before it is attached to any context.
     */
    private val colomboRepository: ColomboRepository = getKoin().get()
    /**
     * Created in onViewCreated because the manager needs requireContext().
     */
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Written asynchronously by the Firebase completion listener in generateFirebaseToken.
     */
    var tokenFirebase: String? = ""

    companion object {
        @JvmStatic
        fun newInstance() =
            FragmentLogin()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreferencesManager = SharedPreferencesManager(requireContext())

        binding.etEmailInputLayout.error = null;
        binding.etPasswordInputLayout.error = null;

        binding.etEmailInputText.addTextChangedListener(emailTextWatcher);
        binding.etPasswordInputText.addTextChangedListener(passwordTextWatcher);
        binding.btnLogin.setOnClickListener {
            email = binding.etEmailInputText.text.toString().trim();
            password = binding.etPasswordInputText.text.toString().trim();
            if(isValidFormEmail(email)){
                if(password.isBlank()){
                    passwordInputLayoutUpdate(binding.etPasswordInputLayout, passwordRequiredErrorMessage, false)
                }else{
                    val loginModel = LoginModel(email, password)
                    // Passes this fragment as the ILogin callback, so the repository's result
                    // arrives in onLoginSuccess or onLoginError.
                    colomboRepository.loginAccount(loginModel, this)
                }
            }
        }

        binding.tvRecoverPassword.setOnClickListener {
            // The back-stack entry lets the back button return to this screen from password
            // recovery.
            MainActivity.instance.supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, FragmentRecoverPassword.newInstance())
                .addToBackStack("login_email")
                .commit();
        }

        setupClickableLinks()
        binding.btnArrowBack.setOnClickListener {
            // No back-stack entry is added here, so pressing back on the main screen does not
            // reopen login.
            MainActivity.instance.supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, FragmentMainScreen.newInstance(), "main_screen")
                .commit();
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("FragmentLoginEmail", "aqui paso")
        // The watchers read binding, so they are detached before _binding is set to null.
        binding.etEmailInputText.removeTextChangedListener(emailTextWatcher);
        binding.etPasswordInputText.removeTextChangedListener(passwordTextWatcher)
        _binding = null;
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null;
    }

    private fun isValidFormEmail(email: String): Boolean {
        return isValidEmail(email,binding.etEmailInputLayout,emailRequiredErrorMessage,emailInvalidErrorMessage)
    }

    /**
     * The empty check comes before the pattern check. So "" gets the required message, "abc" gets
     * the invalid message, and a valid address clears the error and returns true.
     */
    private fun isValidEmail(
        email: String,
        inputLayout: TextInputLayout,
        requiredErrorMessage: String,
        invalidErrorMessage: String
    ): Boolean {
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        return when {
            email.isEmpty() -> {
                inputLayout.error = requiredErrorMessage
                false
            }
            !isEmailValid -> {
                inputLayout.error = invalidErrorMessage
                false
            }
            else -> {
                inputLayout.error = null
                true
            }
        }
    }
    /**
     * Runs after every edit, so the email error updates as the user types. For example, the first
     * character "a" already shows the invalid message.
     */
    private val emailTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No es necesario implementar
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No es necesario implementar
        }

        override fun afterTextChanged(s: Editable?) {
            val emailInput = s.toString()
            isValidEmail(emailInput, binding.etEmailInputLayout,emailRequiredErrorMessage,emailInvalidErrorMessage)
        }
    }

    private val passwordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No es necesario implementar
        }
        override fun afterTextChanged(s: Editable?) {
            // No es necesario implementar
        }
        // Runs on each change and switches the helper text and colours between the required-error
        // state and the valid state.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if(s.toString().trim().isBlank()){
                passwordInputLayoutUpdate(binding.etPasswordInputLayout, passwordRequiredErrorMessage, false)
            }else{
                passwordInputLayoutUpdate(binding.etPasswordInputLayout, passwordRequiredErrorMessage, true)
            }
        }
    }

    /**
     * Uses helper text instead of the layout's error, so the stroke, hint and helper colours are
     * set by hand. When isValid is true, the message is cleared and the primary colour is used;
     * otherwise the error colour is used.
     */
    private fun passwordInputLayoutUpdate(inputLayout: TextInputLayout, message: String, isValid: Boolean){
        val colorErro =
            ContextCompat.getColor(requireContext(), R.color.text_input_error_color)
        val colorValid =
            ContextCompat.getColor(requireContext(), R.color.colorPrimaryColomboDefault)
        val strokeColorError = ColorStateList.valueOf(colorErro)
        val strokeColorValid =  ColorStateList.valueOf(colorValid)

        inputLayout.helperText = if (isValid) null else message
        inputLayout.setHelperTextColor(if (isValid) strokeColorValid else strokeColorError)
        inputLayout.setBoxStrokeColorStateList(if (isValid) strokeColorValid else strokeColorError)
        inputLayout.setHintTextColor(if (isValid) strokeColorValid else strokeColorError)
    }

    private fun setupClickableLinks() {
        // Span positions come from the text already in the view, so the two phrases must appear
        // there exactly as privacyPolicy and termsConditions spell them.
        val text = binding.tvPolicyAndTerms.text.toString()
        val spannable = SpannableString(text)

        val clickablePrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MainActivity.instance.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentPrivacyPolicies.newInstance())
                    .addToBackStack("replace_login")
                    .commit()
            }
        }

        val clickableTermsConditions = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MainActivity.instance.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentTermsAndConditions.newInstance())
                    .addToBackStack("replace_login")
                    .commit()
            }
        }

        // Configura los límites de los enlaces
        val startPrivacy = text.indexOf(privacyPolicy)
        // The end index is exclusive. For a phrase starting at 10 with 22 characters, the span
        // covers 10 to 31.
        val endPrivacy = startPrivacy + privacyPolicy.length

        val startTerms = text.indexOf(termsConditions)
        val endTerms = startTerms + termsConditions.length

        spannable.setSpan(clickablePrivacyPolicy, startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableTermsConditions, startTerms, endTerms, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvPolicyAndTerms.text = spannable
        // Without LinkMovementMethod, the TextView does not send taps to the ClickableSpans.
        binding.tvPolicyAndTerms.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Copies the response fields, decrypts the token, saves the session and Firebase token, then
     * stores user data and navigates according to groupId.
     */
    override fun onLoginSuccess(loginResponse: LoginResponse) {
        groupId = loginResponse.group_id
        userId = loginResponse.id
        token = loginResponse.token
        name = loginResponse.name

        val key = "KLlNGYltC\\G^fjO0uuj]"
        // The decrypted text is parsed as JSON. JSONObject throws JSONException on text that is
        // not JSON, and getString throws when "token" is absent.
        var decryptedToken = AESHelper.decrypt(key, token)
        val jsonObject = JSONObject(decryptedToken)
        token = jsonObject.getString("token")
        val sessionManager: SessionManager = SessionManager(MainActivity.instance)
        sessionManager.saveAuthToken(token)
        generateFirebaseToken()

        // Drops name words equal to "null", ignoring case. For example, "Ana null" becomes "Ana"
        // and "NULL Pérez" becomes "Pérez".
        val userName = name.split(" ").filter { it.lowercase() != "null" }.joinToString(" ")
        // In this branch, user id, email and name are saved through SharedPreferencesManager, where
        // the invite-code screen reads them, rather than directly into the activity preferences.
        if (groupId == 0) {
            sharedPreferencesManager.saveIdUser(userId)
            sharedPreferencesManager.saveEmail(email)
            sharedPreferencesManager.saveNameAndLastName(userName, "")
            // Activity-scoped preferences; if they are null, the method returns before navigating.
            val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE) ?: return
            with(sharedPref.edit()) {
                putBoolean("isLoginIn", true)
                // commit writes synchronously, so "isLoginIn" is saved before the screen is
                // replaced.
                commit()
            }
            MainActivity.instance.supportFragmentManager.run {
                // Popping with a null name and the inclusive flag clears the whole back stack, so
                // back cannot return to the login flow.
                popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                beginTransaction().replace(R.id.fragmentContainer,FragmentInviteCode.newInstance(), "invite_code").commit()
            }

        } else {
            // Users who have a group get email, cleaned name, groupId and the login flag stored in
            // the activity preferences.
            val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE) ?: return
            with(sharedPref.edit()) {
                putString("userEmail", email)
                putString("userName", userName)
                putInt("groupId", groupId)
                putBoolean("isLoginIn", true)
                commit()
            }

            // userId goes to a separate "userData" file, written with apply, which saves
            // asynchronously.
            val sharedPreferences =
                MainActivity.instance.getSharedPreferences("userData", Context.MODE_PRIVATE)
            val editor = sharedPreferences?.edit()
            editor?.putInt("userId", userId)
            editor?.apply()
            MainActivity.instance.supportFragmentManager.run {
                popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                beginTransaction().replace(R.id.fragmentContainer, FragmentDashboard.newInstance(),"dashboard").commit()
            }
        }
    }

    /**
     * Takes the text after the first colon as JSON and shows its "message". For example,
     * "401:{\"message\":\"x\"}" shows "x". If there is no colon, substringAfter returns the whole
     * string. optString yields "" when "message" is missing, and text that is not JSON falls to
     * the generic toast.
     */
    override fun onLoginError(error: String) {
        try {
            val jsonError = error.substringAfter(":")
            val jsonObject = JSONObject(jsonError)
            val errorMessage = jsonObject.optString("message")
            Log.d("onLoginError", "JSON Content: $jsonError")
            Log.d("onLoginError", "Error Message: $errorMessage")
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        } catch (e: JSONException) {
            Log.d("onLoginError", "Error al analizar JSON: $error")
            Toast.makeText(requireContext(), "Error al procesar la respuesta del servidor", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * If the Firebase token request fails, it returns without saving anything. On success, the
     * token is kept in tokenFirebase and committed to the activity preferences under
     * "tokenFirebase".
     */
    private fun generateFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            tokenFirebase = task.result
            val sharedPref: SharedPreferences =
                MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPref.edit()
            editor.putString("tokenFirebase", tokenFirebase)
            editor.commit()
            Log.i("generateFirebaseToken", "generateFirebaseToken_TOKEN saved")
        }
    }
}
