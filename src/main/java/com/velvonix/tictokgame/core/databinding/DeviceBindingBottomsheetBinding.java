/*
 * Holds typed, final references to nineteen views of one layout: a Lottie animation, a phone
 * image, a radio group with two radio buttons, three text views, a main button, a step list
 * container, and layout helpers such as barriers, a group and a spacer. The constructor only
 * assigns each parameter to its field, with no lookup or checks.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DeviceBindingBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group bottomButtonGroup;

  @NonNull
  public final CydenoTextView desc;

  @NonNull
  public final Barrier imageBarrier;

  /**
   * The only ConstraintLayout among the fields.
   */
  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final RadioButton sim1;

  @NonNull
  public final RadioButton sim2;

  /**
   * Holds the type RadioGroup; sim1 and sim2 are stored separately as their own fields.
   */
  @NonNull
  public final RadioGroup simGroup;

  @NonNull
  public final CydenoTextView simTitle;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView topChamferImage;

  @NonNull
  public final LinearLayout verificationsSteps;

  /**
   * The only CydenoButton among the fields; the other clickable-looking views are plain Views or
   * ImageViews.
   */
  @NonNull
  public final CydenoButton wbMainButton;

  /**
   * Nineteen views are passed in the order the fields are declared, and several are renamed:
   * bgView, blackShadowView, space, title, vBottomView and vTopChampher. Types repeat: three Views, two Barriers, two
   * RadioButtons, three CydenoTextViews and two ImageViews. A shifted argument in any of these
   * groups still compiles but wires the wrong view.
   */
  public DeviceBindingBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, View bgView, View blackShadowView,
      Barrier bottomBarrier, Group bottomButtonGroup, CydenoTextView desc,
      Barrier imageBarrier, ConstraintLayout parentCL, ImageView phoneImage,
      RadioButton sim1, RadioButton sim2, RadioGroup simGroup,
      CydenoTextView simTitle, Space space, CydenoTextView title, View vBottomView,
      ImageView vTopChampher, LinearLayout verificationsSteps, CydenoButton wbMainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    // bgView becomes backgroundView, blackShadowView shadowView, space spacer, title titleText,
    // vBottomView bottomView and vTopChampher topChamferImage; the other thirteen fields keep
    // their parameter names.
    this.backgroundView = bgView;
    this.shadowView = blackShadowView;
    this.bottomBarrier = bottomBarrier;
    this.bottomButtonGroup = bottomButtonGroup;
    this.desc = desc;
    this.imageBarrier = imageBarrier;
    this.parentCL = parentCL;
    this.phoneImage = phoneImage;
    this.sim1 = sim1;
    this.sim2 = sim2;
    this.simGroup = simGroup;
    this.simTitle = simTitle;
    this.spacer = space;
    this.titleText = title;
    this.bottomView = vBottomView;
    this.topChamferImage = vTopChampher;
    this.verificationsSteps = verificationsSteps;
    this.wbMainButton = wbMainButton;
  }
}
