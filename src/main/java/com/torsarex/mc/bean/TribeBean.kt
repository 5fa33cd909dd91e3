/*
 * Describes one forum post: author, content, images, likes and the viewer's like state.
 */
package com.torsarex.mc.bean

/**
 * Only clickLike has a default, false, so every other field must be passed.
 */
data class TribeBean(
    val content: String,
    val createBy: String,
    val forumId: String,
    val forumImageList: List<ForumImage>,
    val forumLikeList: List<Any>,
    val memberHeadimgurl: String,
    val memberId: Int,
    val memberNickName: String,
    val createTime: String,
    val levelName: String,
    var hasLiked: Boolean,//当前用户是否点赞该文章
    val status: String,
    var clickLike: Boolean = false
)
