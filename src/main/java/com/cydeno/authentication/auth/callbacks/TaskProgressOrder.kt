/*
 * Pairs two steps with numeric positions, FIRST as 1 and SECOND as 2.
 */
package com.cydeno.authentication.auth.callbacks

enum class TaskProgressOrder(val order: Int){
    FIRST(1),
    SECOND(2)
}
