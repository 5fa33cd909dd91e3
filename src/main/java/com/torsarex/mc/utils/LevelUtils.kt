/*
 * Maps a numeric level to a display name and an icon resource. level joins the tier name from
 * grade with a roman numeral from grageLevel, so 6 gives 白银 plus II and 21 gives 钻石 plus I.
 */
package com.torsarex.mc.utils

import com.torsarex.mc.R

object LevelUtils {
    /**
     * 获取等级
     */
    fun level(levelNum: Int): String = grade(levelNum) + grageLevel(levelNum)

    fun grageLevel(levelNum: Int): String {
        return when (levelNum % 4) {
            1 -> "I"
            2 -> "II"
            3 -> "III"
            0 -> "IV"
            else -> ""
        }
    }


    fun grade(levelNum: Int): String {
        // The last tier spans six levels, 17 to 22; 0 and anything above 22 give 未知.
        return when (levelNum) {
            in 1..4 -> "青铜"
            in 5..8 -> "白银"
            in 9..12 -> "黄金"
            in 13..16 -> "铂金"
            in 17..22 -> "钻石"
            else -> "未知"
        }
    }


    /**
     * Levels outside 1 to 20, including 21 and 22, fall back to icon_a01.
     */
    fun icon(levelNum: Int): Int {
        return when (levelNum) {
            1 -> R.mipmap.icon_a01
            2 -> R.mipmap.icon_a02
            3 -> R.mipmap.icon_a03
            4 -> R.mipmap.icon_a04
            5 -> R.mipmap.icon_b01
            6 -> R.mipmap.icon_b02
            7 -> R.mipmap.icon_b03
            8 -> R.mipmap.icon_b04
            9 -> R.mipmap.icon_c01
            10 -> R.mipmap.icon_c02
            11 -> R.mipmap.icon_c03
            12 -> R.mipmap.icon_c04
            13 -> R.mipmap.icon_d01
            14 -> R.mipmap.icon_d02
            15 -> R.mipmap.icon_d03
            16 -> R.mipmap.icon_d04
            17 -> R.mipmap.icon_e01
            18 -> R.mipmap.icon_e02
            19 -> R.mipmap.icon_e03
            20 -> R.mipmap.icon_e04
            else -> R.mipmap.icon_a01
        }
    }

}
