/*
 * Declares the views of a wallet row as final fields and offers static inflate entry points for
 * R.layout.D0. ItemWalletV2BindingImpl supplies every view through the constructor, by position in
 * its mapped array. The fields are references only; the shown Impl binds data just to icon, a
 * remote image.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ItemWalletV2Binding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final View dividerLine;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that other views are positioned against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once.
   */
  @NonNull
  public final Group percentGroup;

  @NonNull
  public final CydenoTextView balanceText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemWalletV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, CydenoButton cta, View dividerLine, Guideline guideline,
      AppCompatImageView infoIcon, AppCompatImageView icon, AppCompatImageView arrowIcon,
      Group percentGroup, CydenoTextView balanceText, CydenoTextView subtitleText,
      ConstraintLayout rootLayout) {
    // _localFieldCount counts the observable fields the subclass watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cta = cta;
    this.dividerLine = dividerLine;
    this.guideline = guideline;
    this.infoIcon = infoIcon;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.percentGroup = percentGroup;
    this.balanceText = balanceText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemWalletV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on R.layout.D0 mapping to this binding type. root and attachToRoot behave
    // as they do in LayoutInflater.
    return (ItemWalletV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.D0, root, attachToRoot, component);
  }
}
