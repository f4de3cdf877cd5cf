/*
 * Wraps LazyColumn so callers can pass null for state, padding, alignment and fling behavior and
 * get LazyColumn's usual defaults instead. Two flags are turned around: reverseScrolling is passed
 * as reverseLayout, and scrollDisabled is inverted into userScrollEnabled.
 */
package list

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The customer-service entries as a lazy list (LazyColumn's parameters, nulls taking its defaults); [content] adds the items. */
@Composable
fun CustomerServiceList(
    modifier: Modifier,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    reverseScrolling: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    scrollDisabled: Boolean,
    content: LazyListScope.() -> Unit
) {
    // With state null, the scroll position lives in a state remembered at this call site, so it
    // survives recomposition but is lost when the list leaves composition. Setting reverseLayout
    // starts the items from the bottom of the list.
    LazyColumn(
        modifier = modifier,
        state = state ?: rememberLazyListState(),
        contentPadding = contentPadding ?: PaddingValues(),
        reverseLayout = reverseScrolling,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment ?: Alignment.Start,
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled = !scrollDisabled,
        content = content
    )
}
