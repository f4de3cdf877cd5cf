/*
 * One callback class that holds four picker handlers and uses kind to choose between them. Kind 0
 * and the default kind take epoch milliseconds from a date wheel. Kind 1 takes a chosen menu
 * option, and kind 2 takes typed password text. Each handler writes its result into inputValue and
 * then updates showWheel. The two MutableState fields are shared by every kind but hold different
 * things: in kind 2 showWheel holds an error string rather than a Boolean.
 */
package app.account;

import android.text.TextUtils;

import androidx.compose.runtime.MutableState;

import app.datepicker.MenuOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateAndRegionPickerCallback implements b9.k {
    public final MutableState inputValue;
    public final MutableState showWheel;
    public final int kind;

    public DateAndRegionPickerCallback(MutableState inputValue, MutableState showWheel, int kind) {
        this.kind = kind;
        this.inputValue = inputValue;
        this.showWheel = showWheel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // A value of -1 means no date was picked. The input text is left alone, but
                    // the wheel still closes on the line after the check. SimpleDateFormat uses
                    // the device's default locale and time zone, so the shown day follows the
                    // device's zone.
                    long longValue = ((Long) obj).longValue();
                    MutableState inputValue = this.inputValue;
                    Intrinsics.checkNotNullParameter(inputValue, "$inputValue$delegate");
                    MutableState showWheel = this.showWheel;
                    Intrinsics.checkNotNullParameter(showWheel, "$showBirthdayWheelView$delegate");
                    if (longValue != -1) {
                        inputValue.setValue(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(longValue)));
                    }
                    showWheel.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MenuOption menuOption = (MenuOption) obj;
                    MutableState inputValue = this.inputValue;
                    Intrinsics.checkNotNullParameter(inputValue, "$selectedRegion$delegate");
                    MutableState showWheel = this.showWheel;
                    Intrinsics.checkNotNullParameter(showWheel, "$showRegionsWheelView$delegate");
                    Intrinsics.checkNotNullParameter(menuOption, "it");
                    // Stores the option's name rather than the option itself, so later reads of
                    // this state get a String.
                    inputValue.setValue(menuOption.name);
                    showWheel.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String password = (String) obj;
                    MutableState inputValue = this.inputValue;
                    Intrinsics.checkNotNullParameter(inputValue, "$inputPasswordCurrent$delegate");
                    MutableState showWheel = this.showWheel;
                    Intrinsics.checkNotNullParameter(showWheel, "$inputPasswordError$delegate");
                    Intrinsics.checkNotNullParameter(password, "it");
                    // Only accept up to six digits
                    if (password.length() <= 6 && TextUtils.isDigitsOnly(password)) {
                        // The error text is cleared only when the input is accepted. Input longer
                        // than six characters, or with any non-digit, is dropped without notice
                        // and leaves both states unchanged. An empty string passes, because
                        // TextUtils.isDigitsOnly returns true for it, which lets the user delete
                        // the last digit.
                        inputValue.setValue(password);
                        showWheel.setValue("");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    long longValue = ((Long) obj).longValue();
                    MutableState inputValue = this.inputValue;
                    Intrinsics.checkNotNullParameter(inputValue, "$inputValue$delegate");
                    MutableState showWheel = this.showWheel;
                    Intrinsics.checkNotNullParameter(showWheel, "$showBirthdayWheelView$delegate");
                    if (longValue != -1) {
                        // Same flow as kind 0, but the pattern puts spaces around the slashes and
                        // zero-pads month and day to two digits each.
                        inputValue.setValue(new SimpleDateFormat("yyyy / MM / dd", Locale.getDefault()).format(new Date(longValue)));
                    }
                    showWheel.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
