// Stand-in for MagicIndicator (net.lucode.hackware, not served on Maven Central): where one title sits in the tab bar (for the indicators).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    /** Bounds of the title's content (its text) inside the title. */
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
