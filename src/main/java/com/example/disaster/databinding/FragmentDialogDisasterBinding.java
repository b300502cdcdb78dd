/*
 * Holds final references to the views of the disaster dialog fragment: a card, two images and
 * three text views, one of them an AppCompatTextView. FragmentDialogDisasterBindingImpl fills them
 * once through the constructor and binds no data into them.
 */
package com.example.disaster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogDisasterBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * Fields are assigned in parameter order. textThree is narrowed to AppCompatTextView while the
     * other texts stay plain TextView, so the subclass's casts must agree with these types.
     */
    public FragmentDialogDisasterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView card, ImageView ivButton, ImageView ivIcon,
        TextView textOne, TextView textTwo, AppCompatTextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.ivButton = ivButton;
        this.ivIcon = ivIcon;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
