/*
 * On load, joins the app_version label with the version name read through ChannelUtils and hands
 * the single string to the view.
 */
package com.ixrinex.running.function.about;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

import unnamed.ChannelUtils;

/**
 * Shows the app's version name on the about page.
 */
public class AboutPresenter implements AboutContract.Presenter {

    private static final String TAG = "AboutPresenter";
    private AboutContract.View mView;

    public AboutPresenter(AboutContract.View mView) {
        this.mView = mView;
        // The presenter registers itself with the view while being built, so the view holds it
        // before any load call.
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        mView.showTvVersion(UIUtils.getString(R.string.app_version)
                + ChannelUtils.getVersionName(UIUtils.getContext()));
    }

    /**
     * Nothing is needed here, since the version text is set only at load.
     */
    @Override
    public void onVisibleChange() {

    }
}
