/*
 * Lets a user enter an invite code, validates it through the repository and, on a valid answer,
 * moves the signed-in user into the returned group. The fragment acts as its own IGroupCode
 * callback for validation, while the group change reports back through an anonymous IChangeGroup.
 * After the group change succeeds, it stores the user's email, full name, group id and login flag
 * in MainActivity's preferences and the user id in the "userData" file, then clears the back stack
 * and shows the dashboard. The user fields are loaded in onViewCreated, before the button can
 * start this flow.
 */
package com.example.colomboapp.views.invite_code

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.colomboapp.R
import com.example.colomboapp.databinding.FragmentInviteCodeBinding
import com.example.colomboapp.interfaces.IChangeGroup
import com.example.colomboapp.interfaces.IGroupCode
import com.example.colomboapp.local.SharedPreferencesManager
import com.example.colomboapp.models.ChangeGroupPayload
import com.example.colomboapp.models.GroupCodeModel
import com.example.colomboapp.models.network_responses.GenericServerResponse
import com.example.colomboapp.models.network_responses.GroupCodeResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.fragments.FragmentDashboard
import org.koin.android.ext.android.get

class FragmentInviteCode: Fragment(), IGroupCode {
    /**
     * Resolved through Koin when the fragment is constructed, so a missing binding fails at
     * creation, not at the first click.
     */
    private val colomboRepository: ColomboRepository = get()
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Filled on each button click and read only inside that click.
     */
    private var inviteCode: String = ""
    private var userId: Int = 0
    private lateinit var name: String
    private lateinit var lastName: String
    private lateinit var fullName: String
    private lateinit var email: String
    private var groupId: Int = 0

    private var _binding: FragmentInviteCodeBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy clears it; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInviteCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SharedPreferences
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        name = sharedPreferencesManager.name
        lastName = sharedPreferencesManager.lastName
        // For example, name "Ana" with an empty last name gives "Ana", while last name "Diaz"
        // gives "Ana Diaz".
        fullName = if(lastName.isEmpty()) name else "$name $lastName"
        email = sharedPreferencesManager.email
        userId = sharedPreferencesManager.userId

        binding.btnValidateInvite.setOnClickListener {
            inviteCode = binding.etInviteCode.text.toString()

            // Only emptiness is checked, so input made of spaces is still sent to the server.
            if (inviteCode.isNotEmpty()) {
                val data = GroupCodeModel(inviteCode)
                // Enviar request para validar código de invitación
                colomboRepository.checkGroupCode(data, this)
            } else {
                Toast.makeText(
                    requireContext(), "El código de invitación es requerido",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        fun newInstance():FragmentInviteCode{
            return FragmentInviteCode()
        }
    }

    override fun onValidCode(groupCodeResponse: GroupCodeResponse) {
        // A null isValidGroup counts as invalid and falls through to the toast below.
        if (groupCodeResponse.isValidGroup == true) {
            // A valid response without a group id throws here.
            groupId = groupCodeResponse.groupsId!!

            // Actualizar el grupo del usuario registrado
            val data = ChangeGroupPayload(userId= userId, groupsId = groupId)
            colomboRepository.setGroupId(data, object: IChangeGroup {
                override fun onChangedGroup(genericServerResponse: GenericServerResponse) {
                    // Se guardan datos del usuario en el Shared Preferences del Main
                    val sharedPreference: SharedPreferences? = MainActivity.instance.getPreferences(
                        Context.MODE_PRIVATE)
                    // If the preferences object is null, the method returns before saving the user
                    // id or navigating.
                    if (sharedPreference != null){
                        val editor = sharedPreference.edit()
                        editor.putString("userEmail", email)
                        editor.putString("userName", fullName)
                        editor.putInt("groupId", groupId)
                        editor.putBoolean("isLoginIn", true)
                        // commit writes synchronously, so the login data is on disk before the
                        // dashboard opens; the user id below is saved asynchronously with apply.
                        editor.commit()
                    } else {
                        return
                    }
                    // Se guarda el id del usuario logueado en el Shared preferences
                    val sharedPreferences: SharedPreferences? = MainActivity.instance.getSharedPreferences(
                        "userData",
                        Context.MODE_PRIVATE
                    )
                    val editor = sharedPreferences?.edit()
                    editor?.putInt("userId", userId) // Store int value
                    editor?.apply()
                    val fragmentManager = MainActivity.instance.supportFragmentManager
                    // Popping with a null name and the inclusive flag empties the whole back
                    // stack, so Back cannot return to this screen or to earlier ones.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    fragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, FragmentDashboard.newInstance(), "dashboard")
                        .commit()
                }

                override fun onChangedGroupError(genericServerResponse: GenericServerResponse) {
                    // The failure is only logged; the user stays on this screen with no message.
                    Log.d("onChangedGroupError", genericServerResponse.message.toString())
                }

            })
        } else {
            Toast.makeText(
                requireContext(), "Código de invitación no válido",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Unlike a response whose isValidGroup is false, a failed validation request only logs and
     * shows the user nothing.
     */
    override fun onInvalidCode(error: String) {
        Log.d("onInvalidCode", error)
    }
}
