/*
 * Decides which phone events reach the watch and sends them through BTCommandManager, but only
 * while MainService reports connection state 2. App notifications are mapped from package name to
 * a type code and pushed one at a time: addMessage sends at once when nothing is in flight,
 * otherwise queues, and messageResponse, called from outside or by a 500 ms timer, sends the next.
 * SMS and call alerts bypass that queue. The calling flag blocks notifications and SMS from an
 * incoming call until call state 0 or 2 arrives.
 */
package com.ixrinex.running.service;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.bean.MessagePush;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.NotificationListener;
import com.ixrinex.running.utils.TimerTools;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Judge the notification and push it to the watch
 */
public class NotificationSend implements NotificationListener {

    private static final String TAG = "NotificationSend";
    private MainService mService;
    private BTCommandManager commandManager;
    private boolean hangCall = false;
    /**
     * Set when an incoming call is forwarded and cleared by call states 0 and 2; while set,
     * notifications and SMS are dropped rather than queued.
     */
    private boolean calling = false;
    private Handler handler = new Handler();
    /**
     * Holds notifications waiting for the push in flight to finish; isPushing marks that one push
     * is in flight, and addMessage and messageResponse change both only under the NotificationSend
     * class lock.
     */
    private final Queue<MessagePush> pushQueue = new ConcurrentLinkedQueue<>();
    private boolean isPushing = false;
    private TimerTools timerTools;

    NotificationSend(MainService service, BTCommandManager commandManager) {
        this.mService = service;
        this.commandManager = commandManager;
        preferencesHelper = PreferencesHelper.getInstance();
        timerTools = new TimerTools();
    }

    private PreferencesHelper preferencesHelper;

    @Override
    public void notificationReceive(String packageName, String title, String message) {
        Log.i(TAG, "notificationReceive: package = " + packageName + ";title = " + title + ";message = " + message);
        // Forwarded as "title:message", e.g. title "Hello" and message "hi" become "Hello:hi".
        if (isConnected() && !calling) {
            sendNotify(packageName, title + ":" + message);
        }

    }

    @Override
    public void smsReceive(String number, String msgbody) {
        Log.d(TAG, "smsReceive: number = " + number + ";msgbody = " + msgbody);
        if (isConnected() && !calling) {
            String content = number + ":" + msgbody;
            // SMS uses type 1 and calls use type 0; both go out directly, without the push queue.
            commandManager.command_a2d_sendNotification((byte) 1, content);
        }
    }

    @Override
    public void callReceive(String number, String sender) {
        Log.d(TAG, "callReceive: number = " + number + ";sender = " + sender);
        if (isConnected()) {
            calling = true;
            String content = number + ":" + sender;
            commandManager.command_a2d_sendNotification((byte) 0, content);
        }
    }

    @Override
    public void callState(int state, String incomingNumber) {
        Log.d(TAG, "callState: state = " + state + ";incomingNumber = " + incomingNumber);
        // Both states end the call suppression even when the watch is disconnected or the number
        // is empty, so later notifications are not blocked.
        if (state == 0 || state == 2) {
            calling = false;
        }
        if (isConnected() && !TextUtils.isEmpty(incomingNumber)) {
            if (state == 0) {
                // Within 2 s of setHangCall, the idle state sends nothing to the watch.
                if (!hangCall) {
                    // engage
                    commandManager.command_a2d_hangPhone(0);
                }
            } else if (state == 2) {
                // answer
                commandManager.command_a2d_hangPhone(1);
            }
        }
    }

    void setHangCall() {
        hangCall = true;
        // The Handler is tied to the looper of the thread that built this object, so the reset
        // runs on that thread 2 s later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hangCall = false;
            }
        }, 2000);
    }

    private void sendNotify(String packageName, String text) {
        if (!isConnected()) return;
        int appType;
        switch (packageName) {
            case "com.tencent.mm":
                // Wechat
                appType = 3;
                break;
            case "com.whatsapp":
                // whatsapp
                appType = 6;
                break;
            case "jp.naver.line.android":
                // line
                appType = 11;
                break;
            case "com.tencent.mobileqq":
                // QQ
                appType = 2;
                break;
            case "com.facebook.katana":
                // FB
                appType = 4;
                break;
            case "com.facebook.orca":
                // facebook messenger
                appType = 9;
                break;
            case "com.twitter.android":
                // twitter
                appType = 5;
                break;
            case "com.skype.raider":
                // skype
                appType = 10;
                break;
            case "com.instagram.android":
                // instagram
                appType = 7;
                break;
            case "com.linkedin.android":
                // linkedin
                appType = 8;
                break;
            case "com.kakao.talk":
                // kakao talk
                appType = 15;
                break;
            case "com.eg.android.AlipayGphone":
                // Alipay
                appType = 12;
                break;
            case "com.taobao.taobao":
                appType = 13;
                break;
            case "com.snapchat.android":
                // snapchat
                appType = 16;
                break;
            case "com.google.android.gm":
                //EMail
                appType = 17;
                break;
            default:
                // Other apps are pushed only if the protocol version and notify setting allow it
                appType = 31;
                try {
                    // Dots are stripped before parsing, e.g. "2.3" becomes 23 and passes while
                    // "1.9" becomes 19 and is dropped; the mask test needs the top bit of the int
                    // set.
                    if (Integer.valueOf(preferencesHelper.getPactVersion().replaceAll("\\.", "")) < 23 ||
                            (preferencesHelper.getNotifyState() & (1 << 31)) == 0) {
                        return;
                    }
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Abnormal parameter.");
                    return;
                }
                break;
        }

        MessagePush messagePush = new MessagePush();
        messagePush.setType((byte) appType);
        messagePush.setMeesage(text);
        addMessage(messagePush);
    }

    /**
     * Drops every pending push and the in-flight flag, so the next addMessage sends at once.
     */
    void resetMessage() {
        pushQueue.clear();
        isPushing = false;
    }

    private void addMessage(MessagePush push) {
        synchronized (NotificationSend.class) {
            if (pushQueue.isEmpty() && !isPushing) {
                doPushMessage(push);
            } else {
                pushQueue.offer(push);
            }
        }
    }

    /**
     * Frees the in-flight slot and sends the next queued push; the timer set in doPushMessage also
     * calls it, so the queue advances even without an outside call.
     */
    void messageResponse() {
        // Cancelling the fallback timer first keeps one push from advancing the queue twice.
        timerTools.stopTimerTask();
        synchronized (NotificationSend.class) {
            isPushing = false;
            if (!pushQueue.isEmpty()) {
                MessagePush push = pushQueue.poll();
                if (push != null) {
                    doPushMessage(push);
                }
            }
        }
    }

    /**
     * Callers hold the class lock, so setting isPushing before sending stops addMessage from
     * starting a second push at the same time.
     */
    private void doPushMessage(MessagePush push) {
        isPushing = true;
        commandManager.command_a2d_sendNotification(push.getType(), push.getMeesage());
        timerTools.startTimerTask(500, this::messageResponse);
    }

    public boolean isConnected(){
        return mService.getConnectionState() == 2;
    }
}
