/*
 * Wraps a no-argument action; invoking this object runs it.
 */
package com.cydeno.basemodule.base

class BaseViewModelHandleError1(private val action: () -> Unit) :
    () -> Unit by
    action
