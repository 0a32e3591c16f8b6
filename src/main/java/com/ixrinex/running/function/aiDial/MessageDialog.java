/*
 * A dialog with a title, a message and one confirm button, used for progress and notices. Values
 * set before the dialog is first built are only stored, and onCreate copies them into the views.
 * Once the button exists, setButtonEnabled and setButtonText change it directly. Pressing the
 * button runs the registered callback, if any, and then dismisses the dialog.
 */
package com.ixrinex.running.function.aiDial;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixrinex.running.R;

import java.util.Objects;

//生成图片进度提示对话框
public class MessageDialog extends AlertDialog {
    //确认按钮
    public Button confirmButton;

    //标题文本
    public TextView titleView;

    //内容文本
    public TextView messageView;

    //标题文本内容
    public String title;

    //内容文本内容
    public String message;

    //按钮文本内容
    public String buttonText;

    //是否隐藏标题
    public boolean titleHidden = false;

    //按钮是否可用
    public boolean buttonEnabled = true;

    //点击事件回调
    public ClickCallback clickCallback = null;

    public MessageDialog(Context context) {
        super(context);
    }

    public void setTitleHidden(boolean titleHidden) {
        this.titleHidden = titleHidden;
    }

    public void setOnConfirmListener(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    //已创建时直接修改按钮，否则保存到显示时使用
    public void setButtonEnabled(boolean enabled) {
        // Before onCreate, confirmButton is null, so the flag is kept for onCreate to apply. After
        // that, only the button changes and the field is left as it was.
        if (confirmButton != null) {
            confirmButton.setEnabled(enabled);
        } else {
            this.buttonEnabled = enabled;
        }
    }

    public void setButtonText(String text) {
        if (confirmButton != null) {
            confirmButton.setText(text);
        } else {
            this.buttonText = text;
        }
    }

    /**
     * Only stored here. The text reaches messageView in onCreate, which Dialog runs once, when the
     * dialog is first shown.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_message);
        Window window = getWindow();
        Objects.requireNonNull(window);
        // A transparent drawable replaces the window's default background, and touches outside the
        // dialog do not close it.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCanceledOnTouchOutside(false);

        confirmButton = (Button) findViewById(R.id.btn_confirm);
        titleView = (TextView) findViewById(R.id.tv_title);
        messageView = (TextView) findViewById(R.id.tv_message);

        titleView.setText(title);
        //根据设置隐藏标题
        titleView.setVisibility(titleHidden ? View.GONE : View.VISIBLE);
        messageView.setText(message);

        // 确保按钮初始状态正确
        confirmButton.setEnabled(buttonEnabled);
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }

        // The callback runs before dismiss. In the fragment this means the manager's work is
        // cancelled and then the dialog closes.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 调用回调
                if (clickCallback != null) {
                    clickCallback.onClick();
                }
                // 关闭对话框
                dismiss();
            }
        });
    }

    public interface ClickCallback {
        void onClick();
    }
}
