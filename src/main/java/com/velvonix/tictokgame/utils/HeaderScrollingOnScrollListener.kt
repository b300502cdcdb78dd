/*
 * Slides a header view up out of sight when a RecyclerView scrolls down and back into place when
 * it scrolls up, moving the list by the same offset. onScrolled picks the direction and flips
 * hiddenByScroll. animateHeader starts both translations. Its animation listener makes the list's
 * layout taller while the header hides and restores the first recorded height once the header is
 * shown again. header must be assigned before scrolling, or only the list moves.
 */
package com.velvonix.tictokgame.utils

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderScrollingOnScrollListener : RecyclerView.OnScrollListener() {
    var header: View? = null
    var headerVisible = true
    var lastDy = 0
    var hiddenByScroll = true
    var wasAnimating = false
    var animating = false
    var recyclerHeight = -1
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Handling scrolling
        if ((lastDy * dy >= 0) && !animating && !wasAnimating) {
            if (dy > 0) { //hide
                if(hiddenByScroll){
                    hiddenByScroll = false
                    animateHeader(this, recyclerView, false)
                }
            }else if (dy < 0) { //show
                if (!hiddenByScroll) {
                    hiddenByScroll = true
                    animateHeader(this, recyclerView, true)
                }
            }
            wasAnimating = animating
        }
        lastDy = dy
    }

    private fun animateHeader(listener: HeaderScrollingOnScrollListener, recyclerView: RecyclerView, visible: Boolean) {
        // Records the list's height once, on the first animation, as the baseline both animation
        // callbacks size against.
        if(recyclerHeight==-1){
            recyclerHeight = recyclerView.height
        }
        if(headerVisible == visible){
            return
        }
        headerVisible = visible
        val absolutePosition: Float = if(visible) 0f else -1f
        // Hiding targets minus the header's measured height, so a 120 px header moves to -120.
        // Showing targets 0.
        val headerTargetY = absolutePosition * (header?.measuredHeight ?: 0)

        header?.let{
            it.animate()?.translationY(headerTargetY)?.setListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    if(!headerVisible){
                        // Makes the list taller by the header height as both slide up, e.g. 800 +
                        // 120 = 920.
                        setRecyclerHeight(listener, recyclerView, listener.recyclerHeight + listener.header!!.measuredHeight)
                    }
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if(headerVisible){
                        setRecyclerHeight(listener, recyclerView, listener.recyclerHeight)
                    }
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator)  {
                }

            })
        }
        // The list gets the same target offset, so it stays directly beneath the header.
        recyclerView.animate()?.translationY(headerTargetY)
    }

    companion object{
        private fun setRecyclerHeight(listener: HeaderScrollingOnScrollListener, recyclerView: RecyclerView, height: Int){
            setViewHeight(recyclerView, height)
        }

        private fun setViewHeight(view: RecyclerView, height: Int) {
            // Skips reassigning layoutParams when the height already matches, which avoids an
            // extra layout request.
            if (view.height == height) {
                return
            }
            view.layoutParams = view.layoutParams?.apply {
                this.height = height
            }
        }
    }

}
