package com.alnolio.pitaya;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Waits for what the app does after a server answer (a cold or slow run takes longer). */
public final class Await {

    private Await() {
    }

    /** Runs the app until the condition holds, for up to 10 s; returns whether it does. */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Screens.settle(200);
        }
        return condition.getAsBoolean();
    }

    /** A minute later: the app's clock runs on, so the code button's countdown has ended. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    /** Registers a new number with an SMS code on the login screen (logged in afterwards), a minute ago. */
    public static void register(String phone) throws ClassNotFoundException {
        com.alnolio.data.utils.ACache.get(Screens.app()).put("PRIVACY_POLICY", "1");
        android.app.Activity login = Screens.start(new Intent(Screens.app(), com.alnolio.pitaya.wxapi.LoginActivity.class));
        Screens.click(login, R.id.iv_privacy);
        Screens.type(login, R.id.et_phone_number, phone);
        Screens.click(login, R.id.tv_send_validate_code);
        Screens.type(login, R.id.et_sms_code, SmsInbox.code(phone));
        Screens.click(login, R.id.tv_login_or_regist);
        if (!until(() -> phone.equals(com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache.mobile))) {
            throw new AssertionError("not registered: " + phone);
        }
        later();
    }
}
