package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds every view of the item layout: button, caption, barrier, label, icon, progress bar, status
 * text and root container.
 */
public abstract class LayoutSsoItemBinding extends ViewDataBinding {

  @NonNull
  public final CydenoButton button;

  @NonNull
  public final CydenoTextView captionText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CydenoTextView statusText;

  /**
   * This field is the view in slot 0, the inflated root, typed as the layout's container class.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport root;

  public LayoutSsoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton button, CydenoTextView captionText, Barrier barrier, CydenoTextView labelText,
      ImageView icon, ProgressBar progressBar, CydenoTextView statusText,
      ConstraintLayoutWithDisableSupport root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.captionText = captionText;
    this.barrier = barrier;
    this.labelText = labelText;
    this.icon = icon;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.root = root;
  }

  /**
   * Inflates with the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static LayoutSsoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of inflateInternal is returned as this type. The layout must therefore produce a
   * LayoutSsoItemBinding, or a ClassCastException follows.
   */
  @Deprecated
  @NonNull
  public static LayoutSsoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot adds the view to root. When root is null, the
    // flag has no effect and no layout params are generated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.F, root, attachToRoot, component);
  }
}
