package com.cydeno.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Message
import androidx.core.os.bundleOf
import com.cydeno.autoRefund.DBCallFunction
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.util.ipc.BaaziServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaaziServiceConnectionTest {

    /** The game process binds the main process's service as a game does and hands it the joined game: the main process stores it. */
    @Test
    fun joinedGameTravelsToTheMainProcess() {
        val app = RuntimeEnvironment.getApplication()
        val server = Robolectric.buildService(BaaziServer::class.java).create().get()
        val intent = Intent(app, BaaziServer::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BaaziServer::class.java), server.onBind(intent))
        app.bindService(intent, BaaziServiceConnection.serviceConnection(), Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(BaaziServiceConnection.messenger)

        val message = Message.obtain(null, 3).apply { data = bundleOf("DB_CALL_FUNCTION" to DBCallFunction.RefreshData("u7", 12, "boot5")) }
        runBlocking { BaaziServiceConnection.sendMessage(message) }
        val dao = SharedDatabase.getInstance().getGameMetaDataDao()
        val end = System.currentTimeMillis() + 30_000
        var rows = runBlocking { dao.getGameMetaDataList() }
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            rows = runBlocking { dao.getGameMetaDataList() }
        }
        assertEquals(listOf(Triple("u7", 12, "boot5")), rows.map { Triple(it.userId, it.gameId, it.bootCode) })
        app.unbindService(BaaziServiceConnection.serviceConnection())
    }
}
