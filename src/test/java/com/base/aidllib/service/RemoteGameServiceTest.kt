package com.base.aidllib.service

import android.content.Intent
import com.base.aidllib.IRemoteGameService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AidllibGameDataHelper

@RunWith(RobolectricTestRunner::class)
class RemoteGameServiceTest {

    /** A game app bound to the service reads the selected game the app handed over; the game id is read once. */
    @Test
    fun boundGameReadsTheSelectedGameOnce() {
        AidllibGameDataHelper().apply {
            setGameId("game-42")
            setGameNameAndBalance("boot-7", 25f)
            setGameType(3)
        }
        val binder = Robolectric.buildService(RemoteGameService::class.java).create().get().onBind(Intent())
        val remote = IRemoteGameService.Stub.asInterface(binder)

        assertEquals("game-42", remote.gameId)
        assertEquals("", remote.gameId)
        assertEquals("boot-7", remote.userId)
        assertEquals(25f, remote.volume, 0f)
        assertEquals(3, remote.versionCode)
    }
}
