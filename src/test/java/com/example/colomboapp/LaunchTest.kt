package com.example.colomboapp

import com.example.colomboapp.AppTest.shown
import com.example.colomboapp.views.MainActivity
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
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.shown() is FragmentMainScreen)
    }

    @Test
    fun signedInUserReachesDashboard() {
        val main = AppTest.signedIn()
        assertTrue(main.shown().toString(), main.shown() is FragmentDashboard)
    }
}
