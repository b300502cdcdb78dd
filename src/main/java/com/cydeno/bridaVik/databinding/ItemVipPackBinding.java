/*
 * Declares the views of one pack tile as final fields and offers static inflate entry points that
 * build it from R.layout.C0. ItemVipPackBindingImpl supplies each view through the constructor,
 * where the parameter order must match the array positions it reads. Most fields are plain View or
 * layout references with no bound data. The only one the shown Impl binds is selectedCheck, which
 * gets its background there.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ItemVipPackBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final ConstraintLayout packLayout;

  @NonNull
  public final View highlightView;

  @NonNull
  public final FrameLayout packFrame;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final GradientTextView diamondValue;

  @NonNull
  public final CydenoTextView packPrice;

  @NonNull
  public final View shadowView;

  /**
   * A ConstraintLayout Group sets visibility and elevation on all the views it references
   * together.
   */
  @NonNull
  public final Group selectedCheckGroup;

  @NonNull
  public final View selectedCheck;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final CydenoTextView packSubtitle;

  /**
   * The parameters come in this fixed order, and the Impl passes array elements by position, so
   * adding or reordering a view here means changing that call as well.
   */
  public ItemVipPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, View selectedOverlay, ConstraintLayout packLayout,
      View highlightView, FrameLayout packFrame, ImageView diamondIcon, GradientTextView diamondValue,
      CydenoTextView packPrice, View shadowView, Group selectedCheckGroup, View selectedCheck,
      View selectionBorder, CydenoTextView packSubtitle) {
    // _localFieldCount counts the observable fields the subclass watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.selectedOverlay = selectedOverlay;
    this.packLayout = packLayout;
    this.highlightView = highlightView;
    this.packFrame = packFrame;
    this.diamondIcon = diamondIcon;
    this.diamondValue = diamondValue;
    this.packPrice = packPrice;
    this.shadowView = shadowView;
    this.selectedCheckGroup = selectedCheckGroup;
    this.selectedCheck = selectedCheck;
    this.selectionBorder = selectionBorder;
    this.packSubtitle = packSubtitle;
  }

  @NonNull
  public static ItemVipPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on R.layout.C0 mapping to this binding type. root and attachToRoot behave
    // as they do in LayoutInflater.
    return (ItemVipPackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.C0, root, attachToRoot, component);
  }
}
