/*
 * Shows one on/off switch per notification source and keeps the switches in step with a
 * NotifyPresenter. initView registers the fragment as the listener on every switch, and
 * onCheckedChanged turns a switch id into an integer type and forwards the new state. In the other
 * direction, states come back through setSwitchStates or setAllSwitchStates, and rows are shown or
 * hidden through the set...Visible methods. Both directions share one index scheme, and
 * setPresenter must run before loadData, onResume or any switch change, since all three use
 * presenter without a null check.
 */
package com.ixrinex.running.function.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;

import unnamed.NotifyPresenter;
import unnamed.NotifyView;

public class NotifyFragment extends BaseFragment implements NotifyView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tb_call)
    public ToggleButton tbCall;
    @BindView(R.id.tb_sms)
    public ToggleButton tbSms;
    @BindView(R.id.tb_QQ)
    public ToggleButton tbQQ;
    @BindView(R.id.tb_wechat)
    public ToggleButton tbWechat;

    @BindView(R.id.tb_xhs)
    public ToggleButton tbXhs;
    @BindView(R.id.tb_tiktok)
    public ToggleButton tbTiktok;
    @BindView(R.id.tb_ks)
    public ToggleButton tbKs;
    @BindView(R.id.tb_weibo)
    public ToggleButton tbWeibo;
    @BindView(R.id.tb_fenghuang)
    public ToggleButton tbFengHuang;
    @BindView(R.id.tb_xmly)
    public ToggleButton tbXmly;
    @BindView(R.id.tb_meituan)
    public ToggleButton tbMeituan;
    @BindView(R.id.tb_dd)
    public ToggleButton tbDD;

    @BindView(R.id.tb_facebook)
    public ToggleButton tbFacebook;
    @BindView(R.id.tb_twitter)
    public ToggleButton tbTwitter;
    @BindView(R.id.tb_whatsapp)
    public ToggleButton tbWhatsapp;

    @BindView(R.id.tb_instagram)
    public ToggleButton tbInstagram;
    @BindView(R.id.tb_linkedin)
    public ToggleButton tbLinkedin;
    @BindView(R.id.tb_messenger)
    public ToggleButton tbMessenger;
    @BindView(R.id.tb_skype)
    public ToggleButton tbSkype;
    @BindView(R.id.tb_line)
    public ToggleButton tbLine;

    @BindView(R.id.tb_alipay)
    public ToggleButton tbAlipay;
    @BindView(R.id.tb_taobao)
    public ToggleButton tbTaobao;

    @BindView(R.id.tb_kakao)
    public ToggleButton tbKakao;
    @BindView(R.id.tb_snapchat)
    public ToggleButton tbSnapchat;
    @BindView(R.id.tb_gmail)
    public ToggleButton tbGmail;

    @BindView(R.id.tb_other)
    public ToggleButton tbOther;

    /**
     * Row containers; the visibility setters hide or show whole rows rather than single switches.
     */
    @BindView(R.id.ll_snapchat)
    public LinearLayout llSnapchat;
    @BindView(R.id.ll_gmail)
    public LinearLayout llGmail;
    @BindView(R.id.ll_other)
    public LinearLayout llOther;

    @BindView(R.id.ll_xhs)
    public LinearLayout llXhs;
    @BindView(R.id.ll_douyin)
    public LinearLayout llDouyin;
    @BindView(R.id.ll_ks)
    public LinearLayout llKs;
    @BindView(R.id.ll_weibo)
    public LinearLayout llWeibo;

    @BindView(R.id.ll_fenghuang)
    public LinearLayout llFenghuang;
    @BindView(R.id.ll_xmly)
    public LinearLayout llXmly;
    @BindView(R.id.ll_meituan)
    public LinearLayout llMeituan;
    @BindView(R.id.ll_dd)
    public LinearLayout llDD;

    /**
     * Holds the "param1" argument copied out by initData; it stays null when the fragment has no
     * arguments.
     */
    public String paramValue;

    /**
     * Assigned only in setPresenter; null until then.
     */
    public NotifyPresenter presenter;

    public NotifyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment NotifyFragment.
     */
    public static NotifyFragment newInstance(String param1) {
        // The string goes into the arguments bundle rather than a field, so the framework can hand
        // it back when it re-creates the fragment through the empty constructor. initData reads it
        // under the same "param1" key.
        NotifyFragment fragment = new NotifyFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notify;
    }

    @Override
    public void initView(View rootView) {
        // Every switch reports to onCheckedChanged, including switches in rows that may be hidden.
        // A switch left out here would change on screen but never reach the presenter.
        tbCall.setOnCheckedChangeListener(this);
        tbSms.setOnCheckedChangeListener(this);
        tbQQ.setOnCheckedChangeListener(this);
        tbWechat.setOnCheckedChangeListener(this);

        tbXhs.setOnCheckedChangeListener(this);
        tbTiktok.setOnCheckedChangeListener(this);
        tbKs.setOnCheckedChangeListener(this);
        tbWeibo.setOnCheckedChangeListener(this);

        tbFacebook.setOnCheckedChangeListener(this);
        tbTwitter.setOnCheckedChangeListener(this);
        tbWhatsapp.setOnCheckedChangeListener(this);

        tbInstagram.setOnCheckedChangeListener(this);
        tbLinkedin.setOnCheckedChangeListener(this);
        tbMessenger.setOnCheckedChangeListener(this);
        tbSkype.setOnCheckedChangeListener(this);
        tbLine.setOnCheckedChangeListener(this);

        tbAlipay.setOnCheckedChangeListener(this);
        tbTaobao.setOnCheckedChangeListener(this);

        tbKakao.setOnCheckedChangeListener(this);
        tbSnapchat.setOnCheckedChangeListener(this);
        tbGmail.setOnCheckedChangeListener(this);

        tbOther.setOnCheckedChangeListener(this);

        tbFengHuang.setOnCheckedChangeListener(this);
        tbXmly.setOnCheckedChangeListener(this);
        tbMeituan.setOnCheckedChangeListener(this);
        tbDD.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are null when the fragment was built with the constructor instead of
        // newInstance.
        if (getArguments() != null) {
            paramValue = getArguments().getString("param1");
        }
    }

    /**
     * No view work happens here; the switches change only when setSwitchStates or
     * setAllSwitchStates is called or when the user taps them.
     */
    @Override
    public void loadData() {
        presenter.loadData();
    }

    /**
     * The numbers are list positions shared with setSwitchStates and setAllSwitchStates. For
     * example, tb_whatsapp gives 6, and datas.get(6) is what sets tbWhatsapp. No switch produces
     * 14 or 26 to 30, and tb_other jumps to 31.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int type;
        int i = buttonView.getId();
        // Maps each switch to its notification type index; unknown ids fall back to 0 (call)
        type = switch (i) {
            case R.id.tb_alipay -> 12;
            case R.id.tb_kakao -> 15;
            case R.id.tb_instagram -> 7;
            case R.id.tb_wechat -> 3;
            case R.id.tb_QQ -> 2;
            case R.id.tb_fenghuang -> 22;
            case R.id.tb_gmail -> 17;
            case R.id.tb_taobao -> 13;
            case R.id.tb_snapchat -> 16;
            case R.id.tb_facebook -> 4;
            case R.id.tb_twitter -> 5;
            case R.id.tb_xhs -> 18;
            case R.id.tb_dd -> 25;
            case R.id.tb_weibo -> 21;
            case R.id.tb_meituan -> 24;
            case R.id.tb_whatsapp -> 6;
            case R.id.tb_linkedin -> 8;
            case R.id.tb_messenger -> 9;
            case R.id.tb_xmly -> 23;
            case R.id.tb_skype -> 10;
            case R.id.tb_sms -> 1;
            case R.id.tb_ks -> 20;
            case R.id.tb_line -> 11;
            case R.id.tb_call -> 0;
            case R.id.tb_other -> 31;
            case R.id.tb_tiktok -> 19;
            default -> 0;
        };
        // This also runs for programmatic setChecked calls that change a state, so loading states
        // through the setters below reports each changed switch here as well.
        presenter.setNotifyEnabled(type, isChecked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is asked to refresh every time the fragment returns to the foreground, not
        // only on first load.
        presenter.refresh();
    }

    @Override
    public void setPresenter(NotifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setDDVisible(boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden row takes no space. Its switch keeps its
        // listener and can still be set by setAllSwitchStates.
        if (isShow) {
            llDD.setVisibility(View.VISIBLE);
        } else {
            llDD.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMeituanVisible(boolean isShow) {
        if (isShow) {
            llMeituan.setVisibility(View.VISIBLE);
        } else {
            llMeituan.setVisibility(View.GONE);
        }
    }

    @Override
    public void setXmlyVisible(boolean isShow) {
        if (isShow) {
            llXmly.setVisibility(View.VISIBLE);
        } else {
            llXmly.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFenghuangVisible(boolean isShow) {
        if (isShow) {
            llFenghuang.setVisibility(View.VISIBLE);
        } else {
            llFenghuang.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSnapchatGroupVisible(boolean isShow) {
        // The Snapchat, Gmail and Other rows are shown or hidden together; this view has no setter
        // for one of them alone.
        if (isShow) {
            llSnapchat.setVisibility(View.VISIBLE);
            llGmail.setVisibility(View.VISIBLE);
            llOther.setVisibility(View.VISIBLE);
        } else {
            llSnapchat.setVisibility(View.GONE);
            llGmail.setVisibility(View.GONE);
            llOther.setVisibility(View.GONE);
        }
    }

    @Override
    public void setXhsGroupVisible(boolean isShow) {
        // These four rows move as one group, so none of them can be hidden alone through this
        // view.
        if (isShow) {
            llXhs.setVisibility(View.VISIBLE);
            llDouyin.setVisibility(View.VISIBLE);
            llKs.setVisibility(View.VISIBLE);
            llWeibo.setVisibility(View.VISIBLE);
        } else {
            llXhs.setVisibility(View.GONE);
            llDouyin.setVisibility(View.GONE);
            llKs.setVisibility(View.GONE);
            llWeibo.setVisibility(View.GONE);
        }
    }

    /**
     * Reads positions 0 to 13, 15 to 21 and 31, so datas needs at least 32 entries or get throws
     * IndexOutOfBoundsException. A null entry throws when it is unboxed for setChecked. The
     * fenghuang, xmly, meituan and dd switches (positions 22 to 25) are left as they are.
     */
    @Override
    public void setSwitchStates(ArrayList<Boolean> datas) {
        tbCall.setChecked(datas.get(0));
        tbSms.setChecked(datas.get(1));
        tbQQ.setChecked(datas.get(2));
        tbWechat.setChecked(datas.get(3));

        tbFacebook.setChecked(datas.get(4));
        tbTwitter.setChecked(datas.get(5));
        tbWhatsapp.setChecked(datas.get(6));

        tbInstagram.setChecked(datas.get(7));
        tbLinkedin.setChecked(datas.get(8));
        tbMessenger.setChecked(datas.get(9));
        tbSkype.setChecked(datas.get(10));
        tbLine.setChecked(datas.get(11));

        tbAlipay.setChecked(datas.get(12));
        tbTaobao.setChecked(datas.get(13));

        tbKakao.setChecked(datas.get(15));
        tbSnapchat.setChecked(datas.get(16));
        tbGmail.setChecked(datas.get(17));

        tbXhs.setChecked(datas.get(18));
        tbTiktok.setChecked(datas.get(19));
        tbKs.setChecked(datas.get(20));
        tbWeibo.setChecked(datas.get(21));
        tbOther.setChecked(datas.get(31));
    }

    /**
     * Sets the same switches as setSwitchStates plus positions 22 to 25, still needing at least 32
     * entries. Position 14 is skipped, matching that no switch maps to 14 in onCheckedChanged.
     */
    @Override
    public void setAllSwitchStates(ArrayList<Boolean> datas) {
        tbCall.setChecked(datas.get(0));
        tbSms.setChecked(datas.get(1));
        tbQQ.setChecked(datas.get(2));
        tbWechat.setChecked(datas.get(3));

        tbFacebook.setChecked(datas.get(4));
        tbTwitter.setChecked(datas.get(5));
        tbWhatsapp.setChecked(datas.get(6));

        tbInstagram.setChecked(datas.get(7));
        tbLinkedin.setChecked(datas.get(8));
        tbMessenger.setChecked(datas.get(9));
        tbSkype.setChecked(datas.get(10));
        tbLine.setChecked(datas.get(11));

        tbAlipay.setChecked(datas.get(12));
        tbTaobao.setChecked(datas.get(13));

        tbKakao.setChecked(datas.get(15));
        tbSnapchat.setChecked(datas.get(16));
        tbGmail.setChecked(datas.get(17));

        tbXhs.setChecked(datas.get(18));
        tbTiktok.setChecked(datas.get(19));
        tbKs.setChecked(datas.get(20));
        tbWeibo.setChecked(datas.get(21));

        tbFengHuang.setChecked(datas.get(22));
        tbXmly.setChecked(datas.get(23));
        tbMeituan.setChecked(datas.get(24));
        tbDD.setChecked(datas.get(25));
        tbOther.setChecked(datas.get(31));
    }

}
