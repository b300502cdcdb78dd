/*
 * Holds the views of a boot-selection screen layout so that screen code can reach them, and passes
 * the binding component, root view and count of observed fields up to ViewDataBinding. It keeps
 * one final reference per view. Three of these references are bindings of included layouts (error,
 * progress and loading), so the views inside them are reached through those child bindings.
 * BootSectionGcdBindingImpl finds each view in the inflated hierarchy and hands it to the
 * constructor. After that the fields never change.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.compoundViews.GenericNudgeButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds no binding logic. Dirty tracking, view lookup and rebinding all live in
 * BootSectionGcdBindingImpl.
 */
public abstract class BootSectionGcdBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view. BootSectionGcdBindingImpl observes it as local field 2,
   * and a change in it sets dirty bit 0x4.
   */
  @NonNull
  public final GcdAssetDownloadErrorViewBinding assetDownloadErrorView;

  @NonNull
  public final GcdAssetDownloadProgressViewBinding assetDownloadProgressView;

  /**
   * As a ConstraintLayout Barrier, its position follows the edge of the views it references, so
   * views constrained to it move with them.
   */
  @NonNull
  public final Barrier bootAndPracticeModeBarrier;

  /**
   * This child binding is observed as local field 0, and a change in it sets dirty bit 0x1.
   */
  @NonNull
  public final GcdLoadingStateBottomViewBinding bootSectionLoadingView;

  @NonNull
  public final ConstraintLayout bootsView;

  @NonNull
  public final CydenoButton btPlayGame;

  @NonNull
  public final CheckBox cbTermAndCondition;

  @NonNull
  public final ImageView infoStripPointer;

  @NonNull
  public final TextView infoStripToolTip;

  @NonNull
  public final LinearLayout infoStrips;

  @NonNull
  public final FrameLayout practicePlayContainer;

  @NonNull
  public final RecyclerView rvBootList;

  /**
   * As a ConstraintLayout Group, a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group signUpNudgeGroup;

  @NonNull
  public final GenericNudgeButton signupNudge;

  @NonNull
  public final View signupNudgeSeparatorLeftLine;

  @NonNull
  public final View signupNudgeSeparatorRightLine;

  @NonNull
  public final CydenoTextView signupNudgeSeparatorText;

  @NonNull
  public final CydenoTextView tvBootTitle;

  @NonNull
  public final CydenoTextView tvTnC;

  public BootSectionGcdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GcdAssetDownloadErrorViewBinding assetDownloadErrorView,
      GcdAssetDownloadProgressViewBinding assetDownloadProgressView, Barrier bootAndPracticeModeBarrier,
      GcdLoadingStateBottomViewBinding bootSectionLoadingView, ConstraintLayout bootsView,
      CydenoButton btPlayGame, CheckBox cbTermAndCondition, ImageView infoStripPointer,
      TextView infoStripToolTip, LinearLayout infoStrips, FrameLayout practicePlayContainer,
      RecyclerView rvBootList, Group signUpNudgeGroup, GenericNudgeButton signupNudge,
      View signupNudgeSeparatorLeftLine, View signupNudgeSeparatorRightLine,
      CydenoTextView signupNudgeSeparatorText, CydenoTextView tvBootTitle, CydenoTextView tvTnC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDownloadErrorView = assetDownloadErrorView;
    this.assetDownloadProgressView = assetDownloadProgressView;
    this.bootAndPracticeModeBarrier = bootAndPracticeModeBarrier;
    this.bootSectionLoadingView = bootSectionLoadingView;
    this.bootsView = bootsView;
    this.btPlayGame = btPlayGame;
    this.cbTermAndCondition = cbTermAndCondition;
    this.infoStripPointer = infoStripPointer;
    this.infoStripToolTip = infoStripToolTip;
    this.infoStrips = infoStrips;
    this.practicePlayContainer = practicePlayContainer;
    this.rvBootList = rvBootList;
    this.signUpNudgeGroup = signUpNudgeGroup;
    this.signupNudge = signupNudge;
    this.signupNudgeSeparatorLeftLine = signupNudgeSeparatorLeftLine;
    this.signupNudgeSeparatorRightLine = signupNudgeSeparatorRightLine;
    this.signupNudgeSeparatorText = signupNudgeSeparatorText;
    this.tvBootTitle = tvBootTitle;
    this.tvTnC = tvTnC;
  }
}
