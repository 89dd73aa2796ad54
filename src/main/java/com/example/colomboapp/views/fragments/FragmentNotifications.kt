/*
 * Lists the user's notifications. onCreateView inflates the binding and hands it the shared
 * MissionsViewModel, a NotificationsAdapter for the RecyclerView and this fragment as lifecycle
 * owner. onViewCreated then either shows the empty message at once or asks ColomboRepository for
 * the user's notifications, passing the fragment as the INotifications callback. onSuccess stores
 * the returned list in the view model and observes it to fill the adapter or show the empty
 * message. The adapter must exist before onSuccess runs, because onSuccess feeds it.
 */
package com.example.colomboapp.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.colomboapp.adapters.NotificationsAdapter
import com.example.colomboapp.databinding.FragmentNotificationsBinding
import com.example.colomboapp.interfaces.INotifications
import com.example.colomboapp.models.network_responses.ResponseGetNotifications
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.viewmodels.MissionsViewModel
import com.example.colomboapp.views.MainActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FragmentNotifications : Fragment(),INotifications {
    companion object {
        fun newInstance() = FragmentNotifications()
    }
    private var _bindingNotifications:FragmentNotificationsBinding? = null
    private val bindingNotifications get() = _bindingNotifications
    /**
     * Assigned in onCreateView; onSuccess relies on that having happened before any reply arrives.
     */
    lateinit var notificationAdapter: NotificationsAdapter
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments of the
     * same activity see the same notification data.
     */
    private val notificationsViewModel:MissionsViewModel by sharedViewModel()

    private val colomboRepository: ColomboRepository = ColomboRepository()
    /**
     * These run at construction, so MainActivity.instance must already exist when the
     * fragment is created. userId is read once from "userData", not from the activity preferences
     * that hold groupId, and is -1 when absent.
     */
    val sp = MainActivity.instance.getSharedPreferences("userData",Context.MODE_PRIVATE)

    val userId = sp?.getInt("userId",-1)

    var groupId :Int= 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding
        _bindingNotifications = FragmentNotificationsBinding.inflate(inflater, container, false)
        // Sets the layout's data-binding variable, so expressions in the layout can read from the
        // view model.
        bindingNotifications?.notificationViewModel = notificationsViewModel

        //adapter to show the items
        notificationAdapter = NotificationsAdapter()
        bindingNotifications?.rvNotifications?.adapter = notificationAdapter

       // Without a lifecycle owner, LiveData-bound expressions in the layout would not refresh.
       bindingNotifications?.lifecycleOwner=this
        return bindingNotifications?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Acceder a las preferencias compartidas
        val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
        // groupId defaults to 0 when absent; only the value -1 skips the request and shows the
        // empty message.
        val groupId = sharedPref?.getInt("groupId",   0)

        if (groupId != null && groupId == -1) {
            bindingNotifications?.txtNoNotifications?.visibility = View.VISIBLE
        }else{
        // Get notifications
        // userId is null only when sp is null, and then no request is made.
        if (userId != null) {
            colomboRepository.getUserNotification(userId, this)
        }
        }
        bindingNotifications?.btnBackMyNotifications?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _bindingNotifications = null
    }

    override fun onSuccess(responseGetNotifications: ResponseGetNotifications) {
        // The user left before the reply: there is no view to show it in.
        if (view == null) return
        if (responseGetNotifications.success){
            notificationsViewModel._notifications.value=responseGetNotifications.notificaciones

            // The observer is tied to the view's lifecycle. An empty list shows the message, and a
            // non-empty one is handed to the adapter and hides it.
            notificationsViewModel.notifications.observe(viewLifecycleOwner) {notifications ->

                if (notifications.isEmpty()){
                 bindingNotifications?.txtNoNotifications?.visibility = View.VISIBLE
                }else {

                    notificationAdapter.submitList(notifications)
                    bindingNotifications?.txtNoNotifications?.visibility = View.GONE
                }
            }
            // This sets the same back action that onViewCreated already attached.
            bindingNotifications?.btnBackMyNotifications?.setOnClickListener {
                activity?.onBackPressed()
            }
        }else{
            // A reply with success false is shown the same way as an empty list.
            bindingNotifications?.txtNoNotifications?.visibility = View.VISIBLE
        }
    }
    override fun onError(error: String) {
        TODO("Not yet implemented")
    }
}
