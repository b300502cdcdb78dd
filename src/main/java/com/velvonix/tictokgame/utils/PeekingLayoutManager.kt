/*
 * Sizes the children of a linear RecyclerView to a fixed share of its padded content extent along
 * the scroll axis, so the next item stays partly in view. The three layout-params factories of
 * LinearLayoutManager all pass their result through one helper. That helper reads the current
 * orientation and padded size, and it overwrites only the width for a horizontal list or the
 * height for a vertical one.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLayoutManager
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
        // Share of the padded content extent that each item takes; 0.9 leaves about a tenth of it
        // for the next item to peek in.
        private var peekFraction = .9f

        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
            val lp = super.generateDefaultLayoutParams()
            return applyPeekSize(lp)
        }

        override fun generateLayoutParams(
            c: Context?,
            attrs: AttributeSet?,
        ): RecyclerView.LayoutParams {
            val lp = super.generateLayoutParams(c, attrs)
            return applyPeekSize(lp)
        }

        override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
            val params = super.generateLayoutParams(lp)
            return applyPeekSize(params)
        }

        private fun getContentWidth() = width - paddingStart - paddingEnd

        private fun getContentHeight() = height - paddingTop - paddingBottom

        // Changes the params object in place and returns it. For example, a horizontal list 1000px
        // wide with 20px start and end padding gives (960 * 0.9).toInt() = 864px per item. The
        // cross-axis size is kept as the super call set it.
        private fun applyPeekSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
            when (orientation) {
                HORIZONTAL -> {
                    lp.width = (getContentWidth() * peekFraction).toInt()
                }

                VERTICAL -> {
                    lp.height = (getContentHeight() * peekFraction).toInt()
                }
            }

            return lp
        }
    }
