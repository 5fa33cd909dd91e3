/*
 * Parses a date string with the given pattern and checks whether it falls on the same calendar
 * year and day of year as now, in the default time zone. A string that does not match the pattern
 * makes parse throw.
 */
package com.torsarex.mc.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    fun isToday(dateStr: String, type: String = "yyyy-MM-dd hh:mm:ss"): Boolean {
        val formatter = SimpleDateFormat(type)
        val new1 = Calendar.getInstance()
        val date1 = formatter.parse(dateStr)
        new1.time = date1
        val new2 = Calendar.getInstance()
        val date2 = Date() //现在的时间
        new2.time = date2
        return new1.get(Calendar.YEAR) == new2.get(Calendar.YEAR) //判断连个日起是不是同一天
                && new1.get(Calendar.DAY_OF_YEAR) == new2.get(Calendar.DAY_OF_YEAR)
    }
}
