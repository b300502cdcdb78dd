/*
 * Builds the my-teams binding from 18 view slots, links the included warning message binding, and
 * sets one string resource on the legend nudge text. invalidateAll sets bit 1, invalidates the
 * included binding and schedules a pass. executeBindings applies the text only when bit 1 was set,
 * then always runs the included binding. A change reported by the warning binding sets bit 0
 * alone, which makes hasPendingBindings true but leads only to the included binding's pass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class RkFragmentMyTeamsBindingImpl extends RkFragmentMyTeamsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on the root in slot 0, and its binding goes to slot 2; slot 1 is
        // the legend nudge, found by its tag.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(18);
        sIncludedLayouts.setIncludes(0, 
            new String[] {"rk_warning_message_layout"},
            new int[] {2},
            new int[] {R.layout.rk_warning_message_layout});
        // Slots 3 to 17 are matched by view id; together with slots 0 to 2 they make up the 18
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.G2, 3);
        sViewsWithIds.put(R.id.s, 4);
        sViewsWithIds.put(R.id.x2, 5);
        sViewsWithIds.put(R.id.p0, 6);
        sViewsWithIds.put(R.id.q0, 7);
        sViewsWithIds.put(R.id.t, 8);
        sViewsWithIds.put(R.id.o0, 9);
        sViewsWithIds.put(R.id.y4, 10);
        sViewsWithIds.put(R.id.s0, 11);
        sViewsWithIds.put(R.id.e5, 12);
        sViewsWithIds.put(R.id.C2, 13);
        sViewsWithIds.put(R.id.d2, 14);
        sViewsWithIds.put(R.id.f2, 15);
        sViewsWithIds.put(R.id.e2, 16);
        sViewsWithIds.put(R.id.c2, 17);
    }
    // bit 0: included warning layout changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RkFragmentMyTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
    }
    public RkFragmentMyTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the warning binding, which onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to find the legend nudge.
        this.legendNudge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the warning binding to this one as its container before the first invalidateAll,
        // which also invalidates that binding.
        this.setContainedBinding(this.warningLayout);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set by
        // onChangeWarningLayout during the pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rawStringM1 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // R.string.M1 is a separate resource field from the lowercase R.string.m1 used by the
            // match contest binding.
            rawStringM1 = R.string.M1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.legendNudge, rawStringM1);
        }
        // Runs on every pass, so the warning layout is updated even when the flags were only 0x1.
        executeBindingsOn(warningLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so waiting on this binding covers
        // both.
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before requestRebind, so both bindings are dirty
        // when the pass runs.
        warningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWarningLayout((com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarningLayout(com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding WarningLayout, int fieldId) {
        // Field ids other than BR.BINDING_ID_0 return false and leave the flags unchanged.
        if (fieldId == BR.BINDING_ID_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
