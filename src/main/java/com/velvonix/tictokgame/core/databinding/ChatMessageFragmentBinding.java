/*
 * Holds typed, final references to thirteen views of one layout: a message list, an input field,
 * send, close and settings views, an on/off switch with its container and text, two drag handles
 * and layout helpers. The subclass finds the views and passes them in, and the constructor only
 * assigns them, renaming several parameters along the way.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ChatMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout chatContainer;

  @NonNull
  public final View chatCloseButton;

  @NonNull
  public final Barrier chatListBarrier;

  @NonNull
  public final RecyclerView chatMessageList;

  @NonNull
  public final CydenoTextView chatOffText;

  @NonNull
  public final SwitchCompat chatSwitch;

  @NonNull
  public final ConstraintLayout chatSwitchContainer;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final View dragHandleHidden;

  @NonNull
  public final EditText messageWriter;

  @NonNull
  public final View sendButton;

  @NonNull
  public final View settingsButton;

  /**
   * chatBS becomes chatContainer, chatCloseBtn chatCloseButton, chatMsgList chatMessageList,
   * msgWriter messageWriter, sendBtn sendButton and settingBtn settingsButton. Five parameters are
   * plain Views and two are ConstraintLayouts, so a swapped argument within either group still
   * compiles but wires the wrong view.
   */
  public ChatMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, ConstraintLayout chatBS, View chatCloseBtn,
      Barrier chatListBarrier, RecyclerView chatMsgList, CydenoTextView chatOffText,
      SwitchCompat chatSwitch, ConstraintLayout chatSwitchContainer, View dragHandle,
      View dragHandleHidden, EditText msgWriter, View sendBtn, View settingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.chatContainer = chatBS;
    this.chatCloseButton = chatCloseBtn;
    this.chatListBarrier = chatListBarrier;
    this.chatMessageList = chatMsgList;
    this.chatOffText = chatOffText;
    this.chatSwitch = chatSwitch;
    this.chatSwitchContainer = chatSwitchContainer;
    this.dragHandle = dragHandle;
    this.dragHandleHidden = dragHandleHidden;
    this.messageWriter = msgWriter;
    this.sendButton = sendBtn;
    this.settingsButton = settingBtn;
  }
}
