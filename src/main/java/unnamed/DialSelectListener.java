package unnamed;

/** A dial row was checked (DeviceDialAdapter): the row's position. */
public interface DialSelectListener {
    void onDialSelected(int index);
}
