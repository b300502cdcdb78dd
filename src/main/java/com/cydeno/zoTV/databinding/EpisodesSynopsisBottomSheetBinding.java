/*
 * Declares the fields of the episodes-and-synopsis bottom sheet. These cover the series header
 * text and images, cost and watch-count rows, language and pass rows, a loading section, and a
 * TabLayout with a ViewPager2 for the episodes. The single constructor only forwards the
 * component, root and field count to ViewDataBinding and assigns each argument to its field. It
 * reads, inflates and binds nothing itself, so a subclass or caller supplies every view.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class EpisodesSynopsisBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView availableLanguage;

  @NonNull
  public final View mainContainer;

  @NonNull
  public final ConstraintLayout cardBg;

  @NonNull
  public final View cardBgEnd;

  /**
   * A ConstraintLayout Group holds no views of its own; setting its visibility applies to every
   * view it references.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Lottie views play an animation rather than show a static image; nothing in this class starts
   * or stops them.
   */
  @NonNull
  public final LottieAnimationView costPerEpisodeLottie;

  @NonNull
  public final LottieAnimationView diamondLottie;

  @NonNull
  public final View dotSeparator1;

  @NonNull
  public final View dotSeparator2;

  /**
   * A Barrier takes its position from the views it references, so views constrained to it shift as
   * those views change size.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final TextView episodeCount;

  /**
   * The TabLayout and viewPagerEpisodes are separate fields. Nothing here links them, so tabs and
   * pages stay in step only if other code connects them.
   */
  @NonNull
  public final TabLayout episodesSynopsisTabs;

  @NonNull
  public final TextView genre;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLanguageIcon;

  @NonNull
  public final ImageView ivSeriesImage;

  @NonNull
  public final ImageView ivWatchCount;

  @NonNull
  public final AppCompatImageView ivZoPass;

  @NonNull
  public final Barrier languageBarrier;

  @NonNull
  public final Group languageGroup;

  /**
   * This is a nested binding object, not a View. Reach its views through its own fields, and its
   * root through getRoot().
   */
  @NonNull
  public final EpisodesSynopsisBottomSheetLoadingBinding loadingGroup;

  @NonNull
  public final LinearLayout seriesInfoLayout;

  @NonNull
  public final View spaceView;

  @NonNull
  public final View spaceView2;

  @NonNull
  public final CydenoTextView tvCostPerEpisode;

  @NonNull
  public final CydenoTextView tvSeriesTitle;

  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final ImageView vTopChamfer;

  @NonNull
  public final ViewPager2 viewPagerEpisodes;

  @NonNull
  public final LinearLayout vipPointsLayout;

  @NonNull
  public final LinearLayout zoPassLayout;

  /**
   * The parameters are positional and many share a type (View, ImageView, CydenoTextView), so a
   * swapped pair still compiles. Keep the order matched to the field list.
   */
  public EpisodesSynopsisBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView availableLanguage, View mainContainer,
      ConstraintLayout cardBg, View cardBgEnd, Group contentGroup,
      LottieAnimationView costPerEpisodeLottie, LottieAnimationView diamondLottie, View dotSeparator1,
      View dotSeparator2, Barrier endBarrier, TextView episodeCount, TabLayout episodesSynopsisTabs,
      TextView genre, AppCompatImageView ivArrow, AppCompatImageView ivLanguageIcon,
      ImageView ivSeriesImage, ImageView ivWatchCount, AppCompatImageView ivZoPass,
      Barrier languageBarrier, Group languageGroup,
      EpisodesSynopsisBottomSheetLoadingBinding loadingGroup, LinearLayout seriesInfoLayout,
      View spaceView, View spaceView2, CydenoTextView tvCostPerEpisode, CydenoTextView tvSeriesTitle,
      CydenoTextView tvTitle, TextView tvWatchCount, ImageView vTopChamfer,
      ViewPager2 viewPagerEpisodes, LinearLayout vipPointsLayout, LinearLayout zoPassLayout) {
    // No argument is checked for null here. @NonNull on the fields is only an annotation.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableLanguage = availableLanguage;
    this.mainContainer = mainContainer;
    this.cardBg = cardBg;
    this.cardBgEnd = cardBgEnd;
    this.contentGroup = contentGroup;
    this.costPerEpisodeLottie = costPerEpisodeLottie;
    this.diamondLottie = diamondLottie;
    this.dotSeparator1 = dotSeparator1;
    this.dotSeparator2 = dotSeparator2;
    this.endBarrier = endBarrier;
    this.episodeCount = episodeCount;
    this.episodesSynopsisTabs = episodesSynopsisTabs;
    this.genre = genre;
    this.ivArrow = ivArrow;
    this.ivLanguageIcon = ivLanguageIcon;
    this.ivSeriesImage = ivSeriesImage;
    this.ivWatchCount = ivWatchCount;
    this.ivZoPass = ivZoPass;
    this.languageBarrier = languageBarrier;
    this.languageGroup = languageGroup;
    this.loadingGroup = loadingGroup;
    this.seriesInfoLayout = seriesInfoLayout;
    this.spaceView = spaceView;
    this.spaceView2 = spaceView2;
    this.tvCostPerEpisode = tvCostPerEpisode;
    this.tvSeriesTitle = tvSeriesTitle;
    this.tvTitle = tvTitle;
    this.tvWatchCount = tvWatchCount;
    this.vTopChamfer = vTopChamfer;
    this.viewPagerEpisodes = viewPagerEpisodes;
    this.vipPointsLayout = vipPointsLayout;
    this.zoPassLayout = zoPassLayout;
  }
}
