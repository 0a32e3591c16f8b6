/*
 * Holds one quote's fields, each set separately, and exposes them under generic names: price, high
 * and low as the first, second and third amounts, the change percentage as the signed amount and
 * the full code as the detail.
 */
package unnamed;

/** One stock quote sent to the watch's stock page (BtCommandManager.sendRouteList, command 0x45). */
public class RouteItem {
    private String code = "";
    private String name = "";
    private double price;
    private double low;
    private double high;
    private double changePercent;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    /** The digits of the code (a market prefix such as "sh" is dropped). */
    public long getId() {
        // Every non-digit is stripped, so "sh600000" gives 600000, leading zeros vanish ("000001"
        // gives 1), and a code with no digits gives 0. A digit string above Long.MAX_VALUE makes
        // parseLong throw NumberFormatException.
        String digits = code.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return code;
    }

    public double getFirstAmount() {
        return price;
    }

    public double getSecondAmount() {
        return high;
    }

    public double getThirdAmount() {
        return low;
    }

    public double getSignedAmount() {
        return changePercent;
    }
}
