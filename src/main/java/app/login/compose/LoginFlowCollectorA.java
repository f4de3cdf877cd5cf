package app.login.compose;

import app.auth.events.FetchAddressFailed;
import app.auth.events.FetchAddressSuccess;
import app.datepicker.MenuOption;

import com.gc.pxgo.login.LoginViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The membership form's effect on the view model's events: loaded address regions become the city
 * options and open the city wheel; a failed load shows its message as a notice.
 */
public final class LoginFlowCollectorA implements b9.n_2 {
    public final LoginViewModel loginViewModel;
    public final T.X_2 citiesState;
    public final T.X_2 cityPickerShown;
    public final T.X_2 noticeMessage;

    public LoginFlowCollectorA(LoginViewModel loginViewModel, T.X_2 citiesState, T.X_2 cityPickerShown, T.X_2 noticeMessage,
            R8.e_2 continuation) {
        this.loginViewModel = loginViewModel;
        this.citiesState = citiesState;
        this.cityPickerShown = cityPickerShown;
        this.noticeMessage = noticeMessage;
    }

    /** Runs as the effect's suspend block: collecting the event flow never returns. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return loginViewModel.getEventFlow().collect((event, c) -> {
            if (event instanceof FetchAddressSuccess) {
                List<MenuOption> cities = new ArrayList<>();
                for (Map.Entry entry : (Iterable<Map.Entry>) ((FetchAddressSuccess) event).addresses.entrySet()) {
                    cities.add(new MenuOption(String.valueOf(entry.getKey()), entry.getValue()));
                }
                citiesState.setValue(cities);
                cityPickerShown.setValue(Boolean.TRUE);
            } else if (event instanceof FetchAddressFailed) {
                noticeMessage.setValue(((FetchAddressFailed) event).errMsg);
            }
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation);
    }
}
