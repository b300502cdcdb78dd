/*
 * Exposes the root container, icon and gradient text of a spoke item and lets callers inflate it
 * from R.layout.o2. The public three-argument inflate supplies the default binding component and
 * delegates to the deprecated four-argument form. That form inflates through
 * ViewDataBinding.inflateInternal and returns the result typed as this class.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;

/**
 * Binding for a spoke item with a root container, an icon and a gradient text view. flSpokeRoot,
 * ivSpokeIcon and tvSpokeText are stored as flSpokeRoot, ivSpokeIcon and tvSpokeText.
 */
public abstract class SpokeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat flSpokeRoot;

  @NonNull
  public final ImageView ivSpokeIcon;

  @NonNull
  public final GradientTextView tvSpokeText;

  /**
   * The icon comes before the text here, while the subclass passes slot 2 as the icon and slot 1
   * as the text.
   */
  public SpokeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat flSpokeRoot, ImageView ivSpokeIcon, GradientTextView tvSpokeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSpokeRoot = flSpokeRoot;
    this.ivSpokeIcon = ivSpokeIcon;
    this.tvSpokeText = tvSpokeText;
  }

  @NonNull
  public static SpokeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpokeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is treated as this type, so R.layout.o2 must produce a
    // SpokeViewBinding; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2, root, attachToRoot, component);
  }

}
