/*
 * Getter-only contract for a project resource's identifiers, email, team, role and calendar ids,
 * and cost rates.
 */
package com.soldanex.project.schedule.datamodel;

import com.soldanex.project.financial.CostRates;

public interface IPEProjectResource {
	public String getDn();

	public String getCn();

	public String getEmail();

	public String getTeamId();

	public String getRoleId();

	public String getCalendarId();

	public CostRates getCostRates();
}
