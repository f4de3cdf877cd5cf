// Stand-in for the Facebook SDK's obfuscated FacebookSdk: hands on to the real one.
package L3;

import android.content.Context;

import com.facebook.FacebookSdk;

public final class t_2 {
    private t_2() {
    }

    /** getApplicationContext() */
    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    /** getApplicationId() */
    public static String b() {
        return FacebookSdk.getApplicationId();
    }
}
