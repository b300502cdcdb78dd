/*
 * Declares the how-to-play item's four views as final fields and offers inflate helpers that build
 * a binding for R.layout.how_to_play_item. The three-argument inflate uses the default binding
 * component and forwards to the four-argument version.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class HowToPlayItemBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final CydenoTextView itemDescription;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CydenoTextView itemTitle;

  /**
   * The local field count tells the base class how many observable fields to track. Views are
   * assigned positionally, so callers must keep this parameter order.
   */
  public HowToPlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalSeparator, CydenoTextView itemDescription, ImageView itemImage,
      CydenoTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSeparator = horizontalSeparator;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static HowToPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HowToPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root is used only
    // for its layout parameters.
    return ViewDataBinding.<HowToPlayItemBinding>inflateInternal(inflater, R.layout.how_to_play_item, root, attachToRoot, component);
  }
}
