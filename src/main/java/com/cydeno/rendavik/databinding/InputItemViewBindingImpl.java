/*
 * Styles an input layout of ten views and loads one remote image into it. The constructor finds
 * the root and six tagged views, plus three by id, with mapBindings. It clears the tags on the
 * tagged views and calls invalidateAll to leave dirty bit 0x1. executeBindings takes that bit
 * once, gives five text views a setSairaFont weight and loads a fixed image path into rendavikDp.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.rendavik.R;

public class InputItemViewBindingImpl extends InputItemViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The same three ids as in the chat item binding fill slots 7 to 9: clearIcon, guideline
        // and the inherited rootLayout. Slots 1 to 6 are the tagged views.
        sViewsWithIds.put(R.id.H0, 7);
        sViewsWithIds.put(R.id.R, 8);
        sViewsWithIds.put(R.id.w, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;

    public InputItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, six tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public InputItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 rendavikDp, 2 charCountTv, 3 titleTv, 4 userInputEt, 5 submitBtn, 6
        // timeTv. A slot that does not match the cast type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.titleTv.setTag(null);
        this.rendavikDp.setTag(null);
        this.timeTv.setTag(null);
        // Slot 0 is the layout root and is distinct from the inherited rootLayout in slot 9.
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.charCountTv.setTag(null);
        this.submitBtn.setTag(null);
        this.userInputEt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, the single bit executeBindings tests.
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
        boolean variableSet = true;
        return variableSet;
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
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleTv, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rendavikDp, "no_land_support/chat_tooltip.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.timeTv, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.charCountTv, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            // submitBtn is the only view set to BOLD with true as the last argument. The other
            // text views get REGULAR or MEDIUM with false.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.submitBtn, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.userInputEt, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
