/*
 * Declares the priority match card binding as twenty-three public view fields, plus inflate entry
 * points for layout_priority_match. The constructor stores each argument in its same-named field
 * and does nothing else. So the subclass's casts alone decide which inflated view lands in which
 * field. No bindable variables or setters are declared here, so a subclass has nothing to bind
 * beyond the views themselves.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutPriorityMatchBinding extends ViewDataBinding {
  @NonNull
  public final View type2TeamABg;

  @NonNull
  public final View joinedBg;

  @NonNull
  public final ImageView type2TeamBLogo;

  @NonNull
  public final ImageView type2LineupImg;

  /**
   * The only LinearLayout argument, so the compiler catches a misplaced one, unlike the View,
   * ImageView and CydenoTextView arguments.
   */
  @NonNull
  public final LinearLayout bottomInfoLayout;

  @NonNull
  public final CydenoTextView bottomWinningsTrapTitle;

  @NonNull
  public final ImageView type2TeamACaptain;

  @NonNull
  public final ImageView bottomWinningsTrapImage;

  @NonNull
  public final CydenoTextView priorityLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CydenoTextView type2LineupText;

  @NonNull
  public final ImageView type2TeamBCaptain;

  @NonNull
  public final CydenoTextView type2Status;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling it hides or shows the whole score block at once.
   */
  @NonNull
  public final Group scoreGroup;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView joinedText;

  @NonNull
  public final ImageView type2TeamALogo;

  @NonNull
  public final CydenoTextView bottomWinningsTrapSubTitle;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final View type2TrapCut;

  @NonNull
  public final View type2TeamBBg;

  @NonNull
  public final CydenoTextView type2StatusText;

  @NonNull
  public final ImageView type2Bg;

  /**
   * The 23 arguments are positional: 7 ImageViews, 8 CydenoTextViews and 6 plain Views. Swapping
   * two of the same type compiles and binds the wrong view, so any reorder must also update the
   * caller's casts.
   */
  public LayoutPriorityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View type2TeamABg, LinearLayout bottomInfoLayout, Group scoreGroup, ImageView type2TeamACaptain,
      CydenoTextView bottomWinningsTrapTitle, CydenoTextView type2LineupText, View joinedBg,
      CydenoTextView type2Status, View secondDivider, ImageView type2TeamBLogo, ImageView type2LineupImg,
      CydenoTextView type2StatusText, CydenoTextView joinedText, CydenoTextView priorityLabel,
      View topDivider, ImageView type2TeamBCaptain, ImageView bottomWinningsTrapImage, CydenoTextView bottomWinningsTrapSubTitle,
      View type2TrapCut, ImageView type2Bg, ImageView type2TeamALogo, CydenoTextView footerText,
      View type2TeamBBg) {
    // The local field count tells the base class how many observables this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.type2TeamABg = type2TeamABg;
    this.bottomInfoLayout = bottomInfoLayout;
    this.scoreGroup = scoreGroup;
    this.type2TeamACaptain = type2TeamACaptain;
    this.bottomWinningsTrapTitle = bottomWinningsTrapTitle;
    this.type2LineupText = type2LineupText;
    this.joinedBg = joinedBg;
    this.type2Status = type2Status;
    this.secondDivider = secondDivider;
    this.type2TeamBLogo = type2TeamBLogo;
    this.type2LineupImg = type2LineupImg;
    this.type2StatusText = type2StatusText;
    this.joinedText = joinedText;
    this.priorityLabel = priorityLabel;
    this.topDivider = topDivider;
    this.type2TeamBCaptain = type2TeamBCaptain;
    this.bottomWinningsTrapImage = bottomWinningsTrapImage;
    this.bottomWinningsTrapSubTitle = bottomWinningsTrapSubTitle;
    this.type2TrapCut = type2TrapCut;
    this.type2Bg = type2Bg;
    this.type2TeamALogo = type2TeamALogo;
    this.footerText = footerText;
    this.type2TeamBBg = type2TeamBBg;
  }

  /**
   * Callers receive the abstract type; inflateInternal picks the concrete class registered for the
   * layout resource.
   */
  @NonNull
  public static LayoutPriorityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPriorityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root at once; with false, root only supplies
    // layout params and the caller must add the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_priority_match, root, attachToRoot, component);
  }
}
