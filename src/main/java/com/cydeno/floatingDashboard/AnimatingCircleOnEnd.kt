/*
 * Callback fired once an AnimatingCircleView finishes its last pulse.
 */
package com.cydeno.floatingDashboard

interface AnimatingCircleOnEnd {

   fun onAnimationEnd()
}
