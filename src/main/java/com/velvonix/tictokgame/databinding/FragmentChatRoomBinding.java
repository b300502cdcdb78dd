/*
 * Declares typed fields for a chat screen: a list, its empty-list message, title and disclaimer
 * text, several image views, and four included layouts held as nested bindings. Each included
 * binding is stored under two field names that point to the same object. A subclass passes every
 * reference in through the one constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Being abstract, this class is instantiated only through a subclass that calls the constructor
 * below.
 */
public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatFragmentLayout;

  @NonNull
  public final FrameLayout imagePreviewFrame;

  /**
   * A nested binding for an included layout rather than a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutActiveUserBinding activePlayerInclude;

  /** The same binding as activePlayerInclude, as the layout's binding reads it. */
  @NonNull
  public final LayoutActiveUserBinding incActivePlayer;

  @NonNull
  public final LayoutBottomDisclaimerBinding bottomDisclaimerInclude;

  /** The same binding as bottomDisclaimerInclude, as the layout's binding reads it. */
  @NonNull
  public final LayoutBottomDisclaimerBinding incBottomDisclaimer;

  @NonNull
  public final LayoutInputBoxBinding inputBoxInclude;

  /** The same binding as inputBoxInclude, as the layout's binding reads it. */
  @NonNull
  public final LayoutInputBoxBinding incInputBox;

  @NonNull
  public final LayoutChatRoomLoadingBinding progressLoadingInclude;

  /** The same binding as progressLoadingInclude, as the layout's binding reads it. */
  @NonNull
  public final LayoutChatRoomLoadingBinding incProgressLoading;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView bottomScrollButton;

  @NonNull
  public final AppCompatImageView titleBackgroundImage;

  @NonNull
  public final RecyclerView chatRoomList;

  @NonNull
  public final CydenoTextView emptyListMessage;

  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final CydenoTextView topDisclaimer;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final View topBackground;

  /**
   * Fifteen positional arguments. Four share AppCompatImageView and two share CydenoTextView, so
   * swapping two of them still compiles but stores the wrong view in a field.
   */
  public FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatFragment, FrameLayout flImagePreview,
      LayoutActiveUserBinding incActivePlayer,
      LayoutBottomDisclaimerBinding incBottomDisclaimer,
      LayoutInputBoxBinding incInputBox, LayoutChatRoomLoadingBinding incProgressLoading,
      AppCompatImageView ivBackground, AppCompatImageView ivBottomScrollButton,
      AppCompatImageView ivTitleBackground, RecyclerView rvChatRoom,
      CydenoTextView tvEmptyListMessage, GradientTextView tvTitle, CydenoTextView tvTopDisclaimer,
      AppCompatImageView vInfoButton, View vTopBackground) {
    // super runs first; the fields below are final and each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFragmentLayout = clChatFragment;
    this.imagePreviewFrame = flImagePreview;
    // Each of the four include arguments is written to two final fields, so both names always
    // refer to one object and state set through either is seen through the other.
    this.activePlayerInclude = incActivePlayer;
    this.incActivePlayer = incActivePlayer;
    this.bottomDisclaimerInclude = incBottomDisclaimer;
    this.incBottomDisclaimer = incBottomDisclaimer;
    this.inputBoxInclude = incInputBox;
    this.incInputBox = incInputBox;
    this.progressLoadingInclude = incProgressLoading;
    this.incProgressLoading = incProgressLoading;
    // From here on, each argument fills one field under a different name; for example,
    // ivBottomScrollButton goes into bottomScrollButton and vTopBackground into topBackground.
    this.backgroundImage = ivBackground;
    this.bottomScrollButton = ivBottomScrollButton;
    this.titleBackgroundImage = ivTitleBackground;
    this.chatRoomList = rvChatRoom;
    this.emptyListMessage = tvEmptyListMessage;
    this.titleText = tvTitle;
    this.topDisclaimer = tvTopDisclaimer;
    this.infoButton = vInfoButton;
    this.topBackground = vTopBackground;
  }
}
