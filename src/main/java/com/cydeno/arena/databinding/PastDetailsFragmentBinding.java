/*
 * Holds the views of the past-details screen in final fields that callers read directly. One of
 * the fourteen references is the binding of an included layout, not a view. A subclass supplies
 * the objects in the constructor's positional order and passes its local field count on to
 * ViewDataBinding, which sets up that many observable slots.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PastDetailsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final BackButton backButton;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
   * of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CydenoTextView headerText;

  /**
   * A nested binding, not a view, so its views are reached through its own fields. The subclass
   * attaches it as a contained binding and runs its bindings at the end of every pass of its own.
   */
  @NonNull
  public final ItemProgressRoundFullBinding includedProgress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final CydenoTextView secondaryText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView sunRaysImage;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references, which
   * lets a set of views be shown or hidden together.
   */
  @NonNull
  public final Group grpCrowdResult;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView trapezoidImage;

  @NonNull
  public final GradientTextView winningAmountText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are positional and do not follow the field order. Two ImageViews and several
   * CydenoTextViews share types, so a swap still compiles but mixes up views.
   */
  public PastDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, View progressBackground, Group grpCrowdResult,
      GradientTextView winningAmountText, ImageView sunRaysImage, ConstraintLayout contentLayout,
      CydenoTextView headerText, ItemProgressRoundFullBinding includedProgress,
      TabLayout tabLayout, ImageView trapezoidImage, Barrier barrier, View separatorView,
      CydenoTextView secondaryText, ViewPager viewPager) {
    // The subclass passes 1 here, and that one local field slot is the one its onFieldChange()
    // handles for includedProgress.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBackground = progressBackground;
    this.grpCrowdResult = grpCrowdResult;
    this.winningAmountText = winningAmountText;
    this.sunRaysImage = sunRaysImage;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.includedProgress = includedProgress;
    this.tabLayout = tabLayout;
    this.trapezoidImage = trapezoidImage;
    this.barrier = barrier;
    this.separatorView = separatorView;
    this.secondaryText = secondaryText;
    this.viewPager = viewPager;
  }
}
