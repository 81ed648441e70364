package com.soldanex.gantt.app.applet;

/**
 * Callback interface for the Javascript communication.
 * It is generally implemented by inner anonymous classes. 
 */
public interface IJSCallBack {
	/**
	 * A registered callback gets at most one of these two calls and is then dropped.
	 */
	public void actionPerformed(String res);
	public void actionCancelled();
}
