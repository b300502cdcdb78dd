/*
 * Binds the arena details screen. It maps the inflated view tree into a 14-slot array, passes
 * those views to the parent class, and on a full rebind applies two remote backgrounds, a title
 * string and a text weight. Pending work is kept in mDirtyFlags, a bit set guarded by
 * synchronized(this): 0x1 when the timer include changes, 0x2 when the stats include changes, and
 * 0x4 for a full invalidation. onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits, then runs both includes' bindings on every pass.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.BR;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ActivityArenaDetailsBindingImpl extends ActivityArenaDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include list hangs off slot 1, the ConstraintLayout, and puts the stats and timer
        // bindings in slots 5 and 6. The size 14 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_tour_detail_stats", "view_timer_detail"},
            new int[] {5, 6},
            new int[] {com.cydeno.arena.R.layout.item_tour_detail_stats,
                com.cydeno.arena.R.layout.view_timer_detail});
        // Maps layout ids to slots 7 to 13. Slots 0 to 4 have no id entry, so mapBindings finds
        // them through view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cydeno.arena.R.id.header_divider, 7);
        sViewsWithIds.put(com.cydeno.arena.R.id.tab_layout, 8);
        sViewsWithIds.put(com.cydeno.arena.R.id.dotted_background, 9);
        sViewsWithIds.put(com.cydeno.arena.R.id.view_pager, 10);
        sViewsWithIds.put(com.cydeno.arena.R.id.barrier, 11);
        sViewsWithIds.put(com.cydeno.arena.R.id.content_frame, 12);
        sViewsWithIds.put(com.cydeno.arena.R.id.back_button, 13);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.view.View mShimmerPlaceholder;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mboundView4;

    public ActivityArenaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityArenaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 (timer) and 1
        // (stats) in onFieldChange. Each cast must match the view type at its slot; slot 0, the
        // root, is the SwipeRefreshLayout.
        super(bindingComponent, root, 2
            , (com.velvonix.tictokgame.BackButton) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.cydeno.arena.databinding.ItemTourDetailStatsBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.cydeno.arena.databinding.ViewTimerDetailBinding) bindings[6]
            );
        setContainedBinding(this.statsInclude);
        this.mShimmerPlaceholder = (android.view.View) bindings[3];
        // These views were found by tag, and their tags are cleared once the views are held in
        // fields.
        this.mShimmerPlaceholder.setTag(null);
        this.mboundView4 = (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tabBackground.setTag(null);
        setContainedBinding(this.timerInclude);
        // setRootTag links the root view to this binding. invalidateAll comes last so every field
        // is assigned before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier 0x1 or 0x2 bit is dropped. The
                // includes are invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        statsInclude.invalidateAll();
        timerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The includes are asked afterwards, outside the
            // lock, because each keeps its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statsInclude.hasPendingBindings()) {
            return true;
        }
        if (timerInclude.hasPendingBindings()) {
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
        // Only localFieldId 0 and 1 match the fields counted in the constructor. Any other id
        // returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerBinding((com.cydeno.arena.databinding.ViewTimerDetailBinding) object, fieldId);
            case 1 :
                return onChangeStatsBinding((com.cydeno.arena.databinding.ItemTourDetailStatsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimerBinding(com.cydeno.arena.databinding.ViewTimerDetailBinding TimerBinding, int fieldId) {
        // Only a whole-object change (BR.ALL) sets bit 0x1, and returning true lets
        // ViewDataBinding request a rebind. Other field ids return false and change nothing.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatsBinding(com.cydeno.arena.databinding.ItemTourDetailStatsBinding StatsBinding, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass rather than being lost. Example: flags 0x5 (full
        // invalidation plus a timer change) give initialBinding 0x4, so the static views are set.
        // Flags 0x2 alone give 0, so only the includes rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0x4 is only set by invalidateAll, so the static bindings run once per full rebind
        long initialBinding = dirtyFlags & 0x4L;
        // titleRes is read only inside the branch below, so its 0 fallback never reaches the view.
        int titleRes = initialBinding != 0 ? R.string.arena_details_title : 0;
        if (initialBinding != 0) {
            EvnoRenViewExtensionsKt.setRemoteBackground(this.mShimmerPlaceholder, "land_support/bg_dotted.webp", null, null);
            ExtensionsKt.setTextRes(this.mboundView4, titleRes);
            TextViewUtilsKt.setTextWeight(this.mboundView4, TextWeight.SEMI_BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.tabBackground, "no_land_support/trapezium_shadow.webp", null, null);
        }
        // The includes are rebound on every pass, whichever bits were set, and each one decides
        // for itself whether it has anything pending.
        executeBindingsOn(statsInclude);
        executeBindingsOn(timerInclude);
    }
}
