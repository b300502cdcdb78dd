package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Holds direct references to every view in the single subscription plan item. Each field is final,
 * non-null and set once in the constructor. A view removed from the layout has to be removed here
 * and from the subclass's slot mapping too.
 */
public abstract class ItemSubscriptionPlanSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View badgeBackground;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Group benefitsGroup;

  @NonNull
  public final ImageView benefitIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView durationText;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final GradientTextView subtitleText;

  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final GradientTextView priceText;

  @NonNull
  public final ImageView planLogo;

  @NonNull
  public final GradientTextView benefitText;

  @NonNull
  public final GradientTextView footnoteText;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final GradientTextView originalPriceText;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final View selectionBackground;

  @NonNull
  public final View separatorView;

  @NonNull
  public final GradientTextView discountText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final GradientTextView labelText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final Group selectedCheckGroup;

  @NonNull
  public final ImageView selectedCheckIcon;

  /**
   * Views arrive by position, and this order differs from the field order. The subclass passes
   * array slots in exactly this sequence, so reordering or inserting a parameter hands a view to
   * the wrong field or fails its cast.
   */
  public ItemSubscriptionPlanSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, ImageView planLogo, Barrier priceBarrier, View separatorView,
      GradientTextView titleText, Group discountGroup, GradientTextView subtitleText,
      CydenoTextView durationText, View selectionBackground, GradientTextView priceText,
      View bottomDivider, ConstraintLayout rootLayout, View badgeBackground,
      ImageView arrowIcon, GradientTextView discountText, FrameLayout cardContainer,
      ImageView badgeIcon, GradientTextView originalPriceText, Group benefitsGroup,
      ImageView selectedCheckIcon, View selectionBorder, ImageView ivBackground, Group selectedCheckGroup,
      ImageView benefitIcon, GradientTextView benefitText, View highlightView, Group footerGroup,
      GradientTextView footnoteText, GradientTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.planLogo = planLogo;
    this.priceBarrier = priceBarrier;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.discountGroup = discountGroup;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.selectionBackground = selectionBackground;
    this.priceText = priceText;
    this.bottomDivider = bottomDivider;
    this.rootLayout = rootLayout;
    this.badgeBackground = badgeBackground;
    this.arrowIcon = arrowIcon;
    this.discountText = discountText;
    this.cardContainer = cardContainer;
    this.badgeIcon = badgeIcon;
    this.originalPriceText = originalPriceText;
    this.benefitsGroup = benefitsGroup;
    this.selectedCheckIcon = selectedCheckIcon;
    this.selectionBorder = selectionBorder;
    this.ivBackground = ivBackground;
    this.selectedCheckGroup = selectedCheckGroup;
    this.benefitIcon = benefitIcon;
    this.benefitText = benefitText;
    this.highlightView = highlightView;
    this.footerGroup = footerGroup;
    this.footnoteText = footnoteText;
    this.labelText = labelText;
  }

  /**
   * Inflates with the process-wide default binding component. With attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemSubscriptionPlanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own component. The component is forwarded unchanged to inflation
   * of the plan item layout.
   */
  @Deprecated
  @NonNull
  public static ItemSubscriptionPlanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.w0, root, attachToRoot, component);
  }
}
