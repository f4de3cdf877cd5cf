// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under an invented name: the real class.
package async;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ApiService extends CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public ApiService(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
