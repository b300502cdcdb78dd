package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.singlePlayerTournament.ui.customShapes.RadialGradientView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the spotlight layout. The spotlight_container_view layout is included twice,
 * once as knockoutView and once as activityAreaLayout.
 */
public abstract class SpotlightViewBinding extends ViewDataBinding {

  @NonNull
  public final SpotlightContainerViewBinding knockoutView;

  @NonNull
  public final ConstraintLayout topScoreView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final RadialGradientView glowLeft;

  @NonNull
  public final RadialGradientView glowRight;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CydenoTextView privateTournamentTv;

  @NonNull
  public final Space spacer;

  @NonNull
  public final SpotlightContainerViewBinding activityAreaLayout;

  @NonNull
  public final View spotlightBg;

  /**
   * knockoutView and activityAreaLayout share a type, so swapping them still compiles. The Impl
   * reads inner from slot 3 and outer from slot 2.
   */
  public SpotlightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpotlightContainerViewBinding knockoutView, ConstraintLayout topScoreView, FrameLayout frame,
      CydenoTextView titleText, RadialGradientView glowLeft, RadialGradientView glowRight,
      ScrollView scrollView, CydenoTextView privateTournamentTv, Space spacer,
      SpotlightContainerViewBinding activityAreaLayout, View spotlightBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knockoutView = knockoutView;
    this.topScoreView = topScoreView;
    this.frame = frame;
    this.titleText = titleText;
    this.glowLeft = glowLeft;
    this.glowRight = glowRight;
    this.scrollView = scrollView;
    this.privateTournamentTv = privateTournamentTv;
    this.spacer = spacer;
    this.activityAreaLayout = activityAreaLayout;
    this.spotlightBg = spotlightBg;
  }
}
