package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.Group;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.velvonix.tictokgame.view.ChamferImageView;

/**
 * The guest-login heading: a chamfered banner image with a title and a sub-title; the group shows or hides them together.
 */
public abstract class LayoutChamferGuestLoginBinding extends ViewDataBinding {
  @NonNull
  public final ChamferImageView chamferImage;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView guestText;

  @NonNull
  public final Group bannerGroup;

  protected LayoutChamferGuestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ChamferImageView chamferImage, CydenoTextView titleText, CydenoTextView guestText, Group bannerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chamferImage = chamferImage;
    this.titleText = titleText;
    this.guestText = guestText;
    this.bannerGroup = bannerGroup;
  }

  @NonNull
  public static LayoutChamferGuestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChamferGuestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChamferGuestLoginBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.layout_chamfer_guest_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChamferGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChamferGuestLoginBinding bind(@NonNull View view) {
    return (LayoutChamferGuestLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.authentication.R.layout.layout_chamfer_guest_login);
  }
}
