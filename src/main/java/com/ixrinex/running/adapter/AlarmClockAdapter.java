/*
 * Shows the alarm list in one row type. Each Remind's start time, a type label and its repeat days
 * are written into text, and the row's toggle shows whether the alarm is enabled. A tap on the
 * toggle goes to the presenter with the row position, but only while a BLE device is connected;
 * otherwise the toggle goes back to its old state and the user is told no device is connected.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.mndialoglibrary.MToast;
import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.alarm.AlarmContract;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.List;

public class AlarmClockAdapter extends BaseTurboAdapter<Remind, BaseViewHolder> {
    private static final String TAG = "AlarmClockAdapter";

    private AlarmContract.Presenter mPresenter;
    private PreferencesHelper preferencesHelper;

    public AlarmClockAdapter(Context ctx, List<Remind> data, AlarmContract.Presenter presenter) {
        super(ctx, data);
        mPresenter = presenter;
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DevicesHolder(inflateItemView(R.layout.item_alarm_clock, parent));
    }

    @Override
    protected int getDefItemViewType(int position) {
        // All rows share one layout, so a single constant view type is enough.
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, Remind data) {
        if (helper instanceof DevicesHolder) {

            int hour = data.getStartHour();
            int minute = data.getStartMinute();
            int type = data.getAlarmType();
            String timeStr = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute);
            int repeat = data.getRepeat();
            StringBuilder builder = new StringBuilder();

            // Bit 25 of the function config decides the label. When it is set, types 0 and 2 get
            // their own names and type 1 gets none, so that text starts with a bare comma. When it
            // is clear, every alarm reads as an alarm clock.
            if ((preferencesHelper.getFunctionConfig() & (0x1 << 25)) != 0) {
                switch (type) {
                    case 0:
                        builder.append(UIUtils.getString(R.string.alarm_type_general));
                        break;
                    case 1:
                        //闹钟
                        break;
                    case 2:
                        builder.append(UIUtils.getString(R.string.alarm_type_medicine));
                        break;
                    default:
                        break;
                }
            }else{
                builder.append(UIUtils.getString(R.string.alarm_type_alarm_clock));
            }
            builder.append(",");
            String repeatStr;
            // Bits 0 to 6 stand for Monday to Sunday, so 0x7F means every day and 0 means a
            // one-off alarm.
            if(repeat == 0x7F){
                builder.append(UIUtils.getString(R.string.alarm_repeat_every));
                repeatStr = builder.toString();
            }else if(repeat ==0){
                builder.append(UIUtils.getString(R.string.alarm_repeat_one));
                repeatStr = builder.toString();
            }else{
                // Each set day bit adds its name and a comma. For 0x05 the text becomes label,
                // Mon, Wed with a trailing comma, which is cut off below.
                if ((repeat & 0x01) != 0) {
                    builder.append(UIUtils.getString(R.string.alarm_repeat_mon));
                    builder.append(",");
                }
                if ((repeat & 0x02) != 0) {
                    builder.append(UIUtils.getString(R.string.alarm_repeat_tue));
                    builder.append(",");

                }
                if ((repeat & 0x04) != 0) {
                    builder.append(UIUtils.getString(R.string.alarm_repeat_wed));
                    builder.append(",");

                }
                if ((repeat & 0x08) != 0) {
                    builder.append(UIUtils.getString(R.string.alarm_repeat_thu));
                    builder.append(",");

                }
                if ((repeat & 0x10) != 0) {
                    builder.append(UIUtils.getString(R.string.alarm_repeat_fri));
                    builder.append(",");

                }
                if ((repeat & 0x20) != 0) {
                    builder.append(UIUtils.getString(R.string.alarm_repeat_sat));
                    builder.append(",");

                }
                if ((repeat & 0x40) != 0) {
                    builder.append(UIUtils.getString(R.string.alarm_repeat_sun));
                    builder.append(",");

                }
                // Drops the last character, the trailing comma. At least one day bit is set here,
                // because 0 and 0x7F were handled above.
                repeatStr = builder.substring(0,builder.length()-1);
            }

            boolean enable = data.isEnable();
            DevicesHolder itemHolder = (DevicesHolder) helper;
            itemHolder.tvTime.setText(timeStr);

            itemHolder.tvRepeat.setText(repeatStr);
            // The previous binding's listener goes first, so showing this row's state reports no tap.
            itemHolder.tbEnable.setOnCheckedChangeListener(null);
            itemHolder.tbEnable.setChecked(enable);

            itemHolder.tbEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(Utils.isConnectBle()){
                    // The position is read when the toggle is tapped, not when the row is bound,
                    // so it stays right after rows move.
                    int adapterPosition = helper.getAdapterPosition();
                    data.setEnable(isChecked);
                    mPresenter.setAlarmClockEnable(adapterPosition,data);
                }else {
                    String noDevice = UIUtils.getString(R.string.device_not_connect);
                    MToast.makeTextShort(mContext, noDevice);
                    // With no device connected the model is left unchanged, and the toggle is set
                    // back to its stored state.
                    buttonView.setChecked(data.isEnable());
                }
            });

        }
    }

    /**
     * Holds the row's time text, repeat text and enable toggle, bound by ButterKnife when the
     * holder is created.
     */
    class DevicesHolder extends BaseViewHolder {
        @BindView(R.id.tv_alarm_item_time)
        TextView tvTime;

        @BindView(R.id.tv_alarm_item_repeat)
        TextView tvRepeat;

        @BindView(R.id.tb_alarm_item_enable)
        ToggleButton tbEnable;


        DevicesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
