/*
 * Shows a searchable, checkable contact list and hands user actions to a ContactsPresenter, which
 * answers through the ContactsView methods to update the list, footer, select-all text, dialogs
 * and progress. The presenter arrives through setPresenter and must be set before loadData,
 * onResume or any click, since those call it without a null check. A loading dialog stays up until
 * showBottomMenu reveals the bottom menu. Filtering swaps the list and attaches a header
 * decoration and a result-count footer, and resetting the filter removes both.
 */
package com.ixrinex.running.function.contacts;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.recycler.ItemDecoration;
import com.ixrinex.running.adapter.ContactsAdapter;
import com.ixrinex.running.adapter.ContactsHeaderDecoration;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ContactsBean;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.DialogProgress;
import com.yd.saas.ks.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactsPresenter;
import unnamed.ContactsView;
import unnamed.KeyboardUtil;
import unnamed.LoadingDialogHelper;
import unnamed.MathUtils;
import unnamed.ResourceUtils;

public class ContactsFragment extends BaseFragment implements ContactsView {
    public static final String TAG = ContactsFragment.class.getSimpleName();

    @BindView(2131297628)
    public LinearLayout llBottomMenu;
    @BindView(2131298056)
    public RecyclerView rvContacts;
    @BindView(2131296606)
    public EditText edFind;
    @BindView(2131298417)
    public TextView tvAllSelect;
    public String argParam;

    public ContactsAdapter adapter;
    public ContactsHeaderDecoration headerDecoration;
    public View footerView;

    public ContactsPresenter presenter;
    public DialogProgress progressDialog = null;               //进度条窗口
    public LoadingDialogHelper loadingHelper = null;

    public ContactsFragment() {
    }

