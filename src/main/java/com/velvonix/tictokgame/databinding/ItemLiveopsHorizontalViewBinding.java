/*
 * Gives typed access to every view of the horizontal live-ops item layout and creates that binding
 * from a LayoutInflater. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_liveops_horizontal_view. The subclass it yields,
 * ItemLiveopsHorizontalViewBindingImpl, finds the views and passes them to this constructor in its
 * fixed parameter order. Each field is final and set once there, so a binding stays tied to the
 * views it was created with. Timer, coin and progress views sit here directly as plain fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

/**
 * Abstract because only a subclass that has located the views can supply them; callers use this
 * type and read its public fields.
 */
public abstract class ItemLiveopsHorizontalViewBinding extends ViewDataBinding {
  @NonNull
  public final StrokeStrikeTextVIew amountDiscount;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View bgCoin;

  @NonNull
  public final View bgStrikeAmount;

  @NonNull
  public final View bgTimer;

  /**
   * A text view that the Impl treats as an image holder: each full rebind sets its background from
   * a remote coin image, and coinImage2 receives the same image.
   */
  @NonNull
  public final CydenoTextView coinImage;

  @NonNull
  public final CydenoTextView coinImage2;

  @NonNull
  public final StrokeStrikeTextVIew coinValue;

  @NonNull
  public final CydenoTextView cta;

  @NonNull
  public final StrokeTextView deposit1PlusSign;

  @NonNull
  public final StrokeTextView deposit2PlusSign;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * deposit views can be shown or hidden together. The other Group fields work the same way.
   */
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
  public final CydenoTextView discountPercent;

  /**
   * The Impl sets its image source from a remote path on each full rebind.
   */
  @NonNull
  public final AppCompatImageView flashCouponIcon;

  @NonNull
  public final Group groupLeaderboard;

  @NonNull
  public final ImageView loyaltyBigImage;

  @NonNull
  public final Group loyaltyCardGroup;

  @NonNull
  public final StrokeTextView missionValue;

  @NonNull
  public final GradientTextView moneyValue;

  @NonNull
  public final Group offerGroupIds;

  /**
   * The layout's root view, which the Impl takes from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressBarTextIcon;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final StrokeTextView progressText;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final CydenoTextView rankValue;

  @NonNull
  public final ShapeShimmerDrawable shimmerView;

  @NonNull
  public final StrokeStrikeTextVIew strikeAmount;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final View whiteOverlay;

  @NonNull
  public final CydenoTextView winTitle;

  @NonNull
  public final StrokeStrikeTextVIew winValue;

  /**
   * Stores each view exactly as passed, without null checks. Arguments match by position, so a
   * caller that swaps two views of one type, for example depositValue1 and depositValue2, still
   * compiles but wires each field to the other view.
   */
  public ItemLiveopsHorizontalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrokeStrikeTextVIew amountDiscount, ImageView background, View bgCoin,
      View bgStrikeAmount, View bgTimer, CydenoTextView coinImage, CydenoTextView coinImage2,
      StrokeStrikeTextVIew coinValue, CydenoTextView cta, StrokeTextView deposit1PlusSign,
      StrokeTextView deposit2PlusSign, Group depositGroup, ImageView depositImage1,
      ImageView depositImage2, ImageView depositImage3, StrokeTextView depositValue1,
      StrokeTextView depositValue2, StrokeTextView depositValue3, Group discountCouponGroup,
      CydenoTextView discountPercent, AppCompatImageView flashCouponIcon, Group groupLeaderboard,
      ImageView loyaltyBigImage, Group loyaltyCardGroup, StrokeTextView missionValue,
      GradientTextView moneyValue, Group offerGroupIds, ConstraintLayout parent,
      ProgressBar progressBar, ImageView progressBarTextIcon, ImageView progressIcon,
      StrokeTextView progressText, ImageView rankImage, TextView rankTitle,
      CydenoTextView rankValue, ShapeShimmerDrawable shimmerView, StrokeStrikeTextVIew strikeAmount,
      ImageView timerIcon, CydenoTextView timerText, View whiteOverlay, CydenoTextView winTitle,
      StrokeStrikeTextVIew winValue) {
    // _localFieldCount sizes the parent's table of observed fields; the Impl passes 0 because it
    // observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDiscount = amountDiscount;
    this.background = background;
    this.bgCoin = bgCoin;
    this.bgStrikeAmount = bgStrikeAmount;
    this.bgTimer = bgTimer;
    this.coinImage = coinImage;
    this.coinImage2 = coinImage2;
    this.coinValue = coinValue;
    this.cta = cta;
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
    this.flashCouponIcon = flashCouponIcon;
    this.groupLeaderboard = groupLeaderboard;
    this.loyaltyBigImage = loyaltyBigImage;
    this.loyaltyCardGroup = loyaltyCardGroup;
    this.missionValue = missionValue;
    this.moneyValue = moneyValue;
    this.offerGroupIds = offerGroupIds;
    this.parent = parent;
    this.progressBar = progressBar;
    this.progressBarTextIcon = progressBarTextIcon;
    this.progressIcon = progressIcon;
    this.progressText = progressText;
    this.rankImage = rankImage;
    this.rankTitle = rankTitle;
    this.rankValue = rankValue;
    this.shimmerView = shimmerView;
    this.strikeAmount = strikeAmount;
    this.timerIcon = timerIcon;
    this.timerText = timerText;
    this.whiteOverlay = whiteOverlay;
    this.winTitle = winTitle;
    this.winValue = winValue;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ItemLiveopsHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument form delegates here.
   */
  @Deprecated
  @NonNull
  public static ItemLiveopsHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding framework and casts the result
    // to this type, so the layout id must be one whose binding class extends this one.
    return inflateInternal(inflater, R.layout.item_liveops_horizontal_view, root, attachToRoot, component);
  }
}
