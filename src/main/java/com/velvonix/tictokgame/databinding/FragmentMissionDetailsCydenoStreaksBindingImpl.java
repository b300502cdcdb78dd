/*
 * Locates every view of the streak mission details layout, passes them to the typed base binding,
 * and pushes fixed texts and an image into them. The static tables tell mapBindings where each
 * view lands in a 20-slot array: mapped ids fill slots 6 to 19, the include fills slot 5, and
 * slots 0 to 4 hold the root and the views that take binding values. State lives in mDirtyFlags,
 * guarded by synchronized(this). invalidateAll and onFieldChange set bits, and executeBindings
 * reads and clears them, writes to the views, then runs the nested item binding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class FragmentMissionDetailsCydenoStreaksBindingImpl extends FragmentMissionDetailsCydenoStreaksBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(20);
        // The item_cydeno_streak_mission layout is included inside view 0, and its binding lands in
        // slot 5.
        sIncludes.setIncludes(0, new String[]{"item_cydeno_streak_mission"}, new int[]{5}, new int[]{R.layout.item_cydeno_streak_mission});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.streak_detail, 6);
        sViewsWithIds.put(R.id.v_rules, 7);
        sViewsWithIds.put(R.id.tv_details_header, 8);
        sViewsWithIds.put(R.id.streak_horizontal_line, 9);
        sViewsWithIds.put(R.id.tv_details_title, 10);
        sViewsWithIds.put(R.id.rv_rules, 11);
        sViewsWithIds.put(R.id.pb_rules, 12);
        sViewsWithIds.put(R.id.tv_error_message, 13);
        sViewsWithIds.put(R.id.v_progress_container, 14);
        sViewsWithIds.put(com.karumi.dexter.R.id.spacer, 15);
        sViewsWithIds.put(R.id.tv_progress, 16);
        sViewsWithIds.put(R.id.bottom_streak_horizontal_line, 17);
        sViewsWithIds.put(R.id.rv_streak_calender, 18);
        sViewsWithIds.put(R.id.detail_play_btn, 19);
    }

    public FragmentMissionDetailsCydenoStreaksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-entry array that the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentMissionDetailsCydenoStreaksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, used by the included binding as local
        // field id 0 in onFieldChange. Each cast assumes its slot holds that view type, so a
        // layout change without matching indexes fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Space) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cydenoStreak.setTag(null);
        this.btnRetry.setTag(null);
        this.icCross.setTag(null);
        this.streakDetailBottomSheet.setTag(null);
        this.tvProgressHeader.setTag(null);
        // Links the included binding to this one, so rebind requests from the include are routed
        // through this binding.
        setContainedBinding(this.vStreakDetails);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings writes the fixed texts and image.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by another thread after this point is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so the fixed values are rewritten after a full
        // invalidate. A change in the include alone sets 0x1, and 0x1 & 0x2 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.cydenoStreak, R.string.mission_details);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btnRetry, R.string.retry);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.icCross, "no_land_support/cross_x_icon.webp", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvProgressHeader, R.string.mission_progress);
        }
        // Runs on every call whatever the flags, so the included binding gets its own pending
        // values applied.
        executeBindingsOn(vStreakDetails);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vStreakDetails
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists while either this binding's flags or the included binding's state
        // are dirty.
        if (vStreakDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        vStreakDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVStreakDetailsChanged((com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to request a rebind; any other field id returns
     * false.
     */
    public final boolean onVStreakDetailsChanged(com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding VStreakDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the call reports true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }
}
