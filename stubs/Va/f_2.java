// Stand-in for Retrofit's obfuscated retrofit2.CallAdapter: the real interface.
package Va;

import retrofit2.CallAdapter;

public interface f_2<R, T> extends CallAdapter<R, T> {
}
