/*
 * Gives the two promotion sizes integer codes, matching the model's Int sizeType field.
 */
package com.velvonix.tictokgame.ui.notificationCenter

/**
 * The model's default sizeType of 0 matches neither constant.
 */
enum class PromotionSizeType(val value: Int) {
    SMALL(1),
    LARGE(2)
}
