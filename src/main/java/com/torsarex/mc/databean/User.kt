package com.torsarex.mc.databean

data class User(val name: String)
