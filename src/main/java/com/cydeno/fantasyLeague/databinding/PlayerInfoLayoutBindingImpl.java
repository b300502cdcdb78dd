/*
 * Binds the player info layout's views once and fills them with fixed content: text resources on
 * six text views and a remote image on playerImg. The constructor has mapBindings collect the
 * layout's views into a 26-slot array, casts each slot into a superclass field, clears their tags
 * and calls invalidateAll. That sets the dirty flags and requests a rebind, after which
 * executeBindings copies and clears the flags under the lock and applies the content only when bit
 * 0x1 is set. setVariable and onFieldChange never set a flag, so later passes do nothing unless
 * invalidateAll runs again.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.fantasyLeague.R;

public class PlayerInfoLayoutBindingImpl extends PlayerInfoLayoutBinding {

    /**
     * Null: mapBindings gets no included layouts to build nested bindings from.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 8 to 25 are filled by id,
        // while slots 0 to 7 come from the views mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LeftGuideLine, 8);
        sViewsWithIds.put(R.id.backButton, 9);
        sViewsWithIds.put(R.id.bottomSheet, 10);
        sViewsWithIds.put(R.id.bottomSheetDownArrow, 11);
        sViewsWithIds.put(R.id.bottomSheetTitle, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.cardViewBackground, 14);
        sViewsWithIds.put(R.id.cardViewContent, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.fantasyPointView, 17);
        sViewsWithIds.put(R.id.guideLine, 18);
        sViewsWithIds.put(R.id.headerDivider, 19);
        sViewsWithIds.put(R.id.horizontalGuideLine, 20);
        sViewsWithIds.put(R.id.matchPointsRecycler, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.rightGuideLine, 23);
        sViewsWithIds.put(R.id.tcpCardViewBackground, 24);
        sViewsWithIds.put(R.id.totalView, 25);
    }

    public PlayerInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size and must exceed the highest slot read, 25; with a smaller size the
        // indexing in the next constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public PlayerInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; each cast must match the view type at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            );
        // Clears the tag on each view that executeBindings writes to, leaving view tags free for
        // other use.
        this.descriptionView.setTag(null);
        this.playerImg.setTag(null);
        this.playerName.setTag(null);
        this.refreshLayout.setTag(null);
        this.topRightView.setTag(null);
        this.topView.setTag(null);
        this.totalPoints.setTag(null);
        this.totalView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass never reads an unset
        // view.
        invalidateAll();
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1;
     * only bit 0x1 is ever read.
     */
    public long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        // Locking the same monitor as executeBindings keeps a flag set here from being lost
        // between that method's read and clear.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag bit is set, for example right after invalidateAll
        // and before executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and stores nothing; it returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them in one locked step; a later invalidateAll then sets
        // them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start at 0 but are read only in the second 0x1 block, which runs exactly when the
        // first block has assigned them, so 0 never reaches a setter.
        int topTextRes = 0;
        int nameTextRes = 0;
        int totalTextRes = 0;
        int descriptionTextRes = 0;
        int topRightTextRes = 0;
        int totalPointsTextRes = 0;

        // Example: after invalidateAll the flags read 1, and 1 & 0x1 is 1, so both blocks run; a
        // second pass reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                        topTextRes = R.string.player_info_top;
                        nameTextRes = R.string.player_info_name;
                        totalTextRes = R.string.player_info_total;
                        descriptionTextRes = R.string.player_info_description;
                        topRightTextRes = R.string.player_info_top_right;
                        totalPointsTextRes = R.string.player_info_total_points;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.descriptionView, descriptionTextRes);
            // Loads the image from a fixed relative path with null as the third argument, not from
            // a resource id.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.playerImg, "no_land_support/total_points_bg.webp", null);
            ExtensionsKt.setTextRes(this.playerName, nameTextRes);
            ExtensionsKt.setTextRes(this.topRightView, topRightTextRes);
            ExtensionsKt.setTextRes(this.topView, topTextRes);
            ExtensionsKt.setTextRes(this.totalPoints, totalPointsTextRes);
            ExtensionsKt.setTextRes(this.totalView, totalTextRes);
        }
    }
}
