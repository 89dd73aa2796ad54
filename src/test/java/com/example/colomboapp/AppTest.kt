package com.example.colomboapp

import androidx.fragment.app.Fragment
import com.example.colomboapp.databinding.FragmentLoginBinding
import com.example.colomboapp.databinding.FragmentMainScreenBinding
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.login.FragmentLogin
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Robolectric

/** Helpers the tests share: the app's main activity, users on the server stand-in, sign-in by the UI. */
object AppTest {
    const val PASSWORD = "Colombo#2024x"
    private val count = AtomicInteger()

    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** A fresh email for each test, so that the server's state never joins two tests. */
    fun newEmail(): String = "user${System.nanoTime()}${count.incrementAndGet()}@colombo.test"

    /** Posts JSON to the server stand-in, as the app's own calls do. */
    fun post(path: String, body: JsonObject): JsonObject {
        val http = URL(System.getProperty("colombo.baseUrl") + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toString().toByteArray()) }
        val stream = if (http.responseCode < 400) http.inputStream else http.errorStream
        return JsonParser.parseString(stream.reader().readText()).asJsonObject
    }

    /** Registers a user on the server (and joins the group of that invite code); gives its id. */
    fun newUser(email: String = newEmail(), code: String? = "GRUPO1"): Int {
        post("alpha/register", JsonObject().apply {
            addProperty("email", email); addProperty("name", "Ana"); addProperty("lastName", "Ruiz")
            addProperty("password", PASSWORD)
        })
        val id = post("alpha/login", JsonObject().apply {
            addProperty("email", email); addProperty("password", PASSWORD)
        }).get("id").asInt
        if (code != null) {
            val group = post("groups/check_group", JsonObject().apply { addProperty("secretCode", code) })
            post("app_users/change_group", JsonObject().apply {
                addProperty("groups_id", group.get("groupsId").asInt); addProperty("app_users_id", id)
            })
        }
        return id
    }

    /** Opens the login screen from the main screen and signs in by typing, as a user does. */
    fun signIn(main: MainActivity, email: String, password: String = PASSWORD): MainActivity {
        FragmentMainScreenBinding.bind(main.shown()!!.requireView()).btnSignIn.performClick()
        StartApp.idleUntil { main.shown() is FragmentLogin }
        val login = FragmentLoginBinding.bind(main.shown()!!.requireView())
        login.etEmailInputText.setText(email)
        login.etPasswordInputText.setText(password)
        login.btnLogin.performClick()
        StartApp.idleUntil { main.shown() !is FragmentLogin }
        return main
    }

    /** A new user of group 1 (or of the given code), signed in on a new MainActivity. */
    fun signedIn(code: String? = "GRUPO1"): MainActivity {
        val email = newEmail()
        newUser(email, code)
        return signIn(main(), email)
    }
}
