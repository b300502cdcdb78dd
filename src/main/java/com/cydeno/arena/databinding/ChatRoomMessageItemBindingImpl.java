/*
 * Binds a chat message row layout that has no variables: the root ConstraintLayout and one
 * CydenoTextView are cached, and the only binding work is giving that text view a bold Saira font.
 * The constructor maps both views and clears their binding tags. It then calls invalidateAll,
 * which sets the single dirty bit and asks ViewDataBinding to schedule a rebind. The later
 * executeBindings call takes and clears the flags under the object's lock, then applies the font
 * outside it.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatRoomMessageItemBindingImpl extends ChatRoomMessageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts as -1L, with all bits set, but the constructor's invalidateAll narrows it to 0x1L,
     * the only bit executeBindings reads.
     */
    public long mDirtyFlags = -1L;

    public ChatRoomMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root layout and slot 1 is messageText. Both come from binding
        // tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChatRoomMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.messageText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
}
