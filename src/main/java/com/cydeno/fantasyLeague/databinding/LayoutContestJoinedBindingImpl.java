/*
 * Implements the contest joined binding, which sets the message text from one string resource and
 * gives it a bold weight. The constructor maps 4 slots: the root and the message by binding tag,
 * and the two dividers from the id table. It clears the tags on the root and the message, then
 * calls invalidateAll so the first executeBindings applies the text and weight.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class LayoutContestJoinedBindingImpl extends LayoutContestJoinedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are the dividers. Per the constructor, slot 3 becomes topDivider and slot
        // 2 becomes bottomDivider.
        sViewsWithIds.put(R.id.x, 2);
        sViewsWithIds.put(R.id.w, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutContestJoinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots because the highest index used is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutContestJoinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // The message and the root were found by binding tag, so their tags are cleared. The
        // dividers keep theirs.
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless bit 0 is set, and it is used only inside the matching branch.
        int messageTextRes = 0;

        messageTextRes = ((dirtyFlags & 0x1L) != 0) ? R.string.g0 : (0);
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.messageText, messageTextRes);
            // This is the only call in these bindings that passes true as the third argument to
            // setTextWeight; the others pass false.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.messageText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
