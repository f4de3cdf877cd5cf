// Stand-in for the obfuscated play-services tasks OnSuccessListener: the real onSuccess hands on to a.
package f6;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void a(Object result);

    @Override
    default void onSuccess(Object result) {
        a(result);
    }
}
