/*
 * Binds a tutorial menu item layout of five view slots and, on each full rebind, sets the title
 * text to medium weight. The public constructor maps the views into slots using the id table built
 * in the static block. The second constructor passes four slots to the superclass, keeps slot 0 as
 * rootLayout, clears tags and marks everything dirty. dirtyFlags is the shared state:
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings takes and clears it under
 * the lock, applying the weight only when bit 1 was set.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemKycVideoTutorialMenuBindingImpl extends ItemKycVideoTutorialMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slots 2, 3 and 4 are looked up by these ids; slots 0 and 1 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.A, 2);
        sViewsWithIds.put(R.id.n, 3);
        sViewsWithIds.put(R.id.a, 4);
    }

    public ItemKycVideoTutorialMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemKycVideoTutorialMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 4, 3, 2, 1; slot 1 is the title view that
        // executeBindings styles.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.view.View) bindings[3], (android.widget.ImageView) bindings[2], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that were left on these views for
        // mapBindings.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are copied and reset under the lock, so an invalidateAll arriving mid-pass
        // sets its bit after the reset and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so after one pass j is 0 and calling executeBindings
        // again changes nothing.
        if ((j & 1L) != 0) {
            TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.MEDIUM, false);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is accepted and nothing is stored, since no variable is bound here.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


}
