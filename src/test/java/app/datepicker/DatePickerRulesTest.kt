package app.datepicker

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dates.DateUtils
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The date picker's option lists: whole months and month lengths in a past year, the range's end in this one. */
@RunWith(AndroidJUnit4::class)
class DatePickerRulesTest {
    private fun state(value: Any?) = object : T.X_2<Any?>, MutableState<Any?> by mutableStateOf(value) {}

    @Suppress("UNCHECKED_CAST")
    private fun names(state: T.X_2<Any?>) = (state.value as List<MenuOption>).map { it.name }

    @Test
    fun optionListsFollowTheSelectionAndTheRange() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val now = System.currentTimeMillis()
        val months = state(emptyList<MenuOption>())
        val days = state(emptyList<MenuOption>())
        // February 2020: twelve months, 29 days; the 31st is no longer offered and falls back to the first day
        val day = T.d0_2(31)
        SelectableRangeUpdater(i9.f_2(0L, now), T.d0_2(2020), T.d0_2(2), context, months, days, day, null).invokeSuspend(Unit)
        assertEquals(12, names(months).size)
        assertEquals("2月", names(months)[1])
        assertEquals(29, names(days).size)
        assertEquals(1, day.intValue)
        // This year the months stop at the range's end, and a later month is pulled back to the first
        val month = T.d0_2(13)
        SelectableRangeUpdater(i9.f_2(0L, now), T.d0_2(DateUtils.yearOf(now)), month, context, months, days, T.d0_2(1), null)
            .invokeSuspend(Unit)
        assertEquals(DateUtils.monthOf(now), names(months).size)
        assertEquals(1, month.intValue)
    }

    @Test
    fun pickerDatesReadAsTheirDayOnADeviceWestOfTheAppsOffset() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            assertEquals(3, PickerDates.monthOf(DateUtils.parseMillis("2020 / 03 / 01", "yyyy / MM / dd")))
            assertEquals(2020, PickerDates.yearOf(DateUtils.parseMillis("2020 / 01 / 01", "yyyy / MM / dd")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
