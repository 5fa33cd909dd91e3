package com.torsarex.mc.presenter

import android.content.Context
import org.xmlpull.v1.XmlPullParser

/** Reads <module tag="…" name="@string/…" icon="@mipmap/…"/> entries of a menu xml in order. */
object AppModulePresenter {
    class Module(val tag: String, val name: Int, val icon: Int)

    fun getAppMenu(context: Context?, xmlRes: Int): List<Module> {
        val list = ArrayList<Module>()
        val parser = context?.resources?.getXml(xmlRes) ?: return list
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "module") {
                list.add(Module(parser.getAttributeValue(null, "tag") ?: "",
                    parser.getAttributeResourceValue(null, "name", 0),
                    parser.getAttributeResourceValue(null, "icon", 0)))
            }
        }
        parser.close()
        return list
    }
}
