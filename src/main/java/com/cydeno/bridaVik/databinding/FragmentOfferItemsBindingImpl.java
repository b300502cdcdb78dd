/*
 * Binds a layout that includes a nested ticket layout: slot 4 holds that child's binding, slots 1
 * to 3 are tagged views and slots 5 to 9 are found by id. Bit 0x2, set by invalidateAll, makes
 * executeBindings apply the empty-state image, texts and fonts, while 0x1 is set when the child
 * reports a BR._all change. Every pass also runs the child's pending bindings, and invalidateAll
 * and hasPendingBindings reach into the child too.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.R;
import com.cydeno.bridaVik.BR;

public class FragmentOfferItemsBindingImpl extends FragmentOfferItemsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Within the view at slot 0, the root, the included layout named here is bound into slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"benefits_ticket_layout"},
            new int[] {4},
            new int[] { com.velvonix.tictokgame.core.R.layout.benefits_ticket_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.Ga, 5);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.z7, 6);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.u7, 7);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.S5, 8);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.A7, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOfferItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOfferItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.velvonix.tictokgame.core.databinding.BenefitsTicketLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.emptyImage.setTag(null);
        this.setContainedBinding(this.ticketLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Instance initializers left mDirtyFlags at all ones; invalidateAll lowers it to 0x2 and
        // invalidates the child as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one invalidateAll refreshes both layouts.
        ticketLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the child still counts as pending for this binding.
        if (ticketLayout.hasPendingBindings()) {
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
        // Local id 0 is the only field, matching the count of 1 given to the parent; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketBinding((com.velvonix.tictokgame.core.databinding.BenefitsTicketLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTicketBinding(com.velvonix.tictokgame.core.databinding.BenefitsTicketLayoutBinding TicketBinding, int fieldId) {
        // Only the BR._all notification sets 0x1. Any other field id returns false.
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
        // The snapshot-and-clear happens under the lock and the updates run outside it, so a bit
        // set during the update survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a child BR._all change alone leaves 0x1, so 0x1 & 0x2 is 0 and this block is
        // skipped; after invalidateAll the flags are 0x2 and it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.emptyImage, "no_land_support/ic_my_offer_empty_screen.png", null);
            // The unqualified R here is the one imported from the core package, so j and P1
            // resolve there, while the view ids above are written with the app package's full
            // name.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.messageText, R.string.j);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, R.string.P1);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.messageText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
        // Runs outside the flag test, so the child's pending bindings are executed on every pass.
        executeBindingsOn(ticketLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
