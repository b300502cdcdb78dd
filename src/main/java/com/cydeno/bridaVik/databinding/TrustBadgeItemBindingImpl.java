/*
 * Fills a three-slot badge view tree and keeps the dirty-flag bookkeeping that ViewDataBinding
 * expects, but makes no change to any view. Both badge views are located by id and passed to the
 * base class, and slot 0 becomes the LinearLayout root. The constructor then marks the binding
 * dirty and requests a rebind. executeBindings only zeroes the flag under the lock, so
 * hasPendingBindings turns false after the first pass.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class TrustBadgeItemBindingImpl
        extends TrustBadgeItemBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.D3, 1);
        // Both child views come from the id map, which leaves slot 0 as the only tagged view,
        // hence the single setTag(null) on rootLayout.
        sViewIdMap.put(R.id.T8, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public TrustBadgeItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }
    public TrustBadgeItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Nothing depends on the old flag value, so the flag is cleared without being read.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
