package unnamed;

/** What ModuleFragment asks of its presenter (Home-card modules); it also serves the list rows. */
public interface IModulePresenter extends ModuleListener {
    void start();

    void refreshModules();
}
