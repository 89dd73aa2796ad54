/*
 * Runs the password step of account creation: it checks a new password against five rules while
 * the user types and sends the create-account request. It also logs the new account in and opens
 * the next screen. Name, last name and email come from SharedPreferencesManager and are kept
 * current through a preference listener. The two text watchers write validPassword and
 * confirmPassword, which the create button and the login request read. After creation, the
 * decrypted registration token is saved, a login runs with the same password, and the returned
 * group_id chooses between the dashboard and the invite-code screen.
 */
package com.example.colomboapp.views.create_account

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentPasswordCreateBinding
import com.example.colomboapp.interfaces.ICreateAccount
import com.example.colomboapp.interfaces.ILogin
import com.example.colomboapp.local.SharedPreferencesManager
import com.example.colomboapp.models.CreateAccountModel
import com.example.colomboapp.models.LoginModel
import com.example.colomboapp.models.network_responses.CreateAccountResponse
import com.example.colomboapp.models.network_responses.LoginResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.utils.AESHelper
import com.example.colomboapp.utils.SessionManager
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.fragments.FragmentDashboard
import com.example.colomboapp.views.fragments.FragmentPrivacyPolicies
import com.example.colomboapp.views.fragments.FragmentTermsAndConditions
import com.example.colomboapp.views.invite_code.FragmentInviteCode
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging

