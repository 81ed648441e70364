package com.galnotro.ui;

/**
 * A UI contribution.
 *
 */
public abstract class UIContribution {

}
