/*
 * Holds the locale state for a projects chart: initLocale fills the metadata locale, formatting
 * locale and time zone with fallbacks and builds the NLS bundle, and the tree table factories then
 * read those fields.
 */
package com.soldanex.gantt.projects;

import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.treetable.TGTreeTable;
import com.soldanex.gantt.treetable.TGTreeTableModel;

import java.util.Locale;
import java.util.TimeZone;

public class ProjectsChart extends TGChart {

	@Override
	protected TGTreeTableModel createTreeTableModel() {
		return new TGTreeTableModel(model, nlsBundle, locale);
	}
	
	/**
	 * You can override this method to create your custom treetable 
	 * @param model tree table model
	 */
	@Override
	protected void createTreeTable(TGTreeTableModel model) {
		this.treeTable = new TGTreeTable(model, formatLocale, timeZone);
	}
	
	public void initLocale(Locale metaDataLocale, Locale localeForFormatting, TimeZone timeZone) {
		this.locale = metaDataLocale;
		if(locale == null) {
			locale = Locale.getDefault();
		}
		this.timeZone = timeZone;
		if(this.timeZone == null) {
			this.timeZone = TimeZone.getDefault();
		}
		// The formatting locale falls back to the already defaulted metadata locale, so passing
		// null for both ends as Locale.getDefault().
		formatLocale = localeForFormatting;
		if(formatLocale == null) {
			formatLocale = locale;
		}
		this.nlsBundle = createNLSBundle(locale);
	}

}
