/*
 * Holds the cycle settings as raw values set one by one and writes them in a fixed order with
 * toBytes. No setter checks its value, so each goes out exactly as given. The setters can be
 * called in any order, and a field never set is sent as 0.
 */
package unnamed;

/** Menstrual-cycle settings sent to the watch (BtCommandManager.sendScheduleData, command 0xD7). */
public class CycleSettingsData {
    private byte periodEnabled;
    private byte symptomEnabled;
    private byte cycleLength;
    private byte periodLength;
    /**
     * The only two-byte field; toBytes splits it into its low byte, then its high byte.
     */
    private short lastPeriodYear;
    private byte lastPeriodMonth;
    private byte lastPeriodDay;
    private byte lutealDays;
    private byte ovulationDays;
    private byte reminderHour;
    private byte reminderMinute;

    public void setPeriodEnabled(byte value) {
        periodEnabled = value;
    }

    public void setSymptomEnabled(byte value) {
        symptomEnabled = value;
    }

    public void setCycleLength(byte value) {
        cycleLength = value;
    }

    public void setPeriodLength(byte value) {
        periodLength = value;
    }

    public void setLastPeriodYear(short value) {
        lastPeriodYear = value;
    }

    public void setLastPeriodMonth(byte value) {
        lastPeriodMonth = value;
    }

    public void setLastPeriodDay(byte value) {
        lastPeriodDay = value;
    }

    public void setLutealDays(byte value) {
        lutealDays = value;
    }

    public void setOvulationDays(byte value) {
        ovulationDays = value;
    }

    public void setReminderHour(byte value) {
        reminderHour = value;
    }

    public void setReminderMinute(byte value) {
        reminderMinute = value;
    }

    /** The 12 payload bytes in wire order; the year is little-endian. */
    public byte[] toBytes() {
        // A year value of 0x07E8 goes out as 0xE8 then 0x07; the array has 12 bytes whatever the
        // values.
        return new byte[]{periodEnabled, symptomEnabled, cycleLength, periodLength, (byte) (lastPeriodYear & 0xFF),
                (byte) (lastPeriodYear >> 8 & 0xFF), lastPeriodMonth, lastPeriodDay, lutealDays, ovulationDays,
                reminderHour, reminderMinute};
    }

    @Override
    public String toString() {
        // Bytes print as signed numbers, so a value over 127 shows as negative, e.g. 200 prints as
        // -56.
        return "CycleSettingsData{period=" + periodEnabled + ", symptom=" + symptomEnabled + ", cycle=" + cycleLength
                + ", periodLength=" + periodLength + ", last=" + lastPeriodYear + "-" + lastPeriodMonth + "-"
                + lastPeriodDay + ", luteal=" + lutealDays + ", ovulation=" + ovulationDays + ", remind="
                + reminderHour + ":" + reminderMinute + "}";
    }
}
