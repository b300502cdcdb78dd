/*
 * Holds nineteen views of the verify-via-call screen as final fields, filled once by
 * FragmentVerifyViaCallBindingImpl. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores each view as passed. Five of the fields are
 * constraint Groups. Which views get text and fonts is decided in the implementation's
 * executeBindings.
 */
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

public abstract class FragmentVerifyViaCallBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final Group resendGroup;

  @NonNull
  public final ImageView errorIconView;

  /**
   * executeBindings gives it a MEDIUM Saira font but sets no text.
   */
  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final Group normalResendGroup;

  @NonNull
  public final CydenoTextView infoText;

  /**
   * executeBindings gives it a BOLD Saira font but sets no text.
   */
  @NonNull
  public final CydenoTextView helpText;

  @NonNull
  public final CydenoTextView actionText;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final Group voiceOtpGroup;

  /**
   * Receives the string held in timerTextRes and a BOLD Saira font.
   */
  @NonNull
  public final CydenoTextView resendOtp;

  /**
   * executeBindings gives it a MEDIUM Saira font but sets no text.
   */
  @NonNull
  public final CydenoTextView resendHintText;

  /**
   * The implementation sets this button's text from the local it calls resendButtonTextRes and
   * applies no Saira font to it.
   */
  @NonNull
  public final CydenoButton verifyButton;

  @NonNull
  public final VoiceOtpWarningLayout voiceOtpWarningLayout;

  @NonNull
  public final Group warningObjectGroup;

  @NonNull
  public final CydenoButton warningButton;

  @NonNull
  public final Group errorGroup;

  /**
   * Many parameters share a type (CydenoTextView, Group, CydenoButton). Only position tells them
   * apart, so a reordering still compiles.
   */
  public FragmentVerifyViaCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, View dividerView, CydenoTextView titleText, Group resendGroup,
      ImageView errorIconView, CydenoTextView messageText, Group normalResendGroup, CydenoTextView infoText,
      CydenoTextView helpText, CydenoTextView actionText, OtpView otpView, Group voiceOtpGroup,
      CydenoTextView resendOtp, CydenoTextView resendHintText, CydenoButton verifyButton,
      VoiceOtpWarningLayout voiceOtpWarningLayout, Group warningObjectGroup, CydenoButton warningButton,
      Group errorGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.resendGroup = resendGroup;
    this.errorIconView = errorIconView;
    this.messageText = messageText;
    this.normalResendGroup = normalResendGroup;
    this.infoText = infoText;
    this.helpText = helpText;
    this.actionText = actionText;
    this.otpView = otpView;
    this.voiceOtpGroup = voiceOtpGroup;
    this.resendOtp = resendOtp;
    this.resendHintText = resendHintText;
    this.verifyButton = verifyButton;
    this.voiceOtpWarningLayout = voiceOtpWarningLayout;
    this.warningObjectGroup = warningObjectGroup;
    this.warningButton = warningButton;
    this.errorGroup = errorGroup;
  }
}
