/*
 * Holds the views of a story screen: a close button, an included story binding, and a container
 * with a left and a right view. Subclasses supply these views positionally.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressStoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final StoryFragmentBinding includedStory;

  @NonNull
  public final LinearLayout leftRightContainer;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  /**
   * Two parameter names differ from the fields: incMainStory becomes includedStory and
   * leftRightViewContainer becomes leftRightContainer. leftView and rightView share the type View,
   * so swapping them would still compile.
   */
  public ProgressStoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeBtn,
      StoryFragmentBinding incMainStory, LinearLayout leftRightViewContainer, View leftView,
      View rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.includedStory = incMainStory;
    this.leftRightContainer = leftRightViewContainer;
    this.leftView = leftView;
    this.rightView = rightView;
  }
}
