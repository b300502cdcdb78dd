/*
 * Wires an inflated error layout to its views and sets a string resource as the retry button's
 * text. mapBindings fills a six-slot array: the root and retry button go in slots 0 and 1, and the
 * id-bearing views go in slots 2 to 5 through sViewsWithIds. Flag 0x1 marks the text as due, and
 * executeBindings clears it and applies the text.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;

public class ManualLoginErrorViewBindingImpl extends ManualLoginErrorViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its array slot; the view with R.id.U lands in slot 5 and is
        // passed second to the base constructor.
        sViewsWithIds.put(R.id.l, 2);
        sViewsWithIds.put(R.id.P0, 3);
        sViewsWithIds.put(R.id.s2, 4);
        sViewsWithIds.put(R.id.U, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ManualLoginErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ManualLoginErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases. Arguments follow the
        // base parameter order, not slot order, so slot 1 is passed fourth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the runtime used to find these views during mapBindings.
        this.root.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it requests reads retryButton.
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
        // Reports any variable id as set while storing nothing; no variables are held here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a flag set after the snapshot stays for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int retryButtonAndroidStringRLoginTryAgain = 0;
        // Both blocks run only when 0x1 was set; a pass with the flag clear leaves the button with
        // the text it already has.
        if ((dirtyFlags & 0x1L) != 0) {

                retryButtonAndroidStringRLoginTryAgain = com.velvonix.tictokgame.core.R.string.l3;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.retryButton, retryButtonAndroidStringRLoginTryAgain);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
