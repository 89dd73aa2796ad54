/*
 * Shows the user's coin balance and a list of digital prizes, lets the user buy one, and then
 * shows the redemption code. In onViewCreated the user id is read from the "userData" preferences
 * and the repository is asked for rewards, with this fragment as the callback.
 * onDigitalRewardResponse writes the result into the shared RewardsViewModel, and its observer
 * fills the adapter. Tapping a prize builds a BuyDigitalReward and opens a confirmation dialog
 * whose accept button starts the purchase. onPurchasedReward then copies the code, shows it in a
 * dialog and reloads the screen.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.example.colomboapp.R
import com.example.colomboapp.adapters.PrizesAdapter
import com.example.colomboapp.databinding.FragmentPrizesBinding
import com.example.colomboapp.interfaces.IDigitalPrize
import com.example.colomboapp.interfaces.IDigitalRewards
import com.example.colomboapp.interfaces.IPurchasedReward
import com.example.colomboapp.models.BuyDigitalReward
import com.example.colomboapp.models.DigitalPrizeItem
import com.example.colomboapp.models.network_responses.ResponseDigitalPrizes
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.utils.GlideApp
import com.example.colomboapp.viewmodels.CoinsViewModel
import com.example.colomboapp.viewmodels.RewardsViewModel
import com.example.colomboapp.views.MainActivity

import java.text.DecimalFormat

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The adapter and the repository call back into this fragment through the three interfaces, so no
 * result is returned directly from any request.
 */
class FragmentPrizes : Fragment(), IDigitalPrize, IDigitalRewards, IPurchasedReward {

    private val TAG = FragmentPrizes::class.java.simpleName

    /**
     * The binding is set in onCreateView and cleared in onDestroy. Most uses go through ?., so a
     * callback that arrives after clearing does nothing, but the image load in onViewCreated uses
     * !! and needs onCreateView to have run first.
     */
    private var _bindingPrize: FragmentPrizesBinding? = null

    /**
     * sharedViewModel scopes this to the host activity, so other fragments in the same activity
     * see the same prize list.
     */
    private val prizesViewmodel: RewardsViewModel by sharedViewModel()

    private val userCoinsViewModel: CoinsViewModel by sharedViewModel()


    /**
     * This stays 0 until onViewCreated reads it, and it becomes -1 when the preference key is
     * absent. It is sent unchanged to the reward, coin and purchase requests.
     */
    private var userId = 0

    lateinit var prizesAdapter: PrizesAdapter

    /**
     * This is resolved from Koin when the fragment is constructed, not lazily.
     */
    private val colomboRepository: ColomboRepository = get()

    /**
     * This holds the code from the latest successful purchase.
     */
    private var mRewardCode = ""

    companion object {
        /**
         * onPurchasedReward uses this factory to reload the screen with a fresh instance.
         */
        fun newInstance() = FragmentPrizes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingPrize = FragmentPrizesBinding.inflate(inflater, container, false)
        _bindingPrize?.prizesViewModel = prizesViewmodel
        // The adapter gets this fragment as its listener, which is how taps reach
        // onClickDigitalPrize.
        prizesAdapter = PrizesAdapter(this)
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE)
        val defaultValue = 0
        sharedPref?.getInt("userId", defaultValue)
        _bindingPrize?.rvRewards?.adapter = prizesAdapter
        // Setting a lifecycle owner lets the layout's binding expressions follow LiveData on the
        // view model.
        _bindingPrize?.lifecycleOwner = this
        return _bindingPrize?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same local drawable is resized to 150 by 150 pixels and is also used as the
        // placeholder and error image.
        GlideApp.with(this)
            .load(R.drawable.profilephoto)
            .override(150, 150)
            .error(R.drawable.profilephoto)
            .placeholder(R.drawable.profilephoto)
            .into(_bindingPrize!!.profilephotoImageView)

