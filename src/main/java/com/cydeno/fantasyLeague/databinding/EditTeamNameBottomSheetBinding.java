/*
 * Holds eight views of one layout as final fields set once by the constructor: an EditText, three
 * CydenoTextViews, a CydenoButton and three plain Views. EditTeamNameBottomSheetBindingImpl passes
 * each from its slot array and sets text, hints and fonts on some of them.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class EditTeamNameBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText nameEditText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View topDivider;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton wbSave;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvCancel;
    /**
     * Fields are assigned in parameter order. Callers must pass views in exactly this order,
     * because same-typed views, such as the three plain Views or the three text views, can be
     * swapped with no compile error.
     */
    public EditTeamNameBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText nameEditText
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , android.view.View overlay
        , android.view.View bottomDivider
        , android.view.View topDivider
        , com.cydeno.uitoolkit.ui.CydenoButton wbSave
        , com.cydeno.uitoolkit.ui.CydenoTextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEditText = nameEditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlay = overlay;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.wbSave = wbSave;
        this.tvCancel = tvCancel;
    }
}
