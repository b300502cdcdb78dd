package com.velvonix.tictokgame.assetsManager

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.data.Perferences.GameDataPref
import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getAppStorageBytes
import java.io.File
import java.util.concurrent.TimeUnit

class AssetManager {
    companion object {
        private val appPref = AppApplication.getInstance().pref
        /**
         * The threshold is configured in megabytes and converted to bytes here, e.g. 500 becomes
         * 524,288,000. From API 26 (O) it is compared against the app's own usage, and below that
         * against free device space. It is read once, when the class loads.
         */
        private val sizeThresholdBytes =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) AppConfig.assetManagerConfig.appSizeThreshold else AppConfig.assetManagerConfig.deviceSizeThreshold) * (1024 * 1024)
        private var deviceSize: Long = 0L
        private var appSize: Long = 0L

        // Server time minus the configured threshold (converted to milliseconds), taken once when the class loads
        private val timeThreshold: Long =
            ServerTime.getServerTimeMillis() - TimeUnit.MINUTES.toMillis(AppConfig.assetManagerConfig.thresholdTimestamp)
        /**
         * This is a fixed cutoff taken at class load. APK-folder files last modified before it are
         * deleted, however long the process stays alive.
         */
        private val apkDeleteThreshold: Long =
            ServerTime.getServerTimeMillis() - TimeUnit.MINUTES.toMillis(AppConfig.assetManagerConfig.apkDeleteThresholdTimestamp)

        @get:JvmName("assetFilesInFolder")
        private val assetFiles: Array<File>
            /**
             * Retrieves all asset files from the AssetData folder in internal storage.
             *
             * @return Array of asset File objects.
             */
            get() {
                // listFiles returns null when the folder is missing or unreadable, so that case
                // yields an empty array.
                val assetFolder =
                    File(AppApplication.getInstance().filesDir, "AssetData")
                val assetFiles: Array<File> =
                    if (assetFolder.listFiles() != null) {
                        assetFolder.listFiles()!!
                    } else {
                        emptyArray()
                    }
                return assetFiles
            }

        /**
         * Handles asset management by checking timestamps and deleting old assets,
         * if necessary.
         *
         * @param context The fragment activity context.
         */
        fun preloadAssets(context: FragmentActivity) = handleAssets(context)

        /** The asset files in the AssetData folder (empty when there is none). */
        fun getAssetFiles(): Array<File> = assetFiles

        /** Deletes an asset's folder with its files; true when it is gone. */
        fun deleteAssetFile(assetDirectory: File): Boolean {
            val size = assetDirectory.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
            val deleted = deleteRecursively(assetDirectory)
            if (deleted) adjustSize(size)
            return deleted
        }

        fun handleAssets(context: FragmentActivity) {
            val assetFiles: Array<File> = assetFiles

            val listItem: ArrayList<AssetsManagerListItem> = arrayListOf()
            when {
                // Only the measure for this API level is refreshed. The other field keeps its old
                // value and is never read on this device.
                Build.VERSION.SDK_INT < 26 -> deviceSize = Constants.getAvailableStorage()

                else -> appSize = getAppStorageBytes(context.packageName)
            }
            // APK cleanup runs on every call, whether or not auto-delete is on.
            deleteExpiredFiles()
            if (appPref.isAutoDeleteAssets()) {
                assetFiles.takeIf { it.isNotEmpty() }
                    ?.forEach {
                        val fileName = it.name
                        // The asset id is the file name before the underscore. The same id is
                        // later passed to removeAsset.
                        val assetId = FileUtils.getNameBeforeUnderscore(fileName)
                        listItem.add(
                            AssetsManagerListItem(
                                lastAssetsDownloadedOn = GameDataPref.getLastAssetDownloadedOn(assetId),
                                assetId = assetId,
                                lastPlayedOn = GameDataPref.getLastPlayedOn(assetId)
                            )
                        )

                    }
                // Least recently played assets come first. Each removal updates the size, so once
                // storage is no longer tight, only older-than-threshold assets are removed.
                if (listItem.size > 1) listItem.sortBy { it.lastPlayedOn }
                removeStaleAssets(listItem)
            } else if (assetFiles.isNotEmpty() && !(Build.VERSION.SDK_INT < 26 && deviceSize > sizeThresholdBytes) && !(Build.VERSION.SDK_INT >= 26 && appSize < sizeThresholdBytes)) {
                // The dialog appears only when assets exist and storage is tight. Below 26 that
                // means free space is at most the threshold; from 26 it means app usage is at
                // least the threshold.
                showDialogOnUiThread(context)
            }
        }

        private fun removeStaleAssets(
            listItem: ArrayList<AssetsManagerListItem>,
        ) {
            listItem.forEach {
                // The later of play and download time is used, so a freshly downloaded but
                // unplayed asset still counts as recent.
                val maxOfLastPlayedInASolar = it.lastPlayedOn.coerceAtLeast(it.lastAssetsDownloadedOn)
                // An asset is kept only if it is recent and storage is not tight. Tight means free
                // space below the threshold before 26, or app usage above it from 26.
                if (((maxOfLastPlayedInASolar >= timeThreshold) && (
                            !(Build.VERSION.SDK_INT < 26 && deviceSize < sizeThresholdBytes) &&
                                    !(Build.VERSION.SDK_INT >= 26 && appSize > sizeThresholdBytes)
                            ))
                ) return@forEach
                removeAsset(it.assetId)
            }
        }

        private fun showDialogOnUiThread(activity: FragmentActivity) {
            activity.runOnUiThread {
                showDialog(activity)
            }
        }

        /**
         * Shows the asset management dialog.
         *
         * @param context The fragment activity context.
         */
        private fun showDialog(context: FragmentActivity) {
            val fragmentTransaction = context.supportFragmentManager.beginTransaction()
            val dialog = AssetManagerDialog()
            dialog.show(fragmentTransaction, "dialog")
        }

        /**
         * Removes an asset folder and its files.
         *
         * @param fileName The name of the asset file.
         */
        private fun removeAsset(fileName: String) {
            val baseFolder = File(AppApplication.getInstance().filesDir, "AssetData")
            val folderPath = File(baseFolder, FileUtils.getAssetFolderName(fileName))
            // The lengths of all files in the folder are summed, read before deletion. It is 0
            // when the folder is empty or not a directory.
            val assetSize =
                if (folderPath.isDirectory) folderPath.walkBottomUp().filter { it.isFile }.sumOf { it.length() } else 0L
            // The size is adjusted only if the top-level delete succeeds.
            if (folderPath.exists() && deleteRecursively(folderPath)) {
                adjustSize(assetSize)
            }
        }

        private fun adjustSize(assetSize: Long) {
            // Deleting raises free device space but lowers the app's usage.
            if (Build.VERSION.SDK_INT < 26) deviceSize += assetSize
            else appSize -= assetSize
        }

        /**
         * Deletes a file or folder recursively.
         *
         * @param fileOrDirectory The file or directory to delete.
         * @return True if the file or directory was successfully deleted, false
         * otherwise.
         */
        fun deleteRecursively(fileOrDirectory: File): Boolean {
            // Children go first because File.delete fails on a non-empty directory. Their results
            // are ignored, and only the top-level delete decides the return value.
            if (fileOrDirectory.isDirectory) {
                for (child in fileOrDirectory.listFiles()) {
                    deleteRecursively(child)
                }
            }
            return fileOrDirectory.delete()
        }

        /**
         * Deletes files in the APK folder last modified before the configured threshold.
         */
        private fun deleteExpiredFiles() {
            // A missing or unreadable APK directory gives null and is treated as empty.
            for (file in FileUtils.apkDirectory.listFiles() ?: arrayOf()) {
                val lastModified = file.lastModified()
                if (lastModified < apkDeleteThreshold) {
                    deleteRecursively(file)
                }
            }
        }
    }
}
