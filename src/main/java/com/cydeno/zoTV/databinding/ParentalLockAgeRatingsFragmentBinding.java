/*
 * Abstract binding for an age-ratings screen holding ten views: a back button, a call-to-action
 * button, a RecyclerView list, two plain Views and several text views. A subclass passes them to
 * the constructor, which assigns each to a final field.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ParentalLockAgeRatingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backBtn;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final CydenoTextView headerText;
    @NonNull
    public final CydenoTextView subTitle;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View lockTopBackground;

    @NonNull
    public final CydenoButton cta;
    @NonNull
    public final CydenoTextView learnMore;
    @NonNull
    public final RecyclerView ageCheckBoxList;
    @NonNull
    public final View touchableView;


    /**
     * Parameters are positional, and their order differs from the field order: ageCheckBoxList
     * comes sixth, after learnMore, and lockTopBackground ninth. Swapping two CydenoTextView
     * arguments compiles but wires the wrong fields.
     */
    public ParentalLockAgeRatingsFragmentBinding(Object unused, View root, int localFieldCount
        , BackButton backBtn
        , CydenoButton cta
        , CydenoTextView descriptionText
        , CydenoTextView headerText
        , CydenoTextView learnMore
        , RecyclerView ageCheckBoxList
        , CydenoTextView subTitle
        , CydenoTextView titleText
        , View lockTopBackground
        , View touchableView
    ) {
        super(unused, root, localFieldCount);
        this.backBtn = backBtn;
        this.cta = cta;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.learnMore = learnMore;
        this.ageCheckBoxList = ageCheckBoxList;
        this.subTitle = subTitle;
        this.titleText = titleText;
        this.lockTopBackground = lockTopBackground;
        this.touchableView = touchableView;
    }

}
