/*
 * Holds the process-wide Application set by init and exposes it, its contexts, directories and one
 * shared coroutine scope under several alias names. applicationScope pairs a SupervisorJob, so one
 * failing child does not cancel the others, with the Default dispatcher and a handler that posts
 * uncaught errors as crash events. Jobs passed to addJob are awaited by
 * waitForApplicationJobCompletion for up to ten seconds, and then the list is cleared. The locale
 * helpers build configuration contexts from the base context, and setLocale also replaces the JVM
 * default locale and hands a wrapped context to StringsHelper. init must run before any
 * mApp-backed member is read; only isLanguageDifferent and setLocale check this themselves.
 */
package com.velvonix.tictokgame

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.stringsModule.StringsHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

object BaseUI {

    /**
     * Reading this before init throws UninitializedPropertyAccessException, and so does every
     * getter built on it.
     */
    lateinit var mApp: Application

    /** Callers reach the object as BaseUI.instance as well as BaseUI. */
    val instance get() = this

    val application: Application get() = mApp

    /** The other forms in which callers reach the application and its context. */
    @JvmName("getInstanceOf")
    fun getInstance(): BaseUI = this

    @JvmName("getApplicationOf")
    fun getApplication(): Application = mApp

    val app: Application get() = mApp

    val applicationContext: Context get() = mApp.applicationContext

    val appContext: Context get() = mApp.applicationContext

    @JvmName("getAppContextOf")
    fun getAppContext(): Context = mApp.applicationContext

    val baseContext: Context get() = mApp.baseContext

    val resources: android.content.res.Resources get() = mApp.resources

    val cacheDir: java.io.File get() = mApp.cacheDir

    val filesDir: java.io.File get() = mApp.filesDir

    /**
     * These are getters, so they read applicationScope at call time even though it is declared
     * further down; appScope, scope and getScope all return the same scope.
     */
    val appScope: CoroutineScope get() = applicationScope

    fun getSystemService(name: String): Any? = mApp.getSystemService(name)

    val scope: CoroutineScope
        @JvmName("scope") get() = applicationScope
    /**
     * Shared by addJob and waitForApplicationJobCompletion, which clears it after waiting.
     */
    private val runningJobs = ArrayList<Job>()
    var firstText: String? = ""
    var secondText: String? = ""

    /** The activity in front (the last one resumed), or null before any has resumed. */
    private fun frontActivity(): android.app.Activity? =
        runCatching { ActivityListener.getCurrentActivity() }.getOrNull()

    /** The class name of the activity in front, or null before any has resumed. */
    fun currentActivityName(): String? = frontActivity()?.javaClass?.simpleName

    /**
     * The class name of the last resumed fragment of the activity in front, or an empty string
     * when it shows none.
     */
    fun currentFragmentName(): String =
        (frontActivity() as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.lastOrNull { it.isResumed }?.javaClass?.simpleName ?: ""

    fun addJob(job: Job) {
        runningJobs.add(job)
    }

    fun getFirstTextOrEmpty(): String? {
        return firstText ?: ""
    }

    fun getSecondTextOrEmpty(): String {
        return secondText ?: ""
    }

    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default +
            CoroutineExceptionHandler { _, e -> EventX.post(CrashlyticsEventLogError(e)) })

    fun getScope(): CoroutineScope {
        return applicationScope
    }

    /**
     * Null or empty urls return null without a request. Otherwise submit().get() blocks the
     * calling thread until Glide delivers, and any exception is posted as a crash event, giving
     * null.
     */
    fun loadBitmap(context: Context, url: String?): Bitmap? {
        var b: Bitmap? = null
        if (!url.isNullOrEmpty()) {
            try {
                b = GlideApp.with(context)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
            } catch (e: Exception) {
                EventX.post(CrashlyticsEventLogError(e))
            }
        }
        return b
    }

    fun init(app: Application) {
        mApp = app
    }

    fun createLocalizedContext(lang: String): Context? {
        val locale = Locale(lang)
        // Works on a copy, so the application's own configuration stays unchanged.
        val config: Configuration = Configuration(mApp.baseContext.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return mApp.baseContext.createConfigurationContext(config)
    }

    fun isLanguageDifferent(languageId: String): Boolean {
        if (!::mApp.isInitialized) return false
        // English skips the comparison and always counts as different.
        if (languageId == LangUtils.LANGUAGE.EN.getLanguageCode()) return true
        val defaultString = R.string.language_check_text
        val currentContext = StringsHelper.getContext()
        // Reference English text: taken from StringsHelper's current context when the default
        // locale is English, otherwise from a freshly built English context.
        val englishString = if (Locale.getDefault().language == LangUtils.LANGUAGE.EN.getLanguageCode())
            currentContext?.getString(defaultString) else createLocalizedContext(LangUtils.LANGUAGE.EN.getLanguageCode())?.getString(defaultString)
        val anyTextToBeChecked = createLocalizedContext(languageId)?.getString(defaultString)
        // Android falls back to the default resources when a language has no own
        // language_check_text. That language then yields the same string as English, so the result
        // is false.
        return englishString != anyTextToBeChecked
    }


    fun setLocale(language: String, iso2Code: String) {
        if (!::mApp.isInitialized) {
            return
        }
        val locale = Locale(language, iso2Code)
        // Replaces the JVM-wide default locale, so later Locale.getDefault calls, including the
        // one in isLanguageDifferent, see the new value.
        Locale.setDefault(locale)
        val config: Configuration = Configuration(mApp.baseContext.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        val context = ContextWrapper(mApp.baseContext.createConfigurationContext(config))
        StringsHelper.setContextWrapper(context)
    }

    suspend fun waitForApplicationJobCompletion() {
        // The timeout is 10000 ms; withTimeoutOrNull gives null on timeout, so didCompleteInTime
        // is then not true.
        val didCompleteInTime = withTimeoutOrNull(10000) {
            runningJobs.joinAll()
            true
        }
        if (didCompleteInTime != true) {
            // The count covers jobs still active at the timeout and goes to both the crash and the
            // analytics event.
            runningJobs.count { it.isActive }.also {
                EventX.post(CrashlyticsEventLogError(
                        Throwable("waitForApplicationJobCompletionTimeOut, runningJobCount=$it")))
                EventX.post(AnalyticsEvent("waitForApplicationJobCompletionTimeOut",
                        bundleOf("runningJobCount" to it.toString())))
            }
        }
        // Runs on both paths, so jobs that timed out are no longer tracked, although nothing here
        // cancels them.
        runningJobs.clear()
    }
}
