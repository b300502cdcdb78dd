package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoplay.entertainment.R;

/**
 * Finds the views of item_opponent_message by id, its includes by tag. The layout has no variables and no expressions.
 */
public class ItemOpponentMessageBindingImpl extends ItemOpponentMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"item_chat_alert", "layout_chat_room_image", "item_opponent_message_reply"},
        new int[] {10, 11, 12},
        new int[] {R.layout.item_chat_alert, R.layout.layout_chat_room_image, R.layout.item_opponent_message_reply});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clParent, 1);
    sViewsWithIds.put(R.id.cltvMessage, 2);
    sViewsWithIds.put(R.id.flUserChatRoom, 3);
    sViewsWithIds.put(R.id.glEnd, 4);
    sViewsWithIds.put(R.id.ivProfileImage, 5);
    sViewsWithIds.put(R.id.llMenu, 6);
    sViewsWithIds.put(R.id.tvMessage, 7);
    sViewsWithIds.put(R.id.tvName, 8);
    sViewsWithIds.put(R.id.vMessageBackground, 9);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemOpponentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemOpponentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.velvonix.tictokgame.databinding.ItemChatAlertBinding) bindings[10]
        , (com.velvonix.tictokgame.databinding.LayoutChatRoomImageBinding) bindings[11]
        , (com.velvonix.tictokgame.databinding.ItemOpponentMessageReplyBinding) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
        , (android.view.View) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding((ViewDataBinding) bindings[10]);
    setContainedBinding((ViewDataBinding) bindings[11]);
    setContainedBinding((ViewDataBinding) bindings[12]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    this.incAlert.invalidateAll();
    this.incImageBox.invalidateAll();
    this.incReply.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.incAlert.hasPendingBindings()) {
      return true;
    }
    if (this.incImageBox.hasPendingBindings()) {
      return true;
    }
    if (this.incReply.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.incAlert);
    executeBindingsOn(this.incImageBox);
    executeBindingsOn(this.incReply);
  }
}
