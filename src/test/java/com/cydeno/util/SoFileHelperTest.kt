package com.cydeno.util

import android.os.Looper
import java.nio.file.Files
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SoFileHelperTest {

    /** The boot screen asks for the engine library while it is missing: its archive is downloaded from the engine URL and unpacked, and the library reports ready. */
    @Test
    fun engineLibraryIsDownloadedAndUnpacked() {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 1024, 1024, 1024)
        val data = Files.createTempDirectory("so")
        ZipOutputStream(Files.newOutputStream(data.resolve("libunity.zip"))).use {
            it.putNextEntry(ZipEntry("libunity.so")); it.write(byteArrayOf(1, 2, 3)); it.closeEntry()
        }
        StubBackend.start(data).use { b ->
            assertFalse(SoFileHelper.isReady())
            SoFileHelper.download(b.baseUrl() + "libunity.zip")
            val end = System.currentTimeMillis() + 30_000
            while (!SoFileHelper.isReady() && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(b.received.toString(), SoFileHelper.isReady())
        }
    }
}
