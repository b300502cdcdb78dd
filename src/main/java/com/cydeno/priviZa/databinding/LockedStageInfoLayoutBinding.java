/*
 * Holds the four views of the locked stage info layout and inflates that layout. They are its root
 * ConstraintLayout, an icon, a message text and an overlay. The constructor assigns each parameter
 * to the field of the same name, and inflate without a component forwards to the four-argument
 * form with the global default.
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
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LockedStageInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final View overlayView;

  public LockedStageInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, AppCompatImageView icon, CydenoTextView messageText,
      View overlayView) {
    // clParent is received like any other view; it is the root only if the subclass passes slot 0
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.icon = icon;
    this.messageText = messageText;
    this.overlayView = overlayView;
  }

  @NonNull
  public static LockedStageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockedStageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root before the binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.locked_stage_info_layout, root, attachToRoot, component);
  }
}
