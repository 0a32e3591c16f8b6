/*
 * Tracks when a fragment inside a ViewPager becomes visible or hidden, and turns the
 * user-visible-hint callbacks into onFragmentFirstVisible and onFragmentVisibleChange. Hints that
 * arrive before the view exists are deferred to onViewCreated, so callbacks run only once a view
 * is present. isFirstEnter makes the first-visible hook fire once until onDestroy, and onPause and
 * onResume re-announce visibility when the host returns to the foreground.
 */
package com.ixrinex.running.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment extends Fragment {

    private static final String TAG = "LazyLoadFragment";
    private boolean isFirstEnter = true; // 是否第一次进入
    private boolean isFragmentVisible; // 当前Fragment是否可见
    private boolean isReuseView = true; // 是否重用View
    /**
     * First view seen by onViewCreated; later views do not replace it, so deferred callbacks fire
     * only on the first view creation.
     */
    private View rootView;
    /**
     * Set false in onPause and true only by setUserVisibleHint(true); onResume uses it to send a
     * visible event again after a pause.
     */
    private boolean isViewPageVisible = true;

    public LazyLoadFragment() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // 解决由ViewPager包含的Fragment 导致的UI重绘问题
        if (rootView == null) {
            rootView = view;
            // 如果setUserVisibleHint()在rootView创建前调用时，那么
            // 就等到rootView创建完后才回调onFragmentVisibleChange(true)
            // 保证onFragmentVisibleChange()的回调发生在rootView创建完成之后，以便支持ui操作
            if (getUserVisibleHint()) {
                if (isFirstEnter) {
                    onFragmentFirstVisible();
                    isFirstEnter = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With reuse on, which is the default, the saved first view is passed to super instead of
        // the new one.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored by super, and onViewCreated reads it back
        // through getUserVisibleHint.
        if (rootView == null) {
            return;
        }
        if (isFirstEnter && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstEnter = false;
        }
        if (isVisibleToUser) {
            isFragmentVisible = true;
            isViewPageVisible = true;
            onFragmentVisibleChange(true);
            return;
        }
        // Only a real change from visible to hidden reports false, so repeated false hints do not
        // fire twice.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * 设置是否使用 view 的复用，默认开启
     * view 的复用是指，ViewPager 在销毁和重建 Fragment 时会不断调用 onCreateView() -> onDestroyView()
     * 之间的生命函数，这样可能会出现重复创建 view 的情况，导致界面上显示多个相同的 Fragment
     * view 的复用其实就是指保存第一次创建的 view，后面再 onCreateView() 时直接返回第一次创建的 view
     *
     * @param isReuse 是否复用 view
     */
    protected void reuseView(boolean isReuse) {
        this.isReuseView = isReuse;
    }

    /**
     * (1) 若 setUserVisibleHint 比 onCreateView 先被回调，那么在rootView被创建后会被调用
     * (2) 若 setUserVisibleHint 比 onCreateView 后被回调，那么rootView已经被创建，立即被调用
     * (3) onFragmentVisibleChange的调用 总是发生在onCreateView之后
     *
     * @param isVisible true:可见,false:不可见
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * 当前Fragment是否可见
     * @return isFragmentVisible
     */
    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * 在fragment首次可见时回调，可用于加载首页数据，防止每次回到都重新刷新
     */
    protected void onFragmentFirstVisible() {

    }

    private void resetVariavle() {
        isFirstEnter = true;
        isReuseView = true;
        isFragmentVisible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isViewPageVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the page is visible, and the activity pauses and resumes. isFragmentVisible is
        // true and isViewPageVisible is false, so a visible event is sent again. The flag stays
        // false, so each later resume repeats this until a new visible hint arrives.
        if (isFragmentVisible && !isViewPageVisible) {
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rootView is not reset here; only the flags return to their defaults.
        resetVariavle();
    }

}
