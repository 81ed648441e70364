/*
 * Serializable context that gives access to the shared global context.
 */
package com.soldanex.project.components;

import java.io.Serializable;

public interface IContext extends Serializable {

    public IGlobalContext getGlobalContext();

}
