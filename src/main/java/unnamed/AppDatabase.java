package unnamed;

import com.ixrinex.data.bean.Stock;
import com.ixrinex.running.data.DBHelper;

import io.objectbox.Box;

/**
 * The newer screens' name for DBHelper: the same boxes of the same store.
 */
public class AppDatabase extends DBHelper {

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null)
                    instance = new AppDatabase();
            }
        }
        return instance;
    }

    public void clearAll() {
        clearDayData();
    }

    public Box<Stock> stockDao() {
        return getStockBox();
    }
}
