/*
 * Binds the profile screen layout. One constructor maps the inflated view tree into a 19-slot
 * array, hands the typed views to FragmentProfileBinding, and then requests a first full rebind.
 * The only observed local field is the included zo_pass_status binding, and its changes set bit 0
 * of mDirtyFlags, while invalidateAll sets bit 1. executeBindings loads three remote images only
 * when bit 1 is set and rebinds the included layout on every pass. hasPendingBindings reports
 * either this binding's own flags or the include's.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.BR;
import com.cydeno.zoTV.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 of the 19 holds the binding of the zo_pass_status layout, included directly under
        // slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"zo_pass_status"}, new int[] {4}, new int[] {R.layout.O0});
        // Maps view ids to array slots 5 to 18, so slots 1 to 3 are filled without an id entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.w0, 5);
        sViewsWithIds.put(R.id.R1, 6);
        sViewsWithIds.put(R.id.U0, 7);
        sViewsWithIds.put(R.id.W1, 8);
        sViewsWithIds.put(R.id.f, 9);
        sViewsWithIds.put(R.id.L, 10);
        sViewsWithIds.put(R.id.I4, 11);
        sViewsWithIds.put(R.id.G4, 12);
        sViewsWithIds.put(R.id.q, 13);
        sViewsWithIds.put(R.id.L0, 14);
        sViewsWithIds.put(R.id.M0, 15);
        sViewsWithIds.put(R.id.Q1, 16);
        sViewsWithIds.put(R.id.G0, 17);
        sViewsWithIds.put(R.id.B2, 18);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 19-slot array that the other constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // Each argument is a slot cast to the type the parent expects. For example, R.id.f is put
        // at slot 9 above and becomes the BackButton here, so a change to the id map means
        // changing these indices too.
        super(bindingComponent, root, 1
            , (BackButton) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (View) bindings[5]
            , (Barrier) bindings[17]
            , (CydenoTextView) bindings[14]
            , (View) bindings[15]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (Barrier) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[18]
            , (CydenoTextView) bindings[12]
            , (CydenoTextView) bindings[11]
            , (ZoPassStatusBinding) bindings[4]
            );
        // Slots 2, 3 and 1 are the three image views bound in executeBindings, and their tags are
        // cleared now that mapping is done.
        this.ivEditProfile.setTag(null);
        this.ivLocation.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivProfileBackground.setTag(null);
        // Registers the include as contained by this binding before invalidateAll below reaches
        // it.
        setContainedBinding(this.zoPassDetails);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with bit 1 alone and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onZoPassStatusChanged((ZoPassStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR.allId marks bit 0 and returns true. Any other field id is
     * ignored and returns false.
     */
    public final boolean onZoPassStatusChanged(ZoPassStatusBinding ZoPassDetails, int fieldId) {
        if (fieldId == BR.allId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reloads the images. After invalidateAll the flags are 0x2 and all
        // three loads run, while a change in the include alone gives 0x1 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
                        EvnoRenViewExtensionsKt.setRemoteBackground(this.ivEditProfile, "no_land_support/tv_edit_profile.png", null, null);

                        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivLocation, "no_land_support/tv_location.png", null);

                        EvnoRenViewExtensionsKt.setRemoteBackground(this.ivProfileBackground, "no_land_support/profile_background.png", null, null);
        }
        // Runs on every pass, so the include is rebound for either bit.
        ViewDataBinding.executeBindingsOn(this.zoPassDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit of this binding is set, otherwise defers to the include's own pending
        // state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.zoPassDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending bit 0. The include still refreshes
            // because it is invalidated on the next line.
            mDirtyFlags = 0x2L;
        }
        this.zoPassDetails.invalidateAll();
        requestRebind();
    }

    // bit 0: included zo_pass_status changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
