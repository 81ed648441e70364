package com.soldanex.lwpbeans.locale;

import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.pe.util.PEUtil;

import java.util.Locale;

/**
 * The languages that the application is translated to.
 */
public class LocaleUtil {

	private static final String[] SUPPORTED_LANGUAGES = {"en", "fr", "de", "pt", "zh", "it", "es", "zh_TW", "ru"};

	public static String getSupportedLanguageFromLocale(Context context) {
		return getSupportedLanguageFromLocale(context.getDBSession(), context.getLocale());
	}

	/**
	 * @return the language of the locale (zh_TW for traditional Chinese) when the application is
	 *         translated to it, else the default language of the sites, else en
	 */
	public static String getSupportedLanguageFromLocale(TDBSession session, Locale locale) {
		if (locale != null) {
			String language = locale.getLanguage();
			if (language.equals("zh") && (locale.getCountry().equals("TW") || locale.getCountry().equals("HK")))
				language = "zh_TW";
			if (PEUtil.inArray(language, SUPPORTED_LANGUAGES))
				return language;
		}
		String language = PEUtil.getLanguage(session);
		return PEUtil.inArray(language, SUPPORTED_LANGUAGES) ? language : "en";
	}
}
