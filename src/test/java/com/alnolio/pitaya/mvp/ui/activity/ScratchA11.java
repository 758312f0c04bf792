package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRecordActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchA11 {
    @BeforeClass
    public static void s() throws Exception { Screens.server(); }

    static void show(String name, Runnable go) {
        try {
            go.run();
            Intent i = Screens.nextStarted();
            if (i == null) { System.out.println("== " + name + " NOTHING STARTED"); return; }
            Activity a = Screens.start(i);
            Screens.settle(1500);
            System.out.println("== " + name + " " + a.getClass().getSimpleName() + " " + Screens.texts(a));
            android.view.View rv = a.findViewById(com.alnolio.pitaya.R.id.recycler_view);
            if (rv instanceof android.support.v7.widget.RecyclerView) System.out.println("   rv h=" + rv.getHeight() + " n=" + ((android.support.v7.widget.RecyclerView) rv).getAdapter().getItemCount() + " kids=" + ((android.view.ViewGroup) rv).getChildCount() + " lm=" + ((android.support.v7.widget.RecyclerView) rv).getLayoutManager());
        } catch (Throwable t) {
            System.out.println("== " + name + " FAILED " + t);
            StackTraceElement[] st = t.getStackTrace();
            for (int k = 0; k < Math.min(12, st.length); k++) System.out.println("   at " + st[k]);
            Throwable c = t.getCause();
            if (c != null) { System.out.println("   cause " + c); for (int k = 0; k < Math.min(12, c.getStackTrace().length); k++) System.out.println("   at " + c.getStackTrace()[k]); }
        }
    }

    @Test
    public void all() throws Exception {
        Screens.login("13800000001");
        android.app.Application app = Screens.app();
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        show("42", () -> RouterHelper.getPostcardWithAnim("/study/StudyRecordActivity").navigation(app));
        show("42b", () -> StudyHistoryActivity.openStudyHistoryActivity(host));
        show("43", () -> RouterHelper.getPostcardWithAnim("/study/StudyClockActivity").navigation(app));
        show("45", () -> app.startActivity(new Intent(app, ExchangeCodeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        show("47", () -> ClassTableActivity.openClassTableActivity(host));
        show("48", () -> SignInActivity.openSignInActivity(host));
        show("46", () -> ScheduleActivity.openScheduleActivity(host, false));
        show("44", () -> app.startActivity(new Intent(app, MyNoteActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        show("39", () -> app.startActivity(new Intent(app, SelectDownloadActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
