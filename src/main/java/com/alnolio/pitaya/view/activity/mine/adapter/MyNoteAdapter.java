/*
 * Binds note records to item_note rows and fills lesson name, title, content, and creation day and
 * time straight from the bean's fields.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class MyNoteAdapter extends BaseQuickAdapter<NoteResponse.NoteBean,BaseViewHolder> {

    @Inject
    public MyNoteAdapter(Context mContext) {
        super(R.layout.item_note);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteResponse.NoteBean item) {

        // The delete view is registered as a child click, so its tap reaches the owner's child
        // click listener rather than the item click.
        helper.setText(R.id.tv_course_title,item.lessonName)
        .setText(R.id.tv_note_title,item.title)
        .setText(R.id.tv_note_content,item.content)
        .setText(R.id.tv_note_date,item.onCreateDay)
        .setText(R.id.tv_note_time,item.onCreateWhen)
        .addOnClickListener(R.id.tv_note_delete);

    }
}
