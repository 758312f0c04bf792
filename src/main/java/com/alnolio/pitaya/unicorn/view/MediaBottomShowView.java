/*
 * A bottom bar for a media screen that shows a play count and offers share and download actions.
 * The layout is inflated into this view and bound at construction. Clicks on the share area or the
 * download icon are forwarded to a MediaBottomShowImpl set by the owner and are dropped while none
 * is set.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MediaBottomShowView extends AutoRelativeLayout {

    @BindView(R.id.tv_play_num)
    TextView mPlayNum;
    private MediaBottomShowImpl mMediaBottomShowImpl;

    public MediaBottomShowView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MediaBottomShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaBottomShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.study_media_bottom_show, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The count is placed inside fixed text, for example 12 becomes "播放：12次".
     */
    public void setPlayNumber(int number) {
        mPlayNum.setText("播放：" + number + "次");
    }

    public void setMediaBottomShowImpl(MediaBottomShowImpl showImpl) {
        mMediaBottomShowImpl = showImpl;
    }

    @OnClick({R.id.ll_share_layout, R.id.iv_download})
    public void onClick(View view) {
        // Clicks that arrive before setMediaBottomShowImpl are ignored rather than throwing.
        if(mMediaBottomShowImpl == null) return;
        // Share hands the clicked view to the callback, download passes nothing, and any other id
        // has no effect.
        switch (view.getId()) {
            case R.id.ll_share_layout:
                mMediaBottomShowImpl.onShareClick(view);
                break;
            case R.id.iv_download:
                mMediaBottomShowImpl.onDownloadVideoClick();
                break;
        }
    }

    public interface MediaBottomShowImpl{
        void onShareClick(View view);
        void onDownloadVideoClick();
    }

}
