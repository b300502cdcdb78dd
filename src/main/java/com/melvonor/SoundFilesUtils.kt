/*
 * Resolves a sound asset to a file in a fixed sound folder under the assets directory, with the
 * existence check done on the IO dispatcher. A missing file is logged and yields null instead of a
 * File.
 */
package com.melvonor

import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.cydeno.baazi.BaaziSoundAssets
import com.cydeno.baazi.Constants
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getLocalSoundFile(
    soundAssets: BaaziSoundAssets
): File? = withContext(Dispatchers.IO) {
    val saveFile = File(Constants.assetsDirectory.absolutePath + File.separator + "mania_sound_files", soundAssets.fileName)
    if (saveFile.exists().not()) {
        CrashlyticsEventLogString("file_not_found_error: ${soundAssets.fileName}")
        return@withContext null
    }
    return@withContext saveFile
}

// No bundled resource is mapped to any sound asset.
fun getSoundResourceId(soundFile: BaaziSoundAssets): Int? = null
