package list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A vertically scrolling list of the customer-service entries given as [content]. */
@Composable
fun CustomerServiceList(
    modifier: Modifier,
    state: ScrollState?,
    contentPadding: PaddingValues?,
    reverseScrolling: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: Any?,
    scrollDisabled: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier
            .verticalScroll(state ?: rememberScrollState(), enabled = !scrollDisabled, reverseScrolling = reverseScrolling)
            .padding(contentPadding ?: PaddingValues()),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment ?: Alignment.Start,
        content = content
    )
}
