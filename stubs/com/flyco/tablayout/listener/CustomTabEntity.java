/* Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by any registry: written from this app's callers. */
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and icons (0 for no icon). */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
