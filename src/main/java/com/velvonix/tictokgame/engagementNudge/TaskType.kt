/*
 * Maps integer task codes to task kinds.
 */
package com.velvonix.tictokgame.engagementNudge

enum class TaskType(val type: Int) {
    VipTask(1),
    LinkTask(2),
    FormatTask(3);


    companion object {
        fun fromType(type: Int?): TaskType {
            // Null or unknown codes, such as 7, become FormatTask.
            return entries.find { type != null && it.type == type } ?: FormatTask

        }
    }
}
