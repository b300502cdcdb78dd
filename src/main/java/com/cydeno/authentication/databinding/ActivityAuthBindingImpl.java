/*
 * Builds the auth screen binding from an inflated view tree and keeps its views in step with fixed
 * resources. The static tables tell mapBindings which slot of an 18-entry array each view goes to.
 * The three-argument constructor casts those slots into the parent's fields, marks everything
 * dirty and requests a rebind. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): bit 0x2 means this layout's own text and gradient must be reapplied, and bit
 * 0x1 means the included splash binding reported a change. executeBindings takes and clears the
 * flags, applies the resources when 0x2 is set, then always runs the nested splash binding.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.BR;
import com.cydeno.authentication.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots hold the root, the two expression-bound views at slots 1 and 2, the
        // included layout and fourteen id-mapped views; index 0 says the include sits inside the
        // root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include of layout_splash_image lands in slot 3, which the constructor casts to
        // LayoutSplashImageBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_splash_image"},
            new int[] {3},
            new int[] {com.cydeno.authentication.R.layout.layout_splash_image});
        // Each entry maps a view id to its slot. For example, R.id.e is put at 15, so that view
        // arrives as bindings[15] and becomes authStateView. Slots 1 and 2 are absent because
        // those views are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.authentication.R.id.g1, 4);
        sViewsWithIds.put(com.cydeno.authentication.R.id.k, 5);
        sViewsWithIds.put(com.cydeno.authentication.R.id.N0, 6);
        sViewsWithIds.put(com.cydeno.authentication.R.id.u1, 7);
        sViewsWithIds.put(com.cydeno.authentication.R.id.s, 8);
        sViewsWithIds.put(com.cydeno.authentication.R.id.b3, 9);
        sViewsWithIds.put(com.cydeno.authentication.R.id.s1, 10);
        sViewsWithIds.put(com.cydeno.authentication.R.id.e3, 11);
        sViewsWithIds.put(com.cydeno.authentication.R.id.D, 12);
        sViewsWithIds.put(com.cydeno.authentication.R.id.o, 13);
        sViewsWithIds.put(com.cydeno.authentication.R.id.g3, 14);
        sViewsWithIds.put(com.cydeno.authentication.R.id.e, 15);
        sViewsWithIds.put(com.cydeno.authentication.R.id.i1, 16);
        sViewsWithIds.put(com.cydeno.authentication.R.id.u2, 17);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Entry point after inflation: mapBindings walks root once and fills the array that the other
     * constructor reads.
     */
    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed field,
        // splashImageLayout, which onFieldChange handles as id 0. Each cast must match the view at
        // that slot; a wrong index throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (com.cydeno.authentication.auth.compoundViews.AuthStateCompoundView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.cydeno.authentication.ui.compoundViews.ChamferHeadingGuestLogin) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.view.View) bindings[17]
            , (com.cydeno.authentication.databinding.LayoutSplashImageBinding) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clears the lookup tag once the view is mapped; the same is done below for the root and
        // gradientTitleText.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so that it follows this binding's lifecycle and rebinding.
        setContainedBinding(this.splashImageLayout);
        this.gradientTitleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first pass applies the
        // resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2 and drops a pending 0x1, because the nested binding is invalidated
        // directly on the next line anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        splashImageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while either this binding or the nested splash binding has work; the lock
        // covers only the read of the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (splashImageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes changes from observed field 0, the splash binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashImageBinding((com.cydeno.authentication.databinding.LayoutSplashImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSplashImageBinding(com.cydeno.authentication.databinding.LayoutSplashImageBinding SplashImageBinding, int fieldId) {
        // Only a BR.all change marks bit 0x1; other field ids return false and leave the flags
        // alone. Bit 0x1 on its own makes executeBindings skip the resource step and just rerun
        // the nested binding.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are only read inside the same 0x2 check that assigns them.
        int titleTextRes = 0;
        int firstGradientRes = 0;
        int secondGradientRes = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            secondGradientRes = R.array.d;
            firstGradientRes = R.array.c;
            titleTextRes = R.string.s;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text is set from its resource before its weight is applied; gradientTitleText
            // then gets R.array.c as the first resource and R.array.d as the second.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.gradientTitleText, firstGradientRes, secondGradientRes);
        }
        // Runs the nested binding on every pass, whichever bits were set.
        executeBindingsOn(splashImageLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashImageLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
