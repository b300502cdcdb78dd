package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;

/** Maps item_rank_player.xml's views into ItemRankPlayerBinding; the layout has no variables. */
public class ItemRankPlayerBindingImpl extends ItemRankPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_player_top_divider, 1);
        sViewsWithIds.put(R.id.rank_player_bottom_divider, 2);
        sViewsWithIds.put(R.id.rank_player_rank_text, 3);
        sViewsWithIds.put(R.id.rank_player_rank_container, 4);
        sViewsWithIds.put(R.id.rank_player_separator_first, 5);
        sViewsWithIds.put(R.id.rank_player_separator_second, 6);
        sViewsWithIds.put(R.id.rank_player_score_text, 7);
        sViewsWithIds.put(R.id.rank_player_pic, 8);
        sViewsWithIds.put(R.id.rank_player_gradient_text, 9);
        sViewsWithIds.put(R.id.rank_player_drag, 10);
        sViewsWithIds.put(R.id.rank_player_rank_group, 11);
        sViewsWithIds.put(R.id.rank_player_spacer_view, 12);
        sViewsWithIds.put(R.id.rank_player_label, 13);
        sViewsWithIds.put(R.id.rank_player_footer_view, 14);
    }

    private long mDirtyFlags = -1L;

    public ItemRankPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemRankPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
