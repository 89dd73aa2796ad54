package com.example.colomboapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.colomboapp.views.SplashScreen
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start of the app: runs the launcher activity (SplashScreen) under Robolectric, with the
 * server stand-in on this machine, lets the splash animation end, and prints what MainActivity
 * then shows (and saves target/start.png where Robolectric can draw).
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private var port = 0

        /** Once per run: the server stand-in on 127.0.0.1 and the settings that point the app at it. */
        fun host() {
            if (port == 0) port = server.Server.start(0).address.port
            System.setProperty("colombo.baseUrl", "http://127.0.0.1:$port/")
            // Retrofit picks Android's main-thread callbacks by this name, as on a device.
            System.setProperty("java.vm.name", "Dalvik")
        }

        fun idleUntil(ms: Long = 5_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + ms
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
            return done()
        }

        /** Starts SplashScreen and lets its animation end, as on a device. */
        fun launch(): SplashScreen {
            val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            val lottie = splash.binding.lottieSplashAnimation
            idleUntil { lottie.composition != null }
            lottie.onVisibilityAggregated(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return splash
        }

        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun start() {
        val splash = launch()
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<android.app.Activity>
        val main = Robolectric.buildActivity(cls, next).setup().get()
        idleUntil(2_000) { false }
        val root = main.window.decorView
        println("Screen: " + main.javaClass.simpleName)
        texts(root).forEach { println("  $it") }
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/start.png")
        } catch (e: Throwable) {
            println("No picture here: $e")
        }
    }
}
