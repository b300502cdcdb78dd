/*
 * Holds a single shared Utils instance in its companion object.
 */
package com.cydeno.basemodule.base

class Utils {
    companion object {
        val instance = Utils()
    }
}
