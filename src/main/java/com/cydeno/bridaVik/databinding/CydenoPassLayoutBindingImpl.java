/*
 * Concrete pass-screen binding that maps view ids to slots of an 18-entry array and casts each
 * slot into the matching parent constructor parameter. It then fills fixed views with four remote
 * drawables and one string resource. Construction ends in invalidateAll, which sets dirty bit 0x1
 * and requests a rebind. executeBindings later copies and zeroes the flags under the object lock
 * and applies those fixed values only if the bit was set. There are no variables or observed
 * fields, so nothing marks the binding dirty again except another invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.bridaVik.R;

public class CydenoPassLayoutBindingImpl extends CydenoPassLayoutBinding  {

    /**
     * No included layouts, so mapBindings resolves every slot from this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 5 to 17. Slots 0 to 4 are the views found through their binding tags,
        // which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.o4, 5);
        sViewsWithIds.put(R.id.Ba, 6);
        sViewsWithIds.put(R.id.T8, 7);
        sViewsWithIds.put(R.id.O5, 8);
        sViewsWithIds.put(R.id.B7, 9);
        sViewsWithIds.put(R.id.H1, 10);
        sViewsWithIds.put(R.id.A1, 11);
        sViewsWithIds.put(R.id.u2, 12);
        sViewsWithIds.put(R.id.t2, 13);
        sViewsWithIds.put(R.id.q2, 14);
        sViewsWithIds.put(R.id.r2, 15);
        sViewsWithIds.put(R.id.k6, 16);
        sViewsWithIds.put(R.id.l3, 17);
    }

    public CydenoPassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: five tagged views plus thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CydenoPassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position. For
        // example, slot 5 (R.id.o4) becomes arrowIcon and slot 17 (R.id.l3) becomes guideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.bridaVik.payins.utils.compoundViews.DisclosureCompoundView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.velvonix.tictokgame.BackButton) bindings[6]
            );
        // These five views were located by their binding tags. The tags are reset to null once the
        // views are stored in fields.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.X.setTag(null);
        this.passIcon.setTag(null);
        this.c0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the root
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which loads the
        // drawables and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding checks, so setting it makes executeBindings
                // redo every assignment.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields exist, and every change is reported as
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. An invalidateAll that arrives after
        // the copy leaves bit 0x1 set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textRes = 0;
        // textRes stays 0 when bit 0x1 is clear, but it is only read inside the same check below.
        if ((dirtyFlags & 0x1L) != 0) {
            textRes = R.string.Y0;
        }

            if ((dirtyFlags & 0x1L) != 0) {
                // Runs only on a dirty pass. After construction, invalidateAll has set bit 0x1, so
                // the first pass always takes this branch.
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.rootLayout, "no_land_support/cydeno_pass_bg.webp", null, null);
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.imageView, "no_land_support/empty_list_icon_zo_pass.webp", null, null);
                ExtensionsKt.setTextRes(this.X, textRes);
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.passIcon, "no_land_support/my_passes.png", null, null);
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.c0, "no_land_support/right_arrow.webp", null, null);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
