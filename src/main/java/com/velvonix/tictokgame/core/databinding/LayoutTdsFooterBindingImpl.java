/*
 * Binds the footer layout. Both views come from the layout's own binding tags, because viewIndexes
 * is null. On a pass where bit 0x1 is set, executeBindings loads a remote drawable onto the
 * certificate button and gives it the bold Saira font. The constructor's invalidateAll call makes
 * the first pass do this. The flag is read and written under the instance lock.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutTdsFooterBindingImpl extends LayoutTdsFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        includedLayouts = null;
        // No view is looked up by id; mapBindings fills the two slots from tags alone.
        viewIndexes = null;
    }

    public long dirtyFlags = -1L;
    public LayoutTdsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the parent layout as root at 0 and the certificate button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexes));
    }
    public LayoutTdsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        // Both views carried binding tags for mapBindings to find, so both are cleared; the parent
        // is the root and then gets this binding through setRootTag.
        this.certificateButton.setTag(null);
        this.buttonParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, then the view calls run outside it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Passes the asset path as the first drawable argument, null for the other three
                // and 0 for the last, unchanged.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.certificateButton, "no_land_support/ic_pdf_logo_new.webp", null, null, null, 0);

                // The font is set after the drawable, inside the same bit check, so each
                // invalidation re-applies both.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.certificateButton, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
