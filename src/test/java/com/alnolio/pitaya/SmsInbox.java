package com.alnolio.pitaya;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The phone's inbox: the replacement server's SMS stand-in writes each code to its log (stdout). */
public final class SmsInbox {

    private static ByteArrayOutputStream sLog;

    private SmsInbox() {
    }

    /** Starts reading the log; call before the app asks for a code. */
    public static synchronized void open() {
        if (sLog != null) {
            return;
        }
        sLog = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (SmsInbox.class) {
                    sLog.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                synchronized (SmsInbox.class) {
                    sLog.write(b, off, len);
                }
            }
        }, true));
    }

    /** The last code sent to the phone, waiting up to 10 s for one to arrive; null if none. */
    public static String code(String phone) {
        for (int i = 0; i < 50 && last(phone) == null; i++) {
            Screens.settle(200);
        }
        return last(phone);
    }

    /** The last code sent to the phone so far, or null. */
    public static synchronized String last(String phone) {
        Matcher m = Pattern.compile("SMS to " + phone + ": your verification code is (\\d+)")
                .matcher(new String(sLog.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
