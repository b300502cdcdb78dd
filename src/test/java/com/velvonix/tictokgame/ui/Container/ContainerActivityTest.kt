package com.velvonix.tictokgame.ui.Container

import android.os.Looper
import com.cydeno.authentication.utils.createLanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    /** The fragment host shows the fragment its FragmentTag extra names, under its container tag. */
    @Test
    fun languageTagHostsTheLanguageScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ContainerActivity.createIntent(app, ContainerActivity.FragmentTag.LANGUAGE_FRAGMENT, null)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val hosted = activity.supportFragmentManager.findFragmentByTag(ContainerActivity.CONTAINER_ACTIVITY_TAG)
        assertEquals(createLanguageFragment().javaClass, hosted?.javaClass)
        assertSame(activity.mBinding.container, hosted!!.requireView().parent)
    }
}
