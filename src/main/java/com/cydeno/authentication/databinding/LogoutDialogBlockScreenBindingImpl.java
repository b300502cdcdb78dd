/*
 * Binds the logout block dialog. mapBindings fills 5 slots: the root at 0, the message at 1,
 * cancel at 2 and continue at 3, all by binding tag, and the image at 4 by id. The root is kept in
 * a field of this class and the rest go to the parent. When bit 0 is dirty, executeBindings sets
 * string resources on both buttons and the message, then applies a medium font weight to the
 * message.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;

public class LogoutDialogBlockScreenBindingImpl extends LogoutDialogBlockScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is the only view found by id, which is why it alone gets no setTag(null) in
        // the constructor.
        sViewsWithIds.put(R.id.w0, 4);
    }
    // pending-binding flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LogoutDialogBlockScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LogoutDialogBlockScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent: continue comes from slot 3, cancel from slot 2, the
        // image from 4 and the message from 1.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.btnContinue.setTag(null);
        this.btnCancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btnContinue, com.cydeno.authentication.R.string.g);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btnCancel, com.cydeno.authentication.R.string.i);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.messageText, com.velvonix.tictokgame.core.R.string.p);
            // The font is applied under the same flag check as the text, so a pass started by
            // invalidateAll sets both again.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.messageText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
