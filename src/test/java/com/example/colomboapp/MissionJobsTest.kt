/*
 * Drives a signed-in user's mission flows through the real fragments under Robolectric, against
 * the server at colombo.baseUrl. Each test starts from session. It registers a fresh user, lets a
 * hook seed server data, signs in through the UI and waits for the dashboard rows. The tests then
 * tap views by id and poll with waitFor until the expected fragment, text or toast appears. The
 * userId field carries the user's id from session to tests that query the server directly. The
 * Twitter properties that one test sets are cleared after every test.
 */
package com.example.colomboapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.colomboapp.AppTest.shown
import com.example.colomboapp.network.Constants
import com.example.colomboapp.utils.changeIcon
import com.example.colomboapp.utils.changeRedText
import com.example.colomboapp.utils.formatDate
import com.example.colomboapp.utils.hideCoinIcon
import com.example.colomboapp.utils.hideTextCoins
import com.example.colomboapp.utils.loadImage
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.fragments.FragmentDashboard
import com.example.colomboapp.views.fragments.FragmentLoginTwitter
import com.example.colomboapp.views.fragments.FragmentMissionDetail
import com.example.colomboapp.views.fragments.FragmentMissionEnded
import com.example.colomboapp.views.fragments.FragmentPrizes
import com.example.colomboapp.views.fragments.FragmentQuestions
import com.google.gson.JsonObject
import com.spotify.sdk.android.auth.AuthorizationResponse
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The mission jobs from the dashboard: list, detail, redeem, questions, Twitter, notifications, Spotify. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen, so that every mission row is laid out
class MissionJobsTest {
    /**
     * Set by session and read by tests that post to or query the server for this user.
     */
    private var userId = 0

    /**
     * Runs after every test, so Twitter properties set by one test cannot carry over to later
     * tests in the same JVM.
     */
    @After
    fun clearTwitter() = listOf("twitter.userName", "twitter.token", "twitter.secret").forEach { System.clearProperty(it) }

    /** A new user (of the given invite code) signed in by the UI, on a MainActivity whose controller is kept. */
    private fun session(code: String? = "GRUPO1", before: (Int) -> Unit = {}): ActivityController<MainActivity> {
        val email = AppTest.newEmail()
        userId = AppTest.newUser(email, code)
        // The hook runs after registration but before the activity is built, so anything it posts
        // is already on the server when the dashboard first loads.
        before(userId)
        // The controller is kept, not just the activity, so redeemThroughTarget can pause and
        // resume it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppTest.signIn(controller.get(), email)
        // signIn only waits for the login screen to leave; the mission rows arrive later, so this
        // waits until at least one is laid out.
        waitFor { rows(controller.get()).isNotEmpty() }
        return controller
    }

    /** Lets the main looper run (and its clock move, for layout and animations) until done. */
    private fun waitFor(done: () -> Boolean) {
        // The limit is 5 seconds of wall-clock time. Each pass moves the Robolectric clock 50 ms
        // and sleeps 10 ms of real time, so replies from other threads can reach the main looper.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        }
        // The condition is checked once more after the loop, so an unmet condition fails with
        // "timed out".
        assertTrue("timed out", done())
    }

    private fun MainActivity.view(id: Int): View = shown()!!.requireView().findViewById(id)
    private fun MainActivity.tap(id: Int) = view(id).performClick()
    private fun MainActivity.texts() = StartApp.texts(shown()!!.requireView())

    /** The dashboard's mission rows, each as its shown texts. */
    private fun rows(main: MainActivity): List<List<String>> {
        // Any screen other than the dashboard gives an empty list, so waitFor can poll this safely
        // while fragments change.
        val rv = (main.shown() as? FragmentDashboard)?.view?.findViewById<RecyclerView>(R.id.rvMissions) ?: return emptyList()
        // Only children that are laid out are read, which is why the class asks for a tall screen.
        return (0 until rv.childCount).map { StartApp.texts(rv.getChildAt(it)) }
    }

    private fun openMission(main: MainActivity, title: String) {
        // If no visible row contains the title, first throws and the test fails.
        val rv = main.view(R.id.rvMissions) as RecyclerView
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { title in StartApp.texts(it) }.performClick()
        // Waits for the title as well as the fragment, so the detail texts are filled before the
        // caller reads them.
        waitFor { main.shown() is FragmentMissionDetail && title in main.texts() }
    }

