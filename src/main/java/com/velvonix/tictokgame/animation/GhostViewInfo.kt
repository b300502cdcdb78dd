/*
 * Describes one ghost view: a factory for its ViewData, a reward type, a listener for bind and
 * unbind events, and a visibility check. The secondary constructor maps other parameter names onto
 * the primary constructor. Its empty vararg forces callers to pass every other argument by name.
 */
package com.velvonix.tictokgame.animation

class GhostViewInfo(
    val getViewData: () -> ViewData,
    val type: Int,
    val ghostViewListener: GhostViewListener,
    val isViewVisible: () -> Boolean
) {
    /** For callers that name the parts createView, rewardType and glohViewListener (only by name: the vararg takes nothing). */
    constructor(
        vararg byName: Unit,
        createView: () -> ViewData,
        rewardType: Int,
        glohViewListener: GhostViewListener,
        isViewVisible: () -> Boolean,
    ) : this(createView, rewardType, glohViewListener, isViewVisible)

    override fun toString(): String {
        return "GhostViewInfo(getViewData=$getViewData, type=$type, ghostViewListener=$ghostViewListener, isViewVisible=$isViewVisible)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GhostViewInfo) return false

        // Ordinary lambdas do not override equals, so they compare by identity. Two infos built
        // from separate but identical lambdas are therefore unequal.
        if (getViewData != other.getViewData) return false
        if (type != other.type) return false
        if (ghostViewListener != other.ghostViewListener) return false
        if (isViewVisible != other.isViewVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the same four fields that equals compares, which keeps the two
        // consistent.
        var result = getViewData.hashCode()
        result = 31 * result + type
        result = 31 * result + ghostViewListener.hashCode()
        result = 31 * result + isViewVisible.hashCode()
        return result
    }
}
