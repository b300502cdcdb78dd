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

/**
 * Holds the fifteen views of the bottom sheet layout. ViewDataBinding decides when they are
 * rebound.
 */
public abstract class FragmentMinKycBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final CydenoTextView headingText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Group animationGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CydenoTextView consentText;

  /**
   * Parameter order must match the casts in the Impl constructor, where each argument comes from a
   * fixed slot of the bindings array. Reordering one side alone puts views in the wrong fields or
   * fails with ClassCastException. The two Group and four CydenoTextView parameters could swap
   * silently.
   */
  public FragmentMinKycBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, RecyclerView recyclerView, ConstraintLayout rootLayout,
      Group contentGroup, CydenoTextView headingText, FrameLayout frameContainer,
      LinearLayout bottomLayout, View separatorView, LottieAnimationView animationView,
      Group animationGroup, CydenoTextView titleText, CydenoTextView descriptionText,
      CheckBox consentCheckBox, PlayerView playerView, CydenoTextView consentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.contentGroup = contentGroup;
    this.headingText = headingText;
    this.frameContainer = frameContainer;
    this.bottomLayout = bottomLayout;
    this.separatorView = separatorView;
    this.animationView = animationView;
    this.animationGroup = animationGroup;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.consentCheckBox = consentCheckBox;
    this.playerView = playerView;
    this.consentText = consentText;
  }
}
