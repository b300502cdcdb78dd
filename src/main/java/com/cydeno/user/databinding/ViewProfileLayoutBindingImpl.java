/*
 * Builds the profile layout binding around one included layout. The static tables put the root
 * ScrollView in slot 0, the ConstraintLayout hosting the include in slot 1, the included binding
 * in slot 2, and two id-found views in slots 3 and 4. This binding has no expressions of its own.
 * Its invalidateAll, hasPendingBindings and executeBindings each also act on the included binding,
 * and that binding is observed as local field 0, so its changes dirty this one.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.BR;
import com.cydeno.user.R;

public class ViewProfileLayoutBindingImpl extends ViewProfileLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside slot 1, the include of profile_background_layout becomes the binding stored in
        // slot 2.
        sIncludes.setIncludes(
            1, new String[]{"profile_background_layout"}
            , new int[]{2}
            , new int[]{com.cydeno.user.R.layout.profile_background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.profile_content_layout, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (com.cydeno.user.databinding.ProfileBackgroundLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        setContainedBinding(this.profileBackgroundBinding);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops bit 0x1. It then invalidates the included binding before
                // requesting this one's rebind, so both are pending when the rebind runs.
                mDirtyFlags = 0x2L;
        }
        profileBackgroundBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileBackgroundBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileBackgroundBinding((com.cydeno.user.databinding.ProfileBackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileBackgroundBinding(com.cydeno.user.databinding.ProfileBackgroundLayoutBinding ProfileBackgroundBinding, int fieldId) {
        // Only a whole-binding change (BR.ALL) from the included binding sets bit 0x1 and returns
        // true; any other field id is ignored.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the included binding's pending bindings; no view
        // of this layout is written here.
        executeBindingsOn(profileBackgroundBinding);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
