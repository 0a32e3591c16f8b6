/*
 * Reads the message parts from one SMS_RECEIVED broadcast, groups them by sender, joins each
 * sender's parts in the order the intent lists them, and reports one message per sender.
 */
package com.ixrinex.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.ixrinex.running.callback.CallbackNotification;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Receives incoming SMS (android.provider.Telephony.SMS_RECEIVED) and hands each message (sender
 * and body, the parts of a long message joined) to CallbackNotification.
 */
public class SmsService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        // A long message arrives as several parts in one intent, and each part is a separate
        // SmsMessage.
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        // LinkedHashMap keeps senders in first-seen order, so two senders in one broadcast are
        // reported in that order.
        Map<String, StringBuilder> bodies = new LinkedHashMap<>();
        for (SmsMessage message : messages) {
            if (message == null) {
                continue;
            }
            String number = message.getDisplayOriginatingAddress();
            StringBuilder body = bodies.get(number);
            if (body == null) {
                body = new StringBuilder();
                bodies.put(number, body);
            }
            // Parts are appended with no separator between them.
            body.append(message.getDisplayMessageBody());
        }
        for (Map.Entry<String, StringBuilder> entry : bodies.entrySet()) {
            CallbackNotification.getInstance().callbackSMS(entry.getKey(), entry.getValue().toString());
        }
    }
}
