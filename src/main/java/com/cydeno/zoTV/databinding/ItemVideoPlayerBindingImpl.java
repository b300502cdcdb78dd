/*
 * Fills ItemVideoPlayerBinding from an inflated player layout and, on the first rebind, sets the
 * icons of the forward, pause-play and rewind buttons and a compound drawable on the title.
 * mapBindings fills a 21-slot array: slots 5 to 20 come from the id table, and slots 0 to 4 from
 * views that carry binding tags. invalidateAll sets the one dirty bit and requests a rebind.
 * executeBindings takes and clears that bit under the lock and applies the image paths only when
 * the bit was set.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.zoTV.R;

public class ItemVideoPlayerBindingImpl extends ItemVideoPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 to 20 are mapped by id. The root and the four views that executeBindings
     * changes occupy slots 0 to 4 and are found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.r1, 5);
        sViewsWithIds.put(R.id.b4, 6);
        sViewsWithIds.put(R.id.e, 7);
        sViewsWithIds.put(R.id.U1, 8);
        sViewsWithIds.put(R.id.q4, 9);
        sViewsWithIds.put(R.id.u2, 10);
        sViewsWithIds.put(R.id.I, 11);
        sViewsWithIds.put(R.id.l, 12);
        sViewsWithIds.put(R.id.Y3, 13);
        sViewsWithIds.put(R.id.O3, 14);
        sViewsWithIds.put(R.id.Q3, 15);
        sViewsWithIds.put(R.id.S3, 16);
        sViewsWithIds.put(R.id.w4, 17);
        sViewsWithIds.put(R.id.i5, 18);
        sViewsWithIds.put(R.id.x3, 19);
        sViewsWithIds.put(R.id.j5, 20);
    }
    public long mDirtyFlags = -1L;
    public ItemVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the array length, one more than the highest slot, 20, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root parentView, 1 is rewind, 2 is pause-play, 3 is forward and 4 is the
     * title. The other arguments take the id-mapped slots in the order of the base constructor's
     * parameters.
     */
    public ItemVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velvonix.tictokgame.BackButton) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[14]
                , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[15]
                , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.SeekBar) bindings[20]
                );
        // Tags are cleared only on the five views that mapBindings found by tag, the root
        // included, before setRootTag marks the root with this binding.
        this.forwardBtn.setTag(null);
        this.parentView.setTag(null);
        this.pausePlayBtn.setTag(null);
        this.rewindBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means an invalidateAll that arrives during
        // the view updates leaves its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x1, so the first pass sets all four
        // images. A later call with no invalidateAll in between reads 0, skips this block and
        // leaves the views as they are.
        if ((dirtyFlags & 0x1L) != 0) {
        // Each button gets a fixed path string and null as its last argument.
        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.forwardBtn,
                "no_land_support/ic_video_forward_icon.png", null);
        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.pausePlayBtn,
                "no_land_support/ic_video_pause_icon.png", null);
        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rewindBtn,
                "no_land_support/ic_video_rewind_icon.png", null);
        // The path is the third argument after the view, with null in the others and 0 as the last
        // argument; tvTitle is the view cast from slot 4.
        EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(tvTitle, null, null,
                "no_land_support/ic_greater_than.png", null, 0);

        }
    }
}
