package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.arena.R;
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.CurvedTrapeziumView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds references to the views of R.layout.single_entry_mega_card_view. All fields are final, non-null and set once in the
 * constructor.
 */
public abstract class SingleEntryMegaCardViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final LinearLayoutCompat leftContainer;

  @NonNull
  public final LinearLayoutCompat footerContainer;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final FrameLayout trapeziumContainer;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final CydenoTextView detailText;

  @NonNull
  public final CydenoTextView label1Text;

  @NonNull
  public final CydenoTextView label2Text;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group rightGroup;

  @NonNull
  public final StrikeTextView strikePriceText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as ConstraintLayoutWithDisableSupport, so the object passed in must be that class.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport disableableLayout;

  /**
   * The object passed in must be a CurvedTrapeziumView, or the subclass cast fails on
   * construction.
   */
  @NonNull
  public final CurvedTrapeziumView curvedTrapezium;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View separator;

  @NonNull
  public final View leftSpacer;

  @NonNull
  public final View rightSpacer;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final GradientTextView primaryGradientText;

  @NonNull
  public final GradientTextView primaryGradientLabel;

  @NonNull
  public final GradientTextView secondaryGradientLabel;

  /**
   * Views arrive by position in this order, which differs from the field order. There are seven
   * View, six CydenoTextView, five AppCompatImageView and three GradientTextView arguments, so a
   * reordered call still compiles but binds the wrong views. The caller's arguments must move in
   * step with any change here.
   */
  public SingleEntryMegaCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, View topDivider, CydenoTextView titleText,
      View bottomDivider, FrameLayout trapeziumContainer, GradientTextView primaryGradientText,
      CurvedTrapeziumView curvedTrapezium, AppCompatImageView badgeImage, View firstDivider,
      ConstraintLayout contentLayout, View leftSpacer, View rightSpacer,
      LinearLayoutCompat leftContainer, Group rightGroup, CydenoTextView label1Text,
      CydenoTextView label2Text, StrikeTextView strikePriceText, CydenoTextView priceText,
      AppCompatImageView leftIcon, AppCompatImageView centerIcon, AppCompatImageView rightIcon,
      LinearLayoutCompat footerContainer, View separator,
      ConstraintLayoutWithDisableSupport disableableLayout, GradientTextView primaryGradientLabel,
      GradientTextView secondaryGradientLabel, View bottomSpacer, CydenoTextView subtitleText,
      CydenoTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    this.trapeziumContainer = trapeziumContainer;
    this.primaryGradientText = primaryGradientText;
    this.curvedTrapezium = curvedTrapezium;
    this.badgeImage = badgeImage;
    this.firstDivider = firstDivider;
    this.contentLayout = contentLayout;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
    this.leftContainer = leftContainer;
    this.rightGroup = rightGroup;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.strikePriceText = strikePriceText;
    this.priceText = priceText;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.footerContainer = footerContainer;
    this.separator = separator;
    this.disableableLayout = disableableLayout;
    this.primaryGradientLabel = primaryGradientLabel;
    this.secondaryGradientLabel = secondaryGradientLabel;
    this.bottomSpacer = bottomSpacer;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static SingleEntryMegaCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleEntryMegaCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.single_entry_mega_card_view inflates to a SingleEntryMegaCardViewBinding.
    return (SingleEntryMegaCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_entry_mega_card_view,
        root, attachToRoot, component);
  }
}
