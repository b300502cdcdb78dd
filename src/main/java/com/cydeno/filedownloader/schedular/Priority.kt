/*
 * Ranks tasks by a numeric level, so HIGH(2).moreThan(LOW(0)) is true.
 */
package com.cydeno.filedownloader.schedular

enum class Priority(val priority: Int) {
    LOW(0), MEDIUM(1), HIGH(2);

    fun moreThan(other: Priority): Boolean {
        return priority > other.priority
    }
}
