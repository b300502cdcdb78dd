package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.databinding.FragmentKycStripBinding;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.utils.compoundViews.AddCashButtonView;

/**
 * Views of the add-cash screen. kycStripView is a nested binding, not a View, and has its own
 * pending state and rebinds.
 */
public abstract class FragmentAddCashBinding extends ViewDataBinding {
  @NonNull
  public final AddCashButtonView addCashButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FragmentKycStripBinding kycStripView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitle;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView noteText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Parameter order must match the casts in FragmentAddCashBindingImpl. Many arguments share a
   * type (five CydenoTextViews, three ConstraintLayouts, two RecyclerViews, several Views), so a
   * swap compiles but binds the wrong view.
   */
  public FragmentAddCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddCashButtonView addCashButton, FrameLayout frameLayout,
      FragmentKycStripBinding kycStripView, ConstraintLayout layoutContent,
      ConstraintLayout layoutFooter, BackButton backButton, ImageView imageView,
      ConstraintLayout layoutHeader, RecyclerView recyclerView, RelativeLayout relativeLayout,
      RecyclerView secondRecyclerView, ScrollView scrollView, View separator,
      LinearLayout linearLayout, CydenoTextView titleText, CydenoTextView subtitle,
      CydenoTextView headerText, CydenoTextView descriptionText, CydenoTextView noteText,
      View dividerOne, View dividerTwo, View dividerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCashButton = addCashButton;
    this.frameLayout = frameLayout;
    this.kycStripView = kycStripView;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.backButton = backButton;
    this.imageView = imageView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.scrollView = scrollView;
    this.separator = separator;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.headerText = headerText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }
}
