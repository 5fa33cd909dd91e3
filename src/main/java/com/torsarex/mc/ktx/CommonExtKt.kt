/*
 * Gathers small helpers: unit conversion to pixels, a configurable shape background, Gson JSON
 * conversion and Bundle building from key/value pairs. The dp and sp conversions all go through
 * ConvertUtils, and pt goes through AdaptScreenUtils. The Context, Fragment and View variants of
 * dp2px, sp2px and createDrawable only forward to the Context version or straight to the utility
 * call. The JVM class name is fixed so Java callers can reach these as static methods of
 * CommonExtKt.
 */
@file:JvmName("CommonExtKt")

package com.torsarex.mc.ktx

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * The size of this many dp units in pixels.
 *
 * 1dp == 1 / 160 inch (1英寸为2.54CM)
 *
 * @see Context#dp2px(float)
 * @see Context#sp2px(float)
 * @see Fragment#dp2px(float)
 * @see Fragment#sp2px(float)
 * @see View.dp2px(float)
 * @see View#sp2px(float)
 */
val Float.dp: Int
    get() = ConvertUtils.dp2px(this)

/**
 * The size of this many sp units in pixels. The size of 1sp depends on preferred font size on device
 *
 * @see Context#dp2px(float)
 * @see Context#sp2px(float)
 * @see Fragment#dp2px(float)
 * @see Fragment#sp2px(float)
 * @see View.dp2px(float)
 * @see View#sp2px(float)
 */
val Float.sp: Int
    get() = ConvertUtils.sp2px(this)

/**
 * Real pixel = standard value * ScreenWidth / designWidth
 *
 * 1 point = 1/72 inch
 */
val Float.pt: Int
    get() = AdaptScreenUtils.pt2Px(this)

/**
 * The Int forms widen to Float and make the same utility call, so 8.dp gives the same result as
 * 8f.dp.
 */
val Int.dp: Int
    get() = ConvertUtils.dp2px(this.toFloat())

val Int.sp: Int
    get() = ConvertUtils.sp2px(this.toFloat())

val Int.pt: Int
    get() = AdaptScreenUtils.pt2Px(this.toFloat())

//-------------------------------------- Context --------------------------------------

fun Context.dp2px(dpValue: Float): Int {
    // The receiver is never read, so any Context gives the same result as ConvertUtils alone.
    return ConvertUtils.dp2px(dpValue)
}

fun Context.sp2px(spValue: Float): Int {
    return ConvertUtils.sp2px(spValue)
}

//-------------------------------------- Fragment --------------------------------------

fun Fragment.dp2px(dpValue: Float): Int {
    // Throws NullPointerException when the fragment has no context, for example before it is
    // attached.
    return context!!.dp2px(dpValue)
}

fun Fragment.sp2px(dpValue: Float): Int {
    return context!!.sp2px(dpValue)
}

//-------------------------------------- View --------------------------------------

fun View.dp2px(dpValue: Float): Int {
    // Forwards to the Context version through the view's own context.
    return context!!.dp2px(dpValue)
}

fun View.sp2px(dpValue: Float): Int {
    return context!!.sp2px(dpValue)
}

//------------------------------------ SelectorKt --------------------------------------

/**
 * Creates a rounded background with a solid color or a gradient and an optional stroke,
 * wrapped in a ripple when enabled.
 */
fun Context.createDrawable(
    @ColorInt color: Int = 0,
    radius: Float = 0f,
    cornerRadiusArray: Array<Float>? = null,
    @ColorInt strokeColor: Int = 0,
    strokeWidth: Int = 0,
    enableRipple: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt gradientStartColor: Int = 0,
    @ColorInt gradientCenterColor: Int = 0,
    @ColorInt gradientEndColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    @ColorInt shadowColor: Int? = null,
    shadowSize: Float? = null
): Drawable {
    // The uniform radius is set first, and a cornerRadiusArray, when given, replaces it with
    // per-corner radii. Each entry is repeated for the x and y radius in GradientDrawable order:
    // top-left, top-right, bottom-right, bottom-left. The array needs at least four entries, or
    // indexing throws. For example, [8f, 8f, 0f, 0f] rounds only the top corners.
    val drawable = GradientDrawable().apply {
        cornerRadius = radius
        cornerRadiusArray?.let {
            cornerRadii = floatArrayOf(
                it[0], it[0],
                it[1], it[1],
                it[2], it[2],
                it[3], it[3]
            )
        }
        // The stroke is always set, so the defaults apply a stroke of width 0 with color 0.
        setStroke(strokeWidth, strokeColor)
        gradientType = GradientDrawable.LINEAR_GRADIENT
        // A colour value of 0 counts as not set. A gradient is used when the start or end colour
        // is non-zero. The centre colour adds a third stop only when it is non-zero. For example,
        // start red, centre 0 and end blue gives the two stops [red, blue].
        if (gradientStartColor != 0 || gradientEndColor != 0) {
            orientation = gradientOrientation
            colors = if (gradientCenterColor != 0) intArrayOf(
                gradientStartColor,
                gradientCenterColor,
                gradientEndColor
            ) else intArrayOf(gradientStartColor, gradientEndColor)
        } else {
            // With no gradient colours the fill is the solid colour, and the default of 0 gives a
            // transparent fill.
            setColor(color)
        }

    }
    // RippleDrawable exists only from API 21. On older versions, or when the ripple is disabled,
    // the plain shape is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && enableRipple) {
        // The shape becomes the ripple's content layer, and no mask layer is given.
        RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null)
    } else {
        drawable
    }
}

