/*
 * Holds the text of one notice as an immutable value.
 */
package com.torsarex.mc.bean

data class NoticeInfoBean(
        val noticeContent: String
)
