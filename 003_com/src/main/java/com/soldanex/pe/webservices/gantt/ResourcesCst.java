/*
 * Holds resource-editing keys as public static final fields of a class with no other members.
 * These are the per-resource field names, a DN suffix for resources created in the editor, and the
 * id, label and profile keys for team and role entries.
 */
package com.soldanex.pe.webservices.gantt;

/**
 * Constants for Resource Edit operations
 */
public class ResourcesCst {
    public static final String NAME_FIELD = "Name";
    public static final String EMAIL_FIELD = "Email";
    public static final String TEAM_FIELD = "Team";
    public static final String ROLE_FIELD = "Role";
    public static final String COST_RATES_FIELD = "CostRate";
    public static final String INVITATION_DATE_FIELD = "InvitationDate";
    public static final String INVITED_BY_FIELD = "InvitedBy";
    public static final String ENABLED_FIELD = "Enabled";

    // Special handling for resources that are added in the editor view
    public static final String DUMMY_DN_END = ",dc=new,dc=resourceseditor";

    /**
     * Team and role entries use the same "id" and "name" values, so the kind of entry must be
     * known from context, not from these keys.
     */
    public static final String TEAM_ID_FIELD = "id";
    public static final String TEAM_LABEL_FIELD = "name";

    public static final String ROLE_ID_FIELD = "id";
    public static final String ROLE_LABEL_FIELD = "name";
    public static final String ROLE_SECURITY_PROFILE_ID_FIELD = "securityprofile";
}
