/*
 * Shows the signed-in user's rewards history as a list and opens a popup with the reward's code
 * when a row is tapped. When the view is created, it reads the user id from the "userData"
 * preferences and asks the repository for the history, passing itself as the IRewardsHistory
 * callback. onRewardsHistoryResponse writes the list into the shared view model. The observer on
 * userRewards then feeds the adapter and hides the progress bar. Row taps come back through
 * onRewardHistoryItem, which opens a dialog that copies the code for type 1 or opens it as a link
 * for type 3.
 */
package com.example.colomboapp.views.fragments

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.example.colomboapp.R
import com.example.colomboapp.adapters.RewardsHistoryAdapter
import com.example.colomboapp.databinding.FragmentRewardsHistoryBinding
import com.example.colomboapp.interfaces.IRewardsHistory
import com.example.colomboapp.models.network_responses.RewardsItem
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.viewmodels.RewardsViewModel
import com.example.colomboapp.views.MainActivity

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FragmentRewardsHistory : Fragment(), IRewardsHistory {

    /**
     * Nullable so it can be cleared in onDestroy; every access goes through safe calls, so calls
     * made after clearing do nothing.
     */
    private var _bindingRewardsHistory: FragmentRewardsHistoryBinding? = null
    private val bindingRewardsHistory get() = _bindingRewardsHistory
    private val TAG: String = FragmentRewardsHistory::class.java.simpleName
    /**
     * Activity-scoped through Koin, so other fragments of the same activity see the same
     * RewardsViewModel and its userRewards.
     */
    private val rewardsViewModel: RewardsViewModel by sharedViewModel()
    private val colomboRepository: ColomboRepository = get()
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardsHistoryAdapter: RewardsHistoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingRewardsHistory = FragmentRewardsHistoryBinding.inflate(inflater, container, false)
        bindingRewardsHistory?.rewardsViewModel = rewardsViewModel
        // The fragment is passed as the listener, so row taps arrive in onRewardHistoryItem.
        rewardsHistoryAdapter = RewardsHistoryAdapter(this)
        bindingRewardsHistory?.rvRewardsHistory?.adapter = rewardsHistoryAdapter
        return bindingRewardsHistory?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Toast.makeText(MainActivity.instance, "Rewards History", Toast.LENGTH_SHORT).show()
        val sharedPreferences =
            MainActivity.instance.getSharedPreferences("userData", Context.MODE_PRIVATE)
        // Yields -1 when no id has been stored.
        var idUser: Int? = sharedPreferences?.getInt("userId", -1)
        // Replaces the container with a fresh FragmentPrizes without adding a back stack entry.
        bindingRewardsHistory?.btnBackMyHistory?.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, FragmentPrizes.newInstance())?.commit()
        }

        // Runs every time the view is created; the result comes back asynchronously through
        // onRewardsHistoryResponse or onRewardsHistoryError rather than as a return value.
        colomboRepository.getUserRewardsHistory(idUser!!, this)
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; a null list is
        // skipped, which leaves the progress bar visible.
        rewardsViewModel.userRewards.observe(viewLifecycleOwner) {
            it?.let {
                rewardsHistoryAdapter.submitList(it)
                bindingRewardsHistory?.progressBarRewards?.visibility = View.GONE
            }
        }
    }

    companion object {
        fun newInstance(): FragmentRewardsHistory {
            return FragmentRewardsHistory()
        }
    }


    override fun onRewardHistoryItem(rewardsHistoryItem: RewardsItem) {
        // Index 1 of buttonPositions is used as the vertical position; the list must be non-null
        // and hold at least two entries, otherwise this line or the next throws.
        val yPostion = rewardsHistoryItem.buttonPositions?.get(1)
        // Horizontal position is fixed at 35 pixels from the left edge.
        showPrizeCodeDialog(35, yPostion!!, 0, rewardsHistoryItem)
    }

    override fun onRewardsHistoryResponse(rewardsHistory: List<RewardsItem>) {
        Log.i(TAG, "onRewardsHistoryResponse_rewardsHistory: $rewardsHistory")
        // Assigning value is LiveData's setValue, which must run on the main thread; the observer
        // in onViewCreated then picks the list up.
        rewardsViewModel._userRewards.value = rewardsHistory
    }

    override fun onRewardsHistoryError(error: String) {
        Toast.makeText(MainActivity.instance, error, Toast.LENGTH_SHORT).show()
    }


    private fun showPrizeCodeDialog(
        xPostion: Int, yposition: Int, offset: Int, rewardsHistoryItem: RewardsItem
    ) {
        val dialog = Dialog(MainActivity.instance, R.style.DialogCustomTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        // Place the dialog at the given offset from the top-left corner
        dialog.window!!.attributes.apply {
            gravity = Gravity.TOP or Gravity.START
            x = xPostion
            y = yposition
        }
        dialog.setContentView(R.layout.dialog_prize_history)
        val btnRedeemPrize: Button = dialog.findViewById(R.id.btnCopyCode)
        val txtCode: TextView = dialog.findViewById(R.id.txtCode)
        val txtDescription: TextView = dialog.findViewById(R.id.txtDescriptionPrize)
        // reward holds the redeemable code for type 1 and a URL for type 3.
        txtCode.text = rewardsHistoryItem.reward

        // For any other type, the button keeps the label from the layout.
        if (rewardsHistoryItem.rewardsTypes == 1) {
            btnRedeemPrize.text = "Copiar código"
        }

        if(rewardsHistoryItem.rewardsTypes == 3){
            btnRedeemPrize.text = "Ir al enlance"
            txtDescription.text = "Visita el enlace para reclamar tu premio"
        }

        // For types other than 1 and 3, a click does nothing and the dialog stays open.
        btnRedeemPrize.setOnClickListener {
            if (rewardsHistoryItem.rewardsTypes == 1) {
                val clipboard =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Code to redeem", rewardsHistoryItem.reward)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(MainActivity.instance, "¡Código copiado!", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }

            if(rewardsHistoryItem.rewardsTypes == 3){
                btnRedeemPrize.text = "Ir al enlance"
                // The reward string is parsed as a URI and handed to whichever app handles
                // ACTION_VIEW.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rewardsHistoryItem.reward))
                startActivity(intent)
                dialog.dismiss()
            }
        }

        dialog.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy()")
        // Drops the binding reference so the inflated view hierarchy is not kept alive by the
        // fragment.
        _bindingRewardsHistory = null
    }


}
