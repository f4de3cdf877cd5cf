// Stand-in for the obfuscated play-services tasks OnFailureListener: the real onFailure hands on to e.
package f6;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void e(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        e(exception);
    }
}