    /**
     * Stores param1 in the arguments bundle so that initData can read it back into argParam,
     * including after the fragment is recreated.
     */
    public static ContactsFragment newInstance(String param1) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492966;
    }

    @Override
    public void loadData() {
        presenter.loadContacts();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            argParam = getArguments().getString("param1");
        }
    }

    @Override
    public void initView(View rootView) {
        // The loading dialog opened here is dismissed only in showBottomMenu.
        loadingHelper = new LoadingDialogHelper();
        loadingHelper.show(activity, ResourceUtils.getString(R.string.loading));
        // The search field starts unfocusable so it neither takes focus nor raises the keyboard on
        // entry; tapping it in onViewClick turns focus on, and hideKeyboard turns it off again.
        edFind.setFocusable(false);
        edFind.setFocusableInTouchMode(false);

        edFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text decides the path: "  Al " filters by "Al", while an empty or
                // all-space field resets the filter.
                String filterName = s.toString().trim();
                if (!TextUtils.isEmpty(filterName)) {
                    presenter.filterContacts(filterName);
                } else {
                    presenter.resetFilter();
                }
            }
        });

        //设置布局管理器
        rvContacts.setLayoutManager(new LinearLayoutManager(activity));
        //设置适配器
        adapter = new ContactsAdapter(activity, new ArrayList<>());
        rvContacts.setAdapter(adapter);
        //设置分隔线
        rvContacts.addItemDecoration(new ItemDecoration(DividerItemDecoration.VERTICAL, 25, ResourceUtils.getColor(2131099719), 1));
        // The header decoration is created here but attached only by showContacts and detached
        // only by resetContacts.
        headerDecoration = new ContactsHeaderDecoration(activity);

        adapter.setItemCheckedListener(selectListener);
        // The footer is inflated once and reused as the result-count footer for each filter
        // result.
        footerView = ResourceUtils.inflate(2131493035);
    }

    public void hideKeyboard() {
        // Reverses the focus change made when the search field is tapped, so the next tap must go
        // through onViewClick again before typing works.
        KeyboardUtil.hideKeyboard(edFind);
        edFind.setFocusable(false);
        edFind.setFocusableInTouchMode(false);
    }

    @OnClick({2131297630, 2131297629, 2131296606})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Tapping the search field enables focus, focuses the field and opens the keyboard.
            case 2131296606:
                edFind.setFocusable(true);
                edFind.setFocusableInTouchMode(true);
                edFind.requestFocus();
                KeyboardUtil.showKeyboard(edFind);
                break;
            case 2131297630:
                // Acts as a toggle: when everything is already selected it deselects all, and
                // otherwise it selects all.
                if (presenter.isAllSelected()) {
                    presenter.deselectAll();
                } else {
                    presenter.selectAll();
                }
                break;
            case 2131297629:
                presenter.importSelected();
                break;
        }
    }

    @Override
    public void setContacts(List<ContactsBean> contacts) {
        adapter.setNewData(contacts);
    }

    @Override
    public void resetContacts(ArrayList<ContactsBean> list) {
        adapter.setNewData(list);
        // Going back to the unfiltered list takes off the header decoration and the count footer
        // that showContacts added.
        rvContacts.removeItemDecoration(headerDecoration);
        adapter.removeFooterView(footerView);
    }

    @Override
    public void showContacts(ArrayList<ContactsBean> contactList, int filterSize) {
        adapter.setNewData(contactList);
        headerDecoration.setContacts(contactList);
        // Removing before adding keeps a single copy of the decoration attached across repeated
        // filter results, now holding the contacts just passed to it.
        rvContacts.removeItemDecoration(headerDecoration);
        rvContacts.addItemDecoration(headerDecoration);
        TextView tvInfo = footerView.findViewById(2131298413);
        // The footer gets full width and wrap-content height each time, before the filter count is
        // written into it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(params);
        tvInfo.setText(String.format(ResourceUtils.getString(2131886317), filterSize));
        adapter.addFooterView(footerView);
    }

    @Override
    public void showCountToast(int maxCount) {
        String text = String.format(ResourceUtils.getString(2131886322), maxCount);
        Toast toast = Toast.makeText(ResourceUtils.getContext(), text, Toast.LENGTH_SHORT);
        // The toast is pinned to the bottom and lifted by 120 dp converted to pixels.
        toast.setGravity(Gravity.BOTTOM, 0, ResourceUtils.dp2px(120.0f));
        toast.show();
    }

    @Override
    public void setSelectAllText(int text) {
        tvAllSelect.setText(text);
    }

    @Override
    public void showBottomMenu() {
        llBottomMenu.setVisibility(View.VISIBLE);
        // The check stops a later call, made after the loading dialog is gone, from doing anything
        // beyond showing the menu.
        if (loadingHelper.isShowing()) {
            loadingHelper.dismiss();
        }
    }

    @Override
    public void showImportProgress(int max, int progress) {
        // A new dialog is built only when none is showing, so max is set once per dialog and later
        // calls only move the bar.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new DialogProgress(activity);
            progressDialog.setCancelableFlag(false);
            progressDialog.setDialogTitle(ResourceUtils.getString(2131886319));
            progressDialog.setOnCancelListener(this::onProgressCancel);
            progressDialog.show();
            progressDialog.setProgressMax(max);
        }
        // The percentage is progress divided by max, times 100, rounded to zero decimals; for
        // example, progress 3 of max 8 gives 37.5 before rounding.
        String valueStr = MathUtils.round(MathUtils.divide(progress, max) * 100.0, 0) + "%";
        progressDialog.updateProgress(progress, valueStr);
    }

    @Override
    public void dismissImportProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showAlert(String content) {
        AlertDialogText alertDialog = new AlertDialogText(activity);
        alertDialog.setDialogTitle("");
        alertDialog.setMessage(content);
        alertDialog.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), "", (confirm) -> onAlertConfirmed(confirm));
        alertDialog.show();
    }

    @Override
    public void showConfirmDialog() {
        AlertDialogText alertDialog = new AlertDialogText(activity);
        alertDialog.setDialogTitle(ResourceUtils.getString(2131886327));
        alertDialog.setMessage(ResourceUtils.getString(2131886326));
        alertDialog.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), ResourceUtils.getString(com.jieli.component.R.string.cancel), (confirm) -> onConfirmDialog(confirm));
        alertDialog.show();
    }

    public static void onAlertConfirmed(boolean confirm) {

    }

    private void onConfirmDialog(boolean confirm) {
        // Only a confirm answer reaches presenter.onConfirmDelete; a cancel changes nothing.
        if (confirm) {
            presenter.onConfirmDelete();
        }
    }

    @Override
    public void setPresenter(ContactsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActivityFinishing() {
        return activity.isFinishing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter to refresh each time the fragment returns to the foreground, not just
        // on the first load.
        presenter.refreshContacts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the other presenter calls, this one is null-checked, so destroying the fragment
        // before a presenter is set does not fail.
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Checkbox changes in the adapter pass their position and new state straight to the presenter.
     */
    public ContactsAdapter.OnItemCheckedListener selectListener = (position, isSelected) -> setItemChecked(position, isSelected);

    private void setItemChecked(int position, boolean isSelected) {
        presenter.setItemChecked(position, isSelected);
    }

    private void onProgressCancel(DialogInterface dialogInterface) {
        // Dropping the reference makes the next showImportProgress call build a fresh dialog.
        progressDialog = null;
    }
}
