/*
 * Concrete popular lobby header binding that locates its four views once and then, on each full
 * invalidation, sets both text views from fixed string resources. It observes nothing and accepts
 * no variables. Bit 0x1 of mDirtyFlags, set by invalidateAll, is therefore the only thing that
 * makes executeBindings write to the views.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutHeaderPopularLobbyBindingImpl extends LayoutHeaderPopularLobbyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Only the list is found by id, at slot 3, while the text views in
        // slots 1 and 2 are found through their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popular_lobby_list, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutHeaderPopularLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutHeaderPopularLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags on the tag-located views keeps them from being matched again as
        // unbound views.
        this.popularLobbyTitleText.setTag(null);
        this.viewAllPopularLobby.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // Copying then zeroing under the lock keeps an invalidation that arrives mid-pass
            // marked for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myContestCountLabelMContestCountJavaLangStringMyContestTitleLabelMMyContestTitleJavaLangStringCoreR0 = 0;
        int myContestTitleLabelMMyContestTitleJavaLangString = 0;

        // Both ids are constants, resolved only when bit 0x1 is set; otherwise the locals stay 0
        // and the views are left alone.
        if ((dirtyFlags & 0x1L) != 0) {

                // The locals have names that mention my-contest, but here the second one holds the
                // popular lobby header string id.
                myContestCountLabelMContestCountJavaLangStringMyContestTitleLabelMMyContestTitleJavaLangStringCoreR0 = com.velvonix.tictokgame.core.R.string.contest_count;
                myContestTitleLabelMMyContestTitleJavaLangString = com.zoplay.entertainment.R.string.header_popular_lobby_text;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The title gets the popular lobby header string and the view-all text gets the
            // contest count string, both passed by resource id to setTextRes.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.popularLobbyTitleText, myContestTitleLabelMMyContestTitleJavaLangString);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.viewAllPopularLobby, myContestCountLabelMContestCountJavaLangStringMyContestTitleLabelMMyContestTitleJavaLangStringCoreR0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
