// Stand-in for the obfuscated androidx.emoji2 FontRequestEmojiCompatConfig's metadata loader: keeps the context and request.
package T1;

import android.content.Context;

public class q_2 {
    public final Context context;
    public final C1.e_2 request;

    public q_2(Context context, C1.e_2 request) {
        this.context = context;
        this.request = request;
    }
}
