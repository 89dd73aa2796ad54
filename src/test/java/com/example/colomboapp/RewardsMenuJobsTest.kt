/*
 * Robolectric tests of the prizes, purchase and rewards-history screens, the side menu, closing
 * the session and joining a group by code, run by a signed-in user. Users, ended missions and
 * purchases are set up through AppTest helpers, and serverGroup reads a user's group straight from
 * the backend at the "colombo.baseUrl" system property. Most steps act on whatever fragment
 * shown() returns and then poll StartApp.idleUntil until the expected screen, row or toast
 * appears, because network replies and fragment transactions finish later. apiAnswering replaces
 * the Retrofit layer of a ColomboApiService with proxies, so each listener callback can be driven
 * with no network.
 */
package com.example.colomboapp

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.colomboapp.AppTest.shown
import com.example.colomboapp.interfaces.IMissionEnded
import com.example.colomboapp.interfaces.IPurchasedReward
import com.example.colomboapp.interfaces.IUserCoins
import com.example.colomboapp.interfaces.RESTApi
import com.example.colomboapp.models.BuyDigitalReward
import com.example.colomboapp.models.EndMissionModel
import com.example.colomboapp.models.network_responses.GroupCodeResponse
import com.example.colomboapp.models.network_responses.MissionEndedResponse
import com.example.colomboapp.models.network_responses.ResponseDigitalRewards2
import com.example.colomboapp.models.network_responses.RewardsItem
import com.example.colomboapp.network.ColomboApiService
import com.example.colomboapp.utils.SessionManager
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.fragments.FragmentDashboard
import com.example.colomboapp.views.fragments.FragmentGroupCode
import com.example.colomboapp.views.fragments.FragmentHowTo
import com.example.colomboapp.views.fragments.FragmentMenu
import com.example.colomboapp.views.fragments.FragmentPrivacyPolicies
import com.example.colomboapp.views.fragments.FragmentPrizes
import com.example.colomboapp.views.fragments.FragmentRewardsHistory
import com.example.colomboapp.views.fragments.FragmentTermsAndConditions
import com.example.colomboapp.views.main_screen.FragmentMainScreen
import com.example.colomboapp.views.ranking.FragmentRanking
import com.facebook.AccessToken
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import java.net.URL
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The rewards screens and the menu, as a signed-in user runs them, on a phone-sized screen (room for the prize rows). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RewardsMenuJobsTest {
    /**
     * Reads the signed-in user's id from the "userData" preferences, or -1 when none is stored.
     */
    private fun MainActivity.userId() = getSharedPreferences("userData", Context.MODE_PRIVATE).getInt("userId", -1)
    /**
     * Reads the group from the activity's own preferences, defaulting to 0. The tests store -1
     * there to mean the user has no group.
     */
    private fun MainActivity.groupId() = getPreferences(Context.MODE_PRIVATE).getInt("groupId", 0)
    /**
     * Looks the id up inside the fragment now shown. The !! fails at once if no fragment is shown.
     */
    private fun MainActivity.view(id: Int): View = shown()!!.requireView().findViewById(id)
    private fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.view(id: Int): View = findViewById(id)
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /**
     * If the clipboard is empty, the safe calls give null and toString() turns it into the text
     * "null", so comparisons never throw.
     */
    private fun MainActivity.clip() =
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()

    private inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        // The shown fragment is the assertion message, so a timeout reports which screen was there
        // instead.
        assertTrue("${shown()}", StartApp.idleUntil { shown() is T })
        return shown() as T
    }

    /**
     * The condition never holds, so idleUntil runs for its whole 300 limit. This lets the click's
     * transactions and callbacks settle before the next step.
     */
    private fun MainActivity.tap(id: Int) { view(id).performClick(); StartApp.idleUntil(300) { false } }

    private fun endMissions(user: Int, vararg missions: Int) = missions.forEach { m ->
        AppTest.post("app_users_missions", JsonObject().apply { addProperty("app_users_id", user); addProperty("missionId", m) })
    }

    /**
     * GETs app_users/{user}/group from the backend and returns its group_id as an Int.
     */
    private fun serverGroup(user: Int) = JsonParser.parseString(
        URL(System.getProperty("colombo.baseUrl") + "app_users/$user/group").readText()).asJsonObject.get("group_id").asInt

    /**
     * Only works from the dashboard, because it waits for FragmentDashboard before tapping the
     * menu button. The type of the returned waitFor is inferred from the return type.
     */
    private fun MainActivity.openMenu(): FragmentMenu {
        waitFor<FragmentDashboard>()
        tap(R.id.btnMenu)
        return waitFor()
    }

    /** Taps the button of row [row] of the list [list] once the rows are there. */
    private fun MainActivity.tapRow(list: Int, row: Int, button: Int) {
        val rv = view(list) as RecyclerView
        // View holders exist only after the RecyclerView has bound and laid out its rows, so the
        // code waits for the row before tapping.
        assertTrue(StartApp.idleUntil { rv.findViewHolderForAdapterPosition(row) != null })
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(button).performClick()
    }

    /** A ColomboApiService whose every call answers at once: with [answer] if a Response, else fails with it. */
    @Suppress("UNCHECKED_CAST")
    private fun apiAnswering(answer: Any): ColomboApiService {
        // The fake Call answers enqueue at once, on the calling thread, through the callback given
        // as its first argument. Every other Call method returns null.
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { proxy, method, args ->
            val callback = args?.get(0) as? Callback<Any?>
            if (method.name == "enqueue") if (answer is Throwable) callback!!.onFailure(proxy as Call<Any?>, answer)
                else callback!!.onResponse(proxy as Call<Any?>, answer as Response<Any?>)
            null
        }
        val api = ColomboApiService()
        // Swaps the service's private "retrofit" field for a RESTApi proxy whose every method
        // returns that same Call. Any request the service makes therefore gets the one answer.
        ColomboApiService::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
            .set(api, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RESTApi::class.java)) { _, _, _ -> call })
        return api
    }

    /** A group 1 user with 150 coins, signed in and on the prizes screen from the menu. */
    private fun onPrizes(): MainActivity {
        val email = AppTest.newEmail()
        // Ending missions 1 and 2 gives the user the 150 coins that the prize tests start from.
        endMissions(AppTest.newUser(email), 1, 2)
        val main = AppTest.signIn(AppTest.main(), email)
        main.openMenu()
        main.tap(R.id.txtLabelRewards)
        main.waitFor<FragmentPrizes>()
        // Waits until all three prize rows have loaded before any test taps one.
        assertTrue(StartApp.idleUntil { (main.view(R.id.rvRewards) as RecyclerView).adapter!!.itemCount == 3 })
        return main
    }

    @Test
    fun prizesBuyCopiesCodeAndReloadsWithLowerBalance() {
        val main = onPrizes()
        assertTrue(StartApp.idleUntil { main.text(R.id.txtCoinsQuantity) == "150" })
        assertTrue(StartApp.texts(main.view(R.id.rvRewards)).containsAll(listOf("Cupón de café", "50 Coins", "Audífonos")))
        // Row 0 is the coffee coupon at 50 coins, so a balance of 150 becomes the 100 checked
        // below.
        main.tapRow(R.id.rvRewards, 0, R.id.btnRewardRedeem)
        val confirm = dialog()
        confirm.view(R.id.btnAcceptPrize).performClick()
        // The purchase reply replaces the confirm dialog with a new one, so the test waits for the
        // latest dialog to change identity.
        assertTrue(StartApp.idleUntil { dialog() !== confirm })
        assertEquals("CAFE-2024", main.clip())
        assertTrue(ShadowToast.showedToast("Código copiado"))
        val code = dialog().view(R.id.txtCodeHidden) as TextView
        assertEquals(View.VISIBLE to "CAFE-2024", code.visibility to code.text.toString())
        assertEquals(View.GONE, dialog().view(R.id.btnGoToUrl).visibility)
        assertTrue(StartApp.idleUntil { main.text(R.id.txtCoinsQuantity) == "100" })
        // The second prize costs 5000: the server's refusal is shown.
        main.tapRow(R.id.rvRewards, 1, R.id.btnRewardRedeem)
        dialog().view(R.id.btnAcceptPrize).performClick()
        assertTrue(StartApp.idleUntil { toast() == "No tienes coins suficientes para esta recompensa" })
        // Real prizes: the rewards site with the user's email.
        main.tap(R.id.btnSeeRealPrizes)
        dialog().view(R.id.btnSeeProducts).performClick()
        // The site link must carry the email stored in the activity's preferences as its "email"
        // query parameter.
        val email = main.getPreferences(Context.MODE_PRIVATE).getString("userEmail", "")!!
        val site = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals(email, site.data!!.getQueryParameter("email"))
        assertTrue(site.dataString!!.startsWith("https://rewards.example/app_login?"))
    }

    @Test
    fun purchaseReplyAfterLeavingThePrizesStillCopiesTheCode() {
        val email = AppTest.newEmail()
        endMissions(AppTest.newUser(email), 1, 2)
        val main = AppTest.signIn(AppTest.main(), email)
        main.open(FragmentPrizes.newInstance()) // as the mission-end screen opens it, off the back stack
        assertTrue(StartApp.idleUntil { (main.view(R.id.rvRewards) as RecyclerView).adapter!!.itemCount == 3 })
        main.tapRow(R.id.rvRewards, 0, R.id.btnRewardRedeem)
        dialog().view(R.id.btnAcceptPrize).performClick()
        // The back button is pressed before the purchase reply arrives, and
        // executePendingTransactions completes the leave at once. The copy of the code must still
        // happen after the fragment is gone.
        main.view(R.id.btnBackMyRewards).performClick()
        main.supportFragmentManager.executePendingTransactions()
        assertTrue(StartApp.idleUntil { main.clip() == "CAFE-2024" })
    }

    @Test
    fun emptyRepliesAndFailuresWithoutMessageReachTheListenerAsServerError() {
        AppTest.main()
        // Every success callback throws, so any call that reaches a success path fails the test.
        // Every error lands in this one list.
        val errors = mutableListOf<String>()
        val purchase = object : IPurchasedReward {
            override fun onPurchasedReward(message: String, rewardCode: String, url: String) = throw AssertionError()
            override fun onPurchasedRewardError(error: String) { errors += error }
        }
        val ended = object : IMissionEnded {
            override fun onEndedMission(missionEndedResponse: MissionEndedResponse) = throw AssertionError()
            override fun onEndedMissionError(error: String) { errors += error }
        }
        val coins = object : IUserCoins {
            override fun onUserCoins(coins: Int) = throw AssertionError()
            override fun onUserCoinsError(error: String) { errors += error }
        }
        // Six failing cases: a null body, a body with success=false and a network failure for the
        // purchase; a failure for coins; a null body and a 400 error for ending a mission. Each
        // must reach the listener with the same server-error text.
        apiAnswering(Response.success<Any>(null)).buyDigitalReward(BuyDigitalReward(), purchase)
        apiAnswering(Response.success(ResponseDigitalRewards2(success = false))).buyDigitalReward(BuyDigitalReward(), purchase)
        apiAnswering(Throwable()).buyDigitalReward(BuyDigitalReward(), purchase)
        apiAnswering(Throwable()).getUserCoins(1, coins)
        apiAnswering(Response.success<Any>(null)).endMission(EndMissionModel(), ended)
        apiAnswering(Response.error<Any>(400, "{}".toResponseBody())).endMission(EndMissionModel(), ended)
        assertEquals(List(6) { "Error del servidor, inténtalo más tarde" }, errors)
    }

    @Test
    fun purchaseDialogOffersTheCopyButtonOnlyForPublifonUrls() {
        val main = onPrizes()
        (main.shown() as FragmentPrizes).onPurchasedReward("Recompensa comprada", "PF-1", "https://publifon.example/r?c=codeparam")
        val d = dialog()
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE),
            listOf(R.id.btnAcceptPrize, R.id.btnCancelPrize, R.id.btnGoToUrl).map { d.view(it).visibility })
        (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("x", "other"))
        d.view(R.id.btnGoToUrl).performClick()
        assertEquals("PF-1", main.clip())
        assertEquals("https://publifon.example/r?c=PF-1", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(d.isShowing)
    }

    @Test
    fun rewardsHistoryCopiesThePurchasedCodeAndOpensTheType3Link() {
        val main = onPrizes()
        // Buys reward 1 on the server for 50 coins. Row 2 then costs the remaining 100, so the
        // history holds exactly two purchases.
        AppTest.post("rewards/buy", JsonObject().apply { addProperty("app_user_id", main.userId()); addProperty("reward_id", 1) })
        main.tapRow(R.id.rvRewards, 2, R.id.btnRewardRedeem)
        dialog().view(R.id.btnAcceptPrize).performClick()
        assertTrue(StartApp.idleUntil { main.clip() == "CINE-2024" })
        main.tap(R.id.btnHistory)
        main.waitFor<FragmentRewardsHistory>()
        assertTrue(StartApp.idleUntil { (main.view(R.id.rvRewardsHistory) as RecyclerView).adapter!!.itemCount == 2 })
        // Gives the rows time to bind their texts before StartApp.texts reads them.
        StartApp.idleUntil(300) { false }
        // The first entry shows its code and the second shows its link, each followed by its price
        // and a details button.
        assertEquals(listOf("CAFE-2024", "50 Coins", "Ver detalle", "https://rewards.example/cine", "100 Coins", "Ver detalle"),
            StartApp.texts(main.view(R.id.rvRewardsHistory)))
        main.tapRow(R.id.rvRewardsHistory, 0, R.id.btnDetails)
        val detail = dialog()
        assertEquals("CAFE-2024", (detail.view(R.id.txtCode) as TextView).text.toString())
        detail.view(R.id.btnCopyCode).performClick()
        assertEquals("CAFE-2024", main.clip())
        assertTrue(ShadowToast.showedToast("¡Código copiado!"))
        assertFalse(detail.isShowing)
        main.tapRow(R.id.rvRewardsHistory, 1, R.id.btnDetails)
        val link = dialog()
        // For the link entry, the details button is relabelled and opens the URL instead of
        // copying it. In both cases the dialog closes afterwards.
        assertEquals("Ir al enlance", (link.view(R.id.btnCopyCode) as TextView).text.toString())
        link.view(R.id.btnCopyCode).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://rewards.example/cine", opened.action to opened.dataString)
        assertFalse(link.isShowing)
        main.tap(R.id.btnBackMyHistory)
        main.waitFor<FragmentPrizes>()
    }

    @Test
    fun historyDialogDoesNothingForOtherTypes() {
        val main = onPrizes()
        main.tap(R.id.btnHistory)
        val history = main.waitFor<FragmentRewardsHistory>()
        // A type 2 item is handed straight to the listener. Its button must neither open anything,
        // copy the code nor close the dialog.
        history.onRewardHistoryItem(RewardsItem(reward = "X-2", rewardsTypes = 2, buttonPositions = intArrayOf(0, 40)))
        val other = dialog()
        other.view(R.id.btnCopyCode).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(other.isShowing)
        assertTrue(main.clip() != "X-2")
    }

    @Test
    fun menuShowsUserAndVersionAndClosesFromTheRightStrip() {
        val main = AppTest.signedIn()
        val menu = main.openMenu()
        assertEquals("Ana Ruiz", main.text(R.id.txtFacebookUserName))
        // The version text must match the app's version name exactly.
        assertEquals("version 1.0.27", main.text(R.id.txtMainMenuVersion))
        for (id in listOf(R.id.txtLabelShareWithFriends, R.id.iconsharefriendsButton, R.id.txtJoinGroup))
            assertEquals(View.GONE, main.view(id).visibility)
        assertEquals(View.VISIBLE, main.view(R.id.txtLabelRewards).visibility)
        val width = main.resources.displayMetrics.widthPixels.toFloat()
        // Taps through the window, over the dashboard's first mission row: they reach the menu alone.
        val row = IntArray(2)
        main.supportFragmentManager.fragments.first { it is FragmentDashboard }.requireView()
            .findViewById<RecyclerView>(R.id.rvMissions).getChildAt(0).getLocationInWindow(row)
        // Sends a DOWN then an UP with the same timestamp to the window's decor view, so the touch
        // is routed as a real one would be.
        fun touch(x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            main.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, x, row[1] + 20f, 0))
        }
        // A tap near the left edge leaves the menu open. A tap 10 pixels from the right edge
        // closes it and goes back to the dashboard.
        touch(10f)
        StartApp.idleUntil(300) { false }
        assertFalse(menu.isDetached)
        assertTrue(main.shown() is FragmentMenu)
        touch(width - 10)
        main.waitFor<FragmentDashboard>()
        StartApp.idleUntil(300) { false }
        assertTrue(menu.isDetached)
        assertTrue(main.shown() is FragmentDashboard)
    }

    @Test
    fun menuGroupBranches() {
        val main = AppTest.signedIn("GRUPO31")
        main.openMenu()
        // For a group 31 user, the missions entry reads differently, five entries are hidden and
        // only the ranking entry shows.
        assertEquals("Mira estas sugerencias", main.text(R.id.txtLabelMissions))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE),
            listOf(R.id.txtLabelRewards, R.id.iconRewardsButton, R.id.txtLabelHowTo, R.id.iconTutorial, R.id.txtJoinGroup,
                R.id.txtLabelRanking).map { main.view(it).visibility })
        // No group stored (-1): the join entry shows.
        main.getPreferences(Context.MODE_PRIVATE).edit().putInt("groupId", -1).commit()
        // Leaves the menu so that openMenu can find the dashboard again and build a fresh menu
        // that reads the new -1.
        main.onBackPressed()
        main.openMenu()
        assertEquals(View.VISIBLE to "Misiones", main.view(R.id.txtJoinGroup).visibility to main.text(R.id.txtLabelMissions))
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        val main = AppTest.signedIn()
        // Reopens the menu only when it is not already the shown screen. Each entry is checked
        // after a back press.
        fun open(entry: Int): Fragment {
            if (main.shown() !is FragmentMenu) main.openMenu()
            main.tap(entry)
            return main.shown()!!
        }
        fun back() { main.onBackPressed(); StartApp.idleUntil(300) { false } }
        // The WebView shadow reports the last URL loaded, which is compared with each screen's
        // expected page.
        fun url(f: Fragment, id: Int) = shadowOf(f.requireView().findViewById<WebView>(id)).lastLoadedUrl
        assertTrue(open(R.id.txtLabelMissions) is FragmentDashboard); back()
        val ranking = open(R.id.txtLabelRanking)
        // The ranking page URL ends with the signed-in user's id.
        assertEquals("https://app-backend.example/ranking/${main.userId()}", url(ranking as FragmentRanking, R.id.webViewRanking)); back()
        assertTrue(open(R.id.txtLabelRewards) is FragmentPrizes); back()
        assertTrue(open(R.id.txtLabelHowTo) is FragmentHowTo); back()
        val terms = open(R.id.txtTermsAndConditionsMenu) as FragmentTermsAndConditions
        assertEquals("https://terms.example/termino_condiciones.html", url(terms, R.id.webView)); back()
        val privacy = open(R.id.txtPrivacyPolicies) as FragmentPrivacyPolicies
        assertEquals("https://sandbox.app-host.example/aviso_privacidad.html", url(privacy, R.id.webView)); back()
        open(R.id.btnLikeApp)
        assertEquals("https://play.google.com/store/apps/details?id=app.colombo.crm&hl=es_US&gl=US&pli=1",
            shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun closeSessionClearsDataLogsOutAndShowsMainScreen() {
        val main = AppTest.signedIn()
        // Sets a Facebook token first, so the test can show that closing the session logs it out.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", "1234567890", "fb-user", null, null, null, null, null, null, null))
        assertEquals("fb-token", AccessToken.getCurrentAccessToken()?.token)
        main.openMenu()
        main.tap(R.id.txtLabelCloseSession)
        main.waitFor<FragmentMainScreen>()
        // Both the activity's preferences and "userData" must be empty after the session is
        // closed.
        assertTrue(main.getPreferences(Context.MODE_PRIVATE).all.isEmpty())
        assertTrue(main.getSharedPreferences("userData", Context.MODE_PRIVATE).all.isEmpty())
        assertNull(AccessToken.getCurrentAccessToken())
    }

    /** Opens [fragment] in place of what is shown and waits until it is there. */
    private fun MainActivity.open(fragment: Fragment) {
        // Replaces whatever is in fragmentContainer, and then waits until that exact instance is
        // the shown fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
        assertTrue(StartApp.idleUntil { shown() === fragment })
    }

    private fun MainActivity.sendCode(code: String) {
        (view(R.id.itGroupCode) as EditText).setText(code)
        view(R.id.btnCodeGroup).performClick()
    }

    /** Sends a known code from the menu's join entry and gives the warning dialog it opens. */
    private fun MainActivity.warningFor(code: String): Dialog {
        // Storing -1 makes the menu show its join entry, as menuGroupBranches shows.
        getPreferences(Context.MODE_PRIVATE).edit().putInt("groupId", -1).commit()
        openMenu()
        tap(R.id.txtJoinGroup)
        waitFor<FragmentGroupCode>()
        // Records the current dialog, so the wait below returns only once the warning for this
        // code has replaced it.
        val before = ShadowDialog.getLatestDialog()
        sendCode(code)
        assertTrue(StartApp.idleUntil { ShadowDialog.getLatestDialog() !== before })
        return dialog()
    }

    @Test
    fun joinGroupFromTheMenu() {
        val main = AppTest.signedIn()
        // Confirming the change joins group 31: the tutorial shows with its animation, and both
        // the backend and the local preferences hold 31.
        main.warningFor("GRUPO31").view(R.id.btnChangegroup).performClick()
        assertTrue(StartApp.idleUntil { main.view(R.id.btnCloseTutorial).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE to View.GONE, main.view(R.id.lottieTutorialAnimation).visibility to main.view(R.id.uiGroup).visibility)
        assertEquals(31 to 31, serverGroup(main.userId()) to main.groupId())
        main.tap(R.id.btnCloseTutorial)
        main.waitFor<FragmentDashboard>()
        // Cancel or close keeps the group and stores -1.
        for (leave in listOf(R.id.btnCancelGroup, R.id.btnCloseRealPrizeDialog)) {
            main.warningFor("GRUPO1").view(leave).performClick()
            assertEquals(-1 to 31, main.groupId() to serverGroup(main.userId()))
            main.tap(R.id.txtNoCode)
        }
    }

    @Test
    fun joinGroupOutsideTheMenuLogsInWithTheEncryptedPayload() {
        val main = AppTest.signedIn(null)
        // Marks the group screen as opened from outside the menu, which changes what a valid code
        // leads to below.
        FragmentMenu.setFromFragmentMenu(false)
        main.open(FragmentGroupCode.newInstance())
        // Skipping the code goes to the dashboard and stores -1 as the group.
        main.tap(R.id.txtNoCode)
        main.waitFor<FragmentDashboard>()
        assertEquals(-1, main.groupId())
        main.open(FragmentGroupCode.newInstance())
        main.sendCode("NOPE")
        assertTrue(StartApp.idleUntil { toast() == "Código no válido" })
        main.sendCode("GRUPO1")
        // A first valid code shows the tutorial with its animation, and both sides hold group 1.
        assertTrue(StartApp.idleUntil { main.view(R.id.btnCloseTutorial).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, main.view(R.id.lottieTutorialAnimation).visibility)
        assertEquals(1 to 1, serverGroup(main.userId()) to main.groupId())
        main.open(FragmentGroupCode.newInstance())
        main.sendCode("GRUPO31")
        // A second valid code goes straight to the dashboard, with no tutorial, and moves both
        // sides to group 31.
        main.waitFor<FragmentDashboard>()
        assertEquals(31 to 31, serverGroup(main.userId()) to main.groupId())
        // The user leaves, then the code check answers: nothing more happens.
        val left = FragmentGroupCode.newInstance()
        main.open(left)
        main.tap(R.id.txtNoCode)
        main.waitFor<FragmentDashboard>()
        // The screen has already been left, so these late replies must not change the group:
        // locally it stays -1 and on the server it stays 31.
        left.onValidCode(GroupCodeResponse(isValidGroup = true, groupsId = 1))
        left.onInvalidCode("")
        StartApp.idleUntil(300) { false }
        assertEquals(-1 to 31, main.groupId() to serverGroup(main.userId()))
        // A login that fails after a valid code is told.
        SessionManager(main).saveAuthToken("caducado")
        main.open(FragmentGroupCode.newInstance())
        main.sendCode("GRUPO1")
        assertTrue(StartApp.idleUntil { toast() == "Colombo Login False: Usuario no encontrado" })
    }
}
