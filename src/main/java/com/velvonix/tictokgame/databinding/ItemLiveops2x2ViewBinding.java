/*
 * Holds typed, final references to the views of the item_liveops_2x2_view layout, so callers reach
 * them without looking them up by ID. The static inflate methods inflate that layout through the
 * data binding runtime and return a concrete subclass. That subclass locates each view and passes
 * it into this class's constructor. The class keeps no state of its own beyond these references.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

/**
 * Abstract so that the runtime can supply the implementation that maps layout slots to these
 * fields and runs the layout's bindings.
 */
public abstract class ItemLiveops2x2ViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final View bgTimer;

  @NonNull
  public final CydenoTextView coinImage;

  @NonNull
  public final StrokeStrikeTextVIew coinValue;

  @NonNull
  public final Group depositGroup;

  @NonNull
  public final ImageView depositImage1;

  @NonNull
  public final ImageView depositImage2;

  @NonNull
  public final ImageView depositImage3;

  @NonNull
  public final StrokeStrikeTextVIew depositPlus;

  @NonNull
  public final StrokeStrikeTextVIew depositPlus2;

  @NonNull
  public final StrokeStrikeTextVIew depositValue1;

  @NonNull
  public final StrokeStrikeTextVIew depositValue2;

  @NonNull
  public final StrokeStrikeTextVIew depositValue3;

  @NonNull
  public final Group gameplayGroup;

  @NonNull
  public final CydenoTextView moneyText;

  @NonNull
  public final GradientTextView moneyValue;

  /**
   * Filled from the constructor parameter named parent, so the name in the signature differs from
   * the field name.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CydenoTextView progressText;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView timerText;

  /**
   * The arguments after _localFieldCount must arrive in exactly this order because the subclass
   * passes them by position. Several neighbouring parameters share a type, so reordering them here
   * without changing the caller would still compile and bind the wrong views.
   */
  public ItemLiveops2x2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, View bgTimer, CydenoTextView coinImage, StrokeStrikeTextVIew coinValue,
      Group depositGroup, ImageView depositImage1, ImageView depositImage2, ImageView depositImage3,
      StrokeStrikeTextVIew depositPlus, StrokeStrikeTextVIew depositPlus2,
      StrokeStrikeTextVIew depositValue1, StrokeStrikeTextVIew depositValue2,
      StrokeStrikeTextVIew depositValue3, Group gameplayGroup, CydenoTextView moneyText,
      GradientTextView moneyValue, ConstraintLayout parent, ProgressBar progressBar,
      CydenoTextView progressText, ImageView timerIcon, CydenoTextView timerText) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bgTimer = bgTimer;
    this.coinImage = coinImage;
    this.coinValue = coinValue;
    this.depositGroup = depositGroup;
    this.depositImage1 = depositImage1;
    this.depositImage2 = depositImage2;
    this.depositImage3 = depositImage3;
    this.depositPlus = depositPlus;
    this.depositPlus2 = depositPlus2;
    this.depositValue1 = depositValue1;
    this.depositValue2 = depositValue2;
    this.depositValue3 = depositValue3;
    this.gameplayGroup = gameplayGroup;
    this.moneyText = moneyText;
    this.moneyValue = moneyValue;
    this.parentLayout = parent;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.timerIcon = timerIcon;
    this.timerText = timerText;
  }

  @NonNull
  public static ItemLiveops2x2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so most callers pass only the
    // inflater, the parent and the attach flag. The inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveops2x2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding that the runtime builds for it;
    // the generic return of inflateInternal supplies the type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_liveops_2x2_view, root, attachToRoot, component);
  }
}
