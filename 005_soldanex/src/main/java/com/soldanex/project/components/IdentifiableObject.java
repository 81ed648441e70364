/*
 * An object identified by a uid inside one project, with a type.
 */
package com.soldanex.project.components;

public interface IdentifiableObject {

    public String getUid();
    
    public String getProjectId();

    public ObjectType getType();

    public String toString();

}
