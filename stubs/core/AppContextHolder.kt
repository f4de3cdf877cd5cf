// Stands in for Hilt's DefaultViewModelFactories: createViewModelFactory is getActivityFactory.
package core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object AppContextHolder {
    @JvmStatic
    fun createViewModelFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)
}
