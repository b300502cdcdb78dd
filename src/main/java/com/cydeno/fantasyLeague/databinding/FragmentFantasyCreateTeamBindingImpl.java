/*
 * Fills the create-team screen from a nine-slot view map and drives one included top-area binding.
 * The constructor maps the views, links topArea as a contained binding and calls invalidateAll,
 * which sets bit 0x2 and invalidates topArea too. executeBindings applies fixed string resources
 * and text weights only when bit 0x2 is set, then always flushes topArea. A whole-binding change
 * in topArea sets bit 0x1, whose only effect is that a pass runs and reaches topArea.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.fantasyLeague.R;

public class FragmentFantasyCreateTeamBindingImpl extends FragmentFantasyCreateTeamBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes fantasy_create_team_top_area into slot 4; slots 5 to 8 are
        // looked up by id, which leaves slots 1 to 3 for the tagged tvTeamPreview, errorMsgView
        // and next.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"fantasy_create_team_top_area"},
            new int[] {4},
            new int[] {com.cydeno.fantasyLeague.R.layout.fantasy_create_team_top_area});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.top_trapezium, 5);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.tab_layout, 6);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.view_pager, 7);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.content_view, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is topArea, the single observed slot reserved by the constructor's
                // count of 1.
                return onChangeTopArea((com.cydeno.fantasyLeague.databinding.FantasyCreateTeamTopAreaBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeTopArea(com.cydeno.fantasyLeague.databinding.FantasyCreateTeamTopAreaBinding TopArea, int fieldId) {
        // Only BR._all, a change of the whole nested binding, marks this binding dirty; any other
        // field id returns false and triggers nothing.
        if (fieldId == com.cydeno.fantasyLeague.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    public FragmentFantasyCreateTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFantasyCreateTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.cydeno.fantasyLeague.databinding.FantasyCreateTeamTopAreaBinding) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.fantasyleague.compoundViews.TopTrapeziumView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.tvTeamPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setContainedBinding(this.topArea);
        this.errorMsgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in topArea counts as pending here, because this binding's pass is what
        // flushes it.
        if (topArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
            // topArea is invalidated too, so a full refresh reaches the included layout and not
            // just this binding's own views.
            topArea.invalidateAll();
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subtitleTextRes = 0;
        int submitButtonTextRes = 0;

        // Only on a full refresh: these values are constants, so they are set once after
        // construction or invalidateAll and left alone when only bit 0x1 is set.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvTeamPreview, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            subtitleTextRes = R.string.create_team_subtitle;
            submitButtonTextRes = com.velvonix.tictokgame.core.R.string.submit_button_text;
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.next, submitButtonTextRes);
            // errorMsgView receives the create_team_subtitle string and is then set to bold, while
            // next gets submit_button_text.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.errorMsgView, subtitleTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.errorMsgView, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
        // Runs on every pass whatever the bits, so a change marked in topArea is applied even when
        // none of this binding's own views change.
        executeBindingsOn(topArea);
    }
}
