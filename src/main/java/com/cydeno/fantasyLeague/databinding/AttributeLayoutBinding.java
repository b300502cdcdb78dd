/*
 * Abstract holder for three views of the attribute_layout resource, filled by the Impl
 * constructor; the inflate() methods build it from that layout with no parent.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class AttributeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GradientTextView pointsText;

  @NonNull
  public final ImageView horizontalSeparator;

  public AttributeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView textView, ImageView imageView, GradientTextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.pointsText = pointsText;
    // horizontalSeparator is given the same ImageView object as imageView, so both fields refer to
    // one view.
    this.horizontalSeparator = imageView;
  }

  @NonNull
  public static AttributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, so the caller must add
    // getRoot() to its container.
    return ViewDataBinding.<AttributeLayoutBinding>inflateInternal(inflater, R.layout.attribute_layout, null, false, component);
  }
}
