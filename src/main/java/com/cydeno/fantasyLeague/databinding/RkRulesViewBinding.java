/*
 * Declares the four views of the rk_rules_view layout. It also offers static inflate methods that
 * build the binding through the data binding library instead of calling a constructor.
 */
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
 * Holds the icon button, textView, horizontalLine and attributesLayout of layout R.layout.rk_rules_view.
 */
public abstract class RkRulesViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout attributesLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final CydenoTextView textView;

  /**
   * Parameter order matches field order. The subclass passes slots 2, 4, 3 and 1, in that order.
   */
  public RkRulesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout attributesLayout, View horizontalLine, CydenoTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.attributesLayout = attributesLayout;
    this.horizontalLine = horizontalLine;
    this.textView = textView;
  }

  /**
   * Uses the default component set on DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static RkRulesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object and hands it, with the layout id, to inflateInternal, which
   * chooses the binding class for that layout.
   */
  @NonNull
  @Deprecated
  public static RkRulesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.rk_rules_view binds to this class. Otherwise it throws
    // ClassCastException.
    return (RkRulesViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rk_rules_view, root, attachToRoot, component);
  }
}
