/*
 * Describes a resource by cn and dn, with an optional email, calendar id and profile URL. equals
 * compares dn, cn, email and calendarId, while the cached hash uses dn, cn and calendarId only, so
 * equal resources hash alike. Both the natural order and COMPARATOR sort by cn ignoring case, so
 * two unequal resources can compare as 0.
 */
package com.soldanex.gantt;

import com.soldanex.util.UString;

import java.util.Comparator;

public class Resource implements Comparable<Resource>, Cloneable {

    /**
     * Shared zero-length array, usable as an empty result without allocating.
     */
    public static final Resource[] EMPTY_ARRAY = new Resource[0];

    protected String cn;
    protected String dn;
    protected String email;
    protected String calendarId;
    protected String profileUrl;
    
    // hash code of this object
    private int hash;

    /**
     * Creates an empty resource.
     */
    public Resource() {
        
    }
    
    public Resource(String cn, String dn) {
        this(cn, dn, null);
    }

    public Resource(String cn, String dn, String calendarId) {
        this.cn = cn;
        this.dn = dn;
        this.calendarId = calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
        // Clears the cached hash because calendarId is part of it; setEmail has no such step since
        // email is not hashed.
        this.hash = 0;
    }

    public String getCalendarId() {
        return this.calendarId;
    }

    public String getCn() {
        return this.cn;
    }

    public String getDn() {
        return this.dn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Resource)) {
            return false;
        }

        Resource resource = (Resource) obj;

        // Email takes part in equality but not in the hash, which still lets equal resources share
        // a hash.
        return UString.equals(resource.dn, dn) && UString.equals(resource.cn, cn)
               && UString.equals(resource.email, email) && UString.equals(resource.calendarId, calendarId);
               
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet", so a key whose hash really is 0 is recomputed on each call.
        // A null field concatenates as "null". Changing calendarId through its setter clears the
        // cached value.
        if (hash == 0) {
            hash = (dn + cn + calendarId).hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        // Returns cn as is, which is null for a resource made with the empty constructor.
        return cn;
    }
    
    /**
     * A null argument sorts before this one. Both cn values must be non-null, since
     * compareToIgnoreCase is called on this.cn with r.cn as its argument.
     */
    public int compareTo(Resource r){
        if (r == null) {
            return 1;
        }
        return this.cn.compareToIgnoreCase(r.cn);
    }
    
    public static final Comparator<Resource> COMPARATOR = new Comparator<Resource>(){
        
        // Null resources sort first, and two nulls compare equal; non-null resources need a
        // non-null cn.
        public int compare(Resource r1, Resource r2) {
            if (r1 == null) { 
                return (r2 == null) ? 0 : -1;
            } 
            else {
                return (r2 == null) ? 1 : r1.getCn().compareToIgnoreCase(r2.getCn());
            }
        }
                
    };

}
