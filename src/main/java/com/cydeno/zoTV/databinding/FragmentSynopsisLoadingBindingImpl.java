/*
 * Binds a loading layout with nineteen view slots: the static table sends eighteen view ids to
 * slots 1 to 18, mapBindings fills an array from the root view, and the constructor hands those
 * views to the parent in its own parameter order. The layout has no variables or observed fields.
 * invalidateAll only raises a dirty flag and schedules a rebind, and executeBindings only clears
 * it.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class FragmentSynopsisLoadingBindingImpl extends FragmentSynopsisLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each entry pairs a view id with its slot in the array that mapBindings returns. For
        // example, R.id.s1 lands in slot 7, which becomes the first view argument to the parent.
        // Slot 0 has no entry, so it is not located by id.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.a2, 1);
        viewIdMap.put(R.id.h2, 2);
        viewIdMap.put(R.id.i2, 3);
        viewIdMap.put(R.id.j2, 4);
        viewIdMap.put(R.id.k2, 5);
        viewIdMap.put(R.id.l2, 6);
        viewIdMap.put(R.id.s1, 7);
        viewIdMap.put(R.id.m2, 8);
        viewIdMap.put(R.id.n2, 9);
        viewIdMap.put(R.id.o2, 10);
        viewIdMap.put(R.id.t1, 11);
        viewIdMap.put(R.id.b2, 12);
        viewIdMap.put(R.id.c2, 13);
        viewIdMap.put(R.id.d2, 14);
        viewIdMap.put(R.id.u1, 15);
        viewIdMap.put(R.id.e2, 16);
        viewIdMap.put(R.id.f2, 17);
        viewIdMap.put(R.id.g2, 18);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and any
     * nonzero value is what hasPendingBindings reports as pending.
     */
    public long dirtyFlags = -1L;

    public FragmentSynopsisLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 is the highest slot in viewIdMap (18) plus one; a smaller count would
        // leave the array too short for the indexed casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    public FragmentSynopsisLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears loadingView's tag once mapping is done, before setRootTag attaches this binding
        // to root.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running bindings only marks the layout clean.
        synchronized(this) {
                this.dirtyFlags = 0;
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
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
