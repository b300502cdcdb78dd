/*
 * Maps the main home layout into ActivityZoPlayBinding and keeps the included
 * layout_zo_play_home_container binding in step with it. mapBindings fills eight slots from the
 * include table and the ID table. The constructor casts them, registers both stubs and the
 * included binding as children, then requests a first pass. invalidateAll and hasPendingBindings
 * also cover mainHomeContainer, a change reported by it sets bit 0x1, and executeBindings runs the
 * child plus any inflated stub bindings.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ActivityZoPlayBindingImpl extends ActivityZoPlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots used below. Index 0 places the include directly inside the root
        // view, and its binding is stored in slot 1, which the constructor casts to
        // LayoutZoPlayHomeContainerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_zo_play_home_container"},
            new int[] {1},
            new int[] {R.layout.layout_zo_play_home_container});
        // IDs fill slots 2 to 7; together with the root (0) and the include (1) that makes the
        // eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoPlaySecondaryContainer, 2);
        sViewsWithIds.put(R.id.liveOpsView, 3);
        sViewsWithIds.put(R.id.liveOpsScrim, 4);
        sViewsWithIds.put(R.id.liveOpsCarouselOverlayStub, 5);
        sViewsWithIds.put(R.id.bottomBarView, 6);
        sViewsWithIds.put(R.id.home_notification_promotion, 7);
    }

    public ActivityZoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityZoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field slot 0 for watching mainHomeContainer. Slots 7 and 5
        // are ViewStubs, wrapped so they can be inflated later.
        super(bindingComponent, root, 1
            , (com.velvonix.tictokgame.compundViews.NewHomeBottomBar) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.velvonix.tictokgame.databinding.LayoutZoPlayHomeContainerBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.homeNotificationPromotion.setContainingBinding(this);
        this.liveOpsCarouselOverlayStub.setContainingBinding(this);
        this.parentContainer.setTag(null);
        // The child is registered before invalidateAll, so the invalidation below also reaches it.
        setContainedBinding(this.mainHomeContainer);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlagBD = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is kept for changes reported by
            // mainHomeContainer.
            dirtyFlagBD = 0x2L;
        }
        // Invalidates the included binding too, so one call makes both levels rebind.
        this.mainHomeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlagBD != 0) {
                return true;
            }
        }
        // Work still owed by the child counts as pending even when this mask is zero.
        if (this.mainHomeContainer.hasPendingBindings()) {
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
                // Field slot 0 is the only one observed; any other localFieldId returns false.
                return onZoPlayHomeContainerChanged((com.velvonix.tictokgame.databinding.LayoutZoPlayHomeContainerBinding) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onZoPlayHomeContainerChanged(com.velvonix.tictokgame.databinding.LayoutZoPlayHomeContainerBinding MainHomeContainer, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // OR-ing keeps a pending 0x2 intact, so a full refresh is not downgraded.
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
            // The mask is cleared without being read, because neither bit drives an expression in
            // this layout.
            dirtyFlagBD = 0;
        }
        // The included binding runs on every pass, whichever bit triggered it.
        ViewDataBinding.executeBindingsOn(this.mainHomeContainer);
        if (this.homeNotificationPromotion.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(homeNotificationPromotion.getBinding());
        }
        // Each stub is forwarded only after inflation, when getBinding is no longer null.
        if (this.liveOpsCarouselOverlayStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(liveOpsCarouselOverlayStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainHomeContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
