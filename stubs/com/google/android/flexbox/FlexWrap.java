/* Stand-in for flexbox-layout 1.x (com.google.android.flexbox), served only for AndroidX: written from this app's callers. */
package com.google.android.flexbox;

/** Whether items wrap into more lines. */
public @interface FlexWrap {
    int WRAP = 1;
}
