/*
 * Builds the concrete SSO list binding from an inflated root: mapBindings fills a slot array using
 * includedLayouts and viewIdMap, and the constructor casts those slots into the parent's fields.
 * Rebinding is driven by the long dirtyFlags bitmask, which invalidateAll and the two onChange
 * handlers set under the object lock and executeBindings reads and clears. A full rebind loads the
 * warning icon's remote background, and every pass then forwards execution to the shimmer and
 * error-view child bindings, so they are brought up to date along with this one.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.authentication.BR;
import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * There are ten slots. Slots 0 and 1 are the root and the warning icon, 2 and 3 are the included
 * layouts, and 4 to 9 are the views listed in viewIdMap. The slot count of 10 is also passed to mapBindings.
 */
public class FragmentListSsoBindingImpl extends FragmentListSsoBinding {

    /**
     * The size 10 matches the count passed to mapBindings and covers slots 0 to 9; a new slot
     * needs both values raised.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(10);

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The first argument 0 places both includes inside the view in slot 0, the root frame.
        // Names, slots and layout ids are matched by position, so fragment_list_sso_shimmer goes
        // to slot 2 and manual_login_error_view to slot 3, which the constructor casts to the
        // matching binding types.
        includedLayouts.setIncludes(0, new String[] {"fragment_list_sso_shimmer", "manual_login_error_view"},
            new int[] {2, 3},
            new int[] {R.layout.n, R.layout.I});
        // Views with no binding expression are found by id, each id fixed to one slot; for example
        // the id put with 5 becomes backButton, because the constructor casts bindings[5] to
        // BackButton.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.R0, 4);
        viewIdMap.put(R.id.i, 5);
        viewIdMap.put(R.id.B2, 6);
        viewIdMap.put(R.id.A2, 7);
        viewIdMap.put(R.id.k2, 8);
        viewIdMap.put(R.id.V2, 9);
    }

    /**
     * The root FrameLayout from slot 0; only this subclass keeps it, since the parent has no root
     * field.
     */
    @NonNull
    public final FrameLayout rootFrame;

    public FragmentListSsoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    public FragmentListSsoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields are tracked: 0 for manualLoginError and 1 for shimmer, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2,
            (BackButton) bindings[5],
            (ManualLoginErrorViewBinding) bindings[3],
            (ConstraintLayout) bindings[4],
            (FragmentListSsoShimmerBinding) bindings[2],
            (LinearLayout) bindings[8],
            (CydenoTextView) bindings[7],
            (CydenoTextView) bindings[6],
            (ImageView) bindings[1],
            (CydenoTextView) bindings[9]);
        // setContainedBinding registers each included binding as a child of this one, so a rebind
        // requested by a child is routed through this binding.
        setContainedBinding(this.errorLayout);
        this.rootFrame = (FrameLayout) bindings[0];
        // The tag served mapBindings to find the view; it is cleared once the slot has been read.
        this.rootFrame.setTag(null);
        setContainedBinding(this.shimmer);
        this.warningIcon.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets the warning icon background.
        invalidateAll();
    }

    /**
     * Sets bit 0x4 alone, which marks a full rebind, and repeats the call on both included
     * bindings before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.shimmer.invalidateAll();
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, the children outside it; a child invalidated on
        // its own still makes this method return true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the two local fields given to the parent constructor; any other id
        // falls through to false and marks nothing dirty.
        switch (localFieldId) {
        case 0 :
            return onChangeManualLoginError((ManualLoginErrorViewBinding) object, fieldId);
        case 1 :
            return onChangeShimmer((FragmentListSsoShimmerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeManualLoginError(ManualLoginErrorViewBinding ManualLoginError, int fieldId) {
        // Only BR.all sets a bit; a change to a single property of the included binding returns
        // false and leaves this binding clean.
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x1 makes hasPendingBindings true, but executeBindings tests only 0x4 for the
                // icon, so such a pass just runs the children.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShimmer(FragmentListSsoShimmerBinding Shimmer, int fieldId) {
        // Same rule as the error view handler, recorded in bit 0x2 instead.
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock keeps any bit set while the views are
        // being updated for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind touches the icon; for example after onChangeShimmer the flags are
        // 0x2, 0x2 & 0x4 is 0, and the remote load is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            EvnoRenViewExtensionsKt.setRemoteBackground(this.warningIcon, "no_land_support/ic_warning_triangle_dark_.webp", null, null);
        }
        // The children run on every pass, whatever bits were set, and each decides from its own
        // flags what to update.
        executeBindingsOn(shimmer);
        executeBindingsOn(errorLayout);
    }
    // dirty flags: 0x1L manual login error view, 0x2L shimmer, 0x4L full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;
}
