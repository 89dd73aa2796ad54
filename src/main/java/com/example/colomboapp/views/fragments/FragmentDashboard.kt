/*
 * Starts two loads each time its view is made: the mission list through the repository, with this
 * fragment as listener, and the coin balance through CoinsViewModel. The missions reply is written
 * into MissionsViewModel, whose LiveData feeds MissionsAdapter; both view models are scoped to the
 * activity, so other screens share the same values. Tapping a mission stores its prize amount,
 * posts the "missionItem" result and replaces the dashboard with FragmentMissionDetail on the back
 * stack.
 */
package com.example.colomboapp.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.example.colomboapp.R
import com.example.colomboapp.adapters.MissionsAdapter
import com.example.colomboapp.databinding.FragmentDashboardBinding
import com.example.colomboapp.interfaces.MissionOnClick
import com.example.colomboapp.interfaces.ResponseMissions
import com.example.colomboapp.models.MissionsModel
import com.example.colomboapp.models.network_responses.MissionsModelResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.utils.SharedPreferencesUtil
import com.example.colomboapp.viewmodels.CoinsViewModel
import com.example.colomboapp.viewmodels.MissionsViewModel
import com.example.colomboapp.views.MainActivity

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Lists the user's missions and shows the coin balance. The missions come back through
 * ResponseMissions and a tapped row through MissionOnClick.
 */
class FragmentDashboard : Fragment(), ResponseMissions, MissionOnClick {

    /**
     * Set in onCreateView and cleared in onDestroy; reached only through ?., so a null binding
     * skips the update.
     */
    private var _bindingDashboard: FragmentDashboardBinding? = null

    /**
     * sharedViewModel scopes it to the activity, so the list outlives this fragment being replaced
     * and rebuilt.
     */
    private val missionsViewModel: MissionsViewModel by sharedViewModel()

    private val userCoinsViewModel: CoinsViewModel by sharedViewModel()

    private val colomboRepository: ColomboRepository = get()

    /**
     * Assigned in onCreateView, before onViewCreated's observer submits lists to it.
     */
    lateinit var missionsAdapter: MissionsAdapter

    companion object {
        fun newInstance() = FragmentDashboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingDashboard = FragmentDashboardBinding.inflate(inflater, container, false)
        // Hands the view model to the layout's data-binding variable.
        _bindingDashboard?.missionsViewModel = missionsViewModel
        missionsAdapter = MissionsAdapter(this)
        _bindingDashboard?.rvMissions?.adapter = missionsAdapter
        // Lets the layout's bindings observe LiveData and refresh themselves.
        _bindingDashboard?.lifecycleOwner = this
        return _bindingDashboard?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPreferences = MainActivity.instance.getSharedPreferences(
            "userData",
            Context.MODE_PRIVATE
        )
        // -1 when no userId was saved; that value is then sent as the user.
        val userId = sharedPreferences.getInt("userId", -1)
        // Runs on every view creation, so coming back from a replace reloads the missions.
        colomboRepository.getAllUserMissions(userId, this)

        // Observed with viewLifecycleOwner, so the observer is dropped with the view and not
        // stacked on each rebuild.
        missionsViewModel.currentMissions.observe(viewLifecycleOwner) {
            missionsAdapter.submitList(it)
        }

        // callCoins swaps in a new LiveData, so it is observed after the call.
        userCoinsViewModel.callCoins(userId)
        userCoinsViewModel.currentUserCoins.observe(viewLifecycleOwner) {
            // The Int balance is shown as plain text, so 120 coins display as "120".
            _bindingDashboard?.txtCoinsQuantity?.text = "${it.userCoins}"
        }

        // The menu is added over the dashboard, which shows again when the menu detaches itself.
        _bindingDashboard?.btnMenu?.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.fragmentContainer, FragmentMenu.newInstance())
                ?.addToBackStack("menu")
                ?.commit()
        }

        // replace rather than add: the dashboard's view is destroyed, and back rebuilds it,
        // rerunning onViewCreated and both loads.
        _bindingDashboard?.btnNotifications?.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, FragmentNotifications.newInstance())
                ?.addToBackStack("notifications")
                ?.commit()
        }
    }

    override fun onResponseMissions(missionsResponse: MissionsModelResponse) {
        // Writes the mutable backing LiveData directly; setValue needs the main thread, so the
        // callback must arrive there.
        missionsViewModel._currentMissions.value = missionsResponse.missions
    }

    override fun onErrorResponseMissions(error: String) {
        // Shown with the activity as context, not this fragment's.
        Toast.makeText(MainActivity.instance, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * The result is posted before the detail screen exists, so it waits for that screen's listener.
     */
    override fun onClickMission(missionsModel: MissionsModel) {
        // A mission without an amount is stored as 0f.
        SharedPreferencesUtil.setPrizeAmount("prizeAmount", missionsModel.amount ?: 0f, MainActivity.instance)
        // These keys are what a "missionItem" listener must read; missionType carries
        // missionTypesId.
        MainActivity.instance.supportFragmentManager.setFragmentResult(
            "missionItem",
            bundleOf(
                "missionId" to missionsModel.id,
                "title" to missionsModel.title,
                "description" to missionsModel.description,
                "missionType" to missionsModel.missionTypesId,
                "urlTarget" to missionsModel.urlTarget,
                "trademark" to missionsModel.trademark
            )
        )
        // The "dashboard" entry lets back return to a rebuilt dashboard.
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
            ?.replace(R.id.fragmentContainer, FragmentMissionDetail.newInstance())
            ?.addToBackStack("dashboard")
            ?.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding along with the fragment.
        _bindingDashboard = null
    }
}
