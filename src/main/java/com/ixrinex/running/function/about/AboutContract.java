/*
 * Pairs the about page's view and presenter; the presenter pushes one version string to the view
 * through showTvVersion.
 */
package com.ixrinex.running.function.about;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * Contract between AboutFragment and AboutPresenter.
 */
public interface AboutContract {
    interface Presenter extends IPresenter {
    }

    interface View extends IView<Presenter> {

        void showTvVersion(String s);
    }
}
