/*
 * Concrete binding for the landscape card; its only bound work is the included CTA layout.
 * mapBindings fills ten slots and, using the sIncludes table, creates the include's binding in
 * slot 1. The constructor registers that binding as contained, and executeBindings clears this
 * binding's flags and forwards to it. hasPendingBindings combines this binding's flags with the
 * include's own pending state. invalidateAll resets both before requesting a rebind.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gallador.BR;
import com.cydeno.gallador.R;

public class SocialLandscapeCardBindingImpl extends SocialLandscapeCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bit 0: the included CTA binding changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    static {
        // Ten matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that slot 0, the root, contains one include of social_card_cta whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"social_card_cta"}
                , new int[]{1}
                , new int[]{R.layout.social_card_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landscape_logo, 2);
        sViewsWithIds.put(R.id.landscape_background, 3);
        sViewsWithIds.put(R.id.landscape_overlay, 4);
        sViewsWithIds.put(R.id.landscape_thumbnail, 5);
        sViewsWithIds.put(R.id.landscape_title_text, 6);
        sViewsWithIds.put(R.id.landscape_details_group, 7);
        sViewsWithIds.put(R.id.landscape_bottom_divider, 8);
        sViewsWithIds.put(R.id.description_text, 9);
    }

    public SocialLandscapeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SocialLandscapeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one field slot, id 0, which onFieldChange routes to
        // onCtaChanged.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (SocialCardCtaBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (android.view.View) bindings[8]
        );
        this.clParent.setTag(null);
        // Makes the include forward its rebind requests to this binding instead of scheduling its
        // own pass.
        setContainedBinding(this.ctaInclude);
        setRootTag(root);
        // Sets bit 1 and invalidates the include, so the first pass also binds the CTA.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bit is tested; the flags are cleared only so hasPendingBindings stops reporting
            // this side.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(this.ctaInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the include keeps its own flags under its own lock.
        if (ctaInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include here makes its bindings rerun when executeBindings forwards to
        // it.
        ctaInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the include, has a handler; any other id falls through to false and changes
        // nothing.
        switch (localFieldId) {
            case 0: {
                return onCtaChanged((SocialCardCtaBinding) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onCtaChanged(SocialCardCtaBinding object, int fieldId) {
        // Only a whole-object change (BR.ALL) sets bit 0 and returns true; a change to any single
        // field id returns false and leaves the flags alone.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
