/*
 * Mutable like counter that defaults to zero, so it builds without arguments.
 */
package com.torsarex.mc.bean

data class LikeCountBean(var likeCount:Int=0)
