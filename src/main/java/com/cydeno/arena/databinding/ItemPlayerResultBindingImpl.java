/*
 * Binds a player result row. mapBindings fills sixteen slots, and the parent receives fifteen of
 * them. Slot 0, the root ConstraintLayout, is kept here as mboundView0 because the parent has no
 * field for it. As in the sibling bindings, invalidateAll sets bit 0x1 under the lock and requests
 * a rebind. executeBindings then clears the bit and sets fonts, two remote images and a status
 * string. There are no variables or watched fields, so every pass writes the same values.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemPlayerResultBindingImpl extends ItemPlayerResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 15 are found by id. Slots 0 to 6 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p1, 7);
        sViewsWithIds.put(R.id.p, 8);
        sViewsWithIds.put(R.id.a2, 9);
        sViewsWithIds.put(R.id.b2, 10);
        sViewsWithIds.put(R.id.Z3, 11);
        sViewsWithIds.put(R.id.Z1, 12);
        sViewsWithIds.put(R.id.k, 13);
        sViewsWithIds.put(R.id.F2, 14);
        sViewsWithIds.put(R.id.b, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlayerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's argument order differs from slot order. For example, playerName is slot 1 but
     * the fifth view argument, and scoreValue is slot 9.
     */
    public ItemPlayerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11 and 2 both hold ImageViews, as scoreStatusIcon and winnerMedal. Only winnerMedal has
        // bound attributes and a tag.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears tags on the seven tagged views, slots 0 to 6. The views found by id keep their
        // tags.
        this.playerName.setTag(null);
        // Assigned after super returns because the parent has no parameter for slot 0. Being
        // final, it must be set before this constructor ends.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreText.setTag(null);
        this.userProfileImage.setTag(null);
        this.scoreStatus.setTag(null);
        this.loadingDots.setTag(null);
        this.winnerMedal.setTag(null);
        setRootTag(root);
        // Comes after every field is set, because the scheduled pass writes to mboundView0's
        // children through those fields.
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
            // True before the first pass too, since dirtyFlags starts as all ones.
            if (dirtyFlags != 0) {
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
        // Nothing is observed, so returning false never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 unless bit 0x1 is set. setTextRes is reached only under the same bit.
        int stringJJoinNow = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy-then-clear under the lock, so an invalidateAll that comes later is kept for the
            // next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The status string comes from this module's R class, unlike the home listing
                    // rows, which take theirs from another module.
                    stringJJoinNow = R.string.Z;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.playerName, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setSairaFont(this.scoreText, TextWeight.SEMI_BOLD, true);
            // userProfileImage gets the same remote path as ivProfileBorder in the crowd result
            // row.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.userProfileImage, "no_land_support/playing_icon_grey.webp", null);
            // Sets the text from the resource id chosen above. The font for the same view is set
            // on the next line.
            ExtensionsKt.setTextRes(this.scoreStatus, stringJJoinNow);
            TextViewUtilsKt.setSairaFont(this.scoreStatus, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setSairaFont(this.loadingDots, TextWeight.SEMI_BOLD, true);
            // As in the other remote image calls, the path is passed as written with null as the
            // last argument.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.winnerMedal, "no_land_support/ic_medal_arena.webp", null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
