/* Stand-in for the JVerification library's resource class (cn.jiguang.sdk.R): written from this
 * app's callers (com.briledex.jgauthlib.JGAuth). In a merged build a library's R holds the app's
 * resource ids, so each field here points at the app's own resource of the same name. */
package cn.jiguang.sdk;

public final class R {
    private R() {}

    public static final class color {
        public static final int color0054A7 = com.alnolio.pitaya.R.color.color0054A7;
        public static final int public_color_FFFFFF = com.alnolio.pitaya.R.color.public_color_FFFFFF;

        private color() {}
    }

    public static final class mipmap {
        public static final int icon_wechat_login = com.alnolio.pitaya.R.mipmap.icon_wechat_login;

        private mipmap() {}
    }
}
