/*
 * Reads the phone's contacts on an I/O thread and hands the grouped list to onLoaded on the main
 * thread, which keeps earlier selections and re-runs any active filter. The view changes the
 * selection through shown, while the count checked against MAX_COUNT is always taken over the full
 * contacts list. importSelected checks the link and the selection, may ask for confirmation, then
 * startImport sends the first contact; the listener registered in the constructor sends each next
 * one as the watch acknowledges. release drops that listener and a load still in flight.
 */
package unnamed;

import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ContactsBean;
import com.ixrinex.running.bean.MyContacts;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the contacts screen: the phone's contacts grouped by initial (title rows between groups),
 * a name or number filter, the selection, and the import of the selected contacts to the watch, one 0x50
 * frame per contact, the next sent when the watch acknowledges the last.
 */
public class ContactsPresenterImpl implements ContactsPresenter {
    /** The most contacts the watch keeps. */
    public static final int MAX_COUNT = 100;
    /**
     * Only acknowledgements of this command type move the import forward.
     */
    private static final byte CMD_CONTACT = 0x50;

    private final ContactsView mView;
    /** The full list, title rows included. */
    private final ArrayList<ContactsBean> contacts = new ArrayList<>();
    /** The list on screen: the full list or the filter's matches. */
    private List<ContactsBean> shown = contacts;
    /** The last filter's text. */
    private String filter;
    /**
     * The contacts of the running import, in send order; imported counts how many of them the
     * watch has acknowledged.
     */
    private final List<DeviceContact> importing = new ArrayList<>();
    private int imported;
    /**
     * Set when any load finishes, whether it succeeded or failed; refreshContacts reloads only
     * after that.
     */
    private boolean loaded;
    /**
     * Holds the subscription of the latest load, which release disposes.
     */
    private Disposable disposable;

    public ContactsPresenterImpl(ContactsView view) {
        mView = view;
        view.setPresenter(this);
        CallbackDeviceCmd.getInstance().registerListener(commandListener);
    }

