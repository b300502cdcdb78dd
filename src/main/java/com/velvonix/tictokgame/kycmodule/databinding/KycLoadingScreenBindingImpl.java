/*
 * Fills the loading screen's title, message and footer with fixed string resources and text
 * weights on a full rebind. The constructors take an array of root views: mapBindings scans them
 * into four slots, the first root goes to the superclass, and the whole array goes to setRootTag.
 * Construction ends in invalidateAll, which sets bit 1 and requests a rebind. executeBindings then
 * clears the flags and applies each text and weight only when that bit was set.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.CircularProgressDrawable;
import com.velvonix.tictokgame.kycmodule.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class KycLoadingScreenBindingImpl extends KycLoadingScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        // There is no id table, so all four slots are filled without id lookup.
        sViewsWithIds = null;
    }

    public KycLoadingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public KycLoadingScreenBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 3 is the title, slot 1 the message, slot 2 the footer and slot 0 the progress
        // drawable; the order must match the superclass constructor.
        super(bindingComponent, root[0], 0, (CydenoTextView) bindings[3], (CydenoTextView) bindings[1], (CydenoTextView) bindings[2], (CircularProgressDrawable) bindings[0]);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.footerView.setTag(null);
        this.progressDrawable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Resource ids are chosen only on a dirty pass; on a clean pass they stay 0 and the block
        // below is skipped, so 0 never reaches setTextRes.
        if ((j & 1L) != 0) {
            i3 = R.string.h;
            i2 = R.string.G;
            i = com.velvonix.tictokgame.core.R.string.K0;
        } else {
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        if ((j & 1L) != 0) {
            ExtensionsKt.setTextRes(this.titleView, i3);
            ExtensionsKt.setTextRes(this.titleView, i3);
            // The title and message get semi-bold and the footer gets medium, each right after its
            // text is set.
            TextViewUtilsKt.setTextWeight(this.titleView, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.messageView, i);
            ExtensionsKt.setTextRes(this.messageView, i);
            TextViewUtilsKt.setTextWeight(this.messageView, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.footerView, i2);
            ExtensionsKt.setTextRes(this.footerView, i2);
            TextViewUtilsKt.setTextWeight(this.footerView, TextWeight.MEDIUM, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag that executeBindings tests.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // This layout has no variables; any id is accepted and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
