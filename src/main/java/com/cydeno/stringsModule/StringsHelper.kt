/*
 * Serves the app's strings from a downloaded per-locale JSON map and falls back to the bundled
 * resources. initialize must run first: it sets the context, completes the DAO that every database
 * helper awaits, and fixes the locale. checkAndFetchStrings loads the stored map from the database
 * when the stored version reaches the current version. Otherwise it downloads the file through
 * StringsDownloadManager, parses it, writes it to the database and optionally swaps it into
 * memory, and it publishes StringsFetchState values on a replaying flow shared per locale.
 * getLocalizedString reads the in-memory map, reports misses as analytics events and formats with
 * the active locale.
 */
package com.cydeno.stringsModule

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.database.sqlite.SQLiteFullException
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.filedownloader.BaseDownloader
import com.cydeno.filedownloader.DownloadManager
import com.cydeno.logger.WLogger
import com.cydeno.stringsModule.db.LanguageStringsEntity
import com.cydeno.stringsModule.db.LanguageVersionEntity
import com.cydeno.stringsModule.db.StringsDao
import com.cydeno.stringsModule.db.StringsDatabase
import java.io.File
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.channelFlow
import org.json.JSONObject

/**
 * The object holds the Application and a ContextWrapper for the whole process. Its lateinit fields
 * stay unset until initialize or setContextWrapper runs, and only getLocalizedString and
 * refreshStrings check them first.
 */
@SuppressLint("StaticFieldLeak")
object StringsHelper {

    private const val TAG = "StringsHelper"

    /**
     * errorName is sent as the "name" value of the DYNAMIC_STRING_ERROR analytics event.
     */
    enum class DynamicStringError(val errorName: String) {
        STRING_MAP_IS_EMPTY("StringMap is empty"),
        KEY_IS_NOT_TRANSLATED("Key is not translated"),
        INVALID_TRANSLATION("Invalid translated string")
    }

    /**
     * checkAndFetchStrings keeps one of these per locale tag and compares version and job.isActive
     * to decide whether a caller joins the running fetch.
     */
    data class FetchState(
        val version: Long,
        val flow: SharedFlow<StringsFetchState>,
        val job: Job
    )

    private lateinit var contextWrapper: ContextWrapper
    private lateinit var application: Application
    private lateinit var locale: Locale

    /**
     * It only changes through setStringFileVersion, which rejects lower values. When it is null,
     * getCacheTimeout returns its fixed fallback.
     */
    var stringFileVersion: Long? = null
        private set
    /**
     * This is the version of the map last stored or loaded from the database, and -1 when the
     * database has none for the user locale.
     */
    var localVersion: Long = -1L

    /** Where the string files are served from; a setting, so that a run can point it at its own backend. */
    var stringsBaseUrl: String = "https://static.example/"

    private var downloadManager: StringsDownloadManager = StringsDownloadManager()

    /**
     * storeStrings and storeStringsFromDb replace the whole map rather than editing it, and
     * getLocalizedString reads it without a lock.
     */
    private var strings = hashMapOf<String, String>()

    private val fetchInProgress = AtomicBoolean(false)

    /**
     * It is completed once in initialize. Every database call suspends in getStringsDao until
     * then, and a second completion is ignored, so the first DAO stays.
     */
    private val daoDeferred = CompletableDeferred<StringsDao>()

    /**
     * With SupervisorJob, a failing fetch or file cleanup does not cancel the other coroutines in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val fetchStates = ConcurrentHashMap<String, FetchState>()

    /**
     * These keys are only exempt from the empty-map report; a missing translation for them is
     * still reported.
     */
    private val ignoredKeys = listOf(
        "alert_dialog_header",
        "exit",
        "retry",
        "network_error_api_timeout",
        "so_failed_error"
    )

