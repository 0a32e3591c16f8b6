/*
 * Holds typed references to the views of the dialog_add_message layout, whose root is a CardView:
 * cancel and confirm buttons, title, time and content inputs, an app-name spinner, their labels
 * and a guideline. inflate inflates the layout detached, adds it to the parent only when asked,
 * and passes the view to bind. bind resolves twelve children by ID one after another and
 * constructs the binding only when all are found; otherwise it throws with the first missing ID's
 * resource name.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class DialogAddMessageBinding implements ViewBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnConfirm;
    public final EditText etMessageContent;
    public final EditText etMessageTime;
    public final EditText etMessageTitle;
    private final CardView rootView;
    public final Spinner spAppName;
    public final TextView tvAddMessageTitle;
    public final TextView tvAppName;
    public final TextView tvMessageContent;
    public final TextView tvMessageTime;
    public final TextView tvMessageTitle;
    /**
     * The guideline is a required lookup like the others, so removing it from the layout makes
     * bind throw.
     */
    public final Guideline viewMidLine;

    private DialogAddMessageBinding(CardView cardView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, EditText editText, EditText editText2, EditText editText3, Spinner spinner, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, Guideline guideline) {
        this.rootView = cardView;
        this.btnCancel = appCompatButton;
        this.btnConfirm = appCompatButton2;
        this.etMessageContent = editText;
        this.etMessageTime = editText2;
        this.etMessageTitle = editText3;
        this.spAppName = spinner;
        this.tvAddMessageTitle = textView;
        this.tvAppName = textView2;
        this.tvMessageContent = textView3;
        this.tvMessageTime = textView4;
        this.tvMessageTitle = textView5;
        this.viewMidLine = guideline;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static DialogAddMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true with a null viewGroup throws at addView; the one-argument inflate avoids
     * this by passing null with false.
     */
    public static DialogAddMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogAddMessageBinding bind(View view) {
        // id tracks the ID being looked up; each failed null check falls through every enclosing
        // if to the throw, which reports this value.
        int id = R.id.btn_cancel;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
        if (appCompatButton != null) {
            id = R.id.btn_confirm;
            AppCompatButton appCompatButton2 = (AppCompatButton) view.findViewById(id);
            if (appCompatButton2 != null) {
                id = R.id.et_message_content;
                EditText editText = (EditText) view.findViewById(id);
                if (editText != null) {
                    id = R.id.et_message_time;
                    EditText editText2 = (EditText) view.findViewById(id);
                    if (editText2 != null) {
                        id = R.id.et_message_title;
                        EditText editText3 = (EditText) view.findViewById(id);
                        if (editText3 != null) {
                            id = R.id.sp_app_name;
                            // Results are cast directly, so a view with the right ID but a
                            // different class raises ClassCastException here, not the missing-view
                            // error.
                            Spinner spinner = (Spinner) view.findViewById(id);
                            if (spinner != null) {
                                id = R.id.tv_add_message_title;
                                TextView textView = (TextView) view.findViewById(id);
                                if (textView != null) {
                                    id = R.id.tv_app_name;
                                    TextView textView2 = (TextView) view.findViewById(id);
                                    if (textView2 != null) {
                                        id = R.id.tv_message_content;
                                        TextView textView3 = (TextView) view.findViewById(id);
                                        if (textView3 != null) {
                                            id = R.id.tv_message_time;
                                            TextView textView4 = (TextView) view.findViewById(id);
                                            if (textView4 != null) {
                                                id = R.id.tv_message_title;
                                                TextView textView5 = (TextView) view.findViewById(id);
                                                if (textView5 != null) {
                                                    id = R.id.view_mid_line;
                                                    Guideline guideline = (Guideline) view.findViewById(id);
                                                    if (guideline != null) {
                                                        // The root is cast to CardView only here, so a wrong
                                                        // root type surfaces only after every child lookup
                                                        // has succeeded.
                                                        return new DialogAddMessageBinding((CardView) view, appCompatButton, appCompatButton2, editText, editText2, editText3, spinner, textView, textView2, textView3, textView4, textView5, guideline);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if et_message_time is missing, the checks for both buttons and
        // et_message_content pass, id is left at R.id.et_message_time, and getResourceName turns
        // it into the full name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
