/*
 * Binds the episodes player screen's 14 view slots, and sets the two bottom-bar icons from fixed
 * asset paths whenever the flag is set. Slot 0 is the ConstraintLayout root, kept as rootLayout.
 * Slots 1 and 2 are ivEpisodesIcon and ivEpisodesOpenIcon, and slots 3 to 13 come from
 * sViewsWithIds. invalidateAll sets the single flag bit, and executeBindings reads and clears it
 * before applying the icons. There is no include, so no child binding is run.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpisodesTvPlayerBindingImpl extends EpisodesTvPlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included in this screen.
        sIncludes = null;
        // Eleven ids for slots 3 to 13; the two icon views in slots 1 and 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.zoTV.R.id.r5, 3);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.q0, 4);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.o0, 5);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.n0, 6);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.l0, 7);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.z4, 8);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.A4, 9);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.s0, 10);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.p1, 11);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.r1, 12);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.q1, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EpisodesTvPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the two icons and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public EpisodesTvPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow EpisodesTvPlayerBinding's parameter order, not slot numbers. For example,
        // viewPager, the last parameter, is slot 3, and ivEpisodesIcon, the sixth parameter, is
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.media3.ui.SubtitleView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the tags on the two icons whose images executeBindings sets; the root's tag is
        // cleared below.
        this.ivEpisodesIcon.setTag(null);
        this.ivEpisodesOpenIcon.setTag(null);
        // Declared only in this class, so it can be assigned only after the super call; it takes
        // slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; setting it marks the icons for the next pass.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock means an invalidation that arrives during
        // the pass schedules a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the mask is 0x1, so both icons are set. Once the mask is
        // cleared to 0, a later pass applies nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

                // Both calls pass a constant relative asset path with null as the last argument.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivEpisodesIcon, "no_land_support/ic_episodes_bar_icon.png", null);

                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivEpisodesOpenIcon, "no_land_support/ic_episodes_open_icon.png", null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
