package com.soldanex.pe.reporting;

import com.norrivex.docdb.TDBSession;
import com.soldanex.lwpbeans.datatype.Site;
import com.soldanex.reporting.DataLoader;
import com.soldanex.reporting.ReportFormulaContext;

import java.util.HashMap;
import java.util.Locale;

/**
 * The formula context of the project reports, which the functions of DataSourceDefUtil take:
 * the report's site and locale, user names, and scriptVar, where the functions keep the view
 * documents they read for the rest of the report.
 */
public class PEReportFormulaContext extends ReportFormulaContext {

	public HashMap scriptVar = new HashMap();
	public Site site;
	public Locale locale;
	public Util util;

	public PEReportFormulaContext(DataLoader dataLoader) {
		super(dataLoader);
		site = dataLoader.getReportDef().getSite();
		locale = dataLoader.getReportDef().getLocale();
		util = new Util(dataLoader.getTdbSession());
	}

	public static class Util {
		private final TDBSession session;

		Util(TDBSession session) {
			this.session = session;
		}

		/**
		 * @return the name of the user in the user profiles, the dn when it has none
		 */
		public String getUserNameByDn(String dn) {
			String name = session.getLookupValue("tg_site_userprofile", "userinfo", dn, "name");
			return name.length() == 0 ? dn : name;
		}
	}
}
