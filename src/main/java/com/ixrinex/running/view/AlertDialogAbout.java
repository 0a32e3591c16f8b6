/*
 * Dialog with a title, a message, a close control and three optional buttons that reports taps to
 * an AboutDialogListener. The setters only store title, message and the multi-button flag, and
 * onCreate reads them, so they must be called before the dialog is first created. onCreate wires
 * all four controls to onClick, hides the title when it is empty, and shows or hides the three
 * buttons together by multiButton. onClick maps the close control to onClose followed by dismiss,
 * and maps the buttons to indexes 0, 1 and 2.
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

public class AlertDialogAbout extends Dialog implements View.OnClickListener {
    public String title = "";
    public String message = "";
    public String confirmText;
    public Context context;
    public boolean cancelable = true;
    public boolean multiButton = false;
    public TextView titleView, messageView, closeButton, firstButton, secondButton, thirdButton;
    public AboutDialogListener listener;

    public interface AboutDialogListener {
        void onClose();

        void onButtonClick(int which);
    }

    public AlertDialogAbout(Context context) {
        super(context, 2131951953);
        this.context = context;
        this.confirmText = ResourceUtils.getString(R.string.ok);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMultiButton(boolean multi) {
        this.multiButton = multi;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    /**
     * onClick calls the listener directly, so setOnDialogClickListener must be called before the
     * user can tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == 2131298498) { //关闭
            listener.onClose();
            dismiss();
        } else if (v.getId() == 2131298499) {
            // The numbered buttons leave the dialog open. Only the close control dismisses it.
            listener.onButtonClick(0);
        } else if (v.getId() == 2131298500) {
            listener.onButtonClick(1);
        } else if (v.getId() == 2131298510) {
            listener.onButtonClick(2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492930);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        titleView = findViewById(2131298501);
        messageView = findViewById(2131298497);
        firstButton = findViewById(2131298499);
        secondButton = findViewById(2131298500);
        thirdButton = findViewById(2131298510);
        closeButton = findViewById(2131298498);
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // An empty title hides its view. The text is still set, so a later change to visibility
        // would show it.
        titleView.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        // multiButton switches all three buttons at once; no single button can be shown alone.
        firstButton.setVisibility(multiButton ? View.VISIBLE : View.GONE);
        secondButton.setVisibility(multiButton ? View.VISIBLE : View.GONE);
        thirdButton.setVisibility(multiButton ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    public void setOnDialogClickListener(AboutDialogListener listener) {
        this.listener = listener;
    }
}
