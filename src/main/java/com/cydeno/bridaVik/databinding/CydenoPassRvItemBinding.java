/*
 * Abstract binding for one row of the pass list that holds its nine views as final fields and
 * offers static inflate factories. The three-argument inflate supplies the default
 * DataBindingComponent and delegates to the deprecated four-argument overload. That overload hands
 * layout R.layout.f2 to ViewDataBinding.inflateInternal, which inflates the row and returns its
 * binding. The constructor stores each view once, so the fields never change for the life of the
 * binding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Views of one pass list row. The root ConstraintLayout is itemBg.
 */
public abstract class CydenoPassRvItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final GradientTextView gradientText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBenefits;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * tickMark is slot 1 of the subclass's bindings array and receives the tick image on the first
   * binding pass.
   */
  @NonNull
  public final AppCompatImageView tickMark;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout itemBg;

  public CydenoPassRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView nameText, GradientTextView gradientText, View divider,
      AppCompatImageView ivBenefits, CydenoTextView valueText, AppCompatImageView tickMark,
      CydenoTextView labelText, View separator, ConstraintLayout itemBg) {
    // super must run first. After it, each final field below is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.gradientText = gradientText;
    this.divider = divider;
    this.ivBenefits = ivBenefits;
    this.valueText = valueText;
    this.tickMark = tickMark;
    this.labelText = labelText;
    this.separator = separator;
    this.itemBg = itemBg;
  }

  @NonNull
  public static CydenoPassRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is a RecyclerView, pass false for attachToRoot, because the adapter attaches the
    // row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CydenoPassRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f2 into root's layout params and returns the binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<CydenoPassRvItemBinding>inflateInternal(inflater, R.layout.f2, root, attachToRoot, component);
  }
}
