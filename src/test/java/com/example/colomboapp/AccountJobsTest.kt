/*
 * Drives MainActivity's sign-in, sign-up, password-recovery and invite-code screens under
 * Robolectric, checking the errors, toasts, saved preferences and session token each step leaves
 * behind. AppTest provides the activity, fresh emails, prepared users and direct server posts;
 * StartApp.idleUntil pumps the main looper until a condition holds or its wait runs out. Helpers
 * bind the shown fragment's view to its generated binding, so each step types into and taps the
 * real widgets. The last tests call ColomboRepository and AESHelper directly to check the
 * encrypted token format in both directions.
 */
package com.example.colomboapp

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.colomboapp.AppTest.PASSWORD
import com.example.colomboapp.AppTest.shown
import com.example.colomboapp.databinding.FragmentAccountCreateBinding
import com.example.colomboapp.databinding.FragmentCheckInstructionsBinding
import com.example.colomboapp.databinding.FragmentCreateAccountContainerBinding
import com.example.colomboapp.databinding.FragmentEmailCreateBinding
import com.example.colomboapp.databinding.FragmentInviteCodeBinding
import com.example.colomboapp.databinding.FragmentLoginBinding
import com.example.colomboapp.databinding.FragmentMainScreenBinding
import com.example.colomboapp.databinding.FragmentPasswordCreateBinding
import com.example.colomboapp.databinding.FragmentRecoverPasswordBinding
import com.example.colomboapp.interfaces.ICreateAccount
import com.example.colomboapp.interfaces.ILogin
import com.example.colomboapp.interfaces.LoginColombo
import com.example.colomboapp.models.CreateAccountModel
import com.example.colomboapp.models.LoginColomboPayloadEn
import com.example.colomboapp.models.LoginColomboResponse
import com.example.colomboapp.models.LoginModel
import com.example.colomboapp.models.network_responses.CreateAccountResponse
import com.example.colomboapp.models.network_responses.LoginResponse
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.utils.AESHelper
import com.example.colomboapp.utils.SessionManager
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.create_account.FragmentCreateAccount
import com.example.colomboapp.views.create_account.FragmentCreateAccountContainer
import com.example.colomboapp.views.create_account.FragmentEmailCreate
import com.example.colomboapp.views.create_account.FragmentPasswordCreate
import com.example.colomboapp.views.fragments.FragmentDashboard
import com.example.colomboapp.views.fragments.FragmentPrivacyPolicies
import com.example.colomboapp.views.fragments.FragmentTermsAndConditions
import com.example.colomboapp.views.invite_code.FragmentInviteCode
import com.example.colomboapp.views.login.FragmentLogin
import com.example.colomboapp.views.main_screen.FragmentMainScreen
import com.example.colomboapp.views.recover_password.FragmentCheckInstructions
import com.example.colomboapp.views.recover_password.FragmentRecoverPassword
import com.google.gson.JsonObject
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric runs the Android classes on the JVM; the helpers below advance the main looper
 * explicitly so posted work and replies get processed.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Text of the most recent toast, or null if none has been shown since the last reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Runs every main-looper task that is due now; delayed tasks wait for idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Taps sign-in on the main screen, waits for FragmentLogin and binds its fresh view.
     */
    private fun MainActivity.toLogin(): FragmentLoginBinding {
        FragmentMainScreenBinding.bind(shown()!!.requireView()).btnSignIn.performClick()
        StartApp.idleUntil { shown() is FragmentLogin }
        return FragmentLoginBinding.bind(shown()!!.requireView())
    }

    /** Taps the link of [phrase] in a text view, as LinkMovementMethod would. */
    private fun tapLink(view: TextView, phrase: String) {
        // The cast fails unless the text view holds styled text with spans.
        val text = view.text as Spanned
        val at = text.toString().indexOf(phrase)
        // single() fails the test unless exactly one clickable span covers the phrase; calling
        // onClick stands in for a touch.
        text.getSpans(at, at + phrase.length, ClickableSpan::class.java).single().onClick(view)
        idle()
    }

    /** From the login screen: opens password recovery, types [address] and sends it. */
    private fun MainActivity.sendInstructions(login: FragmentLoginBinding, address: String): FragmentRecoverPasswordBinding {
        // Returns right after sending, without waiting for the reply; each caller waits for its
        // own expected outcome.
        login.tvRecoverPassword.performClick()
        StartApp.idleUntil { shown() is FragmentRecoverPassword }
        val recover = FragmentRecoverPasswordBinding.bind(shown()!!.requireView())
        recover.etEmailInputText.setText(address)
        recover.btnSendInstrucctions.performClick()
        return recover
    }

    /**
     * matches() needs the whole token to be 36 hex digits and hyphens, the length of a UUID's
     * 8-4-4-4-12 form.
     */
    private val UUID = Regex("[0-9a-f-]{36}")
    /**
     * The activity's own preferences, where login saves email, name, group and the logged-in flag.
     */
    private fun prefs(main: MainActivity) = main.getPreferences(Context.MODE_PRIVATE)

    @Test
    fun emailLogin() {
        val email = AppTest.newEmail()
        val id = AppTest.newUser(email)
        val main = AppTest.main()
        val login = main.toLogin()
        // An empty form is stopped at the email field, with no request sent.
        login.btnLogin.performClick()
        assertEquals("El email es requerido", login.etEmailInputLayout.error)
        // A value with no domain after @ fails the format check.
        login.etEmailInputText.setText("ana@")
        login.btnLogin.performClick()
        assertEquals("Email inválido.", login.etEmailInputLayout.error)
        login.etEmailInputText.setText(email)
        // Blanks count as empty: two spaces trigger the password-required helper text.
        login.etPasswordInputText.setText("  ")
        login.btnLogin.performClick()
        assertEquals("La contraseña es requerido", login.etPasswordInputLayout.helperText)
        login.etPasswordInputText.setText("Otra#2024x")
        // A wrong password reaches the server, is refused with a toast, and the screen stays on
        // login.
        login.btnLogin.performClick()
        assertTrue(StartApp.idleUntil { toast() == "Correo o contraseña incorrectos" })
        assertTrue(main.shown() is FragmentLogin)
        login.etPasswordInputText.setText(PASSWORD)
        login.btnLogin.performClick()
        assertTrue(StartApp.idleUntil { main.shown() is FragmentDashboard })
        // The session token SessionManager saves must be UUID-shaped; AuthInterceptor sends it as
        // the Bearer header later.
        assertTrue(SessionManager(main).fetchAuthToken()!!.matches(UUID))
        val p = prefs(main)
        // Compared as one list so a mismatch shows all four saved values: email, full name, group
        // 1 and the logged-in flag.
        assertEquals(listOf(email, "Ana Ruiz", 1, true), listOf(p.getString("userEmail", null),
            p.getString("userName", null), p.getInt("groupId", 0), p.getBoolean("isLoginIn", false)))
        // The user id goes to the separate "userData" file and must equal the id of the prepared
        // user.
        assertEquals(id, main.getSharedPreferences("userData", Context.MODE_PRIVATE).getInt("userId", -1))
        // A release build logs no request: the password went out in the login body.
        assertFalse(ShadowLog.getLogs().any { PASSWORD in it.msg })
    }

    @Test
    fun loginLinksAndBackArrow() {
        val main = AppTest.main()
        var login = main.toLogin()
        tapLink(login.tvPolicyAndTerms, "Política de privacidad")
        // The privacy link opens the policy screen over login.
        assertTrue(main.shown() is FragmentPrivacyPolicies)
        main.onBackPressed(); idle()
        // Back rebuilds the login view, so it is bound again; the old binding points at a detached
        // view.
        login = FragmentLoginBinding.bind(main.shown()!!.requireView())
        tapLink(login.tvPolicyAndTerms, "Términos y condiciones")
        assertTrue(main.shown() is FragmentTermsAndConditions)
        main.onBackPressed(); idle()
        // The back arrow leaves login for the main screen.
        FragmentLoginBinding.bind(main.shown()!!.requireView()).btnArrowBack.performClick()
        idle()
        assertTrue(main.shown() is FragmentMainScreen)
    }

    @Test
    fun createAccount() {
        val taken = AppTest.newEmail()
        AppTest.newUser(taken)
        val main = AppTest.main()
        // Taps create-account on the main screen and binds the flow's container, whose progress
        // bar and arrow live outside the pages.
        fun open(): FragmentCreateAccountContainerBinding {
            FragmentMainScreenBinding.bind(main.shown()!!.requireView()).btnCreateAccount.performClick()
            StartApp.idleUntil { main.shown() is FragmentCreateAccountContainer }
            return FragmentCreateAccountContainerBinding.bind(main.shown()!!.requireView())
        }
        // The arrow on the first page leaves the flow for the main screen.
        open().btnArrowBack.performClick(); idle()
        assertTrue(main.shown() is FragmentMainScreen)
        val flow = open()
        // Waits for a resumed instance of the page class and returns the newest, since the pager
        // may hold several fragments.
        fun <T : Fragment> step(cls: Class<T>): android.view.View {
            StartApp.idleUntil { main.supportFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed } }
            return main.supportFragmentManager.fragments.last { cls.isInstance(it) && it.isResumed }.requireView()
        }
        val names = FragmentAccountCreateBinding.bind(step(FragmentCreateAccount::class.java))
        // The bar advances 30 per step: 30, 60, then 90 on the password page.
        assertEquals(30, flow.horizontalProgressBar.progress)
        names.btnContinue.performClick()
        assertEquals("El nombre es requerido", names.etNameInputLayout.error)
        names.etNameInputText.setText("Ana2")
        names.btnContinue.performClick()
        // Digits in the name are rejected; only letters and spaces pass.
        assertEquals("Nombre inválido. Solo se permiten letras y espacios", names.etNameInputLayout.error)
        names.etNameInputText.setText("José María")
        names.etLastNameInputText.setText("Ruiz#")
        names.btnContinue.performClick()
        // The last name gets the same letters-and-spaces rule.
        assertEquals("Apellido inválido. Solo se permiten letras y espacios", names.etLastNameInputLayout.error)
        names.etLastNameInputText.setText("Ruiz")
        names.btnContinue.performClick()
        val mail = FragmentEmailCreateBinding.bind(step(FragmentEmailCreate::class.java))
        assertEquals(60, flow.horizontalProgressBar.progress)
        // Inside the flow the arrow steps back one page, so progress drops to 30 instead of the
        // flow closing.
        flow.btnArrowBack.performClick(); idle()
        assertEquals(30, flow.horizontalProgressBar.progress)
        // Reuses the earlier bindings, relying on the pager to keep both pages' views alive.
        names.btnContinue.performClick(); idle()
        mail.etEmailInputText.setText(taken)
        mail.btnContinue.performClick()
        // A taken email is refused by the server with a toast, and progress stays at 60 because
        // the page does not advance.
        assertTrue(StartApp.idleUntil { toast() == "Ya existe una cuenta con este correo" })
        assertEquals(60, flow.horizontalProgressBar.progress)
        val email = AppTest.newEmail()
        mail.etEmailInputText.setText(email)
        mail.btnContinue.performClick()
        val pw = FragmentPasswordCreateBinding.bind(step(FragmentPasswordCreate::class.java))
        assertEquals(90, flow.horizontalProgressBar.progress)
        // Validation runs as the text changes, so the helper text appears without a tap.
        pw.etPasswordInputText.setText("ruiz#2024x")
        assertEquals("Contraseña inválida", pw.etPasswordInputLayout.helperText)
        // With the confirmation empty, the create tap only flags that field.
        pw.btnCreateAccount.performClick()
        assertEquals("La contraseña es requerida", pw.etConfirmPasswordInputLayout.helperText)
        pw.etPasswordInputText.setText(PASSWORD)
        // A valid password clears its own helper text at once.
        assertEquals(null, pw.etPasswordInputLayout.helperText)
        pw.etConfirmPasswordInputText.setText("$PASSWORD!")
        assertEquals("Las contraseñas no son iguales", pw.etConfirmPasswordInputLayout.helperText)
        pw.etConfirmPasswordInputText.setText(PASSWORD)
        // Editing the first field re-checks the confirmation as well, so a mismatch appears there
        // without touching it.
        pw.etPasswordInputText.setText("Colombo#2025y")
        assertEquals("Las contraseñas no son iguales", pw.etConfirmPasswordInputLayout.helperText)
        pw.etPasswordInputText.setText(PASSWORD)
        assertEquals(null, pw.etConfirmPasswordInputLayout.helperText)
        pw.btnCreateAccount.performClick()
        // A created account moves straight to the invite-code screen with a UUID-shaped token
        // saved.
        assertTrue(StartApp.idleUntil { main.shown() is FragmentInviteCode })
        assertTrue(SessionManager(main).fetchAuthToken()!!.matches(UUID))
        // Logs in straight at the server to read back the stored record: the full name is the
        // first names, one space, then the last name.
        val user = AppTest.post("alpha/login", JsonObject().apply { addProperty("email", email); addProperty("password", PASSWORD) })
        assertEquals("José María Ruiz", user.get("name").asString)
        assertEquals(user.get("id").asInt, main.getSharedPreferences("userData", Context.MODE_PRIVATE).getInt("userId", -1))
    }

    @Test
    fun createAccountStepsSurviveRecreate() {
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The step on screen; steps re-created by recreate() stay in the manager, unshown.
        fun step(cls: Class<out Fragment>): android.view.View? {
            // Only a view attached to the window counts as on screen, which skips pages re-created
            // in the manager.
            val shown = { ctl.get().supportFragmentManager.fragments.lastOrNull { cls.isInstance(it) && it.view?.isAttachedToWindow == true } }
            StartApp.idleUntil { shown() != null }
            return shown()?.view
        }
        fun open() = FragmentMainScreenBinding.bind(ctl.get().shown()!!.requireView()).btnCreateAccount.performClick()
        open()
        assertTrue(step(FragmentCreateAccount::class.java) != null)
        // After recreate the activity shows the main screen again, not the step that was open.
        ctl.recreate(); idle()
        assertTrue(ctl.get().shown() is FragmentMainScreen)
        // The flow can be opened again from the main screen after a recreate.
        open()
        val names = FragmentAccountCreateBinding.bind(step(FragmentCreateAccount::class.java)!!)
        names.etNameInputText.setText("Ana"); names.etLastNameInputText.setText("Ruiz")
        names.btnContinue.performClick()
        assertTrue(step(FragmentEmailCreate::class.java) != null)
        // The same holds from the second step: recreate goes back to the main screen.
        ctl.recreate(); idle()
        assertTrue(ctl.get().shown() is FragmentMainScreen)
    }

    @Test
    fun createAccountRejectedByServer() {
        val taken = AppTest.newEmail()
        AppTest.newUser(taken)
        val main = AppTest.main()
        // Seeds the values the earlier steps would store, since the password page reads name, last
        // name and email from "userData".
        main.getSharedPreferences("userData", Context.MODE_PRIVATE).edit()
            .putString("name", "Ana").putString("lastName", "Ruiz").putString("email", taken).commit()
        // commitNow puts the last step on screen at once, skipping the earlier pages.
        main.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, FragmentPasswordCreate()).commitNow()
        val pw = FragmentPasswordCreateBinding.bind(main.shown()!!.requireView())
        pw.etPasswordInputText.setText(PASSWORD)
        pw.etConfirmPasswordInputText.setText(PASSWORD)
        pw.btnCreateAccount.performClick()
        // The server refuses the taken email; the toast shows and the password page stays.
        assertTrue(StartApp.idleUntil { toast() == "Ya existe una cuenta con este correo" })
        assertTrue(main.shown() is FragmentPasswordCreate)
    }

    @Test
    fun recoverPassword() {
        val email = AppTest.newEmail()
        AppTest.newUser(email)
        val main = AppTest.main()
        // Waits for whichever comes first: the instructions screen or the unknown-account toast.
        fun instructions(login: FragmentLoginBinding, address: String): FragmentRecoverPasswordBinding {
            val recover = main.sendInstructions(login, address)
            StartApp.idleUntil { main.shown() is FragmentCheckInstructions || toast() == "No existe esta cuenta de correo" }
            return recover
        }
        // An email with no account gets the toast and no new screen.
        val recover = instructions(main.toLogin(), AppTest.newEmail())
        assertEquals("No existe esta cuenta de correo", toast())
        recover.etEmailInputText.setText(email)
        recover.btnSendInstrucctions.performClick()
        assertTrue(StartApp.idleUntil { main.shown() is FragmentCheckInstructions })
        val check = FragmentCheckInstructionsBinding.bind(main.shown()!!.requireView())
        val text = check.tvTextoConEnlaces3
        // After 30 seconds the countdown reads 01:30, so it starts at two minutes: 120 - 30 = 90
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(text.text.toString(), text.text.endsWith("reenvía instrucciones en 01:30"))
        // 91 more seconds brings the total to 121, past the two minutes, so the resend link works.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        tapLink(text, "reenvía instrucciones")
        assertEquals("Instrucciones enviadas", toast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A resend restarts the countdown: one second later it reads 01:59.
        assertTrue(text.text.toString(), text.text.endsWith("01:59"))
        check.btnCheckEmail.performClick()
        // No app can open mail here, so the button only toasts.
        assertEquals("No tienes ninguna aplicación para abrir tu correo.", toast())
        // Closing returns to login with an empty back stack.
        check.btnCloseInstruction.performClick(); idle()
        assertTrue(main.shown() is FragmentLogin)
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
        instructions(FragmentLoginBinding.bind(main.shown()!!.requireView()), email)
        assertTrue(main.shown() is FragmentCheckInstructions)
        // Back from the instructions also lands on login with no entries left.
        main.onBackPressed(); idle()
        assertTrue(main.shown() is FragmentLogin)
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun recoverPasswordReplyAfterLeaving() {
        val email = AppTest.newEmail()
        AppTest.newUser(email)
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = ctl.get()
        main.toLogin()
        fun send() = main.sendInstructions(FragmentLoginBinding.bind(main.shown()!!.requireView()), email)
        // Back before the reply: the reply opens nothing over the login screen.
        send()
        main.onBackPressed()
        main.supportFragmentManager.executePendingTransactions()
        // assertFalse expects the one-second wait to run out with no instructions screen shown.
        assertFalse(StartApp.idleUntil(1_000) { main.shown() is FragmentCheckInstructions })
        assertTrue(main.shown() is FragmentLogin)
        // Home before the reply: the instructions are shown on return.
        send()
        // pause and stop act like going home while the reply is still pending.
        ctl.pause().stop()
        // Gives the reply up to two seconds to arrive while the activity is stopped; the outcome
        // is checked after returning.
        StartApp.idleUntil(2_000) { main.shown() is FragmentCheckInstructions }
        // Bringing the activity back to the front shows the instructions screen opened by the
        // reply.
        ctl.restart().resume(); idle()
        assertTrue(main.shown() is FragmentCheckInstructions)
    }

    @Test
    fun inviteCode() {
        val email = AppTest.newEmail()
        // With null as its second argument, the prepared user lands on the invite-code screen
        // after sign-in.
        AppTest.newUser(email, null)
        val main = AppTest.signIn(AppTest.main(), email)
        assertTrue(main.shown() is FragmentInviteCode)
        val invite = FragmentInviteCodeBinding.bind(main.shown()!!.requireView())
        // An empty code is caught before any request and reported by toast.
        invite.btnValidateInvite.performClick()
        assertEquals("El código de invitación es requerido", toast())
        invite.etInviteCode.setText("NOEXISTE")
        // An unknown code goes to the server and is refused with a toast.
        invite.btnValidateInvite.performClick()
        assertTrue(StartApp.idleUntil { toast() == "Código de invitación no válido" })
        // A valid code leads to the dashboard, and its group, 31, is saved with the other login
        // values.
        invite.etInviteCode.setText("GRUPO31")
        invite.btnValidateInvite.performClick()
        assertTrue(StartApp.idleUntil { main.shown() is FragmentDashboard })
        val p = prefs(main)
        assertEquals(listOf(email, "Ana Ruiz", 31, true), listOf(p.getString("userEmail", null),
            p.getString("userName", null), p.getInt("groupId", 0), p.getBoolean("isLoginIn", false)))
    }

    @Test
    fun backTwiceWithinTwoSecondsOnDashboardLeaves() {
        val main = AppTest.signedIn()
        main.onBackPressed(); idle()
        // The first back press only shows the press-again toast.
        assertEquals("Presiona nuevamente para salir", toast())
        // Sleeps 2.1 seconds, past the two-second window, so the next press starts over instead of
        // leaving.
        Thread.sleep(2_100)
        // Clears the toast record so the next assertion sees only a new toast.
        ShadowToast.reset()
        main.onBackPressed(); idle()
        assertEquals("Presiona nuevamente para salir", toast())
        assertFalse(main.isFinishing)
        assertTrue(main.shown() is FragmentDashboard)
        // A second press within the window finishes the activity.
        main.onBackPressed(); idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun registerThenLoginThroughRepository() {
        AppTest.main()
        // Takes the same repository Koin gives the screens.
        val repo = GlobalContext.get().get<ColomboRepository>()
        val email = AppTest.newEmail()
        var created: CreateAccountResponse? = null
        repo.createAccount(CreateAccountModel(email, "Ruiz", "Ana", PASSWORD), object : ICreateAccount {
            override fun onCreateAccountCreated(createAccountResponse: CreateAccountResponse) { created = createAccountResponse }
            // Throwing from the listener fails the test as soon as an error arrives.
            override fun onCreateAccountError(error: String) = throw AssertionError(error)
        })
        assertTrue(StartApp.idleUntil { created != null })
        // The sign-up token decrypts with the shared key into JSON holding the new account's id.
        val reg = JSONObject(AESHelper.decrypt("AES_KEY_PLACEHOLDER", created!!.token))
        var logged: LoginResponse? = null
        repo.loginAccount(LoginModel(email, PASSWORD), object : ILogin {
            override fun onLoginSuccess(loginResponse: LoginResponse) { logged = loginResponse }
            override fun onLoginError(error: String) = throw AssertionError(error)
        })
        assertTrue(StartApp.idleUntil { logged != null })
        // Login reports the same id as sign-up.
        assertEquals(reg.getInt("id"), logged!!.id)
        assertEquals("Ana Ruiz", logged!!.name)
        // A freshly created account has no group yet and reports 0.
        assertEquals(0, logged!!.group_id)
        // The login token decrypts with a different key into JSON with a non-empty token inside.
        assertTrue(JSONObject(AESHelper.decrypt("KLlNGYltC\\G^fjO0uuj]", logged!!.token)).getString("token").isNotEmpty())
        // And the other way: what AESHelper seals, the stand-in reads (login/app, empty password).
        val data = JSONObject().put("email", email).put("groups_id", 31).toString()
        val sealed = AESHelper.encrypt("", data)
        // The random IV makes two encryptions of the same text differ.
        assertNotEquals(sealed, AESHelper.encrypt("", data))
        // Decrypting with the same password gives back the exact JSON.
        assertEquals(data, AESHelper.decrypt("", sealed))
        // The server reads groups_id 31 from the sealed body and answers it as groupsId.
        assertEquals(31, AppTest.post("login/app", JsonObject().apply { addProperty("data", sealed) }).get("groupsId").asInt)
        // An unknown group: the server answers 404, and the listener hears of it.
        var refused: String? = null
        // Group 999 matches no group, so this login must be refused.
        val unknown = AESHelper.encrypt("", JSONObject().put("email", email).put("groups_id", 999).toString())
        repo.loginColomboApp("", LoginColomboPayloadEn(unknown), object : LoginColombo {
            override fun onLogin(loginColomboResponse: LoginColomboResponse) = throw AssertionError()
            override fun onLoginError(error: String) { refused = error }
        })
        assertTrue(StartApp.idleUntil { refused != null })
        // The error text is a fixed prefix followed by the HTTP reason phrase.
        assertEquals("Colombo Login False: Not Found", refused)
    }

    @Test
    fun loginErrorBodies() {
        val main = AppTest.main()
        main.toLogin()
        val login = main.shown() as FragmentLogin
        // onLoginError drops the "Login Error: " prefix, parses the JSON body and toasts its
        // message.
        login.onLoginError("Login Error: {\"message\":\"Hora: 10\"}")
        assertEquals("Hora: 10", toast())
        // A body that is not JSON ends in the generic processing-error toast.
        login.onLoginError("Login Error: null")
        assertEquals("Error al procesar la respuesta del servidor", toast())
    }

    @Test
    fun passwordRules() {
        val main = AppTest.main()
        // Seeds name, last name and email, which the password rules compare against.
        main.getSharedPreferences("userData", Context.MODE_PRIVATE).edit()
            .putString("name", "Ana Sofia").putString("lastName", "Ruiz").putString("email", "zq@x.com").commit()
        main.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, FragmentPasswordCreate()).commitNow()
        val pw = FragmentPasswordCreateBinding.bind(main.shown()!!.requireView())
        // A check icon counts as met when it carries this exact colour filter.
        val good = PorterDuffColorFilter(ContextCompat.getColor(main, R.color.colorPrimaryVariantColomboDefault), PorterDuff.Mode.SRC_ATOP)
        // Returns five characters, one per check icon: 1 met, 0 not.
        fun checks(p: String): String {
            pw.etPasswordInputText.setText(p)
            return listOf(pw.ivCheck1, pw.ivCheck2, pw.ivCheck3, pw.ivCheck4, pw.ivCheck5)
                .joinToString("") { if (it.colorFilter == good) "1" else "0" }
        }
        // The reference password passes all five checks.
        assertEquals("11111", checks("Colombo#2024x"))
        // Five characters in all, failing only the first check.
        assertEquals("01111", checks("Co#2x"))
        // The reference password without its symbol fails only the second check.
        assertEquals("10111", checks("Colombo2024x"))
        // Contains the seeded second first name in capitals and fails only the third check.
        assertEquals("11011", checks("xSOFIA#2024"))
        // Differs from the reference only by 123 in place of 2024 and fails only the fourth check.
        assertEquals("11101", checks("Colombo#123x"))
        // Contains the seeded email and fails the last two checks.
        assertEquals("11100", checks("abczq@x.com#9"))
    }
}
