/*
 * Non-cancelable consent dialog whose body text holds four tappable links and whose two buttons
 * report agree or disagree. Because cancelable starts false, the back key and outside taps leave
 * it open. Its only exits are the two buttons, and each reports onResult and then dismisses.
 * onCreate formats the body with the app name, finds two link phrases by indexOf and marks each
 * with a click span and a color span. It places two more span pairs at offsets measured from the
 * first phrase. Each link reports index 0 or 1 to the PrivacyListener.
 */
package com.ixrinex.running.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import unnamed.ActivityChecker;
import unnamed.ResourceUtils;

public class AlertDialogPrivacy extends Dialog implements View.OnClickListener {
    public static final String TAG = AlertDialogPrivacy.class.getSimpleName();
    public boolean cancelable = false;
    public Context context;
    public PrivacyListener listener;

    public interface PrivacyListener {
        void onResult(boolean state);

        void onLinkClick(int which);
    }

    public AlertDialogPrivacy(Context context) {
        super(context, 2131951953);
        this.context = context;
    }

    /**
     * The agree control reports true and the disagree control reports false. Both then dismiss, as
     * would any other view routed here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == 2131298507) {
            listener.onResult(true);
        } else if (v.getId() == 2131298506) {
            listener.onResult(false);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492943);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        TextView text = findViewById(2131298505);
        TextView agree = findViewById(2131298507);
        TextView disagree = findViewById(2131298506);
        agree.setOnClickListener(this);
        disagree.setOnClickListener(this);
        // spanFP and spanP both report 0, and spanUA and spanA both report 1, so the listener only
        // ever sees two link kinds across the four spans.
        ClickableSpan spanFP = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onLinkClick(0);
            }
        };
        ClickableSpan spanUA = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onLinkClick(1);
            }
        };
        ClickableSpan spanP = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onLinkClick(0);
            }
        };
        ClickableSpan spanA = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onLinkClick(1);
            }
        };
        String appName = ActivityChecker.getAppName(context);
        // The format string gets the app name for both of its placeholders.
        String pText = String.format(ResourceUtils.getString(2131887236), appName, appName);
        String fullText = ResourceUtils.getString(2131887240);
        // indexOf returns -1 when the phrase is absent, and setSpan rejects a negative start. The
        // formatted text must therefore contain this phrase, and the same holds for uaText below.
        int start = pText.indexOf(fullText);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(pText);
        spannableStringBuilder.setSpan(spanFP, start, start + fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //全文
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131100627)),
                start, start + fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String uaText = ResourceUtils.getString(2131887241);
        int uaStart = pText.indexOf(uaText);
        spannableStringBuilder.setSpan(spanUA, uaStart, uaStart + uaText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //用户协议
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131100627)),
                uaStart, uaStart + uaText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // fixed offsets counted from the start of the full-text link
        spannableStringBuilder.setSpan(spanP, start + 26, start + 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: with start 10, spanP and its color cover characters 36 to 42, and spanA covers
        // 43 to 49. The formatted text must be at least start + 39 characters long.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131100627)),
                start + 26, start + 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(spanA, start + 33, start + 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131100627)),
                start + 33, start + 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(spannableStringBuilder);
        // A transparent highlight hides the background that would otherwise flash behind a pressed
        // link.
        text.setHighlightColor(ResourceUtils.getColor(android.R.color.transparent));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    public void setOnDialogClickListener(PrivacyListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor that returns the listener set on the given dialog.
     */
    public static PrivacyListener getListener(AlertDialogPrivacy privacy) {
        return privacy.listener;
    }
}
