package com.velvonix.tictokgame.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.zoplay.entertainment.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemHomeTabBindingTest {

    @Test
    fun bindsTheViewsOfTheHomeTabLayoutToTheirFields() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val root = LayoutInflater.from(context).inflate(R.layout.item_home_tab, FrameLayout(context), false)

        val binding = ItemHomeTabBindingImpl(null, root)
        binding.executePendingBindings()

        assertSame(root.findViewById(R.id.tabTextView), binding.tabTextView)
        assertSame(root.findViewById(R.id.bottomTabIcon), binding.bottomTabIcon)
        assertSame(root.findViewById(R.id.badge), binding.badge)
        assertSame(root, binding.root)
        assertFalse(binding.hasPendingBindings())
    }
}
