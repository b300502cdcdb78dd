/*
 * Binds a fixed set of strings and remote drawables to the views of a prizes screen, with no
 * variables or observed fields. The constructor collects 30 views through mapBindings, clears the
 * binding tags on the 13 views found by tag, and calls invalidateAll. invalidateAll marks one
 * dirty bit and asks the framework for a rebind. executeBindings then takes and clears that bit
 * under the lock and, only if it was set, pushes every string resource and image path in one pass.
 * Nothing else sets the bit, so the views are written after construction and again only after a
 * later invalidateAll.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class RkPrizesFragmentBindingImpl extends RkPrizesFragmentBinding  {

    /**
     * No layouts are included, so this stays null and mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Ids fill slots 13 to 29, and slots 0 to
     * 12 are left for views that mapBindings finds by their binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.h5, 13);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.i5, 14);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.a3, 15);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.Y2, 16);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.U2, 17);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.S2, 18);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.y3, 19);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.X3, 20);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.q5, 21);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.D3, 22);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.R2, 23);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.X2, 24);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.W2, 25);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.Q2, 26);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.Z2, 27);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.T2, 28);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.K6, 29);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor runs
     * invalidateAll. Only bit 0x1 is ever read. Guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    public RkPrizesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 passed to mapBindings is the highest slot plus one (29 + 1). A smaller count
        // would leave out views that the other constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public RkPrizesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound. The order of the casts must
        // follow the parent constructor's parameter order, and each cast must fit the view in that
        // slot, or this throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[29]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 12, so these views no
        // longer carry them once bound.
        this.arrowImage.setTag(null);
        this.badgeImage.setTag(null);
        this.bottomSpacer.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.leftImage.setTag(null);
        this.logoImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Marks the root as belonging to this binding, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x1 is the only bit this
                // class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An invalidateAll that arrives while the
        // views are being updated then sets the bit again and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            if ((dirtyFlags & 0x1L) != 0) {

                // countText and footerText get the same string resource. Three pairs of image
                // views also share a path: badgeImage and logoImage, iconImage and arrowImage, and
                // leftImage and rightImage each load the same asset.
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.countText, R.string.R);
                    // Each image is requested by a relative asset path, with null for both
                    // remaining arguments.
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.badgeImage, "no_land_support/rk_tool_tip_notch.png", null, null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText, R.string.z);
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.iconImage, "no_land_support/ic_sharp_diamond.png", null, null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.footerText, R.string.R);
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.logoImage, "no_land_support/rk_tool_tip_notch.png", null, null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.emptyText, R.string.j1);
                    // bottomSpacer is a plain View, and it is loaded through the same helper as
                    // the image views.
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.bottomSpacer, "no_land_support/prizes_rv_top_drawable.webp", null, null);
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.leftImage, "no_land_support/rk_left_spike.webp", null, null);
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.rightImage, "no_land_support/rk_left_spike.webp", null, null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, R.string.y);
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.arrowImage, "no_land_support/ic_sharp_diamond.png", null, null);
            }
    }

}
