package com.soldanex.reporting;

/**
 * The data of a section of a report, loaded by DataLoader for the current loop of the section.
 */
public abstract class Section {

    public abstract String getId();

    /**
     * @return whether the section is repeated for each value of a variable
     */
    public abstract boolean isIterate();

    /**
     * Frees the data once the loop of the section is done.
     */
    public abstract void release();

    /**
     * Computes the fields of the section that a formula gives.
     */
    public abstract void evaluateSectionFormulas(DataLoader dataLoader);
}
