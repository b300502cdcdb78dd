/*
 * Exposes eleven views of the re-authentication screen as final fields, filled in by
 * FragmentReAuthenticateUserBindingImpl. The constructor hands the binding component, root and
 * local field count to ViewDataBinding. It then stores each view exactly as passed, so each field
 * holds whatever object its argument was.
 */
package com.cydeno.deviceauthenication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.deviceauthenication.voiceotp.ui.VoiceOtpWarningLayout;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentReAuthenticateUserBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final ConstraintLayout shimmerLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View startSpacer;

  @NonNull
  public final View endSpacer;

  @NonNull
  public final CydenoButton voiceOtpButton;

  @NonNull
  public final VoiceOtpWarningLayout voiceOtpWarningLayout;

  /**
   * Arguments bind by position only. Five parameters are plain View (dividerView, topDivider,
   * bottomDivider, startSpacer, endSpacer), so a caller can swap them without a compile error.
   * FragmentReAuthenticateUserBindingImpl passes slots 4, 7, 6, 5 and 2 for them, in that order.
   */
  public FragmentReAuthenticateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButton backButton, ConstraintLayout shimmerLayout,
      CydenoTextView titleText, View dividerView, ConstraintLayout mainLayout, View topDivider,
      View bottomDivider, View startSpacer, View endSpacer, CydenoButton voiceOtpButton,
      VoiceOtpWarningLayout voiceOtpWarningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.mainLayout = mainLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.startSpacer = startSpacer;
    this.endSpacer = endSpacer;
    this.voiceOtpButton = voiceOtpButton;
    this.voiceOtpWarningLayout = voiceOtpWarningLayout;
  }
}
