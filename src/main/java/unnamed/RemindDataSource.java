/*
 * Adds reload, save by id, a count and per-position timestamp lookup to RemindBase.
 */
package unnamed;

import com.ixrinex.data.bean.Remind;

public interface RemindDataSource extends RemindBase {

  void reload();

  void saveRemind(int id, Remind remind);

  int getRemindCount();

  long getRemindTimestamp(int position);
}
