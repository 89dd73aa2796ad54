/*
 * Collects the email for the second account-creation step, checks its format as it is typed and on
 * Continue, and asks the repository whether a user already has it. The click handler trims and
 * stores the email, validates it, and passes this fragment to validateUser as the IValidateUser
 * callback. On success the fragment saves the email and advances the flow when the status allows
 * it; on error it only shows a toast. The repository comes from Koin when the fragment is
 * constructed, and the preferences manager is created in onViewCreated.
 */
package com.example.colomboapp.views.create_account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentEmailCreateBinding
import com.example.colomboapp.interfaces.IValidateUser
import com.example.colomboapp.local.SharedPreferencesManager
import com.example.colomboapp.models.ValidateUserModel
import com.example.colomboapp.models.network_responses.ValidateUserResponse
import com.example.colomboapp.repository.ColomboRepository
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.get

/**
 * The no-argument constructor (listener null) is the one the fragment manager uses when it
 * re-creates this step after rotation or process recreation.
 */
class FragmentEmailCreate(private val nextStepListener: NextStepListener? = null) : Fragment(), IValidateUser {

    private var _binding: FragmentEmailCreateBinding? = null
    private val binding get() = _binding!!
    /**
     * Resolved through Koin's get() during construction, before any lifecycle callback runs.
     */
    private var colomboRepository: ColomboRepository = get()
    private var emailRequiredErrorMessage: String = "El email es requerido"
    private var emailInvalidErrorMessage: String = "Email inválido."
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private lateinit var email: String

    private val emailTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Uses the raw text, so a trailing space shows the invalid message here even though
            // Continue trims it away.
            val email = s.toString()
            isValidEmail(email, binding.etEmailInputLayout, emailRequiredErrorMessage, emailInvalidErrorMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEmailCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        binding.etEmailInputText.addTextChangedListener(emailTextWatcher)

        binding.btnContinue.setOnClickListener {
            // Assigned before the request so onValidateUserSuccess can save the same trimmed value
            // that was checked.
            email = binding.etEmailInputText.text.toString().trim()
            if (isValidForm(email)) {
                colomboRepository.validateUser(ValidateUserModel(email), this)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun isValidForm(email: String): Boolean {
        return isValidEmail(email, binding.etEmailInputLayout, emailRequiredErrorMessage, emailInvalidErrorMessage)
    }

    private fun isValidEmail(email: String, inputLayout: TextInputLayout, requiredErrorMessage: String, invalidErrorMessage: String): Boolean {
        val emailPattern = Patterns.EMAIL_ADDRESS
        val isValidEmail = emailPattern.matcher(email).matches()

        return when {
            // Tested first because the matcher also rejects an empty string; this way empty input
            // gets the required message.
            email.isEmpty() -> {
                inputLayout.error = requiredErrorMessage
                false
            }
            !isValidEmail -> {
                inputLayout.error = invalidErrorMessage
                false
            }
            else -> {
                inputLayout.error = null
                true
            }
        }
    }

    // An account can only be created when no user exists yet or the user has no password
    override fun onValidateUserSuccess(validateUserResponse: ValidateUserResponse) {
        // For example "user_not_found" leads to saving and advancing, while any other status shows
        // the duplicate-account toast and keeps the user here.
        if (validateUserResponse.status != "user_not_found" && validateUserResponse.status != "user_founded_without_password") {
            Toast.makeText(requireContext(), "Ya existe una cuenta con este correo", Toast.LENGTH_SHORT).show()
        } else {
            // saveEmail runs only for the two allowed statuses, so a rejected email is never
            // stored.
            sharedPreferencesManager.saveEmail(email)
            Log.d("createEmail", sharedPreferencesManager.email)
            // A re-created step has no listener; the flow's container, in the same fragment
            // manager, then advances it.
            nextStepListener?.onNextStep()
                ?: (parentFragmentManager.findFragmentById(R.id.fragmentContainer) as? FragmentCreateAccountContainer)?.goToNextStep()
        }
    }

    override fun onValidateUserError(error: String) {
        // The user stays on this step and can try again.
        Log.d("onValidateUserError", error)
        // The isAdded check keeps requireContext from throwing if the response arrives after the
        // fragment was detached.
        if (isAdded) Toast.makeText(requireContext(), getString(R.string.txtErrorServer), Toast.LENGTH_SHORT).show()
    }

}
