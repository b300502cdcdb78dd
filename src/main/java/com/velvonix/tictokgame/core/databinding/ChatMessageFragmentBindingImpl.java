/*
 * Builds the chat binding by mapping the view tree into a thirteen-slot array. On the first rebind
 * it sets fonts on the off-state text and the input field, passes a string resource id to
 * setTextRes for the input field, and passes a fixed asset path to setRemoteDrawable for the send
 * view. Slots 0 to 3 are the root, the input field, the send view and the off-state text, which
 * the layout marks for binding; slots 4 to 12 come from the id table. invalidateAll sets the only
 * flag bit and schedules executeBindings through requestRebind, and no variables or observable
 * fields feed into it.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ChatMessageFragmentBindingImpl extends ChatMessageFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 4 to 12; for example, slot 4 becomes chatMessageList and slot 12 becomes
    // chatSwitch.
    sViewsWithIds.put(R.id.b0, 4);
    sViewsWithIds.put(R.id.E, 5);
    sViewsWithIds.put(R.id.m5, 6);
    sViewsWithIds.put(R.id.F0, 7);
    sViewsWithIds.put(R.id.G0, 8);
    sViewsWithIds.put(R.id.Z, 9);
    sViewsWithIds.put(R.id.a0, 10);
    sViewsWithIds.put(R.id.d0, 11);
    sViewsWithIds.put(R.id.c0, 12);
  }

  public ChatMessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 covers slots 0 to 12, all of which the array constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ChatMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in base-constructor order: slot 5 becomes bottomContainer, slot 9
    // chatCloseButton, slot 1 messageWriter and slot 2 sendButton.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[9], (androidx.constraintlayout.widget.Barrier) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3], (androidx.appcompat.widget.SwitchCompat) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.view.View) bindings[7], (android.view.View) bindings[8], (android.widget.EditText) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[6]);
    // initialize components
    this.chatContainer.setTag(null);
    this.chatOffText.setTag(null);
    this.messageWriter.setTag(null);
    this.sendButton.setTag(null);
    setRootTag(root);
    // Called last so the scheduled rebind finds every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and clear happen under one lock, so a later invalidateAll re-sets the bit instead
      // of being wiped by this pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The 0 is only a starting value; both blocks below test the same bit, so setTextRes never
    // receives it.
    int messageWriterTextRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {
      messageWriterTextRes = R.string.k4;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.chatOffText, TextWeight.SEMI_BOLD, false);
      // Sets the text resource first, then the font, on the same input field.
      ExtensionsKt.setTextRes(this.messageWriter, messageWriterTextRes);
      TextViewUtilsKt.setSairaFont(this.messageWriter, TextWeight.MEDIUM, false);
      // The two trailing arguments are null, and the image is named by a path string rather than a
      // resource id.
      EvnoRenViewExtensionsKt.setRemoteDrawable(this.sendButton, "no_land_support/chat_msg_send_btn.webp", null, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
