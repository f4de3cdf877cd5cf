package app.ui.settings

import androidx.lifecycle.Observer

/** LiveData observer handing each value to a callback. */
class ObserverAdapter(private val callback: b9.k) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
