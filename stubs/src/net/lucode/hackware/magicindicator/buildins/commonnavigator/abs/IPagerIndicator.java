// Stand-in for MagicIndicator (net.lucode.hackware, not served on Maven Central): the mark under (or around) the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where the titles sit, once they are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
