// Stand-in for the XUI library's MaterialDialog: a dialog with title, message, input and buttons.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A dialog laid out top to bottom: title (with an optional icon), message, an optional text
 * field, and a row with the negative and positive buttons. The positive button first hands the
 * field's text to the input callback, then calls its click listener; a button without a listener
 * just closes the dialog.
 */
public class MaterialDialog extends Dialog {

    private final TextView mTitleView;
    private final TextView mContentView;
    private final EditText mInput;
    private final Button mPositive;
    private final Button mNegative;
    private InputCallback mInputCallback;
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;

    public MaterialDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DensityUtils.dp2px(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setCompoundDrawablePadding(DensityUtils.dp2px(8));
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        mTitleView.setVisibility(View.GONE);
        root.addView(mTitleView, matchWrap());

        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContentView.setPadding(0, padding / 2, 0, 0);
        mContentView.setVisibility(View.GONE);
        root.addView(mContentView, matchWrap());

        mInput = new EditText(context);
        mInput.setVisibility(View.GONE);
        root.addView(mInput, matchWrap());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, padding / 2, 0, 0);
        mNegative = new Button(context);
        mNegative.setVisibility(View.GONE);
        mNegative.setOnClickListener(v -> onNegative());
        buttons.addView(mNegative, wrapWrap());
        mPositive = new Button(context);
        mPositive.setVisibility(View.GONE);
        mPositive.setOnClickListener(v -> onPositive());
        buttons.addView(mPositive, wrapWrap());
        root.addView(buttons, matchWrap());

        setContentView(root);
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static LinearLayout.LayoutParams wrapWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets the title and its icon (an icon of 0 or less means none).
     */
    public MaterialDialog setTitle(CharSequence title, @DrawableRes int iconRes) {
        mTitleView.setText(title);
        mTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes > 0 ? iconRes : 0, 0, 0, 0);
        mTitleView.setVisibility(TextUtils.isEmpty(title) && iconRes <= 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitle(title, 0);
    }

    /**
     * Sets the message under the title.
     */
    public MaterialDialog setContent(CharSequence content) {
        mContentView.setText(content);
        mContentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Shows the text field with the given InputType flags; the callback gets its text when the
     * positive button is tapped.
     */
    public MaterialDialog setInput(int inputType, InputCallback callback) {
        mInput.setInputType(inputType);
        mInput.setVisibility(View.VISIBLE);
        mInputCallback = callback;
        return this;
    }

    /**
     * When empty input is not allowed, the positive button is disabled while the field is empty.
     */
    public MaterialDialog setAllowEmptyInput(boolean allowEmptyInput) {
        if (!allowEmptyInput) {
            mPositive.setEnabled(mInput.length() > 0);
            mInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mPositive.setEnabled(s.length() > 0);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        return this;
    }

    /**
     * Shows the positive button with the text and listener (null listener: the tap closes).
     */
    public MaterialDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mPositive.setText(text);
        mPositive.setVisibility(View.VISIBLE);
        mPositiveListener = listener;
        return this;
    }

    /**
     * Shows the negative button with the text and listener (null listener: the tap closes).
     */
    public MaterialDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mNegative.setText(text);
        mNegative.setVisibility(View.VISIBLE);
        mNegativeListener = listener;
        return this;
    }

    /**
     * The text field.
     */
    public EditText getInputEditText() {
        return mInput;
    }

    /**
     * The button for DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, null for any other.
     */
    public Button getActionButton(int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            return mPositive;
        }
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            return mNegative;
        }
        return null;
    }

    private void onPositive() {
        if (!mPositive.isEnabled()) {
            return;
        }
        if (mInputCallback != null && mInput.getVisibility() == View.VISIBLE) {
            mInputCallback.onInput(this, mInput.getText());
        }
        if (mPositiveListener != null) {
            mPositiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        } else {
            dismiss();
        }
    }

    private void onNegative() {
        if (mNegativeListener != null) {
            mNegativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        } else {
            dismiss();
        }
    }

    /**
     * Gets the field's text when the positive button is tapped.
     */
    public interface InputCallback {

        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }
}