    /** "Get reward", then the target is opened and the user comes back to the app. */
    private fun redeemThroughTarget(controller: ActivityController<MainActivity>, url: String) {
        val main = controller.get()
        main.tap(R.id.btnGetReward)
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity below then takes
        // it.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val target = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, target.action)
        assertEquals(url, target.dataString)
        // Pausing and resuming acts out the user returning from the opened URL. The callers then
        // expect the app to react, with the ended screen or a server message.
        controller.pause().resume()
    }

    private fun coins(main: MainActivity) = (main.view(R.id.txtCoinsQuantity) as TextView).text.toString()

    @Test
    fun dashboardListsGroupMissionsAndBalance() {
        // Before sign-in, the hook posts an app_users_missions record for mission 4 for this user.
        // The test then expects a balance of 30 and three rows in the order checked below.
        val main = session { id ->
            AppTest.post("app_users_missions", JsonObject().apply {
                addProperty("app_users_id", id); addProperty("missionId", 4); addProperty("statusId", 5)
            })
        }.get()
        waitFor { coins(main) == "30" }
        val rows = rows(main)
        assertEquals(listOf("Visita nuestro sitio", "Responde la trivia", "Retuitea el anuncio"), rows.map { it[0] })
        // A row's texts come in view order: title, reward, deadline.
        assertEquals(listOf("Visita nuestro sitio", "50.0 Coins", "Tienes hasta el 2030-12-31"), rows[0])
    }

    @Test
    fun missionDetailShowsTappedMissionAndGoesBack() {
        val main = session().get()
        openMission(main, "Visita nuestro sitio")
        // drop(1) skips the first text of the detail view; only the texts after it are compared.
        assertEquals(listOf("Visita nuestro sitio", "Abre la página de la marca.", "Premio: 50.0 coins", "Visitar URL"),
            main.texts().drop(1))
        main.tap(R.id.btnBackMyMissionDetail)
        // Four rows here, since no record was posted before sign-in;
        // dashboardListsGroupMissionsAndBalance lists three.
        waitFor { main.shown() is FragmentDashboard && rows(main).size == 4 }
    }

    @Test
    fun plainMissionRedeemedEndsAndPaysCoins() {
        val controller = session()
        val main = controller.get()
        openMission(main, "Visita nuestro sitio")
        redeemThroughTarget(controller, "https://brand.example/")
        waitFor { main.shown() is FragmentMissionEnded }
        main.tap(R.id.btnNextMission)
        // The balance of 50 matches the row's "50.0 Coins", and the redeemed mission leaves the
        // list, one row fewer than the four shown before.
        waitFor { main.shown() is FragmentDashboard && coins(main) == "50" && rows(main).size == 3 }
        assertFalse(rows(main).any { "Visita nuestro sitio" in it })
    }

    /** Goes from the dashboard to the questions of mission #2. */
    private fun openQuestions(main: MainActivity) {
        openMission(main, "Responde la trivia")
        // This mission's detail button reads "Escanear QR" rather than "Visitar URL", yet tapping
        // it leads to the questions.
        assertTrue(main.texts().contains("Escanear QR"))
        main.tap(R.id.btnGetReward)
    }

    /** Answers the closed question of mission #2 with the given option. */
    private fun answerClosed(main: MainActivity, option: String) {
        // Waits for the closed question's text, so the answer list read next belongs to it.
        waitFor { main.shown() is FragmentQuestions && "¿De qué color es el logo de la marca?" in main.texts() }
        val answers = main.view(R.id.answerList) as RecyclerView
        waitFor { answers.childCount == 2 }
        (0 until 2).map { answers.getChildAt(it) }.first { (it as TextView).text == option }.performClick()
        main.tap(R.id.sendbtn)
        // The open question appearing shows that the closed answer was accepted by the fragment.
        waitFor { "¿Qué es lo que más te gusta de la marca?" in main.texts() }
    }

    @Test
    fun questionsMissionWithRightAnswersEnds() {
        val main = session().get()
        openQuestions(main)
        answerClosed(main, "Azul")
        // Sending with the open answer still empty only shows a toast and keeps the questions
        // screen.
        main.tap(R.id.sendbtn)
        assertEquals("El texto no debe de estar vacío", ShadowToast.getTextOfLatestToast())
        assertTrue(main.shown() is FragmentQuestions)
        (main.view(R.id.openanswer) as EditText).setText("Los colores")
        main.tap(R.id.sendbtn)
        main.tap(R.id.sendbtn)
        waitFor { main.shown() is FragmentMissionEnded }
        // From the ended screen, btnSeeRewards leads to the prizes.
        main.tap(R.id.btnSeeRewards)
        waitFor { main.shown() is FragmentPrizes }
    }

