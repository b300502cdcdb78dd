/*
 * Concrete binding for the social home layout. It maps sixteen slots and passes them to the base
 * constructor. On a full refresh it points four icon views at fixed remote image paths. Dirty
 * tracking uses a single bit, 0x1, and no observable fields exist, so the images are requested
 * again only after invalidateAll.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.gallador.R;

public class FragmentSocialHomeBindingImpl extends FragmentSocialHomeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 15 come from ids. Slots 0 to 4 (the refresh root, the search, chat, call and
        // arrow icons) are not listed here, and those are exactly the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.header_divider, 6);
        sViewsWithIds.put(R.id.scrim_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.status_text, 9);
        sViewsWithIds.put(R.id.toolbar_shadow, 10);
        sViewsWithIds.put(R.id.footer_divider, 11);
        sViewsWithIds.put(R.id.footer_container, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.footer_shadow, 14);
        sViewsWithIds.put(R.id.content_group, 15);
    }

    public FragmentSocialHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0 through 15, covering the highest id-mapped slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentSocialHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, msgCount takes
        // slot 13, the view with id title_text, and bgRecent takes slot 7, the view with id
        // scrim_view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.velvonix.tictokgame.view.WSwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[14]
            );
        this.chatIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.callIcon.setTag(null);
        this.searchIv.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests a rebind, so the first pass loads
        // all four images.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so a concurrent invalidateAll is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs only on bit 0x1, set at construction or by invalidateAll, so each invalidation
        // requests the four images once.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view gets a fixed asset path and null as the third argument of
            // setRemoteImageSrc.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.chatIcon, "no_land_support/social_chat_icon.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.arrowIcon, "no_land_support/icon_arrow_white_right.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.callIcon, "no_land_support/ic_social_call.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.searchIv, "no_land_support/search_icon_white_v2.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
