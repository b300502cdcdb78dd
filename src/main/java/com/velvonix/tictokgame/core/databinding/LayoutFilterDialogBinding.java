/*
 * Abstract binding for a filter bottom sheet. It holds apply and clear-all text views, a cross
 * icon, the sheet ConstraintLayout, a filter LinearLayout container and a title text. It has no
 * inflate helpers, so instances come from the Impl subclass constructor, which passes the views
 * read from its bindings array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView applyFilterText;

  @NonNull
  public final CydenoTextView clearAllText;

  @NonNull
  public final CydenoTextView clearAll;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ConstraintLayout filterBottomSheet;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final CydenoTextView filterTitle;

  public LayoutFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView applyFilterText, CydenoTextView clearAllText, ImageView crossIcon,
      ConstraintLayout filterBottomSheet, LinearLayout filterContainer, CydenoTextView filterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and is set exactly once here, from the views the Impl constructor cast
    // out of its bindings array.
    this.applyFilterText = applyFilterText;
    this.clearAllText = clearAllText;
    this.clearAll = clearAllText;
    this.crossIcon = crossIcon;
    this.filterBottomSheet = filterBottomSheet;
    this.filterContainer = filterContainer;
    this.filterTitle = filterTitle;
  }
}
