/*
 * Binds the table card and styles it on the rebind that follows each invalidation. mapBindings
 * fills seven slots: the divider and the row container by id, the rest through binding tags. The
 * root layout stays in this class and the other six go to the base constructor. invalidateAll sets
 * bit 0x1, and executeBindings consumes it by setting three Saira weights and the arrow image.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.R;

public class LayoutTdsTableBindingImpl extends LayoutTdsTableBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.d2, 5);
        // Slots 5 and 6 are the divider and the row container; slots 0 to 4 come from tags, and
        // the 7 below sizes the array for 0 to 6.
        sViewsWithIds.put(R.id.C8, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTdsTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    public LayoutTdsTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: the description is slot 4, subtitle 1, amount 2 and
        // arrow 3.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowIcon.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 from the constructor run all four calls once; a call with flags 0
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.descriptionText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                // The arrow image is set here rather than in the layout, so it is set again only
                // after another invalidateAll; the relative path is passed as written, with null
                // as the last argument.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.arrowIcon, "no_land_support/arrow.webp", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
