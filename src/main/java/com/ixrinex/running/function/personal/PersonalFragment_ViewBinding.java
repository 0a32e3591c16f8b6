/*
 * Connects PersonalFragment's annotated fields to views in its inflated layout, routes clicks on
 * six of them to onViewClick, and undoes both in unbind. The constructor must run after the layout
 * exists, and each required lookup fails when an id is absent or has the wrong type, with the
 * quoted field name in the error. Views that get a listener are also kept in fields of their own,
 * so unbind can detach those listeners later. unbind works once; a second call throws.
 */
package com.ixrinex.running.function.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PersonalFragment target;

  /**
   * Views that carry click listeners, retained only so unbind can remove those listeners.
   */
  private View edNameView;
  private View llPortraitView;
  private View llNameView;
  private View llAgeView;
  private View llHeightView;
  private View llWeightView;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a missing or mistyped view produces an error
    // pointing at it.
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_personal_portrait, "field 'imgPortrait'", ImageView.class);
    // An untyped lookup comes first because the same view both fills the field and receives a
    // listener; castView then checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.ed_personal_name, "field 'edName' and method 'onViewClick'");
    target.edName = Utils.castView(view, R.id.ed_personal_name, "field 'edName'", EditText.class);
    edNameView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap opens one screen or
    // dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_portrait, "field 'llPortrait' and method 'onViewClick'");
    target.llPortrait = Utils.castView(view, R.id.ll_personal_portrait, "field 'llPortrait'", LinearLayout.class);
    llPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_name, "field 'llName' and method 'onViewClick'");
    target.llName = Utils.castView(view, R.id.ll_personal_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_age, "field 'llAge' and method 'onViewClick'");
    target.llAge = Utils.castView(view, R.id.ll_personal_age, "field 'llAge'", LinearLayout.class);
    llAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_height, "field 'llHeight' and method 'onViewClick'");
    target.llHeight = Utils.castView(view, R.id.ll_personal_height, "field 'llHeight'", LinearLayout.class);
    llHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_weight, "field 'llWeight' and method 'onViewClick'");
    target.llWeight = Utils.castView(view, R.id.ll_personal_weight, "field 'llWeight'", LinearLayout.class);
    llWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These views only fill fields and need no click handler; the gender group's listener is
    // attached by the fragment in initEvent.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_personal_age, "field 'tvAge'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_personal_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_personal_weight, "field 'tvWeight'", TextView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_personal_gender, "field 'rgGender'", RadioGroup.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_personal_female, "field 'rbFemale'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_personal_male, "field 'rbMale'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // Throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.imgPortrait = null;
    target.edName = null;
    target.llPortrait = null;
    target.llName = null;
    target.llAge = null;
    target.llHeight = null;
    target.llWeight = null;
    target.tvAge = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.rgGender = null;
    target.rbFemale = null;
    target.rbMale = null;

    // Listeners are removed so the views no longer refer back to the fragment through their click
    // handlers.
    edNameView.setOnClickListener(null);
    edNameView = null;
    llPortraitView.setOnClickListener(null);
    llPortraitView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llAgeView.setOnClickListener(null);
    llAgeView = null;
    llHeightView.setOnClickListener(null);
    llHeightView = null;
    llWeightView.setOnClickListener(null);
    llWeightView = null;
  }
}
