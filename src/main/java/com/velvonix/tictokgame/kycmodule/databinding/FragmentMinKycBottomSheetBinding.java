/*
 * Declares the fifteen view references that FragmentMinKycBottomSheetBindingImpl fills from its
 * bindings array, all public and final so callers reach each view directly after inflation. The
 * constructor only forwards the binding component, root and local field count to ViewDataBinding
 * and stores each view. It holds no binding logic or variables of its own.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentMinKycBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backArrow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Impl fills this from slot 0, the layout root, so it keeps no separate root field as the
   * info-details binding does.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group dataGroup;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Declared as plain View, so any view class in its slot passes the cast.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CydenoTextView secondaryText;

  /**
   * Parameter order must match the casts in the Impl constructor, where each argument comes from a
   * fixed slot of the bindings array. Reordering one side alone puts views in the wrong fields or
   * fails with ClassCastException. The two Group and four CydenoTextView parameters could swap
   * silently.
   */
  public FragmentMinKycBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backArrow, RecyclerView recyclerView, ConstraintLayout rootLayout,
      Group dataGroup, CydenoTextView primaryText, FrameLayout frameContainer,
      LinearLayout linearLayout, View placeholderView, LottieAnimationView successAnimation,
      Group successGroup, CydenoTextView titleText, CydenoTextView footerText,
      CheckBox checkBox, PlayerView playerView, CydenoTextView secondaryText) {
    // The Impl passes 0 here, so ViewDataBinding tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here, so a binding's view references never change after
    // construction.
    this.backArrow = backArrow;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.dataGroup = dataGroup;
    this.primaryText = primaryText;
    this.frameContainer = frameContainer;
    this.linearLayout = linearLayout;
    this.placeholderView = placeholderView;
    this.successAnimation = successAnimation;
    this.successGroup = successGroup;
    this.titleText = titleText;
    this.footerText = footerText;
    this.checkBox = checkBox;
    this.playerView = playerView;
    this.secondaryText = secondaryText;
  }
}
