/*
 * Holds final references to the tds breakup layout's views and to the bindings of the layouts it
 * includes. Those are three rows of type LayoutTdsBreakupItemBinding and one
 * LayoutTdsBreakupBottomBarBinding. Callers reach an included row's own views through these child
 * bindings. The constructor only stores what it is given; the subclass finds, casts and supplies
 * every argument.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTdsBreakupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final ImageView dottedBackground;

  @NonNull
  public final CydenoTextView disclaimerText;

  @NonNull
  public final CydenoTextView mediumLabel;

  @NonNull
  public final CydenoButton submitButton;

  /**
   * Same type as summaryLayout; in the subclass's mapping only summaryLayout hosts the three
   * included rows.
   */
  @NonNull
  public final LinearLayoutCompat breakupLayout;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final View headerDivider;

  /**
   * Binding of an included row layout, not a view; it has its own views and its own bindings to
   * run.
   */
  @NonNull
  public final LayoutTdsBreakupItemBinding itemOne;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final View topDivider;

  /**
   * Binding of the included bottom bar layout; the view that hosts the include has no field in
   * this class.
   */
  @NonNull
  public final LayoutTdsBreakupBottomBarBinding bottomBarBinding;

  @NonNull
  public final CydenoTextView semiBoldLabel;

  @NonNull
  public final LayoutTdsBreakupItemBinding itemTwo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LayoutTdsBreakupItemBinding itemThree;

  @NonNull
  public final BackButton backArrow;

  /**
   * The three item parameters share a type, as do several View and CydenoTextView parameters.
   * Swapping them compiles but binds the wrong row or view.
   */
  public FragmentTdsBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backArrow, CydenoButton submitButton, View headerDivider,
      LayoutTdsBreakupItemBinding itemOne, LayoutTdsBreakupItemBinding itemTwo,
      LayoutTdsBreakupItemBinding itemThree, LayoutTdsBreakupBottomBarBinding bottomBarBinding,
      CydenoTextView disclaimerText, View topDivider, View middleDivider, ImageView headerBackground,
      View sectionDivider, AppCompatImageView infoIcon, ImageView dottedBackground,
      ScrollView scrollView, LinearLayoutCompat summaryLayout,
      LinearLayoutCompat breakupLayout, CydenoTextView semiBoldLabel, CydenoTextView mediumLabel) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 4, one
    // entry per child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.submitButton = submitButton;
    this.headerDivider = headerDivider;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.bottomBarBinding = bottomBarBinding;
    this.disclaimerText = disclaimerText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.headerBackground = headerBackground;
    this.sectionDivider = sectionDivider;
    this.infoIcon = infoIcon;
    this.dottedBackground = dottedBackground;
    this.scrollView = scrollView;
    this.summaryLayout = summaryLayout;
    this.breakupLayout = breakupLayout;
    this.semiBoldLabel = semiBoldLabel;
    this.mediumLabel = mediumLabel;
  }
}