    @Test
    fun questionsMissionWithWrongAnswerIsRefusedThenAnsweredAgain() {
        val main = session().get()
        openQuestions(main)
        // Verde is the option refused by the server, as the toast awaited below shows.
        answerClosed(main, "Verde")
        (main.view(R.id.openanswer) as EditText).setText("Los colores")
        main.tap(R.id.sendbtn)
        waitFor { ShadowToast.getTextOfLatestToast() == "El usuario no ha contestado todas las preguntas correctamente." }
        // Reads the user's missions straight from the server; the refused mission is still listed,
        // so it can be answered again.
        assertTrue(java.net.URL(System.getProperty("colombo.baseUrl") + "missions/app_user/$userId").readText()
            .contains("Responde la trivia"))
        // The same fragment accepts a second try, this time with the right option.
        answerClosed(main, "Azul")
        (main.view(R.id.openanswer) as EditText).setText("Los colores")
        main.tap(R.id.sendbtn)
        waitFor { main.shown() is FragmentMissionEnded }
    }

    @Test
    fun twitterMissionLinksAccountThenRedeems() {
        // Set before session builds the activity and removed again by clearTwitter after the test.
        System.setProperty("twitter.userName", "marca_fan"); System.setProperty("twitter.token", "tok")
        System.setProperty("twitter.secret", "sec")
        val controller = session()
        val main = controller.get()
        openMission(main, "Retuitea el anuncio")
        assertTrue(main.texts().contains("Retwittear"))
        main.tap(R.id.btnGetReward)
        // With no linked account, "get reward" first leads to the Twitter login screen.
        waitFor { main.shown() is FragmentLoginTwitter }
        main.tap(R.id.loginTwitterButton)
        // After linking, the app returns to the same mission's detail, with a confirming toast.
        waitFor { main.shown() is FragmentMissionDetail }
        assertEquals("Registro de red social correcto", ShadowToast.getTextOfLatestToast())
        assertTrue(main.texts().contains("Retuitea el anuncio"))
        // Redemption then goes as for the plain mission, through the tweet URL.
        redeemThroughTarget(controller, "https://twitter.example/marca/status/1")
        waitFor { main.shown() is FragmentMissionEnded }
    }

