/*
 * Fills course cards in the item_course_card_view layout with the course name, the date and up to
 * four teacher slots, each an avatar paired with a name label. The constructor builds the
 * avatar-to-name id table once, and convert walks it for every card. Each filled slot goes to
 * loadText and loadImage, which show the view and set its content, while unused slots are hidden.
 * Avatars load through one Glide RequestManager created from the constructor's context.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class NiuAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    private final RequestManager mPicasso;
    private Map<Integer, Integer> teachers;
    private Context mContext;

    @Inject
    public NiuAdapter(Context context) {
        super(R.layout.item_course_card_view);
        this.mContext = context;
        mPicasso = Glide.with(context);
        // Maps each avatar view id to its name view id. A LinkedHashMap iterates in insertion
        // order, so the first teacher lands in the first slot.
        teachers = new LinkedHashMap<>();
        teachers.put(R.id.iv_teacher_avatar_1, R.id.tv_teacher_name_1);
        teachers.put(R.id.iv_teacher_avatar_2, R.id.tv_teacher_name_2);
        teachers.put(R.id.iv_teacher_avatar_3, R.id.tv_teacher_name_3);
        teachers.put(R.id.iv_teacher_avatar_4, R.id.tv_teacher_name_4);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean course) {

        holder.setText(R.id.tv_course_name, course.courseName)
                .setText(R.id.tv_course_date, course.dateDuration);

        // Slots past the last teacher are hidden. With no teachers nothing is filled, and with more
        // than four only four are shown.
        int i = 0;
        final int size = course.teachers.size();
        for (Map.Entry<Integer, Integer> me : teachers.entrySet()) {
            View iv_teacher_avatar = holder.getView(me.getKey());
            View tv_teacher_name = holder.getView(me.getValue());
            // Once i reaches the teacher count it stays there, since the increment is skipped, so
            // every remaining slot takes this branch. For example, two teachers fill slots 1 and 2
            // and hide slots 3 and 4.
            if (i == size) {
                if (iv_teacher_avatar != null) {
                    iv_teacher_avatar.setVisibility(View.GONE);
                }
                if (tv_teacher_name != null) {
                    tv_teacher_name.setVisibility(View.GONE);
                }
                continue;
            }
            loadText(course.teachers.get(i).name, tv_teacher_name);
            loadImage(mPicasso, course.teachers.get(i).avatar, iv_teacher_avatar);
            i++;
        }
    }


    /**
     * The first argument is the text shown.
     */
    private void loadText(String text, View textView) {
        // Null and empty names both become "", so the label is still set and a reused row does not
        // keep the previous teacher's name.
        text = TextUtils.isEmpty(text) ? "" : text;
        // Visibility is set back to VISIBLE because an earlier bind of this reused row may have
        // hidden the slot.
        if (textView instanceof TextView) {
            textView.setVisibility(View.VISIBLE);
            ((TextView) textView).setText(text);
        }
    }

    private void loadImage(RequestManager requestManager, String url, View loadView) {
        if (loadView instanceof ImageView) {
            loadView.setVisibility(View.VISIBLE);
            // A missing URL loads the default avatar drawable directly. Otherwise the same
            // drawable serves as the placeholder while the URL loads.
            if (TextUtils.isEmpty(url)) {
                requestManager.load(R.drawable.icon_my_avatar).into((ImageView) loadView);
            } else {
                requestManager.load(url).apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar)).into((ImageView) loadView);
            }
        }
    }
}
