package com.velvonix.tictokgame.otpView;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * OTP entry: one digit field of {@link #getOtpLength()} digits. It tells its {@link OTPListener}
 * about every change, a complete code and a cleared field. The screens that use it implement the
 * callbacks they need; the others keep their empty defaults.
 */
public class OtpView extends LinearLayout {

    /** Callbacks of the OTP field. Every method has an empty default. */
    public interface OTPListener {
        /** Any change of the entered digits. */
        default void onOtpChanged(String otp) {}

        /** All digits entered. */
        default void onOtpEntered(String otp) {}

        /** All digits entered: the code can be checked. */
        default void onValidOTP(String otp) {}

        /** All digits entered: the screen may submit it. */
        default void submitOtp() {}

        /** The user asked to submit (the keyboard's done action). */
        default void onSubmitRequested() {}

        /** The field became empty. */
        default void onOtpCleared() {}

        /** The field became empty. */
        default void onClearedOtp() {}

        /** A digit was removed, so the code is no longer complete. */
        default void disableVerifyButton() {}

        /** The user edited the field after an error: the error can be hidden. */
        default void hideError() {}

        /** The field shows an error. */
        default void showOtpError() {}

        /** The code was rejected. */
        default void onInvalidOTP() {}

        /** The code timed out. */
        default void onTimeout() {}
    }

    private static final int DEFAULT_OTP_LENGTH = 6;

    private final EditText input;
    private OTPListener listener;
    private int otpLength = DEFAULT_OTP_LENGTH;
    private boolean showingError;
    private boolean settingText;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);
        input.setLetterSpacing(0.5f);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otpLength)});
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) listener.onSubmitRequested();
            return false;
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                handleTextChange(s.toString(), settingText);
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void handleTextChange(String text, boolean fromCode) {
        if (showingError && !fromCode) {
            showingError = false;
            input.setTextColor(Color.BLACK);
            if (listener != null) listener.hideError();
        }
        if (listener == null) return;
        listener.onOtpChanged(text);
        if (text.isEmpty()) {
            listener.onOtpCleared();
            listener.onClearedOtp();
            listener.disableVerifyButton();
        } else if (text.length() == otpLength) {
            listener.onOtpEntered(text);
            listener.onValidOTP(text);
            if (!fromCode) listener.submitOtp();
        } else {
            listener.disableVerifyButton();
        }
    }

    public void setOtpChangeListener(OTPListener listener) {
        this.listener = listener;
    }

    public int getOtpLength() {
        return otpLength;
    }

    public void setOtpLength(int length) {
        otpLength = length;
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** The entered code, or null until all digits are entered. */
    public String getOtp() {
        String text = input.getText().toString();
        return text.length() == otpLength ? text : null;
    }

    /** Fills the field (e.g. from an auto-read SMS). */
    public void setOTP(String otp) {
        settingText = true;
        input.setText(otp == null ? "" : otp);
        input.setSelection(input.getText().length());
        settingText = false;
    }

    public void clear() {
        setOTP("");
    }

    /** Shows the field in its error state until the user edits it. */
    public void showError() {
        showingError = true;
        input.setTextColor(Color.RED);
        if (listener != null) listener.showOtpError();
    }
}
