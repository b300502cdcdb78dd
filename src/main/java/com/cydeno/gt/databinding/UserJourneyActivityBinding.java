/*
 * Holds nine views of a user journey screen as final fields, each assigned once by the constructor
 * from views the implementation class resolves. UserJourneyActivityBindingImpl passes its root as
 * bodyLayout and styles titleText and descriptionText.
 */
package com.cydeno.gt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class UserJourneyActivityBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton btn;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final GradientTextView descriptionText;

  /**
   * Arguments map to fields by position only. headerLayout and bodyLayout are both
   * ConstraintLayouts, and ivBack and ivBackground are both ImageViews, so swapping either pair
   * still compiles and attaches the wrong view.
   */
  public UserJourneyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton btn, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      CardView cardView, ImageView ivBack, ImageView ivBackground, LinearLayout tabBar,
      CydenoTextView titleText, GradientTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.tabBar = tabBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
