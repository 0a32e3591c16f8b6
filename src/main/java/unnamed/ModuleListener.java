package unnamed;

/** ModuleAdapter's rows report here: a Home card added or taken off. */
public interface ModuleListener {
    void setModuleAdded(int type, boolean added);
}
