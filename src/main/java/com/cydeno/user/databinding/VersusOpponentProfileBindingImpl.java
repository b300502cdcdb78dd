/*
 * Binds the versus opponent profile layout once with fixed content: label text from string
 * resources, font weights on the text views, and remotely loaded images and separator backgrounds
 * from asset paths. The constructor maps the tree into 30 slots, clears the layout tags of the
 * views it binds, stores the binding on the root and calls invalidateAll. That sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the flags, and applies the values
 * only when that bit was set. No variables are accepted, so every rebind repeats the same values.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class VersusOpponentProfileBindingImpl extends VersusOpponentProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views referenced only by id fill slots 21 to 29; slots 1 to 20 hold the views
        // mapBindings finds by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.versus_background_third, 21);
        sViewsWithIds.put(R.id.versus_background_first, 22);
        sViewsWithIds.put(R.id.versus_background_second, 23);
        sViewsWithIds.put(R.id.versus_image_first, 24);
        sViewsWithIds.put(R.id.versus_image_second, 25);
        sViewsWithIds.put(R.id.versus_rhombus_first, 26);
        sViewsWithIds.put(R.id.versus_rhombus_second, 27);
        sViewsWithIds.put(R.id.versus_overlay, 28);
        sViewsWithIds.put(R.id.versus_overlay_group, 29);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VersusOpponentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: index 0, plus the 20 tagged views, plus the nine ids above at
        // indexes 21 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public VersusOpponentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 29 views in the superclass constructor's parameter order, not in slot order. For
        // example, the overlay view and group come from slots 28 and 29, and the three backgrounds
        // from slots 22, 23 and 21.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.cydeno.user.userProfile.RhombusImage) bindings[26]
            , (com.cydeno.user.userProfile.RhombusImage) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Clears the layout tags on the root and on the views executeBindings writes to, once
        // mapBindings has used those tags to place the views.
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.flagImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.levelText.setTag(null);
        this.rankText.setTag(null);
        this.winsText.setTag(null);
        this.lossesText.setTag(null);
        this.coinsText.setTag(null);
        this.gamesText.setTag(null);
        this.winRateText.setTag(null);
        this.streakText.setTag(null);
        this.separatorOne.setTag(null);
        this.separatorTwo.setTag(null);
        this.separatorThree.setTag(null);
        this.separatorFour.setTag(null);
        this.separatorEight.setTag(null);
        this.separatorNine.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees complete view
        // references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x1 is the only bit this binding uses;
                // setting it is what makes the next executeBindings apply the values.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, reporting success for each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, then binds outside it. An invalidateAll that
        // arrives after the copy sets 0x1 again, and its rebind repeats the work. For example,
        // flags of 0x1 give 0x1 & 0x1 = 1, so the views are bound; a second call with no
        // invalidate in between sees 0 and skips everything.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ExtensionsKt.setTextResource(this.nameText, R.string.name_label);
                // Both image calls and all six background calls use relative asset paths with null
                // in the remaining arguments, and the six separators all get the same background.
                EvnoRenViewExtensionsKt.setRemoteImageSrc(this.avatar, "no_land_support/fair_play_cta_arrow.webp", null);
                EvnoRenViewExtensionsKt.setRemoteImageSrc(this.flagImage, "no_land_support/ic_lightning_profile.png", null);
                // scoreText and coinsText get the BOLD weight with true as the third argument;
                // every other font call passes false.
                TextViewUtilsKt.setSairaFont(this.scoreText, TextWeight.BOLD, true);
                ExtensionsKt.setTextResource(this.titleText, R.string.title_label);
                TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.MEDIUM, false);
                TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.SEMI_BOLD, false);
                TextViewUtilsKt.setSairaFont(this.levelText, TextWeight.SEMI_BOLD, false);
                ExtensionsKt.setTextResource(this.rankText, R.string.rank_label);
                TextViewUtilsKt.setSairaFont(this.rankText, TextWeight.MEDIUM, false);
                TextViewUtilsKt.setSairaFont(this.winsText, TextWeight.SEMI_BOLD, false);
                TextViewUtilsKt.setSairaFont(this.lossesText, TextWeight.SEMI_BOLD, false);
                TextViewUtilsKt.setSairaFont(this.coinsText, TextWeight.BOLD, true);
                ExtensionsKt.setTextResource(this.gamesText, R.string.games_label);
                TextViewUtilsKt.setSairaFont(this.gamesText, TextWeight.MEDIUM, false);
                TextViewUtilsKt.setSairaFont(this.winRateText, TextWeight.SEMI_BOLD, false);
                TextViewUtilsKt.setSairaFont(this.streakText, TextWeight.SEMI_BOLD, false);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.separatorOne, "no_land_support/bg_text_item_left.png", null, null);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.separatorTwo, "no_land_support/bg_text_item_left.png", null, null);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.separatorThree, "no_land_support/bg_text_item_left.png", null, null);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.separatorFour, "no_land_support/bg_text_item_left.png", null, null);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.separatorEight, "no_land_support/bg_text_item_left.png", null, null);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.separatorNine, "no_land_support/bg_text_item_left.png", null, null);
        }
    }
    /**
     * Initialized to all ones, which includes bit 0x1; the constructor's invalidateAll then sets
     * it to exactly 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