    @JvmStatic
    @SuppressLint("AndroidGetStringUsage")
    fun getLocalizedString(@StringRes resId: Int, vararg arg: Any?): String {
        // Before initialize the locale is unset, so the result comes only from resources and no
        // fetch or report happens.
        if (!this::locale.isInitialized)
            return getStringFromResources(resId, *arg)

        // The key is the resource entry name, so R.string.retry looks up "retry" in the downloaded
        // map.
        val key = contextWrapper.resources.getResourceEntryName(resId)

        val string = strings[key] ?: run {
            // A fetch is started only when the map is empty and no downloader exists for the
            // current version. Its flow is discarded, and the map reaches memory only if the fetch
            // swaps it in. An empty map while a download is running falls back silently.
            if (strings.isEmpty()
                && downloadManager.getDownloader(locale.language, locale.country, getCacheTimeout()) == null
            ) {
                checkAndFetchStrings(locale.language, locale.country)
                reportDynamicStringError(DynamicStringError.STRING_MAP_IS_EMPTY, key)
            } else if (strings.isNotEmpty()) {
                reportDynamicStringError(DynamicStringError.KEY_IS_NOT_TRANSLATED, key)
            }

            return getStringFromResources(resId, *arg)
        }

        // A failed format falls back to the resource and is reported; for example, a translation
        // with %d given a String argument throws an IllegalFormatConversionException.
        val result = if (arg.isNotEmpty()) {
            try {
                String.format(locale, string, *arg)
            } catch (e: Exception) {
                reportDynamicStringError(DynamicStringError.INVALID_TRANSLATION, key, string, e.message.toString())
                getStringFromResources(resId, *arg)
            }
        } else {
            string
        }

        return result
    }

    fun getContext(): Context = contextWrapper

    /** Property form of getContext(), as Kotlin callers read it. */
    val context: Context
        @JvmName("contextProperty") get() = contextWrapper

    /**
     * This one value serves as the download version, the download-manager key part and the minimum
     * stored version accepted as valid.
     */
    private fun getCacheTimeout(): Long {
        return stringFileVersion ?: 59L
    }

    /**
     * "en" and "US" give "en-rUS", which names the file as "en-rUS-61" in the language directory.
     */
    private fun buildLocaleKey(language: String, country: String) = "$language-r${country}"

    /**
     * The path is resolved under filesDir, and the file is memory-mapped and decoded with the
     * default charset. Any failure, including a missing file or invalid JSON, yields
     * Complete(false) and stores nothing.
     */
    private suspend fun getStringFromLocalDirectory(
        filePath: String,
        key: String,
        code: String,
        saveInMemory: Boolean,
        fileVersion: Long
    ): StringsFetchState {
        return try {
            val f = File(application.filesDir, filePath)
            val stream = FileInputStream(f)
            var jsonString = ""
            try {
                val fc: FileChannel = stream.channel
                val bb: MappedByteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                jsonString = Charset.defaultCharset().decode(bb).toString()
            } catch (e: Exception) {
                // A failed read leaves the JSON empty, which fails the parse below
            } finally {
                stream.close()
            }
            val jsonRoot = JSONObject(jsonString)
            val jsonMap = HashMap<String, String>()
            for (keyStr in jsonRoot.keys()) {
                val keyValue: String? = jsonRoot.optString(keyStr)
                // Entries with an empty value are dropped, so those keys fall back to the bundled
                // resources.
                if (keyValue!!.isNotEmpty()) {
                    jsonMap[keyStr] = keyValue
                }
            }

            storeStrings(jsonMap, key, code, saveInMemory, fileVersion)
        } catch (e: Exception) {
            StringsFetchState.Complete(false)
        }
    }

    // Resolves the string from the bundled app resources. A hidden string carries one " %N$s" for each value
    // that its fullest caller passes; those that this caller doesn't pass are left out, so a read with fewer
    // values or none shows no bare placeholder.
    private fun getStringFromResources(@StringRes resId: Int, vararg formatArgs: Any?): String {
        // For "Hi %1$s %2$s" with one argument, " %2$s" is removed because 2 > 1, and "Hi %1$s" is
        // then formatted. With no arguments, both placeholders go.
        val text = contextWrapper.getString(resId)
            .replace(Regex(" %(\\d+)\\\$s")) { if (it.groupValues[1].toInt() > formatArgs.size) "" else it.value }
        return if (formatArgs.isNotEmpty()) {
            // Formatting uses the wrapper configuration's first locale, not the helper's locale.
            String.format(contextWrapper.resources.configuration.locales[0], text, *formatArgs)
        } else {
            text
        }
    }

