/*
 * Declares the fifteen view references of the past arena item, plus inflate methods for
 * R.layout.layout_item_past_arena. The three-argument inflate supplies DataBindingUtil's default
 * component and forwards to the overload that calls ViewDataBinding.inflateInternal, which
 * inflates the layout and returns its binding. The constructor passes the component, root and
 * local field count to ViewDataBinding and stores each view. Fonts and the button label are
 * applied in LayoutItemPastArenaBindingImpl.
 */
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
 * Holds non-null, final references to the views of the past arena item. resultBtn is a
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

  /**
   * A plain View, filled by the Impl from slot 12, which is found by view id.
   */
  @NonNull
  public final View trap;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView dottedBg;

  @NonNull
  public final CydenoTextView statusText;

  /**
   * The one button in this layout. The Impl sets its text from a string resource and gives it a
   * font, just as it does for the text views.
   */
  @NonNull
  public final CydenoButton resultBtn;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * contentLayout is the root. Many parameters share the CydenoTextView type, so reordering them
   * still compiles and casts but binds the wrong views.
   */
  public LayoutItemPastArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topSeparator, View bottomSeparator, CydenoTextView titleText, CydenoTextView subtitleText,
      ImageView gameIcon, ImageView dottedBg, ConstraintLayout contentLayout,
      CydenoTextView valueText, CydenoTextView detailText, CydenoTextView footerText,
      CydenoButton resultBtn, CydenoTextView labelText, View trap,
      CydenoTextView priceText, CydenoTextView statusText) {
    // Must precede the field assignments. The Impl passes 0, so no local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.gameIcon = gameIcon;
    this.dottedBg = dottedBg;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.resultBtn = resultBtn;
    this.labelText = labelText;
    this.trap = trap;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. root also supplies layout
   * parameters.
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
    // Both overloads end here, so any change to the layout id affects both.
    return ViewDataBinding.<LayoutItemPastArenaBinding>inflateInternal(inflater, R.layout.layout_item_past_arena, root, attachToRoot, component);
  }
}
