/*
 * Drives the live room list, a broadcast room and the customer service chat under Robolectric
 * against the local test server, using the IM SDK directly to act as another user and to read
 * stored messages. Each room test logs in, waits until the list's first row has a view holder,
 * taps it and starts the intent the app fired. Two of the room tests quit group-lr1 before
 * returning. keyboardOpens stands in for the soft keyboard by calling the keyboard library's
 * listeners through reflection.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Broadcast rooms and the customer service chat. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the server is started; no test here reads SMS codes.
        Screens.server();
    }

    @Test
    public void enterBroadcastRoom() throws Exception {
        Screens.login("13800000001");
        Activity rooms = Screens.start(new Intent(Screens.app(), LiveRoomActivity.class));
        RecyclerView list = rooms.findViewById(R.id.recycler_view_live);
        // Row 0 has no view holder until the list is filled and laid out, so the tap waits for it.
        Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = Screens.nextStarted();
        // The intent is checked before it is started, so a wrong target fails here rather than
        // later.
        assertEquals(BroadcastRoomActivity.class.getName(), intent.getComponent().getClassName());
        Activity room = Screens.start(intent);
        assertTrue(Screens.until(() -> Screens.texts(room).contains("职场早读会")));
        assertTrue(Screens.texts(room).contains("直播中"));
        // The room's chat takes a message.
        Screens.type(room, R.id.et_content, "主播好");
        keyboardOpens(); // the send button shows with the keyboard
        // After sending, the input must be empty and the message must show among the room's texts.
        Screens.click(room, R.id.ll_send);
        assertEquals("", ((TextView) room.findViewById(R.id.et_content)).getText().toString());
        assertTrue(Screens.texts(room).contains("主播好"));
    }

    @Test
    public void privateMessageStaysOutOfTheRoomChat() throws Exception {
        Screens.login("13800000001");
        Activity rooms = Screens.start(new Intent(Screens.app(), LiveRoomActivity.class));
        RecyclerView list = rooms.findViewById(R.id.recycler_view_live);
        Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity room = Screens.start(Screens.nextStarted());
        assertTrue(Screens.until(() -> Screens.texts(room).contains("职场早读会")));
        // The current IM user is kept so the test can log back in as it after sending as someone
        // else.
        String me = TIMManager.getInstance().getLoginUser();
        // Another user writes to this one privately; it arrives while the room is open.
        TIMManager.getInstance().login("13800000002", "", null);
        TIMMessage message = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("私聊：明天见");
        message.addElement(text);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, me).sendMessage(message, null);
        Screens.settle(300);
        // Back as the room user, the private message must not appear in the room's texts.
        TIMManager.getInstance().login(me, "", null);
        Screens.settle(500);
        assertFalse(Screens.texts(room).toString(), Screens.texts(room).contains("私聊：明天见"));
        // quitGroup is called directly, since the room activity is not closed here.
        TIMGroupManager.getInstance().quitGroup("group-lr1", null); // leaves the room, as closing it does
    }

    @Test
    public void roomJoinedOnAnEarlierVisitCountsAsJoined() throws Exception {
        Screens.login("13800000001");
        // Joins before opening the room, so the room finds the user already a member.
        TIMGroupManager.getInstance().applyJoinGroup("group-lr1", "", null); // still in from an earlier visit
        Activity rooms = Screens.start(new Intent(Screens.app(), LiveRoomActivity.class));
        RecyclerView list = rooms.findViewById(R.id.recycler_view_live);
        Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity room = Screens.start(Screens.nextStarted());
        assertTrue(Screens.until(() -> Screens.texts(room).contains("职场早读会")));
        // Joined, the room listens to its chat and shows how many are online.
        assertTrue(Screens.texts(room).toString(), Screens.until(() -> Screens.texts(room).toString().contains("人在线")));
        // Leaves the group again at the end of the test.
        TIMGroupManager.getInstance().quitGroup("group-lr1", null);
    }

    @Test
    public void everyBroadcastRoomIsListedOnce() throws Exception {
        Screens.login("13800000001");
        Activity rooms = Screens.start(new Intent(Screens.app(), LiveRoomActivity.class));
        RecyclerView list = rooms.findViewById(R.id.recycler_view_live);
        Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The adapter's data is checked, not the visible rows, so rooms laid out off screen count
        // too.
        List<?> shown = ((LiveRoomAdapter) list.getAdapter()).getData();
        Set<String> ids = new HashSet<>();
        for (Object room : shown) {
            ids.add(((LiveBean) room).id);
        }
        // A repeated id leaves the set smaller than the list; equal sizes mean each id appears
        // once.
        assertEquals(ids.size(), shown.size());
    }

    /** Typing opens the soft keyboard, which Robolectric lacks: its listeners hear that it opened. */
    private static void keyboardOpens() throws Exception {
        // sListeners is a private static map in KeyboardUtils whose keys are the registered toggle
        // listeners; get(null) reads it because the field is static.
        java.lang.reflect.Field listeners = KeyboardUtils.class.getDeclaredField("sListeners");
        listeners.setAccessible(true);
        // Every registered listener is told the keyboard opened.
        for (Object listener : ((java.util.Map<?, ?>) listeners.get(null)).keySet()) {
            ((KeyboardUtils.SoftKeyboardToggleListener) listener).onToggleSoftKeyboard(true);
        }
        // Gives the views 300 ms to react before the send click.
        Screens.settle(300);
    }

    @Test
    public void chatWithCustomerService() throws Exception {
        Screens.login("13800000001");
        Activity host = Screens.start(new Intent(Screens.app(), LiveRoomActivity.class));
        // The live room list serves only as the starting context for the chat screen.
        MineServcenterActivity.openServcenterActivity(host, "", "mine", "在线客服", 0);
        Activity chat = Screens.start(Screens.nextStarted());
        // The greeting shows once the chat is set up; the test waits for it before typing.
        assertTrue(Screens.until(() -> Screens.texts(chat).contains("您好，客服小火龙为您服务，请描述您的问题。")));

        Screens.type(chat, R.id.et_message_input, "怎么开发票？");
        Screens.click(chat, R.id.tv_send_msg);
        assertTrue(Screens.texts(chat).contains("怎么开发票？"));
        // The IM keeps it in the service conversation that the server handed out.
        List<String> stored = new ArrayList<>();
        // Asks the local store for one message of the service conversation; onError is empty, so a
        // failure leaves the list empty and the check below fails.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "cs-13800000001")
                .getLocalMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        stored.add(((TIMTextElem) messages.get(0).getElement(0)).getText());
                    }
                });
        // Waits 200 ms before reading the list the callback fills.
        Screens.settle(200);
        // Comparing the list's string form checks both that exactly one message came back and what
        // its text is.
        assertEquals("[怎么开发票？]", stored.toString());
        // The hotline came with the auto reply; the title bar's right image opens its dialog.
        assertTrue(chat.findViewById(R.id.iv_right_image).isShown());
        // The click opens a dialog; its decor view's inner text must carry the hotline number.
        Screens.click(chat, R.id.iv_right_image);
        assertTrue(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText().contains("400-800-1234"));
    }
}
