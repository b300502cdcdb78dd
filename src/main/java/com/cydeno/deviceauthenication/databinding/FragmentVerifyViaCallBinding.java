package com.cydeno.deviceauthenication.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.otpView.OtpView;
import com.cydeno.deviceauthenication.voiceotp.ui.VoiceOtpWarningLayout;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Nineteen view fields, matched to constructor parameters by position.
 */
public abstract class FragmentVerifyViaCallBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final Group timerGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final Group callGroup;

  @NonNull
  public final CydenoTextView infoText;

  @NonNull
  public final CydenoTextView helpText;

  @NonNull
  public final CydenoTextView actionText;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final Group otpGroup;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final CydenoTextView resendHintText;

  @NonNull
  public final CydenoButton resendButton;

  @NonNull
  public final VoiceOtpWarningLayout voiceOtpWarningLayout;

  @NonNull
  public final Group callButtonGroup;

  @NonNull
  public final CydenoButton callButton;

  @NonNull
  public final Group footerGroup;

  /**
   * Many parameters share a type (CydenoTextView, Group, CydenoButton). Only position tells them
   * apart, so a reordering still compiles.
   */
  public FragmentVerifyViaCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, View dividerView, CydenoTextView titleText, Group timerGroup,
      ImageView iconImage, CydenoTextView messageText, Group callGroup, CydenoTextView infoText,
      CydenoTextView helpText, CydenoTextView actionText, OtpView otpView, Group otpGroup,
      CydenoTextView timerText, CydenoTextView resendHintText, CydenoButton resendButton,
      VoiceOtpWarningLayout voiceOtpWarningLayout, Group callButtonGroup, CydenoButton callButton,
      Group footerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.timerGroup = timerGroup;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.callGroup = callGroup;
    this.infoText = infoText;
    this.helpText = helpText;
    this.actionText = actionText;
    this.otpView = otpView;
    this.otpGroup = otpGroup;
    this.timerText = timerText;
    this.resendHintText = resendHintText;
    this.resendButton = resendButton;
    this.voiceOtpWarningLayout = voiceOtpWarningLayout;
    this.callButtonGroup = callButtonGroup;
    this.callButton = callButton;
    this.footerGroup = footerGroup;
  }
}
