/*
 * Fills the menu row's four slots and applies a MEDIUM font to the label the first time bindings
 * run. The short constructor runs mapBindings over the root. The long one passes slots 2, 1 and 3
 * to the base class, keeps slot 0 as the ConstraintLayout root, clears the tags of the tagged
 * views and marks the binding dirty. The dirty bit is the only state, guarded by the instance lock
 * in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class TransactionHistoryMenuItemBindingImpl
        extends TransactionHistoryMenuItemBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.s4, 2);
        // The icon (slot 2) and the bottom view (slot 3) are found by id, so only the root and the
        // label get setTag(null) below.
        sViewIdMap.put(R.id.Ca, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TransactionHistoryMenuItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }
    public TransactionHistoryMenuItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Narrows dirtyFlags to 0x1 and schedules the pass that applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // For example, with flags at 0x1 the local copy is 1 and the field becomes 0; since 1 &
        // 0x1 is nonzero the font is applied, and a second call sees 0 and does nothing.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelText, TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
