/*
 * Supplies CreationExtras for a view model lookup: the given function's non-null result, or else
 * the activity's default creation extras.
 */
package com.velvonix.tictokgame.appUpdate

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AppUpdateActivityCreationExtras(
    private val function: Function0<CreationExtras>?, private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return function?.invoke()?.let { it } ?: activity.defaultViewModelCreationExtras
    }
}
