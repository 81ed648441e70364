package com.soldanex.pe.util;

/**
 * A class for managing string validation (checking for forbidden chars and
 * returning JS validation code)
 * 
 */
public class StringValidationUtil {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Shares value 0 with DEFAULT_TYPE, so project names are checked against the basic set. The
     * two cannot appear as separate case labels in one switch.
     */
    public static final int PRJ_NAME_TYPE = 0;

    public static final int ISSUE_TYPE_LIST_FIELD_TYPE = 1;

    public static final int ISSUE_TYPE_FIELD = 2;

    private static final char[] basicForbiddenChars = new char[] { '|', '~', '^' };
    private static final char[] issueTypeListFieldForbiddenChars =
                            new char[] { '|', ',' };

    /**
     * Returns js code that can be added to a function used to validate form
     * data (checking form field text strings for forbidden chars)
     */
    public static String getJSStringValidation( String stringDeclaration,
                                                String warningText,
                                                int fieldType ) {
        return getJSStringValidation( stringDeclaration, warningText, fieldType,
                                      true );
    }

    /**
     * Returns js code that can be added to a function used to validate form
     * data (checking form field text strings for forbidden chars)
     */
    public static String getJSStringValidation( String stringDeclaration,
                                                String warningText,
                                                int fieldType,
                                                boolean showForbiddenChars ) {
        StringBuilder jsStringValidation = new StringBuilder();

        // stringDeclaration is inserted as raw JS and must be a valid expression. warningText
        // lands inside double quotes, so it must not hold an unescaped double quote.
        jsStringValidation.append( "if (isStringContainsAnyChar(" ).append( stringDeclaration );

        jsStringValidation.append( ", [" );
        char[] forbiddenChars = getForbiddenCharsForType( fieldType );
        for ( int i = 0; i < forbiddenChars.length; i++ ) {
            if ( i > 0 ) {
                jsStringValidation.append( ',' );
            }
            // Each char is wrapped in single quotes. For the default type this builds: if
            // (isStringContainsAnyChar(s, ['|','~','^'])){alert("msg | ~ ^");return false;}
            jsStringValidation.append( "'" ).append( forbiddenChars[i] ).append( "'" );
        }
        jsStringValidation.append( "])){" );

        jsStringValidation.append( "alert(\"" ).append( warningText );
        if ( showForbiddenChars ) {
            for ( int i = 0; i < forbiddenChars.length; i++ ) {
                jsStringValidation.append( " " ).append( forbiddenChars[i] );
            }
        }
        jsStringValidation.append( "\");" );
        // A bare return, so the generated code must be placed inside a JS function body.
        jsStringValidation.append( "return false;" );
        jsStringValidation.append( "}" );

        return jsStringValidation.toString();
    }

    public static boolean isStringValid( String fieldText ) {
        return isStringValid( fieldText, DEFAULT_TYPE );
    }

    public static boolean isStringValid( String fieldText, int fieldType ) {
        return !isStringContainsAnyChar( fieldText,
                                         getForbiddenCharsForType( fieldType ) );
    }

    /**
     * Checks if the string contains at least one of the chars
     */
    public static boolean isStringContainsAnyChar( String str, char[] chars ) {
        // A null string or null char array counts as containing nothing, so isStringValid(null)
        // returns true.
        if ( ( str == null ) || ( chars == null ) ) {
            return false;
        }
        for ( int i = 0; i < chars.length; i++ ) {
            if ( str.indexOf( chars[i] ) != -1 ) {
                return true;
            }
        }
        return false;
    }

    public static char[] getForbiddenChars() {
        return getForbiddenCharsForType( DEFAULT_TYPE );
    }

    private static char[] getForbiddenCharsForType( int fieldType ) {
        // Types 1 and 2 both get the issue-type set. Any other value, including unknown ones,
        // falls back to the basic set.
        switch ( fieldType ) {
        case ISSUE_TYPE_LIST_FIELD_TYPE:
        case ISSUE_TYPE_FIELD:
            return issueTypeListFieldForbiddenChars;
        default:
            return basicForbiddenChars;
        }
    }
}
