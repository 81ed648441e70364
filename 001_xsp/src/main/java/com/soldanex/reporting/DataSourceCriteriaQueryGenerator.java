package com.soldanex.reporting;

import org.jdom.Element;

/**
 * Writes the condition of a criteria of a view section into the view's query (the class that a
 * column of a data source names).
 */
public interface DataSourceCriteriaQueryGenerator {

    void appendCriteria(StringBuilder condition, Element queryParam, DataLoader dataLoader);
}
