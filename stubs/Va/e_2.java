// Stand-in for Retrofit's obfuscated retrofit2.CallAdapter.Factory: the real factory; get() hands on to a().
package Va;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public abstract class e_2 extends CallAdapter.Factory {
    public abstract f_2 a(Type returnType, Annotation[] annotations, B3.i_2 retrofit);

    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return a(returnType, annotations, new B3.i_2(retrofit));
    }
}
