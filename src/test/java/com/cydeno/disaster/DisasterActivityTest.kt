package com.cydeno.disaster

import android.os.Looper
import android.widget.TextView
import com.cydeno.disaster.remote.DisasterApiModule
import com.example.disaster.R
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.OpenDisasterActivity
import com.velvonix.tictokgame.utils.post
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DisasterActivityTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Disaster mode (the OpenDisasterActivity event) opens the disaster screen, which shows the server's page; its update button opens the app update with the update's details; its support button opens the support screen; its recovery button runs the server's actions (here: clear the app's preferences) and records each one. */
    @Test
    fun disasterScreenShowsThePageAndRecoveryRunsTheActions() = StubBackend.start().use { b ->
        DisasterApiModule.baseUrl = b.baseUrl()
        SharedPref.sharedPrefs.edit().putString("stale", "x").commit()
        val app = RuntimeEnvironment.getApplication()
        OpenDisasterActivity(app).post()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(DisasterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val footer = screen.findViewById<TextView>(R.id.title_text)!!
        waitFor { footer.text.toString() == "Restart app" }
        assertEquals("Restart app", footer.text.toString())
        assertTrue(b.received[0].body, b.received[0].body.contains("\"requestType\":\"Informatics\""))

        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.item_list)!!
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        // the update button (appUpdate, with the server's apkInfo) opens the app update, which lists the update's details
        list.getChildAt(0).findViewById<android.widget.LinearLayout>(R.id.container)!!.getChildAt(1)
            .findViewById<TextView>(R.id.labelText)!!.performClick()
        var update: android.content.Intent? = null
        waitFor { update = shadowOf(screen).nextStartedActivity; update != null }
        val updateScreen = Robolectric.buildActivity(DisasterAppUpdateActivity::class.java, update).setup().get()
        val details = updateScreen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.updateList)!!
        details.measure(0, 0); details.layout(0, 0, 480, 800)
        assertEquals("Faster start", details.getChildAt(0).findViewById<TextView>(R.id.labelText)!!.text.toString())

        // the support button opens the disaster support screen, which hands the user over to the chat helper and closes
        list.getChildAt(0).findViewById<android.widget.LinearLayout>(R.id.container)!!.getChildAt(2)
            .findViewById<TextView>(R.id.labelText)!!.performClick()
        var support: android.content.Intent? = null
        waitFor { support = shadowOf(screen).nextStartedActivity; support != null }
        assertEquals(DisasterFreshchatActivity::class.java.name, support!!.component!!.className)
        assertTrue(Robolectric.buildActivity(DisasterFreshchatActivity::class.java, support).create().get().isFinishing)

        val button = list.getChildAt(0).findViewById<android.widget.LinearLayout>(R.id.container)!!.getChildAt(0)
        button.findViewById<TextView>(R.id.labelText)!!.performClick()
        waitFor { DisasterActionPref.getBooleanPref("cleanSharedPref") }
        assertTrue(b.received.toString(), b.received[1].body.contains("\"requestType\":\"Actions\""))
        assertTrue(DisasterActionPref.getBooleanPref("cleanSharedPref"))
        assertEquals(null, SharedPref.sharedPrefs.getString("stale", null))
    }

    /** A "nothing left to try" dialog whose button has no text (the model allows it) shows with its title and the screen stays up; before the mend binding the dialog threw a NullPointerException. */
    @Test
    fun dialogButtonWithoutTextStillShowsTheDialog() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        java.io.File("stubs/backend/data").copyRecursively(data)
        val info = java.io.File(data, "getDisasterInfo.POST.json")
        info.writeText(info.readText().replace("\"button\":{\"text\":{\"value\":\"OK\",\"color\":\"#000000\"},\"action\":\"outOfDisaster\"}", "\"button\":{\"action\":\"outOfDisaster\"}"))
        // DisasterApiModule keeps the Retrofit of its first use: it is dropped so it is built for this stand-in (and for the next case)
        val retrofit = DisasterApiModule::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        retrofit.set(DisasterApiModule, null)
        StubBackend.start(data.toPath()).use { b ->
            DisasterApiModule.baseUrl = b.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            OpenDisasterActivity(app).post()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = Robolectric.buildActivity(DisasterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val footer = screen.findViewById<TextView>(R.id.title_text)!!
            waitFor { footer.text.toString() == "Restart app" }

            // the recovery button runs the server's only action, after which nothing is left to try
            val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.item_list)!!
            list.measure(0, 0); list.layout(0, 0, 480, 800)
            list.getChildAt(0).findViewById<android.widget.LinearLayout>(R.id.container)!!.getChildAt(0)
                .findViewById<TextView>(R.id.labelText)!!.performClick()
            var dialog: androidx.fragment.app.DialogFragment? = null
            waitFor {
                dialog = screen.supportFragmentManager.findFragmentByTag("DisasterDialogFragment") as androidx.fragment.app.DialogFragment?
                dialog?.view != null
            }
            assertTrue(dialog!!.dialog!!.isShowing)
            assertEquals("All done", dialog!!.requireView().findViewById<TextView>(R.id.headingText)!!.text.toString())
            assertEquals("", dialog!!.requireView().findViewById<TextView>(R.id.bodyText)!!.text.toString())
            assertTrue(!screen.isFinishing)
        }
        retrofit.set(DisasterApiModule, null)
    }
}