    @Override
    public void loadContacts() {
        // Reading and sorting run on Schedulers.io(); onLoaded and the error handler run on the
        // main thread, where the view is touched.
        disposable = Observable.fromCallable(() -> group(SystemUtils.getContacts(ResourceUtils.getContext())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, e -> {
                    // On failure the list stays as it was, but loaded is still set so that a later
                    // refresh tries again.
                    loaded = true;
                    mView.showBottomMenu();
                    mView.showAlert(e.toString());
                });
    }

    /** Sorted by initial ('#' last) and name, a title row before each initial's group. */
    private static ArrayList<ContactsBean> group(List<MyContacts> phoneContacts) {
        ArrayList<ContactsBean> items = new ArrayList<>();
        for (MyContacts c : phoneContacts) {
            items.add(new ContactsBean(c.getName(), c.getPhone(), initialOf(c.getName())));
        }
        // "#" sorts as "~", which comes after "A" to "Z", so a name starting with "Z" precedes one
        // starting with "1"; within one initial, names compare ignoring case.
        Collections.sort(items, (a, b) -> {
            int byInitial = sortKey(a.getNameInitial()).compareTo(sortKey(b.getNameInitial()));
            return byInitial != 0 ? byInitial : a.getName().compareToIgnoreCase(b.getName());
        });
        ArrayList<ContactsBean> list = new ArrayList<>();
        String last = null;
        for (ContactsBean item : items) {
            // The items are already sorted, so each initial gets one title row: Amy, Anna and Bob
            // become A, Amy, Anna, B, Bob.
            if (!item.getNameInitial().equals(last)) {
                last = item.getNameInitial();
                list.add(new ContactsBean(last));
            }
            list.add(item);
        }
        return list;
    }

    private static String initialOf(String name) {
        // Anything but an ASCII letter A to Z falls into "#", including a digit, a blank name or a
        // non-Latin letter.
        String first = name.trim().isEmpty() ? "#" : name.trim().substring(0, 1).toUpperCase(Locale.ROOT);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    private static String sortKey(String initial) {
        return "#".equals(initial) ? "~" : initial;
    }

    private void onLoaded(ArrayList<ContactsBean> list) {
        // A reload keeps what was selected (by name and number).
        for (ContactsBean item : list) {
            // Matching needs an equal name and number, so a contact whose number changed on the
            // phone comes back unselected.
            for (ContactsBean old : contacts) {
                if (old.isSelected() && old.getName().equals(item.getName()) && old.getPhone().equals(item.getPhone())) {
                    item.setSelected(true);
                }
            }
        }
        contacts.clear();
        contacts.addAll(list);
        loaded = true;
        // With no filter the fresh list is shown; otherwise the last filter runs again so that
        // shown holds the new items.
        if (shown == contacts) {
            mView.setContacts(contacts);
        } else {
            filterContacts(filter);
        }
        updateSelectAllText();
        mView.showBottomMenu();
    }

    @Override
    public void refreshContacts() {
        // The first load is loadContacts'; later resumes read the phone's contacts again.
        if (loaded) {
            loadContacts();
        }
    }

    @Override
    public void filterContacts(String name) {
        filter = name;
        // The key is lower-cased once and matched against the lower-cased name and the number as
        // stored, so "55" matches "+1 555". Title rows never match, so the filtered list has no
        // headers.
        String key = name.toLowerCase(Locale.ROOT);
        ArrayList<ContactsBean> matches = new ArrayList<>();
        for (ContactsBean item : contacts) {
            if (!item.isTitle() && (item.getName().toLowerCase(Locale.ROOT).contains(key) || item.getPhone().contains(key))) {
                matches.add(item);
            }
        }
        // The matches are the same objects as in contacts, so selecting in a filtered view selects
        // in the full list too.
        shown = matches;
        mView.showContacts(matches, matches.size());
        updateSelectAllText();
    }

    @Override
    public void resetFilter() {
        shown = contacts;
        mView.resetContacts(contacts);
        updateSelectAllText();
    }

    @Override
    public boolean isAllSelected() {
        // Title rows are skipped; an empty view, or one holding only titles, counts as not all
        // selected.
        boolean any = false;
        for (ContactsBean item : shown) {
            if (!item.isTitle()) {
                if (!item.isSelected()) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    @Override
    public void selectAll() {
        // The cap counts selections in the whole list: with 95 selected elsewhere, select-all on a
        // filter adds 5, then stops and shows the toast.
        int count = selected().size();
        boolean full = false;
        for (ContactsBean item : shown) {
            if (!item.isTitle() && !item.isSelected()) {
                if (count >= MAX_COUNT) {
                    full = true;
                    break;
                }
                item.setSelected(true);
                count++;
            }
        }
        mView.setContacts(shown);
        updateSelectAllText();
        if (full) {
            mView.showCountToast(MAX_COUNT);
        }
    }

    @Override
    public void deselectAll() {
        // Only the shown items are cleared; selections hidden by a filter stay.
        for (ContactsBean item : shown) {
            item.setSelected(false);
        }
        mView.setContacts(shown);
        updateSelectAllText();
    }

    @Override
    public void setItemChecked(int position, boolean isSelected) {
        // position indexes shown, so in a filtered view it is the position among the matches.
        ContactsBean item = shown.get(position);
        item.setSelected(isSelected);
        // The item is selected first and undone if that made 101; only then is the list redrawn,
        // which unticks the box.
        if (isSelected && selected().size() > MAX_COUNT) {
            item.setSelected(false);
            mView.setContacts(shown);
            mView.showCountToast(MAX_COUNT);
        }
        updateSelectAllText();
    }

    private void updateSelectAllText() {
        mView.setSelectAllText(isAllSelected() ? R.string.contacts_deselect_all : R.string.contacts_select_all);
    }

    private List<ContactsBean> selected() {
        List<ContactsBean> list = new ArrayList<>();
        for (ContactsBean item : contacts) {
            if (!item.isTitle() && item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public void importSelected() {
        // The checks run in order: the link, then the selection, then whether the watch already
        // holds contacts.
        if (!Utils.isConnectBle()) {
            mView.showAlert(ResourceUtils.getString(R.string.device_not_connected));
        } else if (selected().isEmpty()) {
            mView.showAlert(ResourceUtils.getString(R.string.contacts_none_selected));
        } else if (PreferencesHelper.getInstance().getContactsTotal() > 0) {
            // The watch's contacts are replaced by the import: asked first.
            mView.showConfirmDialog();
        } else {
            startImport();
        }
    }

    @Override
    public void onConfirmDelete() {
        startImport();
    }

    private void startImport() {
        // Each DeviceContact carries its position and the selected count, so three contacts become
        // indexes 0, 1 and 2, each with total 3.
        List<ContactsBean> list = selected();
        importing.clear();
        for (int i = 0; i < list.size(); i++) {
            DeviceContact contact = new DeviceContact();
            contact.setIndex(i);
            contact.setTotal(list.size());
            contact.setName(list.get(i).getName());
            contact.setPhoneNum(list.get(i).getPhone());
            importing.add(contact);
        }
        imported = 0;
        mView.showImportProgress(importing.size(), 0);
        // Only the first frame is sent here; onResponse sends the rest.
        BTCommandManager.getInstance().sendTextPayload(importing.get(0), false);
    }

    private final IDeviceCommandListener commandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte type, Object data) {
        }

        @Override
        public void onResponse(byte type) {
            // Acknowledgements of other commands, extra ones after the last contact, and ones that
            // arrive while the screen is closing are ignored.
            if (type != CMD_CONTACT || imported >= importing.size() || mView.isActivityFinishing()) {
                return;
            }
            // With three contacts, the first ack sets imported to 1 and sends contact 1, the
            // second sends contact 2, and the third reaches 3 and finishes.
            imported++;
            mView.showImportProgress(importing.size(), imported);
            if (imported < importing.size()) {
                BTCommandManager.getInstance().sendTextPayload(importing.get(imported), false);
            } else {
                // importSelected reads this stored total on the next import to decide whether to
                // ask before replacing.
                PreferencesHelper.getInstance().setContactsTotal(importing.size());
                mView.dismissImportProgress();
                mView.showAlert(ResourceUtils.getString(R.string.contacts_imported));
            }
        }
    };

    @Override
    public void release() {
        // Unregistering keeps acknowledgements from reaching a released view; disposing drops a
        // load still in flight.
        CallbackDeviceCmd.getInstance().unregisterListener(commandListener);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
