package com.galnotro.ui;

/**
 * A UI Contribution that is associated with an action.
 *
 */
public abstract class UIActionContribution {

}
