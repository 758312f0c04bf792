/* Stand-in for JPush (cn.jpush.android): written from this app's callers. The result of an SDK
 * command, as onCommandResult gets it. */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + ", extra=" + extra + "}";
    }
}
