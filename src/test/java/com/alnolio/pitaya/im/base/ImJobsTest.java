package com.alnolio.pitaya.im.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineServcenterActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in to the IM and the message state the screens keep from it. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    @Test
    public void signInToImAndKeepMessageState() throws Exception {
        Screens.login("13800000001");
        assertEquals("13800000001", TIMManager.getInstance().getLoginUser());

        // The message centre keeps the last text of the service chat, which arrives as it is sent.
        Activity center = Screens.start(new Intent(Screens.app(), MessageCenterActivity.class));
        MineServcenterActivity.openServcenterActivity(center, "", "mine", "在线客服", 0);
        Activity chat = Screens.start(Screens.nextStarted());
        Screens.until(() -> chat.findViewById(R.id.tv_send_msg).isShown()); // the chat shows once the service's IM account is in
        Screens.type(chat, R.id.et_message_input, "在吗");
        Screens.click(chat, R.id.tv_send_msg);
        assertTrue(Screens.texts(center).contains("在吗"));
    }
}
