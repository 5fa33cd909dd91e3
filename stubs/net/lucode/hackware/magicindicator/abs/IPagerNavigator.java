// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library: only what this app calls.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
