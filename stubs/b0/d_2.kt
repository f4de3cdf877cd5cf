// Stand-in for the obfuscated ComposableLambdaImpl(block, tracked, key): the real ComposableLambda, taking and giving T.o_2 at the decompiled side.
package b0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class d_2 @JvmOverloads internal constructor(val real: ComposableLambda, override val arity: Int = 2) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {

    constructor(block: Any, tracked: Boolean, key: Int) :
        this(composableLambdaInstance(key, tracked, Adapter(block)), Adapter(block).arity)

    override fun invoke(p1: Any?, p2: Any?): Any? = real.invoke(composerOf(p1), p2 as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = real.invoke(p1, composerOf(p2), p3 as Int)

    /** The decompiled block called with the real composer wrapped as T.o_2. */
    data class Adapter(val block: Any) :
        kotlin.jvm.functions.Function2<Composer, Int, Any?>, kotlin.jvm.functions.Function3<Any?, Composer, Int, Any?>,
        kotlin.jvm.internal.FunctionBase<Any?> {
        /** The block's own arity, which Kotlin's function casts (the real ComposableLambda's too) go by. */
        override val arity: Int get() = if (block is Function3<*, *, *, *>) 3 else 2

        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Composer, changed: Int): Any? =
            (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(T.o_2(composer), changed)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
            (block as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(p1, T.o_2(composer), changed)
    }

    private companion object {
        fun composerOf(c: Any?): Composer = if (c is T.o_2) c.real else c as Composer
    }

    /** invoke(p1, composer, changed), as the three-argument lambda */
    fun d(p1: Any?, composer: Any?, changed: Int): Any? = real.invoke(p1, composerOf(composer), changed)

    /** invoke(p1, p2, composer, changed), as the four-argument lambda */
    fun f(p1: Any?, p2: Any?, composer: Any?, changed: Int): Any? = real.invoke(p1, p2, composerOf(composer), changed)
}
