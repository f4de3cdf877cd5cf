// Stand-in for the obfuscated SavedStateHandle.SavingStateLiveData: a real MutableLiveData that also records its key (l) and handle (m).
package androidx.lifecycle

class U_2 : MutableLiveData<Any?> {
    @JvmField var l: String? = null
    @JvmField var m: Any? = null

    constructor() : super()
    constructor(value: Any?) : super(value)

    /** observe(owner, observer) */
    fun e(owner: LifecycleOwner, observer: Observer<Any?>) = observe(owner, observer)
}
