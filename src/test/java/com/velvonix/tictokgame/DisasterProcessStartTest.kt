package com.velvonix.tictokgame

import com.cydeno.disaster.DisasterConstant
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** In the disaster process (the manifest's :DisasterProcess) the application sets up DisasterConstant and nothing of the main process. */
@RunWith(RobolectricTestRunner::class)
class DisasterProcessStartTest {

    @Test
    fun disasterProcessStopsAfterDisasterConstant() {
        val main = RuntimeEnvironment.getApplication()
        ShadowApplication.setProcessName(main.packageName + ":DisasterProcess")
        val disaster = AppApplication()
        shadowOf(disaster).callAttach(main.baseContext)

        disaster.onCreate()

        assertSame(disaster, DisasterConstant.applicationContext)
        assertNotSame(disaster, AppApplication.instance)
    }
}
