package unnamed;

/**
 * Stock price change in percent of the reference price (0 when there is no reference).
 */
public class PriceUtils {

    public static double calcChangeRate(double price, double basePrice) {
        return basePrice == 0 ? 0 : (price - basePrice) / basePrice * 100;
    }

    public static double calculateChangePercent(double price, double previousClose) {
        return calcChangeRate(price, previousClose);
    }
}
