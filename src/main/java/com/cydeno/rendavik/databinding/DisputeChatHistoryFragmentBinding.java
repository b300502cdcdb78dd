/*
 * Declares typed references to fourteen views of one layout, including a RecyclerView, a
 * constraint Group and eight plain Views, on a ViewDataBinding base. The constructor forwards the
 * component, root and local field count to the superclass, then stores each view from its
 * same-named parameter. DisputeChatHistoryFragmentBindingImpl decides which mapped slot feeds each
 * parameter.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract; a subclass supplies the views and implements the binding methods.
 */
public abstract class DisputeChatHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backBtn;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * A constraint Group applies visibility changes to all the views it references at once.
   */
  @NonNull
  public final Group closeBottomGroup;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView emptyText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final View iconView;

  @NonNull
  public final View openFreshChat;

  @NonNull
  public final View itemDivider2;

  @NonNull
  public final View itemDivider3;

  @NonNull
  public final View topBg;

  /**
   * Eight parameters are plain View and three are CydenoTextView, so misordering them still
   * compiles; the implementation passes slots 11, 13, 12, 1, 3, 9, 8 and 6 to the View parameters
   * in order.
   */
  public DisputeChatHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButton backBtn, View headerDivider,
      CydenoTextView titleText, CydenoTextView subtitleText, Group closeBottomGroup,
      View topDivider, View bottomDivider, CydenoTextView emptyText,
      RecyclerView historyList, View iconView, View openFreshChat,
      View itemDivider2, View itemDivider3, View topBg) {
    // The superclass is built first; every field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.headerDivider = headerDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeBottomGroup = closeBottomGroup;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.emptyText = emptyText;
    this.historyList = historyList;
    this.iconView = iconView;
    this.openFreshChat = openFreshChat;
    this.itemDivider2 = itemDivider2;
    this.itemDivider3 = itemDivider3;
    this.topBg = topBg;
  }
}
