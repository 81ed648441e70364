package com.soldanex.reporting;

import com.norrivex.script.JavaScriptEngine;
import com.soldanex.reporting.util.ReportDebug;

/**
 * Computes a formula of a report with the platform's script engine, on the variables of the
 * report's formula context. A formula that fails is logged and gives no value.
 */
public class FormulaEvaluator {

    private final Token token;
    private final DataLoader dataLoader;
    private Object result;

    public FormulaEvaluator(Token token, DataLoader dataLoader) {
        this.token = token;
        this.dataLoader = dataLoader;
    }

    public void evaluate() {
        if (token.getScript() == null) {
            result = token.getText();
            return;
        }
        try {
            result = JavaScriptEngine.evaluate(token.getScript(), dataLoader.getReportFormulaContext().getVariables());
        } catch (Exception e) {
            ReportDebug.LOADER.exception(e, "Error while evaluating the formula " + token.getScript());
            result = null;
        }
    }

    public Object getResult() {
        return result;
    }
}
