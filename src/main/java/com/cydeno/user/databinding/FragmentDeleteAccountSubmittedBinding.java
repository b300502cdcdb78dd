/*
 * Holds non-null references to the views of one layout so callers reach them as fields instead of
 * by id lookup: two buttons, eight text views, a scroll view, a linear layout, a back button and
 * three plain views. The constructor passes the binding component, root and observed-field count
 * to ViewDataBinding and stores each view it receives. A subclass decides which mapped view goes
 * into each parameter.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentDeleteAccountSubmittedBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton loginAsNewUser;

    @NonNull
    public final CydenoTextView infoTextFour;

    @NonNull
    public final CydenoTextView infoTextOne;

    @NonNull
    public final CydenoTextView infoTextThree;

    @NonNull
    public final CydenoTextView infoTextTwo;

    @NonNull
    public final CydenoButton reactivateBtn;

    @NonNull
    public final ScrollView topView;

    @NonNull
    public final CydenoTextView footerText;

    @NonNull
    public final CydenoTextView reasonTitle;

    @NonNull
    public final View spacerView;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final View topDivider;

    /**
     * Parameters come in a different order from the field declarations, and eleven of them are
     * CydenoTextView or View. Swapping two arguments in a caller still compiles but sends later
     * text and font settings to the wrong view, so the caller's array indices must follow this
     * exact order.
     */
    public FragmentDeleteAccountSubmittedBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, CydenoTextView titleText, BackButton backButton, View topDivider, View bottomDivider, CydenoTextView subtitleText, CydenoButton loginAsNewUser, CydenoButton reactivateBtn, ScrollView topView, CydenoTextView reasonTitle, CydenoTextView infoTextOne, CydenoTextView infoTextTwo, CydenoTextView infoTextThree, CydenoTextView infoTextFour, CydenoTextView footerText, View spacerView) {
        // localFieldCount is the number of observable fields the subclass tracks;
        // FragmentDeleteAccountSubmittedBindingImpl passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.loginAsNewUser = loginAsNewUser;
        this.reactivateBtn = reactivateBtn;
        this.topView = topView;
        this.reasonTitle = reasonTitle;
        this.infoTextOne = infoTextOne;
        this.infoTextTwo = infoTextTwo;
        this.infoTextThree = infoTextThree;
        this.infoTextFour = infoTextFour;
        this.footerText = footerText;
        this.spacerView = spacerView;
    }
}
