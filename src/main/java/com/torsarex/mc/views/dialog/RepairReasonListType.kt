/*
 * Carries the generic list type that Gson needs to parse repair reasons.
 */
package com.torsarex.mc.views.dialog

import com.google.gson.reflect.TypeToken
import com.torsarex.mc.bean.RepairReasonBean

class RepairReasonListType : TypeToken<List<RepairReasonBean>>() {
}
