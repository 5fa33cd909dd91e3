package com.torsarex.mc.bean

data class TaskCountBean(
    val count: Int
)
