/*
 * Declares the views of a rummy screen and the binding of an included activity-area layout, all as
 * final fields set once by the constructor. The included tray is a LayoutActivityAreaBinding
 * rather than a View, so code reaches the tray's own views through activityTray.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;

public abstract class FragmentRummyBinding extends ViewDataBinding {

  @NonNull
  public final View carouselContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutActivityAreaBinding activityTray;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final VideoNudgeIconView videoNudgeIcon;

  public FragmentRummyBinding(Object bindingComponent, View root, int localFieldCount
    , View carouselContainer
    , FrameLayout frameLayout
    , LayoutActivityAreaBinding incActivityTray
    , ConstraintLayout topContainer
    , VideoNudgeIconView videoNudgeIcon
    ) {
    super(bindingComponent, root, localFieldCount);
    this.carouselContainer = carouselContainer;
    this.frameLayout = frameLayout;
    // The argument named incActivityTray is stored as activityTray.
    this.activityTray = incActivityTray;
    this.topContainer = topContainer;
    this.videoNudgeIcon = videoNudgeIcon;
  }

}
