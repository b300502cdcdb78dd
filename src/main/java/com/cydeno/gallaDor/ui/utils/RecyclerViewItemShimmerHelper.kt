/*
 * Adds a one-off shimmer to the first items of nested lists. A child-attach listener on the outer
 * RecyclerView counts down over the first two row views attached, finds each one's inner
 * RecyclerView by id, and registers a per-row listener that starts the shimmer on that list's
 * first three attached items. Detached inner items and rows get clearForeground. Each row's inner
 * listener is removed when the row leaves the window, and the outer listener is removed when the
 * outer RecyclerView detaches.
 */
package com.cydeno.gallaDor.ui.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx

class RecyclerViewItemShimmerHelper(
    private val outerRecycler: RecyclerView,
    private val innerRecyclerId: Int
) {

    /**
     * The counters are captured by the listener closures, so they run down once over the
     * listeners' whole life, not once per layout pass; rows that reattach after the count hits
     * zero get no shimmer.
     */
    fun executeAnimation() {

        // Only the first outer rows get their inner list animated
        var outerRvInitialFrames: Int = 2
        // Kept in a variable so the detach callback at the end removes this exact listener
        // instance.
        var outerAttachListener: RecyclerView.OnChildAttachStateChangeListener? = null

        outerAttachListener =
            object : RecyclerView.OnChildAttachStateChangeListener {

                override fun onChildViewAttachedToWindow(view: View) {
                    // Starting from 2, only the first two row views attached take this branch;
                    // later attaches, even of those same rows, skip it.
                    if (outerRvInitialFrames > 0) {
                        // A row layout without a view with innerRecyclerId makes the following !!
                        // throw NullPointerException.
                        outerRvInitialFrames--
                        val innerRecycler = view.findViewById<RecyclerView>(
                            innerRecyclerId
                        )!!
                        var innerRvAttachStateChangeListener:
                                RecyclerView.OnChildAttachStateChangeListener? =
                            null
                        // Each qualifying row gets its own listener with its own counter of 3, so
                        // up to three items per row shimmer.
                        innerRvAttachStateChangeListener =
                            object : RecyclerView.OnChildAttachStateChangeListener {

                                // Only the first inner items get the shimmer
                                var times = 3

                                override fun onChildViewAttachedToWindow(view: View) {
                                    if (times > 0) {
                                        times--
                                        view.startShimmer(getDimensionPx(R.dimen.Y0).toInt())
                                    }
                                }

                                // Every detached inner item gets clearForeground, whether or not
                                // it was shimmered.
                                override fun onChildViewDetachedFromWindow(view: View) {
                                    view.clearForeground()
                                }
                            }
                        innerRecycler.addOnChildAttachStateChangeListener(innerRvAttachStateChangeListener)
                        // Ties the inner listener to the row view: once the row leaves the window,
                        // the listener is removed, the remaining children are cleared, and this
                        // watcher unregisters itself so it runs at most once.
                        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {}

                            override fun onViewDetachedFromWindow(v: View) {
                                innerRecycler.removeOnChildAttachStateChangeListener(
                                    innerRvAttachStateChangeListener
                                )
                                for (i in 0 until innerRecycler.childCount) {
                                    innerRecycler.getChildAt(i)?.let { it.clearForeground() }
                                }
                                v.removeOnAttachStateChangeListener(this)
                            }
                        })
                    }
                }

                // Runs for every detached row, not only the first two; the !! also throws here if
                // the row lacks the inner RecyclerView.
                override fun onChildViewDetachedFromWindow(view: View) {
                    val parentRecycler = view.findViewById<RecyclerView>(innerRecyclerId)!!
                    for (i in 0 until parentRecycler.childCount) {
                        parentRecycler.getChildAt(i)?.let { it.clearForeground() }
                    }
                }
            }

        outerRecycler.addOnChildAttachStateChangeListener(outerAttachListener!!)
        // When the outer RecyclerView detaches, the row listener is dropped so no further rows are
        // counted, and this watcher removes itself.
        outerRecycler.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                outerRecycler.removeOnChildAttachStateChangeListener(outerAttachListener!!)
                v.removeOnAttachStateChangeListener(this)
            }
        })
    }
}
