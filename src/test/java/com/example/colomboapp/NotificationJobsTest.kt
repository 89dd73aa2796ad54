/*
 * Robolectric tests for how pushed notifications reach the user and how they are kept. A message
 * handed to FirebaseService shows a dialog only while the session preferences are set, and every
 * message is saved. The saved list, read back through stored(), is a list of NotificationsModel
 * under "currentNotifications" with the newest entry first. The list is also written by the splash
 * screen from its intent extras and by WorkerSaveNotifications from its input data. The last test
 * checks that EmailAppActivity's button opens a chooser of mail apps, or shows a toast when the
 * device has none.
 */
package com.example.colomboapp

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import androidx.work.testing.TestListenableWorkerBuilder
import com.example.colomboapp.models.NotificationsModel
import com.example.colomboapp.network.FirebaseService
import com.example.colomboapp.network.WorkerSaveNotifications
import com.example.colomboapp.utils.SharedPreferencesUtil
import com.example.colomboapp.views.SplashScreen
import com.example.colomboapp.views.recover_password.EmailAppActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    /**
     * Reads the saved list. Each test starts with it empty, as the worker-failure test expects
     * when it compares it with an empty list.
     */
    private fun stored() = SharedPreferencesUtil.getListOfObjects("currentNotifications", ctx)

    /** A push message with a notification, as Firebase hands it to the app's service. */
    private fun push(title: String, body: String) {
        // The Bundle uses the gcm.notification.* keys that RemoteMessage reads the notification's
        // title and body from.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.notification.e", "1")
            putString("gcm.notification.title", title); putString("gcm.notification.body", body)
        })
        // The service is built through its lifecycle, and then the message is delivered by a
        // direct call, as Firebase would deliver it.
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(message)
        // Runs whatever the service posted to the main thread, such as showing the dialog, before
        // the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * startWork().get() blocks until the worker returns its Result. A null title or body leaves
     * that key without a value in the input Data.
     */
    private fun runWorker(title: String?, body: String?): ListenableWorker.Result =
        TestListenableWorkerBuilder<WorkerSaveNotifications>(ctx)
            .setInputData(workDataOf("title" to title, "body" to body)).build().startWork().get()

    @Test
    fun pushShowsDialogWhenLoggedInAndIsAlwaysSaved() {
        val main = AppTest.signedIn()
        push("Nueva misión", "Gana 50 puntos")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Nueva misión", dialog.findViewById<TextView>(R.id.txttitle2).text.toString())
        assertEquals("Gana 50 puntos", dialog.findViewById<TextView>(R.id.txtbody).text.toString())
        dialog.findViewById<Button>(R.id.btnAceptarNoti).performClick()
        assertFalse(dialog.isShowing)
        push("Premio", "Ya puedes canjear")
        val second = ShadowDialog.getLatestDialog()
        second.findViewById<ImageView>(R.id.btnCloseNotification).performClick()
        assertFalse(second.isShowing)
        main.getPreferences(Context.MODE_PRIVATE).edit().clear().commit() // as closing the session does
        push("Aviso", "Sin sesión")
        // Only the two dialogs from the signed-in pushes were shown. The third push, made with the
        // preferences cleared, shows none, yet all three are saved, newest first.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertEquals(listOf(NotificationsModel("Aviso", "Sin sesión"), NotificationsModel("Premio", "Ya puedes canjear"),
            NotificationsModel("Nueva misión", "Gana 50 puntos")), stored())
    }

    @Test
    fun splashWithTrayExtrasSavesTheNotification() {
        // These are the extras the splash screen gets when it is opened with a title and a body;
        // it saves them as one entry.
        val intent = Intent(ctx, SplashScreen::class.java).putExtra("title", "Hola").putExtra("body", "Bienvenido")
        Robolectric.buildActivity(SplashScreen::class.java, intent).setup()
        assertEquals(listOf(NotificationsModel("Hola", "Bienvenido")), stored())
    }

    @Test
    fun workerFailsWithoutStoringWhenTitleOrBodyMissing() {
        // A missing title or a missing body each gives failure(), and neither call saves anything.
        assertEquals(ListenableWorker.Result.failure(), runWorker(null, "cuerpo"))
        assertEquals(ListenableWorker.Result.failure(), runWorker("título", null))
        assertEquals(emptyList<NotificationsModel>(), stored())
    }

    @Test
    fun workerListPutsNewFirstAndDropsTheOldestPast11() {
        // Worked case: 10 saved plus n11 gives 11 entries. n12 and n13 each insert at the front
        // and then drop the entry at index 11, so 11 remain, ending with ten.take(8). With 12
        // saved, n14 is inserted at index 0 and the entry at index 11 (twelve[10]) is removed, so
        // 12 remain and "extra" stays last.
        val ten = (1..10).map { NotificationsModel("t$it", "b$it") }
        SharedPreferencesUtil.setListOfObjects("currentNotifications", ten, ctx)
        assertEquals(ListenableWorker.Result.success(), runWorker("n11", "b"))
        assertEquals(listOf(NotificationsModel("n11", "b")) + ten, stored())
        runWorker("n12", "b")
        runWorker("n13", "b")
        assertEquals(listOf(NotificationsModel("n13", "b"), NotificationsModel("n12", "b"), NotificationsModel("n11", "b")) + ten.take(8), stored())
        val twelve = stored() + NotificationsModel("extra", "b")
        SharedPreferencesUtil.setListOfObjects("currentNotifications", twelve, ctx)
        runWorker("n14", "b")
        assertEquals(listOf(NotificationsModel("n14", "b")) + twelve.take(10) + twelve[11], stored())
    }

    @Test
    fun emailButtonOpensChooserOfMailAppsOrTellsThereIsNone() {
        val email = Robolectric.buildActivity(EmailAppActivity::class.java).setup().get()
        val button = email.findViewById<Button>(R.id.openEmailButton)
        button.performClick()
        assertEquals("No tienes ninguna aplicación para abrir tu correo.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(email).nextStartedActivity)
        // Registers a fake activity for both a mailto SENDTO filter and a launcher MAIN filter.
        // The second click then finds a mail app where the first click found none.
        val mail = ComponentName("com.mail.app", "com.mail.app.Inbox")
        shadowOf(email.packageManager).apply {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        button.performClick()
        val chooser = shadowOf(email).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals("com.mail.app", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.component!!.packageName)
    }
}