    /**
     * This reads only the bundled resources for the given language and country through a
     * configuration context, never the downloaded map; key is the language code.
     */
    suspend fun getStringInLocale(
        context: Context,
        @StringRes resId: Int,
        key: String,
        code: String,
        formatArgs: Array<Any>
    ): String = withContext(Dispatchers.IO) {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(key, code))
            context.createConfigurationContext(configuration).getString(resId, *formatArgs)
    }

    /**
     * The lookup uses the current version, so a download started under an earlier version is not
     * found.
     */
    fun getDownloaderForLocale(locale: String, iso2Code: String): BaseDownloader? =
        downloadManager.getDownloader(locale, iso2Code, getCacheTimeout())

    /**
     * It reads locale without checking it, so it relies on callers having passed the locale check
     * in getLocalizedString.
     */
    private fun reportDynamicStringError(
        error: DynamicStringError,
        key: String,
        value: String? = null,
        reason: String? = null
    ) {
        // An empty map is expected for these keys, so it is not reported.
        if (error == DynamicStringError.STRING_MAP_IS_EMPTY && ignoredKeys.contains(key))
            return

        val bundle = bundleOf(
            "name" to error.errorName,
            "stringFileVersion" to stringFileVersion,
            "key" to key,
            "value" to value.toString(),
            "language" to locale.language.toString(),
            "country" to locale.country.toString(),
            "reason" to reason
        )
        EventX.post(AnalyticsEvent("DYNAMIC_STRING_ERROR", bundle))
    }

    /**
     * A version lower than the current one is ignored, but a fetch is still requested, and
     * checkAndFetchStrings may reuse a running one. The returned flow is discarded.
     */
    fun refreshStrings(version: Long?) {
        setStringFileVersion(version)
        if (this@StringsHelper::locale.isInitialized)
            checkAndFetchStrings(locale.language, locale.country, true)
    }

    /**
     * The order matters: the DAO and locale must be set before the version lookup, and
     * DownloadManager.init must run before any download starts.
     */
    suspend fun initialize(
        application: Application,
        userLocale: String,
        userIso2Code: String,
    ) {
        this.contextWrapper = ContextWrapper(application.baseContext)
        this.application = application
        daoDeferred.complete(StringsDatabase.getDatabase(application).stringsDao())
        WLogger.forest.tag(TAG).logDebug { "user Locale $userLocale" }
        WLogger.forest.tag(TAG).logDebug { "user iso2Code $userIso2Code" }
        this.locale = Locale(userLocale, userIso2Code)

        DownloadManager.init(application)

        val dbDataModel = getDbLanguageVersionModel(userLocale, this.locale.country ?: "")
        localVersion = dbDataModel?.version ?: -1
    }

    /**
     * Both conditions must hold; for example, stored version 60 against current 61 gives false.
     */
    suspend fun isStringVersionUpToDate(key: String, lang: String): Boolean {
        if (!checkStringsInDb(key, lang))
            return false

        val dbVersionModel: LanguageVersionEntity? = getDbLanguageVersionModel(key, lang)

        return (dbVersionModel?.version ?: -1) >= getCacheTimeout()
    }

    /**
     * The downloader is removed first, so the next fetch for this version builds a fresh one.
     * cacheTimeout is the version read at download time and names the file, while fileVersion is
     * the version captured by checkAndFetchStrings and is the one stored.
     */
    private suspend fun onDownloadCompleted(
        key: String,
        filePath: String,
        code: String,
        saveInMemory: Boolean,
        cacheTimeout: Long,
        fileVersion: Long
    ): StringsFetchState {
        downloadManager.removeDownloader(key, code, cacheTimeout)
        val stringsFetchState = getStringFromLocalDirectory(
            filePath,
            key,
            code,
            saveInMemory,
            fileVersion
        )
        // Clean-up runs in the background whatever the parse result was.
        deleteOldFiles(key, cacheTimeout, File(application.filesDir, "language"))
        return stringsFetchState
    }

    /**
     * The locale changes at once, so lookups use the new locale while the in-memory map keeps the
     * old strings until a fetch swaps it. A download only swaps it when isLanguageRefreshed is
     * true, while a database load always does.
     */
    fun changeLocale(newLocale: String, iso2Code: String, isLanguageRefreshed: Boolean): Flow<StringsFetchState> {
        WLogger.forest.tag(TAG).logDebug { "onLanguageChanged" }
        this.locale = Locale(newLocale, iso2Code)
        return checkAndFetchStrings(
            newLocale,
            iso2Code,
            isLanguageRefreshed
        )
    }

    /**
     * null is always accepted and restores the fallback. A lower value is ignored: with 60
     * current, 58 is rejected and 61 is accepted.
     */
    fun setStringFileVersion(version: Long?) {
        if (version == null || version >= getCacheTimeout()) {
            stringFileVersion = version
        }
    }

    private suspend fun storeStrings(
        jsonMap: HashMap<String, String>,
        key: String,
        code: String,
        saveInMemory: Boolean,
        fileVersion: Long
    ): StringsFetchState {
        // The in-memory map and localVersion are updated before the database write, so they stay
        // updated even when the write fails.
        try {
            if (saveInMemory)
                this.strings = jsonMap

            val stringsEntity = jsonMap.map { (k, v) -> LanguageStringsEntity(0L, k, key, code, v) }
            localVersion = fileVersion

            val dbVersionModel: LanguageVersionEntity? = getDbLanguageVersionModel(key, code)
            // The existing version row's id is reused, or 0 when the pair has no row yet.
            val id = dbVersionModel?.id ?: 0

            getStringsDao().replaceStrings(
                key,
                code,
                stringsEntity,
                LanguageVersionEntity(id, key, code, fileVersion)
            )
        } catch (e: Exception) {
            val bundle = Bundle()
            // The event records whether the failure was a full disk, which the database reports as
            // SQLiteFullException.
            bundle.putBoolean("DbFullException", e is SQLiteFullException)
            EventX.post(AnalyticsEvent("StringsHelper_Failed_DB_Save_1", bundle))
            return StringsFetchState.Complete(false)
        }
        return StringsFetchState.Complete(true)
    }

    private suspend fun storeStringsFromDb(language: String, key: String): StringsFetchState? {
        // Only one database load runs at a time; a concurrent caller waits until the running load
        // has finished.
        while (!fetchInProgress.compareAndSet(false, true))
            yield()

        try {
            val map = hashMapOf<String, String>()
            // If a key appears in more than one row, the last row read wins.
            getStringsDao().findStrings(language, key).forEach {
                map[it.key] = it.value
            }
            this.strings = map
            getDbLanguageVersionModel(language, key)?.let {
                localVersion = it.version
            }
            // The flag is cleared on both paths before returning, so waiting callers can proceed.
            fetchInProgress.set(false)
            return StringsFetchState.Complete(true)
        } catch (e: Exception) {
            fetchInProgress.set(false)
            val bundle = Bundle()
            bundle.putBoolean("OutOfMemoryError", false)
            EventX.post(AnalyticsEvent("StringsHelper_Failed_DB_Load", bundle))
            return StringsFetchState.Complete(false)
        }
    }

    /**
     * Only the wrapper used for resource lookups changes; the application and locale stay as they
     * were.
     */
    fun setContextWrapper(contextWrapper: ContextWrapper) {
        this.contextWrapper = contextWrapper
    }

    fun checkAndFetchStrings(
        locale: String,
        iso2Code: String,
        isLanguageRefreshed: Boolean = true
    ): Flow<StringsFetchState> {

        // The tag is "en-US", unlike buildLocaleKey's "en-rUS", so fetchStates and file names use
        // different keys.
        val tag = "$locale-$iso2Code"
        val version = getCacheTimeout()
        // The lock makes the check and the launch one step, so two callers cannot both start a
        // fetch for the same tag.
        return synchronized(fetchStates) {
            // A running fetch is shared unless it was started for an older version.
            val fetchState = fetchStates[tag]
            // A fetch is reused only if it is still running and was started for the current version
            // or a newer one, e.g. a fetch for 60 is reused when 60 is asked for and restarted when 61 is.
            if (fetchState == null || fetchState.version < version || !fetchState.job.isActive) {
                // Cancelling the old job ends its work, and collectors of its flow receive no
                // further states.
                fetchState?.job?.cancel()
                // replay = 1 lets a caller that collects late still receive the latest state.
                val flow = MutableSharedFlow<StringsFetchState>(replay = 1)
                val job =
                    scope.launch {
                        // The database path emits a single Complete. The download path forwards
                        // OnDownloadStarted, if the downloader reports a start, and then Complete
                        // through StateCollector.
                        if (checkLocalDataValidity(locale, iso2Code, version)) {
                            storeStringsFromDb(locale, iso2Code)?.let { flow.emit(it) }
                        } else {
                            // fetchStringFromServer suspends in awaitClose until launchDownload
                            // closes the channel, which ends this collect and the job.
                            channelFlow { fetchStringFromServer(locale, iso2Code, isLanguageRefreshed, version) }
                                .collect(StateCollector(flow))
                        }
                    }
                // Entries are replaced but never removed; a finished fetch is replaced by a new one
                // on the next call.
                fetchStates[tag] = FetchState(version, flow, job)
                flow
            } else {
                fetchState.flow
            }
        }
    }

    private suspend fun checkLocalDataValidity(
        key: String,
        lang: String,
        expectedVersion: Long
    ): Boolean {
        val stringsExists = checkStringsInDb(key, lang)
        val dbLanguageVersionModel = getDbLanguageVersionModel(key, lang)

        val versionExists = (dbLanguageVersionModel?.version
            ?: -1) >= expectedVersion
        return stringsExists && versionExists
    }

    /**
     * True only when getVersionNumber returns a positive value for the pair.
     */
    private suspend fun checkStringsInDb(key: String, lang: String): Boolean {
        return getStringsDao().getVersionNumber(key, lang) > 0
    }

    fun clearDownloads() {
        downloadManager.clear()
    }

    /**
     * It matches only the language prefix: with key "en" and version 61, "en-rUS-60" and
     * "en-rGB-60" are deleted and "en-rUS-61" is kept. A missing directory lists as null and
     * nothing is deleted.
     */
    private fun deleteOldFiles(key: String, cacheTimeout: Long, languageDir: File) {
        scope.launch {
            languageDir.listFiles()?.forEach { file ->
                if (file.name.startsWith(key) && !file.name.contains(cacheTimeout.toString())) {
                    file.delete()
                }
            }
        }
    }

    private fun ProducerScope<StringsFetchState>.emitStarted() {
        // trySend does not suspend, which suits the listener callback that calls it; its result is
        // ignored, so a failed send is dropped.
        trySend(StringsFetchState.OnDownloadStarted)
    }

    private suspend fun ProducerScope<StringsFetchState>.fetchStringFromServer(
        locale: String,
        iso2Code: String,
        shouldDownloadInBackground: Boolean,
        oldCacheTimeout: Long
    ) {
        // The version is read again here, so it can differ from oldCacheTimeout if
        // setStringFileVersion ran after the fetch was launched.
        val version = getCacheTimeout()
        val localeKey = buildLocaleKey(locale, iso2Code)
        val fileLocation = "language${File.separator}$localeKey-${version}"
        // Locale.ENGLISH keeps the %d digits ASCII; version 61 and "en", "US" give
        // "android/locales/61/en_US.json" after stringsBaseUrl.
        val url = String.format(
            Locale.ENGLISH,
            "${stringsBaseUrl}android/locales/%d/%s_%s.json",
            version,
            locale,
            iso2Code
        )

        downloadManager.startDownload(
            locale,
            iso2Code,
            version,
            fileLocation,
            application,
            url,
            { emitStarted() },
        ) { alreadyDownloaded -> launchDownload(version, locale, iso2Code, fileLocation, shouldDownloadInBackground, oldCacheTimeout, alreadyDownloaded) }
        // Without this wait, the block would return and the channel would close before the
        // download callbacks could send anything.
        awaitClose()
    }

    /**
     * The flag arrives true from the downloader's failure path, and false from completion or when
     * the file was already present. True ends with Complete(false) without reading a file.
     */
    private fun ProducerScope<StringsFetchState>.launchDownload(
        version: Long,
        locale: String,
        iso2Code: String,
        fileLocation: String,
        shouldDownloadInBackground: Boolean,
        oldCacheTimeout: Long,
        alreadyDownloaded: Boolean
    ) {
        // It runs in the helper's scope, not the producer's, so cancelling the collector does not
        // stop the parse and store.
        scope.launch {
            if (alreadyDownloaded) {
                downloadManager.removeDownloader(locale, iso2Code, version)
                trySend(StringsFetchState.Complete(false))
            } else {
                trySend(
                    onDownloadCompleted(
                        locale,
                        fileLocation,
                        iso2Code,
                        shouldDownloadInBackground,
                        version,
                        oldCacheTimeout
                    )
                )
            }
            // Closing the channel releases awaitClose in fetchStringFromServer and ends the flow.
            channel.close()
        }
    }

    private suspend fun getStringsDao(): StringsDao {
        return daoDeferred.await()
    }

    private suspend fun getDbLanguageVersionModel(
        key: String,
        lang: String
    ): LanguageVersionEntity? =
        getStringsDao().findVersion(key, lang)

    /**
     * It forwards each state into the shared flow that checkAndFetchStrings handed to its callers.
     */
    private class StateCollector(private val flow: MutableSharedFlow<StringsFetchState>) :
        FlowCollector<StringsFetchState> {
        override suspend fun emit(value: StringsFetchState) = collectState(value)

        suspend fun collectState(state: StringsFetchState) {
            flow.emit(state)
        }
    }
}
