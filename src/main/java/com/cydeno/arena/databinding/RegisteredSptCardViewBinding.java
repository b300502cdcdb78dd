package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds references to the views of R.layout.registered_spt_card_view. All fields are final, non-null and set once in the
 * constructor.
 */
public abstract class RegisteredSptCardViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final CydenoTextView infoText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final LinearLayoutCompat leftContainer;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * This is the root view (slot 0 in the subclass). The binding is stored on it through
   * setRootTag.
   */
  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final LinearLayoutCompat footerContainer;

  @NonNull
  public final AppCompatImageView trophyIcon;

  /**
   * Its text is reset from a string resource on every full rebind in the subclass.
   */
  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final CydenoTextView playersText;

  @NonNull
  public final AppCompatImageView countIcon;

  @NonNull
  public final StrikeTextView strikePriceText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as ConstraintLayoutWithDisableSupport, so the object passed in must be that class.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport disableableLayout;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final View middleSpacer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View leftSpacer;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View separator;

  /**
   * Fed a fixed asset path on every full rebind, as is reminderBackground.
   */
  @NonNull
  public final View joinedBackground;

  @NonNull
  public final View reminderBackground;

  @NonNull
  public final GradientTextView primaryGradientText;

  @NonNull
  public final GradientTextView secondaryGradientText;

  @NonNull
  public final CydenoTextView step3Text;

  @NonNull
  public final CydenoTextView step2Text;

  @NonNull
  public final CydenoTextView step1Text;

  /**
   * Fed a fixed asset path on every full rebind, as is peopleIcon.
   */
  @NonNull
  public final CydenoTextView stepsIcon;

  @NonNull
  public final CydenoTextView peopleIcon;

  @NonNull
  public final CydenoTextView label2Text;

  @NonNull
  public final CydenoTextView label4Text;

  @NonNull
  public final CydenoTextView label3Text;

  @NonNull
  public final CydenoTextView label1Text;

  /**
   * Parameter order differs from field order. It is a positional contract with the call in
   * RegisteredSptCardViewBindingImpl. Many neighbours share a type (View, CydenoTextView,
   * AppCompatImageView), so swapping two still compiles but binds the wrong views.
   */
  public RegisteredSptCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView badgeIcon, View cardDivider,
      CydenoTextView infoText, Group detailsGroup, View topSpacer, View middleSpacer,
      CydenoTextView headerText, GradientTextView primaryGradientText, View firstDivider,
      View secondDivider, AppCompatImageView leftIcon, View leftSpacer,
      LinearLayoutCompat infoContainer, AppCompatImageView rightIcon,
      GradientTextView secondaryGradientText, LinearLayoutCompat headerContainer,
      CydenoTextView playersText, LinearLayoutCompat leftContainer,
      StrikeTextView strikePriceText, AppCompatImageView trophyIcon, AppCompatImageView arrowIcon,
      AppCompatImageView countIcon, View joinedBackground, ConstraintLayout contentLayout,
      View infoDivider, View topDivider, ConstraintLayoutWithDisableSupport disableableLayout,
      CydenoTextView titleText, CydenoTextView subtitleText, CydenoTextView label1Text,
      CydenoTextView label2Text, View bottomDivider, LinearLayoutCompat footerContainer,
      CydenoTextView label3Text, View separator, CydenoTextView stepsIcon,
      CydenoTextView step1Text, CydenoTextView step2Text, CydenoTextView step3Text,
      CydenoTextView priceText, CydenoTextView peopleIcon, CydenoTextView label4Text,
      View reminderBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.badgeIcon = badgeIcon;
    this.infoContainer = infoContainer;
    this.infoText = infoText;
    this.leftIcon = leftIcon;
    this.leftContainer = leftContainer;
    this.rightIcon = rightIcon;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.footerContainer = footerContainer;
    this.trophyIcon = trophyIcon;
    this.priceText = priceText;
    this.playersText = playersText;
    this.countIcon = countIcon;
    this.strikePriceText = strikePriceText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsGroup = detailsGroup;
    this.contentLayout = contentLayout;
    this.disableableLayout = disableableLayout;
    this.cardDivider = cardDivider;
    this.topSpacer = topSpacer;
    this.middleSpacer = middleSpacer;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.leftSpacer = leftSpacer;
    this.infoDivider = infoDivider;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.separator = separator;
    this.joinedBackground = joinedBackground;
    this.reminderBackground = reminderBackground;
    this.primaryGradientText = primaryGradientText;
    this.secondaryGradientText = secondaryGradientText;
    this.step3Text = step3Text;
    this.step2Text = step2Text;
    this.step1Text = step1Text;
    this.stepsIcon = stepsIcon;
    this.peopleIcon = peopleIcon;
    this.label2Text = label2Text;
    this.label4Text = label4Text;
    this.label3Text = label3Text;
    this.label1Text = label1Text;
  }

  @NonNull
  public static RegisteredSptCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisteredSptCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.registered_spt_card_view inflates to a RegisteredSptCardViewBinding.
    return (RegisteredSptCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.registered_spt_card_view,
        root, attachToRoot, component);
  }
}
