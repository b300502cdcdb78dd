package com.velvonix.tictokgame.kycmodule.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velvonix.tictokgame.kycmodule.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogKycExtractionPendingBindingTest {

    /** Action, body and footer fields hold the layout's m0, T and h0 views. */
    @Test
    fun bindsActionBodyAndFooterToTheirOwnViews() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val root = LayoutInflater.from(context).inflate(R.layout.d, FrameLayout(context), false)

        val binding = DialogKycExtractionPendingBindingImpl(null, root)

        assertSame(root.findViewById(R.id.m0), binding.actionView)
        assertSame(root.findViewById(R.id.T), binding.bodyView)
        assertSame(root.findViewById(R.id.h0), binding.submitBtn)
    }
}
