package com.cydeno.basemodule.base

import android.os.Looper
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun failureInScopeReachesOnErrorAndScopeSurvives() {
        val errors = mutableListOf<Throwable>()
        val viewModel = object : BaseViewModel() {
            override fun onError(throwable: Throwable) {
                errors += throwable
            }
        }
        var ranAfter = false

        viewModel.scope.launch { throw IllegalStateException("boom") }
        viewModel.scope.launch { ranAfter = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("boom", errors.single().message)
        assertTrue(ranAfter && viewModel.scope.isActive)
    }
}
