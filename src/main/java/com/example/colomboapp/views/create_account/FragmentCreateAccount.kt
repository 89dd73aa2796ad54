/*
 * Collects the first and last name for the account flow's first step and checks each one as it is
 * typed and again on Continue. Two text watchers validate live through isFieldValid, which sets or
 * clears the error on the matching TextInputLayout. The Continue handler trims both values,
 * validates them through isValidForm, passes them to saveNameAndLastName and then advances the
 * flow. The preferences manager is created in onViewCreated, so nothing may use it before the view
 * exists.
 */
package com.example.colomboapp.views.create_account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentAccountCreateBinding
import com.example.colomboapp.local.SharedPreferencesManager
import com.google.android.material.textfield.TextInputLayout

/**
 * The listener is called only after both fields pass validation and the trimmed names have been
 * saved. The no-argument constructor (listener null) is the one the fragment manager uses when it
 * re-creates this step after rotation or process recreation.
 */
class FragmentCreateAccount(private val nextStepListener: NextStepListener? = null) : Fragment() {

    private var _binding: FragmentAccountCreateBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding, so the watchers and
     * click handler must only run while the view exists.
     */
    private val binding get() = _binding!!
    private var nameRequiredErrorMessage: String = "El nombre es requerido"
    private var nameInvalidErrorMessage: String = "Nombre inválido. Solo se permiten letras y espacios"
    private var lastNameRequiredErrorMessage: String = "El apellido es requerido"
    private var lastNameInvalidErrorMessage: String = "Apellido inválido. Solo se permiten letras y espacios"
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private lateinit var name: String
    private lateinit var lastName: String

    private val nameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Checks the raw, untrimmed text, so "   " passes here (not empty, only whitespace) but
        // fails as required once Continue trims it to empty.
        override fun afterTextChanged(s: Editable?) {
            val name = s.toString()
            isFieldValid(name, binding.etNameInputLayout, nameRequiredErrorMessage, nameInvalidErrorMessage)
        }
    }

    private val lastNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val lastName = s.toString()
            isFieldValid(lastName, binding.etLastNameInputLayout, lastNameRequiredErrorMessage, lastNameInvalidErrorMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAccountCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferencesManager = SharedPreferencesManager(requireContext())

        binding.etNameInputText.addTextChangedListener(nameTextWatcher)
        binding.etLastNameInputText.addTextChangedListener(lastNameTextWatcher)

        binding.btnContinue.setOnClickListener {
            // Trimming first means "  Ana " is validated and saved as "Ana"; the values go to
            // fields rather than locals.
            name = binding.etNameInputText.text.toString().trim()
            lastName = binding.etLastNameInputText.text.toString().trim()
            if (isValidForm(name, lastName)) {
                sharedPreferencesManager.saveNameAndLastName(name, lastName)
                // A re-created step has no listener; the flow's container, in the same fragment
                // manager, then advances it.
                nextStepListener?.onNextStep()
                    ?: (parentFragmentManager.findFragmentById(R.id.fragmentContainer) as? FragmentCreateAccountContainer)?.goToNextStep()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun isValidForm(name: String, lastName: String): Boolean {
        // The && short-circuits: if the name fails, the last name is not checked and its layout
        // keeps whatever error the watcher last set.
        return isFieldValid(name, binding.etNameInputLayout, nameRequiredErrorMessage, nameInvalidErrorMessage) &&
                isFieldValid(lastName, binding.etLastNameInputLayout, lastNameRequiredErrorMessage, lastNameInvalidErrorMessage)
    }

    // Only letters (any script) and whitespace are accepted
    private fun isFieldValid(fieldValue: String, inputLayout: TextInputLayout, requiredErrorMessage: String, invalidErrorMessage: String): Boolean {
        // For example "José Luis" passes, while "Ana2" and "O'Neil" get the invalid message.
        val regex = "^[\\p{L}\\s]+$".toRegex()
        return when {
            // Checked before the regex so an empty field shows the required message rather than
            // the invalid one, since the + would also reject it.
            fieldValue.isEmpty() -> {
                inputLayout.error = requiredErrorMessage
                false
            }
            !fieldValue.matches(regex) -> {
                inputLayout.error = invalidErrorMessage
                false
            }
            else -> {
                // Clearing the error lets a previously flagged field show as fixed once the user
                // corrects it.
                inputLayout.error = null
                true
            }
        }
    }

}
