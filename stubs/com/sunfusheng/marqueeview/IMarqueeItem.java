/* Stand-in for MarqueeView (com.sunfusheng.marqueeview), not served by any registry: written from this app's callers. */
package com.sunfusheng.marqueeview;

/** An item of MarqueeView.startWithList that supplies its own line of text. */
public interface IMarqueeItem {

    CharSequence marqueeMessage();
}
