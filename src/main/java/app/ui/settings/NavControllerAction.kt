package app.ui.settings

import androidx.navigation.A_2

/** Back arrow / system back of a screen: leaves it by popping the back stack. */
class NavControllerAction(
    private val navController: A_2,
    @Suppress("unused") private val variant: Int,
) : b9.a_2 {
    override fun invoke(): Any {
        navController.m()
        return Unit
    }
}
