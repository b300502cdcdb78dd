/*
 * Binds the document review layout and sets its four text views to fixed string resources on each
 * full rebind. The public constructor maps six slots, using the id table only for slot 5. The
 * second constructor routes the slots to the superclass, keeps slot 0 as rootLayout, clears tags
 * and calls invalidateAll. That sets bit 1 of dirtyFlags and requests a rebind; executeBindings
 * then takes and clears the flags and writes the texts only if bit 1 was set.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;

public class LayoutDocumentReviewBindingImpl extends LayoutDocumentReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the document image; it is the one slot found by id, and its tag is not cleared
        // in the constructor.
        sViewsWithIds.put(R.id.b0, 5);
    }

    public LayoutDocumentReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutDocumentReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 3 is the name, 2 the type, 5 the image, 1 the status and 4 the action.
        super(bindingComponent, root, 0, (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.documentNameText.setTag(null);
        this.documentTypeText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        int i4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, after invalidateAll j is 1, so the four ids are loaded; a second call with
        // no new invalidation finds j at 0 and changes nothing.
        if ((j & 1L) != 0) {
            i4 = R.string.i;
            i3 = R.string.j;
            i2 = R.string.B;
            i = R.string.u;
        } else {
            i4 = 0;
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        if ((j & 1L) != 0) {
            // The local names do not follow view order: the name gets i, the type i3, the status
            // i4 and the action i2.
            ExtensionsKt.setTextRes(this.documentNameText, i);
            ExtensionsKt.setTextRes(this.documentTypeText, i3);
            ExtensionsKt.setTextRes(this.statusText, i4);
            ExtensionsKt.setTextRes(this.actionText, i2);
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
        // This accepts any id without storing it, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
