// Stand-in for the Facebook SDK's FacebookSdk (its application id) under an invented name: hands on to it.
package app.env;

import com.facebook.FacebookSdk;

public final class AppEnvironment {
    private AppEnvironment() {
    }

    public static String getAppId() {
        return FacebookSdk.getApplicationId();
    }
}
