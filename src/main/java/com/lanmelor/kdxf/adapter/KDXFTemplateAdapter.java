/*
 * Adapts KdxfSdk to CustomTemplateAdapter. loadCustomNetworkAd initializes and starts KdxfSdk. On
 * start success it sends the context and codeId to a main-thread Handler that calls
 * loadKDXFTemplate. A start failure is only logged.
 */
package com.lanmelor.kdxf.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.yd.saas.base.custom.template.CustomTemplateAdapter;

import java.util.List;
import java.util.Map;

import unnamed.KdxfSdk;

/**
 * 信息流
 */
public class KDXFTemplateAdapter extends CustomTemplateAdapter {

    private static final String TAG = "KDXFTemplateAdapter";

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> extras, Map<String, Object> bidResponsed) {
        String appId = (String) extras.get("appId");
        String codeId = (String) extras.get("codeId");
        Log.e(TAG, "loadCustomNetworkAd: codeId:" + codeId);
        // SDK开发测试时使用哪个进程
        KdxfSdk.setParam("main_process_name", "xxx");
        // 初始化SDK
        KdxfSdk.init(context.getApplicationContext());

        // 启动广告SDK服务
        KdxfSdk.start(new KdxfSdk.StartListener() {
            @Override
            public void onStartFailed(int statusCode, String msg) {

                Log.e("test", "start fail:" + "code=" + statusCode + "msg =" + msg);
            }

            @Override
            public void onStartSuccess() {

                // The context comes first and the codeId second, the order the handler reads them
                // in.
                Object[] objects = new Object[]{context, codeId};
                Message message = new Message();
                message.obj = objects;
                message.what = 1001;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public List<View> getTemplateView() {
        return null;
    }


    public void loadKDXFTemplate(Context activity, String codeId) {

    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Every message is unpacked as this two-element array, since the what value is not
            // checked here.
            Object[] object = (Object[]) msg.obj;
            Context activity = (Context) object[0];
            String codeId = (String) object[1];
            loadKDXFTemplate(activity, codeId);
        }
    };
}
