package com.cydeno.stringsModule

import com.cydeno.filedownloader.DownloadTestApp
import com.cydeno.filedownloader.fileServer
import com.cydeno.filedownloader.idleMainUntil
import com.cydeno.stringsModule.db.LanguageStringsEntity
import com.cydeno.stringsModule.db.LanguageVersionEntity
import com.cydeno.stringsModule.db.StringsDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DownloadTestApp::class)
class StringsHelperTest {
    private val server = fileServer("""{"ok":"Theek hai"}""")
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        DownloadTestApp.port = server.port
        runBlocking { StringsHelper.initialize(app, "en", "US") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun fetch(locale: String, iso2Code: String): Boolean {
        val result = CoroutineScope(Dispatchers.IO).async {
            StringsHelper.checkAndFetchStrings(locale, iso2Code).first { it is StringsFetchState.Complete }
        }
        idleMainUntil { result.isCompleted }
        check(result.isCompleted) { "no final state within the wait" }
        return (runBlocking { result.await() } as StringsFetchState.Complete).success
    }

    @Test
    fun downloadedStringsAreStoredInRoomAndLookedUp() {
        assertTrue(fetch("en", "US"))

        assertEquals("/android/locales/59/en_US.json", server.takeRequest(1, TimeUnit.SECONDS)?.path)
        val stored = runBlocking { StringsDatabase.getDatabase(app).stringsDao().findString("en", "US", "ok") }
        assertEquals("Theek hai", stored?.value)
        assertEquals("Theek hai", StringsHelper.getLocalizedString(android.R.string.ok))
        // A key the download lacks falls back to the bundled resource.
        assertEquals("Cancel", StringsHelper.getLocalizedString(android.R.string.cancel))
    }

    @Test
    fun storedCurrentVersionIsLoadedFromRoomWithoutDownload() {
        runBlocking {
            StringsDatabase.getDatabase(app).stringsDao().replaceStrings(
                "fr", "FR", listOf(LanguageStringsEntity(0, "ok", "fr", "FR", "D'accord")),
                LanguageVersionEntity(0, "fr", "FR", 59)
            )
        }

        assertTrue(fetch("fr", "FR"))

        assertEquals(0, server.requestCount)
        assertEquals("D'accord", StringsHelper.getLocalizedString(android.R.string.ok))
    }

    @Test
    fun switchingBackToALanguageShowsItsStringsAgain() {
        runBlocking {
            val dao = StringsDatabase.getDatabase(app).stringsDao()
            dao.replaceStrings("hi", "IN", listOf(LanguageStringsEntity(0, "ok", "hi", "IN", "Theek hai")), LanguageVersionEntity(0, "hi", "IN", 59))
            dao.replaceStrings("ta", "IN", listOf(LanguageStringsEntity(0, "ok", "ta", "IN", "Sari")), LanguageVersionEntity(0, "ta", "IN", 59))
        }

        assertTrue(fetch("hi", "IN"))
        assertTrue(fetch("ta", "IN"))
        assertEquals("Sari", StringsHelper.getLocalizedString(android.R.string.ok))
        // Back to the first language: its stored strings are loaded again.
        assertTrue(fetch("hi", "IN"))
        assertEquals("Theek hai", StringsHelper.getLocalizedString(android.R.string.ok))
    }
}
