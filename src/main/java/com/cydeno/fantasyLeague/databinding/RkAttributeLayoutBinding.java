/*
 * Holds an attribute row's title text, separator image and points text, and offers static inflate
 * methods that create this binding from the rk_attribute_layout resource.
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

public abstract class RkAttributeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView horizontalSeparator;

  @NonNull
  public final GradientTextView pointsText;

  /**
   * Stores the three views in parameter order, which the subclass must match.
   */
  public RkAttributeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, ImageView horizontalSeparator, GradientTextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.horizontalSeparator = horizontalSeparator;
    this.pointsText = pointsText;
  }
  //static methods
  @NonNull
  public static RkAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RkAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the returned root is not attached and
    // the caller must add it to a parent; the cast holds only if that layout is bound to this
    // class.
    return (RkAttributeLayoutBinding)inflateInternal(inflater, R.layout.rk_attribute_layout, null, false, bindingComponent);
  }
}
