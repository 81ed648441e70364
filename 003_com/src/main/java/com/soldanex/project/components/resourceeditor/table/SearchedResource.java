/*
 * Holds one resource search hit: a cn, dn and email set at construction, plus a registered flag
 * and a profile URL that callers assign directly. It displays as its cn and is equal to another
 * hit when dn, cn and email all match, with null matching null.
 */
package com.soldanex.project.components.resourceeditor.table;

import java.util.Objects;

/**
 * Contains the result of a resource search.
 */
public class SearchedResource
{
  public String   cn;

  public String   dn;

  public String   email;

  public boolean  registered;

  public String   profileUrl;

  public SearchedResource(String cn, String dn, String email)
  {
    this.cn = cn;
    this.dn = dn;
    this.email = email;
  }

  public String toString()
  {
    return cn;
  }

  /**
   * @see java.lang.Object#equals(Object)
   */
  public boolean equals(Object obj)
  {
    if (obj == null)
      return false;

    if (!(obj instanceof SearchedResource))
      return false;

    SearchedResource otherObj = (SearchedResource) obj;

    return Objects.equals(dn, otherObj.dn) && Objects.equals(cn, otherObj.cn) && Objects.equals(email, otherObj.email);
  }

}
