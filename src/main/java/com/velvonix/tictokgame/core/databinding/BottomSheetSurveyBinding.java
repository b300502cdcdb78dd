/*
 * Holds typed, final references to eleven views of one layout: a barrier, a container, a form
 * frame, two images, a video player view, three text views and two plain views. The subclass looks
 * the views up and passes them to the constructor, which only assigns them to fields with no
 * checks or behavior of its own.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BottomSheetSurveyBinding extends ViewDataBinding {
  /**
   * Set by the subclass from slot 8 of its bindings array.
   */
  @NonNull
  public final Barrier mediaBarrier;

  /**
   * The root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout genericFormFrame;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final AppCompatImageView titleIcon;

  /**
   * A Media3 player view; this binding only holds it and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Filled from slot 1; the subclass sets a medium font weight on it during its first rebind.
   */
  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView questionNumberText;

  /**
   * Filled from slot 2; it is the only text view the subclass styles with the custom-font flag set
   * to true.
   */
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View chamferView;

  @NonNull
  public final View questionDivider;

  /**
   * Parameter names differ from field names, for example tvIconSubtitle goes to subtitleText.
   * Several parameters share a type: two AppCompatImageViews, three CydenoTextViews and two Views.
   * A swapped argument still compiles but wires the wrong view.
   */
  public BottomSheetSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierMedia, ConstraintLayout clMainContainer, FrameLayout flGenericForm,
      AppCompatImageView ivMedia, AppCompatImageView ivTitleIcon, PlayerView pvVideoView,
      CydenoTextView tvIconSubtitle, CydenoTextView tvQuestionNumber, CydenoTextView tvTitle,
      View viewChamfer, View viewQuestionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaBarrier = barrierMedia;
    this.mainContainer = clMainContainer;
    this.genericFormFrame = flGenericForm;
    this.mediaImage = ivMedia;
    this.titleIcon = ivTitleIcon;
    this.videoView = pvVideoView;
    this.subtitleText = tvIconSubtitle;
    this.questionNumberText = tvQuestionNumber;
    this.titleText = tvTitle;
    this.chamferView = viewChamfer;
    this.questionDivider = viewQuestionDivider;
  }
}
