/*
 * Pairs an image URL with forum and image identifiers, timestamps, a remark and params.
 */
package com.torsarex.mc.bean

/**
 * Timestamps stay raw strings; nothing here parses them.
 */
data class ForumImage(
    val createTime: String,
    val forumId: String,
    val forumImageId: String,
    val imageUrl: String,
    val params: Params,
    val remark: String,
    val updateTime: String
)
