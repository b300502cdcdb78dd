/*
 * Binds a layout with no variables, mapping its tree into twenty slots and casting each one to a
 * base-class field. On each pass with bit 0x1, executeBindings sets two string resources and five
 * remote images. The other twelve views are left alone. mDirtyFlags, locked on this, is the only
 * state linking invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ActivityGenericMyWinningsBindingImpl extends ActivityGenericMyWinningsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor reads slot 8 as separatorView, 9 as footerText, 10 as statusText, 11 as
        // myWinningsBackIcon, 12 as rankText and 13 as earningText. It reads 14 as guideline, 15
        // as myWinningsTemplateData, 16 as dateText, 17 as amountText, 18 as actionButton and 19
        // as myWinningsNoParticipationGroup.
        sViewsWithIds.put(R.id.V, 8);
        sViewsWithIds.put(R.id.f0, 9);
        sViewsWithIds.put(R.id.d0, 10);
        sViewsWithIds.put(R.id.T, 11);
        sViewsWithIds.put(R.id.X, 12);
        sViewsWithIds.put(R.id.U, 13);
        sViewsWithIds.put(R.id.A, 14);
        sViewsWithIds.put(R.id.e0, 15);
        sViewsWithIds.put(R.id.a0, 16);
        sViewsWithIds.put(R.id.Y, 17);
        sViewsWithIds.put(R.id.c0, 18);
        sViewsWithIds.put(R.id.Z, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGenericMyWinningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots hold the root at 0, the seven views with expressions at 1 to 7 and the
        // twelve id-mapped views at 8 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityGenericMyWinningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, while slot numbers jump around. For example,
        // guideline comes first from slot 14 and winningsDivider third from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (CydenoTextView) bindings[13]
            , (CydenoTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (CydenoTextView) bindings[12]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (CydenoTextView) bindings[16]
            , (android.widget.Button) bindings[18]
            , (CydenoTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (CydenoTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag-cleared views are slots 0 to 7: winningsDivider 3, earningIcon 4, winningsTitle
        // 5, leaderboardIcon 1, myWinningsPlayNow 2, noParticipationIcon 6 and
        // noParticipationBgIcon 7.
        this.winningsDivider.setTag(null);
        this.earningIcon.setTag(null);
        this.winningsTitle.setTag(null);
        this.leaderboardIcon.setTag(null);
        this.myWinningsPlayNow.setTag(null);
        this.noParticipationIcon.setTag(null);
        this.noParticipationBgIcon.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x1 rather than OR-ing it in, because 0x1 is the only bit executeBindings reads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only mDirtyFlags decides this.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id gets true back, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock lets an invalidation during the pass
        // set the bit again and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Both ids stay 0 unless bit 0x1 is set. The apply block uses the same test, so 0
            // never reaches setTextRes.
            int winningsTitleMyWinnings5 = 0;
            int winningsCaptionMyWinnings3 = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                // The setTextRes calls below, not the local names, decide the targets.
                // winningsTitle gets R.string.f and myWinningsPlayNow gets R.string.d.
                winningsTitleMyWinnings5 = R.string.f;
                winningsCaptionMyWinnings3 = R.string.d;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each remote image call passes a fixed asset path and a null third argument.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.winningsDivider, "no_land_support/ic_winnings_divider.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.earningIcon, "no_land_support/ic_winnings_earning.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.winningsTitle, winningsTitleMyWinnings5);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.leaderboardIcon, "no_land_support/ic_winnings_leaderboard.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.myWinningsPlayNow, winningsCaptionMyWinnings3);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.noParticipationIcon, "no_land_support/ic_no_participation.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.noParticipationBgIcon, "no_land_support/ic_no_participation_bg.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
