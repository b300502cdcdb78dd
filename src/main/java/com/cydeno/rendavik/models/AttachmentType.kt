/*
 * Enum that gives each attachment kind an integer code, for example FILE maps to 2.
 */
package com.cydeno.rendavik.models

enum class AttachmentType(val type: Int) {
    IMAGE_VIDEO(1),
    FILE(2)
}
