/*
 * Concrete binding for the video item layout: it finds the views once, stores them in the parent's
 * final fields and, on a binding pass, loads the images of five buttons through setRemoteImageSrc.
 * mapBindings scans the root into a 23-slot array. The constructor casts the slots into the super
 * call, clears the binding tags and schedules a pass with invalidateAll. dirtyFlags, guarded by
 * the instance lock, is the state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.zoTV.R;

public class ExploreVideoPlayerItemBindingImpl extends ExploreVideoPlayerItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 6 to 22; slots 0 to 5 hold views found by their binding tags. For
     * example, the view with id R.id.a lands in slot 15, which the constructor passes as
     * allViewGroup.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.r1, 6);
        viewsWithIds.put(R.id.b4, 7);
        viewsWithIds.put(R.id.U1, 8);
        viewsWithIds.put(R.id.k, 9);
        viewsWithIds.put(R.id.u2, 10);
        viewsWithIds.put(R.id.N2, 11);
        viewsWithIds.put(R.id.M2, 12);
        viewsWithIds.put(R.id.A1, 13);
        viewsWithIds.put(R.id.E1, 14);
        viewsWithIds.put(R.id.a, 15);
        viewsWithIds.put(R.id.Y0, 16);
        viewsWithIds.put(R.id.Q4, 17);
        viewsWithIds.put(R.id.u0, 18);
        viewsWithIds.put(R.id.I1, 19);
        viewsWithIds.put(R.id.J1, 20);
        viewsWithIds.put(R.id.w4, 21);
        viewsWithIds.put(R.id.t5, 22);
    }

    /**
     * Starts with every bit set, so a pass counts as pending even before the constructor runs;
     * only bit 0x1 is ever tested.
     */
    public long dirtyFlags = -1L;

    public ExploreVideoPlayerItemBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 23 is the slot count, one past the highest index, 22, used in viewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 23, includedLayouts, viewsWithIds));
    }

    public ExploreVideoPlayerItemBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0, (androidx.constraintlayout.widget.Group) _bindings[15], (android.view.View) _bindings[9], (android.widget.ImageView) _bindings[3], (android.widget.LinearLayout) _bindings[18], (com.google.android.material.imageview.ShapeableImageView) _bindings[16], (com.airbnb.lottie.LottieAnimationView) _bindings[6], (android.widget.ImageView) _bindings[5], (android.widget.LinearLayout) _bindings[13], (android.widget.TextView) _bindings[14], (com.cydeno.uitoolkit.ui.CydenoTextView) _bindings[19], (com.cydeno.uitoolkit.ui.CydenoTextView) _bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0], (android.widget.ImageView) _bindings[2], (android.widget.LinearLayout) _bindings[8], (android.widget.ImageView) _bindings[1], (android.widget.LinearLayout) _bindings[10], (android.widget.ImageView) _bindings[4], (android.widget.TextView) _bindings[12], (android.widget.LinearLayout) _bindings[11], (android.widget.ImageView) _bindings[7], (android.widget.TextView) _bindings[21], (com.cydeno.uitoolkit.ui.CydenoTextView) _bindings[17], (android.widget.TextView) _bindings[22]);
        // Clears the binding tags that mapBindings used to find slots 0 to 5. This needs the
        // fields that super has already assigned.
        this.forwardBtn.setTag(null);
        this.moreBtn.setTag(null);
        this.parentView.setTag(null);
        this.pausePlayBtn.setTag(null);
        this.rewindBtn.setTag(null);
        this.shareBtn.setTag(null);
        setRootTag(_root);
        // Called last so the first pass sees every field assigned; requestRebind schedules
        // executeBindings rather than running it here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists and no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an invalidateAll that arrives during
        // the pass sets the flag again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // True only after an invalidation, so calling executeBindings again without one reloads
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                // Each call passes the view, a path under no_land_support/ and null.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.forwardBtn, "no_land_support/ic_video_forward_icon.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.moreBtn, "no_land_support/ic_more_icon.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.pausePlayBtn, "no_land_support/ic_video_pause_icon.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rewindBtn, "no_land_support/ic_video_rewind_icon.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.shareBtn, "no_land_support/ic_share_icon.png", null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
