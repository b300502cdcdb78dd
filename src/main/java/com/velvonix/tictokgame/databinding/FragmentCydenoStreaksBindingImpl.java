/*
 * Wires the streaks layout. mapBindings fills an 18-slot view array, the second constructor passes
 * its slots to the parent fields, and executeBindings applies fixed string resources to four text
 * views. Only invalidateAll sets the single dirty bit, so those texts are applied on the first
 * pass after construction and again after each later full invalidate. No variables or observed
 * fields exist, so setVariable and onFieldChange change nothing.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCydenoStreaksBindingImpl extends FragmentCydenoStreaksBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here take slots 7 to 17. Slots 0 to 6 are not in this map and are filled from
        // views the layout tags for binding; those are exactly the views whose tags the
        // constructor clears.
        sViewsWithIds.put(com.zoplay.entertainment.R.id.carousel_container, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.menu_my_missions, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.parent_view, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.rv_all_mission, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.pb_all_missions, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tv_error_message, 12);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tv_live_mission, 13);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tv_desc, 14);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.rv_mission, 15);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.all_mission_group, 16);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.fab_overlay, 17);
    }
    public long mDirtyFlags = -1L;

    public FragmentCydenoStreaksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentCydenoStreaksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is topContainer, so the root view is a ConstraintLayout; if the layout changes
        // any view's type, the matching cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            , (com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            );
        this.cydenoStreak.setTag(null);
        this.btnRetry.setTag(null);
        this.floatingActionMenu.setTag(null);
        this.layoutContainer.setTag(null);
        this.topContainer.setTag(null);
        this.tvAllMission.setTag(null);
        this.tvNoStreaks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags under the lock so that a rebind requested while the updates
        // below run is recorded for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction mDirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and all four
        // setTextRes calls run; a second executeBindings with no invalidate in between sees 0 and
        // does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.cydenoStreak, com.zoplay.entertainment.R.string.cydeno_streak);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btnRetry, com.zoplay.entertainment.R.string.retry);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvAllMission, com.zoplay.entertainment.R.string.my_missions);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvNoStreaks, com.zoplay.entertainment.R.string.no_missions);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true only while the bit set by invalidateAll still awaits executeBindings.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding has no variable fields.
        return true;
    }
}
