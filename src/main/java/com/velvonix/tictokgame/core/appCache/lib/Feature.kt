/*
 * Makes features equal by simple class name, so any two instances of one subclass match, and so do
 * same-named classes in different packages.
 */
package com.velvonix.tictokgame.core.appCache.lib

abstract class Feature {
    override fun equals(other: Any?): Boolean {
        return other?.javaClass?.simpleName == this@Feature::class.simpleName
    }

    override fun hashCode(): Int {
        return this@Feature::class.simpleName?.hashCode() ?: 0
    }
}
