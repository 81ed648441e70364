package com.soldanex.project.components.util.format;

import com.soldanex.util.UString;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

public class TGDecimalFormat extends DecimalFormat {

	private NumberFormat dotFormat;
	
	public static DecimalFormat getTGInstance(Locale locale) {
		DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(locale);
		return new TGDecimalFormat(format.toPattern(), format.getDecimalFormatSymbols());
	}
	
	private TGDecimalFormat(String pattern, DecimalFormatSymbols symbols) {
		super(pattern, symbols);
		
		// When '.' is already the decimal or grouping separator, no fallback is built and
		// dotFormat stays null, so parse never retries.
		if( symbols.getDecimalSeparator() == '.' || symbols.getGroupingSeparator() == '.' ) return;
		
		DecimalFormatSymbols newSymbols = (DecimalFormatSymbols) symbols.clone();
		newSymbols.setDecimalSeparator('.');
		
		// Same pattern and grouping as the locale, but '.' is read as the decimal separator.
		dotFormat = new DecimalFormat( pattern , newSymbols );
	}

	@Override
	public Number parse(String text, ParsePosition pos) {
		
		int initIndex = pos.getIndex();
		Number res = super.parse(text, pos);

		// en français 123.456 n'est pas considéré comme un nombre correct. on conduit à 123 à cause du '.' 
		// pour palier à ce problème on se permet de rejouer le calcul s'il y a un point à la fin
		if( pos.getIndex() == text.length() || dotFormat == null ||	text.charAt(pos.getIndex()) != '.') return res;		
		if( pos.getErrorIndex() > 0 ) return res;
		// Retry only an integral first result; one with a fraction has already read a decimal
		// part.
		if(res != null && res.doubleValue() != res.longValue() ) return res;
		
		// Where the locale parse stopped. The dot parse wins only if it goes further: "123.45"
		// stops at 3, the dot parse reaches 6.
		int errorIndex = pos.getIndex();
		pos.setIndex(initIndex);
		pos.setErrorIndex(-1);
		Number dotRes = dotFormat.parse(text, pos);
		if( pos.getIndex() > errorIndex ) return dotRes;
		
		// le format avec '.' n'a pas été plus loin : on garde le premier résultat
		pos.setIndex(errorIndex);
		pos.setErrorIndex(-1);
		return res;
	}
	
	/**
	 * Parse a full String, if there is characters that can't be parsed, it throws a {@link ParseException}
	 * @param s String to parse
	 * @param format The NumberFormat to use
	 * @return Parsed number, or null if the string is empty
	 * @throws ParseException If the string isn't parsable
	 */
	public static Number parseFullString(String s, NumberFormat format) throws ParseException {
		
		// Empty input gives null, not an exception.
		if( UString.isEmpty(s) ) return null;
		
		ParsePosition pos = new ParsePosition(0);
		Number res = format.parse(s, pos);
		
		int endPosition = pos.getIndex();
		// Nothing was consumed, so there is no number at all.
		if( endPosition == 0 ) throw new ParseException("Unparseable number: \"" + s + "\"", pos.getErrorIndex());
		
		// Trailing characters reject the whole string, so "12abc" fails instead of giving 12.
		if( endPosition != s.length() ) throw new ParseException("Unparseable number (contains invalid characters at the end): \"" + s + "\"", endPosition);
		
		return res;
	}

}
