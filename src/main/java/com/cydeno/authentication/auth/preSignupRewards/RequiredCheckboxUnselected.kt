/*
 * Unselected state carrying the shake flag, animation timing, list size and an optional index or
 * index list.
 */
package com.cydeno.authentication.auth.preSignupRewards

data class RequiredCheckboxUnselected(
    val showShakeAnimation: Boolean,
    val animationDelayObject: ConsentAnimationDelayObject,
    val index: Int? = null,
    val listSize: Int,
    val indexList: List<Int>? = null,
) : RequireCheckboxSelectionState()
