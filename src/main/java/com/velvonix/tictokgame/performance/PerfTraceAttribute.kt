/*
 * Names memory attributes attached to performance traces; each entry carries its lowercase key in
 * attName.
 */
package com.velvonix.tictokgame.performance

enum class PerfTraceAttribute(val attName: String) {
    MEM_USED("mem_used"),
    MEM_AVAILABLE("mem_available"),
    NATIVE_HEAP("native_heap"),
    GRAPHICS_HEAP("graphics_heap"),
    CODE_HEAP("code_heap")
}
