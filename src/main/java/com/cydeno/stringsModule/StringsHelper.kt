package com.cydeno.stringsModule

import android.content.Context
import androidx.annotation.StringRes
import java.io.File
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object StringsHelper {

    /**
     * This function allows to translate a string from a resource string.
     * Falls back to the resource string in the given locale if no downloaded translation exists.
     * @param context The current context.
     * @param stringId Resource ID of the string to translate.
     * @param locale The locale to translate to
     * @param iso2Code Iso2 code to translate to
     * @param args A list of arguments attached to the string to translate.
     * @return the string translated to the given locale.
     */
    suspend fun getStringInLocale(
        context: Context,
        @StringRes stringId: Int,
        locale: String,
        iso2Code: String,
        vararg args: Any
    ): String {
        // The resource entry name, not the numeric id, is the key for downloaded strings.
        val baseString = context.resources.getResourceEntryName(stringId)
        val localeNew = Locale(locale, iso2Code)
        val configuration = context.resources.configuration.also { it.setLocale(localeNew) }
        var string = context.createConfigurationContext(configuration).getString(stringId)
        // A downloaded value replaces the bundled string. String.format runs only when args are
        // given, so a '%' in a plain string stays intact.
        getStringsDao().findString(locale, iso2Code, baseString)?.value?.let { string = it }
        (if (args.isEmpty()) string else String.format(localeNew, string, *args)).let { string = it }
        return string
    }

    private fun deleteOldFiles(
        dir: File,
        locale: String,
        version: Long
    ) {
        dir.listFiles()?.forEach {
            val split = it.name.split("-")
            // Files without '-' are deleted, as are files for this locale with another version.
            // With version 5, "en-3" goes, while "en-5" and "fr-3" stay.
            if (split.size < 2 || (split[0] == locale && split[1] != version.toString()))
                it.delete()
        }
    }

    private fun ProducerScope<StringsFetchState>.emitStarted() {
        trySend(StringsFetchState.OnDownloadStarted)
    }

    private suspend fun ProducerScope<StringsFetchState>.fetchStringFromServer(
        locale: String,
        iso2Code: String,
        shouldDownloadInBackground: Boolean,
        oldCacheTimeout: Long
    ) {
        // cacheTimeout is the version in both the file name and the URL.
        val version = cacheTimeout
        val localeKey = buildLocaleKey(locale, iso2Code)
        val fileLocation = "language${File.separator} $localeKey-${version}"
        // Locale.ENGLISH keeps %d as ASCII digits. With version 3, "en" and "US", this gives
        // .../locales/3/en_US.json.
        val url = String.format(
            Locale.ENGLISH,
            "https://static.example/android/locales/%d/%s_%s.json",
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
        // Holds the producer open until launchDownload closes the channel.
        awaitClose()
    }

    private fun ProducerScope<StringsFetchState>.launchDownload(
        version: Long,
        locale: String,
        iso2Code: String,
        fileLocation: String,
        shouldDownloadInBackground: Boolean,
        oldCacheTimeout: Long,
        alreadyDownloaded: Boolean
    ) {
        scope.launch {
            // A true flag comes from the failure path. Dropping the downloader lets a later fetch
            // create a fresh one.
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
            // Closing ends awaitClose once the final state is sent.
            channel.close()
        }
    }

    private class StateCollector(private val flow: MutableSharedFlow<StringsFetchState>) :
        FlowCollector<StringsFetchState> {
        override suspend fun emit(value: StringsFetchState) = collectState(value)

        suspend fun collectState(state: StringsFetchState) {
            flow.emit(state)
        }
    }
}
