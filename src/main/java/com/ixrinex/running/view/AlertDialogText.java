/*
 * Confirmation dialog with an optional title, a message and up to two buttons that report a
 * boolean to a TextDialogListener. The button labels default to the localized ok and cancel
 * strings. The setters only store fields that onCreate reads, so they must come before the dialog
 * is first created. onCreate hides the title and its divider when the title is empty. It hides any
 * button with an empty label, along with the divider between the buttons, and wires only the
 * visible buttons. onClick reports true for the positive button and false for the negative one,
 * then dismisses.
 */
package com.ixrinex.running.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yalantis.ucrop.R;

import unnamed.ResourceUtils;
import unnamed.StringUtils;

public class AlertDialogText extends Dialog implements View.OnClickListener {
    public String title = "";
    public String message = "";
    public String positiveText;
    public String negativeText;
    public Context context;
    public boolean cancelable = true;
    public TextDialogListener listener;

    public interface TextDialogListener {
        void onResult(boolean confirm);
    }

    public AlertDialogText(Context context) {
        super(context, 2131951953);
        this.context = context;
        this.positiveText = ResourceUtils.getString(R.string.ok);
        this.negativeText = ResourceUtils.getString(com.jieli.component.R.string.cancel);
    }

    /**
     * This is the only way to set the listener. An empty label here hides that button; for
     * example, setButtons("OK", "", l) yields a single-button dialog.
     */
    public void setButtons(String positive, String negative, TextDialogListener listener) {
        this.positiveText = positive;
        this.negativeText = negative;
        this.listener = listener;
    }


    /**
     * cancelable controls both the back key and taps outside the dialog, applied together in
     * onCreate.
     */
    public void setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    /**
     * Only buttons with a non-empty label get this listener, so a hidden button can never report.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == 2131298504) {
            listener.onResult(true);
        } else if (v.getId() == 2131298503) {
            listener.onResult(false);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492935);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        TextView titleView = findViewById(2131298511);
        TextView messageView = findViewById(2131298502);
        TextView positiveButton = findViewById(2131298504);
        TextView negativeButton = findViewById(2131298503);
        View buttonDivider = findViewById(2131298834);
        View titleDivider = findViewById(2131298835);
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
            titleDivider.setVisibility(View.GONE);
        }
        // The divider separates the two buttons, so hiding either one hides it as well.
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
        // The message view is always shown, even when the message is empty.
        messageView.setText(message);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

}
