/*
 * Holds final handles to the spotlight screen: nine views and two nested
 * SpotlightContainerViewBinding children. SpotlightViewBindingImpl casts entries of the mapped
 * array and passes them in this constructor's order, which is the only place the fields are set.
 */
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
 * once as knockoutView and once as topScoreView.
 */
public abstract class SpotlightViewBinding extends ViewDataBinding {

  /**
   * A child binding, not a view; the container's own views are reached through its fields, for
   * example knockoutView.titleText.
   */
  @NonNull
  public final SpotlightContainerViewBinding knockoutView;

  /**
   * The root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final FrameLayout privateTournamentContainer;

  @NonNull
  public final CydenoTextView seeAllCTA;

  /**
   * glowLeft and glowRight share a type and sit next to each other in the parameter list, so their
   * order matters.
   */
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
  public final SpotlightContainerViewBinding topScoreView;

  /**
   * Typed as a plain View, so any subclass method needs a cast.
   */
  @NonNull
  public final View spotlightBg;

  /**
   * knockoutView and topScoreView share a type, so swapping them still compiles. The Impl
   * reads inner from slot 3 and outer from slot 2.
   */
  public SpotlightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpotlightContainerViewBinding knockoutView, ConstraintLayout parentContainer, FrameLayout privateTournamentContainer,
      CydenoTextView seeAllCTA, RadialGradientView glowLeft, RadialGradientView glowRight,
      ScrollView scrollView, CydenoTextView privateTournamentTv, Space spacer,
      SpotlightContainerViewBinding topScoreView, View spotlightBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knockoutView = knockoutView;
    this.parentContainer = parentContainer;
    this.privateTournamentContainer = privateTournamentContainer;
    this.seeAllCTA = seeAllCTA;
    this.glowLeft = glowLeft;
    this.glowRight = glowRight;
    this.scrollView = scrollView;
    this.privateTournamentTv = privateTournamentTv;
    this.spacer = spacer;
    this.topScoreView = topScoreView;
    this.spotlightBg = spotlightBg;
  }
}
