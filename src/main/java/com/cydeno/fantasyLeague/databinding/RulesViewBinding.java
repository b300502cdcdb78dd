package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of rules_view that the code reads, each by its id.
 */
public abstract class RulesViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attributesLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CydenoTextView styledTextView;

  protected RulesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout attributesLayout, View horizontalLine, ImageView imageView, CydenoTextView styledTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesLayout = attributesLayout;
    this.horizontalLine = horizontalLine;
    this.imageView = imageView;
    this.styledTextView = styledTextView;
  }

  @NonNull
  public static RulesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RulesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RulesViewBinding>inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.rules_view, root, attachToRoot, component);
  }

  @NonNull
  public static RulesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RulesViewBinding bind(@NonNull View view) {
    return (RulesViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.fantasyLeague.R.layout.rules_view);
  }
}
