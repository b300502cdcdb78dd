/*
 * Wires a layout that nests an included header binding inside a second ConstraintLayout. The
 * include table places the header binding at slot 2 within the view at slot 1, and four further
 * views map to slots 3 to 6. The constructor links the header as a contained binding before
 * invalidating. As a result, invalidateAll, hasPendingBindings and executeBindings all reach into
 * the header as well. Flag bit 0x2 records a full invalidation and 0x1 a change the header reports
 * through local field 0.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.tournament.BR;
import com.velvonix.tictokgame.tournament.R;

public class FragmentTournamentHomeBindingImpl extends FragmentTournamentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries match the binding array. The include lives inside the view at slot 1,
        // which the constructor keeps as mboundView1, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_home_header_container"}, new int[]{2}, new int[]{R.layout.w});
        sViewsWithIds = new SparseIntArray();
        // These are slots 3 to 6; slots 0 and 1 are the two ConstraintLayouts and slot 2 is the
        // header binding.
        sViewsWithIds.put(R.id.e, 3);
        sViewsWithIds.put(R.id.p0, 4);
        sViewsWithIds.put(R.id.b1, 5);
        sViewsWithIds.put(R.id.D, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public FragmentTournamentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers slots 0 to 6 as laid out in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTournamentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the header. The argument order (3, 6, 2, 4,
        // 5) follows the parent constructor, so each cast must match what its slot holds.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[6]
            , (LayoutHomeHeaderContainerBinding) bindings[2]
            , (ScrollView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // This runs right after super assigns headerContainer and before invalidateAll, so the
        // header's rebind requests pass through this binding.
        setContainedBinding(this.headerContainer);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Both container layouts have their mapping tags cleared before the root is tagged with
        // this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is reserved for header changes.
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation into the header so its views rebind too.
        headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending for this binding even when this binding's own flags
        // are 0.
        if (headerContainer.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, the one field the constructor's count of 1
                // reserves.
                return onChangeHeaderContainer((LayoutHomeHeaderContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderContainer(LayoutHomeHeaderContainerBinding HeaderContainer, int fieldId) {
        // Only a whole-object change (BR.all) marks this binding dirty and returns true. Other
        // field ids return false and cause no rebind.
        if (fieldId == BR.all) {
                synchronized(this) {
                        // The OR keeps a pending full invalidation: 0x2 | 0x1 = 0x3, and both bits
                        // are cleared by executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header rebinds after this binding's flags are reset, through the base class helper.
        executeBindingsOn(headerContainer);
    }
}
