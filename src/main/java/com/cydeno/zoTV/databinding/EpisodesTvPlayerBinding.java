package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.SubtitleView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the episodes player screen: the pager, subtitle view, bottom bar with episode counts
 * and icons, and a loading overlay (loadingBackground, loadingProgressLottie, loadingGroup). Constructor
 * parameters are positional, and the Impl passes views in exactly this order, so reordering here
 * means reordering its casts.
 */
public abstract class EpisodesTvPlayerBinding extends androidx.databinding.ViewDataBinding {


  /** The LinearLayout. */
  @NonNull
  public final LinearLayout episodeInfoContainer;
  /** The View. */
  @NonNull
  public final View episodesBottomBar;
  /** The View. */
  @NonNull
  public final View episodesBottomBarBg;
  /** The SubtitleView. */
  @NonNull
  public final SubtitleView exoSubtitleView;
  /** The TextView. */
  @NonNull
  public final TextView freeEpisodeText;
  /** The ImageView. */
  @NonNull
  public final ImageView ivEpisodesIcon;
  /** The ImageView. */
  @NonNull
  public final ImageView ivEpisodesOpenIcon;
  /** The View. */
  @NonNull
  public final View loadingBackground;
  /** The Group. */
  @NonNull
  public final Group loadingGroup;
  /** The LottieAnimationView. */
  @NonNull
  public final LottieAnimationView loadingProgressLottie;
  /** The TextView. */
  @NonNull
  public final TextView tvEpisodesRemainingCount;
  /** The TextView. */
  @NonNull
  public final TextView tvEpisodesTotalCount;
  /** The ViewPager2. */
  @NonNull
  public final ViewPager2 viewPager;

    /**
     * _localFieldCount goes to the base class; the Impl passes 0.
     */
    public EpisodesTvPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout episodeInfoContainer
        , View episodesBottomBar
        , View episodesBottomBarBg
        , SubtitleView exoSubtitleView
        , TextView freeEpisodeText
        , ImageView ivEpisodesIcon
        , ImageView ivEpisodesOpenIcon
        , View loadingBackground
        , Group loadingGroup
        , LottieAnimationView loadingProgressLottie
        , TextView tvEpisodesRemainingCount
        , TextView tvEpisodesTotalCount
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.episodeInfoContainer = episodeInfoContainer;
                this.episodesBottomBar = episodesBottomBar;
                this.episodesBottomBarBg = episodesBottomBarBg;
                this.exoSubtitleView = exoSubtitleView;
                this.freeEpisodeText = freeEpisodeText;
                this.ivEpisodesIcon = ivEpisodesIcon;
                this.ivEpisodesOpenIcon = ivEpisodesOpenIcon;
                this.loadingBackground = loadingBackground;
                this.loadingGroup = loadingGroup;
                this.loadingProgressLottie = loadingProgressLottie;
                this.tvEpisodesRemainingCount = tvEpisodesRemainingCount;
                this.tvEpisodesTotalCount = tvEpisodesTotalCount;
                this.viewPager = viewPager;
    }



}
