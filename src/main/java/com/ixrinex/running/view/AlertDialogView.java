/*
 * Dialog like the text dialog that also hosts a caller-supplied view and can recolor the message
 * and buttons. Title, message, labels, colors and the content view are stored by setters and read
 * once in onCreate, so all must be set before the first show. onCreate hides an empty title or
 * message, applies each color that is non-zero, and hides a button with an empty label along with
 * the divider. It then appends contentView to the button container. onClick reports true for the
 * positive button and false for the negative one, then dismisses. setButton adapts the older
 * listener type to ViewDialogListener.
 */
package com.ixrinex.running.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.R;

import unnamed.ResourceUtils;
import unnamed.StringUtils;

public class AlertDialogView extends Dialog implements View.OnClickListener {
    public String title = "";
    public String message = "";
    public String positiveText;
    public String negativeText;
    public Context context;
    public boolean cancelable = true;
    public ViewDialogListener listener;
    /**
     * A color of 0 means the layout's own color is kept. Fully transparent black therefore cannot
     * be chosen for a button or the message.
     */
    public int positiveColor = 0;
    public int negativeColor = 0;
    public int messageColor = 0;
    public TextView titleView;
    public TextView messageView;
    public LinearLayout buttonContainer;
    public TextView positiveButton;
    public TextView negativeButton;
    public View buttonDivider;
    public View contentView;

    public interface ViewDialogListener {
        void onResult(boolean confirm);
    }

    public AlertDialogView(Context context) {
        super(context, 2131951953);
        this.context = context;
        this.positiveText = ResourceUtils.getString(R.string.ok);
        this.negativeText = ResourceUtils.getString(com.jieli.component.R.string.cancel);
    }

    public void setButtons(String positive, String negative, ViewDialogListener listener) {
        this.positiveText = positive;
        this.negativeText = negative;
        this.listener = listener;
    }

    public void setPositiveColor(int color) {
        positiveColor = color;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageColor(int color) {
        messageColor = color;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131298513) {
            listener.onResult(true);
        } else if (v.getId() == 2131298512) {
            listener.onResult(false);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492936);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        titleView = findViewById(2131298514);
        messageView = findViewById(2131298515);
        buttonContainer = findViewById(2131298837);
        positiveButton = findViewById(2131298513);
        negativeButton = findViewById(2131298512);
        buttonDivider = findViewById(2131298836);
        titleView.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        // Unlike the text dialog, an empty message hides its view here.
        messageView.setVisibility(StringUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        if (messageColor != 0) {
            messageView.setTextColor(messageColor);
        }
        if (positiveColor != 0) {
            positiveButton.setTextColor(positiveColor);
        }
        if (negativeColor != 0) {
            negativeButton.setTextColor(negativeColor);
        }
        // The button divider is hidden as soon as either label is empty, since it only makes sense
        // between two buttons.
        if (!StringUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(this);
        } else {
            positiveButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(this);
        } else {
            negativeButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }
        // addView receives whatever contentView holds, so setInflateVeiw must be called first with
        // a view that has no other parent.
        buttonContainer.addView(contentView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

    }

    public void setInflateVeiw(View view) {
        this.contentView = view;
    }

    /**
     * Alias that stores the title through setDialogTitle.
     */
    public void setTitleText(String title) {
        setDialogTitle(title);
    }

    /** The unit of the picked value shows as the message line. */
    public void setUnitText(String unit) {
        setMessage(unit);
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean switchView);
    }

    /**
     * The method reference forwards onResult's boolean unchanged, so switchView is true for the
     * positive button and false for the negative one.
     */
    public void setButton(String positive, String negative, OnDialogButtonClickListener listener) {
        setButtons(positive, negative, listener::onDialogButtonClick);
    }
}
