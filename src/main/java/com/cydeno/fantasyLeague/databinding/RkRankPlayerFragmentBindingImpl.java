/*
 * Binds the rank player screen, whose only own work is loading the two spike images. It also
 * coordinates two child bindings: an included warning layout and an optional view stub. The
 * constructor registers the warning binding as a contained binding and the stub proxy as owned by
 * this binding, so invalidating, checking for pending work and executing all reach the children
 * too. A change reported by the warning binding sets one dirty bit, and invalidateAll sets the
 * other bit, which reloads the images.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.BR;

public class RkRankPlayerFragmentBindingImpl extends RkRankPlayerFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots. Entry 0 says the root view includes
        // rk_warning_message_layout into slot 3, so mapBindings creates that nested binding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"rk_warning_message_layout"},
            new int[] {3},
            new int[] {com.cydeno.fantasyLeague.R.layout.rk_warning_message_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 4 to 11. Slots 0 to 2, the root and both spikes, are found by tag.
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.f1, 4);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.M3, 5);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.X4, 6);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.A4, 7);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.m3, 8);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.B4, 9);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.x0, 10);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.o, 11);
    }
    // 0x1: warning layout changed, 0x2: own bindings pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RkRankPlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RkRankPlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which the warning binding takes through
        // setContainedBinding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (com.cydeno.rankKings.compoundViews.TopHeaderView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding) bindings[3]
            );
        // Lets the stub's binding, once inflated, report to this binding and be run by it.
        this.stub.setContainingBinding(this);
        this.leftSpike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightSpike.setTag(null);
        // Without this, changes from the warning binding would not reach onFieldChange.
        setContainedBinding(this.warningLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only. The warning binding gets its own invalidateAll on the next line
                // instead of the 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        warningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the warning binding counts as pending here even when this binding's
        // flags are 0.
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the warning binding. Any other id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeWarningLayout((com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarningLayout(com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding WarningLayout, int fieldId) {
        // Only a change to the whole child, BR._all, marks 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: right after construction the flags are 0x2, so both spikes load. After a
        // BR._all change from the warning binding the flags are 0x1, 0x1 & 0x2 is 0, and the
        // images are not reloaded.
        if ((dirtyFlags & 0x2L) != 0) {

                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteImage(this.leftSpike, "no_land_support/left_spike.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteImage(this.rightSpike, "no_land_support/right_spike.png", null);
        }
        // Runs on every pass, whatever the flags, so the warning binding is updated even when this
        // binding had nothing to do.
        executeBindingsOn(warningLayout);

        // Skipped until the stub is inflated, because the proxy has no binding before then.
        if (stub.getBinding() != null) {
            executeBindingsOn(stub.getBinding());
        }
    }

}
