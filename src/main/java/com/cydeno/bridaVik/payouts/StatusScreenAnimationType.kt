/*
 * Lists the three animation modes a status screen can use.
 */
package com.cydeno.bridaVik.payouts

enum class StatusScreenAnimationType {
    Animation,
    NoAnimation,
    StatusTransition
}
