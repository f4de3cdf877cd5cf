/*
 * Flow collector that turns AuthEvent emissions into updates of three Compose states, with mode
 * choosing which events matter. Mode 0 handles address fetch results, and any other mode handles
 * forget-password results. The same three fields carry different meanings in each mode, so the
 * caller must pass states whose types fit the chosen mode. Events of other types are ignored, and
 * emit never suspends.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import app.auth.events.AuthEvent;
import app.auth.events.FetchAddressFailed;
import app.auth.events.FetchAddressSuccess;
import app.auth.events.ForgetPasswordFailed;
import app.auth.events.ForgetPasswordSuccess;
import app.datepicker.MenuOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginStateCollector implements FlowCollector {
    public final int mode;
    public final MutableState $errorMessage;
    /**
     * Holds a List of MenuOption in mode 0 and a Boolean success flag in the other modes.
     */
    public final MutableState $items;
    public final MutableState $loading;

    public LoginStateCollector(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int mode) {
        this.mode = mode;
        this.$items = mutableState;
        this.$loading = mutableState2;
        this.$errorMessage = mutableState3;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                AuthEvent state = (AuthEvent) obj;
                boolean z = state instanceof FetchAddressSuccess;
                MutableState mutableState = this.$errorMessage;
                MutableState mutableState2 = this.$loading;
                if (z) {
                    Map map = ((FetchAddressSuccess) state).addresses;
                    // The list is presized to the map's size and gets one option per entry, in the
                    // map's iteration order. Each option takes the key cast to String and the
                    // value as is.
                    ArrayList arrayList = new ArrayList(map.size());
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        arrayList.add(new MenuOption((String) entry.getKey(), entry.getValue()));
                    }
                    this.$items.setValue(arrayList);
                    // Success also sets the loading state to true, even for an empty map, which
                    // yields an empty list.
                    mutableState2.setValue(Boolean.TRUE);
                } else if (state instanceof FetchAddressFailed) {
                    // A failure writes only the message, so items and loading keep their previous
                    // values.
                    mutableState.setValue(((FetchAddressFailed) state).errMsg);
                }
                return Unit.INSTANCE;
            default:
                AuthEvent state2 = (AuthEvent) obj;
                boolean z2 = state2 instanceof ForgetPasswordSuccess;
                MutableState mutableState3 = this.$loading;
                MutableState mutableState4 = this.$errorMessage;
                if (z2) {
                    // Success sets only the flag held in items and leaves the error state as it
                    // was.
                    this.$items.setValue(Boolean.TRUE);
                } else if (state2 instanceof ForgetPasswordFailed) {
                    // Failure sets loading to true before writing the message.
                    mutableState3.setValue(Boolean.TRUE);
                    mutableState4.setValue(((ForgetPasswordFailed) state2).errMsg);
                }
                return Unit.INSTANCE;
        }
    }
}
