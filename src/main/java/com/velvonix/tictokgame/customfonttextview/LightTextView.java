/*
 * Text view that, when inflated from XML, sets its typeface to Font.SAIRA_MEDIUM as returned by
 * FontCache.INSTANCE.
 */
package com.velvonix.tictokgame.customfonttextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydeno.uitoolkit.utils.Font;
import com.cydeno.uitoolkit.utils.FontCache;

public class LightTextView extends AppCompatTextView {

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    private void applyFont() {
        // isInEditMode is true inside a layout editor preview, where the font lookup is skipped
        // and the default typeface stays.
        if (!isInEditMode())
            this.setTypeface(FontCache.INSTANCE.getTypeface(getContext(), Font.SAIRA_MEDIUM, this));
    }
}
