/*
 * Holds final references to the views of a text input box: the edit field, its frame, a reply
 * preview of a name and a message, and send, send-image, reply and cross icons.
 * LayoutInputBoxBindingImpl fills each field once from a fixed slot of its mapped array. The root
 * ConstraintLayout is kept only in the subclass.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutInputBoxBinding extends ViewDataBinding {
  /**
   * The Impl only sets this field's font, and its text is left to the code that uses it.
   */
  @NonNull
  public final AppCompatEditText etTextInput;

  @NonNull
  public final FrameLayout flTextInput;

  /**
   * A ConstraintLayout Group: a visibility change made on it applies to each view it references.
   */
  @NonNull
  public final Group grpReply;

  @NonNull
  public final AppCompatImageView ivCrossIcon;

  @NonNull
  public final AppCompatImageView ivReplyIcon;

  @NonNull
  public final AppCompatImageView ivSendIcon;

  @NonNull
  public final AppCompatImageView ivSendImageIcon;

  @NonNull
  public final CydenoTextView tvReplyToMessage;

  @NonNull
  public final CydenoTextView tvReplyToName;

  /**
   * Arguments are stored in the order the Impl's super call supplies them, which is not slot
   * order; for example, tvReplyToName is last here but sits in slot 1.
   */
  public LayoutInputBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etTextInput, FrameLayout flTextInput, Group grpReply,
      AppCompatImageView ivCrossIcon, AppCompatImageView ivReplyIcon, AppCompatImageView ivSendIcon,
      AppCompatImageView ivSendImageIcon, CydenoTextView tvReplyToMessage,
      CydenoTextView tvReplyToName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextInput = etTextInput;
    this.flTextInput = flTextInput;
    this.grpReply = grpReply;
    this.ivCrossIcon = ivCrossIcon;
    this.ivReplyIcon = ivReplyIcon;
    this.ivSendIcon = ivSendIcon;
    this.ivSendImageIcon = ivSendImageIcon;
    this.tvReplyToMessage = tvReplyToMessage;
    this.tvReplyToName = tvReplyToName;
  }
}
