package unnamed;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.function.main.HomeModel;

import java.util.List;

/**
 * The Home tab's queries (HomeModel) under the name the newer Home presenter uses.
 */
public class HealthDataRepository extends HomeModel {

    public List<Sport> getSportList(String date) {
        return getSport(date);
    }
}
