/*
 * Base for fragments that inflate one layout once, bind it with ButterKnife and keep it for the
 * fragment's whole life, so later onCreateView calls return the same view. Subclasses supply the
 * layout id, initViews to wire widgets and initData to load content. By default initData runs
 * right after initViews. When isLazyLoad returns true, initData waits until setUserVisibleHint
 * reports the fragment visible while it is resumed. Loading indicators go to the host activity
 * only when it is a UIActivity that has not been destroyed.
 */
package org.welvelio.android.kahunachair.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.activity.base.UIActivity;

public abstract class BaseFragment extends TFragment {

    protected View contentView;
    /**
     * Set once initData has run, by either path, so that initData never runs twice.
     */
    public boolean viewInitialized = false;

    Unbinder unbinder;

    public BaseFragment() {
        setContainerId(R.id.action_bar_content_layout);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only on the first call. Later calls skip inflation, binding and
        // initViews, and return the kept view.
        if (contentView == null) {
            int layoutId = getLayoutId();
            contentView = inflater.inflate(layoutId, container, false);
            unbinder = ButterKnife.bind(this, contentView);
            initViews(contentView);

            // Lazy fragments leave viewInitialized false here, so the first visible hint in
            // setUserVisibleHint runs initData.
            if (!isLazyLoad()) {
                initData(contentView);
                viewInitialized = true;
            }
        }
        return contentView;
    }

    protected boolean isLazyLoad() {
        return false;
    }

    protected void onVisible(View view) {

    }

    protected abstract void initData(View view);

    protected abstract void initViews(View view);

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Because the fragment must be resumed and visible, contentView already exists when this
        // runs. A hint that arrives earlier does nothing here.
        if (getUserVisibleHint() && isResumed() && isVisible() && !isDetached()) {
            if (!viewInitialized) {
                initData(contentView);
                viewInitialized = true;
            }
            // onVisible runs on every visible hint, always after the first initData.
            onVisible(contentView);
        }
    }

    protected Activity getHostActivity() {
        return getActivity();
    }

    public void hideLoading() {
        dismissDialog();
    }

    public void showLoading(String message) {
        if (getActivity() != null && getActivity() instanceof UIActivity && !((UIActivity) getActivity()).isDestroyed()) {
            ((UIActivity) getActivity()).showProgress(message);
        }
    }

    public void dismissDialog() {
        if (getActivity() != null && getActivity() instanceof UIActivity && !((UIActivity) getActivity()).isDestroyed()) {
            ((UIActivity) getActivity()).hideProgress();
        }
    }

    /**
     * Returns defValue when the fragment has no arguments or the key is absent.
     */
    public long getLongArgument(String key, long defValue) {
        long value = defValue;
        Bundle arguments = getArguments();
        if (arguments != null) {
            value = arguments.getLong(key, defValue);
        }
        return value;
    }

    /**
     * The view is kept and bound once for the fragment's life, so it is unbound when the fragment
     * is destroyed, not each time its view is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
