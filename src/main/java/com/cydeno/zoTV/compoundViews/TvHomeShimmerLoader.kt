/*
 * Shows a shimmering placeholder for the home screen's top tabs while their content loads. The
 * container in the base layout holds one placeholder view per tab type. Each is inflated on first
 * request, styled once through setTabShimmers and its per-type helpers, and then kept in tabViews.
 * showTabShimmer shows only the requested tab's view, shows or hides the tab-strip placeholders,
 * makes this view visible and starts the animation. hideShimmer stops the animation and takes the
 * view out of layout, so showing it again must go through showTabShimmer.
 */
package com.cydeno.zoTV.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.shimmer.Shimmer
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout
import com.cydeno.zoTV.roundedSolidBc8Drawable
import com.cydeno.zoTV.roundedSolidBcDrawable
import com.cydeno.zoTV.roundedSolidD2Drawable
import com.cydeno.zoTV.roundedSolidHcDrawable
import com.cydeno.zoTV.roundedSolidKcDrawable
import com.cydeno.zoTV.databinding.LayoutCategoriesShimmerBinding
import com.cydeno.zoTV.databinding.LayoutNewShimmerBinding
import com.cydeno.zoTV.databinding.LayoutPopularShimmerBinding
import com.cydeno.zoTV.databinding.LayoutRankingShimmerBinding
import com.cydeno.zoTV.databinding.LayoutTvHomeShimmerLoaderBinding
import com.cydeno.zoTV.databinding.ShimmerNewLaunchesCardBinding
import com.cydeno.zoTV.databinding.ShimmerStandardCardBinding
import com.cydeno.zoTV.models.TopTabTypes

/**
 * Custom shimmer loader for TopTab content.
 * Each tab's shimmer layout is inflated once and reused via visibility toggling.
 */
class TvHomeShimmerLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the base layout becomes this frame's child during
     * construction; every other view reference in the class is reached through it.
     */
    private val shimmerBinding: LayoutTvHomeShimmerLoaderBinding =
        LayoutTvHomeShimmerLoaderBinding.inflate(LayoutInflater.from(context), this, true)

    // Cache views for inflated shimmer layouts so we don't re-inflate each time
    private val tabViews = mutableMapOf<TopTabTypes, View>()

    init {
        // Configures the animation before any tab is shown: an alpha highlight with base alpha 0.3
        // over 1500 ms that starts automatically; direction and shape are passed as raw integers.
        setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(0.3f)
                .setDuration(1500)
                .setDirection(0)
                .setShape(1)
                .setAutoStart(true)
                .build()
        )
        setBaseClickListener(null)

        // Apply the base background to all tabs
        val tabBackground = roundedSolidBc8Drawable()
        // One drawable instance is created and assigned to all four tab placeholders, so they
        // share it.
        shimmerBinding.tab1.background = tabBackground
        shimmerBinding.tab2.background = tabBackground
        shimmerBinding.tab3.background = tabBackground
        shimmerBinding.tab4.background = tabBackground
    }

    /**
     * Shows shimmer for the desired tab. Views are inflated once and then toggled by visibility.
     */
    fun showTabShimmer(tabValue: Int?, showTabsShimmer: Boolean) {
        // The tab value may be null; what that maps to is decided by TopTabTypes.fromValue.
        val topTabTypes = TopTabTypes.fromValue(tabValue)

        // Container where all child shimmer layouts live
        val container = shimmerBinding.shimmerContentContainer

        // Try to find an existing cached view
        var tabView = tabViews[topTabTypes]

        // Inflate and cache if it's null
        if (tabView == null) {
            // attachToRoot is false so the view is added explicitly below, after its tag is set;
            // passing the container still lets the root's layout parameters be resolved against
            // it.
            val inflatedBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                topTabTypes.shimmerLayout,
                container,
                false
            )
            tabView = inflatedBinding.root
            tabView.tag = topTabTypes.shimmerLayout
            // Styling runs only on this first inflation, so later calls for the same tab reuse the
            // already styled view; the loop below compares children by reference, so every other
            // child of the container is set to gone.
            container.addView(tabView)

            // Apply per-card backgrounds in a type-safe manner
            setTabShimmers(topTabTypes, inflatedBinding)

            // Store in the cache
            tabViews[topTabTypes] = tabView
        }

        // Toggle visibility of all tabs
        container.children.forEach { child ->
            if (child == tabView) child.setVisible() else child.setGone()
        }

        // Show the tab placeholders, or keep their space while hiding them
        if (showTabsShimmer) {
            shimmerBinding.shimmerTabs.setVisible()
        } else {
            shimmerBinding.shimmerTabs.setInvisible()
        }

        // Both steps are needed because hideShimmer leaves this view gone; calling showTabShimmer
        // is what brings it back and restarts the animation.
        setVisible()
        showShimmer(true)
    }

    /**
     * Sets up backgrounds for the correct shimmer layout based on the [TopTabTypes].
     */
    fun setTabShimmers(type: TopTabTypes, binding: ViewDataBinding) {
        // Called from showTabShimmer once per newly inflated placeholder. Each branch acts only
        // when the binding's class matches the type's layout; a mismatch, or a type not listed
        // here, leaves the view with the backgrounds it was inflated with and raises no error.
        when (type) {
            TopTabTypes.NEW -> {
                if (binding is LayoutNewShimmerBinding) {
                    setNewTabShimmers(binding)
                }
            }

            TopTabTypes.ORIGINAL -> {
                if (binding is LayoutCategoriesShimmerBinding) {
                    setCategoriesTabShimmers(binding)
                }
            }

            TopTabTypes.RANKING -> {
                if (binding is LayoutRankingShimmerBinding) {
                    setRankingTabShimmers(binding)
                }
            }

            TopTabTypes.POPULAR -> {
                if (binding is LayoutPopularShimmerBinding) {
                    setPopularTabShimmers(binding)
                }
            }
        }
    }

    /**
     * Applies shimmer backgrounds to the [LayoutCategoriesShimmerBinding] views.
     */
    private fun setCategoriesTabShimmers(binding: LayoutCategoriesShimmerBinding) {
        // Define backgrounds for various shimmers
        val bannerBackground = roundedSolidBc8Drawable()
        // Banner and category backgrounds are separate instances, while one rail1Background is
        // shared by all four category placeholders and one rail2Background by all four titles.
        val categoryBackground = roundedSolidBc8Drawable()
        val rail1Background = roundedSolidBc8Drawable()
        val rail2Background = roundedSolidKcDrawable()

        // Apply backgrounds
        binding.shimmerBanner1.background = bannerBackground
        binding.shimmerBanner.background = bannerBackground
        binding.shimmerBanner2.background = bannerBackground

        binding.shimmerLanguageTitle.background = categoryBackground

        binding.shimmerCategory1.background = rail1Background
        binding.shimmerTitle1.background = rail2Background
        binding.shimmerTitle2.background = rail2Background
        binding.shimmerTitle3.background = rail2Background
        binding.shimmerTitle4.background = rail2Background

        binding.shimmerCategory2.background = rail1Background
        binding.shimmerCategory3.background = rail1Background
        binding.shimmerCategory4.background = rail1Background

        // Each rail is a nested card layout; its root is bound again inside
        // setStandardCardBackgrounds to reach the card views.
        listOf(binding.rail3, binding.rail4, binding.rail5).forEach {
            val v = it.root
            setStandardCardBackgrounds(v)
        }
    }

    /**
     * Applies shimmer backgrounds to the [LayoutNewShimmerBinding] views.
     */
    private fun setNewTabShimmers(binding: LayoutNewShimmerBinding) {
        val titleBackground = roundedSolidBc8Drawable()
        // Despite its name this holds the rail's root view, not a binding.
        val topRailBinding = binding.topPortraitRail.root

        binding.shimmerSectionTitle.background = titleBackground

        setStandardCardBackgrounds(topRailBinding)

        listOf(
            binding.horizontalCard1,
            binding.horizontalCard2,
            binding.horizontalCard3,
            binding.horizontalCard4
        ).forEach {
            // The New tab shows the vertical strip on each horizontal card, while the Ranking tab
            // hides the same strip; both then style the cards through setNewLaunchCardBackgrounds.
            it.shimmerVerticalStrip.setVisible()
            setNewLaunchCardBackgrounds(it.root)
        }
    }

    /**
     * Applies shimmer backgrounds to the [LayoutPopularShimmerBinding] views.
     */
    private fun setPopularTabShimmers(binding: LayoutPopularShimmerBinding) {
        // Background definitions
        val bannerBackground = roundedSolidBc8Drawable()
        val railBackground = roundedSolidBc8Drawable()
        // The side banners share one drawable that is separate from the center banner's.
        binding.centerBanner.background = bannerBackground
        binding.leftBanner.background = railBackground
        binding.rightBanner.background = railBackground
        listOf(
            binding.horizontalRail1,
            binding.horizontalRail2,
            binding.horizontalRail3
        ).forEach { setStandardCardBackgrounds(it.root) }
    }

    /**
     * Applies shimmer backgrounds to the [LayoutRankingShimmerBinding] views.
     */
    private fun setRankingTabShimmers(binding: LayoutRankingShimmerBinding) {
        val bannerBackground = roundedSolidBc8Drawable()
        binding.shimmerBanner.background = bannerBackground

        listOf(
            binding.horizontalCard1,
            binding.horizontalCard2,
            binding.horizontalCard3,
            binding.horizontalCard4
        ).forEach { rail ->
            rail.shimmerVerticalStrip.setGone()
            setNewLaunchCardBackgrounds(rail.root)
        }
    }

    /**
     * Stops the shimmer and hides this view.
     */
    override fun hideShimmer() {
        // The super call stops the animation first; setGone then removes the view from layout
        // until showTabShimmer runs again.
        super.hideShimmer()
        setGone()
    }

    /**
     * Sets background drawables for standard shimmer cards.
     */
    fun setStandardCardBackgrounds(view: View) {
        // Fresh drawables are created on each call, so each card gets its own set; within a card,
        // views in the same role share one instance, for example the three card titles all use
        // subtitleBackground.
        val shimmerCardBackground = roundedSolidBc8Drawable()
        val headerBackground = roundedSolidBc8Drawable()
        val titleBackground = roundedSolidBcDrawable()
        val subtitleBackground = roundedSolidBcDrawable()
        val descriptionBackground = roundedSolidHcDrawable()

        // The view is expected to be the root of a standard card layout; if bind returns null, the
        // drawables are created but nothing is assigned.
        DataBindingUtil.bind<ShimmerStandardCardBinding>(view)?.apply {
            shimmerRailTitle.background = headerBackground
            shimmerCardTitle1.background = subtitleBackground
            shimmerCardTitle2.background = subtitleBackground
            shimmerCardTitle3.background = subtitleBackground

            shimmerCardSubTitle1.background = descriptionBackground
            shimmerCardSubTitle2.background = descriptionBackground
            shimmerCardSubTitle3.background = descriptionBackground

            // The see-all placeholder gets titleBackground, made the same way as the title
            // drawable but a separate instance.
            shimmerSeeAll.background = titleBackground

            shimmerCard1.background = shimmerCardBackground
            shimmerCard2.background = shimmerCardBackground
            shimmerCard3.background = shimmerCardBackground
        }
    }

    /**
     * Sets background drawables for "New Launch" shimmer cards.
     */
    fun setNewLaunchCardBackgrounds(view: View) {
        // Same pattern as the standard cards: one drawable set per call, with the three buttons in
        // a card sharing one instance.
        val shimmerCardBackground = roundedSolidBc8Drawable()
        val shimmerVerticalStripBackground = roundedSolidBc8Drawable()
        val titleTextDrawable = roundedSolidBcDrawable()
        val subTitleBackground = roundedSolidBcDrawable()
        val descriptionTextDrawable = roundedSolidHcDrawable()
        val subTitle2Background = roundedSolidHcDrawable()
        val coverImageTextDrawable = roundedSolidD2Drawable()

        DataBindingUtil.bind<ShimmerNewLaunchesCardBinding>(view)?.apply {
            // The card root gets a background in addition to its children.
            root.background = titleTextDrawable
            shimmerCardPoster.background = coverImageTextDrawable
            shimmerCardTitle.background = subTitleBackground
            shimmerCardSubTitle.background = subTitle2Background

            shimmerCardDesc.background = descriptionTextDrawable

            shimmerBtn1.background = shimmerCardBackground
            shimmerBtn2.background = shimmerCardBackground
            shimmerBtn3.background = shimmerCardBackground
            // The strip is styled whether the caller shows it or hides it.
            shimmerVerticalStrip.background = shimmerVerticalStripBackground
        }
    }
}
