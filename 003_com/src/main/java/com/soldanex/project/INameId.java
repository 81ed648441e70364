package com.soldanex.project;

/**
 * A simple interface that has one name accessor and one id accessor
 */
public interface INameId {
	
	/**
	 * Gets the name
	 * @return
	 */
	public String getName();
	
	/**
	 * Gets a unique id for the name
	 * @return
	 */
	public String getId();
}
