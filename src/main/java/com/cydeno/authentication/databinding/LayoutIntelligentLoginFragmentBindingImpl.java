/*
 * Holds the views of the login fragment layout and applies its one fixed binding, a remote
 * background image on the header. Construction maps the inflated tree into a 12-slot array, passes
 * the slots to the parent constructor in its parameter order, clears binding tags and marks the
 * binding dirty. The library then runs executeBindings, which copies and clears mDirtyFlags under
 * the object lock and loads the image only when bit 0 was set. No variables or observable fields
 * take part, so invalidateAll is the only way to request another pass.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;

public class LayoutIntelligentLoginFragmentBindingImpl extends LayoutIntelligentLoginFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indices for mapBindings. Slots 0 and 1, the root and the header
        // image, have no entry here and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i, 2);
        sViewsWithIds.put(R.id.j0, 3);
        sViewsWithIds.put(R.id.V, 4);
        sViewsWithIds.put(R.id.p0, 5);
        sViewsWithIds.put(R.id.q0, 6);
        sViewsWithIds.put(R.id.U1, 7);
        sViewsWithIds.put(R.id.T1, 8);
        sViewsWithIds.put(R.id.P, 9);
        sViewsWithIds.put(R.id.w, 10);
        sViewsWithIds.put(R.id.d2, 11);
    }
    // pending-binding flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutIntelligentLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutIntelligentLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not in index order. For example, the back
        // button comes from slot 2 but the header image comes from slot 1, so changing a slot
        // number means changing the matching cast.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.widget.Space) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The image path is a fixed relative string, and the two trailing arguments are passed as
        // null.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.headerImage, "no_land_support/arrow_down_signup_revamp.png", null, null);
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
