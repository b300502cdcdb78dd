package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the back button, title, divider and container of layout R.layout.rk_rules_view.
 */
public abstract class RkRulesViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView title;

  public RkRulesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout container, View divider, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules, so with a null
   * root the view is not attached.
   */
  @NonNull
  public static RkRulesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RkRulesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.rk_rules_view binds to this class. Otherwise it throws
    // ClassCastException.
    return (RkRulesViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rk_rules_view, root, attachToRoot, component);
  }
}
