/*
 * Wraps a single URL string, and supplies a fixed five-item sample list built from literal image
 * addresses.
 */
package com.torsarex.mc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one image URL. The field is package-private, so classes in com.torsarex.mc.bean can read it
 * without the getter.
 */
public class PayBean {

    String url;

    /**
     * Stores the given URL as is; null is accepted.
     */
    public PayBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a new ArrayList on each call and reuses one local variable for each new PayBean. The
     * five entries are distinct objects kept in insertion order.
     */
    public static List<PayBean>getTestData3(){
        List<PayBean>list=new ArrayList<>();
        PayBean bean=new PayBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg");
        list.add(bean);
        bean=new PayBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg");
        list.add(bean);
        bean=new PayBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg");
        list.add(bean);
        bean=new PayBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg");
        list.add(bean);
        bean=new PayBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg");
        list.add(bean);
        return list;
    }

    public void star(Class clazz) {
    }
}
