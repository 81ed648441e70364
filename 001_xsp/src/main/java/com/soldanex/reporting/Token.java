package com.soldanex.reporting;

/**
 * A formula of a report as written in a definition: TG_{script}, where the script is a formula of
 * the platform's script engine; any other text is a constant.
 */
public class Token {

    private final String script;
    private final String text;

    private Token(String script, String text) {
        this.script = script;
        this.text = text;
    }

    public static Token decode(String formula) {
        if (ReportDefUtil.isFormula(formula))
            return new Token(formula.substring("TG_{".length(), formula.length() - 1), null);
        return new Token(null, formula);
    }

    /**
     * @return the script of the formula, null for a constant
     */
    String getScript() {
        return script;
    }

    String getText() {
        return text;
    }
}
