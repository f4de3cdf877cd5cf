package sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and puts the code of a delivered message (its first six
 * digits, as the app's OTP parser reads it) into codeState. kind is the caller's receiver kind.
 */
public final class SmsReceiver extends BroadcastReceiver {
    public final int kind;
    public final MutableState codeState;

    public SmsReceiver(int kind, MutableState codeState) {
        this.kind = kind;
        this.codeState = codeState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // SmsRetriever.EXTRA_STATUS is a Status; only a delivered message carries EXTRA_SMS_MESSAGE.
        String message = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        if (message == null) {
            return;
        }
        Matcher m = Pattern.compile("(|^)\\d{6}").matcher(message);
        if (m.find()) {
            codeState.setValue(m.group());
        }
    }
}
