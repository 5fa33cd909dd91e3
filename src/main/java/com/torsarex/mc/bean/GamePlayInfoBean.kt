package com.torsarex.mc.bean

class GamePlayInfoBean()
