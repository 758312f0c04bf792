/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: written from this app's callers. */
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it is told of attach and of every page event. */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
