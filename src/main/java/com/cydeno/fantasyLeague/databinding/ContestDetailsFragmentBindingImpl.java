/*
 * Binds a screen that includes a join-button layout and forwards each pass to that child binding.
 * The constructor maps eight slots, registers the child as contained, clears the root's tag and
 * calls invalidateAll(), which sets bit 0x2, invalidates the child and schedules a pass. A change
 * the child reports as local field 0 sets bit 0x1. executeBindings() zeroes both bits and runs the
 * child's pending bindings, and hasPendingBindings() is true while this binding or the child is
 * dirty.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

/**
 * Has no expressions of its own. Its executeBindings() only passes work on to the included join button.
 */
public class ContestDetailsFragmentBindingImpl extends ContestDetailsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the include on slot 0 places the contest_details_join_button child binding
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"contest_details_join_button"}, new int[] {1}, new int[] {R.layout.contest_details_join_button});
        // Slots 2 to 7 come from ids; only the root at slot 0 is untagged in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o5, 2);
        sViewsWithIds.put(R.id.J, 3);
        sViewsWithIds.put(R.id.I, 4);
        sViewsWithIds.put(R.id.E4, 5);
        sViewsWithIds.put(R.id.D4, 6);
        sViewsWithIds.put(R.id.S6, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContestDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ContestDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, for the child binding; the slot casts follow the
        // order of the base constructor.
        super(bindingComponent, root, 1
            , (com.cydeno.fantasyleague.common.cards.contest.ContestCard) bindings[4]
            , (android.view.View) bindings[3]
            , (com.cydeno.fantasyLeague.databinding.ContestDetailsJoinButtonBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (com.cydeno.fantasyleague.compoundViews.TopTrapeziumView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Sets this as the child's container, so rebind requests from the child are routed here.
        setContainedBinding(this.joinButtonBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, so a dirty child alone still reports pending work.
        if (joinButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is set on reset although executeBindings() never tests it. Bit 0x1 comes only from the
            // child's change callback.
            mDirtyFlags = 0x2L;
        }
        joinButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoinButtonBinding((com.cydeno.fantasyLeague.databinding.ContestDetailsJoinButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeJoinButtonBinding(com.cydeno.fantasyLeague.databinding.ContestDetailsJoinButtonBinding JoinButtonBinding, int fieldId) {
        // BR.BINDING_ID_0 equals 0, so only a whole-object change id sets bit 0x1; other field ids
        // return false and leave the flags as they are.
        if (fieldId == BR.BINDING_ID_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroes the flags without reading them; with flags 0x3, both bits are dropped and the
            // child is refreshed all the same.
            mDirtyFlags = 0;
        }
        executeBindingsOn(joinButtonBinding);
    }
    // 0x1: included join-button binding changed, 0x2: own views need a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
