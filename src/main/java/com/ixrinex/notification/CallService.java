package com.ixrinex.notification;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixrinex.running.callback.CallbackNotification;

/**
 * Follows the phone's call state: a ringing call goes to CallbackNotification with the caller's
 * number and contact name; answering (off-hook) and hanging up (idle) go on as call states for
 * the number that rang.
 */
public class CallService extends PhoneStateListener {

    private final Context context;
    private String ringingNumber;

    public CallService(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            ringingNumber = phoneNumber;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                CallbackNotification.getInstance().callbackCall(ringingNumber, getContactName(ringingNumber));
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_IDLE:
                CallbackNotification.getInstance().callstateCall(state, ringingNumber);
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    ringingNumber = null;
                }
                break;
        }
    }

    public void stopCallService() {
        ringingNumber = null;
    }

    /** The contact's name for the number, or the number itself when it is not a contact. */
    private String getContactName(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no contacts permission or provider
        }
        return number;
    }
}
