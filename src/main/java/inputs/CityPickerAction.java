package inputs;

import androidx.lifecycle.ViewModelKt;

import app.auth.events.AddressRegionLoader;

import com.gc.pxgo.login.LoginViewModel;

import java.util.List;

/**
 * Click on the city field: with no cities loaded yet the keyboard closes and the city-to-regions
 * map is loaded (its success event fills the cities and opens the wheel); otherwise the city wheel
 * opens.
 */
public final class CityPickerAction implements b9.a_2 {
    public final I0.M0 keyboardController;
    public final LoginViewModel loginViewModel;
    public final T.X_2 citiesState;
    public final T.X_2 cityPickerShown;

    public CityPickerAction(I0.M0 keyboardController, LoginViewModel loginViewModel, T.X_2 citiesState, T.X_2 cityPickerShown) {
        this.keyboardController = keyboardController;
        this.loginViewModel = loginViewModel;
        this.citiesState = citiesState;
        this.cityPickerShown = cityPickerShown;
    }

    @Override
    public Object invoke() {
        if (((List) citiesState.getValue()).isEmpty()) {
            if (keyboardController != null) {
                keyboardController.hide();
            }
            AddressRegionLoader loader = new AddressRegionLoader(loginViewModel);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(continuation));
        } else {
            cityPickerShown.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
