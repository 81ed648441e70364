/*
 * Builds a locale number format for costs with exactly the currency's fraction digits, defaulting
 * to two when no financial settings are given.
 */
package com.soldanex.project.components.util.format;

import com.soldanex.project.financial.FinancialSettings;

import java.text.DecimalFormat;
import java.util.Locale;

public class FormatUtil {

	public static DecimalFormat getCostFormat(Locale locale, FinancialSettings financialSettings) {
		DecimalFormat f = TGDecimalFormat.getTGInstance(locale);
		int fractionDigit = (financialSettings == null ? 2 : financialSettings.getCurrencyFractionDigit());
		// Equal minimum and maximum both pad and round, so with two digits 1.5 prints as 1.50.
		f.setMinimumFractionDigits(fractionDigit);
		f.setMaximumFractionDigits(fractionDigit);
		return f;
	}

}
