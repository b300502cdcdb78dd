/*
 * Click callback that ignores the clicked view and does nothing.
 */
package com.cydeno.priviZa

import android.view.View

private class EmptyClickListener : (View) -> Unit {
    override fun invoke(p1: View) = Unit
}
