/*
 * Declares sixteen views of the home root fragment layout as non-null fields. They are four
 * ImageViews, two plain Views, two LottieAnimationViews, two CydenoTextViews, a FrameLayout
 * container, a Space, a TabLayout, a ViewPager, a TvHomeBottomBar and a TvHomeShimmerLoader. The
 * constructor hands the binding component, root view and observed-field count to ViewDataBinding
 * first, then assigns each view from the parameter of the same name.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.compoundViews.TvHomeBottomBar;
import com.cydeno.zoTV.compoundViews.TvHomeShimmerLoader;

public abstract class TvHomeRootFragmentBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so only View methods are available without a cast;
   * topGradient is declared the same way.
   */
  @NonNull
  public final View bgEllipseView;

  @NonNull
  public final TvHomeBottomBar bottomBar;

  @NonNull
  public final ImageView csSupport;

  @NonNull
  public final LottieAnimationView exploreAnim;

  @NonNull
  public final CydenoTextView exploreText;

  @NonNull
  public final CydenoTextView homeSearch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTrophyIcon;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final FrameLayout smallFragmentContainer;

  @NonNull
  public final Space spaceAboveBottom;

  @NonNull
  public final LottieAnimationView spinner;

  /**
   * tabLayoutHome and viewPagerHome are only stored here, and nothing in this class links the two.
   */
  @NonNull
  public final TabLayout tabLayoutHome;

  @NonNull
  public final View topGradient;

  @NonNull
  public final TvHomeShimmerLoader tvHomeShimmerLoader;

  @NonNull
  public final ViewPager viewPagerHome;

  /**
   * The view parameters follow the order of the field declarations, so a call site must keep the
   * same positions. Swapping two ImageViews would still compile but would bind the wrong views.
   */
  public TvHomeRootFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgEllipseView, TvHomeBottomBar bottomBar, ImageView csSupport,
      LottieAnimationView exploreAnim, CydenoTextView exploreText, CydenoTextView homeSearch,
      ImageView ivLogo, ImageView ivTrophyIcon, ImageView languageIcon,
      FrameLayout smallFragmentContainer, Space spaceAboveBottom, LottieAnimationView spinner,
      TabLayout tabLayoutHome, View topGradient, TvHomeShimmerLoader tvHomeShimmerLoader,
      ViewPager viewPagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEllipseView = bgEllipseView;
    this.bottomBar = bottomBar;
    this.csSupport = csSupport;
    this.exploreAnim = exploreAnim;
    this.exploreText = exploreText;
    this.homeSearch = homeSearch;
    this.ivLogo = ivLogo;
    this.ivTrophyIcon = ivTrophyIcon;
    this.languageIcon = languageIcon;
    this.smallFragmentContainer = smallFragmentContainer;
    this.spaceAboveBottom = spaceAboveBottom;
    this.spinner = spinner;
    this.tabLayoutHome = tabLayoutHome;
    this.topGradient = topGradient;
    this.tvHomeShimmerLoader = tvHomeShimmerLoader;
    this.viewPagerHome = viewPagerHome;
  }
}
