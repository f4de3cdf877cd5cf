package j9

import com.gc.pxgo.compose.application.ui.MainActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Helpers the app reaches under one name: the current activity, task waits and range clamps. */
object F_2 {
    /** Tasks.await(task): blocks until the task is done and returns its result. */
    @JvmStatic
    fun k(task: Task<*>): Any? = Tasks.await(task)

    /** The running MainActivity. */
    @JvmStatic
    fun L(): MainActivity = MainActivity.instance

    /** value.coerceAtMost(max) */
    @JvmStatic
    fun q(value: Float, max: Float): Float = value.coerceAtMost(max)

    /** value.coerceIn(min, max) */
    @JvmStatic
    fun u(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** NavDestination.createRoute(route): the string whose hash is the id of the route's destination */
    @JvmStatic
    fun A(route: String): String = androidx.navigation.NavDestination.createRoute(route)
}
