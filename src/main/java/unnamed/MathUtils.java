package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

	/** Rounds to that many decimal places, halves away from zero. */
	public static double round(double value, int places) {
		return new BigDecimal(Double.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
	}

	/** A plain decimal number such as "5", "-2" or "4.25". */
	public static boolean isNumeric(String text) {
		return text.matches("-?\\d+(\\.\\d+)?");
	}
}
