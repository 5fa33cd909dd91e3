package com.torsarex.mc.presenter

/** One Me-menu tile: resName/resIcon are resource ids (0 = none), name is shown when resName is 0. */
class AppModule {
    @JvmField var resName = 0
    @JvmField var name: String? = null
    @JvmField var resIcon = 0
}
