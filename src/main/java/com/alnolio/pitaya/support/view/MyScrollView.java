/*
 * Reports the vertical scroll position to a listener while the view is touched, and keeps polling
 * after the finger lifts until the position stops changing. On ACTION_UP a message is posted 5 ms
 * later. The handler then reposts every 5 ms while getScrollY differs from lastScrollY, and it
 * reports the position on every pass, including the final unchanged one.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.zhy.autolayout.utils.AutoUtils;

public class MyScrollView extends ScrollView {

	private MyScrollViewListener onScrollListener;

	// 主要是用在用户手指离开MyScrollView，MyScrollView还在继续滑动，我们用来保存Y的距离，然后做比较
	private int lastScrollY;

	public void setMyScrollViewListener(MyScrollViewListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	/**
	 * The Handler is bound to the looper of the thread that builds the view, so polling runs on
	 * that thread.
	 */
	private Handler handler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			int scrollY = MyScrollView.this.getScrollY();

			// 此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息
			if (lastScrollY != scrollY) {
				// Example: after the finger lifts at 300, polls reading 340, 360 and 360 report
				// each value and stop after the second 360.
				lastScrollY = scrollY;
				handler.sendMessageDelayed(handler.obtainMessage(), 5);
			}
			if (onScrollListener != null) {
				onScrollListener.scrollFinish(scrollY);
			}

		}

	};

	public MyScrollView(Context context) {
		super(context);
        AutoUtils.auto(this);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
        AutoUtils.auto(this);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        AutoUtils.auto(this);
	}


	/**
	 * 重写onTouchEvent， 当用户的手在MyScrollView上面的时候，
	 * 直接将MyScrollView滑动的Y方向距离回调给OnScrollListener接口
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollListener != null) {
			lastScrollY = getScrollY();
			onScrollListener.scrollFinish(lastScrollY);
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			handler.sendMessageDelayed(handler.obtainMessage(), 5);
			break;

		default:
			break;
		}
		return super.onTouchEvent(ev);
	}

	public interface MyScrollViewListener {

		void scrollFinish(int scrollY);

	}

}
