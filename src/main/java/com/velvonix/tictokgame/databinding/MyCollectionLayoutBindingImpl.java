/*
 * Creates the collection summary binding and applies fixed text, fonts and a background on each
 * rebind. mapBindings fills ten slots. The myCollection view and both guidelines are found by id
 * at slots 7 to 9, while the root, the background view and five text views fill slots 0 to 6
 * without id entries. The constructor clears those seven views' tags, registers itself on the root
 * and calls invalidateAll. executeBindings later sets string resources and fonts on the text views
 * and a remote background on bgView, all under dirty bit 0.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class MyCollectionLayoutBindingImpl extends MyCollectionLayoutBinding {


    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The myCollection id lands in slot 7, which the constructor passes on as
        // countsBackground.
        sViewsWithIds.put(R.id.myCollection, 7);
        sViewsWithIds.put(R.id.myCollectionsGuideline, 8);
        sViewsWithIds.put(R.id.myCollectionsGuideline2, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View bgView;

    public long dirtyFlags = -1;

    public MyCollectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public  MyCollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
                , (android.view.View) bindings[7]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                );
        // Clears the tag on each of the seven views in slots 0 to 6, the ones found without an id
        // entry, so none of them still carries the tag mapBindings used.
        this.collectedCount.setTag(null);
        this.collectedText.setTag(null);
        this.uncollectedCount.setTag(null);
        this.leftText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bgView is held only by this class and is the target of the remote background set in
        // executeBindings.
        this.bgView = (android.view.View) bindings[1];
        this.bgView.setTag(null);
        this.myCollectionText.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Everything after the lock works from this local copy, so an invalidateAll arriving
            // mid-pass leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With bit 0 as the only flag, every rebind reapplies all the styling below; there is no
        // partial update.
        if ((dirtyFlags & 0x1L) != 0) {
            // collectedCount and uncollectedCount get only a font here. No text is bound to them by this
            // class.
            TextViewUtilsKt.setSairaFont(this.collectedCount, TextWeight.SEMI_BOLD, true);
            ExtensionsKt.setTextRes(this.collectedText, R.string.collected);
            TextViewUtilsKt.setSairaFont(this.collectedText, TextWeight.REGULAR, true);
            TextViewUtilsKt.setSairaFont(this.uncollectedCount, TextWeight.SEMI_BOLD, true);
            ExtensionsKt.setTextRes(this.leftText, R.string.left_1);
            TextViewUtilsKt.setSairaFont(this.leftText, TextWeight.REGULAR, true);
            // The path is relative and both trailing arguments are null; how it becomes a full
            // address is left to setRemoteBackground.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.bgView, "no_land_support/bg_card_collection_info_side.webp", null, null);
            ExtensionsKt.setTextRes(this.myCollectionText, R.string.my_card_collection);
            TextViewUtilsKt.setSairaFont(this.myCollectionText, TextWeight.SEMI_BOLD, true);
        }
    }
}
