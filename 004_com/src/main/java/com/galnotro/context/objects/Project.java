/*
 * Abstract base with no members, used as the context's project type.
 */
package com.galnotro.context.objects;

public abstract class Project {

}
