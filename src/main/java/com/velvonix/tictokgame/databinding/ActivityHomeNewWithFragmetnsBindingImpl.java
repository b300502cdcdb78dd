/*
 * Maps the fragment-based home layout into ActivityHomeNewWithFragmetnsBinding and keeps the
 * included layout_home_container binding in step with it. mapBindings fills eight slots from the
 * include table and the ID table. The constructor casts them, registers the included binding and
 * both stubs as children, then requests a first pass. Invalidation and pending checks also go to
 * homeContainer, a change reported by it sets bit 0x1, and executeBindings runs the child plus
 * whichever stubs have inflated.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ActivityHomeNewWithFragmetnsBindingImpl extends ActivityHomeNewWithFragmetnsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots passed to mapBindings. The include entry says the view in slot 1
        // (the parent container) holds layout_home_container, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_container"},
            new int[] {2},
            new int[] {R.layout.layout_home_container});
        // IDs fill slots 3 to 7; slot 0 is the root FrameLayout and slot 1 the container, which
        // are not found by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_bottom_container, 3);
        sViewsWithIds.put(R.id.home_offers, 4);
        sViewsWithIds.put(R.id.spaceAboveBottom, 5);
        sViewsWithIds.put(R.id.homeBottomBar, 6);
        sViewsWithIds.put(R.id.home_notification_promotion, 7);
    }

    public ActivityHomeNewWithFragmetnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityHomeNewWithFragmetnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field slot 0 for watching homeContainer; that slot number
        // is what onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.velvonix.tictokgame.compundViews.HomeBottomBar) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.velvonix.tictokgame.databinding.LayoutHomeContainerBinding) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.parentContainer.setTag(null);
        this.topContainer.setTag(null);
        // Registers homeContainer as a child of this binding, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.homeContainer);
        // Both stubs get this binding as their parent so their inflated bindings can be reached
        // through getBinding.
        this.homeNotificationPromotion.setContainingBinding(this);
        this.homeOffers.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlagBD = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is kept for changes reported by
            // homeContainer.
            dirtyFlagBD = 0x2L;
        }
        // Invalidates the child as well, so one call makes both levels rebind.
        this.homeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlagBD != 0) {
                return true;
            }
        }
        // Work owed by the child counts as pending even when this binding's own mask is clear.
        if (this.homeContainer.hasPendingBindings()) {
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
        switch(localFieldId) {
            case 0: {
                // Field slot 0 is the only one observed; any other localFieldId falls through to
                // false.
                return onHomeContainerChanged((com.velvonix.tictokgame.databinding.LayoutHomeContainerBinding) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onHomeContainerChanged(com.velvonix.tictokgame.databinding.LayoutHomeContainerBinding HomeContainer, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // OR-ing keeps a 0x2 that is already pending instead of overwriting it.
                        dirtyFlagBD |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because neither bit drives an expression
            // here; the pass only forwards to child bindings.
            dirtyFlagBD = 0;
        }
        // Runs the included binding on every pass, whichever bit caused it.
        ViewDataBinding.executeBindingsOn(this.homeContainer);
        // A stub that has not been inflated has no binding and is skipped.
        if (this.homeNotificationPromotion.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(homeNotificationPromotion.getBinding());
        }
        if (this.homeOffers.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(homeOffers.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
