/*
 * Suspending block object that runs the view model's dataStoreMigrator when invoked; the scope
 * argument goes unused.
 */
package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

class DataStoreMigration(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dataStoreMigrator()
    }
}
