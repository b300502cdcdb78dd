/*
 * Concrete binding for the chat handle layout, whose top level has several root views, so
 * construction takes a View array. The constructor maps three slots, clears their tags and
 * invalidates. The pending rebind then applies a bold Saira font to the unread text through the
 * toolkit helper. With no variables or observed fields, only a later invalidateAll runs that font
 * step again.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutChatSmallHandlerBindingImpl extends LayoutChatSmallHandlerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    /**
     * This constructor creates a new instance of the Bindings File
     *
     * @param bindingComponent reference to the BindingComponent
     * @param root holds the View elements
     */
    public LayoutChatSmallHandlerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutChatSmallHandlerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the base class root, while setRootTag below tags every root. Slot
        // 2 is strikeThrough and slot 1 is unreadMessage, out of parameter order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.chatCircleOuter.setTag(null);
        this.strikeThrough.setTag(null);
        this.unreadMessage.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a rebind requested during the work below
            // sets a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass, mDirtyFlags is 1 after the constructor's invalidateAll, so 1 & 0x1 is
        // nonzero and the font is applied.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.unreadMessage, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }

}
