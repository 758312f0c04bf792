/* Stand-in for flexbox-layout 1.x (com.google.android.flexbox), served only for AndroidX: written from this app's callers. */
package com.google.android.flexbox;

/** The main axis of a flex container. */
public @interface FlexDirection {
    int ROW = 0;
}
