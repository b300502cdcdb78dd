/*
 * Gives typed access to the five views of R.layout.message_info_cta_layout and inflates it. Two
 * image views, a CydenoButton, a text view and the root ConstraintLayout arrive through the
 * constructor and are stored one to one. The three-argument inflate passes the global default
 * binding component on. The four-argument form names the layout and lets the library pick the
 * binding instance it returns.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MessageInfoCtaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final CydenoButton messageInfoCta;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public MessageInfoCtaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatImageView rightIcon, CydenoButton messageInfoCta,
      CydenoTextView messageText, ConstraintLayout rootLayout) {
    // No field is aliased or checked; NonNull marks are not enforced at run time, so a null passed
    // here is stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rightIcon = rightIcon;
    this.messageInfoCta = messageInfoCta;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MessageInfoCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageInfoCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_info_cta_layout, root, attachToRoot, component);
  }
}
