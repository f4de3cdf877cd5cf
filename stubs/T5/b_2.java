// Stand-in for the obfuscated play-services SMS Retriever client (SmsRetrieverClient's implementation): hands on to
// the real client (SmsRetriever.getClient, with the real API, no options and default settings).
package T5;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public final class b_2 {
    public final SmsRetrieverClient real;

    public b_2(Context context, O2.c_2 api, F5.a_2 options, F5.e_2 settings) {
        real = SmsRetriever.getClient(context);
    }

    /** doWrite(call): the one call built on this client (no arguments, feature sms_retrieve) is startSmsRetriever. */
    public f6.s_2 b(int kind, B6.g_2 call) {
        return new f6.s_2(real.startSmsRetriever());
    }
}
