package com.cydeno.mapper

import android.os.Looper
import com.cydeno.GameMode
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.model.GameSystemReadyCheck
import com.cydeno.utilitymodule.RamInfo
import com.cydeno.utilitymodule.SystemReadinessInfo
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog.GameConfigDataType
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameDataMappersTest {

    /** On the boot screen, the boot's readiness limits (the app's model) are mapped to the core library's check: a battery under its limit nudges, naming the battery only. */
    @Test
    fun bootLimitsNudgeALowBatteryDevice() {
        // The app's start sets up the core library's strings in the background, as it has before a user reaches the boot screen.
        val end = System.currentTimeMillis() + 30_000
        while (runCatching { StringsHelper.getLocalizedString(StringRes.Battery) }.isFailure && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        }
        val vm = GameConfigViewModel(GameConfigDataType.FetchGameDataFromDB(7), GameMode.BAAZI, null, false, null, false, false, false, null, 0)
        val limits = GameSystemReadyCheck(pingLimit = 300, batteryLimit = 20, temperatureLimit = 45, ramLimit = 100, frequentCrashes = false)

        assertTrue(vm.showReadinessNudgeIfRequired(limits, SystemReadinessInfo(10, RamInfo(1_000, 0), 30f, null)))
        val message = vm.getReadinessNudgeMessage().value!!.peekContent()
        assertTrue(message, message.contains("battery", ignoreCase = true))
        assertFalse(message, message.contains("temperature", ignoreCase = true))
    }
}
