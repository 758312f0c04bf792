/* Stand-in for flexbox-layout 1.x (com.google.android.flexbox), served only for AndroidX: written from this app's callers. */
package com.google.android.flexbox;

/** How items sit across a line: STRETCH makes each as tall as its line. */
public @interface AlignItems {
    int STRETCH = 4;
}
