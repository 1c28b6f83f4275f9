package com.velvovan.ttslibrary.amount;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The price of a text: its length times the per-character rate, in yuan to the cent.
 */
public class PriceUtils {

    public static float calculation(int length, float cale) {
        return price(length, String.valueOf(cale)).floatValue();
    }

    public static String calculatePrice(int length, String cale) {
        return price(length, cale).toPlainString();
    }

    private static BigDecimal price(int length, String cale) {
        return new BigDecimal(cale).multiply(BigDecimal.valueOf(length)).setScale(2, RoundingMode.HALF_UP);
    }
}
