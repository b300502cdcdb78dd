/*
 * Concrete binding for a ConstraintLayout holding an EditText and a CydenoButton, with no
 * variables. Construction maps three slots by tag, casts them, clears each tag and ends in
 * invalidateAll, which sets dirtyFlags to 1. The next executeBindings sees that bit, sets fonts on
 * both views and a string-resource hint on the EditText, and clears the flags. Later passes do
 * nothing unless invalidateAll runs again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class ItemCvvViewBindingImpl extends ItemCvvViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCvvViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no viewIndexes, so all three slots (root 0, etCvv 1, btnCardPay 2) are
        // found by tag, which is why each tag is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }
    public ItemCvvViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button and slot 1 the EditText, the reverse of the parameter order.
        super(bindingComponent, root, 0
            , (CydenoButton) bindings[2]
            , (EditText) bindings[1]
            );
        this.btnCardPay.setTag(null);
        this.etCvv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock keeps an invalidateAll that arrives during the
        // pass pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int cvvHintRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // This is set only when bit 1 is dirty. Otherwise cvvHintRes stays 0, but the
                // apply block below is then skipped too, so 0 never reaches setHintRes.
                cvvHintRes = R.string.K;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewUtilsKt.setSairaFont(this.btnCardPay, TextWeight.BOLD, true);
            ExtensionsKt.setHintRes(this.etCvv, cvvHintRes);
            TextViewUtilsKt.setSairaFont(this.etCvv, TextWeight.REGULAR, false);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
