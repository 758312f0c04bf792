/* Stand-in for flexbox-layout 1.x (com.google.android.flexbox), served only for AndroidX: written from this app's callers. */
package com.google.android.flexbox;

/** Where items sit along the main axis of a line. */
public @interface JustifyContent {
    int FLEX_START = 0;
}
