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
 * Binding for R.layout.mega_tournament_card_view. It holds 36 views, each final and set once, in
 * the constructor.
 */
public abstract class MegaTournamentCardViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final View bgView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View cardFrame;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final GradientTextView priceText;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final View timerBackground;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayoutCompat prizeContainer;

  @NonNull
  public final AppCompatImageView prizeIcon;

  @NonNull
  public final GradientTextView prizeText;

  @NonNull
  public final View prizeBackground;

  @NonNull
  public final LinearLayoutCompat entryContainer;

  @NonNull
  public final Group entryGroup;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final CydenoTextView playersText;

  @NonNull
  public final StrikeTextView strikePriceText;

  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final ConstraintLayoutWithDisableSupport disableableLayout;

  @NonNull
  public final GradientTextView titleGradientText;

  @NonNull
  public final GradientTextView subtitleGradientText;

  @NonNull
  public final CydenoTextView startsInText;

  @NonNull
  public final CydenoTextView endsInText;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayoutCompat countdownContainer;

  @NonNull
  public final CydenoTextView countdownText;

  @NonNull
  public final CydenoTextView dateText;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final CydenoTextView extraText;

  /**
   * Takes 36 positional view parameters, which must follow the cast order in
   * MegaTournamentCardViewBindingImpl. Many share a type, such as View, CydenoTextView,
   * AppCompatImageView and GradientTextView. A misordered pair still compiles but binds the wrong
   * view.
   */
  public MegaTournamentCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgImage, View bgView, CydenoTextView titleText,
      View cardFrame, LinearLayoutCompat infoContainer, GradientTextView priceText,
      View priceDivider, View timerBackground, AppCompatImageView timerIcon, View progressBackground,
      ConstraintLayout bottomContainer, View bottomDivider, LinearLayoutCompat prizeContainer,
      AppCompatImageView prizeIcon, GradientTextView prizeText, View prizeBackground,
      LinearLayoutCompat entryContainer, Group entryGroup, CydenoTextView entryFeeText,
      CydenoTextView playersText, StrikeTextView strikePriceText, CydenoTextView rankText,
      AppCompatImageView coinIcon, AppCompatImageView arrowIcon, AppCompatImageView lockIcon,
      ConstraintLayoutWithDisableSupport disableableLayout, GradientTextView titleGradientText,
      GradientTextView subtitleGradientText, CydenoTextView startsInText, CydenoTextView endsInText,
      View separator, LinearLayoutCompat countdownContainer, CydenoTextView countdownText,
      CydenoTextView dateText, CydenoTextView timeText, CydenoTextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.bgView = bgView;
    this.titleText = titleText;
    this.cardFrame = cardFrame;
    this.infoContainer = infoContainer;
    this.priceText = priceText;
    this.priceDivider = priceDivider;
    this.timerBackground = timerBackground;
    this.timerIcon = timerIcon;
    this.progressBackground = progressBackground;
    this.bottomContainer = bottomContainer;
    this.bottomDivider = bottomDivider;
    this.prizeContainer = prizeContainer;
    this.prizeIcon = prizeIcon;
    this.prizeText = prizeText;
    this.prizeBackground = prizeBackground;
    this.entryContainer = entryContainer;
    this.entryGroup = entryGroup;
    this.entryFeeText = entryFeeText;
    this.playersText = playersText;
    this.strikePriceText = strikePriceText;
    this.rankText = rankText;
    this.coinIcon = coinIcon;
    this.arrowIcon = arrowIcon;
    this.lockIcon = lockIcon;
    this.disableableLayout = disableableLayout;
    this.titleGradientText = titleGradientText;
    this.subtitleGradientText = subtitleGradientText;
    this.startsInText = startsInText;
    this.endsInText = endsInText;
    this.separator = separator;
    this.countdownContainer = countdownContainer;
    this.countdownText = countdownText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.extraText = extraText;
  }

  /**
   * With attachToRoot false, the caller adds the view, and root only supplies layout params.
   */
  @NonNull
  public static MegaTournamentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The three-argument form passes DataBindingUtil.getDefaultComponent()
   * here.
   */
  @Deprecated
  @NonNull
  public static MegaTournamentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MegaTournamentCardViewBinding>inflateInternal(inflater, R.layout.mega_tournament_card_view, root, attachToRoot, component);
  }
}
