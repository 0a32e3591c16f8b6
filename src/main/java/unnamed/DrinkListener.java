package unnamed;

import com.ixrinex.data.bean.Remind;

/** DrinkAdapter's rows report here: a reminder switched on or off, a reminder's time tapped. */
public interface DrinkListener {
    void onRemindChanged(int position, Remind remind);

    void onTimeClick(int position);
}
