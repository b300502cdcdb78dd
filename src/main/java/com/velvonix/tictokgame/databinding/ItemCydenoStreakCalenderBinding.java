/*
 * Abstract holder for the views of the streak calendar item layout, exposing five view references
 * as final fields. A subclass finds the views and hands them to the constructor. The inflate
 * overloads route through ViewDataBinding.inflateInternal, which builds the binding for the
 * item_cydeno_streak_calender layout resource.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemCydenoStreakCalenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final ImageView streakStatusIcon;

  @NonNull
  public final ConstraintLayout streakContainer;

  @NonNull
  public final CydenoTextView daysText;

  @NonNull
  public final CydenoTextView daysCountText;

  /**
   * The view parameters must come in this order: current icon, status icon, container, days text,
   * count text. The subclass passes them from fixed slots of its bindings array, so reordering
   * them needs the same change in that call.
   */
  public ItemCydenoStreakCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCurrent, ImageView ivStreakStatus,
      ConstraintLayout streakContainer, CydenoTextView tvDays, CydenoTextView tvDaysCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentIcon = ivCurrent;
    this.streakStatusIcon = ivStreakStatus;
    this.streakContainer = streakContainer;
    this.daysText = tvDays;
    this.daysCountText = tvDaysCount;
  }

  @NonNull
  public static ItemCydenoStreakCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which can be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCydenoStreakCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params even when attachToRoot is false, so passing
    // the eventual parent keeps the item's layout attributes.
    return ViewDataBinding.<ItemCydenoStreakCalenderBinding>inflateInternal(inflater, R.layout.item_cydeno_streak_calender, root, attachToRoot, component);
  }
}
