/*
 * Base screen that hosts one fragment, chosen by the subclass, in the container of a shared
 * layout. onCreate sets the layout, then adds the fragment only when the container is empty.
 */
package com.alnolio.pitaya.clerk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

public abstract class BaseFragmentActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_base);
        addFragment();
    }

    private void addFragment(){
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment, so adding
        // another would stack a duplicate.
        BaseLazyFragment fragment = (BaseLazyFragment) fm.findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction()
                    .add(R.id.fragment_container,fragment)
                    .commit();
        }
    }

    /**
     * Called at most once per fresh start; the result must be a BaseLazyFragment because of the
     * cast above.
     */
    protected abstract BaseLazyFragment createFragment();
}
