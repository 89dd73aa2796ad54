/*
 * Starts the app from its splash activity and from a UI sign-in, then checks which screen
 * MainActivity shows first. The splash test takes the intent the splash started and builds
 * MainActivity from it. The sign-in tests create users on the server through AppTest. They then
 * build a second MainActivity to check that it opens on the same screen as the first.
 */
package com.example.colomboapp

import com.example.colomboapp.AppTest.shown
import androidx.work.WorkManager
import com.example.colomboapp.network.WorkerSaveNotifications
import com.example.colomboapp.views.MainActivity
import com.example.colomboapp.views.invite_code.FragmentInviteCode
import com.example.colomboapp.views.fragments.FragmentDashboard
import com.example.colomboapp.views.main_screen.FragmentMainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun splashOpensMainActivityOnTheMainScreen() {
        val splash = StartApp.launch()
        assertEquals("version 1.0.27", splash.binding.versionTextView.text.toString())
        // The splash must have enqueued work tagged with the WorkerSaveNotifications class name.
        assertTrue(WorkManager.getInstance(splash).getWorkInfosByTag(WorkerSaveNotifications::class.java.name).get().isNotEmpty())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // MainActivity is built from the splash's own intent, so it starts exactly as the splash
        // asked.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.shown() is FragmentMainScreen)
    }

    @Test
    fun signedInUserReachesDashboard() {
        val main = AppTest.signedIn()
        assertTrue(main.shown().toString(), main.shown() is FragmentDashboard)
        val again = AppTest.main()
        // The Boolean result of idleUntil is asserted, so a screen that never appears fails the
        // test.
        assertTrue(StartApp.idleUntil { again.shown() is FragmentDashboard })
    }

    @Test
    fun signedInUserWithoutGroupReachesInviteCode() {
        val email = AppTest.newEmail()
        // A null code skips the group calls in newUser, leaving the user without a group.
        AppTest.newUser(email, null)
        assertTrue(AppTest.signIn(AppTest.main(), email).shown() is FragmentInviteCode)
        val again = AppTest.main()
        assertTrue(StartApp.idleUntil { again.shown() is FragmentInviteCode })
    }
}
