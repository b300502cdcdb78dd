/*
 * Declares the player info row binding: five view fields, each set once by the constructor, and
 * inflate entry points for layout_player_info_rv_item. No variables are declared, so instances
 * only give typed access to the views.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutPlayerInfoRvItemBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * The subclass passes the root as rootLayout and the other four views from their id slots in
   * this parameter order.
   */
  public LayoutPlayerInfoRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View separatorView, Guideline guideline,
      CydenoTextView titleText, CydenoTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.guideline = guideline;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static LayoutPlayerInfoRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerInfoRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only uses it for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_info_rv_item, root, attachToRoot, component);
  }
}
