// Stand-in for MagicIndicator (net.lucode.hackware, not served on Maven Central): one title of the tab bar.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The title's page is being scrolled away from (leavePercent 0..1). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The title's page is being scrolled to (enterPercent 0..1). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
