/*
 * Context of a single project, adding its id and name.
 */
package com.soldanex.project.components;

public interface IProjectContext extends IContext{

    public String getProjectId();

    public String getProjectName();
}
