/*
 * Declares the create-team category header binding and inflates it. Callers use the three-argument
 * inflate, which adds the default binding component and defers to the four-argument form. That
 * form inflates item_fl_create_team_category through ViewDataBinding.inflateInternal, which
 * returns the generated binding for that layout.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Category header row. vCategoryRoot is the root itself, and categoryText is its child.
 */
public abstract class ItemFlCreateTeamCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView categoryText;

  @NonNull
  public final ConstraintLayout vCategoryRoot;

  public ItemFlCreateTeamCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView categoryText, ConstraintLayout vCategoryRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.vCategoryRoot = vCategoryRoot;
  }

  @NonNull
  public static ItemFlCreateTeamCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlCreateTeamCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the layout root is vCategoryRoot, attaching to root adds the whole header, not just
    // categoryText.
    return ViewDataBinding.inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.item_fl_create_team_category, root, attachToRoot, component);
  }
}
