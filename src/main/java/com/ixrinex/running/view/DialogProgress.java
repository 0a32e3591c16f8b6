/*
 * Titled progress dialog built around a RoundCornerProgressBar and a caption. onCreate binds
 * progressBar and progressText. setProgressMax and updateProgress write through those fields, so
 * they work only after the dialog has been created. setDialogTitle and setCancelableFlag only
 * store values that onCreate reads, so they must be called before the first show. An empty title
 * hides its view.
 */
package com.ixrinex.running.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.control.progressbar.RoundCornerProgressBar;

import unnamed.StringUtils;

public class DialogProgress extends Dialog {
    public String title = "";
    public int progress = 0;
    public Context context;
    public RoundCornerProgressBar progressBar;
    public TextView progressText;
    public boolean cancelable = true;

    public DialogProgress(Context context) {
        super(context, 2131951953);
        this.context = context;
    }

    /**
    *  功能-设置是否可以取消对话框
    *  cancelable-能否取消
    */
    public void setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
    *  功能-设置进度条的最大值
    *  max-最大值
    */
    public void setProgressMax(int max) {
        progressBar.setMax(max);
    }

    /**
    *  功能-更新进度条的进度
    *  progress-进度
    *  text-显示的文本
    */
    public void updateProgress(int progress, String text) {
        // Example: updateProgress(40, "40%") keeps 40 in the field, sets the caption to "40%" and
        // moves the bar to 40 of the maximum given to setProgressMax.
        this.progress = progress;
        progressText.setText(text);
        progressBar.setProgress(progress);
    }

    /**
    *  功能-设置对话框标题
    *  title-标题
    */
    public void setDialogTitle(String title) {
        this.title = title;
    }

    /**
    *  功能-当对话框创建时调用
    *  savedInstanceState-以前保存的实例状态
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492944);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        TextView titleView = findViewById(2131298508);
        progressText = findViewById(2131298509);
        progressBar = findViewById(2131297874);
        // Visibility is decided once here, so a later setDialogTitle does not change what is
        // shown.
        titleView.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }
}
