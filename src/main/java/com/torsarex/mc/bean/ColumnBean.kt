/*
 * Mutable column record of four strings; implementing Serializable lets Java serialization handle
 * it.
 */
package com.torsarex.mc.bean

import java.io.Serializable

data class ColumnBean(var title: String,var fileUrl: String,var remark: String,var columnUrl: String):Serializable
