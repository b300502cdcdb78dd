/*
 * Binds one global leaderboard team row by applying only fixed styling: a remote badge image, a
 * remote highlight background, one string resource on scoreText and text weights on five text
 * views. The constructor maps nineteen views, passes them all to the superclass, clears the tags
 * on the tagged ones and calls invalidateAll. executeBindings then takes and clears the single
 * dirty bit and applies everything in one pass. The group, the crown, the streak text, the spacers
 * and the dividers are exposed but never touched here, so other code must fill them.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemGlobalLeaderboardTeamRankListBindingImpl extends ItemGlobalLeaderboardTeamRankListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Eight views are found by id and take slots 9 to 16; the other eleven slots (0 to 8, 17
        // and 18) come from binding tags.
        viewIds.put(R.id.s3, 12);
        viewIds.put(R.id.u3, 13);
        viewIds.put(R.id.o3, 9);
        viewIds.put(R.id.G0, 10);
        viewIds.put(R.id.g0, 16);
        viewIds.put(R.id.K2, 15);
        viewIds.put(R.id.j3, 11);
        viewIds.put(R.id.S0, 14);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ItemGlobalLeaderboardTeamRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array and must cover slot 18, the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }

    public ItemGlobalLeaderboardTeamRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the parameter order; for example nameText comes from slot 1 but
        // rankText from slot 8. Each cast index stays paired with its parameter position.
        super(bindingComponent, root, 0, (Group) bindings[16], (ImageView) bindings[10], (ImageView) bindings[2], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[0], (CydenoTextView) bindings[8], (CydenoTextView) bindings[1], (CydenoTextView) bindings[6], (CydenoTextView) bindings[7], (CydenoTextView) bindings[4], (CydenoTextView) bindings[5], (CydenoTextView) bindings[15], (View) bindings[11], (View) bindings[9], (View) bindings[3], (View) bindings[12], (View) bindings[13], (View) bindings[17], (View) bindings[18]);

        // Only the views found by tag have their tags cleared; the eight views found by id keep
        // their own tags.
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.pointsText.setTag(null);
        this.memberCountText.setTag(null);
        this.prizeText.setTag(null);
        this.highlightBackground.setTag(null);
        this.vTeamSwitch.setTag(null);
        this.vRightShapeData.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means an invalidateAll during the pass sets the bit
        // again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int prunedScore = 0;

        if ((dirtyFlags & 1L) != 0L) {

            // prunedScore holds the string resource that is set on scoreText, not a number.
            prunedScore = R.string.b0;
        }

        if ((dirtyFlags & 1L) != 0L) {

            // The image and the background are loaded from fixed relative path strings, with null
            // for the remaining arguments.
            EvnoRenViewExtensionsKt.setRemoteImage(this.badgeImage, "no_land_support/profile_picture_border_white_gt.png", null);
            TextViewUtilsKt.setTextWeight(this.rankText, TextWeight.BOLD, true);
            TextViewUtilsKt.setTextWeight(this.nameText, TextWeight.EXTRA_BOLD, true);
            // scoreText gets its string first and then its weight, both in the same pass.
            ExtensionsKt.setTextRes(this.scoreText, prunedScore);
            TextViewUtilsKt.setTextWeight(this.scoreText, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setTextWeight(this.pointsText, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setTextWeight(this.memberCountText, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setTextWeight(this.prizeText, TextWeight.SEMI_BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.highlightBackground, "no_land_support/bg_right_shape_middle.png", null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 is the only flag in use.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
