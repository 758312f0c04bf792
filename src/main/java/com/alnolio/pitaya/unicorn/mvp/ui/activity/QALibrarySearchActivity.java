/*
 * Hosts one QAFragment in fl_container and drives it from the search box. Pressing the keyboard's
 * search action with non-blank text hides the keyboard and passes the trimmed keyword to the
 * fragment's setData. The fragment is created once in initData and kept in mResultFragment, so
 * every search reuses that instance. The cancel button closes the screen with no exit animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QAFragment;

/**
 * Searches the question library: the results page waits for the first search, then each search
 * reloads it with the new keyword.
 */
public class QALibrarySearchActivity extends MySupportActivity {

    @BindView(R.id.input_search)
    EditText mInputSearch;

    private QAFragment mResultFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qa_library_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mResultFragment = QAFragment.newInstance(true, null, "");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, mResultFragment)
                .commit();
        // For the search action this returns true even when the text is blank, so a blank search
        // does nothing at all. Other actions return false and keep the default handling.
        mInputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Because of trim, text made only of spaces counts as empty: "   " becomes "" and
                // is ignored.
                String keyword = mInputSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    KeyboardUtil.hideKeyboard(v);
                    mResultFragment.setData(keyword);
                }
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.fl_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.fl_cancel) {
            finish();
            // Passing 0 for both animations makes the screen disappear at once.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * This is left empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
