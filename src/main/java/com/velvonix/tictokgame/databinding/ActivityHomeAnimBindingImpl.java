/*
 * Connects the home-animation layout's views to the fields of ActivityHomeAnimBinding, and on a
 * full refresh loads three remote images into fixed views. The static ID table gives each view ID
 * a slot index. mapBindings walks the root into a 31-slot array, the second constructor casts each
 * slot into the parent's fields, and invalidateAll queues the first pass. executeBindings clears
 * the dirty mask under this object's lock. It applies the remote images only when bit 0x1 was set,
 * and it forwards the pass to the live-ops search stub's binding once that stub has inflated.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ActivityHomeAnimBindingImpl extends ActivityHomeAnimBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot index stored for each ID decides which bindings[n] the constructor casts for
        // that view. Slots 0 to 3 are not listed here: they hold the root and views that
        // mapBindings finds another way, three of which have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.profile, 6);
        sViewsWithIds.put(R.id.profilePic, 7);
        sViewsWithIds.put(R.id.notificationBellIcon, 8);
        sViewsWithIds.put(R.id.badgeNotificationCount, 9);
        sViewsWithIds.put(R.id.spinnerIcon, 10);
        sViewsWithIds.put(R.id.liveopsView, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.vipPointsView, 13);
        sViewsWithIds.put(R.id.vipPoints, 14);
        sViewsWithIds.put(R.id.vipPlusIcon, 15);
        sViewsWithIds.put(R.id.centerView, 16);
        sViewsWithIds.put(R.id.walletImageView, 17);
        sViewsWithIds.put(R.id.walletAmount, 18);
        sViewsWithIds.put(R.id.activityCenterLayout, 19);
        sViewsWithIds.put(R.id.activityAreaView1, 20);
        sViewsWithIds.put(R.id.vActivityAreaHighLighter, 21);
        sViewsWithIds.put(R.id.activityAreaShimmer, 22);
        sViewsWithIds.put(R.id.activityAreaView2, 23);
        sViewsWithIds.put(R.id.activityAreaView3, 24);
        sViewsWithIds.put(R.id.activityAreaViewdot, 25);
        sViewsWithIds.put(R.id.exoBaaziVideoNudge, 26);
        sViewsWithIds.put(R.id.liveOpsSearchVs, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.noHomeView, 29);
        sViewsWithIds.put(R.id.overlayFrameLayout, 30);
    }

    public ActivityHomeAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest index (30) in sViewsWithIds; a smaller
        // count would leave no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityHomeAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange has
        // nothing to report. Each cast must match the real view type at that slot, or inflation
        // fails with a ClassCastException. The ViewStub at slot 27 is wrapped in a ViewStubProxy
        // so its layout can be inflated and reached later.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (com.velvonix.tictokgame.ActivityAreaNewItemView) bindings[20]
            , (com.velvonix.tictokgame.ActivityAreaNewItemView) bindings[23]
            , (com.velvonix.tictokgame.ActivityAreaNewItemView) bindings[24]
            , (com.velvonix.tictokgame.ActivityAreaNewItemView) bindings[25]
            , (android.view.View) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , (com.velvonix.tictokgame.liveops.LiveOpsFullView) bindings[11]
            , (android.view.View) bindings[29]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (com.velvonix.tictokgame.view.BounceTabLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            );
        // Resets the tags on these mapped views to null once mapping has used them, so later
        // setTag callers start from an empty tag.
        this.ivDiamond.setTag(null);
        // Makes this binding the stub's parent, so that when the stub inflates, its child binding
        // can be reached through getBinding in executeBindings.
        this.liveOpsSearchVs.setContainingBinding(this);
        this.parentLayout.setTag(null);
        this.vWalletHighLighter.setTag(null);
        this.vipPointsBg.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll runs last so the first pass
        // sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bitmask in which only bit 0x1 is used. It starts at -1 (all bits set), but the
     * constructor's invalidateAll replaces it with 0x1 before any pass runs.
     */
    public long dirtyFlagBD = -1L;
    @Override
    public void invalidateAll() {
        // The lock keeps writes from invalidateAll and the read-and-clear in executeBindings from
        // interleaving.
        synchronized(this) {
            dirtyFlagBD = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still owed; this layout has no included binding to
            // ask as well.
            if(dirtyFlagBD != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist here, yet every variableId is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and clearing the mask in one locked step means an invalidation that arrives
            // during the pass sets a fresh bit for the next pass and is not lost.
            dirtyFlagsLocal = dirtyFlagBD;
            dirtyFlagBD = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the three remote loads run on the first pass
        // and after each full invalidation, not on every pass. For example, a pass requested only
        // by the stub's child skips them.
        if ((dirtyFlagsLocal & 0x1L) != 0) {
             com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivDiamond, "no_land_support/loyalty_diamond.webp", null);
             com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.vWalletHighLighter, "no_land_support/bg_details_loyalty.png", null, null);
             com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.vipPointsBg, "no_land_support/vip_points_background.png", null, null);
        }
        // getBinding stays null until the stub is inflated; after that, the child's pending work
        // runs in the same pass as this binding.
        if (this.liveOpsSearchVs.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(liveOpsSearchVs.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
