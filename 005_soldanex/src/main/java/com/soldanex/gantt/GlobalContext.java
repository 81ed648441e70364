/*
 * Holds settings shared by the chart code: a site id fixed at construction, then the current date,
 * message bundle and time units given to init, plus editable, filter and time-precision values set
 * separately. Server time and time-zone conversion treat the server as the local machine.
 */
package com.soldanex.gantt;

import com.soldanex.project.components.IGlobalContext;
import com.soldanex.util.NLSBundle;

import java.util.Date;

public class GlobalContext implements IGlobalContext {

   private String siteId;

   private Date currentDate;
   private NLSBundle nlsBundle;
   private ITimeUnits timeUnits;
   private boolean isEditable;
   private INodeFilter currentFilter;

   private boolean timePrecision;

   public GlobalContext(String siteId) {
      this.siteId = siteId;
   }

   /**
    * Must be called before the date, bundle or time-unit getters return anything; a null date is
    * replaced by the current time at the moment of the call.
    */
   public void init(Date currentDate, NLSBundle nlsBundle, ITimeUnits timeUnits) {
      this.currentDate = currentDate;
      if(this.currentDate == null) this.currentDate = new Date();
      this.nlsBundle = nlsBundle;
      this.timeUnits = timeUnits;
   }

   public GlobalContext getGlobalContext() {
      return this;
   }

   public Date getCurrentDate() {
      return currentDate;
   }

   public NLSBundle getNLSBundle() {
      return nlsBundle;
   }

   public ITimeUnits getTimeUnits() {
      return timeUnits;
   }

   public String getSiteId() {
      return siteId;
   }

   public boolean isEditable() {
      return isEditable;
   }

   public void setEditable(boolean isEditable) {
      this.isEditable = isEditable;
   }

   public void setFilter(INodeFilter filter) {
      currentFilter = filter;
   }

   public INodeFilter getFilter() {
      return currentFilter;
   }

   public void setTimePrecision(boolean timePrecision) {
      this.timePrecision = timePrecision;
   }

   public boolean isTimePrecision() {
      return this.timePrecision;
   }

   /**
    * Returns the same Date object unchanged.
    */
   public Date convertToServerTimeZone(Date date) {
      // Server time zone is the same as client here
      return date;
   }

   /**
    * Get current server time.
    */
   public Date getServerTime() {
      // Server time is the same as client here
      return new Date();
   }

}
