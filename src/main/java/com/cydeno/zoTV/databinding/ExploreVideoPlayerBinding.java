/*
 * Holds the five views of the explore player layout: the ConstraintLayout contentView, a
 * ViewPager2, and a loading overlay made of a background view, a Lottie animation and a Group.
 * ExploreVideoPlayerBindingImpl passes them in positional order, with contentView as the root in
 * slot 0.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ExploreVideoPlayerBinding extends androidx.databinding.ViewDataBinding {


  /** The ConstraintLayout. */
  @NonNull
  public final ConstraintLayout contentView;
  /** The View. */
  @NonNull
  public final View loadingBg;
  /** The Group. */
  @NonNull
  public final Group loadingGroup;
  /** The LottieAnimationView. */
  @NonNull
  public final LottieAnimationView loadingProgressLottie;
  /** The ViewPager2. */
  @NonNull
  public final ViewPager2 viewPager;

    /**
     * Parameter order is the contract with ExploreVideoPlayerBindingImpl, which casts its slots in
     * this order; reordering here breaks those casts.
     */
    public ExploreVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentView
        , View loadingBg
        , Group loadingGroup
        , LottieAnimationView loadingProgressLottie
        , ViewPager2 viewPager
    ) {
        // The Impl passes 0 observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
                this.contentView = contentView;
                this.loadingBg = loadingBg;
                this.loadingGroup = loadingGroup;
                this.loadingProgressLottie = loadingProgressLottie;
                this.viewPager = viewPager;
    }



}
