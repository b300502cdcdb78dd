package com.cydeno.authentication.auth

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.startup.InitializationProvider
import com.cydeno.authentication.auth.fragment.PlayStoreToGoldMigrateFragment
import com.cydeno.authentication.auth.intelligentLogin.IntelligentLoginFragment
import com.cydeno.authentication.auth.mobileNumber.MobileNumberFragment
import com.cydeno.authentication.auth.verifyOTP.VerifyOTPFragment
import com.cydeno.authentication.databinding.FragmentVerifyOtpBinding
import com.cydeno.authentication.databinding.ItemIntelligentLoginViewBinding
import com.cydeno.authentication.databinding.LayoutIntelligentLoginFragmentBinding
import com.cydeno.authentication.databinding.MobileNumberFragmentBinding
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.ApiEncryption
import com.cydeno.authentication.ui.fragment.AccountAlreadyInUseFragment
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import stubs.backend.StubBackend

/** Sign-in by number and code, in its own class: it leaves a session and the loaded launch config to the JVM (surefire forks one a class). */
@RunWith(RobolectricTestRunner::class)
class MobileNumberSignInTest {

    /**
     * A new user types a valid number (no missed-call sign-in on the device): the code is requested, the code entry opens,
     * one tap on Submit with the code signs the user in once, and the home that the sign-in opens comes up and stays.
     */
    @Test
    fun numberThenCodeSignsInAndOpensTheHome() {
        User.defaultUser.reset()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Frames come as time passes: the Submit button's loader restarts at each end and would hold an idle() for ever.
        ShadowChoreographer.setPaused(true)
        StubBackend.start().use { backend ->
            val activity = numberThenCode(backend)
            val app = RuntimeEnvironment.getApplication()
            val started = ArrayList<Intent>()
            val home = { started.firstOrNull { it.component?.className == ZOPlayActivity::class.java.name } }
            runUntil { generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started); home() != null }
            assertEquals("user-token", User.defaultUser.token)
            val signIns = backend.received.filter { it.line.startsWith("POST /loyalty/login/v2/authenticate") }
            assertEquals(1, signIns.size)
            assertTrue("123456" in ApiEncryption.decryptResponse(signIns.single().body))
            val homeActivity = Robolectric.buildActivity(ZOPlayActivity::class.java, home()).setup().get()
            runUntil { homeActivity.supportFragmentManager.fragments.isNotEmpty() }
            assertFalse(homeActivity.isFinishing)
        }
    }
}

/** The account-in-use answer, in its own class: the sign-in's request guards are process-wide, and a code already requested in this JVM holds the next request back. */
@RunWith(RobolectricTestRunner::class)
class AccountAlreadyInUseTest {

    /** The code's sign-in answers 220 (the number belongs to another account): the sign-in screen shows the backend's account-in-use page. */
    @Test
    fun numberOfAnotherAccountShowsAccountInUse() {
        val data = backendData()
        Files.delete(data.resolve("loyalty/login/v2/authenticate.POST.json"))
        Files.writeString(data.resolve("loyalty/login/v2/authenticate.220.json"),
            "{\"title\": \"Number already in use\", \"description\": \"This number is linked to another account\"}")
        StubBackend.start(data).use { backend ->
            val activity = numberThenCode(backend)
            val inUse = { activity.supportFragmentManager.fragments.filterIsInstance<AccountAlreadyInUseFragment>().firstOrNull()?.view }
            runUntil { inUse()?.let { "Number already in use" in texts(it) } == true }
            assertTrue(inUse()?.let(::texts).toString(), "Number already in use" in texts(inUse()!!))
            assertTrue(User.defaultUser.token != "user-token")
        }
    }
}

/** The migration answer, in its own class (the sign-in's request guards are process-wide). */
@RunWith(RobolectricTestRunner::class)
class PlayStoreToGoldMigrateTest {

    /** The code's sign-in answers 213 (the account moves to the other app): the sign-in screen opens the migration with the account the answer names. */
    @Test
    fun migrateAnswerOpensTheMigrationWithTheAccount() {
        val data = backendData()
        Files.delete(data.resolve("loyalty/login/v2/authenticate.POST.json"))
        Files.writeString(data.resolve("loyalty/login/v2/authenticate.213.json"), "{\"flowType\": 1, \"userName\": \"Asha\", " +
            "\"userAvatar\": \"\", \"userIdentifier\": \"98xxxxxx10\", \"maskedData\": \"98xxxxxx10\", \"countryId\": 1, \"currencySymbol\": \"₹\"}")
        StubBackend.start(data).use { backend ->
            val activity = numberThenCode(backend)
            val migrate = { activity.supportFragmentManager.fragments.filterIsInstance<PlayStoreToGoldMigrateFragment>().firstOrNull()?.view }
            runUntil { migrate()?.let { "Asha" in texts(it) } == true }
            assertTrue(migrate()?.let(::texts).toString(), "Asha" in texts(migrate()!!))
        }
    }
}

