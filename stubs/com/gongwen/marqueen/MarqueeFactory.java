// Stand-in for MarqueeViewLibrary (com.gongwen.marqueen), not the library: only what this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) { }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        views.clear();
        for (E e : data) views.add(generateMarqueeItemView(e));
    }
}
