/*
 * Declares typed references to the views of the OTP verification screen, including a nested
 * binding for a help layout, so callers do not look views up by id. A concrete subclass resolves
 * each view and passes it through the constructor. The fields are final, so they stay fixed after
 * that.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.otpView.OtpView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CydenoTextView errorText;

  /**
   * Unlike the other fields, this holds a child binding for an included layout rather than a view.
   * The subclass registers it as contained and forwards invalidation and pending checks to it.
   */
  @NonNull
  public final LayoutAuthHelpBinding layoutAuthHelp;

  @NonNull
  public final CydenoTextView logoutMobile;

  @NonNull
  public final CydenoButton nextButton;

  @NonNull
  public final CydenoTextView resendOtp;

  @NonNull
  public final OtpView rvOtpInput;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final ProgressBar timerTextProgressBar;

  @NonNull
  public final CydenoTextView verificationData;

  @NonNull
  public final CydenoTextView verificationText;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of watched observables
   * from it. The subclass passes 1, for layoutAuthHelp.
   */
  public FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, Group contentGroup, ImageView errorIcon,
      CydenoTextView errorText, LayoutAuthHelpBinding layoutAuthHelp, CydenoTextView logoutMobile,
      CydenoButton nextButton, CydenoTextView resendOtp, OtpView rvOtpInput, CydenoTextView timerText,
      ProgressBar timerTextProgressBar, CydenoTextView verificationData,
      CydenoTextView verificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in the field of the same name, so argument order decides which view
    // ends up where. The subclass's casts must follow this parameter order.
    this.backButton = backButton;
    this.contentGroup = contentGroup;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.layoutAuthHelp = layoutAuthHelp;
    this.logoutMobile = logoutMobile;
    this.nextButton = nextButton;
    this.resendOtp = resendOtp;
    this.rvOtpInput = rvOtpInput;
    this.timerText = timerText;
    this.timerTextProgressBar = timerTextProgressBar;
    this.verificationData = verificationData;
    this.verificationText = verificationText;
  }
}