        val sharedPreferences = MainActivity.instance.getSharedPreferences(
            "userData",
            Context.MODE_PRIVATE
        )
        // This reads the "userData" file, which is a different store from the activity preferences
        // read in onCreateView and in the real-prize dialog.
        userId = sharedPreferences.getInt("userId", -1)
        // The list arrives later through onDigitalRewardResponse, or a message arrives through
        // onDigitalRewardError.
        colomboRepository.getDigitalRewards(userId, this)

        // A null list is ignored and leaves the views as they were. Observing viewLifecycleOwner
        // stops updates once the view is destroyed.
        prizesViewmodel.digitalPrizes.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    _bindingPrize?.txtNoAvailablePrizes?.visibility = View.VISIBLE
                    _bindingPrize?.rvRewards?.visibility = View.VISIBLE
                    _bindingPrize?.imgDigitalPrizesHeader?.visibility = View.VISIBLE
                    prizesAdapter.submitList(it)
                } else {
                    _bindingPrize?.txtNoAvailablePrizes?.visibility = View.GONE
                    _bindingPrize?.rvRewards?.visibility = View.GONE
                    _bindingPrize?.imgDigitalPrizesHeader?.visibility = View.GONE
                }
            }
        }

        userCoinsViewModel.callCoins(userId)
        userCoinsViewModel.currentUserCoins.observe(viewLifecycleOwner) {
            // The pattern groups digits in threes with the default locale's separator, so 1234567
            // shows as "1,234,567" and 0 shows as "0".
            _bindingPrize?.txtCoinsQuantity?.text = DecimalFormat("#,###,###").format(it.userCoins)
        }

        // The dashboard replaces this fragment without being added to the back stack.
        _bindingPrize?.btnBackMyRewards?.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, FragmentDashboard.newInstance())
                ?.commit()
        }

        _bindingPrize?.btnSeeRealPrizes?.setOnClickListener {
            getRealPrizesDialog()
        }

        _bindingPrize?.btnHistory?.setOnClickListener {
            MainActivity.instance.supportFragmentManager.beginTransaction().replace(
                R.id.fragmentContainer,
                FragmentRewardsHistory.newInstance()
            ).commit()
        }

    }

    /**
     * The dialog's link button opens a web page with the stored user email as a query parameter.
     */
    private fun getRealPrizesDialog() {
        val dialog = Dialog(MainActivity.instance, R.style.DialogCustomTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_real_prize)

        val btnProducts = dialog.findViewById<Button>(R.id.btnSeeProducts)
        val btnClose = dialog.findViewById<ImageView>(R.id.btnCloseRealPrizeDialog)

        btnProducts.setOnClickListener {
            val sharedPref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
            // This reads the activity's own preferences, not "userData". A missing email gives the
            // default empty string.
            val email = sharedPref?.getString("userEmail", "")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://rewards.example/app_login?email=" + Uri.encode(email)
                    )
                )
            )
            dialog.dismiss()
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * This is the purchase confirmation. It uses the same dialog_digital_prize layout that later
     * shows the code.
     */
    private fun getDigitalPrizesDialog(buyDigitalReward: BuyDigitalReward) {
        val dialog = Dialog(MainActivity.instance, R.style.DialogCustomTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_digital_prize)

        val btnClose = dialog.findViewById<ImageView>(R.id.btnCloseDialog)
        val btnAccept = dialog.findViewById<Button>(R.id.btnAcceptPrize)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancelPrize)

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        btnAccept.setOnClickListener {
            // The dialog closes at once without waiting, and the outcome arrives through
            // onPurchasedReward or onPurchasedRewardError.
            colomboRepository.buyDigitalReward(buyDigitalReward, this)
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onDigitalRewardResponse(responseDigitalPrizes: ResponseDigitalPrizes) {
        // The whole list in the shared view model is replaced, and the observer in onViewCreated
        // redraws it.
        prizesViewmodel._digitalPrizes.value = responseDigitalPrizes.rewards as MutableList<DigitalPrizeItem>
    }

    override fun onClickDigitalPrize(digitalPrize: DigitalPrizeItem) {
        val buyDigitalReward = BuyDigitalReward()
        // The id here is the one read in onViewCreated, so a tap before that would send 0.
        buyDigitalReward.appUserId = userId
        buyDigitalReward.rewardId = digitalPrize.id
        getDigitalPrizesDialog(buyDigitalReward)
    }

    override fun onDigitalRewardError(error: String) {
        Log.e(TAG, "onDigitalRewardError: $error")
        Toast.makeText(MainActivity.instance, error, Toast.LENGTH_SHORT).show()
    }

    override fun onPurchasedReward(message: String, rewardCode: String, url: String) {
        mRewardCode = rewardCode
        // The dialog is built on MainActivity.instance rather than on this fragment, so it stays
        // on screen after the replacement below. The replacement reloads the prizes and coins with
        // a fresh instance.
        getDigitalPrizesDialogEmpty(rewardCode, url)
        Toast.makeText(MainActivity.instance, message, Toast.LENGTH_SHORT).show()
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fragmentContainer, newInstance())
            ?.commit()
    }

    private fun getDigitalPrizesDialogEmpty(reward: String, url: String) {
        val clipBoard = MainActivity.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Code to redeem", reward)
        // The code is on the clipboard before the dialog appears, so it can be pasted even if the
        // dialog is closed straight away.
        clipBoard.setPrimaryClip(clip)
        Log.i(TAG, "raw URL= $url")

        // Every "codeparam" in the URL is replaced by the code, e.g. "...?c=codeparam" with code
        // "AB12" gives "...?c=AB12". The go-to-URL button opens the result.
        val newUrl = url.replace("codeparam", reward)

        Toast.makeText(MainActivity.instance, "Código copiado", Toast.LENGTH_SHORT).show()
        val dialog = Dialog(MainActivity.instance, R.style.DialogCustomTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_digital_prize)
        val txtCodeHidden = dialog.findViewById<TextView>(R.id.txtCodeHidden)
        val txtDescription = dialog.findViewById<TextView>(R.id.txtDescriptionPrize)
        val btnClose = dialog.findViewById<ImageView>(R.id.btnCloseDialog)
        val btnAccept = dialog.findViewById<Button>(R.id.btnAcceptPrize)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancelPrize)
        val btnGoToUrl = dialog.findViewById<Button>(R.id.btnGoToUrl)
        txtDescription.text = "¡Disfruta tu premio copiando el codigo!"

        // For URLs that contain this marker, accept and cancel are hidden and the go-to-URL button
        // is shown. Otherwise the go-to-URL button keeps the visibility set in the layout.
        if (newUrl.contains("publifon")) {
            btnAccept.visibility = View.INVISIBLE
            btnCancel.visibility = View.INVISIBLE
            btnGoToUrl.visibility = View.VISIBLE

        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // The code text is shown only in this dialog. The confirmation dialog leaves it as the
        // layout defines it.
        txtCodeHidden.visibility = View.VISIBLE
        txtCodeHidden.text = reward

        // Accept and cancel both just close the dialog here, because the purchase has already been
        // made.
        btnAccept.setOnClickListener {
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // This copies the code to the clipboard again, opens the URL and leaves the dialog open.
        btnGoToUrl.setOnClickListener {
            Toast.makeText(MainActivity.instance, "Código copiado", Toast.LENGTH_SHORT).show()
            clipBoard.setPrimaryClip(clip)
            MainActivity.instance.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)))
        }

        dialog.show()
    }


    /**
     * An error only shows a toast, with no dialog and no reload.
     */
    override fun onPurchasedRewardError(error: String) {
        Toast.makeText(MainActivity.instance, error, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Rewards on destroyed")
        // Clearing the binding here turns any later ?. access on it into a no-op.
        _bindingPrize = null
    }
}
