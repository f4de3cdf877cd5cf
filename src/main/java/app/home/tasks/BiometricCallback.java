/*
 * Adapts a two-argument callback, an Integer code and a second value, to one of six behaviours
 * chosen by kind. Kinds 0 to 2 read owner as a shared Ref.IntRef counter. Only when it holds
 * exactly 1 do they send a "CANCEL_BIOMETRIC" event to the view model in target. Kinds 3 and 4
 * navigate the target bridge's rootNavController to "PAY" once the counter reaches 1. Any other
 * kind treats owner as an EventSource and target as an EventBuffer, and routes the second value by
 * its runtime type; every branch returns Unit.INSTANCE.
 */
package app.home.tasks;

import app.collections.EventQueue;
import app.dispatch.EventSource;
import app.runtime.DisposeEvent;
import app.runtime.EventBuffer;
import app.runtime.EventRecorder;
import app.runtime.NoopEvent;
import app.runtime.RecycleEvent;
import app.runtime.WriteEvent;
import app.util.AppHelpers;
import app.webview2.BiometricCancelEvent;
import app.webview2.BiometricResultEvent;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2;
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge;
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class BiometricCallback implements Function2 {
    /**
     * Picks the branch in invoke and so decides which types owner and target must have. Values 0
     * to 4 are named cases; anything else, negatives included, takes the event-routing default.
     */
    public final int kind;
    /**
     * A Ref.IntRef counter for kinds 0 to 4, held by reference, so increments made elsewhere (such
     * as by CounterIncrementAction) are seen here. For every other kind it is an EventSource.
     */
    public final Object owner;
    /**
     * The view model for kinds 0 to 2, the JS bridge for 3 and 4, and an EventBuffer otherwise. A
     * mismatched type fails with ClassCastException only when invoke reaches the cast.
     */
    public final Object target;

    public BiometricCallback(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The cast happens before the switch, so a non-Integer first argument throws
        // ClassCastException in every kind.
        Integer code = (Integer) first;
        switch (kind) {
            case 0: {
                // Dereferences the code so that a null code throws NullPointerException before the
                // counter is read; the code value itself is not used in this branch.
                code.getClass();
                CharSequence message = (CharSequence) second;
                // Exact equality: with the counter at 1 the event is sent, while at 0 or 2 it is
                // skipped. For example, if the counter has already been incremented to 2, a later
                // cancel sends nothing.
                if (((Ref.IntRef) this.owner).element == 1) {
                    BiometricResultEvent event = new BiometricResultEvent("CANCEL_BIOMETRIC");
                    ((HomeECWebViewViewModel) this.target).sendEvent(event);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                code.getClass();
                CharSequence message2 = (CharSequence) second;
                if (((Ref.IntRef) this.owner).element == 1) {
                    BiometricResultEvent event2 = new BiometricResultEvent("CANCEL_BIOMETRIC");
                    ((CustomWebViewViewModel) this.target).sendEvent(event2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                code.getClass();
                CharSequence message3 = (CharSequence) second;
                if (((Ref.IntRef) this.owner).element == 1) {
                    BiometricCancelEvent biometricCancelEvent = new BiometricCancelEvent("CANCEL_BIOMETRIC");
                    ((CustomWebViewViewModelV2) this.target).sendEvent(biometricCancelEvent);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                code.getClass();
                CharSequence message4 = (CharSequence) second;
                // Unlike kinds 0 to 2 this uses >= 1, so counters of 1, 2 or more all navigate;
                // only 0 or a negative value skips.
                if (((Ref.IntRef) this.owner).element >= 1) {
                    AppHelpers.navigateToTag(((HomeECJsBridge) this.target).rootNavController, "PAY");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                code.getClass();
                CharSequence message5 = (CharSequence) second;
                if (((Ref.IntRef) this.owner).element >= 1) {
                    AppHelpers.navigateToTag(((JsBridge) this.target).rootNavController, "PAY");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing here throws NullPointerException for a null code; the int is only used
                // as the record argument below.
                int intValue = code;
                boolean isWrite = second instanceof WriteEvent;
                EventSource eventSource = (EventSource) this.owner;
                // A WriteEvent is added to the source's queue and is not recorded in the buffer.
                if (isWrite) {
                    WriteEvent writeEvent = (WriteEvent) second;
                    ((EventQueue) eventSource.queue).add(writeEvent);
                } else if (!(second instanceof NoopEvent)) {
                    boolean isDispose = second instanceof DisposeEvent;
                    EventBuffer eventBuffer = (EventBuffer) this.target;
                    if (isDispose) {
                        // The event is recorded with the code before dispatch, so the buffer holds
                        // it even if dispatch throws.
                        EventRecorder.record(eventBuffer, intValue, second);
                        eventSource.dispatch((DisposeEvent) second);
                    } else if (second instanceof RecycleEvent) {
                        EventRecorder.record(eventBuffer, intValue, second);
                        ((RecycleEvent) second).recycle();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
