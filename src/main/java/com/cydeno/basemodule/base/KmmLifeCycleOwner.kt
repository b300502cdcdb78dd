/*
 * Adds nothing to LifecycleOwner beyond giving it a distinct type name.
 */
package com.cydeno.basemodule.base

import androidx.lifecycle.LifecycleOwner

interface KmmLifeCycleOwner : LifecycleOwner
