/*
 * Opens an activity by class with an explicit Intent, optionally adding Bundle extras; the
 * top-level forms call the extensions.
 */
package com.torsarex.mc.ktx

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun Activity.goTo(activity: Class<*>) {
    val intent = Intent(this, activity)
    startActivity(intent)
}

fun Activity.goTo(activity: Class<*>, bundle: Bundle) {
    val intent = Intent(this, activity)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * The JVM name is changed because this function would otherwise compile to the same static
 * signature as the extension above.
 */
@JvmName("goToActivity")
fun goTo(activity: Activity, cls: Class<*>) = activity.goTo(cls)

@JvmName("goToActivity")
fun goTo(activity: Activity, cls: Class<*>, bundle: Bundle) = activity.goTo(cls, bundle)
