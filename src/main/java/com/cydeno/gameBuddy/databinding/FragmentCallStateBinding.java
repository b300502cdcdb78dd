package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the call-state screen that have an id or a binding expression. firstPlayer,
 * secondPlayer and thirdPlayer are nested bindings of the included player layout, so their inner
 * views are reached through those objects.
 */
public abstract class FragmentCallStateBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * The field order here does not follow the include slots: firstPlayer comes from slot 6,
   * secondPlayer from slot 5 and thirdPlayer from slot 7.
   */
  @NonNull
  public final CallStatePlayerBinding firstPlayer;

  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final Group buttonsGroup;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CallStatePlayerBinding secondPlayer;

  @NonNull
  public final ImageView endCallIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView pulseAnimation;

  @NonNull
  public final LottieAnimationView ringAnimation;

  @NonNull
  public final Group overlayGroup;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final CallStatePlayerBinding thirdPlayer;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final CydenoTextView callerNameText;

  @NonNull
  public final CydenoTextView calleeNameText;

  @NonNull
  public final CydenoTextView micText;

  @NonNull
  public final CydenoTextView speakerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CydenoTextView muteText;

  @NonNull
  public final CydenoTextView endText;

  @NonNull
  public final TextView networkText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final View iconDivider;

  @NonNull
  public final View footerDivider;

  /**
   * Parameter order must match the argument order in the implementing constructor exactly. Many
   * neighbours share a type (CydenoTextView, TextView, View), so swapping two of them still
   * compiles but binds the wrong view.
   */
  public FragmentCallStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton primaryButton, AppCompatButton secondaryButton,
      CallStatePlayerBinding firstPlayer, Group controlsGroup, Group buttonsGroup, View dividerView,
      CallStatePlayerBinding secondPlayer, ImageView endCallIcon, ImageView muteIcon,
      ImageView speakerIcon, ImageView avatarImage, LottieAnimationView loadingAnimation,
      LottieAnimationView pulseAnimation, LottieAnimationView ringAnimation, Group overlayGroup,
      Guideline centerGuideline, CallStatePlayerBinding thirdPlayer, CydenoTextView titleText,
      TextView subtitleText, CydenoTextView nameText, CydenoTextView statusText, TextView durationText,
      TextView timerText, CydenoTextView callerNameText, CydenoTextView calleeNameText,
      CydenoTextView micText, CydenoTextView speakerText, TextView hintText, CydenoTextView muteText,
      CydenoTextView endText, TextView networkText, TextView qualityText, View topDivider,
      View bottomDivider, View leftDivider, View rightDivider, View rowDivider, View iconDivider,
      View footerDivider) {
    // _localFieldCount sets how many observed fields the base class tracks. Here it must cover the
    // three nested player bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstPlayer = firstPlayer;
    this.controlsGroup = controlsGroup;
    this.buttonsGroup = buttonsGroup;
    this.dividerView = dividerView;
    this.secondPlayer = secondPlayer;
    this.endCallIcon = endCallIcon;
    this.muteIcon = muteIcon;
    this.speakerIcon = speakerIcon;
    this.avatarImage = avatarImage;
    this.loadingAnimation = loadingAnimation;
    this.pulseAnimation = pulseAnimation;
    this.ringAnimation = ringAnimation;
    this.overlayGroup = overlayGroup;
    this.centerGuideline = centerGuideline;
    this.thirdPlayer = thirdPlayer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.durationText = durationText;
    this.timerText = timerText;
    this.callerNameText = callerNameText;
    this.calleeNameText = calleeNameText;
    this.micText = micText;
    this.speakerText = speakerText;
    this.hintText = hintText;
    this.muteText = muteText;
    this.endText = endText;
    this.networkText = networkText;
    this.qualityText = qualityText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.rowDivider = rowDivider;
    this.iconDivider = iconDivider;
    this.footerDivider = footerDivider;
  }
}
