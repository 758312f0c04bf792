/*
 * Searches the user's notes while they type. Each text change sends the trimmed query to
 * NoteHepler, which reports back through the NoteView callbacks, and onLoadSucc replaces the list
 * shown by MyNoteAdapter. Tapping an item opens NoteDetailActivity for that note. Its delete
 * button opens a shared confirmation dialog whose right button asks NoteHepler to delete the note,
 * and deleteSuccess then removes the row at the position captured at that tap. Load and delete
 * failures show a short toast. The adapter and the helper are injected in init(), which has to
 * happen before initViews uses the adapter.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.NoteDetailActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.MyNoteAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.NoteView;
import com.alnolio.pitaya.view.activity.mine.presenter.NoteHepler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoteSearchActivity extends BaseActivity implements NoteView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.input_et2)
    EditText mSearchEdit;
    @Inject
    MyNoteAdapter mMyNoteAdapter;//笔记本
    private List<NoteResponse.NoteBean> mDatas = new ArrayList<>();
    /**
     * Holds the last tapped note, used to build the detail screen's intent.
     */
    private NoteResponse.NoteBean mNoteBean;
    private int position;
    @Inject
    NoteHepler mNoteHepler;
    /**
     * Built once in initDialog and reused for every delete; its button listeners are replaced on
     * each delete tap.
     */
    CommonDialogView dialogView;
    AlertDialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_search);
        ButterKnife.bind(this);
        // initViews attaches the injected adapter to the list, so mMyNoteAdapter must already be
        // injected at this point.
        initViews();
        initClicks();
    }

    @Override
    protected void init() {
        setHuaWeiMode(false);
        initInjector();
        // Registers this activity as the view that receives search and delete results.
        mNoteHepler.setBaseView(this);
    }

    /**
     * 删除笔记弹窗
     */
    private void initDialog() {
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(ResUtils.getString(R.string.label_sure_delete_note))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_right));

        AlertDialog.Builder alertbBuilder = new AlertDialog.Builder(this);
        dialog = alertbBuilder.create();
        // Zero spacing on all four sides lets the custom view fill the dialog without extra
        // padding.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // Fixes the dialog width at 244 dp, converted to pixels by DisplayUtil.dip2px.
        p.width = DisplayUtil.dip2px(244.0F);
        dialog.getWindow().setAttributes(p); //设置生效
    }

    private void initClicks() {
        mSearchEdit.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including a cleared field, which sends an empty query;
                // leading and trailing spaces never change the query.
                mNoteHepler.searchNoteList(s.toString().trim());
            }
        });
        mMyNoteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The note is read from the adapter's current data at the tapped position, so it
                // matches the row shown.
                final NoteResponse.NoteBean noteBean = (NoteResponse.NoteBean) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_note_delete:
                        // The listeners are set again on each tap, so confirming deletes the note
                        // and position of the row just tapped, not an earlier one.
                        dialogView.setLeftClickListener(v -> dialog.dismiss());
                        dialogView.setRightClickListener(v -> {
                            dialog.dismiss();
                            // noteId tells the helper which note to delete, and position comes
                            // back through deleteSuccess so the matching row can be removed.
                            mNoteHepler.deleteNote(noteBean.noteId, position);
                        });
                        dialog.show();
                        break;
                    default:
                        break;
                }
            }
        });

        mMyNoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mNoteBean = (NoteResponse.NoteBean) baseQuickAdapter.getData().get(i);
                // goNoteDetailActivity builds the intent that opens the selected note.
                startActivity(NoteDetailActivity.goNoteDetailActivity(NoteSearchActivity.this, mNoteBean));
            }
        });
    }

    private void initViews() {
        initRecyclerview();
        initDialog();

    }

    private void initInjector() {
        DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        mNoteHepler.setBaseView(this);
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMyNoteAdapter);
        // The empty-note view shows whenever the adapter has no rows, such as a search with no
        // matches.
        mMyNoteAdapter.setEmptyView(View.inflate(this, R.layout.view_empty_note, null));
    }

    @OnClick(2131689736)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.del_logo)
    public void clear(View view) {
        // Clearing the field also fires afterTextChanged, which runs a search with an empty query.
        mSearchEdit.setText("");
    }

    @Override
    public void onLoadSucc(boolean isFirst, List<NoteResponse.NoteBean> noteList) {
        // setNewData replaces the rows instead of appending, so each search shows only its own
        // results.
        mMyNoteAdapter.setNewData(noteList);
    }

    @Override
    public void onLoadFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the row at the position captured when delete was tapped, and the list redraws
        // without it.
        mMyNoteAdapter.remove(position);
    }

    @Override
    public void deleteFail(String msg) {
        ToastUtils.showShortToast(msg);
    }
}
