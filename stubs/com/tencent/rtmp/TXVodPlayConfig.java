/* Stand-in for the LiteAV player (com.tencent.rtmp): written from this app's callers, which create
 * it with its defaults and set no option. */
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
