/*
 * Binds the splash alert dialog's views. The constructor maps the inflated tree into a seven-slot
 * array, hands the slots to the base class, clears the lookup tags and marks everything dirty.
 * dirtyFlags is guarded by the instance lock and shared by hasPendingBindings, invalidateAll and
 * executeBindings. executeBindings is the only place that applies fonts to the two text views and
 * string resources to the two buttons.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class SplashAlertDialogBindingImpl extends SplashAlertDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids fill slots 5 and 6. Slots 1 to 4 come from binding tags in the
        // layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.W, 5);
        sViewsWithIds.put(R.id.d2, 6);
    }

    /**
     * Slot 0, the inflated root, which the base class has no field for.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll narrows it to 1 before
     * any bind runs.
     */
    public long dirtyFlags = -1;

    public SplashAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SplashAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[6], (CydenoTextView) bindings[1], (CydenoTextView) bindings[2], (CydenoButton) bindings[4], (CydenoButton) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        int secondaryButtonText = 0;
        int primaryButtonText = 0;
        // Reads and clears the flags in one locked step. An invalidateAll that arrives while the
        // views below are being updated sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0) {
            primaryButtonText = com.velvonix.tictokgame.core.R.string.l3;
            secondaryButtonText = R.string.o;
        }
        // With flags 1 or -1, (flags & 1) is 1, so fonts and texts are applied. With 0 nothing is
        // touched, and the zero resource ids above are never used.
        if ((flags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(titleText, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(messageText, TextWeight.MEDIUM, false);
            ExtensionsKt.setTextRes(negativeButton, secondaryButtonText);
            ExtensionsKt.setTextRes(positiveButton, primaryButtonText);
        }
    }
}