/**
 * Passes every argument in the same order to the Context version, and throws if the fragment has
 * no context.
 */
fun Fragment.createDrawable(
    @ColorInt color: Int = 0,
    radius: Float = 0f,
    cornerRadiusArray: Array<Float>? = null,
    @ColorInt strokeColor: Int = 0,
    strokeWidth: Int = 0,
    enableRipple: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt gradientStartColor: Int = 0,
    @ColorInt gradientCenterColor: Int = 0,
    @ColorInt gradientEndColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    @ColorInt shadowColor: Int? = null,
    shadowSize: Float? = null
): Drawable {
    // The order here must match the Context version, because the arguments are passed by position.
    return context!!.createDrawable(
        color,
        radius,
        cornerRadiusArray,
        strokeColor,
        strokeWidth,
        enableRipple,
        rippleColor,
        gradientStartColor,
        gradientCenterColor,
        gradientEndColor,
        gradientOrientation,
        shadowColor,
        shadowSize
    )
}

/**
 * Same forwarding as the Fragment form, using the view's context.
 */
fun View.createDrawable(
    @ColorInt color: Int = 0,
    radius: Float = 0f,
    cornerRadiusArray: Array<Float>? = null,
    @ColorInt strokeColor: Int = 0,
    strokeWidth: Int = 0,
    enableRipple: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt gradientStartColor: Int = 0,
    @ColorInt gradientCenterColor: Int = 0,
    @ColorInt gradientEndColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    @ColorInt shadowColor: Int? = null,
    shadowSize: Float? = null
): Drawable {
    return context!!.createDrawable(
        color,
        radius,
        cornerRadiusArray,
        strokeColor,
        strokeWidth,
        enableRipple,
        rippleColor,
        gradientStartColor,
        gradientCenterColor,
        gradientEndColor,
        gradientOrientation,
        shadowColor,
        shadowSize
    )
}

/**
 * Builds a new Gson on every call, with the given date format and optional lenient mode.
 */
fun Any.toJson(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    lenient: Boolean = false,
    excludeFields: List<String>? = null
): String {
    val builder = GsonBuilder().setDateFormat(dateFormat)
    if (lenient) builder.setLenient()
    // A null or empty list adds no exclusion strategy. Otherwise fields are skipped by simple name
    // in every class, so ["password"] drops any field called password at any nesting depth.
    if (excludeFields?.isNotEmpty() == true) {
        builder.setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
                // A null field descriptor is kept, not skipped.
                return f?.run {
                    excludeFields.contains(name)
                } ?: false
            }

            // Whole classes are never excluded, only fields by name.
            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return false
            }
        })
    }
    return builder.create()
        .toJson(this)
}

/**
 * The function is inline with a reified T, so the anonymous TypeToken subclass captures the full
 * generic type. That lets a target such as List<User> keep its element type instead of losing it
 * to erasure.
 */
inline fun <reified T> String.toBean(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    lenient: Boolean = false
): T {
    val builder = GsonBuilder().setDateFormat(dateFormat)
    if (lenient) builder.setLenient()
    return builder.create()
        .fromJson(this, (object : TypeToken<T>() {}).type)
}

/**
 * Pairs are written in array order, so a repeated key keeps the value of the last pair with that
 * key.
 */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle {
    val b = Bundle()
    forEach {
        // Branches are tested from top to bottom and the first match wins. For example, a value
        // that is both Serializable and Parcelable is stored with putSerializable, and a value
        // that matches no branch is not stored.
        when (val value = it.second) {
            // A null value is still stored under its key, so containsKey reports it as present.
            null -> b.putSerializable(it.first, null)
            is Int -> b.putInt(it.first, value)
            is Long -> b.putLong(it.first, value)
            is CharSequence -> b.putCharSequence(it.first, value)
            is String -> b.putString(it.first, value)
            is Float -> b.putFloat(it.first, value)
            is Double -> b.putDouble(it.first, value)
            is Char -> b.putChar(it.first, value)
            is Short -> b.putShort(it.first, value)
            is Boolean -> b.putBoolean(it.first, value)
            is Serializable -> b.putSerializable(it.first, value)
            is Parcelable -> b.putParcelable(it.first, value)
            is IntArray -> b.putIntArray(it.first, value)
            is LongArray -> b.putLongArray(it.first, value)
            is FloatArray -> b.putFloatArray(it.first, value)
            is DoubleArray -> b.putDoubleArray(it.first, value)
            is CharArray -> b.putCharArray(it.first, value)
            is ShortArray -> b.putShortArray(it.first, value)
            is BooleanArray -> b.putBooleanArray(it.first, value)
            is Array<*> -> when {
                value.isArrayOf<CharSequence>() ->
                    b.putCharSequenceArray(it.first, value as Array<out CharSequence>)
                value.isArrayOf<String>() ->
                    b.putStringArray(it.first, value as Array<out String>)
                value.isArrayOf<Parcelable>() ->
                    b.putParcelableArray(it.first, value as Array<out Parcelable>)
            }
        }
    }
    return b
}
