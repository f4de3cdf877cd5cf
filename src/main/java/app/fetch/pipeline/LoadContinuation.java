/*
 * Saved locals and resume point for a suspended ResetSessionReceiver.loadImage call on the outer
 * receiver. Resuming stores the value in result, sets the top bit of label, and calls loadImage
 * with null arguments and this object. The cache, request and source are restored from these
 * fields rather than passed again.
 */
package app.fetch.pipeline;

import app.cache.Cache;
import app.fetch.model.Request;
import app.fetch.model.Source;
import app.util.atomic.AtomicRef;
import app.util.atomic.AtomicState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ResetSessionReceiver pipeline;
    public Cache cache;
    public AtomicState request;
    public Request source;
    public Object state;
    public Source stage;
    public AtomicRef key;
    public int ref;
    public Object result;
    public int label;
    public final ResetSessionReceiver outer;

    public LoadContinuation(ResetSessionReceiver outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return ResetSessionReceiver.loadImage(this.outer, null, null, null, null, null, null, this);
    }
}
