/*
 * Concrete binding for social_inbox_item. It maps the inflated tree into an 18-slot array, passes
 * the slots to the base constructor in that constructor's fixed parameter order, and then drives
 * one binding: a remote image load into ctaImage. Its only state is mDirtyFlags, guarded by
 * synchronized(this). invalidateAll sets bit 0 and requests a rebind; executeBindings takes and
 * clears the flags and runs the load when bit 0 was set; hasPendingBindings reports any set bit.
 * No variables or observable fields are bound here.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gallador.R;

public class SocialInboxItemBindingImpl extends SocialInboxItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1L, the only
     * bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings creates no nested bindings for this row.
        sIncludes = null;
        // Maps view ids to slots 2 through 17. Slot 0 is the root and slot 1 is ctaImage, which
        // mapBindings places by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inbox_badge_icon, 2);
        sViewsWithIds.put(R.id.inbox_loading_bar, 3);
        sViewsWithIds.put(R.id.inbox_score_text, 4);
        sViewsWithIds.put(R.id.inbox_footer_group, 5);
        sViewsWithIds.put(R.id.inbox_separator, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.inbox_time_text, 8);
        sViewsWithIds.put(R.id.inbox_divider, 9);
        sViewsWithIds.put(R.id.inbox_avatar, 10);
        sViewsWithIds.put(R.id.inbox_title, 11);
        sViewsWithIds.put(R.id.inbox_badge_group, 12);
        sViewsWithIds.put(R.id.inbox_name_text, 13);
        sViewsWithIds.put(R.id.inbox_footer_divider, 14);
        sViewsWithIds.put(R.id.inbox_count_text, 15);
        sViewsWithIds.put(R.id.inbox_content_group, 16);
        sViewsWithIds.put(R.id.inbox_group, 17);
    }

    public SocialInboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must exceed the highest slot in sViewsWithIds, 17, or the array would have no room
        // for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SocialInboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.widget.ProgressBar) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
                , (com.velvonix.tictokgame.core.StrokeTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
                , (android.view.View) bindings[14]
        );
        // The layout tags the root and ctaImage so mapBindings can place them in slots 0 and 1;
        // once placed, those tags are cleared.
        this.rootLayout.setTag(null);
        this.ctaImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks bit 0 dirty and schedules a pass, so the image loads without an explicit
        // executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: an invalidateAll that arrives during the image load
        // sets the bit again and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The path and the null last argument never change, so each pass with bit 0 set issues
            // the same load.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ctaImage, "no_land_support/ic_social_top_right_arrow.png", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so no observed field exists and this never marks the binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing; no flag changes, so no rebind follows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
