package com.velvonix.tictokgame.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.Decompress
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.cydeno.filedownloader.Downloader
import com.cydeno.filedownloader.schedular.Priority
import com.cydeno.filedownloader.sha256Hex
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object FileUtils {
    /**
     * Gets the internal files directory for the app.
     * This directory is private to the app and not accessible from outside.
     */
    fun getInternalFilesDirectory(): File {
        return BaseUI.instance.application.filesDir
    }

    fun getExternalFilesDirectory(): File? {
        return BaseUI.instance.application.getExternalFilesDir(null)
    }

    /**
     * Creates a consistent folder name for an asset.
     * Format: "Game_<assetId>"
     * Example: "Game_Red City"
     */
    fun getAssetFolderName(assetId: String): String = "Game_$assetId"

    /**
     * Gets the directory for the data of a single asset.
     * Structure: internal/AssetData/Game_<assetId>/
     */
    fun getAssetDataDirectory(assetId: String): File {
        // Example: assetId "Red City" gives filesDir/AssetData/Game_Red City. The id is not
        // sanitized, so a separator inside it creates nested folders.
        return File(getInternalFilesDirectory(), "AssetData" + File.separator + getAssetFolderName(assetId))
    }

    /**
     * Gets the directory for a specific game engine's assets.
     * Structure: internal/AssetData/Game_<assetId>/<gameEngineFolder>/
     * Example: internal/AssetData/Game_RedCity/Unity/
     */
    fun getEngineDirectory(assetId: String, gameEngineFolder: String): File {
        return File(getAssetDataDirectory(assetId), gameEngineFolder)
    }

    /**
     * Builds a file name from the hash of the key and the file extension.
     * Example: a1b2c3d4...xyz.bundle
     */
    fun buildFileName(key: String, fileExtension: String): String {
        // The name depends only on the hashed key, so the same URL always maps to the same file. A
        // changed URL gets a new file, and the old one stays on disk.
        val sha256Hash = sha256Hex(key)
        return "$sha256Hash.$fileExtension"
    }

    /**
     * Searches for an existing file in the specified directory.
     * Returns null if the file doesn't exist.
     */
    fun findExistingFile(folderPath: String, fileName: String): File? {
        // A missing folder or file both give null.
        val file = File(folderPath, fileName)
        return if (file.exists()) file else null
    }

    /**
     * Extracts the name of the file by getting the substring before the first underscore.
     *
     * @param fileName The name of the file.
     * @return The name before the first underscore.
     */
    fun getNameBeforeUnderscore(fileName: String): String {
        // With no underscore, the whole name is returned. Example: "Game_Red_City" gives "Game".
        return fileName.substringBefore("_")
    }

    /**
     * Builds the path of an asset file in the engine's directory.
     *
     * @param assetUrl The URL used to generate the file's hash
     * @param assetId The asset identifier
     * @param gameEngineFolder The game engine's folder name
     * @param fileExtension The file extension (e.g., "bundle")
     * @return The File object pointing to the asset location
     */
    fun getAssetFile(
        assetUrl: String,
        assetId: String,
        gameEngineFolder: String,
        fileExtension: String
    ): File {
        val fileName = buildFileName(assetUrl, fileExtension)
        val engineDirectory = getEngineDirectory(assetId, gameEngineFolder)
        return File(engineDirectory, fileName)
    }

    /**
     * Loads a Lottie composition for each raw resource id; an id of -1 or a failed load gives null.
     */
    suspend fun getLottieCompositionsFromRawResIds(
        rawResIds: List<Int>,
        context: Context,
    ): List<LottieComposition?> {
        return withContext(Dispatchers.IO) {
            rawResIds.map { id ->
                if (id == -1) {
                    null
                } else {
                    try {
                        loadCompositionFromRawRes(context, id)
                    } catch (e: Exception) {
                        CrashlyticsEventLogString("LottieLoad - Failed to load rawResId: $id - ${e.message}")
                        null
                    }
                }
            }
        }
    }

    suspend fun loadCompositionFromRawRes(context: Context, @RawRes rawResId: Int) : LottieComposition? {
        // This suspends until one of the lambdas below resumes it with a composition or with null.
        return suspendCancellableCoroutine<LottieComposition?> { continuation ->
            LottieCompositionFactory.fromRawRes(context, rawResId)
                .addListener { composition -> continuation.resumeOrTrack(composition) }
                .addFailureListener { continuation.resumeOrTrack(null) }
        }
    }

    /**
     * Gets the APKs directory in the app's storage.
     *
     * On Android N (API level 24) and above, it returns a directory within the app's internal storage.
     * On earlier versions, it returns a directory within the app's external storage.
     *
     * @return The File object pointing to the APKs directory
     */
    fun getApkDirectory(): File {
        // If external storage is unavailable, the parent is null and the result becomes the
        // relative path "GameApks".
        val apkDir = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // For Android N and above, use internal storage
            getInternalFilesDirectory()
        } else {
            // For earlier versions, use external storage
            getExternalFilesDirectory()
        }
        return File(apkDir, "GameApks")
    }

    /**
     * Gets the File object for a third-party APK based on its package name and version.
     *
     * @param packageName The package name of the third-party APK.
     * @param version     The version of the third-party APK.
     * @return The File object pointing to the specified third-party APK file.
     */
    fun getThirdPartyApkFile(packageName: String, version: String): File {
        val apkDirectory = getApkDirectory()
        val thirdPartyApkDirectory = packageName + File.separator + "THIRD_PARTY"
        val thirdPartyApkFileName = "$version.apk"
        // Example: package "com.example.game", version "12" gives
        // GameApks/com.example.game/THIRD_PARTY/12.apk.
        return File(apkDirectory, thirdPartyApkDirectory + File.separator + thirdPartyApkFileName)
    }

    /**
     * Downloads a file from the given URL and saves it to the specified directory with the specified file name,
     * then extracts it there and deletes the archive.
     *
     * @param path The name of the subdirectory within the app's internal storage to save the downloaded file.
     * @param url The URL of the file to download.
     * @param skipDownloadIfExists Flag to skip the download if the file already exists in the specified directory.
     * @param fileName The desired name of the downloaded file.
     * @param onDownloadCompleteAction A callback to be invoked when the download is complete.
     */
    fun downloadFile(
        path: String,
        url: String,
        skipDownloadIfExists: Boolean = false,
        fileName: String? = null,
        shouldOverwriteExistingFile: Boolean = false,
        onDownloadCompleteAction: () -> Unit = { /* no-op */ }
    ) {
        // With no file name given, the name is guessed from the URL alone, with no content
        // disposition or MIME type to help.
        val downloadedFileName = fileName ?: URLUtil.guessFileName(url, null, null)
        val downloadDirectory = getInternalFilesDirectory()

        val apkDir = File(downloadDirectory, path)
        // The skip test looks only at whether the target folder exists, not the archive or its
        // contents, so any existing folder there counts as already downloaded and the callback
        // runs at once.
        if (skipDownloadIfExists && apkDir.exists()) {
            onDownloadCompleteAction.invoke()
            return
        }
        // This removes everything already extracted under the folder before the new download
        // starts.
        if (shouldOverwriteExistingFile && apkDir.exists()) {
            apkDir.deleteRecursively()
        }
        val downloader = Downloader(
            BaseUI.instance.application, url,
            "$path/$downloadedFileName",
            downloadPriority = Priority.MEDIUM
        ) {
            onDownloadComplete(apkDir, downloadedFileName, onDownloadCompleteAction)
        }
        downloader.downloadFile()
    }

    /**
     * Downloads the zip at url into the folder path (named zipName + ".zip", or after the URL) and
     * extracts it there; with skipDownloadIfExists an existing folder counts as downloaded.
     */
    fun downloadAssetFolder(path: String, url: String, skipDownloadIfExists: Boolean = false, zipName: String? = null) =
        downloadFile(path, url, skipDownloadIfExists, zipName?.let { "$it.zip" })

    private fun onDownloadComplete(apkDir: File, downloadedFileName: String, onDownloadCompleteAction: () -> Unit) {
        // The archive is extracted into the same folder it was downloaded to.
        val zipFile = apkDir.absolutePath + "/" + downloadedFileName
        val extractLocation = apkDir.absolutePath
        if (!unzipAndDeleteSucceeded(zipFile, extractLocation)) {
            // A failed extraction removes the partly filled folder and skips the callback.
            apkDir.deleteRecursively()
            return
        }
        // This runs only after a successful extraction.
        onDownloadCompleteAction.invoke()
    }

    /**
     * The archive is always deleted, even when extraction throws. The error is swallowed, so
     * callers cannot tell a failed extraction from a good one.
     */
    fun unzipAndDelete(filePath: String, unzipPath: String) {
        unzipAndDeleteSucceeded(filePath, unzipPath)
    }

    private fun unzipAndDeleteSucceeded(filePath: String, unzipPath: String): Boolean {
        try {
            val decompressor = Decompress(filePath, unzipPath)
            decompressor.unzip()
            return true
        } catch (e: Exception) {
            // A failed extraction still removes the archive below
            CrashlyticsEventLogString("FileUtils - Error extracting $filePath - ${e.message}")
            return false
        } finally {
            val zipFile = File(filePath)
            if (zipFile.exists()) {
                zipFile.delete()
            }
        }
    }

    suspend fun getLottieCompositions(
        lottieFiles: List<File>
    ): List<LottieComposition?> {
        // Exactly one entry is added per input file, in input order. Missing or unreadable files
        // give null.
        val compositions = mutableListOf<LottieComposition?>()
        return withContext(Dispatchers.IO) {
            lottieFiles.forEach { file ->
                var composition: LottieComposition? = null
                if (file.exists()) {
                    try {
                        composition = LottieCompositionFactory.fromZipStreamSync(
                            ZipInputStream(FileInputStream(file)),
                            file.path
                        ).value
                    } catch (e: Throwable) {
                        CrashlyticsEventLogString(
                            "FileUtils - Error loading Lottie file: " +
                                    "${file.name} - ${e.message}"
                        )
                    }
                } else {
                    CrashlyticsEventLogString(
                        "FileUtils - Error: Lottie file ${file.name} does not exist"
                    )
                }
                compositions.add(composition)
            }
            compositions
        }
    }

    suspend fun readFile(file: File): String? {
        // The buffer is sized from the file length at call time.
        val data = ByteArray(file.length().toInt())
        return withContext(Dispatchers.IO) {
            try {
                file.inputStream().use { inputStream ->
                    inputStream.read(data)
                }
                data
            } catch (e: Throwable) {
                CrashlyticsEventLogString(
                    "SpineGameView: Error reading data from atlasFile" + file.name + " - ${e.message}"
                )
                // Any read error gives null instead of throwing. Only successfully read bytes are
                // decoded as UTF-8.
                null
            }
        }?.let { bytes ->
            String(bytes, Charsets.UTF_8)
        }
    }

    suspend fun setAndPlayAnimationFromFile(
        view: LottieAnimationView,
        file: File,
        shouldPlay: Boolean = true,
    ): Boolean {
        // Errors while opening or parsing the file are not caught here and reach the caller. Only
        // failures applying the composition below return false.
        val composition = withContext(Dispatchers.IO) {
            LottieCompositionFactory.fromZipStreamSync(ZipInputStream(FileInputStream(file)), file.path).value
        }
        var isAnimationLoaded = false
        if (composition != null) {
            // This is set before applying the composition and reset to false if applying throws.
            isAnimationLoaded = true
            try {
                view.setComposition(composition)
                if (shouldPlay) {
                    view.playAnimation()
                }
            } catch (e: Throwable) {
                isAnimationLoaded = false
                CrashlyticsEventLogString(
                    "FileUtils - Error loading Lottie composition file " +
                            "${file.name} - ${e.message}"
                )
            }
        }
        return isAnimationLoaded
    }

    /** Receiver form of setAndPlayAnimationFromFile(view, ...). */
    @JvmName("setAndPlayFileAnimation")
    suspend fun LottieAnimationView.setAndPlayAnimationFromFile(file: File, shouldPlay: Boolean = true): Boolean =
        setAndPlayAnimationFromFile(this, file, shouldPlay)

    fun getFileCacheKey(file: File): String {
        // Including the modification time gives a replaced file at the same path a new key.
        // Example: "/x/a.png" modified at 1000 gives "/x/a.png_1000".
        return file.absolutePath + "_" + file.lastModified()
    }

    /**
     * Loads an image file into this ImageView with Glide.
     *
     * @param file The File to load the image from
     * @param countDownExecutor Counted down once the load has finished or failed
     */
    fun ImageView.setImageFromFile(
        file: File,
        countDownExecutor: CountDownExecutor? = null,
    ) {
        val context = this.context
        // With a destroyed Activity, nothing loads and countDownExecutor is counted down at once.
        if (context is Activity) {
            if (context.isDestroyed) {
                countDownExecutor?.countDown()
                return
            }
        }
        try {
            var request = Glide.with(context)
                .load(file)
            // The custom signature is used only when this flag is on. Otherwise the default cache
            // key for the file applies.
            if (AppConfig.isGlideAndLottieFileCustomCacheKeyEnabled) {
                val cacheKey = getFileCacheKey(file)
                request = request.signature(ObjectKey(cacheKey))
            }
            request
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        countDownExecutor?.countDown()
                        // Returning false leaves Glide to handle the failure or show the result on
                        // the target as usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        countDownExecutor?.countDown()
                        return false
                    }
                })
                .into(this)
        } catch (throwable: Throwable) {
            // Counting down here too means waiters are released even when starting the load
            // throws.
            countDownExecutor?.countDown()
            CrashlyticsEventLogString(
                "FileUtils - Error loading image file " +
                        "${file.name} with Glide: ${throwable.message}"
            )
        }
    }

    /** Loads the image file into [view] (see ImageView.setImageFromFile). */
    fun setImageFromFile(view: ImageView, file: File) = view.setImageFromFile(file)

    /** Loads the image file into this view. */
    fun ImageView.loadImage(file: File) = setImageFromFile(file)

    /** Loads the image file into this view (setImageFromFile). */
    fun ImageView.loadFileIntoView(file: File) = setImageFromFile(file)

    /** Shows a theme's still image file in the (Lottie) view (setImageFromFile). */
    fun setAnimationFromFile(view: ImageView, file: File) = setImageFromFile(view, file)

    /** The folder downloaded APKs are kept in (getApkDirectory). */
    val apkDirectory: File
        @JvmName("apkDirectoryFile") get() = getApkDirectory()

    /**
     * Loads and plays the Lottie file ([loadLottie]); without [raiseFps] it plays at the
     * animation's own frame rate instead of the display's.
     */
    fun com.airbnb.lottie.LottieAnimationView.loadLottieFile(file: File, raiseFps: Boolean = false, loop: Boolean = true) {
        setUseCompositionFrameRate(!raiseFps)
        loadLottie(file, loop)
    }

    /**
     * Loads the Lottie file (a .zip bundle or JSON) into this view and plays it; [loop] repeats it
     * without end, otherwise it plays once.
     */
    fun LottieAnimationView.loadLottie(file: File, loop: Boolean = true) {
        val task = if (file.name.endsWith(".zip", ignoreCase = true))
            LottieCompositionFactory.fromZipStream(ZipInputStream(FileInputStream(file)), getFileCacheKey(file))
        else LottieCompositionFactory.fromJsonInputStream(FileInputStream(file), getFileCacheKey(file))
        task.addListener { composition ->
            setComposition(composition)
            repeatCount = if (loop) com.airbnb.lottie.LottieDrawable.INFINITE else 0
            playAnimation()
        }.addFailureListener { CrashlyticsEventLogString("FileUtils - Error loading Lottie file ${file.name}: ${it.message}") }
    }
}
