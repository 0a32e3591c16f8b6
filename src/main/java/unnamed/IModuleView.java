package unnamed;

import com.ixrinex.running.bean.ItemModule;

import java.util.List;

/** ModuleFragment as its presenter drives it. */
public interface IModuleView {
    void setPresenter(IModulePresenter presenter);

    void showModules(List<ItemModule> inList, List<ItemModule> notInList);
}
