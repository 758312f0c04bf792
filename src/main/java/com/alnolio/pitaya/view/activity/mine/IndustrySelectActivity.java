/*
 * Lets the user pick an industry, saves the choice and closes. onCreate binds the views, reads
 * whether the screen was opened from the mine page and installs the listeners. When the industry
 * layout reports a pick, a logged-in user's choice is posted to the server and cached under one
 * key. A logged-out user's choice is cached under another key. The presenter used for the post is
 * injected through init.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerPostIndustrySelectComponent;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.support.view.goov.IndustryGooLayout;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper;

import javax.inject.Inject;

public class IndustrySelectActivity extends BaseActivity {
  @BindView(R.id.goolayout_industry) IndustryGooLayout mGoolayoutIndustry;
  @BindView(R.id.tv_return_anim) TextView mTvReturnAnim;
  @BindView(R.id.title_view) TitleBarView mTitleView;

  @Inject PostIndustryHelper mPostIndustryHelper;
  private boolean mIsMine;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_industry_select);
    ButterKnife.bind(this);
    setupData();
    setupListener();
  }

  private void setupData() {
    Intent intent = getIntent();
    // Defaults to false when the caller put no SHOW_MINE extra, and then a pick just finishes this
    // screen.
    mIsMine = intent.getBooleanExtra("SHOW_MINE", false);
  }

  @Override
  protected void init() {
    initInjector();
  }

  private void initInjector() {
    DaggerPostIndustrySelectComponent.builder()
        .applicationComponent(getApplicationComponent())
        .build()
        .inject(this);
  }

  private void setupListener(){
    mGoolayoutIndustry.setGooClick(obj -> {
      String industry = obj;
      if(CurUserInfoCache.isAlreadyLogin()){
        mPostIndustryHelper.updatePostIndustry(null,industry);
        CacheManager.putString("KEY_REMOTE_USER_INDUSTRY",industry);
      }else{
        CacheManager.putString("KEY_USER_INDUSTRY",industry);
      }

      if(mIsMine){
        // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front, removes the
        // activities above it and hands it this intent instead of creating a new instance. The
        // intent carries SHOW_MINE set to true.
        Intent in=new Intent(this, HomeActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtra("SHOW_MINE", true);
        startActivity(in);
      }
      finish();
    });
    // INVISIBLE rather than GONE keeps the text's space in the layout while it is hidden.
    mGoolayoutIndustry.setOnReturnShowListener(obj -> mTvReturnAnim.setVisibility(obj ? View.VISIBLE : View.INVISIBLE));
    mTitleView.setBackListener(v -> finish());
  }

  @OnClick(R.id.tv_return_anim)
  public void clickReturnAnim() {
    mGoolayoutIndustry.clickReturnAnim();
  }

}
