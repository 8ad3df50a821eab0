/*
 * Interpolates an ARGB color for Android animations in HSV space, reusing three arrays that every
 * evaluate call overwrites.
 */
package github.xuqk.kdtablayout

import android.animation.TypeEvaluator
import android.graphics.Color

/**
 * 颜色变化评估器
 */
class HsvEvaluator : TypeEvaluator<Int> {
    var startHsv = FloatArray(3)
    var endHsv = FloatArray(3)
    var outHsv = FloatArray(3)

    override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
        Color.colorToHSV(startValue, startHsv)
        Color.colorToHSV(endValue, endHsv)
        //色相0~360，为了让变换距离最短，跨越0/360时换个方向变换
        if (endHsv[0] - startHsv[0] > 180) {
            endHsv[0] -= 360f
        } else if (endHsv[0] - startHsv[0] < -180) {
            endHsv[0] += 360f
        }
        outHsv[0] = startHsv[0] + (endHsv[0] - startHsv[0]) * fraction
        if (outHsv[0] > 360) {
            outHsv[0] -= 360f
        } else if (outHsv[0] < 0) {
            outHsv[0] += 360f
        }
        outHsv[1] = startHsv[1] + (endHsv[1] - startHsv[1]) * fraction
        outHsv[2] = startHsv[2] + (endHsv[2] - startHsv[2]) * fraction
        // Alpha is the top byte of each color, blended linearly and truncated by toInt.
        val alpha = ((startValue ushr 24) + ((endValue ushr 24) - (startValue ushr 24)) * fraction).toInt()
        return Color.HSVToColor(alpha, outHsv)
    }
}
