/*
 * Renders HomeItem rows on a list, using a health layout for home type 0 and an OtherHolder for
 * every other home type. Unlike an adapter that takes the icon from the item, bindHealthHolder
 * chooses the icon here from the item's type. Type 5 also depends on the configured icon style,
 * and type 9 depends on the cycle mode and on today's cycle phase. Full binds fill icon, name,
 * date, value and unit, while any payload refreshes only value and unit.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.function.menstrualcycle.CalendarDay;
import com.ixrinex.running.function.menstrualcycle.CycleUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppConfig;
import unnamed.DateUtils;
import unnamed.ResourceUtils;

public class HomeAdapter1 extends BaseTurboAdapter<HomeItem, BaseViewHolder> {
    /**
     * Read in bindHealthHolder to choose the type 5 icon style.
     */
    public AppConfig config;

    public HomeAdapter1(Context context, List<HomeItem> list) {
        super(context, list);
        config = AppConfig.getInstance();
    }

    @Override
    public int getDefItemViewType(int position) {
        // The header count is subtracted because adapter positions include header rows; with two
        // headers, adapter position 5 reads item 3.
        return getItem(position - getHeaderViewsCount()).getHomeType();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the health layout, and any other value gets OtherHolder.
        return viewType == 0 ?
                new HealthHolder(inflateItemView(2131493050, parent)) :
                new OtherHolder(inflateItemView(2131493052, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, HomeItem item) {

    }

    @Override
    public void convertWithPayloads(BaseViewHolder holder, HomeItem item, List<Object> payloads) {
        if (holder instanceof HealthHolder) {
            if (payloads.isEmpty()) {
                bindHealthHolder(holder, item);
            } else {
                // Any payload, whatever its content, updates only value and unit; icon, name and
                // date keep what the last full bind set.
                String value = item.getValue();
                String unit = item.getUnit();

                ((HealthHolder) holder).tvValue.setText(value);
                ((HealthHolder) holder).tvUnit.setText(unit);
            }
        } else if (holder instanceof OtherHolder) {
            bindOtherHolder(holder, item);
        }
    }

    /**
     * The date shows only month and day through the "MM-dd" pattern, so the year is not displayed.
     */
    public final void bindHealthHolder(BaseViewHolder holder, HomeItem item) {
        String name = item.getName();
        long timeStamp = item.getTimestamp();
        String value = item.getValue();
        String unit = item.getUnit();
        int imgResId;
        // Types 0 to 9 each select a drawable here, and any other type falls to the default
        // drawable, so unknown types still get an icon.
        switch (item.getType()) {
            case 0:
                imgResId = 2131689575;
                break;
            case 1:
                imgResId = 2131689574;
                break;
            case 2:
                imgResId = 2131689553;
                break;
            case 3:
                imgResId = 2131689547;
                break;
            case 4:
                imgResId = 2131689546;
                break;
            case 5:
                // The icon style is read on every bind, so a style change shows once the row is
                // bound again.
                imgResId = config.isDefaultIconStyle() ? 2131689549 : 2131689550;
                break;
            case 6:
                imgResId = 2131689548;
                break;
            case 7:
                imgResId = 2131689572;
                break;
            case 8:
                imgResId = 2131689545;
                break;
            case 9:
                // Icon follows today's phase of the cycle when cycle mode 1 is active
                if (AppConfig.getInstance().getCycleMode() == 1) {
                    // The current date comes from Calendar.getInstance in the default time zone;
                    // Calendar.MONTH is zero-based, and that value is passed to
                    // CycleUtils.resolveCycleType as is.
                    Calendar calendar = Calendar.getInstance();
                    CalendarDay.CycleType cycleType = CycleUtils.resolveCycleType(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                    // Every cycle type other than MENSTRUAL_PERIOD and OVULATION_PERIOD shares one
                    // icon.
                    switch (cycleType) {
                        case MENSTRUAL_PERIOD:
                            imgResId = 2131689569;
                            break;
                        case OVULATION_PERIOD:
                            imgResId = 2131689570;
                            break;
                        default:
                            imgResId = 2131689573;
                    }
                } else {
                    // Any cycle mode other than 1 uses a fixed icon no matter the date.
                    imgResId = 2131689567;
                }
                break;
            default:
                imgResId = 2131230942;
        }

        ((HealthHolder) holder).imgIcon.setImageDrawable(ResourceUtils.getDrawable(imgResId));
        ((HealthHolder) holder).tvName.setText(name);
        ((HealthHolder) holder).tvDate.setText(DateUtils.format(new Date(timeStamp), "MM-dd"));
        ((HealthHolder) holder).tvValue.setText(value);
        ((HealthHolder) holder).tvUnit.setText(unit);
    }

    public final void bindOtherHolder(BaseViewHolder holder, HomeItem item) {

    }

    /**
     * Holder for type 0 rows; ButterKnife.bind fills its six fields, including the llBg layout.
     */
    public class HealthHolder extends BaseViewHolder {
        @BindView(2131296775)
        public ImageView imgIcon;
        @BindView(2131298541)
        public TextView tvName;
        @BindView(2131298540)
        public TextView tvDate;
        @BindView(2131298543)
        public TextView tvValue;
        @BindView(2131298542)
        public TextView tvUnit;
        @BindView(2131297636)
        public RelativeLayout llBg;

        public HealthHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class OtherHolder extends BaseViewHolder {

        public OtherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
