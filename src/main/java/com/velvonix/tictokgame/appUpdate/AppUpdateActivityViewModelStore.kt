/*
 * A no-argument function object returning the activity's ViewModelStore, looked up only when
 * invoked.
 */
package com.velvonix.tictokgame.appUpdate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AppUpdateActivityViewModelStore(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
