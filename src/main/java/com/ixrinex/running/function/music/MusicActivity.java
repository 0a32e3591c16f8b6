/*
 * Hosts the music screen. It adds a MusicFragment once and wraps it in a MusicPresenter. Both the
 * back key and the toolbar home button run the same checks in order. First, an open local-music
 * send list is closed. Next, leaving is refused with a "Transferring..." toast while the
 * presenter's transfer state is 1 or 2. Only after both checks does the screen exit. onDestroy
 * drops the fragment reference.
 */
package com.ixrinex.running.function.music;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;

public class MusicActivity extends BaseActivity {
    public final String TAG = MusicActivity.class.getSimpleName();

    public MusicFragment fragment;
    public MusicPresenter presenter;

    @BindView(2131298325)
    public Toolbar toolbar;
    @BindView(2131298328)
    public TextView toolbarTitle;
    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initView() {
        // Adds the fragment only if none is held, so the container never gets a duplicate.
        if(fragment == null){
            fragment = MusicFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, 2131296673);
        }
        presenter = new MusicPresenter(fragment);
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131689496);
        toolbarTitle.setText(R.string.install_music);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        // An open send list is closed instead of leaving, so the first back press returns to the
        // add button.
        if(fragment.isSending()) {
            fragment.hideSendList();
            return;
        }
        // Transfer states 1 and 2 block leaving; any other value, for example 0, falls through to
        // the normal back handling.
        if (presenter.getTransferState() == 1 || presenter.getTransferState() == 2){
            fragment.showToast("Transferring...");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same order as onBackPressed. Here break skips finish, but
                // super.onOptionsItemSelected still runs.
                if (fragment.isSending()){
                    fragment.hideSendList();
                    break;
                }
                if (presenter.getTransferState() == 1 || presenter.getTransferState() == 2){
                    fragment.showToast("Transferring...");
                    break;
                }
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; onBackPressed and the home handler use fragment without a
        // null check.
        fragment = null;
    }
}
