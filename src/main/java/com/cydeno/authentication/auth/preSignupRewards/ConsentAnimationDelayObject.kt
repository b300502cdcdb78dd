/*
 * Holds whether to wait before the checkbox animation, and how long.
 */
package com.cydeno.authentication.auth.preSignupRewards

data class ConsentAnimationDelayObject(val showAnimationDelay: Boolean, val delayTime: Long)
