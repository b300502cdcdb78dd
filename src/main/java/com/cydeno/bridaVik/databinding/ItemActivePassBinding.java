package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ItemActivePassBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final View headerOverlay;

  @NonNull
  public final View topBorder;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView passIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView validityLabel;

  @NonNull
  public final CydenoTextView validityValue;

  @NonNull
  public final View validityBackground;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View detailsDivider;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView detailsLabel;

  @NonNull
  public final CydenoTextView detailsValue;

  @NonNull
  public final GradientTextView passNameText;

  @NonNull
  public final Barrier detailsBarrier;

  /**
   * The parameter order is fixed, and the Impl's casts follow it one to one. Reordering parameters
   * without reordering those casts puts views in the wrong fields or throws ClassCastException.
   */
  public ItemActivePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, View headerBackground, View headerOverlay, View topBorder, Group contentGroup,
      LinearLayoutCompat contentContainer, ScrollView contentScroll, View titleDivider, CydenoTextView titleText,
      ImageView passIcon, View bottomDivider, CydenoTextView validityLabel, CydenoTextView validityValue,
      View validityBackground, View footerDivider, View detailsDivider, CydenoTextView footerText,
      CydenoTextView statusText, CydenoTextView detailsLabel, CydenoTextView detailsValue,
      GradientTextView passNameText, Barrier detailsBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.headerBackground = headerBackground;
    this.headerOverlay = headerOverlay;
    this.topBorder = topBorder;
    this.contentGroup = contentGroup;
    this.contentContainer = contentContainer;
    this.contentScroll = contentScroll;
    this.titleDivider = titleDivider;
    this.titleText = titleText;
    this.passIcon = passIcon;
    this.bottomDivider = bottomDivider;
    this.validityLabel = validityLabel;
    this.validityValue = validityValue;
    this.validityBackground = validityBackground;
    this.footerDivider = footerDivider;
    this.detailsDivider = detailsDivider;
    this.footerText = footerText;
    this.statusText = statusText;
    this.detailsLabel = detailsLabel;
    this.detailsValue = detailsValue;
    this.passNameText = passNameText;
    this.detailsBarrier = detailsBarrier;
  }

  @NonNull
  public static ItemActivePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast only succeeds if layout k0 is bound to a subclass of this type.
    return (ItemActivePassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.k0, root, attachToRoot,
        component);
  }
}
