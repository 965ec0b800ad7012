// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener, not served on Maven Central): what
// a CommonTabLayout tab shows.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
