/*
 * Holds typed references to the views of the bonding stage view layout and supplies the static
 * inflate entry points. A subclass passes twelve views to the constructor, which stores each in a
 * final field. It also stores xpLabel and levelLabel a second time under valueText and titleText,
 * so fourteen fields point at twelve views. Callers inflate through the three-argument inflate,
 * which forwards the default binding component to the four-argument form.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BondingStageViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView levelLabel;

  @NonNull
  public final CydenoTextView xpLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final StrokeTextView headerTitle;

  @NonNull
  public final CydenoTextView benefits1;

  @NonNull
  public final CydenoTextView benefits2;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final StrokeTextView captionText;

  @NonNull
  public final View footerView;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Subclasses must pass views in this order. Swapping two of the same type, such as the
   * CydenoTextView ones, compiles but wires the wrong view.
   */
  /** The same view as xpLabel, read under a second name. */
  @NonNull
  public final CydenoTextView valueText;

  /** The same view as levelLabel, read under a second name. */
  @NonNull
  public final CydenoTextView titleText;

  public BondingStageViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView levelLabel, CydenoTextView xpLabel, View divider, StrokeTextView headerTitle,
      CydenoTextView benefits1, CydenoTextView benefits2, AppCompatImageView icon,
      ConstraintLayout rootLayout, View indicatorView, StrokeTextView captionText,
      View footerView, FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelLabel = levelLabel;
    this.xpLabel = xpLabel;
    // The alias is assigned from the parameter, so valueText and xpLabel hold the same object;
    // both are final, so neither can later be pointed elsewhere.
    this.valueText = xpLabel;
    this.titleText = levelLabel;
    this.divider = divider;
    this.headerTitle = headerTitle;
    this.benefits1 = benefits1;
    this.benefits2 = benefits2;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.indicatorView = indicatorView;
    this.captionText = captionText;
    this.footerView = footerView;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static BondingStageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one held globally by DataBindingUtil, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BondingStageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.bonding_stage_view_layout and returns the binding the
    // library pairs with that layout, typed by its generic return. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bonding_stage_view_layout, root, attachToRoot, component);
  }
}
