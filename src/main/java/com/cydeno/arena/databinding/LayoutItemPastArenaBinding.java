package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds non-null, final references to the views of the past arena item. actionButton is a
 * CydenoButton, and the rest are text views, images or plain views.
 */
public abstract class LayoutItemPastArenaBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView detailText;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * contentLayout is the root. Many parameters share the CydenoTextView type, so reordering them
   * still compiles and casts but binds the wrong views.
   */
  public LayoutItemPastArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topSeparator, View bottomSeparator, CydenoTextView titleText, CydenoTextView subtitleText,
      ImageView iconLeft, ImageView iconRight, ConstraintLayout contentLayout,
      CydenoTextView valueText, CydenoTextView detailText, CydenoTextView footerText,
      CydenoButton actionButton, CydenoTextView labelText, View dividerView,
      CydenoTextView priceText, CydenoTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  /**
   * Inflates with DataBindingUtil's default component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutItemPastArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload above forwards here, so both inflate R.layout.layout_item_past_arena.
   */
  @Deprecated
  @NonNull
  public static LayoutItemPastArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPastArenaBinding>inflateInternal(inflater, R.layout.layout_item_past_arena, root, attachToRoot, component);
  }
}
