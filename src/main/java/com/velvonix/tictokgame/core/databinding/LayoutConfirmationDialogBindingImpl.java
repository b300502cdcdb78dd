/*
 * Concrete binding for the confirmation dialog rooted in a CardView. The two text views are found
 * through the id table and the buttons through layout tags; the constructor then invalidates, so
 * the first executeBindings runs with bit 0 set. That pass gives the negative button drawable j
 * and the positive button drawable k through loadBackgroundRes. Nothing else is bound, since no
 * variables or observed fields exist.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutConfirmationDialogBindingImpl extends LayoutConfirmationDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 go to titleText and infoText; slots 1 and 2 are the buttons and slot 0 is
        // the CardView.
        sViewsWithIds.put(R.id.W6, 3);
        sViewsWithIds.put(R.id.J6, 4);
    }
    @NonNull
    public final androidx.cardview.widget.CardView rootCardView;

    public long mDirtyFlags = -1L;
    /**
     * This constructor creates a new instance of the Bindings File
     *
     * @param bindingComponent reference to the BindingComponent
     * @param root holds the View elements
     */
    public LayoutConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two tagged buttons and two id-registered text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Only the root and the two buttons carry tags to clear; the text views are reached by id
        // alone.
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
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
        // Both stay 0 unless bit 0 is set, and the apply block tests the same bit, so the helper
        // only ever receives the two drawable ids.
        int backgroundDrawableRes0 = 0;
        int backgroundDrawableRes1 = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            backgroundDrawableRes0 = R.drawable.j;
            backgroundDrawableRes1 = R.drawable.k;
        }
        // Applied after both values are computed, so both buttons are updated in the same pass.
        // Because the flags start at -1L and invalidateAll then sets 1L, the first run always
        // takes this branch.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.CommonExtensionsKt.loadBackgroundRes(this.negativeButton, backgroundDrawableRes0);
            com.velvonix.tictokgame.utils.CommonExtensionsKt.loadBackgroundRes(this.positiveButton, backgroundDrawableRes1);
        }
    }

}
