/*
 * Packs six untyped slots and a selector into one function object, so the same class can serve as
 * a graph-building callback or as a picker callback. invoke switches on kind and casts each slot
 * to the type that branch needs, so whoever builds an instance must place values in the order that
 * branch reads them. The graph branches give the incoming builder a fixed series of route strings,
 * each paired with content built from the captured view models and navigation controller. The
 * picker branches return nothing and act only by writing the holder objects they were given.
 */
package app.compose.nav

import android.content.Context
import androidx.navigation.A_2
import androidx.navigation.NavGraphBuilder as y_2
import app.account.AuthenticationType
import app.account.DeleteAccountController
import app.datepicker.MenuOption
import app.login.compose.LoginFieldsContent
import app.login.compose.LoginNavContent
import app.login.compose.NavigationConfigBlock
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import com.gc.pxgo.login.LoginViewModel
import T.X_2

/**
 * Callback shared by several screens; [kind] selects the body:
 * 0 builds the root navigation graph, 1 handles a picked authentication type,
 * 2 builds the login navigation graph, any other value handles a picked country.
 */
class RouteBuilderLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Login-graph constructor that fixes kind at 2 and reorders its arguments: the first text goes
     * to first and the controller to second, while the view model lands in sixth, matching the
     * slots the kind 2 branch reads.
     */
    constructor(
        loginNavController: A_2,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        fourthText: String?,
        loginViewModel: LoginViewModel
    ) : this(firstText, loginNavController, secondText, thirdText, fourthText, loginViewModel, 2)

    /**
     * All casts are unchecked; if kind and the slot contents disagree, the first cast that does
     * not fit throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val builder = input as y_2
                val mainViewModel = first as MainViewModel
                val rootNavController = second as A_2
                val context = third as Context
                val coordinator = fourth as DeleteAccountController
                val loginStateViewModel = fifth as LoginStateViewModel
                val payViewModel = sixth as PayViewModel
                // Each call passes the builder, a route string, an optional argument list, wrapped
                // content and a trailing number; routes with no argument list pass null with 6,
                // and those with one pass 4. Splash, deleteAccountFlowHost and settings reuse
                // SplashRouteComposable, told apart by its last number and by the third value it
                // receives.
                O2.f_2.j(builder, "splash", null, b0.d_2(SplashRouteComposable(mainViewModel, rootNavController, context, 0), true, -531827728), 6)
                // notfound and network share SettingsRouteComposable, selected by 0 and 1.
                O2.f_2.j(builder, "notfound", null, b0.d_2(SettingsRouteComposable(mainViewModel, rootNavController, 0), true, 1389526105), 6)
                O2.f_2.j(builder, "network", null, b0.d_2(SettingsRouteComposable(mainViewModel, rootNavController, 1), true, -651149000), 6)
                O2.f_2.j(builder, "deleteAccountFlowHost", null, b0.d_2(SplashRouteComposable(mainViewModel, rootNavController, coordinator, 1), true, 1603143191), 6)
                O2.f_2.j(builder, "settings", null, b0.d_2(SplashRouteComposable(mainViewModel, rootNavController, loginStateViewModel, 2), true, -437531914), 6)
                // The declared argument name matches the route placeholder;
                // RouteBuilderDerivedState indexes 0 to 3 go to the four parameterized routes in
                // order, and WebRouteComposable and MainRouteComposable each serve two routes,
                // chosen by their last number.
                O2.f_2.j(builder, "pay/{tag}", listOf(h4.a_2.D("tag", RouteBuilderDerivedState(0))), b0.d_2(WebRouteComposable(mainViewModel, payViewModel, rootNavController, 1), true, 1816760277), 4)
                O2.f_2.j(builder, "commonWebView/{url}", listOf(h4.a_2.D("url", RouteBuilderDerivedState(1))), b0.d_2(MainRouteComposable(mainViewModel, payViewModel, rootNavController, loginStateViewModel, 1), true, -223914828), 4)
                O2.f_2.j(builder, "ActivitysWebView/{url}", listOf(h4.a_2.D("url", RouteBuilderDerivedState(2))), b0.d_2(WebRouteComposable(mainViewModel, payViewModel, rootNavController, 0), true, 2030377363), 4)
                O2.f_2.j(builder, "main/{url}", listOf(h4.a_2.D("url", RouteBuilderDerivedState(3))), b0.d_2(MainRouteComposable(mainViewModel, payViewModel, rootNavController, loginStateViewModel, 0), true, -10297742), 4)
            }
            1 -> {
                val option = input as MenuOption
                val focusRequester = first as m0.v_2
                val selectedType = second as X_2<AuthenticationType?>
                val resetValue = third as X_2<Boolean>
                val inputValue = fourth as X_2<String>
                val showBirthdayWheelView = fifth as X_2<Boolean>
                val pickerVisible = sixth as X_2<Boolean>
                val type = option.value as AuthenticationType
                // Picking a different type only stores it and sets resetValue, while picking the
                // current type again acts on it instead. Example: with PHONE selected, picking
                // EMAIL stores EMAIL and sets resetValue, but picking PHONE calls
                // focusRequester.a(7) and leaves resetValue alone.
                if (type != selectedType.value) {
                    selectedType.value = type
                    resetValue.value = true
                } else {
                    when (selectedType.value) {
                        AuthenticationType.PHONE, AuthenticationType.EMAIL, AuthenticationType.ID_NUMBER -> focusRequester.a(7)
                        // The birthday wheel opens only when the current input is not blank.
                        AuthenticationType.BIRTHDAY -> showBirthdayWheelView.value = inputValue.value.isNotBlank()
                        else -> Unit
                    }
                }
                // Runs after either branch, so the picker is hidden on every selection.
                pickerVisible.value = false
            }
            2 -> {
                val builder = input as y_2
                val loginNavController = second as A_2
                val loginViewModel = sixth as LoginViewModel
                // Only loginRouter receives the four text slots; every other route gets the login
                // view model and controller, with LoginNavContent told apart by its last number.
                O2.f_2.j(builder, "loginRouter", null, b0.d_2(LoginFieldsContent(loginNavController, first as String?, third as String?, fourth as String?, fifth as String?), true, 2110786229), 6)
                O2.f_2.j(builder, "loginMain/?url={url}", listOf(h4.a_2.D("url", NavigationConfigBlock(0))), b0.d_2(LoginNavContent(loginViewModel, loginNavController, 5), true, -1583410388), 4)
                O2.f_2.j(builder, "loginPassword", null, b0.d_2(LoginNavContent(loginViewModel, loginNavController, 6), true, -1812200339), 6)
                O2.f_2.j(builder, "registration", null, b0.d_2(LoginNavContent(loginViewModel, loginNavController, 7), true, -2040990290), 6)
                O2.f_2.j(builder, "forgotPassword/{from}", null, b0.d_2(LoginNavContent(loginViewModel, loginNavController, 8), true, 2025187055), 6)
                O2.f_2.j(builder, "smsVerification/{from}", listOf(h4.a_2.D("from", NavigationConfigBlock(1))), b0.d_2(LoginNavContent(loginViewModel, loginNavController, 9), true, 1796397104), 4)
                O2.f_2.j(builder, "resetPassword", null, b0.d_2(LoginNavContent(loginViewModel, loginNavController, 10), true, 1567607153), 6)
                O2.f_2.j(builder, "userIdentification", null, b0.d_2(LoginNavContent(loginViewModel, loginNavController, 0), true, 1338817202), 6)
                O2.f_2.j(builder, "customerService", null, b0.d_2(LoginNavContent(loginViewModel, loginNavController, 1), true, 1110027251), 6)
                O2.f_2.j(builder, "terms/{tag}", listOf(h4.a_2.D("tag", NavigationConfigBlock(2))), b0.d_2(LoginNavContent(loginViewModel, loginNavController, 2), true, 881237300), 4)
                O2.f_2.j(builder, "registerForm", null, b0.d_2(LoginNavContent(loginViewModel, loginNavController, 3), true, 1233731762), 6)
                // This route declares two arguments, from and android.arg.password, built from
                // NavigationConfigBlock 3 and 4.
                O2.f_2.j(
                    builder,
                    "setPaymentPassword/{from}?password={password}",
                    listOf(h4.a_2.D("from", NavigationConfigBlock(3)), h4.a_2.D("android.arg.password", NavigationConfigBlock(4))),
                    b0.d_2(LoginNavContent(loginViewModel, loginNavController, 4), true, 1004941811),
                    4
                )
            }
            else -> {
                val country = input as MenuOption
                val selectedRegion = first as X_2<String>
                val selectedCountry = second as X_2<String>
                val showCountryWheelView = third as X_2<Boolean>
                val countries = fourth as X_2<List<MenuOption>>
                val selectableRegions = fifth as X_2<List<MenuOption>>
                val showRegionsWheelView = sixth as X_2<Boolean>
                // The region is cleared before the new country is stored, so a region from the
                // previous country never survives a change.
                selectedRegion.value = ""
                selectedCountry.value = country.name
                showCountryWheelView.value = false
                // An empty name skips the lookup, which leaves the region list and the region
                // wheel as they were.
                if (selectedCountry.value.length > 0) {
                    val countryWithRegions = countries.value.firstOrNull { it.name == selectedCountry.value }
                    // The first country whose name matches supplies the regions; no match or a
                    // null value yields an empty list.
                    val listRegions = countryWithRegions?.value as List<String>?
                    selectableRegions.value = listRegions?.map { MenuOption(it, it) } ?: emptyList()
                    // Example: picking a country whose value is [r1, r2] offers two options and
                    // opens the region wheel, while an empty list leaves the wheel flag untouched.
                    if (selectableRegions.value.isNotEmpty()) {
                        showRegionsWheelView.value = true
                    }
                }
            }
        }
    }
}