    @Test
    fun failedCheckShowsServerMessage() {
        val controller = session()
        openMission(controller.get(), "Escucha la canción")
        redeemThroughTarget(controller, "https://spotify.example/track/1")
        // contains rather than equals, so extra text around the server message still passes.
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("El usuario no ha registrado su cuenta de Spotify.") == true }
        assertFalse(controller.get().shown() is FragmentMissionEnded)
    }

    @Test
    fun notificationsListGroupNotificationsUnlessNoGroup() {
        val main = session().get()
        main.tap(R.id.btnNotifications)
        waitFor { "¡Bienvenido!" in main.texts() }
        // These are the notifications of the group joined with GRUPO1.
        assertTrue(main.texts().containsAll(listOf("Ya eres parte del Grupo Uno.", "Nueva misión")))
        assertFalse("No tienes notificaciones por ahora." in main.texts())
        main.tap(R.id.btnBackMyNotifications)
        waitFor { main.shown() is FragmentDashboard }
        // commit writes synchronously, so the new groupId is in place before the next tap reads
        // it.
        main.getPreferences(Context.MODE_PRIVATE).edit().putInt("groupId", -1).commit() // no group: none asked for
        main.tap(R.id.btnNotifications)
        waitFor { "No tienes notificaciones por ahora." in main.texts() }
        // Idles one more second so a late reply would have had time to fill the list; the welcome
        // text must still be absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse("¡Bienvenido!" in main.texts())
    }

    @Test
    fun leavingNotificationsBeforeTheirReplyKeepsTheApp() {
        val main = session().get()
        main.tap(R.id.btnNotifications)
        // Runs the pending transaction so the notifications screen is shown at once, and back is
        // tapped before any server reply can arrive.
        main.supportFragmentManager.executePendingTransactions()
        main.tap(R.id.btnBackMyNotifications)
        main.supportFragmentManager.executePendingTransactions()
        // Gives a pending reply time on both clocks; the app must still be on the dashboard
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(500)
        waitFor { main.shown() is FragmentDashboard }
    }

    @Test
    fun notificationsShowEmptyTextWhenGroupHasNone() {
        // GRUPO31 joins a group for which this test expects no notifications.
        val main = session("GRUPO31").get()
        main.tap(R.id.btnNotifications)
        waitFor { "No tienes notificaciones por ahora." in main.texts() }
    }

    @Test
    fun spotifyAuthorizationResultIsStoredAndRegistered() {
        val main = session().get()
        openMission(main, "Responde la trivia")
        main.tap(R.id.btnGetReward)
        waitFor { main.shown() is FragmentQuestions }
        // As Spotify's LoginActivity returns it: the response parcelled under "response" in EXTRA_AUTH_RESPONSE.
        val response = AuthorizationResponse.fromUri(Uri.parse("colombo://callback?code=SPOTIFY-CODE-1"))
        // Wraps the parcelled response in a Bundle under EXTRA_AUTH_RESPONSE, matching the shape
        // described in the comment above.
        val data = Intent().putExtra("EXTRA_AUTH_RESPONSE", Bundle().apply { putParcelable("response", response) })
        // Delivers the result to the activity directly, with request code 1138 and RESULT_OK,
        // while the questions screen is shown.
        shadowOf(main).callOnActivityResult(1138, Activity.RESULT_OK, data)
        // The authorization code is kept under "SPC" in the activity's private preferences.
        assertEquals("SPOTIFY-CODE-1", main.getPreferences(Context.MODE_PRIVATE).getString("SPC", null))
        val check = JsonObject().apply { addProperty("app_users_id", userId); addProperty("social_networks_id", 3) }
        // Polls the server until check_register reports success for this user and
        // social_networks_id 3.
        waitFor { AppTest.post("app_users_social_network/check_register", check).get("success").asBoolean }
    }

    @Test
    fun bindingAdaptersFollowMissionTypeAndGroup() {
        // The binding adapters are called here as extension functions on plain views, with no
        // fragment involved.
        val main = AppTest.main()
        val icon = ImageView(main)
        // Each mission type from 1 to 9 must set its own drawable; createdFromResId tells which
        // resource the view got.
        mapOf(1 to R.drawable.icon_typelike, 2 to R.drawable.icon_typeshare, 3 to R.drawable.icon_typecomment,
            4 to R.drawable.favorite_tweet_blue, 5 to R.drawable.retweet_blue, 6 to R.drawable.twitter_reply_blue,
            7 to R.drawable.spotify_hear_blue, 8 to R.drawable.spotify_follow_blue, 9 to R.drawable.qr_mission_ico
        ).forEach { (type, res) ->
            icon.changeIcon(type)
            assertEquals("type $type", res, shadowOf(icon.drawable).createdFromResId)
        }
        val deadline = TextView(main)
        val coins = TextView(main)
        deadline.changeRedText("2030-12-31T23:59:59.000Z")
        coins.hideTextCoins(11); icon.hideCoinIcon(11)
        assertEquals("Tienes hasta el 2030-12-31", deadline.text.toString())
        // With no groupId written yet, the deadline is shown and the coin text and icon stay
        // visible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(coins.visibility, icon.visibility))
        // Once groupId is Constants.GROUP_CODE_FB, the same calls clear the deadline text and hide
        // both the coin text and the icon.
        main.getPreferences(Context.MODE_PRIVATE).edit().putInt("groupId", Constants.GROUP_CODE_FB).commit()
        deadline.changeRedText("2030-12-31T23:59:59.000Z")
        coins.hideTextCoins(11); icon.hideCoinIcon(11)
        assertEquals("", deadline.text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(coins.visibility, icon.visibility))
        deadline.formatDate("25-03-2021T12:00:00.000Z")
        // Only the date part and the space after it are checked, not the time that follows.
        assertTrue(deadline.text.startsWith("25-03-2021 "))
        // The view is laid out at 40 by 40 before the image is loaded into it.
        val photo = ImageView(main).apply { layout(0, 0, 40, 40) }
        photo.loadImage(arrayListOf(File("src/main/res/drawable/citi.png").absolutePath))
        // Waits until a drawable is set that was not created from R.drawable.profilephoto, so that
        // resource alone does not end the wait.
        waitFor { photo.drawable != null && shadowOf(photo.drawable).createdFromResId != R.drawable.profilephoto }
    }
}
