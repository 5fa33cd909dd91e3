package com.torsarex.mc.bean

data class InvitationListBean(
    val rows: MutableList<RowsBean>
) {
    data class RowsBean(
        val headimgurl: String,
        val nickname: String,
        val award: String
    )
}
