/*
 * Abstract base with no members, used as the context's user type.
 */
package com.galnotro.context.objects;

public abstract class User {

}
