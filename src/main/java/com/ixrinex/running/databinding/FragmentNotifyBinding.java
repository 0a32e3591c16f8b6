/*
 * Binds the fragment_notify layout to typed fields: three LinearLayouts and eighteen ToggleButtons
 * under a LinearLayout root. Every instance is built by bind, whether the tree comes from inflate
 * or is passed in. bind checks each of the 21 children by id before the constructor sets any
 * field. A missing child aborts with an exception naming its resource, and no partial binding is
 * returned.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentNotifyBinding implements ViewBinding {
  /**
   * Root container; bind casts the supplied view to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only three rows have LinearLayout fields, gmail, other and snapchat, and each shares its
   * suffix with a toggle field; the remaining toggles have no container field.
   */
  @NonNull
  public final LinearLayout llNotifyGmail;

  @NonNull
  public final LinearLayout llNotifyOther;

  @NonNull
  public final LinearLayout llNotifySnapchat;

  /**
   * Each tb field is a ToggleButton found by its own tb_notify_ id; this class neither reads nor
   * sets its checked state.
   */
  @NonNull
  public final ToggleButton tbNotifyAlipay;

  @NonNull
  public final ToggleButton tbNotifyCall;

  @NonNull
  public final ToggleButton tbNotifyFacebook;

  @NonNull
  public final ToggleButton tbNotifyGmail;

  @NonNull
  public final ToggleButton tbNotifyInstagram;

  @NonNull
  public final ToggleButton tbNotifyKakao;

  @NonNull
  public final ToggleButton tbNotifyLine;

  @NonNull
  public final ToggleButton tbNotifyLinkedin;

  @NonNull
  public final ToggleButton tbNotifyMessenger;

  @NonNull
  public final ToggleButton tbNotifyOther;

  @NonNull
  public final ToggleButton tbNotifyQq;

  @NonNull
  public final ToggleButton tbNotifySkype;

  @NonNull
  public final ToggleButton tbNotifySms;

  @NonNull
  public final ToggleButton tbNotifySnapchat;

  @NonNull
  public final ToggleButton tbNotifyTaobao;

  @NonNull
  public final ToggleButton tbNotifyTwitter;

  @NonNull
  public final ToggleButton tbNotifyWechat;

  @NonNull
  public final ToggleButton tbNotifyWhatsapp;

  /**
   * The parameter order must match the argument list in bind exactly: eighteen parameters share
   * the ToggleButton type, so swapping two of them would still compile and would silently bind the
   * wrong views.
   */
  private FragmentNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotifyGmail, @NonNull LinearLayout llNotifyOther,
      @NonNull LinearLayout llNotifySnapchat, @NonNull ToggleButton tbNotifyAlipay,
      @NonNull ToggleButton tbNotifyCall, @NonNull ToggleButton tbNotifyFacebook,
      @NonNull ToggleButton tbNotifyGmail, @NonNull ToggleButton tbNotifyInstagram,
      @NonNull ToggleButton tbNotifyKakao, @NonNull ToggleButton tbNotifyLine,
      @NonNull ToggleButton tbNotifyLinkedin, @NonNull ToggleButton tbNotifyMessenger,
      @NonNull ToggleButton tbNotifyOther, @NonNull ToggleButton tbNotifyQq,
      @NonNull ToggleButton tbNotifySkype, @NonNull ToggleButton tbNotifySms,
      @NonNull ToggleButton tbNotifySnapchat, @NonNull ToggleButton tbNotifyTaobao,
      @NonNull ToggleButton tbNotifyTwitter, @NonNull ToggleButton tbNotifyWechat,
      @NonNull ToggleButton tbNotifyWhatsapp) {
    this.rootView = rootView;
    this.llNotifyGmail = llNotifyGmail;
    this.llNotifyOther = llNotifyOther;
    this.llNotifySnapchat = llNotifySnapchat;
    this.tbNotifyAlipay = tbNotifyAlipay;
    this.tbNotifyCall = tbNotifyCall;
    this.tbNotifyFacebook = tbNotifyFacebook;
    this.tbNotifyGmail = tbNotifyGmail;
    this.tbNotifyInstagram = tbNotifyInstagram;
    this.tbNotifyKakao = tbNotifyKakao;
    this.tbNotifyLine = tbNotifyLine;
    this.tbNotifyLinkedin = tbNotifyLinkedin;
    this.tbNotifyMessenger = tbNotifyMessenger;
    this.tbNotifyOther = tbNotifyOther;
    this.tbNotifyQq = tbNotifyQq;
    this.tbNotifySkype = tbNotifySkype;
    this.tbNotifySms = tbNotifySms;
    this.tbNotifySnapchat = tbNotifySnapchat;
    this.tbNotifyTaobao = tbNotifyTaobao;
    this.tbNotifyTwitter = tbNotifyTwitter;
    this.tbNotifyWechat = tbNotifyWechat;
    this.tbNotifyWhatsapp = tbNotifyWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only shapes the root's layout params,
    // and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root stays attached to parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can name it.
    int id;
    // Each failed lookup breaks out of this block and success returns from inside it, so the code
    // after the block is reached only on failure.
    missingId: {
      id = R.id.ll_notify_gmail;
      LinearLayout llNotifyGmail = rootView.findViewById(id);
      if (llNotifyGmail == null) {
        break missingId;
      }

      id = R.id.ll_notify_other;
      LinearLayout llNotifyOther = rootView.findViewById(id);
      if (llNotifyOther == null) {
        break missingId;
      }

      id = R.id.ll_notify_snapchat;
      LinearLayout llNotifySnapchat = rootView.findViewById(id);
      if (llNotifySnapchat == null) {
        break missingId;
      }

      id = R.id.tb_notify_alipay;
      // The cast to ToggleButton happens on assignment; a view with this id but another class
      // throws ClassCastException rather than the missing-view exception.
      ToggleButton tbNotifyAlipay = rootView.findViewById(id);
      if (tbNotifyAlipay == null) {
        break missingId;
      }

      id = R.id.tb_notify_call;
      ToggleButton tbNotifyCall = rootView.findViewById(id);
      if (tbNotifyCall == null) {
        break missingId;
      }

      id = R.id.tb_notify_facebook;
      ToggleButton tbNotifyFacebook = rootView.findViewById(id);
      if (tbNotifyFacebook == null) {
        break missingId;
      }

      id = R.id.tb_notify_gmail;
      ToggleButton tbNotifyGmail = rootView.findViewById(id);
      if (tbNotifyGmail == null) {
        break missingId;
      }

      id = R.id.tb_notify_instagram;
      ToggleButton tbNotifyInstagram = rootView.findViewById(id);
      if (tbNotifyInstagram == null) {
        break missingId;
      }

      id = R.id.tb_notify_kakao;
      ToggleButton tbNotifyKakao = rootView.findViewById(id);
      if (tbNotifyKakao == null) {
        break missingId;
      }

      id = R.id.tb_notify_line;
      ToggleButton tbNotifyLine = rootView.findViewById(id);
      if (tbNotifyLine == null) {
        break missingId;
      }

      id = R.id.tb_notify_linkedin;
      ToggleButton tbNotifyLinkedin = rootView.findViewById(id);
      if (tbNotifyLinkedin == null) {
        break missingId;
      }

      id = R.id.tb_notify_messenger;
      ToggleButton tbNotifyMessenger = rootView.findViewById(id);
      if (tbNotifyMessenger == null) {
        break missingId;
      }

      id = R.id.tb_notify_other;
      ToggleButton tbNotifyOther = rootView.findViewById(id);
      if (tbNotifyOther == null) {
        break missingId;
      }

      id = R.id.tb_notify_qq;
      ToggleButton tbNotifyQq = rootView.findViewById(id);
      if (tbNotifyQq == null) {
        break missingId;
      }

      id = R.id.tb_notify_skype;
      ToggleButton tbNotifySkype = rootView.findViewById(id);
      if (tbNotifySkype == null) {
        break missingId;
      }

      id = R.id.tb_notify_sms;
      ToggleButton tbNotifySms = rootView.findViewById(id);
      if (tbNotifySms == null) {
        break missingId;
      }

      id = R.id.tb_notify_snapchat;
      ToggleButton tbNotifySnapchat = rootView.findViewById(id);
      if (tbNotifySnapchat == null) {
        break missingId;
      }

      id = R.id.tb_notify_taobao;
      ToggleButton tbNotifyTaobao = rootView.findViewById(id);
      if (tbNotifyTaobao == null) {
        break missingId;
      }

      id = R.id.tb_notify_twitter;
      ToggleButton tbNotifyTwitter = rootView.findViewById(id);
      if (tbNotifyTwitter == null) {
        break missingId;
      }

      id = R.id.tb_notify_wechat;
      ToggleButton tbNotifyWechat = rootView.findViewById(id);
      if (tbNotifyWechat == null) {
        break missingId;
      }

      id = R.id.tb_notify_whatsapp;
      ToggleButton tbNotifyWhatsapp = rootView.findViewById(id);
      if (tbNotifyWhatsapp == null) {
        break missingId;
      }

      // All 21 lookups succeeded, and the argument order mirrors the constructor signature. If
      // tb_notify_qq were absent, for example, the block would have ended at that lookup, and the
      // toggles after it would never have been searched.
      return new FragmentNotifyBinding((LinearLayout) rootView, llNotifyGmail, llNotifyOther,
          llNotifySnapchat, tbNotifyAlipay, tbNotifyCall, tbNotifyFacebook, tbNotifyGmail,
          tbNotifyInstagram, tbNotifyKakao, tbNotifyLine, tbNotifyLinkedin, tbNotifyMessenger,
          tbNotifyOther, tbNotifyQq, tbNotifySkype, tbNotifySms, tbNotifySnapchat, tbNotifyTaobao,
          tbNotifyTwitter, tbNotifyWechat, tbNotifyWhatsapp);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // would be the fixed prefix followed by a name ending in id/tb_notify_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
