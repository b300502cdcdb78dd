package com.velvonix.tictokgame.zoPlay.search.compoundViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.zoPlay.search.uiModels.ZoPlayTabItemUIModel

/**
 * The tab strip of the global search screen: one tab per search vertical, with its title and
 * icon, kept in step with the search pager.
 */
class ZoPlaySearchTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val tabLayout: TabLayout = TabLayout(context).apply {
        tabMode = TabLayout.MODE_FIXED
        tabGravity = TabLayout.GRAVITY_FILL
    }

    private var mediator: TabLayoutMediator? = null

    init {
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setupWithPager(items: List<ZoPlayTabItemUIModel>, pager: ViewPager2) {
        mediator?.detach()
        mediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
            val item = items.getOrNull(position) ?: return@TabLayoutMediator
            tab.text = item.text
            if (item.icon.isNotEmpty()) {
                Glide.with(this).load(item.icon).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        tab.icon = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        tab.icon = placeholder
                    }
                })
            }
        }.also { it.attach() }
    }
}
