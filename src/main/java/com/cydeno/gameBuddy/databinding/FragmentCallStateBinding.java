/*
 * Holds final references to every view of the call-state screen, plus three nested player
 * bindings, all handed in through one long constructor by a concrete subclass that finds them by
 * position. The class declares no inflate or bind factory and no layout variables, so an instance
 * is only ever created through that subclass. The references never change after construction.
 * Callers update the screen by reading these public fields directly.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract because the view lookup, dirty-flag tracking and binding pass all live in
 * FragmentCallStateBindingImpl; this class only fixes the set of fields and their types.
 */
public abstract class FragmentCallStateBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton btnEndCall;

  @NonNull
  public final AppCompatButton btnCancelEndCall;

  /**
   * A nested binding object, not a view. It has its own fields and its own rebind cycle, which
   * FragmentCallStateBindingImpl drives from its invalidateAll, hasPendingBindings and
   * executeBindings.
   */
  @NonNull
  public final CallStatePlayerBinding firstPlayer;

  /**
   * Group and Guideline are ConstraintLayout helpers rather than drawn widgets. A Group applies
   * its visibility to the views it references, so hiding this group also hides its member views.
   */
  @NonNull
  public final Group micControlGrp;

  /**
   * Like micControlGrp, changing this group's visibility changes every view the layout lists in
   * it.
   */
  @NonNull
  public final Group endCallGrp;

  @NonNull
  public final View dividerView;

  /**
   * Same type as firstPlayer and thirdPlayer, so only its position in the constructor's arguments
   * tells the three player bindings apart.
   */
  @NonNull
  public final CallStatePlayerBinding secondPlayer;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivSelfMic;

  @NonNull
  public final ImageView ivOpponentMic;

  @NonNull
  public final ImageView ivMinimizeBack;

  /**
   * Lottie animation views. Nothing in this class starts or stops playback, so callers must do
   * that themselves.
   */
  @NonNull
  public final LottieAnimationView lvProfileConnecting;

  @NonNull
  public final LottieAnimationView lvConnectedProfileBorder;

  @NonNull
  public final LottieAnimationView lvProfileBorder;

  /**
   * Another Group: setting its visibility affects all of its referenced views at once.
   */
  @NonNull
  public final Group groupCallerDetails;

  /**
   * A Guideline only positions other views through constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final CallStatePlayerBinding thirdPlayer;

  /**
   * Several text fields are CydenoTextView while their neighbours are plain TextView. The declared
   * type decides which methods callers can use without a cast.
   */
  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final CydenoTextView tvConnectedHost;

  @NonNull
  public final CydenoTextView tvSessionId;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTimerHost;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final CydenoTextView tvTOBActual;

  @NonNull
  public final CydenoTextView tvNameTitle;

  @NonNull
  public final CydenoTextView tvNameActual;

  @NonNull
  public final CydenoTextView tvDOBTitle;

  @NonNull
  public final TextView tvPOBTitle;

  @NonNull
  public final CydenoTextView tvDOBActual;

  @NonNull
  public final CydenoTextView tvTOBTitle;

  @NonNull
  public final TextView tvPOBActual;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final View iconDivider;

  @NonNull
  public final View footerDivider;

  /**
   * Parameter order must match the argument order in the implementing constructor exactly. Many
   * neighbours share a type (CydenoTextView, TextView, View), so swapping two of them still
   * compiles but binds the wrong view.
   */
  public FragmentCallStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton btnEndCall, AppCompatButton btnCancelEndCall,
      CallStatePlayerBinding firstPlayer, Group micControlGrp, Group endCallGrp, View dividerView,
      CallStatePlayerBinding secondPlayer, ImageView ivEndCall, ImageView ivSelfMic,
      ImageView ivOpponentMic, ImageView ivMinimizeBack, LottieAnimationView lvProfileConnecting,
      LottieAnimationView lvConnectedProfileBorder, LottieAnimationView lvProfileBorder, Group groupCallerDetails,
      Guideline centerGuideline, CallStatePlayerBinding thirdPlayer, CydenoTextView tvTitle,
      TextView tvMessage, CydenoTextView tvConnectedHost, CydenoTextView tvSessionId, TextView titleText,
      TextView tvTimerHost, CydenoTextView tvTOBActual, CydenoTextView tvNameTitle,
      CydenoTextView tvNameActual, CydenoTextView tvDOBTitle, TextView tvPOBTitle, CydenoTextView tvDOBActual,
      CydenoTextView tvTOBTitle, TextView tvPOBActual, TextView qualityText, View topDivider,
      View bottomDivider, View leftDivider, View rightDivider, View rowDivider, View iconDivider,
      View footerDivider) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 3, one
    // slot for each nested player binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndCall = btnEndCall;
    this.btnCancelEndCall = btnCancelEndCall;
    this.firstPlayer = firstPlayer;
    this.micControlGrp = micControlGrp;
    this.endCallGrp = endCallGrp;
    this.dividerView = dividerView;
    this.secondPlayer = secondPlayer;
    this.ivEndCall = ivEndCall;
    this.ivSelfMic = ivSelfMic;
    this.ivOpponentMic = ivOpponentMic;
    this.ivMinimizeBack = ivMinimizeBack;
    this.lvProfileConnecting = lvProfileConnecting;
    this.lvConnectedProfileBorder = lvConnectedProfileBorder;
    this.lvProfileBorder = lvProfileBorder;
    this.groupCallerDetails = groupCallerDetails;
    this.centerGuideline = centerGuideline;
    // thirdPlayer arrives after the view arguments that follow secondPlayer, so the three player
    // bindings are not adjacent in the parameter list.
    this.thirdPlayer = thirdPlayer;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvConnectedHost = tvConnectedHost;
    this.tvSessionId = tvSessionId;
    this.titleText = titleText;
    this.tvTimerHost = tvTimerHost;
    this.timerView = tvTimerHost;
    this.timerLabel = tvTimerHost;
    this.tvTOBActual = tvTOBActual;
    this.tvNameTitle = tvNameTitle;
    this.tvNameActual = tvNameActual;
    this.tvDOBTitle = tvDOBTitle;
    this.tvPOBTitle = tvPOBTitle;
    this.tvDOBActual = tvDOBActual;
    this.tvTOBTitle = tvTOBTitle;
    this.tvPOBActual = tvPOBActual;
    this.qualityText = qualityText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.rowDivider = rowDivider;
    this.iconDivider = iconDivider;
    this.footerDivider = footerDivider;
  }
}
