package com.soldanex.reporting.util;

import com.norrivex.util.TDiag;

/**
 * The log of a part of the report generation, written to the platform's diagnostics.
 */
public class ReportDebug {

	public static final ReportDebug LOADER = new ReportDebug("Reporting loader");

	private final String name;

	private ReportDebug(String name) {
		this.name = name;
	}

	public void info(String message) {
		TDiag.println(name + ": " + message);
	}

	public void error(String message) {
		TDiag.error(name + ": " + message);
	}

	public void exception(Throwable e, String message) {
		TDiag.exception(e, name + ": " + message);
	}
}