/** The returning user's sign-in, in its own class (the sign-in's request guards are process-wide). */
@RunWith(RobolectricTestRunner::class)
class IntelligentLoginTest {

    /** The launch config knows the device's account: with no one-tap on the device the sign-in screen offers it, and picking it and continuing requests its code and opens the code entry. */
    @Test
    fun knownAccountPickedGetsItsCode() {
        val data = backendData()
        val config = data.resolve("loyalty/v6/login/appLaunchConfig.POST.json")
        Files.writeString(config, Files.readString(config).replaceFirst("{", "{\"intelligentData\": {\"title\": \"Welcome back\", \"ctaTitle\": \"Continue\", \"itemCount\": 2, " +
            "\"accountList\": [{\"requestId\": \"request-1\", \"userName\": \"Asha\", \"userProfileImage\": \"\", \"userInfoList\": \"98xxxxxx10\", \"authenticationMode\": 1}]},"))
        StubBackend.start(data).use { backend ->
            pointAt(backend)
            val activity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
            val login = { activity.supportFragmentManager.fragments.filterIsInstance<IntelligentLoginFragment>().firstOrNull()?.view }
            runUntil { login()?.let { "Asha" in texts(it) } == true }
            val screen = binding(login()!!, LayoutIntelligentLoginFragmentBinding::class.java)!!
            screen.itemsListLayout.getChildAt(0).let { DataBindingUtil.getBinding<ItemIntelligentLoginViewBinding>(it)!!.loginCard.getChildAt(0).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            screen.continueButton.performClick()
            runUntil { activity.supportFragmentManager.fragments.any { it is VerifyOTPFragment && it.isAdded } }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /loyalty/login/v2/authCodeRequest") && "request-1" in ApiEncryption.decryptResponse(it.body) })
        }
    }
}

/** A copy of the backend's data, for a test that serves one answer changed. */
private fun backendData(): Path {
    User.defaultUser.reset()
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val data = Files.createTempDirectory("backend")
    val source = Paths.get("stubs/backend/data")
    Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
    return data
}

/** The app pointed at the backend, the region's address saved as a device that resolved it keeps it. */
private fun pointAt(backend: StubBackend) {
    BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
    StringsHelper.stringsBaseUrl = backend.baseUrl()
    MainApiModule.urlProvider.saveUrl(backend.baseUrl())
}

/** The sign-in screen: the number typed, the code requested, and the code typed in the code entry. */
private fun numberThenCode(backend: StubBackend): AuthActivity {
    pointAt(backend)
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(app)).setup().get()
    val number = { activity.supportFragmentManager.fragments.filterIsInstance<MobileNumberFragment>().firstOrNull()?.view }
    runUntil { number()?.let { numberViews(it)?.container?.isShown } == true }
    val views = numberViews(number()!!)!!
    views.phoneNumberInput.setText("9876543210")
    // Laid out, the heading, the reward line, the number field and the button each take their own place on the screen.
    runUntil { views.submitButton.width > 0 }
    val places = listOf(views.headerText, views.subtitleText, views.phoneNumberInput, views.submitButton).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
    assertTrue(places.toString(), places.none { it.isEmpty } && places.indices.all { i -> places.drop(i + 1).none { Rect.intersects(places[i], it) } })
    tap(views.submitButton)
    runUntil { activity.supportFragmentManager.fragments.any { it is VerifyOTPFragment && it.isAdded } }
    assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /loyalty/login/v2/authCodeRequest") && "9876543210" in ApiEncryption.decryptResponse(it.body) })
    val code = activity.supportFragmentManager.fragments.filterIsInstance<VerifyOTPFragment>().first()
    val codeViews = binding(code.requireView(), FragmentVerifyOtpBinding::class.java)!!
    codeViews.rvOtpInput.setOTP("123456")
    codeViews.nextButton.performClick()
    return activity
}

/** A finger's touch at the centre of the view as the screen shows it. */
private fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
}

private fun texts(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
    else -> ""
}

private fun numberViews(view: View): MobileNumberFragmentBinding? = binding(view, MobileNumberFragmentBinding::class.java)

/** A screen's own binding (inside the base fragment's layout). */
private fun <T : ViewDataBinding> binding(view: View, type: Class<T>): T? = DataBindingUtil.getBinding<ViewDataBinding>(view)?.takeIf(type::isInstance)?.let(type::cast)
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { binding(g.getChildAt(it), type) } }

private fun runUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
