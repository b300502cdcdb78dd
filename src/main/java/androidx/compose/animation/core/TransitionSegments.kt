package androidx.compose.animation.core

object TransitionSegments {
    // True when the segment runs from initialState to targetState.
    @JvmStatic
    fun <T> matches(segment: Transition.Segment<T>, initialState: T, targetState: T): Boolean {
        // Uses equals, not identity; a reversed segment never matches, and null matches only null.
        return initialState == segment.initialState && targetState == segment.targetState
    }
}
