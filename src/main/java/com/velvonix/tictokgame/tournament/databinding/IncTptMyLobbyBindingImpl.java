/*
 * Binds a small lobby header layout whose only expression sets a fixed string resource on
 * lobbyTitle. The divider is found by ID, and no variables or observed fields exist, so work comes
 * only from invalidateAll. The constructor calls invalidateAll once, which sets the single flag.
 * The next executeBindings then applies the text and clears the flag.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.R;

public class IncTptMyLobbyBindingImpl extends IncTptMyLobbyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is found by ID in slot 2. lobbyTitle sits in slot 1 and is found by its tag.
        sViewsWithIds.put(R.id.y1, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public IncTptMyLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, lobbyTitle at 1 and the divider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncTptMyLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // lobbyTitle was found through its tag, so the tag is cleared here. The divider is found
        // by ID and keeps its tag.
        this.lobbyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable ID without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lobbyTitleAndroidStringValueLobbyTitle = 0;

        // Bit 0x1 is set only by invalidateAll, so the string resource is applied on the first
        // pass and again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                lobbyTitleAndroidStringValueLobbyTitle = R.string.n;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.lobbyTitle, lobbyTitleAndroidStringValueLobbyTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
