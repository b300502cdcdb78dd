/*
 * Abstract holder for five views of the base_item_team_preview layout: two side views, two
 * FlexboxLayouts and a title text. The Impl constructor supplies them from its slot array, and the
 * inflate() methods build the layout detached from any parent.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BaseItemTeamPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final FlexboxLayout firstFlexLayout;

  @NonNull
  public final FlexboxLayout secondFlexLayout;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Argument order must match the Impl casts; leftView and rightView are both plain View, so a
   * swap would compile and run without error.
   */
  public BaseItemTeamPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftView, View rightView, FlexboxLayout firstFlexLayout, FlexboxLayout secondFlexLayout,
      CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftView = leftView;
    this.rightView = rightView;
    this.firstFlexLayout = firstFlexLayout;
    this.secondFlexLayout = secondFlexLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static BaseItemTeamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemTeamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root unattached for the caller to add.
    return ViewDataBinding.<BaseItemTeamPreviewBinding>inflateInternal(inflater, R.layout.base_item_team_preview, null, false, component);
  }
}
