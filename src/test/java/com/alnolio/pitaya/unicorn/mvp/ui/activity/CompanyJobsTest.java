/*
 * Logs in company users against the test server and checks which tenant ends up stored in
 * UnicornCurUserInfoCache.tenantId after they enter. One test picks a company from
 * SelectCompanyActivity. The other reaches the invitation confirm route directly with a company it
 * builds, and agrees. Both end on MainActivity with tenant t2.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.SmsInbox;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.InviterBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** Company users: picking the company to enter, accepting an invitation. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SmsInbox.open();
        Screens.server();
    }

    @Test
    public void userOfTwoCompaniesPicksOne() throws Exception {
        // login returns the screen the login leads to; a user of two companies is sent to
        // SelectCompanyActivity rather than straight in.
        Intent pick = Screens.login("13800000003");
        assertEquals(SelectCompanyActivity.class.getName(), pick.getComponent().getClassName());
        Activity screen = Screens.start(pick);
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("星河科技有限公司") && texts.contains("青禾教育集团"));

        RecyclerView list = screen.findViewById(R.id.recyclerview_company);
        // The rows follow the order of the texts, so the 青禾教育集团 row is child 0 if its name comes
        // first and child 1 otherwise; that company's tenant is t2.
        Screens.tap(list.getChildAt(texts.indexOf("青禾教育集团") < texts.indexOf("星河科技有限公司") ? 0 : 1));
        Screens.settle();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("t2", UnicornCurUserInfoCache.tenantId);
    }

    @Test
    public void acceptedInvitationEntersTheNewCompany() throws Exception {
        Screens.register("13900000044");
        CompanyListBean.CompanyBean company = new CompanyListBean.CompanyBean();
        company.tenantId = "t2";
        company.tenantName = "青禾教育集团";
        company.inviter = new InviterBean();
        company.inviter.id = "QH2024";
        company.inviter.inviterName = "陈静";
        // The confirm route takes the companies as an object extra named mCompanyListBean; a
        // one-item list holds the company the newly registered user is invited to.
        RouterHelper.getPostcardWithAnim("/login/ComfirmActivity")
                .withObject("mCompanyListBean", Collections.singletonList(company))
                .navigation(Screens.app());
        Activity screen = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("青禾教育集团"));

        // Agreeing enters the invited company: MainActivity opens and the cached tenant becomes
        // the bean's t2.
        Screens.click(screen, R.id.btn_agree_and_enter);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("t2", UnicornCurUserInfoCache.tenantId);
    }
}
