package regions;

import app.datepicker.MenuOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A city picked on the city wheel (kind 3): the city is taken, its regions become the region
 * options, a region of another city is cleared, and the region wheel opens in place of the city
 * wheel.
 */
public final class RegionItemClick implements b9.k {
    public final T.X_2 regionState;
    public final T.X_2 cityState;
    public final T.X_2 cityPickerShown;
    public final T.X_2 citiesState;
    public final T.X_2 regionsState;
    public final T.X_2 regionPickerShown;
    public final int kind;

    public RegionItemClick(T.X_2 regionState, T.X_2 cityState, T.X_2 cityPickerShown, T.X_2 citiesState, T.X_2 regionsState,
            T.X_2 regionPickerShown, int kind) {
        this.regionState = regionState;
        this.cityState = cityState;
        this.cityPickerShown = cityPickerShown;
        this.citiesState = citiesState;
        this.regionsState = regionsState;
        this.regionPickerShown = regionPickerShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MenuOption city = (MenuOption) value;
        if (!city.name.equals(cityState.getValue())) {
            regionState.setValue("");
        }
        cityState.setValue(city.name);
        List<MenuOption> regions = new ArrayList<>();
        if (city.value instanceof List) {
            for (Object region : (List) city.value) {
                regions.add(new MenuOption(String.valueOf(region), region));
            }
        }
        regionsState.setValue(regions);
        cityPickerShown.setValue(Boolean.FALSE);
        regionPickerShown.setValue(!regions.isEmpty());
        return kotlin.Unit.INSTANCE;
    }
}
