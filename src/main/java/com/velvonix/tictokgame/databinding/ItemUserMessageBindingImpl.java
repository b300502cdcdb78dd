/*
 * Concrete binding for the user message item: it maps ten view slots, wires three included layouts
 * as child bindings and applies a medium font to the message text. Each child is an observed local
 * field, with ids 0 to 2, and a change report from a child sets its own dirty bit. Bit 0x8 stands
 * for this binding's own work. invalidateAll, hasPendingBindings and executeBindings each also act
 * on the children in reply, image box, alert order, so refreshing this item refreshes its included
 * layouts.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemUserMessageBindingImpl extends ItemUserMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are declared per parent slot. Slot 1, the message ConstraintLayout, holds the
        // reply at slot 4 and the alert at slot 6; slot 2, the FrameLayout, holds the image box at
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_opponent_message_reply", "item_chat_alert"}
            , new int[] {4, 6}
            , new int[] {R.layout.item_opponent_message_reply,
                R.layout.item_chat_alert});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_room_image"}
            , new int[] {5}
            , new int[] {R.layout.layout_chat_room_image});
        // Views located by id: background at slot 7, guideline at 8, menu at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMessageBackground, 7);
        sViewsWithIds.put(R.id.glStart, 8);
        sViewsWithIds.put(R.id.llMenu, 9);
    }

    public ItemUserMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot index, 9, plus one; a larger index in the tables would not fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.velvonix.tictokgame.databinding.ItemChatAlertBinding) bindings[6]
            , (com.velvonix.tictokgame.databinding.LayoutChatRoomImageBinding) bindings[5]
            , (com.velvonix.tictokgame.databinding.ItemOpponentMessageReplyBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.cltvMessage.setTag(null);
        this.flUserChatRoom.setTag(null);
        // Marks this binding as the container of each included binding, so their rebind requests
        // go through this one.
        setContainedBinding(this.incAlert);
        setContainedBinding(this.incImageBox);
        setContainedBinding(this.incReply);
        this.llMessageBox.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the own bit 0x8. The child bits 0x1 to 0x4 are not needed because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        this.incReply.invalidateAll();
        this.incImageBox.invalidateAll();
        this.incAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, so the result is true if this binding or any of its three
        // children has pending work.
        if (incReply.hasPendingBindings()) {
            return true;
        }
        if (incImageBox.hasPendingBindings()) {
            return true;
        }
        if (incAlert.hasPendingBindings()) {
            return true;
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
        // localFieldId selects the child: 0 alert, 1 image box, 2 reply. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAlert((com.velvonix.tictokgame.databinding.ItemChatAlertBinding) object, fieldId);
            case 1 :
                return onChangeIncImageBox((com.velvonix.tictokgame.databinding.LayoutChatRoomImageBinding) object, fieldId);
            case 2 :
                return onChangeIncReply((com.velvonix.tictokgame.databinding.ItemOpponentMessageReplyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAlert(ItemChatAlertBinding IncAlert, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true. Any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImageBox(LayoutChatRoomImageBinding IncImageBox, int fieldId) {
        // Same rule for the image box, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncReply(ItemOpponentMessageReplyBinding IncReply, int fieldId) {
        // Same rule for the reply, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives during execution set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Recalculate data binding expressions
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when the own bit 0x8 is set. Bits 0x1, 0x2 and 0x4 are cleared above
            // without any expression of their own here.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvMessage, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // Children execute after this binding's own expressions, in reply, image box, alert order.
        executeBindingsOn(incReply);
        executeBindingsOn(incImageBox);
        executeBindingsOn(incAlert);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAlert
        flag 1 (0x2L): incImageBox
        flag 2 (0x4L): incReply
    flag mapping end*/
}
