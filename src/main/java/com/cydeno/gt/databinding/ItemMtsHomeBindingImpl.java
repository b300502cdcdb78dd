/*
 * Binds the card layout by filling fixed labels and remote images whenever the whole binding is
 * invalidated. The constructor casts the thirty-four views from mapBindings into the base fields
 * and keeps the LinearLayoutCompat root from slot 0 in mboundView0. It then clears the tags of the
 * ten bound views, tags the root and calls invalidateAll. No fields are observed and no variables
 * are stored, so bit 0x1, set only by invalidateAll, is the sole trigger. executeBindings
 * snapshots and clears that bit, picks seven string resources, applies them with setTextRes and
 * loads two remote images.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMtsHomeBindingImpl extends ItemMtsHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 entries fill slots 10 to 33, the views found by id alone. Slots 0 to 9 have no
        // entry here and are the ten views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.gt.R.id.x3, 10);
        sViewsWithIds.put(com.cydeno.gt.R.id.p1, 11);
        sViewsWithIds.put(com.cydeno.gt.R.id.g3, 12);
        sViewsWithIds.put(com.cydeno.gt.R.id.T, 13);
        sViewsWithIds.put(com.cydeno.gt.R.id.Q0, 14);
        sViewsWithIds.put(com.cydeno.gt.R.id.K1, 15);
        sViewsWithIds.put(com.cydeno.gt.R.id.r1, 16);
        sViewsWithIds.put(com.cydeno.gt.R.id.Z3, 17);
        sViewsWithIds.put(com.cydeno.gt.R.id.s1, 18);
        sViewsWithIds.put(com.cydeno.gt.R.id.L2, 19);
        sViewsWithIds.put(com.cydeno.gt.R.id.O1, 20);
        sViewsWithIds.put(com.cydeno.gt.R.id.j, 21);
        sViewsWithIds.put(com.cydeno.gt.R.id.M1, 22);
        sViewsWithIds.put(com.cydeno.gt.R.id.N1, 23);
        sViewsWithIds.put(com.cydeno.gt.R.id.Z0, 24);
        sViewsWithIds.put(com.cydeno.gt.R.id.K, 25);
        sViewsWithIds.put(com.cydeno.gt.R.id.M, 26);
        sViewsWithIds.put(com.cydeno.gt.R.id.L, 27);
        sViewsWithIds.put(com.cydeno.gt.R.id.d4, 28);
        sViewsWithIds.put(com.cydeno.gt.R.id.C1, 29);
        sViewsWithIds.put(com.cydeno.gt.R.id.u1, 30);
        sViewsWithIds.put(com.cydeno.gt.R.id.v1, 31);
        sViewsWithIds.put(com.cydeno.gt.R.id.a4, 32);
        sViewsWithIds.put(com.cydeno.gt.R.id.k3, 33);
    }
    // views

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemMtsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots means one per base-class view plus the root. The count must stay above the
        // highest index the constructor casts, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ItemMtsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[15]
            , (com.cydeno.uitoolkit.ui.StrikeTextView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[20]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.cydeno.mts.customView.SkewedView) bindings[33]
            , (com.cydeno.mts.customView.SkewedView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[32]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[28]
            );
        // Clearing these tags removes the markers used to find slots 0 to 9. Apart from the root,
        // every view cleared here is one that executeBindings later writes to.
        this.btBuyOrPlay.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJoinedView.setTag(null);
        this.joinedIcon.setTag(null);
        this.targetScore.setTag(null);
        this.entryText.setTag(null);
        this.btPrizeList.setTag(null);
        this.tvUseBonus.setTag(null);
        this.timerText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing the bit drops any earlier pending state, and this class
        // uses no bit but 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask counts; there are no child bindings to check.
     */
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
        long dirtyFlags = 0;
        // The copy and reset happen in one locked step, so an invalidateAll racing with this pass
        // leaves the bit set for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0 and get real ids only when bit 0x1 is set. The second, identical
        // check keeps a 0 from being written to any view on a pass without that bit.
        int entryTextRes = 0;
        int timerTextRes = 0;
        int prizeTextRes = 0;
        int gradientPrizeTextRes = 0;
        int joinButtonTextRes = 0;
        int joinedTextRes = 0;
        int statusTextRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                // Each constant is a string resource id. joinedTextRes comes from
                // com.velvonix.tictokgame.core.R rather than com.cydeno.gt.R, so it resolves
                // against that package's resources.
                entryTextRes = com.cydeno.gt.R.string.a;
                timerTextRes = com.cydeno.gt.R.string.w0;
                prizeTextRes = com.cydeno.gt.R.string.V;
                gradientPrizeTextRes = com.cydeno.gt.R.string.k0;
                joinButtonTextRes = com.cydeno.gt.R.string.U;
                joinedTextRes = com.velvonix.tictokgame.core.R.string.J;
                statusTextRes = com.cydeno.gt.R.string.K0;
        }

        // Applies the seven text ids to their views; for example, targetScore receives
        // prizeTextRes and btPrizeList receives gradientPrizeTextRes. It also loads the two remote
        // images from the asset paths given.
        if ((dirtyFlags & 0x1L) != 0) {
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btBuyOrPlay, joinButtonTextRes);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvJoinedView, joinedTextRes);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.joinedIcon, "no_land_support/ic_joined_mts.webp", null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.targetScore, prizeTextRes);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.entryText, entryTextRes);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btPrizeList, gradientPrizeTextRes);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvUseBonus, "no_land_support/ic_gift_yellow.png", null, null, null, 0);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.timerText, timerTextRes);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.statusText, statusTextRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
