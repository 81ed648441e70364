/*
 * Decides whether a task stays visible by its status letter, a name match and its resource DNs,
 * and a task must pass every active test. Non-task nodes always pass. The four-string init turns
 * each filter on when its value is non-empty, while the flag-based init takes the flags as given.
 * The getters return the settings in the same encoding the init methods read, so a filter can be
 * saved and rebuilt.
 */
package com.soldanex.gantt;

import com.soldanex.util.UString;

/**
 * Filter on task status, name and resources.
 */
public class NodeFilter implements INodeFilter {

   protected boolean filterOnStatus;
   /**
    * A set of allowed status characters; a task passes when the first character of its status
    * occurs anywhere in it. For example, "AB" accepts a status starting with 'B' and rejects one
    * starting with 'C'.
    */
   protected String statusFilter;

   protected boolean filterOnName;
   /**
    * At most one of these three flags is true, because all three come from the first character of
    * namePos: 'S', 'E' or 'C'. Any other character, or an empty value, sets none of them.
    */
   protected boolean filterNameStart;
   protected boolean filterNameEnd;
   protected boolean filterNameContain;
   protected String nameFilter;

   protected boolean filterOnResources;
   protected String[] resourcesFilter;

   /**
    * Set only by the flag-based init; the four-string init leaves whatever value was there before.
    */
   protected boolean applyByDefault;

   public NodeFilter() {
   }

   public NodeFilter(String status, String namePos, String nameFilter, String resources) {
      init(status, namePos, nameFilter, resources);
   }

   public NodeFilter(boolean filterOnStatus, String status,
                     boolean filterOnName, String namePos, String nameFilter,
                     boolean filterOnResources, String resources,
                     boolean applyByDefault
   ) {
      init(filterOnStatus, status, filterOnName, namePos, nameFilter, filterOnResources, resources, applyByDefault);
   }

   /** Utility to reuse the object when setting new values */
   public void setFilterValues(String status, String namePos, String nameFilter, String resources) {
      init(status, namePos, nameFilter, resources);
   }

   /** Utility to reuse the object when setting new values */
   public void setFilterValues(boolean filterOnStatus, String status,
                     boolean filterOnName, String namePos, String nameFilter,
                     boolean filterOnResources, String resources,
                     boolean applyByDefault
   ) {
      init(filterOnStatus, status, filterOnName, namePos, nameFilter, filterOnResources, resources, applyByDefault);
   }

   protected void init(String status, String namePos, String nameFilter, String resources) {
      if (!UString.isEmpty(status)) {
         statusFilter = status;
         filterOnStatus = true;
      }
      else {
         filterOnStatus = false;
      }

      // An empty namePos maps to '.', which matches none of the three positions.
      char startOrEnd = UString.isEmpty(namePos) ? '.' : namePos.charAt(0);
      filterNameStart = startOrEnd == 'S';
      filterNameEnd = startOrEnd == 'E';
      filterNameContain = startOrEnd == 'C';

      // Name filtering needs both a known position and non-empty text; otherwise the text is
      // dropped to null.
      filterOnName = (filterNameStart || filterNameEnd || filterNameContain)
         && !UString.isEmpty(nameFilter);
      if(filterOnName) this.nameFilter = nameFilter;
      else this.nameFilter = null;

      filterOnResources = !UString.isEmpty(resources);
      if(filterOnResources) resourcesFilter = UString.splitString(resources, '|');
      else resourcesFilter = null;
   }

   /**
    * Callers must pass non-null text, status and resources for every flag they set to true,
    * because accept dereferences them without checking.
    */
   protected void init(boolean filterOnStatus, String status,
                       boolean filterOnName, String namePos, String nameFilter,
                       boolean filterOnResources, String resources,
                       boolean applyByDefault
   ) {
      this.filterOnStatus = filterOnStatus;
      this.filterOnName = filterOnName;
      this.filterOnResources = filterOnResources;
      this.applyByDefault = applyByDefault;

      this.statusFilter = status;

      char startOrEnd = UString.isEmpty(namePos) ? '.' : namePos.charAt(0);
      filterNameStart = startOrEnd == 'S';
      filterNameEnd = startOrEnd == 'E';
      filterNameContain = startOrEnd == 'C';
      this.nameFilter = nameFilter;


      if(!UString.isEmpty(resources)) resourcesFilter = UString.splitString(resources, '|');
      else resourcesFilter = null;
   }

   public boolean accept(TGNode node) {
      if(node instanceof GanttTask) {
         GanttTask task = (GanttTask)node;
         if(filterOnStatus) {
            // Assumes a non-empty status; only its first character is tested.
            char status = task.getStatus().charAt(0);
            if(statusFilter.indexOf(status) < 0) {
               return false;
            }
         }

         if(filterOnName) {
            String taskName = task.getName().toUpperCase();
            // The stored filter text is uppercased in place, so the match ignores case and
            // getTaskNameTxt returns the uppercased text after the first call.
            nameFilter = nameFilter.toUpperCase();

            if (filterNameStart) {
               if (!taskName.startsWith(nameFilter)) return false;
            } else if (filterNameEnd) {
               if (!taskName.endsWith(nameFilter)) return false;
            } else if (filterNameContain) {
               if (taskName.indexOf(nameFilter) < 0) return false;
            }
         }

         // A task passes if any of its resource DNs equals any filter entry; the labelled break
         // leaves both loops on the first match. A task with null resources or no match is
         // rejected.
         if(filterOnResources) {
            boolean matchResource = false;
            TaskResource[] resources = task.getResources();
            if(resources != null) {
               outer:
               for (int i = 0; i < resources.length; i++) {
                  for (int j = 0; j < resourcesFilter.length; j++) {
                     if (UString.equals(resources[i].getDn(), resourcesFilter[j])) {
                        matchResource = true;
                        break outer;
                     }
                  }
               }
            }

            if(!matchResource) return false;
         }
      }

      return true;
   }
   
   public boolean acceptAll() {
      // applyByDefault plays no part here; only the three filter flags count.
      return !filterOnStatus && !filterOnName && !filterOnResources;
   }

   public boolean isHideEmptyWBS() {
      return false;
   }

   public boolean isFilterOnStatus() {
      return filterOnStatus;
   }

   public String getStatusFilter() {
      return statusFilter;
   }

   public boolean isFilterOnTaskName() {
      return filterOnName;
   }

   public String getTaskNameFilter() {
      // Hands back the same one-letter code that init reads, or "." when no name position is set.
      if(filterNameStart)
         return "S";
      else if(filterNameEnd)
         return "E";
      else if(filterNameContain) return "C";
      else return ".";
   }

   public String getTaskNameTxt() {
      return nameFilter;
   }

   public boolean isFilterOnResources() {
      return filterOnResources;
   }

   public String getResourcesDN() {
      // Null when no resource filter is set; otherwise the entries are rejoined with '|', the
      // reverse of the split in init.
      if(resourcesFilter == null) return null;

      StringBuilder rv = new StringBuilder();
      for(int i = 0; i < resourcesFilter.length; i++) {
         if(i > 0) rv.append('|');
         rv.append(resourcesFilter[i]);
      }
      return rv.toString();
   }

   public boolean isApplyByDefault() {
      return applyByDefault;
   }
}
