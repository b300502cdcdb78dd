/*
 * Binds the how-to-play screen layout, which has no variables of its own and whose work is handing
 * calls on to three included layouts nested inside the view at index 1: two option-layout bindings
 * and one point-system binding. The constructor pulls each view from an 11-slot array filled by
 * mapBindings, registers the three includes as contained bindings, and ends with invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings each pass the call to the includes in the
 * order top, point system, bottom. Changes an include reports arrive in onFieldChange, which sets
 * one bit of mDirtyFlags per include.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class RkHowToPlayFragmentBindingImpl extends RkHowToPlayFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the point-system container, 2 to 4 the included bindings,
        // and 5 to 10 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside the view at index 1, and the three arrays line up by position.
        // The first option layout lands at slot 2, the point-system layout at 3 and the second
        // option layout at 4, matching the casts in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"rk_option_layout_how_to_play", "rk_point_system_layout", "rk_option_layout_how_to_play"},
            new int[] {2, 3, 4},
            new int[] {R.layout.rk_option_layout_how_to_play, R.layout.rk_point_system_layout, R.layout.rk_option_layout_how_to_play});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_view, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.video_layout, 7);
        sViewsWithIds.put(R.id.video_player_view, 8);
        sViewsWithIds.put(R.id.video_thumbnail, 9);
        sViewsWithIds.put(R.id.video_play_icon, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout optionLayoutRoot;
    @NonNull
    public final ConstraintLayout pointSystemRoot;

    public RkHowToPlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RkHowToPlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, matching localFieldId 0 to 2 in
        // onFieldChange. A slot cast to the wrong type here throws ClassCastException.
        super(bindingComponent, root, 3
            , (RkOptionLayoutHowToPlayBinding) bindings[2]
            , (com.cydeno.rankKings.compoundViews.TopHeaderView) bindings[5]
            , (RkOptionLayoutHowToPlayBinding) bindings[4]
            , (RkPointSystemLayoutBinding) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (ConstraintLayout) bindings[7]
            );
        setContainedBinding(this.optionLayoutTop);
        this.optionLayoutRoot = (ConstraintLayout) bindings[0];
        this.optionLayoutRoot.setTag(null);
        this.pointSystemRoot = (ConstraintLayout) bindings[1];
        this.pointSystemRoot.setTag(null);
        setContainedBinding(this.optionLayoutBottom);
        setContainedBinding(this.pointSystemLayout);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs before this body.
        // invalidateAll then replaces it with 0x8 and invalidates the includes as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        optionLayoutTop.invalidateAll();
        pointSystemLayout.invalidateAll();
        optionLayoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, any include with pending work makes the whole
        // screen report pending.
        if (optionLayoutTop.hasPendingBindings()) {
            return true;
        }
        if (pointSystemLayout.hasPendingBindings()) {
            return true;
        }
        if (optionLayoutBottom.hasPendingBindings()) {
            return true;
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
        // Slot 0 is optionLayoutTop, 1 pointSystemLayout and 2 optionLayoutBottom; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionLayoutTop((RkOptionLayoutHowToPlayBinding) object, fieldId);
            case 1 :
                return onChangePointSystemLayout((RkPointSystemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeOptionLayoutBottom((RkOptionLayoutHowToPlayBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOptionLayoutTop(RkOptionLayoutHowToPlayBinding OptionLayoutTop, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; a change to a single field
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOptionLayoutBottom(RkOptionLayoutHowToPlayBinding OptionLayoutBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePointSystemLayout(RkPointSystemLayoutBinding PointSystemLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since the only work is to run each
            // include's pending bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(optionLayoutTop);
        executeBindingsOn(pointSystemLayout);
        executeBindingsOn(optionLayoutBottom);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionLayoutTop
        flag 1 (0x2L): pointSystemLayout
        flag 2 (0x4L): optionLayoutBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
