/*
 * Holds the five views of a layout with a back image, a search field, a list and a title, each
 * assigned once by the constructor and never reassigned; a concrete subclass supplies them from
 * its mapped view array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCountryStateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.view.View chamferBackground;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCountryState;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitleCountrySelect;

    /**
     * Arguments are matched by position, so a subclass must pass its views in exactly this order;
     * the local field count passes straight through to ViewDataBinding.
     */
    public FragmentCountryStateBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView backButton, android.view.View chamferBackground, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView rvCountryState, com.cydeno.uitoolkit.ui.CydenoTextView tvTitleCountrySelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.chamferBackground = chamferBackground;
        this.etSearch = etSearch;
        this.rvCountryState = rvCountryState;
        this.tvTitleCountrySelect = tvTitleCountrySelect;
    }

}
