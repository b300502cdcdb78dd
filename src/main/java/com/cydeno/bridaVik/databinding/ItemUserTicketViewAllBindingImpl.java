/*
 * Binds a fixed tile: a remote icon and a label taken from a string resource. No variables are
 * accepted, so the only work is a single binding pass started by invalidateAll in the constructor.
 * Setting bit 0x1 marks that pass, and executeBindings clears it, so later passes change nothing
 * unless invalidateAll runs again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemUserTicketViewAllBindingImpl extends ItemUserTicketViewAllBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by its binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    public ItemUserTicketViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each tagged view, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemUserTicketViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CydenoTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ticketLayout.setTag(null);
        this.ticketIcon.setTag(null);
        this.ticketLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests; it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The resource is 0 when bit 0x1 is clear, but it is used only inside the same check
        // below.
        int appStringsGlobalViewAllTicket = (dirtyFlags & 0x1L) != 0 ? R.string.G : 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // The relative image path and the label resource are constants, so rebinding after the
            // first pass gives the same result.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ticketIcon, "no_land_support/ic_ticket_yellow.png", null);
            ExtensionsKt.setTextRes(this.ticketLabel, appStringsGlobalViewAllTicket);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
