// Stand-in for the cloud's FCM token service (Firebase messaging asks it through the iid interop interface):
// issues this app instance a token once, keeps it, and tells Firebase messaging of a new one.
package services;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalInstanceId implements FirebaseInstanceIdInternal {
    private final SharedPreferences prefs;
    private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();

    public LocalInstanceId(Context context) {
        prefs = context.getSharedPreferences("local_fcm_token", Context.MODE_PRIVATE);
    }

    @Override
    public String getId() {
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }

    @Override
    public String getToken() {
        String token;
        synchronized (this) {
            token = prefs.getString("token", null);
            if (token != null) return token;
            // Made locally, unlike the real service, which fetches tokens from the FCM server.
            token = getId() + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        for (NewTokenListener listener : listeners) listener.onNewToken(token);
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public void deleteToken(String senderId, String scope) {
        // Ignores senderId and scope, clearing only the stored token.
        prefs.edit().remove("token").apply();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }
}
