package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTeamTournamentNewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayoutWithDisableSupport disabledLayout;

  /**
   * firstGroup and secondGroup are ConstraintLayout Groups. Changing a group's visibility applies
   * to every view it references and overrides visibility set on those views individually.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  @NonNull
  public final View separator8;

  @NonNull
  public final View separator9;

  @NonNull
  public final StrikeTextView strikeText;

  /**
   * Fields are sorted lexically, so text10 to text19 sit between text1 and text2. The constructor
   * takes them in numeric order, 1 to 24.
   */
  @NonNull
  public final CydenoTextView text1;

  @NonNull
  public final CydenoTextView text10;

  @NonNull
  public final CydenoTextView text11;

  @NonNull
  public final CydenoTextView text12;

  @NonNull
  public final CydenoTextView text13;

  @NonNull
  public final CydenoTextView text14;

  @NonNull
  public final CydenoTextView text15;

  @NonNull
  public final CydenoTextView text16;

  @NonNull
  public final CydenoTextView text17;

  @NonNull
  public final CydenoTextView text18;

  @NonNull
  public final CydenoTextView text19;

  @NonNull
  public final CydenoTextView text2;

  @NonNull
  public final CydenoTextView text20;

  @NonNull
  public final CydenoTextView text21;

  @NonNull
  public final CydenoTextView text22;

  @NonNull
  public final CydenoTextView text23;

  @NonNull
  public final CydenoTextView text24;

  @NonNull
  public final CydenoTextView text3;

  @NonNull
  public final CydenoTextView text4;

  @NonNull
  public final CydenoTextView text5;

  @NonNull
  public final CydenoTextView text6;

  @NonNull
  public final CydenoTextView text7;

  @NonNull
  public final CydenoTextView text8;

  @NonNull
  public final CydenoTextView text9;

  /**
   * Parameter order does not follow declaration order: footerLayout comes after the icons, then
   * strikeText, the 24 texts and the 9 separators. Runs of same-typed neighbours (icon1 to icon8,
   * text1 to text24, separator1 to separator9) mean a swapped pair still compiles but binds the
   * wrong view.
   */
  public ItemTeamTournamentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton actionButton, ConstraintLayout containerLayout,
      ConstraintLayout contentLayout, ConstraintLayoutWithDisableSupport disabledLayout,
      Group firstGroup, Group secondGroup, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8,
      ConstraintLayout footerLayout, StrikeTextView strikeText, CydenoTextView text1,
      CydenoTextView text2, CydenoTextView text3, CydenoTextView text4, CydenoTextView text5,
      CydenoTextView text6, CydenoTextView text7, CydenoTextView text8, CydenoTextView text9,
      CydenoTextView text10, CydenoTextView text11, CydenoTextView text12, CydenoTextView text13,
      CydenoTextView text14, CydenoTextView text15, CydenoTextView text16, CydenoTextView text17,
      CydenoTextView text18, CydenoTextView text19, CydenoTextView text20, CydenoTextView text21,
      CydenoTextView text22, CydenoTextView text23, CydenoTextView text24, View separator1,
      View separator2, View separator3, View separator4, View separator5, View separator6,
      View separator7, View separator8, View separator9) {
    // _localFieldCount is the number of observable slots that the superclass reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.disabledLayout = disabledLayout;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.footerLayout = footerLayout;
    this.strikeText = strikeText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
  }

  /**
   * Inflates with the default component. root supplies layout params even when attachToRoot is
   * false.
   */
  @NonNull
  public static ItemTeamTournamentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is untyped and handed straight to inflateInternal with layout R.layout.E.
   */
  @Deprecated
  @NonNull
  public static ItemTeamTournamentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamTournamentNewBinding>inflateInternal(inflater, R.layout.E, root, attachToRoot, component);
  }
}
