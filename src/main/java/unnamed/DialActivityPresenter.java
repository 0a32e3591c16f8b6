/*
 * Keeps a watch-dial list screen in step with stored settings and with the connected device.
 * loadData registers a device listener and draws the rows from preferences at once. refresh starts
 * a reply chain: reply 25 asks for custom theme data, reply 26 redraws the list and, if a
 * function-config bit is set, asks for push dial info, and reply 28 adds a footer. Listener
 * replies reach the view through a main-looper handler. loadData must run before refresh, and
 * destroy undoes its registration.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemDial;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;

public class DialActivityPresenter implements DialPresenter {
    private static final String TAG = DialActivityPresenter.class.getSimpleName();
    /**
     * Message codes the listener posts so the handler can redraw the list or add the footer.
     */
    private final int WHAT_DIAL_LIST_SET = 0;
    private final int WHAT_MORE_DIAL_SET = 1;
    private DialView mView;
    private final PreferencesHelper preferencesHelper;
    private BTCommandManager commandManager;
    private int dialCount;
    private int dialIndex;
    /**
     * Bit mask: bit i set means row i can be edited.
     */
    private int supportEdit;
    /**
     * Runs view updates on the main looper, whichever thread delivers the device reply.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_DIAL_LIST_SET:
                    getDialData();
                    break;
                case WHAT_MORE_DIAL_SET:
                    setMoreDialView();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public DialActivityPresenter(DialView view) {
        mView = view;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void loadData() {
        // commandManager is set only here, so calling refresh before loadData would dereference
        // null.
        commandManager = BTCommandManager.getInstance();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        getDialData();
    }

    /**
     * Rebuilds from preferences each time, both on load and after reply 26.
     */
    private void getDialData() {
        dialCount = preferencesHelper.getDialCount();
        dialIndex = preferencesHelper.getDialIndex();
        supportEdit = preferencesHelper.getDialSupportEdit();
        setDialList();
    }

    @Override
    public void refresh() {
        // Only starts the chain; the list is redrawn when reply 26 arrives.
        commandManager.command_a2d_getThemeData();
    }

    private IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte command, Object data) {
            // 25: theme data received, 26: custom theme data received, 28: push dial info received
            if (command == 25) {
                commandManager.command_a2d_getCustomThemeData();
            } else if (command == 26) {
                handler.sendEmptyMessage(WHAT_DIAL_LIST_SET);
                // 0x40000: function config bit for more dials
                if ((preferencesHelper.getFunctionConfig() & 0x40000) != 0) {
                    commandManager.command_a2d_getPushDialInfo();
                }
            } else if (command == 28) {
                handler.sendEmptyMessage(WHAT_MORE_DIAL_SET);
            }
        }

        @Override
        public void onResponse(byte command) {

        }
    };

    private void setDialList() {
        ArrayList<ItemDial> dialList = new ArrayList<>();
        for (int i = 0; i < dialCount; i++) {
            // Rows are numbered from 1, so i = 0 gets the theme string followed by 1.
            String dialName = UIUtils.getString(R.string.dial_theme) + (i + 1);
            // Example: supportEdit 5 (binary 101) makes rows 0 and 2 editable. Java masks int
            // shift counts to 5 bits, so i = 32 tests bit 0 again.
            boolean isSupportEdit = ((1 << i) & supportEdit) != 0;
            ItemDial itemDial = new ItemDial();
            // At most one row is selected; none if dialIndex is outside 0..dialCount-1.
            itemDial.setSelected(i == dialIndex);
            itemDial.setDialName(dialName);
            itemDial.setSupportEdit(isSupportEdit);
            dialList.add(itemDial);
        }
        mView.showDialList(dialList);
    }

    private void setMoreDialView() {
        boolean isSupportMoreDial = (preferencesHelper.getFunctionConfig() & 0x40000) != 0;
        if (isSupportMoreDial) {
            mView.addFootView();
        }
    }

    @Override
    public void onDialSelected(int index) {
        // Uses the old index, so it must run before dialIndex is overwritten below.
        mView.deselectItem(dialIndex);
        // Saved even when offline, so the choice still holds on the next load.
        preferencesHelper.setDialIndex(index);
        if (Utils.isConnectBle()){
            Theme theme = new Theme();
            theme.setCount(dialCount);
            theme.setDialIndex(index);
            BTCommandManager.getInstance().command_a2d_setThemeData(theme);
        }
        dialIndex = index;
    }

    @Override
    public void destroy() {
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }
}
