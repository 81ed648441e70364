/*
 * Pairs a subproject's financial settings with a budget computed elsewhere; the declared budget is
 * read from the settings on each call, while the computed budget stays fixed from construction.
 */
package com.soldanex.gantt.app.financial;

import com.soldanex.project.financial.FinancialSettings;

/**
 * Financial data contained in a sub project
 */
public class SubprojectFinancialData {
    private final FinancialSettings settings;
    private final double computedBudget;

    public SubprojectFinancialData(FinancialSettings settings, double computedBudget) {
        this.settings = settings;
        this.computedBudget = computedBudget;
    }

    public double getComputedBudget() {
        return computedBudget;
    }

    public double getDeclaredBudget() {
        return settings.getBudget();
    }


    public FinancialSettings getSettings() {
        return settings;
    }
}
