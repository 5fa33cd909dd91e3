package com.torsarex.mc.bean

data class Note(val text: String)
