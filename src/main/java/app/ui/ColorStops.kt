package app.ui

/**
 * The colors of a `<gradient>` color resource with the offset of each (ResourceHolder.createFromXml).
 * Two or three plain colors are spread evenly from 0 to 1.
 */
class ColorStops {
    @JvmField
    val mColors: IntArray

    @JvmField
    val mOffsets: FloatArray

    /** One stop per `<item>`: colors[n] sits at offsets[n]. */
    constructor(colors: List<Int>, offsets: List<Float>) {
        mColors = colors.toIntArray()
        mOffsets = offsets.toFloatArray()
    }

    constructor(startColor: Int, endColor: Int) {
        mColors = intArrayOf(startColor, endColor)
        mOffsets = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        mColors = intArrayOf(startColor, centerColor, endColor)
        mOffsets = floatArrayOf(0.0f, 0.5f, 1.0f)
    }
}
