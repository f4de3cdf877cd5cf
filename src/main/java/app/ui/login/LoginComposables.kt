package app.ui.login

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.util.callComposable

/** Shared composable pieces of the reset-password form (error lines under the fields, button label). */
object LoginComposables {
    @JvmField
    val accountError: b9.n_2 = ErrorLine("密碼須為 6-10 位英文或數字")

    @JvmField
    val passwordError: b9.n_2 = ErrorLine("密碼須為 6-10 位英文或數字")

    @JvmField
    val loginButton: b9.o_2 = object : b9.o_2 {
        override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
            callComposable(p2) { Text("確認", color = Color.White, fontSize = 16.sp) }
            return Unit
        }
    }

    /** The field border: the normal colour while the input is valid (or empty), red otherwise. */
    fun borderColor(valid: Boolean): o0.r_2 = o0.r_2(if (valid) AppColors.inputBorder else Color.Red.value.toLong())

    private class ErrorLine(private val text: String) : b9.n_2 {
        override fun invoke(p1: Any?, p2: Any?): Any {
            callComposable(p1) { Text(text, color = Color.Red, fontSize = 12.sp) }
            return Unit
        }
    }
}