import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class FragmentPasswordCreate : Fragment(), ICreateAccount {
    private var _binding: FragmentPasswordCreateBinding? = null
    /**
     * Non-null access to the view binding, valid only between onCreateView and onDestroyView,
     * where _binding is set and cleared.
     */
    private val binding get() = _binding!!
    /**
     * Resolved from Koin when the fragment object is built, before any lifecycle callback runs.
     */
    private var colomboRepository: ColomboRepository = getKoin().get()
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private lateinit var sharedPrefsListener: SharedPreferences.OnSharedPreferenceChangeListener
    private lateinit var name: String
    private lateinit var lastName: String
    private lateinit var email: String
    /**
     * Holds the typed password only while all five checks pass; otherwise it is empty.
     */
    private var validPassword: String = ""
    /**
     * Either empty or equal to validPassword: isSamePassword stores a value only on a match, and
     * the password watcher re-runs that comparison after each edit.
     */
    private var confirmPassword: String = ""
    private var tokenFirebase: String = ""

    /**
     * These exact phrases must appear in tvPolicyAndTerms, because setupClickableLinks finds them
     * by indexOf.
     */
    private val privacyPolicy = "Política de privacidad"
    private val termsConditions = "Términos y condiciones"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPasswordCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        name = sharedPreferencesManager.name.trim()
        lastName = sharedPreferencesManager.lastName.trim()
        email = sharedPreferencesManager.email
        binding.etPasswordInputText.addTextChangedListener(passwordTextWatcher)
        binding.etConfirmPasswordInputText.addTextChangedListener(confirmPasswordTextWatcher)
        // Keeps the cached name, last name and email in step with later preference writes, so the
        // name and email checks and the request use current values.
        sharedPrefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when(key) {
                "lastName" -> lastName = sharedPreferences.getString("lastName", "") ?: ""
                "name" -> name = sharedPreferences.getString("name", "") ?: ""
                "email" -> email = sharedPreferences.getString("email", "") ?: ""
            }
        }
        // Registered here and unregistered in onDestroyView, so the listener never outlives the
        // view.
        sharedPreferencesManager.registerOnSharedPreferenceChangeListener(sharedPrefsListener)
        setupClickableLinks()
        generateFirebaseToken()

        binding.btnCreateAccount.setOnClickListener {
            // Both stored values are empty, so there is no validated, confirmed password to send.
            if (validPassword.isEmpty() && confirmPassword.isEmpty()) {
                updateInputLayout(
                    binding.etPasswordInputLayout,
                    "La contraseña es requerida",
                    false
                )
                updateInputLayout(
                    binding.etConfirmPasswordInputLayout,
                    "La contraseña es requerida",
                    false
                )
            } else if (validPassword == confirmPassword) {
                // Given the invariant on confirmPassword, equality here means both hold the same
                // validated, non-empty password.
                val createAccountModel = CreateAccountModel(
                    email,
                    lastName,
                    name,
                    validPassword
                )
                // The result comes back through onCreateAccountCreated or onCreateAccountError on
                // this fragment.
                colomboRepository.createAccount(createAccountModel, this)
            } else {
                // A valid password whose confirmation is empty or differs.
                updateInputLayout(binding.etConfirmPasswordInputLayout, "Las contraseñas no son iguales", false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both steps pair with setup in onViewCreated; clearing _binding means any later binding
        // access throws.
        sharedPreferencesManager.unregisterOnSharedPreferenceChangeListener(sharedPrefsListener)
        _binding = null
    }

    private val passwordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Trimmed, so leading and trailing spaces never count toward the length or pattern
            // checks.
            val password = p0.toString().trim()
            isPasswordValid(password, email, name, lastName)
            // A confirmation already typed is checked again, so it never keeps matching an earlier
            // password.
            val confirmation = binding.etConfirmPasswordInputText.text.toString().trim()
            if (confirmation.isNotEmpty()) isSamePassword(validPassword, confirmation)
        }

        override fun afterTextChanged(p0: Editable?) {
        }

    }

    private val confirmPasswordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val confirmPassword = p0.toString().trim()
            // This local shadows the field; isSamePassword writes the field only when the two
            // values match.
            isSamePassword(validPassword, confirmPassword)
        }

        override fun afterTextChanged(p0: Editable?) {
        }

    }

    /**
     * Runs five suspend checks concurrently on Dispatchers.Default and waits for all of them in
     * runBlocking. It then colours one check icon per rule, marks the input layout, and stores the
     * password only if every check passed.
     */
    private fun isPasswordValid(password: String, email: String, name: String, lastName: String) {
        val coroutineScope = CoroutineScope(Dispatchers.Default)

        // List order fixes the results indexes: 0 length, 1 pattern, 2 name, 3 sequences, 4 email,
        // which must line up with ivCheck1 to ivCheck5.
        val asyncValidations = listOf(
            coroutineScope.async { validatePasswordLength(password) },
            coroutineScope.async { validatePasswordPattern(password) },
            coroutineScope.async { validatePasswordContainsNameOrLastName(password, name, lastName) },
            coroutineScope.async { validatePasswordContainsSequences(password) },
            coroutineScope.async { validatePasswordContainsEmail(password, email) }
        )

        // Each check waits 100 ms, so running them concurrently makes the whole wait about 100 ms
        // instead of 500.
        val results = runBlocking {
            asyncValidations.map { it.await() }
        }

        updateCheckColor(binding.ivCheck1, results[0])
        updateCheckColor(binding.ivCheck2, results[1])
        updateCheckColor(binding.ivCheck3, results[2])
        updateCheckColor(binding.ivCheck4, results[3])
        updateCheckColor(binding.ivCheck5, results[4])

        val isAllValid = results.all { it }
        updateInputLayout(
            binding.etPasswordInputLayout,
            "Contraseña inválida",
            isAllValid
        )
        // A single failing rule clears validPassword, so the create button cannot send an earlier
        // valid value.
        validPassword = if (isAllValid) password else ""
        Log.d("PassValid", isAllValid.toString())
    }

    private fun isSamePassword(password: String, confirmPassword: String) {
        val isValidPassword = password == confirmPassword
        updateInputLayout(
            binding.etConfirmPasswordInputLayout,
            "Las contraseñas no son iguales",
            isValidPassword
        )
        // Stores the shared value only on a match; an empty password and an empty confirmation
        // also match, which stores an empty string.
        this.confirmPassword = if (isValidPassword) password else ""
    }

    private fun updateCheckColor(imageView: ImageView, isValid: Boolean) {
        if (isValid) {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryVariantColomboDefault
                )
            )
        } else {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.check_color_default
                )
            )
        }
    }

    /**
     * When valid, it clears the helper text and uses the primary colour for helper, box stroke and
     * hint. When invalid, it shows the message and uses the error colour for all three.
     */
    private fun updateInputLayout(inputLayout: TextInputLayout, message: String, isValid: Boolean) {
        val errorColor: ColorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_input_error_color
            )
        )
        val primaryColorST: ColorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimaryColomboDefault
            )
        )
        inputLayout.helperText = if (!isValid) message else null
        inputLayout.setHelperTextColor(if (!isValid) errorColor else primaryColorST)
        inputLayout.setBoxStrokeColorStateList(if (!isValid) errorColor else primaryColorST)
        inputLayout.setHintTextColor(if (!isValid) errorColor else primaryColorST)
    }

    private suspend fun validatePasswordLength(password: String): Boolean {
        delay(100)
        // For example, "Abcdef1!" (8 characters) passes and "Abcde1!" (7) fails.
        return password.isNotEmpty() && password.length >= 8
    }

    private suspend fun validatePasswordPattern(password: String): Boolean {
        delay(100)
        // Needs at least one letter, one digit and one symbol from the listed set, and allows only
        // those characters. "Casa2024!" passes, while "Casa 2024!" fails because of the space and
        // "Casa2024" fails for lack of a symbol.
        val pattern =
            "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*#?&_\\-+()/*\"':;!,.])[A-Za-z\\d@\$!%*#?&_\\-+()/*\"':;!,.]*\$"
        return password.matches(pattern.toRegex())
    }

    private suspend fun validatePasswordContainsNameOrLastName(password: String, name: String, lastName: String): Boolean {
        delay(100)
        // Fails the password if it contains, ignoring case, any single word of the name or last
        // name, or the name joined without spaces. For name "Ana Maria" and last name "Lopez",
        // "xANA9!zz" fails because it contains "Ana".
        val fullName = "$name $lastName"
        val firstNameNoSpaces = name.replace(" ", "")
        val lastNameNoSpaces = lastName.replace(" ", "")
        val combinations = listOf(name, lastName, fullName.replace(" ", ""), firstNameNoSpaces, lastNameNoSpaces)
        // Splitting "Ana  Maria" on a single space yields an empty part; the isNotEmpty filter
        // stops it from matching every password.
        val namePartsValidation = name.split(" ").any { it.isNotEmpty() && password.contains(it, true) }
        val lastNamePartsValidation = lastName.split(" ").any { it.isNotEmpty() && password.contains(it, true) }
        val containsFullNameCombinations = combinations.any { it.isNotEmpty() && password.contains(it, true) }
        return password.isNotEmpty() && !containsFullNameCombinations &&
                !namePartsValidation && !lastNamePartsValidation
    }

    private suspend fun validatePasswordContainsSequences(password: String): Boolean {
        delay(100)
        val sequenceStrings = listOf("123", "abc")
        // Matching ignores case, so "ABC" and "Abc" are rejected just like "abc".
        return password.isNotEmpty() && sequenceStrings.none { password.contains(it, true) }
    }

    private suspend fun validatePasswordContainsEmail(password: String, email: String): Boolean {
        delay(100)
        // Matching ignores case, so the stored email typed with different capitals still fails the
        // check.
        return password.isNotEmpty() && !password.contains(email, true)
    }

    /**
     * Decrypts the registration token with AESHelper into JSON holding "token" and "id". It saves
     * that token through SessionManager and then logs in with the email and the confirmed
     * password.
     */
    override fun onCreateAccountCreated(createAccountResponse: CreateAccountResponse) {
        val regToken = createAccountResponse.token
        val json = AESHelper.decrypt("AES_KEY_PLACEHOLDER", regToken)
        val jsonObject = JSONObject(json)

        val token = jsonObject.getString("token")
        // The registration id is kept here for the invite-code branch below, which uses it instead
        // of any id from the login response.
        val id = jsonObject.getInt("id")

        val sessionManager = SessionManager(MainActivity.instance)
        sessionManager.saveAuthToken(token)

        //iniciar sesión
        val loginModel = LoginModel(email, confirmPassword)
        // The callback chooses the next screen from group_id; login failures show the server
        // message as a toast.
        colomboRepository.loginAccount(loginModel, object : ILogin {
            override fun onLoginSuccess(loginResponse: LoginResponse) {
                val groupId = loginResponse.group_id

                // A positive group_id sends the user to the dashboard; zero or less sends them to
                // the invite-code screen.
                if (groupId > 0) {
                    // Drops words equal to "null" in any letter case; for example, "Juan null
                    // Pérez" becomes "Juan Pérez".
                    val nameValidated =
                        loginResponse.name.split(" ") // Separa por espacios
                            .filter { it.lowercase() != "null" } // Filtra palabras "null" en cualquier caja
                            .joinToString(" ") // Une las palabras de vuelta

                    val preferences = MainActivity.instance.getPreferences(Context.MODE_PRIVATE) ?: return
                    val editor = preferences.edit()
                    editor.putString("userEmail", email)
                    editor.putString("userName", nameValidated)
                    editor.putInt("groupId", loginResponse.group_id)
                    editor.putBoolean("isLoginIn", true)
                    // Written with commit, so the login data is saved before the dashboard opens.
                    editor.commit()

                    // userId goes to the separate "userData" file, not to the activity preferences
                    // written above.
                    val sharedPreferences = MainActivity.instance.getSharedPreferences("userData", Context.MODE_PRIVATE)
                    val userDataEditor = sharedPreferences?.edit()
                    userDataEditor?.putInt("userId", loginResponse.id)
                    userDataEditor?.apply()

                    val fragmentManager = MainActivity.instance.supportFragmentManager
                    // Clears every back-stack entry, so pressing back from the dashboard cannot
                    // return to account creation.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    fragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, FragmentDashboard.newInstance(), "dashboard")
                        .commit()
                } else {
                    // Saves the registration id and keeps this screen on the back stack under
                    // "replace_create_account", so back returns here.
                    sharedPreferencesManager.saveIdUser(id)
                    MainActivity.instance.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragmentContainer,
                            FragmentInviteCode.newInstance())
                        .addToBackStack("replace_create_account")
                        .commit()
                }
            }

            override fun onLoginError(error: String) {
                try {
                    // Uses the text after the first colon; an error like "400:{\"message\":\"x\"}"
                    // shows "x". Text without a colon is parsed whole, and JSON that fails to
                    // parse shows the generic toast.
                    val jsonContent = error.substringAfter(":") // Extrae la parte JSON
                    val jsonObject = JSONObject(jsonContent)
                    val messageValue = jsonObject.optString("message")

                    Log.d("onLoginError", "JSON Content: $jsonContent")
                    Log.d("onLoginError", "Error Message: $messageValue")

                    Toast.makeText(requireContext(), messageValue, Toast.LENGTH_SHORT).show()
                } catch (e: JSONException) {
                    Log.d("onLoginError", "Error al analizar JSON: $error")
                    Toast.makeText(requireContext(), "Error al procesar la respuesta del servidor", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Shows the server's message, for example "Ya existe una cuenta con este correo" for an email
     * already used; an error without one (no network) shows the generic server error.
     */
    override fun onCreateAccountError(error: String) {
        Log.d("onCreateAccountError", error)
        // The callback can arrive after the fragment is detached, when requireContext would throw.
        if (!isAdded) return
        val message = try { JSONObject(error.substringAfter(":")).optString("message") } catch (e: JSONException) { "" }
        Toast.makeText(requireContext(), message.ifEmpty { getString(R.string.txtErrorServer) }, Toast.LENGTH_SHORT).show()
    }

    /**
     * Makes the two phrases in tvPolicyAndTerms clickable, each opening its page on the back
     * stack. For example, privacyPolicy is 22 characters, so a start at 10 gives a span from 10 to
     * 32.
     */
    private fun setupClickableLinks() {
        val text = binding.tvPolicyAndTerms.text.toString()
        val spannableString = SpannableString(text)

        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MainActivity.instance.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentPrivacyPolicies.newInstance())
                    .addToBackStack("replace_login")
                    .commit()
            }
        }

        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MainActivity.instance.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, FragmentTermsAndConditions.newInstance())
                    .addToBackStack("replace_login")
                    .commit()
            }
        }

        // Índices de los textos clickeables
        val privacyStartIndex = text.indexOf(privacyPolicy)
        // If a phrase is missing, indexOf gives -1 and setSpan rejects the negative start.
        val privacyEndIndex = privacyStartIndex + privacyPolicy.length
        val termsStartIndex = text.indexOf(termsConditions)
        val termsEndIndex = termsStartIndex + termsConditions.length

        spannableString.setSpan(
            privacyClickableSpan,
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            termsClickableSpan,
            termsStartIndex,
            termsEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvPolicyAndTerms.text = spannableString
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpans.
        binding.tvPolicyAndTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Requests the messaging token asynchronously; on success it keeps the token in tokenFirebase
     * and under "tokenFirebase" in the activity preferences. A failed task leaves both unchanged.
     */
    private fun generateFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String> ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                // task.result is read only after the isSuccessful check above, so a failed task
                // never reaches this line.
                tokenFirebase = task.result
                val editor: SharedPreferences.Editor = MainActivity.instance.getPreferences(
                    Context.MODE_PRIVATE
                )?.edit()!!
                editor.putString("tokenFirebase", tokenFirebase)
                editor.commit()
                Log.i(
                    "generateFirebaseToken",
                    "generateFirebaseToken_TOKEN obtained"
                )
            }
    }
}
