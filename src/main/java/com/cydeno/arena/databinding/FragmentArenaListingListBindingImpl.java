/*
 * Binds a list screen whose root ConstraintLayout holds an included activity-area layout, a
 * swipe-refresh container, a RecyclerView and a message text view. The constructor maps the
 * inflated views into five slots, hands them to the base binding, registers the included binding
 * as a child and calls invalidateAll, so the first executeBindings applies the text view's font. A
 * change reported by the included binding only sets its own bit, and the work that follows is the
 * same forwarding of executeBindings that happens on every pass.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.cydeno.arena.BR;

public class FragmentArenaListingListBindingImpl extends FragmentArenaListingListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Bit 0: the included area layout changed; bit 1: a full rebind is pending.
    public long mDirtyFlags = -1L;

    static {
        // Five slots: the include named layout_activity_area fills slot 2 and sits inside the view
        // in slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includedLayouts0 = new String[]{"layout_activity_area"};
        int[] includedLayouts1 = new int[]{2};
        int[] includedLayouts2 = new int[]{R.layout.layout_activity_area};
        sIncludes.setIncludes(0, includedLayouts0, includedLayouts1, includedLayouts2);

        // The swipe refresh and recycler views are looked up by id into slots 3 and 4; slot 1, the
        // text view, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.arena.R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(com.cydeno.arena.R.id.recycler_view, 4);
    }

    public FragmentArenaListingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentArenaListingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included area binding, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutActivityAreaBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Makes this the containing binding, so a rebind requested by the included layout is
        // scheduled through this one.
        setContainedBinding(this.areaBinding);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noTourMsg.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // the included binding runs on every pass anyway.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views refresh on the next pass.
        areaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while its included layout has any.
        if (areaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included area binding, is observed; any other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAreaLayout((LayoutActivityAreaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaLayout(LayoutActivityAreaBinding AreaLayout, int fieldId) {
        // Only a whole-object change (BR.ALL) marks bit 0x1 and returns true; a single-field
        // change returns false.
        if (fieldId == BR.ALL) {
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
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the font is applied; a later
        // BR.ALL from the included layout leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.noTourMsg, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
        }
        // Runs on every pass, whatever the flags, so the included layout's pending bindings are
        // flushed after this one's.
        executeBindingsOn(areaBinding);
    }
}
