package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentChangeGameIdNewBinding extends ViewDataBinding {
    @NonNull
    public final BackButton changeIdBack;
    @NonNull
    public final CydenoTextView actionText;
    @NonNull
    public final CydenoTextView editIdSave;
    @NonNull
    public final EditText gameIdInput;
    @NonNull
    public final CardView iconCard;
    @NonNull
    public final ImageView bgImageEsportsHome;
    @NonNull
    public final CardView inputCard;
    @NonNull
    public final CydenoTextView helperText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * The parameters follow layout slot order, not field order. The first ImageView is bgImageEsportsHome
     * and the second is logoImage. The first CardView is iconCard and the second is inputCard.
     * Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public FragmentChangeGameIdNewBinding(Object obj, View view, int i, ImageView imageView, CardView cardView, BackButton backButton2, CydenoTextView cydenoTextView, CardView cardView2, CydenoTextView cydenoTextView2, EditText editText, CydenoTextView cydenoTextView3, CydenoTextView cydenoTextView4, ImageView imageView2, CydenoTextView cydenoTextView5) {
        super(obj, view, i);
        this.bgImageEsportsHome = imageView;
        this.iconCard = cardView;
        this.changeIdBack = backButton2;
        this.titleText = cydenoTextView;
        this.inputCard = cardView2;
        this.subtitleText = cydenoTextView2;
        this.gameIdInput = editText;
        this.editIdSave = cydenoTextView3;
        this.actionText = cydenoTextView4;
        this.logoImage = imageView2;
        this.helperText = cydenoTextView5;
    }
}
