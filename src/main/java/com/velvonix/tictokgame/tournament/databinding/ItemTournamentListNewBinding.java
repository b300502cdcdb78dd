package com.velvonix.tictokgame.tournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.tournament.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type for the tournament list item. It holds forty-one views that the subclass passes in,
 * each non-null.
 */
public abstract class ItemTournamentListNewBinding extends ViewDataBinding {


    /**
     * Arguments are positional. Swapping two of the same type still compiles but binds the wrong
     * views, so the order must match the subclass call exactly.
     */
    public ItemTournamentListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CydenoTextView titleText, @NonNull ConstraintLayout rootLayout, @NonNull CydenoTextView valueText1, @NonNull CydenoTextView valueText2, @NonNull CydenoTextView labelText1, @NonNull CydenoTextView valueText3, @NonNull CydenoTextView labelText2, @NonNull CydenoTextView valueText4, @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull CydenoTextView textView1, @NonNull ImageView icon3, @NonNull Group group1, @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull CydenoTextView textView2, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout linearLayout, @NonNull CydenoTextView textView3, @NonNull CydenoTextView textView4, @NonNull Group group2, @NonNull CydenoTextView textView5, @NonNull GradientTextView gradientText1, @NonNull Group group3, @NonNull CydenoTextView textView6, @NonNull CydenoTextView textView7, @NonNull CydenoTextView textView8, @NonNull CydenoTextView textView9, @NonNull View divider1, @NonNull CydenoTextView textView10, @NonNull GradientTextView gradientText2, @NonNull View divider2, @NonNull CydenoTextView textView11, @NonNull CydenoTextView textView12, @NonNull View divider3, @NonNull CydenoTextView textView13, @NonNull CydenoTextView textView14, @NonNull CydenoTextView textView15, @NonNull Guideline guideline, @NonNull CydenoTextView textView16, @NonNull CydenoTextView textView17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.labelText1 = labelText1;
        this.valueText3 = valueText3;
        this.labelText2 = labelText2;
        this.valueText4 = valueText4;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.textView1 = textView1;
        this.icon3 = icon3;
        this.group1 = group1;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.textView2 = textView2;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.group2 = group2;
        this.textView5 = textView5;
        this.gradientText1 = gradientText1;
        this.group3 = group3;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.divider1 = divider1;
        this.textView10 = textView10;
        this.gradientText2 = gradientText2;
        this.divider2 = divider2;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.divider3 = divider3;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.guideline = guideline;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    @NonNull
    public final CydenoTextView titleText;

    /**
     * Despite its name, this is not the layout's root view. The implementation fills it from an
     * inner slot and keeps the root in a separate field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CydenoTextView valueText1;

    @NonNull
    public final CydenoTextView valueText2;

    @NonNull
    public final CydenoTextView labelText1;

    @NonNull
    public final CydenoTextView valueText3;

    @NonNull
    public final CydenoTextView labelText2;

    @NonNull
    public final CydenoTextView valueText4;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final CydenoTextView textView1;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final Group group1;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final CydenoTextView textView2;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CydenoTextView textView3;

    @NonNull
    public final CydenoTextView textView4;

    @NonNull
    public final Group group2;

    @NonNull
    public final CydenoTextView textView5;

    @NonNull
    public final GradientTextView gradientText1;

    @NonNull
    public final Group group3;

    @NonNull
    public final CydenoTextView textView6;

    @NonNull
    public final CydenoTextView textView7;

    @NonNull
    public final CydenoTextView textView8;

    @NonNull
    public final CydenoTextView textView9;

    @NonNull
    public final View divider1;

    @NonNull
    public final CydenoTextView textView10;

    @NonNull
    public final GradientTextView gradientText2;

    @NonNull
    public final View divider2;

    @NonNull
    public final CydenoTextView textView11;

    @NonNull
    public final CydenoTextView textView12;

    @NonNull
    public final View divider3;

    @NonNull
    public final CydenoTextView textView13;

    @NonNull
    public final CydenoTextView textView14;

    @NonNull
    public final CydenoTextView textView15;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CydenoTextView textView16;

    @NonNull
    public final CydenoTextView textView17;

    /**
     * Uses the default binding component. If root is given, it supplies layout parameters, and
     * attachToRoot also adds the inflated view to it.
     */
    @NonNull
    public static ItemTournamentListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument form but takes a caller-chosen component. It is marked
     * deprecated, and the three-argument form is the non-deprecated path.
     */
    @Deprecated
    @NonNull
    public static ItemTournamentListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument must be the binding class of this layout, or the returned object will
        // not match.
        return ViewDataBinding.<ItemTournamentListNewBinding>inflateInternal(inflater, R.layout.p, root, attachToRoot, component);
    }
}
