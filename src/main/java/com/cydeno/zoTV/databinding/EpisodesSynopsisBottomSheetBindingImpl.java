/*
 * Binds the episodes synopsis bottom sheet layout to its views and keeps them updated. The
 * constructor fills 33 view slots from the inflated root using sIncludes and sViewsWithIds, passes
 * them in order to the base class, and attaches the included loading layout as a child binding.
 * All pending work is tracked in the dirtyFlags bitmask: invalidateAll sets bit 0x2, and a change
 * reported by the loading child sets bit 0x1. executeBindings reads and clears that mask, then
 * runs the child's bindings. Only bit 0x2 leads to view work, which is three image assignments
 * with constant arguments.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.zoTV.BR;

public class EpisodesSynopsisBottomSheetBindingImpl extends EpisodesSynopsisBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 33 equals the slot count given to mapBindings, and the single include sits
        // inside slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The loading layout included under slot 0 lands in slot 4, which the constructor casts to
        // EpisodesSynopsisBottomSheetLoadingBinding. The name, slot and layout arrays are parallel
        // and must stay the same length.
        sIncludes.setIncludes(0, new String[]{"episodes_synopsis_bottom_sheet_loading"}, new int[]{4}, new int[]{com.cydeno.zoTV.R.layout.t});
        // Maps each id resource to its slot in the bindings array. Slots 0 to 4 have no entry:
        // slot 0 is the root, slot 4 is the include, and slots 1 to 3 are not looked up by id
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.zoTV.R.id.c5, 5);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.g, 6);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.W0, 7);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.L4, 8);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.d, 9);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.k1, 10);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.F2, 11);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.T4, 12);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.c0, 13);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.j0, 14);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.d0, 15);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.t0, 16);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.u, 17);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.v, 18);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.z5, 19);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.K, 20);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.v4, 21);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.f1, 22);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.s5, 23);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.a0, 24);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.A3, 25);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.Q4, 26);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.B3, 27);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.g0, 28);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.h1, 29);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.p0, 30);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.p5, 31);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.G, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EpisodesSynopsisBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 33 slots, which the three-argument
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public EpisodesSynopsisBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the loading include, handled as
        // localFieldId 0 in onFieldChange. Each cast takes a fixed slot, and the casts must follow
        // the base constructor's parameter order. A mismatch gives a ClassCastException or puts a
        // wrong view under a field's name.
        super(bindingComponent, root, 1
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.cydeno.zoTV.databinding.EpisodesSynopsisBottomSheetLoadingBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tags on the three views whose images executeBindings sets; the root's tag is
        // cleared below.
        this.ivArrow.setTag(null);
        this.ivLanguageIcon.setTag(null);
        this.ivWatchCount.setTag(null);
        // Registers the include as a child, so its changes reach onFieldChange and its bindings
        // run inside this binding's passes.
        setContainedBinding(this.loadingGroup);
        // rootLayout is declared only in this class, so it can be assigned only after the super
        // call; it takes slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets dirtyFlags to all ones right after the super call. This call
        // replaces that value with 0x2 and schedules the first pass, which sets the images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so a pending 0x1 bit is dropped; executeBindings does
        // no view work for that bit anyway.
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh also covers the loading layout.
        loadingGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's pass runs it.
        if (loadingGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading include, is observed; any other id reports no change.
        switch (localFieldId) {
                case 0 :
                    return onLoadingChanged((com.cydeno.zoTV.databinding.EpisodesSynopsisBottomSheetLoadingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(com.cydeno.zoTV.databinding.EpisodesSynopsisBottomSheetLoadingBinding LoadingGroup, int fieldId) {
        switch (fieldId) {
            // Only BR.allId marks the include dirty; any other fieldId returns false and schedules
            // nothing.
            case BR.allId: {
                synchronized(this) {
                        // Sets bit 0x1, which allows a rebind but not the image calls guarded by
                        // 0x2.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        // Stores nothing: every variableId is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under one lock means an invalidation that arrives mid-pass
        // sets fresh bits and schedules another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x2, so all three images are set. A later
        // mask of 0x1 from the include skips them, and only the child's bindings run.
        if ((dirtyFlags & 0x2L) != 0) {

                // Each call passes a fixed relative asset path plus null arguments, so repeating a
                // pass with bit 0x2 set gives the same result.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivArrow, "no_land_support/zo_tv_right_arrow.webp", null);

                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.ivLanguageIcon, "no_land_support/language_icon.png", null, null);

                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivWatchCount, "no_land_support/ion_eye.png", null);
        }
        // batch finished
        executeBindingsOn(loadingGroup);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
