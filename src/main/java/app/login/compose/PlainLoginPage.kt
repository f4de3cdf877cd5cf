/*
 * Layout pieces for the plain login pages. PlainLoginPage builds a padded column and runs the page
 * content inside it. PlainInputForm emits its field, error line and button directly into that
 * column, so they get the same 16 dp spacing. The form keeps no state: the caller holds the value
 * and the error and updates them through onValueChange.
 */
package app.login.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Layout shared by the plain login-flow pages: a back button, a title, then the page's content. */
@Composable
fun PlainLoginPage(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = onBack) { Text("返回") }
        Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Called in the column's scope, so the content's items are laid out below the title.
        content()
    }
}

/** One input, an error line under it when there is one, and the submit button. */
@Composable
fun PlainInputForm(label: String, value: String, onValueChange: (String) -> Unit, error: String?, button: String, onSubmit: () -> Unit) {
    // Shows only the value passed in. Typing appears only if the caller's onValueChange updates
    // that value.
    OutlinedTextField(value = value, onValueChange = onValueChange, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
    // A null error emits nothing, and the button moves up into the gap.
    if (error != null) Text(error, color = Color.Red, fontSize = 12.sp)
    Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) { Text(button) }
}
