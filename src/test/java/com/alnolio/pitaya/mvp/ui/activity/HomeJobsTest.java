package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.ui.fragment.DiscoveryFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

/** Home and discovery jobs of personal users, from the personal home onward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** The personal home after a login; its first tab is the discovery page. */
    static Activity home(String phone) throws Exception {
        Screens.login(phone);
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.settle(2500);
        return home;
    }

    /** The first fragment of the given class on the screen, searched through the child managers. */
    static <T> T fragment(Activity activity, Class<T> cls) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), cls);
    }

    private static <T> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (f == null) continue;
            if (cls.isInstance(f)) return cls.cast(f);
            T in = find(f.getChildFragmentManager(), cls);
            if (in != null) return in;
        }
        return null;
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void clickItem(View popup, int recyclerId, int position) {
        RecyclerView list = popup.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle(300);
    }

    /** Job 17: the category tabs come from the server; taking one out in the picker saves and drops its tab. */
    @Test
    public void discoveryCustomisesCategoryTabs() throws Exception {
        Activity home = home("13800000001");
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("职场技能") && texts.contains("日知"));

        DiscoveryFragment discovery = fragment(home, DiscoveryFragment.class);
        Screens.click(home, R.id.show_select);
        View bottom = ((CommonPopupWindow) field(discovery, "mBottomDialog")).getContentView();
        bottom.findViewById(R.id.tv_complete).performClick();
        Screens.settle(500);
        View define = ((CommonPopupWindow) field(discovery, "mDefineDialog")).getContentView();
        clickItem(define, R.id.recycler_view, 1);
        define.findViewById(R.id.tv_complete).performClick();
        Screens.settle(1500);

        texts = Screens.texts(home);
        assertFalse(texts.toString(), texts.contains("职场技能"));
        assertTrue(texts.toString(), texts.contains("管理领导"));
    }
}
