/*
 * Connects NotifyFragment's switch and row fields to views under a given root. The constructor
 * looks up each id and assigns the result to the matching public field, and unbind sets every one
 * of those fields back to null. The constructor must run before the fragment's initView or setters
 * touch the fields; after unbind, any such call meets a null field. The binding keeps its own
 * reference to the fragment, which unbind uses to tell whether it is still bound.
 */
package com.ixrinex.running.function.notify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class NotifyFragment_ViewBinding implements Unbinder {
    public NotifyFragment target;

    @UiThread
    public NotifyFragment_ViewBinding(NotifyFragment target, View source) {
        // The target is stored first because unbind treats a non-null target as the mark of a live
        // binding.
        this.target = target;

        // Each lookup requires a view with the given id and type under source. If either is
        // missing, Butter Knife fails with an exception naming the quoted field description, so
        // every id here must exist in the inflated layout.
        target.tbCall = Utils.findRequiredViewAsType(source, R.id.tb_call, "field 'tbCall'", ToggleButton.class);
        target.tbSms = Utils.findRequiredViewAsType(source, R.id.tb_sms, "field 'tbSms'", ToggleButton.class);
        target.tbQQ = Utils.findRequiredViewAsType(source, R.id.tb_QQ, "field 'tbQQ'", ToggleButton.class);
        target.tbWechat = Utils.findRequiredViewAsType(source, R.id.tb_wechat, "field 'tbWechat'", ToggleButton.class);
        target.tbXhs = Utils.findRequiredViewAsType(source, R.id.tb_xhs, "field 'tbXhs'", ToggleButton.class);
        target.tbTiktok = Utils.findRequiredViewAsType(source, R.id.tb_tiktok, "field 'tbTiktok'", ToggleButton.class);
        target.tbKs = Utils.findRequiredViewAsType(source, R.id.tb_ks, "field 'tbKs'", ToggleButton.class);
        target.tbWeibo = Utils.findRequiredViewAsType(source, R.id.tb_weibo, "field 'tbWeibo'", ToggleButton.class);
        target.tbFengHuang = Utils.findRequiredViewAsType(source, R.id.tb_fenghuang, "field 'tbFengHuang'", ToggleButton.class);
        target.tbXmly = Utils.findRequiredViewAsType(source, R.id.tb_xmly, "field 'tbXmly'", ToggleButton.class);
        target.tbMeituan = Utils.findRequiredViewAsType(source, R.id.tb_meituan, "field 'tbMeituan'", ToggleButton.class);
        target.tbDD = Utils.findRequiredViewAsType(source, R.id.tb_dd, "field 'tbDD'", ToggleButton.class);
        target.tbFacebook = Utils.findRequiredViewAsType(source, R.id.tb_facebook, "field 'tbFacebook'", ToggleButton.class);
        target.tbTwitter = Utils.findRequiredViewAsType(source, R.id.tb_twitter, "field 'tbTwitter'", ToggleButton.class);
        target.tbWhatsapp = Utils.findRequiredViewAsType(source, R.id.tb_whatsapp, "field 'tbWhatsapp'", ToggleButton.class);
        target.tbInstagram = Utils.findRequiredViewAsType(source, R.id.tb_instagram, "field 'tbInstagram'", ToggleButton.class);
        target.tbLinkedin = Utils.findRequiredViewAsType(source, R.id.tb_linkedin, "field 'tbLinkedin'", ToggleButton.class);
        target.tbMessenger = Utils.findRequiredViewAsType(source, R.id.tb_messenger, "field 'tbMessenger'", ToggleButton.class);
        target.tbSkype = Utils.findRequiredViewAsType(source, R.id.tb_skype, "field 'tbSkype'", ToggleButton.class);
        target.tbLine = Utils.findRequiredViewAsType(source, R.id.tb_line, "field 'tbLine'", ToggleButton.class);
        target.tbAlipay = Utils.findRequiredViewAsType(source, R.id.tb_alipay, "field 'tbAlipay'", ToggleButton.class);
        target.tbTaobao = Utils.findRequiredViewAsType(source, R.id.tb_taobao, "field 'tbTaobao'", ToggleButton.class);
        target.tbKakao = Utils.findRequiredViewAsType(source, R.id.tb_kakao, "field 'tbKakao'", ToggleButton.class);
        target.tbSnapchat = Utils.findRequiredViewAsType(source, R.id.tb_snapchat, "field 'tbSnapchat'", ToggleButton.class);
        target.tbGmail = Utils.findRequiredViewAsType(source, R.id.tb_gmail, "field 'tbGmail'", ToggleButton.class);
        target.tbOther = Utils.findRequiredViewAsType(source, R.id.tb_other, "field 'tbOther'", ToggleButton.class);
        // The fragment's visibility setters read all eleven of these row fields.
        target.llSnapchat = Utils.findRequiredViewAsType(source, R.id.ll_snapchat, "field 'llSnapchat'", LinearLayout.class);
        target.llGmail = Utils.findRequiredViewAsType(source, R.id.ll_gmail, "field 'llGmail'", LinearLayout.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        target.llXhs = Utils.findRequiredViewAsType(source, R.id.ll_xhs, "field 'llXhs'", LinearLayout.class);
        target.llDouyin = Utils.findRequiredViewAsType(source, R.id.ll_douyin, "field 'llDouyin'", LinearLayout.class);
        target.llKs = Utils.findRequiredViewAsType(source, R.id.ll_ks, "field 'llKs'", LinearLayout.class);
        target.llWeibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
        target.llFenghuang = Utils.findRequiredViewAsType(source, R.id.ll_fenghuang, "field 'llFenghuang'", LinearLayout.class);
        target.llXmly = Utils.findRequiredViewAsType(source, R.id.ll_xmly, "field 'llXmly'", LinearLayout.class);
        target.llMeituan = Utils.findRequiredViewAsType(source, R.id.ll_meituan, "field 'llMeituan'", LinearLayout.class);
        target.llDD = Utils.findRequiredViewAsType(source, R.id.ll_dd, "field 'llDD'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifyFragment target = this.target;
        // A cleared binding throws on a second unbind, so each constructed binding may be unbound
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are nulled, so the binding holds no reference to the
        // fragment afterwards.
        this.target = null;

        // All 37 bound fields are nulled here. A field added to the constructor but missing here
        // would keep its view referenced after unbind. After this, a late call such as
        // setSwitchStates hits a NullPointerException on the first switch.
        target.tbCall = null;
        target.tbSms = null;
        target.tbQQ = null;
        target.tbWechat = null;
        target.tbXhs = null;
        target.tbTiktok = null;
        target.tbKs = null;
        target.tbWeibo = null;
        target.tbFengHuang = null;
        target.tbXmly = null;
        target.tbMeituan = null;
        target.tbDD = null;
        target.tbFacebook = null;
        target.tbTwitter = null;
        target.tbWhatsapp = null;
        target.tbInstagram = null;
        target.tbLinkedin = null;
        target.tbMessenger = null;
        target.tbSkype = null;
        target.tbLine = null;
        target.tbAlipay = null;
        target.tbTaobao = null;
        target.tbKakao = null;
        target.tbSnapchat = null;
        target.tbGmail = null;
        target.tbOther = null;
        target.llSnapchat = null;
        target.llGmail = null;
        target.llOther = null;
        target.llXhs = null;
        target.llDouyin = null;
        target.llKs = null;
        target.llWeibo = null;
        target.llFenghuang = null;
        target.llXmly = null;
        target.llMeituan = null;
        target.llDD = null;
    }
}
