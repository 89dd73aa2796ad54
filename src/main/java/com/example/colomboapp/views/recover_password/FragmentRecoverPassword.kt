/*
 * Collects an email for password recovery, checks it against Patterns.EMAIL_ADDRESS both while
 * typing and on submit, and asks ColomboRepository to validate the user, with this fragment as the
 * IValidateUser listener. The repository answers through onValidateUserSuccess or
 * onValidateUserError. A success whose status is not "user_not_found" replaces this screen with
 * FragmentCheckInstructions. The TextWatcher and the submit button share isValidEmail, which sets
 * or clears the error on the same TextInputLayout.
 */
package com.example.colomboapp.views.recover_password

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
import com.example.colomboapp.databinding.FragmentRecoverPasswordBinding
import com.example.colomboapp.interfaces.IValidateUser
import com.example.colomboapp.models.ValidateUserModel
import com.example.colomboapp.models.network_responses.ValidateUserResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.views.MainActivity
import com.google.android.material.textfield.TextInputLayout

import org.koin.android.ext.android.getKoin

class FragmentRecoverPassword : Fragment(), IValidateUser {

    companion object {
        fun newInstance(): FragmentRecoverPassword {
            return FragmentRecoverPassword()
        }
    }

    private var _binding: FragmentRecoverPasswordBinding? = null
    private val binding get() = _binding!!

    private lateinit var email: String

    /**
     * Resolved from Koin when the fragment object is constructed, before any view exists.
     */
    private var colomboRepository: ColomboRepository = getKoin().get()

    private var emailRequiredErrorMessage = "El email es requerido"
    private var emailInvalidErrorMessage = "Email inválido."

    private val emailTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val email = s.toString()
            isValidEmail(
                email,
                binding.etEmailInputLayout,
                emailRequiredErrorMessage,
                emailInvalidErrorMessage
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =
            FragmentRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etEmailInputText.addTextChangedListener(emailTextWatcher)

        binding.btnSendInstrucctions.setOnClickListener {
            // Trimmed before validation and stored in the lateinit email field, which is written
            // only here.
            email = binding.etEmailInputText.text.toString().trim()
            if (isValidForm(email)) {
                val validateUserModel = ValidateUserModel(email)
                // The repository answers through this fragment's IValidateUser methods; an invalid
                // form sends nothing and leaves the layout's error showing.
                colomboRepository.validateUser(validateUserModel, this)
            }
        }

        binding.btnArrowBack.setOnClickListener {
            // Routed through the activity's back dispatcher, the same path as the system back
            // button.
            activity?.onBackPressed()
        }
    }

    private fun isValidForm(email: String): Boolean {
        return isValidEmail(
            email,
            binding.etEmailInputLayout,
            emailRequiredErrorMessage,
            emailInvalidErrorMessage
        )
    }

    private fun isValidEmail(
        email: String,
        inputLayout: TextInputLayout,
        requiredErrorMessage: String,
        invalidErrorMessage: String
    ): Boolean {
        val emailPattern = Patterns.EMAIL_ADDRESS
        val isValid = emailPattern.matcher(email).matches()

        // The empty check comes first, so "" shows the required message rather than the invalid
        // one, although it fails the pattern too.
        return if (email.isEmpty()) {
            inputLayout.error = requiredErrorMessage
            false
        } else if (!isValid) {
            inputLayout.error = invalidErrorMessage
            false
        } else {
            // A valid address clears any earlier error from the layout.
            inputLayout.error = null
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; the fragment object and its repository reference can
        // outlive it.
        _binding = null
    }

    override fun onValidateUserSuccess(validateUserResponse: ValidateUserResponse) {
        Log.d("onValidateUserSuccess", "$validateUserResponse ")
        // A reply that comes after the user left this screen opens nothing.
        if (!isAdded) return
        // Only the exact status "user_not_found" stops here; any other status value is treated as
        // an existing account.
        if(validateUserResponse.status == "user_not_found") {
            Toast.makeText(requireContext(), "No existe esta cuenta de correo", Toast.LENGTH_SHORT).show()
        } else {
            // Replaces this screen in the same container, and the named back-stack entry lets the
            // stack return here. FragmentCheckInstructions' back handling pops the whole stack,
            // including this entry. It is also committed while the app is in the background, so the
            // instructions are shown on return.
            MainActivity.instance.supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    FragmentCheckInstructions.newInstance()
                )
                .addToBackStack("replace_recover_password")
                .commitAllowingStateLoss()
        }
    }

    override fun onValidateUserError(error: String) {
        Log.d("onValidateUserError", error)
        // isAdded guards requireContext, which throws once the fragment is detached; getString
        // sits under the same check.
        if (isAdded) Toast.makeText(requireContext(), getString(R.string.txtErrorServer), Toast.LENGTH_SHORT).show()
    }
}
