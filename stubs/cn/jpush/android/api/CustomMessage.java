/* Stand-in for JPush (cn.jpush.android): written from this app's callers. A custom (in-app)
 * message, decoded from the broadcast by JPushMessageReceiver. */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message
                + ", contentType=" + contentType + ", extra=" + extra + "}";
    }
}
