/*
 * Abstract binding for the redeem screen. It exposes twenty-seven members as public final fields:
 * text views, images, containers, a scroll view, a group and two nested bindings for included
 * layouts. The concrete subclass finds each one in the view tree and passes it through the single
 * constructor, which stores it unchanged. Callers reach the included layouts' own views through
 * those nested bindings, not through fields here.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.databinding.InputEditTextViewBinding;
import com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentRedeemBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CydenoTextView bonusAmount;

  @NonNull
  public final CydenoTextView bonusInWalletText;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so changing
   * it changes all of them at once.
   */
  @NonNull
  public final Group bonusPerLevelGroup;

  @NonNull
  public final CydenoTextView bonusPerLevelText;

  /**
   * The subclass sets neither text nor font on this view, unlike most text views here. It is a
   * separate view from cashoutButton.
   */
  @NonNull
  public final CydenoTextView cashOutButtonText;

  @NonNull
  public final View cashOutTrapeziumDrawable;

  @NonNull
  public final CydenoTextView cashOutVipPointsText;

  @NonNull
  public final CydenoButton cashoutButton;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final View levelWiseBenefitsView;

  @NonNull
  public final HorizontalScrollView levelsScrollView;

  @NonNull
  public final ImageView loyaltyLevel;

  @NonNull
  public final CydenoTextView maxWarningText;

  @NonNull
  public final ImageView openViewIcon;

  /**
   * A binding of an included layout, not a view. The subclass registers it as a child, so this
   * binding's invalidation and binding passes also reach it.
   */
  @NonNull
  public final OverlayLayoutBinding overlayProgress;

  @NonNull
  public final LinearLayout scrollViewLayout;

  @NonNull
  public final View topBackground;

  @NonNull
  public final CydenoTextView viewConversionText;

  @NonNull
  public final CydenoTextView vipPointsBalanceText;

  @NonNull
  public final CardView vipPointsCardLayout;

  /**
   * In the subclass's include table this container hosts the layout bound by vipPointsUserInput.
   */
  @NonNull
  public final ConstraintLayout vipPointsConstraintLayout;

  @NonNull
  public final LinearLayout vipPointsHistoryBackground;

  @NonNull
  public final ImageView vipPointsHistoryImage;

  @NonNull
  public final CydenoTextView vipPointsHistoryText;

  @NonNull
  public final CydenoTextView vipPointsText;

  /**
   * Also an included-layout binding, registered as a child the same way as overlayProgress.
   */
  @NonNull
  public final InputEditTextViewBinding vipPointsUserInput;

  /**
   * Parameters are positional, and many of them share a type. Swapping two CydenoTextView arguments
   * still compiles but wires the wrong view to the field.
   */
  public FragmentRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, CydenoTextView bonusAmount, CydenoTextView bonusInWalletText,
      Group bonusPerLevelGroup, CydenoTextView bonusPerLevelText, CydenoTextView cashOutButtonText,
      View cashOutTrapeziumDrawable, CydenoTextView cashOutVipPointsText, CydenoButton cashoutButton,
      ImageView diamondIcon, View levelWiseBenefitsView, HorizontalScrollView levelsScrollView,
      ImageView loyaltyLevel, CydenoTextView maxWarningText, ImageView openViewIcon,
      OverlayLayoutBinding overlayProgress, LinearLayout scrollViewLayout, View topBackground,
      CydenoTextView viewConversionText, CydenoTextView vipPointsBalanceText,
      CardView vipPointsCardLayout, ConstraintLayout vipPointsConstraintLayout,
      LinearLayout vipPointsHistoryBackground, ImageView vipPointsHistoryImage,
      CydenoTextView vipPointsHistoryText, CydenoTextView vipPointsText,
      InputEditTextViewBinding vipPointsUserInput) {
    // The count of observed local fields; the subclass passes 2, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bonusAmount = bonusAmount;
    this.bonusInWalletText = bonusInWalletText;
    this.bonusPerLevelGroup = bonusPerLevelGroup;
    this.bonusPerLevelText = bonusPerLevelText;
    this.cashOutButtonText = cashOutButtonText;
    this.cashOutTrapeziumDrawable = cashOutTrapeziumDrawable;
    this.cashOutVipPointsText = cashOutVipPointsText;
    this.cashoutButton = cashoutButton;
    this.diamondIcon = diamondIcon;
    this.levelWiseBenefitsView = levelWiseBenefitsView;
    this.levelsScrollView = levelsScrollView;
    this.loyaltyLevel = loyaltyLevel;
    this.maxWarningText = maxWarningText;
    this.openViewIcon = openViewIcon;
    this.overlayProgress = overlayProgress;
    this.scrollViewLayout = scrollViewLayout;
    this.topBackground = topBackground;
    this.viewConversionText = viewConversionText;
    this.vipPointsBalanceText = vipPointsBalanceText;
    this.vipPointsCardLayout = vipPointsCardLayout;
    this.vipPointsConstraintLayout = vipPointsConstraintLayout;
    this.vipPointsHistoryBackground = vipPointsHistoryBackground;
    this.vipPointsHistoryImage = vipPointsHistoryImage;
    this.vipPointsHistoryText = vipPointsHistoryText;
    this.vipPointsText = vipPointsText;
    this.vipPointsUserInput = vipPointsUserInput;
  }

}
