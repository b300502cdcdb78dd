/*
 * Concrete binding for the new-user journey screen. mapBindings fills 21 slots: the root and four
 * tagged views take 0 to 4, and sixteen views found by id take 5 to 20. The screen has no
 * variables or observed fields, so its only dirty bit is the one that invalidateAll sets. On that
 * pass, executeBindings loads a remote bottom background and sets the title, subtitle and footer
 * from string resources.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class RkNewUserJourneyBindingImpl extends RkNewUserJourneyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 is the background image, 6 to 8 are the gradient texts and the first divider, and
        // slot 20 is the call-to-action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n, 5);
        sViewsWithIds.put(R.id.m5, 6);
        sViewsWithIds.put(R.id.c7, 7);
        sViewsWithIds.put(R.id.d7, 8);
        sViewsWithIds.put(R.id.e7, 9);
        sViewsWithIds.put(R.id.d4, 10);
        sViewsWithIds.put(R.id.G4, 11);
        sViewsWithIds.put(R.id.K4, 12);
        sViewsWithIds.put(R.id.F4, 13);
        sViewsWithIds.put(R.id.J4, 14);
        sViewsWithIds.put(R.id.H4, 15);
        sViewsWithIds.put(R.id.L4, 16);
        sViewsWithIds.put(R.id.k2, 17);
        sViewsWithIds.put(R.id.U4, 18);
        sViewsWithIds.put(R.id.l2, 19);
        sViewsWithIds.put(R.id.Z, 20);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public RkNewUserJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RkNewUserJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Many casts share a type, such as the nine
        // CydenoTextViews and four Views, so an index that disagrees with sViewsWithIds still
        // compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (CydenoButton) bindings[20]
            , (ImageView) bindings[2]
            , (View) bindings[17]
            , (View) bindings[19]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[1]
            , (RecyclerView) bindings[10]
            , (CydenoTextView) bindings[13]
            , (ImageView) bindings[11]
            , (CydenoTextView) bindings[15]
            , (CydenoTextView) bindings[14]
            , (ImageView) bindings[12]
            , (CydenoTextView) bindings[16]
            , (CydenoTextView) bindings[18]
            , (GradientTextView) bindings[6]
            , (GradientTextView) bindings[3]
            , (GradientTextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        // Only the views in slots 0 to 4 carried layout tags for mapBindings to read, and those
        // tags are cleared here.
        this.bottomBackground.setTag(null);
        this.titleText.setTag(null);
        // The root view from slot 0, held by this subclass because the base class has no field for
        // it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These ids start at 0 and are filled only when the dirty bit is set. Both blocks test the
        // same bit, so a 0 id never reaches setTextRes.
        int subtitleTextRes = 0;
        int footerTextRes = 0;
        int titleTextRes = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            subtitleTextRes = R.string.N;
            // The footer string comes from the core module's R class, not from this app's.
            footerTextRes = com.velvonix.tictokgame.core.R.string.H4;
            titleTextRes = R.string.h0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.bottomBackground, "no_land_support/rank_kings_new_user_bottom_bg.webp", null, null);
                ExtensionsKt.setTextRes(this.titleText, titleTextRes);
                ExtensionsKt.setTextRes(this.subtitleText, subtitleTextRes);
                // footerText is the same view as timer, so each full rebind resets any countdown
                // written there to this resource string until the screen writes it again.
                ExtensionsKt.setTextRes(this.footerText, footerTextRes);
        }
    }
}
