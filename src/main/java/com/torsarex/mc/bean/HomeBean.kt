/*
 * Plain non-data class with no properties, so its instances hold no state.
 */
package com.torsarex.mc.bean

class HomeBean(
)
