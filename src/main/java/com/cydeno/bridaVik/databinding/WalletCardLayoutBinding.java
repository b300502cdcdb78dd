/*
 * Declares the binding for a wallet card layout. It exposes 27 views as final fields: buttons,
 * amount and label texts, icons, separators, a promo Group and the main ConstraintLayout. The
 * inflate methods inflate R.layout.Y1 through the data binding library, which builds the concrete
 * subclass. That subclass supplies every view to the constructor in its fixed parameter order.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class WalletCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton addCashBtn;

  /**
   * A plain View, separate from addCashBtn, so the two are passed and held independently.
   */
  @NonNull
  public final View addCashView;

  /**
   * One of the two StrokeTextViews. The other is unplayedAddAmount, and the two can be swapped
   * silently in the constructor.
   */
  @NonNull
  public final StrokeTextView bonusAddAmount;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final ImageView unplayedIcon;

  @NonNull
  public final CydenoButton withdrawBtn;

  @NonNull
  public final CydenoTextView goldUserWinnings;

  @NonNull
  public final CydenoTextView labelFive;

  @NonNull
  public final CydenoTextView labelThree;

  /**
   * Three separators of the same plain View type. Their top, middle and bottom roles rest only on
   * argument position.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final View separatorBottom;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility and elevation to the
   * views it references.
   */
  @NonNull
  public final Group promoCoinsGroup;

  @NonNull
  public final CydenoTextView labelOne;

  @NonNull
  public final CydenoTextView labelTwo;

  @NonNull
  public final CydenoTextView goldUserCashBonus;

  @NonNull
  public final CydenoTextView goldUserUnPlayedMoney;

  @NonNull
  public final CydenoTextView labelFour;

  @NonNull
  public final StrokeTextView unplayedAddAmount;

  @NonNull
  public final ImageView cashBonusInfoIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * AppCompatImageView extends ImageView, so this value would also fit any ImageView parameter.
   * Its type alone does not catch it landing in one of those slots.
   */
  @NonNull
  public final AppCompatImageView walletArrow;

  @NonNull
  public final View walletArrowView;

  /**
   * The only ConstraintLayout parameter. Swapping it with any other argument fails to compile,
   * unlike most fields here.
   */
  @NonNull
  public final ConstraintLayout walletMainLayout;

  @NonNull
  public final ImageView winningsIcon;

  @NonNull
  public final ImageView statusIcon;

  /**
   * The third CydenoButton, after addCashBtn and withdrawBtn.
   */
  @NonNull
  public final CydenoButton earnBonusBtn;

  /**
   * All arguments are positional, and many share a type. There are three CydenoButtons, eight
   * CydenoTextViews, five plain Views, six ImageViews and two StrokeTextViews. Swapping two of the
   * same type compiles but binds the wrong view, so the order must stay in step with the subclass
   * that passes them.
   */
  public WalletCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton addCashBtn, View addCashView, StrokeTextView bonusAddAmount, ImageView bonusIcon,
      ImageView unplayedIcon, CydenoButton withdrawBtn, CydenoTextView goldUserWinnings,
      CydenoTextView labelFive, CydenoTextView labelThree, View separatorTop,
      View separatorMiddle, View separatorBottom, Group promoCoinsGroup, CydenoTextView labelOne,
      CydenoTextView labelTwo, CydenoTextView goldUserCashBonus, CydenoTextView goldUserUnPlayedMoney,
      CydenoTextView labelFour, StrokeTextView unplayedAddAmount, ImageView cashBonusInfoIcon, ImageView arrowIcon,
      AppCompatImageView walletArrow, View walletArrowView, ConstraintLayout walletMainLayout,
      ImageView winningsIcon, ImageView statusIcon, CydenoButton earnBonusBtn) {
    // super runs first, as Java requires. The final fields are then each assigned once, in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCashBtn = addCashBtn;
    this.addCashView = addCashView;
    this.bonusAddAmount = bonusAddAmount;
    this.bonusIcon = bonusIcon;
    this.unplayedIcon = unplayedIcon;
    this.withdrawBtn = withdrawBtn;
    this.goldUserWinnings = goldUserWinnings;
    this.labelFive = labelFive;
    this.labelThree = labelThree;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.promoCoinsGroup = promoCoinsGroup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.goldUserCashBonus = goldUserCashBonus;
    this.goldUserUnPlayedMoney = goldUserUnPlayedMoney;
    this.labelFour = labelFour;
    this.unplayedAddAmount = unplayedAddAmount;
    this.cashBonusInfoIcon = cashBonusInfoIcon;
    this.arrowIcon = arrowIcon;
    this.walletArrow = walletArrow;
    this.walletArrowView = walletArrowView;
    this.walletMainLayout = walletMainLayout;
    this.winningsIcon = winningsIcon;
    this.statusIcon = statusIcon;
    this.earnBonusBtn = earnBonusBtn;
  }

  @NonNull
  public static WalletCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.Y1 and returns its binding cast to this type. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.Y1, root, attachToRoot, component);
  }
}
