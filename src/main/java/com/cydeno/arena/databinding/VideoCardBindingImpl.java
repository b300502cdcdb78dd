/*
 * Builds a VideoCardBinding by finding three views by id under the inflated root and casting them
 * into the base fields. The layout has no expressions, so executeBindings only clears dirtyFlags,
 * and a pass is owed only between invalidateAll() and the next executeBindings.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.arena.R;
import com.cydeno.arena.compundViews.RectangleRoundedCompoundView;

public class VideoCardBindingImpl extends VideoCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only ids place views in slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 1);
        sViewsWithIds.put(R.id.video_player_view, 2);
        sViewsWithIds.put(R.id.video_card_view, 3);
    }

    public long dirtyFlags = -1;

    @NonNull public final ConstraintLayout rootLayout;

    public VideoCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VideoCardBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local fields: nothing is observed, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RectangleRoundedCompoundView) bindings[3] // cardView
            , (PlayerView) bindings[2] // playerView
            , (ConstraintLayout) bindings[1] // container
        );
        // Kept only in the Impl, because the root is not a field of VideoCardBinding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; setting it only makes hasPendingBindings true until
            // the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value without storing it.
        return true;
    }
}
