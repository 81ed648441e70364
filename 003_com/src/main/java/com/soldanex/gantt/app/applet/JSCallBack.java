package com.soldanex.gantt.app.applet;

/**
 * Base implementation of the IJSCallBack interface. 
 */
public abstract class JSCallBack implements IJSCallBack {
	/** Default implementation does nothing... 
	 * @see com.soldanex.gantt.app.applet.IJSCallBack#actionCancelled()
	 */
	public void actionCancelled() {}
	// actionPerformed() must still be implemented by subclasses
}
