package com.melvonor

import android.net.Uri
import com.cydeno.baazi.BaaziSoundAssets
import com.cydeno.baazi.Constants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SoundFilesUtilsTest {

    /** The result screen's sound lookup hands on a downloaded sound by its file, and nothing for a sound not downloaded. */
    @Test
    fun resultSoundComesFromItsDownloadedFileOnly() = runBlocking {
        val folder = File(Constants.assetsDirectory, "mania_sound_files").apply { mkdirs() }
        val win = File(folder, BaaziSoundAssets.RESULT_WIN_WALLET.fileName).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val loaded = mutableListOf<Pair<Uri?, Int?>>()
        Constants.loadSoundUri(BaaziSoundAssets.RESULT_WIN_WALLET) { uri, id -> loaded += uri to id }
        Constants.loadSoundUri(BaaziSoundAssets.RESULT_GENERATING_HOURGLASS) { uri, id -> loaded += uri to id }
        assertEquals(listOf<Pair<Uri?, Int?>>(Uri.fromFile(win) to null), loaded)
    }
}
