// Stand-in for the obfuscated com.facebook.appevents.ml.MTensor: wraps the real tensor (a = shape, b = capacity, c = data).
package V3

import com.facebook.appevents.ml.MTensor

class a_2(val real: MTensor) {
    constructor(shape: IntArray) : this(MTensor(shape))

    /** The shape; setting it reshapes the real tensor. */
    var a: IntArray
        get() = IntArray(real.shapeSize) { real.getShape(it) }
        set(value) = real.reshape(value)

    /** The capacity, which follows the shape. */
    var b: Int
        get() = real.data.size
        set(value) = check(value == real.data.size)

    /** The data; setting it copies the values into the real tensor. */
    var c: FloatArray
        get() = real.data
        set(value) = System.arraycopy(value, 0, real.data, 0, minOf(value.size, real.data.size))
}
