/*
 * A no-argument function object returning the activity's default ViewModelProvider.Factory, read
 * when invoked rather than when built.
 */
package com.velvonix.tictokgame.appUpdate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AppUpdateActivityDefaultFactory(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
