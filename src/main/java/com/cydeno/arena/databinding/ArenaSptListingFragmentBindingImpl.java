/*
 * Concrete binding for the SPT listing fragment that owns two included bindings,
 * layout_activity_area and spotlight_view, and forwards its binding work to them. The constructor
 * registers both as contained bindings and calls invalidateAll(), which invalidates this binding
 * and both children. Change callbacks only mark dirty bits. executeBindings() clears every bit and
 * runs each child's pending bindings, and hasPendingBindings() reports its own bits or either
 * child's.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.velvonix.tictokgame.view.ForwardingCoordinatorLayout;
import com.cydeno.arena.BR;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ArenaSptListingFragmentBindingImpl extends ArenaSptListingFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 means spotlight changed, bit 2 means area layout changed, and bit 4 is set by invalidateAll(). executeBindings()
     * clears all of them without reading any.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final ConstraintLayout rootLayout4;

    public ArenaSptListingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View component) {
        // Ten slots: 0 to 2 are views read by position, 3 and 4 are the included bindings, and 5
        // to 9 come from viewIdMap.
        this(bindingComponent, component, mapBindings(bindingComponent, component, 10, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Id 0 routes to the spotlight handler and id 1 to the area layout handler. Any other id
        // is not handled and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSpotlight(((SpotlightViewBinding) variable), fieldId);
            case 1:
                return onChangeAreaLayout(((LayoutActivityAreaBinding) variable), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public final boolean onChangeAreaLayout(LayoutActivityAreaBinding contentLayout, int fieldId) {
        // Only a whole-object change (BR.ALL) marks bit 2. Any other property id returns false.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSpotlight(SpotlightViewBinding contentLayout, int fieldId) {
        // Same rule as the area handler, but this one marks bit 1.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here reads the flags. The two executeBindingsOn() calls do the work, area
            // layout first, then spotlight.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.activityAreaLayout);
        executeBindingsOn(this.spotlightContainerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then each child in turn. A child still dirty after its
            // own invalidateAll() therefore keeps this binding reporting pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.activityAreaLayout.hasPendingBindings())
            return true;
        if (this.spotlightContainerView.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Sets bit 4, then calls invalidateAll() on each included binding so both rebind too, before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        this.activityAreaLayout.invalidateAll();
        this.spotlightContainerView.invalidateAll();
        requestRebind();
    }

    public ArenaSptListingFragmentBindingImpl(DataBindingComponent bindingComponent, View component, Object[] props) {
        // A local field count of 2 reserves ids 0 and 1, the ids onFieldChange() dispatches on.
        super(bindingComponent, component, 2, (CydenoTextView) props[7], (LayoutActivityAreaBinding) props[3], (RecyclerView) props[9], (ForwardingCoordinatorLayout) props[0], (ConstraintLayout) props[6], (SpotlightViewBinding) props[4], (SwipeRefreshLayout) props[8], (VideoNudgeIconView) props[5]);
        // Links activityAreaLayout to this binding as its container. spotlightContainerView is linked the same way
        // below.
        this.setContainedBinding(this.activityAreaLayout);
        this.coordinatorLayout.setTag((Object) null);
        // Slots 1 and 2 are the parent views declared in setIncludes() for the two included
        // layouts.
        this.rootLayout4 = (ConstraintLayout) props[1];
        this.rootLayout4.setTag((Object) null);
        this.containerFrame = (FrameLayout) props[2];
        this.containerFrame.setTag((Object) null);
        this.setContainedBinding(this.spotlightContainerView);
        setRootTag((View) component);
        invalidateAll();
    }

    // Included layouts and view ids mapped to their slot in the bindings array
    static {
        // Slot 1 hosts layout_activity_area, bound into slot 3. The bare R here is the tictokgame
        // core module's R imported above, while arena resources are written with their full name.
        includedLayouts.setIncludes(1, new String[]{"layout_activity_area"}, new int[]{3}, new int[]{R.layout.layout_activity_area});
        // Slot 2 hosts spotlight_view, bound into slot 4.
        includedLayouts.setIncludes(2, new String[]{"spotlight_view"}, new int[]{4}, new int[]{com.cydeno.arena.R.layout.spotlight_view});
        // Static initializers run in source order, so both maps already exist when this block
        // fills them, even though the block sits below the constructors.
        viewIdMap.put(com.cydeno.arena.R.id.nudge_icon, 5);
        viewIdMap.put(com.cydeno.arena.R.id.listing_content_layout, 6);
        viewIdMap.put(com.cydeno.arena.R.id.listing_title_text, 7);
        viewIdMap.put(com.cydeno.arena.R.id.refresh_layout, 8);
        viewIdMap.put(com.cydeno.arena.R.id.listing_recycler_view, 9);
    }
}
