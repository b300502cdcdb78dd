/*
 * Gives typed access to the views of the vertical live-ops item layout and creates that binding
 * from a LayoutInflater. Unlike the horizontal binding, the progress and timer views are not
 * fields here. Instead the constructor receives an ItemLiveopsProgressBinding and an
 * ItemLiveopsTimerBinding and keeps them whole. Both inflate overloads pass
 * R.layout.item_liveops_vertical_views to ViewDataBinding.inflateInternal, and the subclass it
 * produces must call the constructor with its views in parameter order. Every field is final and
 * assigned once.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

/**
 * Abstract so that a subclass which has located the views and nested bindings supplies them.
 */
public abstract class ItemLiveopsVerticalViewsBinding extends ViewDataBinding {
  @NonNull
  public final StrokeStrikeTextVIew amountDiscount;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View bgStrikeAmount;

  @NonNull
  public final CydenoTextView coinImage;

  /** The same view as coinImage, as the layout's binding reads it. */
  @NonNull
  public final CydenoTextView coinText;

  @NonNull
  public final StrokeTextView deposit1PlusSign;

  @NonNull
  public final StrokeTextView deposit2PlusSign;

  @NonNull
  public final Group depositGroup;

  @NonNull
  public final ImageView depositImage1;

  @NonNull
  public final ImageView depositImage2;

  @NonNull
  public final ImageView depositImage3;

  @NonNull
  public final StrokeTextView depositValue1;

  @NonNull
  public final StrokeTextView depositValue2;

  @NonNull
  public final StrokeTextView depositValue3;

  @NonNull
  public final Group discountCouponGroup;

  @NonNull
  public final StrokeTextView discountPercent;

  @NonNull
  public final ImageView discountPercentBG;

  /**
   * A ConstraintLayout Group whose visibility applies to all views it references, as with
   * depositGroup and discountCouponGroup.
   */
  @NonNull
  public final Group leaderbaordGroup;

  @NonNull
  public final StrokeTextView missionValue;

  @NonNull
  public final CydenoTextView priceTitle;

  /**
   * A nested binding, not a view: the bar and label are read as progressBinding.progressBar and
   * progressBinding.progressText.
   */
  @NonNull
  public final ItemLiveopsProgressBinding progressBinding;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final CydenoTextView rankTitle;

  @NonNull
  public final CydenoTextView rankValue;

  @NonNull
  public final StrokeStrikeTextVIew strikeAmount;

  /**
   * A nested binding holding bgTimer, timerIcon and timerText, reached as timerBinding.timerText
   * and so on.
   */
  @NonNull
  public final ItemLiveopsTimerBinding timerBinding;

  @NonNull
  public final CydenoTextView winTitle;

  @NonNull
  public final StrokeStrikeTextVIew winValue;

  /**
   * Several parameter names differ from their fields. discountPercentBG goes to discountPercentBG,
   * leaderbaordGroup to leaderbaordGroup, progress to progressBinding and timer to timerBinding.
   * Argument order is still what must match the caller.
   */
  public ItemLiveopsVerticalViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrokeStrikeTextVIew amountDiscount, ImageView background,
      View bgStrikeAmount, CydenoTextView coinImage, StrokeTextView deposit1PlusSign,
      StrokeTextView deposit2PlusSign, Group depositGroup, ImageView depositImage1,
      ImageView depositImage2, ImageView depositImage3, StrokeTextView depositValue1,
      StrokeTextView depositValue2, StrokeTextView depositValue3, Group discountCouponGroup,
      StrokeTextView discountPercent, ImageView discountPercentBG, Group leaderbaordGroup,
      StrokeTextView missionValue, CydenoTextView priceTitle, ItemLiveopsProgressBinding progress,
      ImageView rankImage, CydenoTextView rankTitle, CydenoTextView rankValue,
      StrokeStrikeTextVIew strikeAmount, ItemLiveopsTimerBinding timer, CydenoTextView winTitle,
      StrokeStrikeTextVIew winValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDiscount = amountDiscount;
    this.background = background;
    this.bgStrikeAmount = bgStrikeAmount;
    this.coinImage = coinImage;
    // coinText takes the coinImage argument rather than a parameter of its own. The constructor
    // therefore takes one view fewer than there are view fields, and the two fields can never
    // point at different views.
    this.coinText = coinImage;
    this.deposit1PlusSign = deposit1PlusSign;
    this.deposit2PlusSign = deposit2PlusSign;
    this.depositGroup = depositGroup;
    this.depositImage1 = depositImage1;
    this.depositImage2 = depositImage2;
    this.depositImage3 = depositImage3;
    this.depositValue1 = depositValue1;
    this.depositValue2 = depositValue2;
    this.depositValue3 = depositValue3;
    this.discountCouponGroup = discountCouponGroup;
    this.discountPercent = discountPercent;
    this.discountPercentBG = discountPercentBG;
    this.leaderbaordGroup = leaderbaordGroup;
    this.missionValue = missionValue;
    this.priceTitle = priceTitle;
    this.progressBinding = progress;
    this.rankImage = rankImage;
    this.rankTitle = rankTitle;
    this.rankValue = rankValue;
    this.strikeAmount = strikeAmount;
    this.timerBinding = timer;
    this.winTitle = winTitle;
    this.winValue = winValue;
  }

  /**
   * Same contract as the horizontal binding's inflate: the default component from DataBindingUtil,
   * and root for layout parameters and, with attachToRoot true, as parent.
   */
  @NonNull
  public static ItemLiveopsVerticalViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveopsVerticalViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding that inflateInternal returns is cast to this type, so
    // R.layout.item_liveops_vertical_views must map to a subclass of it.
    return inflateInternal(inflater, R.layout.item_liveops_vertical_views, root, attachToRoot, component);
  }
}
