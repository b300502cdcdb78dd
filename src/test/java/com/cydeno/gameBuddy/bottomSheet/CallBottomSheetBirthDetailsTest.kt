package com.cydeno.gameBuddy.bottomSheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.gallaDor.ui.birthDetails.SocialBirthDetailsEditFragment
import com.cydeno.gameBuddy.data.model.ButtonType
import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.data.model.DeeplinkButton
import com.cydeno.gameBuddy.data.model.DeeplinkButtonData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallBottomSheetBirthDetailsTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A no-match call sheet that carries a birth-details form opens the birth-details editor over it, showing the form's header. */
    @Test
    fun noMatchSheetWithAFormOpensTheBirthDetailsEditor() {
        val form = Json.parseToJsonElement("""{"formHeaders":{"title":"Your birth details","imageUrl":""},"formData":{"components":[],"cta":[]},"isSkipable":true}""") as JsonObject
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CallBottomSheet.newNoMatchFoundInstance(CallBottomSheetModel(type = "NMF", hostId = "h9",
            buttonData = DeeplinkButton(ButtonType.DeepLink, DeeplinkButtonData("zoplay://home", "Explore")), formId = 3, formData = form))
            .show(home.supportFragmentManager, "CallBottomSheet")

        val editor = { (home.supportFragmentManager.findFragmentByTag("CallBottomSheet") as? CallBottomSheet)
            ?.childFragmentManager?.findFragmentByTag("social_birth_details_edit_fragment") as? SocialBirthDetailsEditFragment }
        val end = System.currentTimeMillis() + 30_000
        while ("Your birth details" !in (editor()?.view?.let { texts(it) } ?: emptyList()) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(editor()?.view?.let { texts(it) }.toString(), "Your birth details" in texts(editor()!!.requireView()))
    }
}
