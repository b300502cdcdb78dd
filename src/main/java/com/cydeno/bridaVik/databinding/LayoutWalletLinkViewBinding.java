/*
 * Holds typed references to the thirteen views of the wallet link layout and inflates that layout
 * through the data binding library. A subclass constructor receives the views in a fixed argument
 * order and stores each one in a public final field, so callers read the fields instead of looking
 * views up. The two static inflate methods differ only in whether the caller supplies the binding
 * component or DataBindingUtil's default is used.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.otpView.OtpView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class LayoutWalletLinkViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView errorText;

  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final Group secondaryGroup;

  /**
   * Typed as a plain View, and the subclass fills it with the view mapped to the
   * wallet_link_top_divider id, so no text methods are available on it.
   */
  @NonNull
  public final View phoneNumber;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoButton submitNumberButton;

  @NonNull
  public final CydenoTextView loginResendOtpButton;

  @NonNull
  public final OtpView otpView;

  /**
   * The subclass passes these arguments in this order from its bindings array. Several share a
   * type, such as titleText, labelText and errorText, so swapping two still compiles but binds the
   * wrong view.
   */
  public LayoutWalletLinkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView flagImage, CydenoTextView titleText, EditText inputField,
      CydenoTextView labelText, CydenoTextView errorText, Group primaryGroup, Group secondaryGroup,
      View phoneNumber, View bottomDivider, CydenoButton submitNumberButton, CydenoTextView loginResendOtpButton,
      OtpView otpView) {
    // Java requires this call first. It records the component, the root and the count of
    // observable local fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.flagImage = flagImage;
    this.titleText = titleText;
    this.inputField = inputField;
    this.labelText = labelText;
    this.errorText = errorText;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.phoneNumber = phoneNumber;
    this.bottomDivider = bottomDivider;
    this.submitNumberButton = submitNumberButton;
    this.loginResendOtpButton = loginResendOtpButton;
    this.otpView = otpView;
  }

  @NonNull
  public static LayoutWalletLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point and delegates to the four-argument overload with the default
    // component. With attachToRoot true and a non-null root, LayoutInflater adds the inflated
    // layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWalletLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding made for it as
    // this type, so R.layout.layout_wallet_link_view must stay the layout this class describes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_wallet_link_view, root, attachToRoot, component);
  }
}
