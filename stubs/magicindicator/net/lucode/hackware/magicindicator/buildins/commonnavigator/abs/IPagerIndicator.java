// Stand-in for MagicIndicator's IPagerIndicator (not served on Maven Central): the mark under the selected title;
// the code shows none.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
