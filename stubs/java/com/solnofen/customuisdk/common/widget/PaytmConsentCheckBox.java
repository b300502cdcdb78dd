// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.common.widget;

/** The consent check box's shared state; the stand-in keeps only whether it is checked. */
public final class PaytmConsentCheckBox {
    private static PaytmConsentCheckBox instance;
    private boolean checked;

    private PaytmConsentCheckBox() {
    }

    public static synchronized PaytmConsentCheckBox getInstance() {
        if (instance == null) instance = new PaytmConsentCheckBox();
        return instance;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
