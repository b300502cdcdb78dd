/*
 * Navigation contract that opens screens from an Intent and Context, or adds a payment Fragment
 * into a container by ID; openNativePlus also returns a Boolean.
 */
package com.solnofen.customuisdk.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager

@Keep
interface FlowNavigator {
fun openPayActivityNew(intent:Intent,context:Context)
fun addPayFragment(containerId:Int,fragmentManager:FragmentManager,bundle:Bundle?)
fun openNativePlus(intent:Intent,context:Context):Boolean
}
