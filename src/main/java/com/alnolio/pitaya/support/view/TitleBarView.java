/*
 * Builds a title bar by inflating a fixed layout into this frame, binding its children with
 * ButterKnife and then setting them up from XML attributes. The children are the title, right
 * text, progress bar, back icon, right image and background container. Each clickable child
 * forwards clicks to a listener field that is read at click time, so listeners can be set before
 * or after inflation. Public setters change text, visibility, images and background later. A close
 * text button is created lazily and inserted next to the back icon.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TitleBarView extends AutoFrameLayout {
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.tv_right) TextView mTvRight;
  @BindView(R.id.progressbar) ProgressBar progressbar;
  @BindView(R.id.rl_back) ImageView iv_back;
  @BindView(R.id.iv_right_image) ImageView iv_right_image;
  @BindView(R.id.parent_rl) AutoRelativeLayout parentRl;
  /**
   * Click targets for the back icon, right text, right image and close button; any of them may be
   * null, and then the click is ignored.
   */
  private OnClickListener mBackListener;
  private OnClickListener mRightListener;
  private OnClickListener mImageListener;
  private OnClickListener mCloseListener;
  private TextView mTvClose;
  /**
   * Show flags start from the XML attributes; setRightVisibility and setRightImageVisibility set
   * them to true.
   */
  boolean showRightkButton;
  private boolean showRightkImage;

  public TitleBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(attrs);
  }

  public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(attrs);
  }

  private void initViews(AttributeSet attrs){
    // Inflating with this as root attaches the layout, and the returned view is this frame, so the
    // binding below finds the children by id under it.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_title_bar, this);
    ButterKnife.bind(view);
    // Without attributes the children keep the layout's defaults and no click listeners are
    // attached here.
    if (attrs != null){
      // The indices 0 to 6 are positions in the title_bar styleable array, so each read must match
      // that array's order; booleans default to false, and missing strings or drawables come back
      // null.
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.title_bar);
      String titleString = a.getString(0);
      String rightString = a.getString(1);
      boolean showBackButton = a.getBoolean(2,false);
      showRightkButton = a.getBoolean(3,false);
      showRightkImage = a.getBoolean(5,false);
      Drawable imageSrcDrawable = a.getDrawable(6);
      Drawable backImageSrc = a.getDrawable(4);

      // A title that StringUtils.isSpace accepts leaves the layout's title text unchanged.
      if (!StringUtils.isSpace(titleString)) {
        mTvTitle.setText(titleString);
      }

      // Hidden controls use INVISIBLE, not GONE, so they keep their space in the layout.
      if (showBackButton) {
        // A missing back drawable keeps the layout's icon; because the listener is read on click,
        // setBackListener may be called later.
        if (backImageSrc != null) iv_back.setImageDrawable(backImageSrc);
        iv_back.setVisibility(VISIBLE);
        iv_back.setOnClickListener(v -> {if (mBackListener != null) {
          mBackListener.onClick(iv_back);
        }});
      } else iv_back.setVisibility(INVISIBLE);


      if (showRightkButton) {
        mTvRight.setVisibility(VISIBLE);
        // rightString may be null here, which setText shows as empty text.
        mTvRight.setText(rightString);
        mTvRight.setOnClickListener(v -> {if (mRightListener != null) {
          mRightListener.onClick(mTvRight);
        }});
      } else {
        mTvRight.setVisibility(INVISIBLE);
      }

      if (showRightkImage) {
        iv_right_image.setVisibility(VISIBLE);
        // A null drawable from the attributes clears the image.
        iv_right_image.setImageDrawable(imageSrcDrawable);
        iv_right_image.setOnClickListener(v -> { if (mImageListener != null) {
          mImageListener.onClick(iv_right_image);
        }});
      } else {
        iv_right_image.setVisibility(INVISIBLE);
      }

      // Recycling hands the typed array back to the framework, so it must come after every read
      // above.
      a.recycle();
    }
  }

  public void setTitle(String msg) {
    if (mTvTitle != null) mTvTitle.setText(msg);
  }

  public void setBackVisibility(int visibility) {
    if (iv_back != null) iv_back.setVisibility(visibility);
  }

  /**
   * The close button is made on first use and placed after the back icon; it closes through the
   * listener given to setCloseListener.
   */
  public void setCloseVisibility(int visibility) {
    // Created only once; later calls just change its visibility, and setCloseListener alone never
    // creates the button.
    if (mTvClose == null) {
      mTvClose = new TextView(getContext());
      mTvClose.setText("关闭");
      // Copies the title's color at creation, so later color changes on the title are not carried
      // over.
      mTvClose.setTextColor(mTvTitle.getCurrentTextColor());
      mTvClose.setPadding(10, 0, 10, 0);
      mTvClose.setOnClickListener(v -> {if (mCloseListener != null) {
        mCloseListener.onClick(mTvClose);
      }});
      // In a RelativeLayout parent the close view sits right of rl_back at full height; otherwise
      // it is inserted at the index right after the back icon with wrap-content size.
      ViewGroup parent = (ViewGroup) iv_back.getParent();
      if (parent instanceof RelativeLayout) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.RIGHT_OF, R.id.rl_back);
        parent.addView(mTvClose, lp);
      } else {
        parent.addView(mTvClose, parent.indexOfChild(iv_back) + 1,
            new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }
    }
    mTvClose.setVisibility(visibility);
  }

  public void setCloseListener(OnClickListener closeListener) {
    mCloseListener = closeListener;
  }

  public void setRightText(String msg) {
    if (mTvRight != null) mTvRight.setText(msg);
  }

  public void setBgColor(int color) {
    // color must be a color resource id, not a color value, because it is resolved through
    // getResources().getColor.
    parentRl.setBackgroundColor(getContext().getResources().getColor(color));
  }

  public void setRightVisibility(int visibility) {
    if (mTvRight != null) {
      mTvRight.setVisibility(visibility);
      showRightkButton = true;
    }
  }

  public void setRightImageSrc(int resId) {
    if (iv_right_image != null) iv_right_image.setImageResource(resId);
  }

  public void setRightImageVisibility(int visibility) {
    if (iv_right_image != null) {
      iv_right_image.setVisibility(visibility);
      showRightkImage = true;
    }
  }

  public void setProgressBarVisibility(int visibility) {
    if (progressbar != null) progressbar.setVisibility(visibility);
  }

  public void setBackListener(OnClickListener backListener) {
    mBackListener = backListener;
  }

  public void setRightListener(OnClickListener rightListener) {
    mRightListener = rightListener;
  }

  public void setImageListener(OnClickListener imageListener) {
    mImageListener = imageListener;
    // Binding the click here makes image clicks reach the listener even when the XML did not
    // enable the right image and initViews attached nothing.
    if (iv_right_image != null) {
      iv_right_image.setOnClickListener(v -> {if (mImageListener != null) {
        mImageListener.onClick(iv_right_image);
      }});
    }
  }
}
