// Stand-in for MagicIndicator's IPagerTitleView (not served on Maven Central): a tab title view, told when its
// page is selected or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
