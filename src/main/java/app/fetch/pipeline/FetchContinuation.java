/*
 * Saved locals for a suspended TypefaceBase.loadBitmapFromRequest call. On resume it records the
 * result, sets the top bit of label, and re-enters that function with null arguments and itself.
 * The request, source and progress values therefore come from the fields here rather than from the
 * arguments.
 */
package app.fetch.pipeline;

import app.fetch.model.Request;
import app.fetch.model.Source;
import app.typeface.TypefaceBase;
import app.util.atomic.AtomicRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Request source;
    public int count;
    public List ref;
    public int stage;
    public AtomicRef state;
    public ExecuteResult key;
    public Source origin;

    public FetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return TypefaceBase.loadBitmapFromRequest(null, null, null, null, this);
    }
}
