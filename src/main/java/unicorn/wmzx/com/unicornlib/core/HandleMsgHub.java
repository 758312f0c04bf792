/*
 * Two int constants, 1 and 3, inlined into any class that reads them.
 */
package unicorn.wmzx.com.unicornlib.core;

public interface HandleMsgHub {

    //通用提示
    int PUBLIC_NEED_LOGIN = 1;
    int PUBLIC_LOGOUT = 3;
}
