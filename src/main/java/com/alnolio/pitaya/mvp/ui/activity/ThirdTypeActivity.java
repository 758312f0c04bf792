/*
 * Shows one ThirdTypeFragment under a QMUI top bar and is reached through its router path.
 * initData reads title and index, which the router injector fills from the intent. It puts the
 * title in the top bar and passes both values to the fragment as arguments. Back handling adds a
 * slide-right exit animation.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.ui.fragment.ThirdTypeFragment;

/**
 * The company courses page: hosts the course tabs (all, main, route, position courses), opening
 * on the tab asked for.
 */
@Route(path = "/study/ThirdTypeActivity")
public class ThirdTypeActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    /**
     * Filled by the router injector, and null when the intent carries no title extra.
     */
    @Autowired
    String title;
    /**
     * Passed to the fragment as its index argument, and 0 when no index extra was sent.
     */
    @Autowired
    int index;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle(title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // After a recreation the restored fragment is found here, so a second copy is not loaded
        // on top of it.
        if (findFragment(ThirdTypeFragment.class) == null) {
            ThirdTypeFragment fragment = new ThirdTypeFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putInt("index", index);
            fragment.setArguments(args);
            // Puts the fragment in the af_fragment container of activity_container as the root.
            loadRootFragment(R.id.af_fragment, fragment);
        }
    }

    /**
     * The top bar's back button also calls this method, so leaving by that button plays the same
     * transition.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Called after super so this animation replaces the default closing transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
