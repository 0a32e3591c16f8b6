/*
 * Loads one day's blood-fat readings for the linked watch and passes them to BFDetailView. start,
 * previousDate and nextDate move currentDate, and each one reruns the same query. The database
 * read runs on an io thread, and the shared observer gets the list on the main thread. There,
 * showDayData or showEmptyDay rebuilds slotArray and pushes the date, chart, ranges, records and
 * selected reading to the view. selectTime reads slotArray, so it reflects the last day loaded.
 * start must run before the date steps, because they use currentDate.
 */
package unnamed;

import android.util.SparseArray;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodFat_;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Blood-fat detail of one day. Values are stored as mmol/L times 100. The latest reading of each
 * half-hour slot is charted, each value's maximum, minimum and mean shown, and the newest reading selected.
 */
public class BFDetailPresenterImpl implements BFDetailPresenter {

    private final BFDetailView mView;
    /**
     * The day on screen, as a BtPactUtil date string; null until start runs.
     */
    private String currentDate;
    /**
     * The latest reading per half-hour slot, keyed by timestamp / 30, the same index selectTime
     * receives.
     */
    private SparseArray<BloodFat> slotArray = new SparseArray<>();

    public BFDetailPresenterImpl(BFDetailView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        currentDate = BtPactUtil.getCurDateStr();
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void previousDate() {
        currentDate = Utils.getSubtractDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void nextDate() {
        // Stepping past today is refused with a toast, and currentDate and the screen stay
        // unchanged.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        currentDate = Utils.getAddDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void selectTime(int position) {
        BloodFat bloodFat = slotArray.get(position);
        // An empty slot shows its own start time: position 17 gives hour 17 / 2 = 8 and ":30",
        // since 17 is odd.
        String timeStr = Utils.formatTimeString(position / 2) + ":" + (position % 2 == 1 ? "30" : "00");
        if (bloodFat != null) {
            int timestamp = bloodFat.getTimestamp();
            // A filled slot shows the reading's own time instead; for example, 515 splits into 515
            // / 60 = 8 and 515 % 60 = 35.
            timeStr = Utils.formatTimeString(timestamp / 60) + ":" + Utils.formatTimeString(timestamp % 60);
        }
        // bloodFat may be null here, in which case the view gets null with the slot time.
        mView.showBloodFat(bloodFat, timeStr);
    }

    @Override
    public void onBloodFatChanged(BloodFat bloodFat) {
        // New readings belong to today, so a past day on screen stays as it is.
        if (BtPactUtil.getCurDateStr().equals(currentDate)) {
            getDayData(currentDate);
        }
    }

    private void setDateString(String dateStr) {
        Date date = BtPactUtil.str2Date(dateStr);
        mView.showDate(DateTools.getYear(date) + "/" + Utils.formatTimeString(DateTools.getMonth(date))
                + "/" + Utils.formatTimeString(DateTools.getDay(date)));
    }

    private void getDayData(String dateStr) {
        // The address is read on the calling thread before the query is built, and the query uses
        // that value.
        String bleAddress = AppConfig.getInstance().getBleAddress();
        // Filters by date and watch, newest first; showDayData relies on that order.
        Observable.create((ObservableOnSubscribe<List<BloodFat>>) emitter -> {
            emitter.onNext(AppDatabase.getInstance().getBloodFatQuery()
                    .equal(BloodFat_.date, dateStr)
                    .equal(BloodFat_.bleAddress, bleAddress)
                    .orderDesc(BloodFat_.timestamp)
                    .build().find());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private void showDayData(List<BloodFat> list) {
        // A fresh array, so slots from the previously shown day do not linger.
        slotArray = new SparseArray<>();
        // [value][max, min, sum] over TC, TG, HDL, LDL
        int[][] range = new int[4][];
        for (BloodFat bloodFat : list) {
            int[] values = {bloodFat.getCholesterol(), bloodFat.getTriglyceride(),
                    bloodFat.getHighDensityCholesterol(), bloodFat.getLowDensityCholesterol()};
            for (int i = 0; i < 4; i++) {
                if (range[i] == null) {
                    // The first reading seeds max and min with its own value and the sum with 0,
                    // and the lines below then add to these.
                    range[i] = new int[]{values[i], values[i], 0};
                }
                range[i][0] = Math.max(range[i][0], values[i]);
                range[i][1] = Math.min(range[i][1], values[i]);
                range[i][2] += values[i];
            }
            // The list is newest first, so the first reading met in a slot is that slot's latest.
            int position = bloodFat.getTimestamp() / 30;
            if (slotArray.get(position) == null) {
                slotArray.put(position, bloodFat);
            }
        }
        ArrayList<BloodFatTrendBean> trend = new ArrayList<>();
        int maxValue = 0;
        // SparseArray keeps its keys sorted ascending, so trend points run from early to late.
        for (int i = 0; i < slotArray.size(); i++) {
            BloodFat bloodFat = slotArray.valueAt(i);
            trend.add(new BloodFatTrendBean(slotArray.keyAt(i), mmol(bloodFat.getCholesterol()),
                    mmol(bloodFat.getTriglyceride()), mmol(bloodFat.getHighDensityCholesterol()),
                    mmol(bloodFat.getLowDensityCholesterol())));
        }
        for (int[] r : range) {
            // The chart ceiling is the highest maximum over the four values, rounded up, plus one:
            // a TC maximum of 523 gives ceil(5.23) + 1 = 7.
            maxValue = Math.max(maxValue, (int) Math.ceil(mmol(r[0])) + 1);
        }
        mView.showTrendChart(trend, maxValue);
        // The mean uses integer division on hundredths: a sum of 1050 over 4 readings gives 262,
        // shown as 2.62. onNext sends only non-empty lists here, so size is at least 1.
        mView.showTcRange(text(range[0][0]), text(range[0][1]), text(range[0][2] / list.size()));
        mView.showTgRange(text(range[1][0]), text(range[1][1]), text(range[1][2] / list.size()));
        mView.showHdlRange(text(range[2][0]), text(range[2][1]), text(range[2][2] / list.size()));
        mView.showLdlRange(text(range[3][0]), text(range[3][1]), text(range[3][2] / list.size()));
        mView.showRecords(list);
        // The first list entry is the newest, so its slot is the one selected.
        selectTime(list.get(0).getTimestamp() / 30);
    }

    private void showEmptyDay() {
        String noStr = UIUtils.getString(R.string.home_default_value);
        slotArray = new SparseArray<>();
        // An empty day gets a blank chart with a fixed ceiling of 10 and placeholder texts.
        mView.showTrendChart(new ArrayList<>(), 10);
        mView.showTcRange(noStr, noStr, noStr);
        mView.showTgRange(noStr, noStr, noStr);
        mView.showHdlRange(noStr, noStr, noStr);
        mView.showLdlRange(noStr, noStr, noStr);
        mView.showRecords(new ArrayList<>());
        mView.showBloodFat(null, "00:00");
    }

    private static double mmol(int value) {
        // Turns stored hundredths into mmol/L; for example, 523 becomes 5.23.
        return MathUtils.divide(value, 100.0, 2);
    }

    private static String text(int value) {
        return String.valueOf(mmol(value));
    }

    /**
     * One observer serves every load.
     */
    private final Observer<List<BloodFat>> observer = new Observer<List<BloodFat>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // A new subscription disposes the one before it, so after a quick second date step,
            // the earlier day's result is dropped if it has not yet arrived.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<BloodFat> list) {
            // An empty day goes to placeholders, because showDayData needs at least one reading.
            if (list.isEmpty()) {
                showEmptyDay();
            } else {
                showDayData(list);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };
}
