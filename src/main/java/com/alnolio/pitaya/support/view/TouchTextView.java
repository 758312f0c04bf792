/*
 * Lets a text view be dragged horizontally while touch is enabled, moving its x position by each
 * raw screen delta. The position is clamped between minus the shadow width and the screen width
 * less the view width plus twice the shadow width. A listener hears the start of each gesture,
 * every clamped position during the drag, and the last position when the finger lifts.
 */
package com.alnolio.pitaya.support.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alnolio.data.utils.ConvertUtils;

public class TouchTextView extends AppCompatTextView {
  private boolean mTouchable;
  private ObjectAnimator mObjectAnimator;
  private AnimatorSet mAnimatorSet;
  private OnTouchMoveListener mOnTouchMoveListener;
  private float mMoveX;
  float goX = 0;
  private Context mContext;
  private float mWidthPixels;
  private float mShadowWidth;

  public TouchTextView(Context context) {
    super(context);
    this.mContext = context;
    init();
  }

  public TouchTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    init();
  }

  public TouchTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;
    init();
  }

  private void init() {
    // Screen width and shadow width are read once at construction and fix the drag bounds from
    // then on.
    mWidthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
    mShadowWidth = ConvertUtils.dp2pxFloat(mContext, 1.5f);
  }


  /**
   * 设置监听器
   */

  public void setOnTouchMoveListener(OnTouchMoveListener onTouchMoveListener) {
    this.mOnTouchMoveListener = onTouchMoveListener;
  }

  public void enableTouch() {
    mTouchable = true;
  }

  public void disableTouch() {
    mTouchable = false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // When touch is disabled, false is returned and super is never called, so TextView's own touch
    // handling does not run.
    if (mTouchable) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          mMoveX = event.getRawX();
          if (mOnTouchMoveListener != null) {
            mOnTouchMoveListener.onTouchStart();
          }
          // Returning true on down is what makes the view receive the following move and up
          // events.
          return true;
        case MotionEvent.ACTION_MOVE:
          // Positive when the finger moved left; for example, x 100 with raw X going from 500 to
          // 530 gives -30 and a target of 130.
          float currentX = mMoveX - event.getRawX();

          float animatorX = this.getX() - currentX;

          if(animatorX < -mShadowWidth){
            animatorX = -mShadowWidth;

            goX = animatorX;
          }else if(animatorX >= getTotalWidth()){
            animatorX = getTotalWidth();
            goX = Math.abs(animatorX);
          }else{
            goX = animatorX;
          }

          if (mOnTouchMoveListener != null) {
            mOnTouchMoveListener.onTouchMove(goX);
          }

          // A zero-duration animator sets x at once; a new one is created on every move event.
          mObjectAnimator = ObjectAnimator.ofFloat(this, "x", this.getX(), animatorX);

          mAnimatorSet = new AnimatorSet();
          mAnimatorSet.play(mObjectAnimator);
          mAnimatorSet.setDuration(0);
          mAnimatorSet.start();

          // Storing the current raw X makes the next move use only the step since this event.
          mMoveX = event.getRawX();

          break;
        case MotionEvent.ACTION_UP:
          // goX keeps the last move's value, so an up with no moves reports the previous gesture's
          // position, or 0 before any drag.
          if (mOnTouchMoveListener != null) {
            mOnTouchMoveListener.onTouchEnd(goX);
          }
          return false;
        default:
          break;
      }
    }
    return false;
  }

  private float getTotalWidth() {
    // With 1080 width pixels, a view 200 wide and a shadow width of 4.5, the limit is 1080 - 200 +
    // 9 = 889.
    return mWidthPixels - this.getWidth() + mShadowWidth * 2;
  }


  public interface OnTouchMoveListener {
    void onTouchStart();

    void onTouchMove(float currentX);

    void onTouchEnd(float currentX);
  }

}
