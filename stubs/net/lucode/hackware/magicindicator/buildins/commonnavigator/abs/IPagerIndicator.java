// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View title);
}
