/*
 * Drives an ActivityConnection from the command line: each method either passes one call straight
 * to the connection or makes the call and prints the results through their dump methods. The
 * constructor builds a single connection from a server URL and credentials, and every method
 * shares it. addaActivityMember also reuses that connection's service connector for a profile
 * lookup. main runs one scenario: it lists a user's activities, then fetches and dumps one
 * activity by a fixed id.
 */
package com.soldanex.lc.test;

import com.soldanex.lc.Activity;
import com.soldanex.lc.ActivityConnection;
import com.soldanex.lc.ActivityCriteriaParameters;
import com.soldanex.lc.ActivityEntry;
import com.soldanex.lc.ActivityTemplate;
import com.soldanex.lc.ProfileConnection;
import com.soldanex.lc.SearchResult;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.atom.Entry;
import com.soldanex.lotus.atom.Field;
import com.soldanex.lotus.atom.Member;
import com.soldanex.lotus.atom.Profile;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityConnectionTest
{
  /**
   * Created once in the constructor, so every call made by this object goes through the same
   * connector and login.
   */
  ActivityConnection activityCon;

  public ActivityConnectionTest(String serviceUrl, String login, String password) {
    activityCon = new ActivityConnection(new ClientServiceConnector(serviceUrl,login,password));
  }


  /**
   * Fetches the given user's activities, prints how many there are and dumps each one with a tab
   * indent. When dumpHistory is true it also dumps each activity's history entries, skipping a
   * null history. A null or empty result only prints a notice and is returned as received, so
   * callers can get null back.
   */
  public Activity[] getAndDumpAllActivitiesByEmail(String email, boolean dumpHistory) 
  throws Exception
  {
  	  Activity[] activities =	 activityCon.getUserActivitiesByEmail(email);
  	  
  	  if ((activities == null) || (activities.length == 0))
  	  	System.out.println("No Activity found");
  	  else
  	  {
  	  	System.out.println(activities.length + " activities found");
      	for (int i=0; i < activities.length; i++)
      	{
      	   activities[i].dump("\t");
      	   if (dumpHistory)
      	   {
      	   	  // History is fetched per activity, so each listed activity costs one more server
      	   	  // call.
      	   	  Entry[] entries = activityCon.getActivityHistory(activities[i]);
      	   	  if (entries != null)
      	   	  {
      	   	  	System.out.println("----------- history ---------");
      	   	  	for (int j=0; j < entries.length; j++)
      	   	  	{
      	   	  	  entries[j].dump("\t");
      	   	  	  System.out.println("------------------------------");
      	   	  	}
      	   	  	
      	   	  }
      	   }	   	  
      	   System.out.println("\n------------------------------------------------------------\n");
      	}
  	  }
  	  return activities;  	  	
  }

  /**
   * Uses the same print pattern as the email variant, over all to-do activities and without
   * history.
   */
  public Activity[] getAndDumpAllToDolActivities() throws Exception
  {
  	  Activity[] activities =	 activityCon.getAllToDoActivities();
  	  
  	  if ((activities == null) || (activities.length == 0))
  	  	System.out.println("No Activity found");
  	  else
  	  {
  	  	System.out.println(activities.length + " activities found");
      	for (int i=0; i < activities.length; i++)
      	{
      	   activities[i].dump("\t");
      	   System.out.println("\n------------------------------------------------------------\n");
      	}
  	  }
  	  return activities;  	  	
  }
  
  /**
   * Expects the connection to return a non-null SearchResult. It prints the result's totalResult,
   * dumps it with a null prefix and returns it.
   */
  public SearchResult getAndDumpAllToDolActivities(ActivityCriteriaParameters p) 
  throws Exception
  {
      SearchResult  results = activityCon.getAllToDoActivities(p);
      System.out.println("Total Nb activies = " + results.totalResult);
      results.dump(null);
  	  return results;  	  	
  }



  /**
   * This and the short methods after it hand their arguments to the connection and return its
   * result, or its exception, unchanged.
   */
  public SearchResult searchActivities(ActivityCriteriaParameters p) 
  throws Exception
  {
  	return activityCon.searchActivities(p);
  }


  public Activity createActivity(String title, String summary, String[] tags, Date toDoDate)
  throws Exception
  {
  	return activityCon.createActivity(title, summary, tags, toDoDate);
  }
  
  public Activity getActivityByUuid(String uuid)
  throws Exception
  {
  	return activityCon.getActivityByUuid(uuid);
  }

  public boolean delecteActivity(Activity activity)
  throws Exception
  {
  	return activityCon.deleteActivity(activity);
  }
  
  public boolean delecteActivityByUuid(String uuid)
  throws Exception
  {
  	return activityCon.deleteActivityByUuid(uuid);
  }
  
  public Member[] getActivityMembers(Activity activity)
  throws Exception
  {
  	return activityCon.getActivityMembers(activity);
  }
  
  /**
   * Lists one activity's entries, printing a notice for null or empty and otherwise dumping each
   * entry; the array is returned as received.
   */
  public ActivityEntry[] getAndDumpActivityEntries(Activity a)
  throws Exception
  {
  	 ActivityEntry[] entries =	 activityCon.getActivityEntries(a);
  	  
  	  if ((entries == null) || (entries.length == 0))
  	  	System.out.println("No Activity Entry found");
  	  else
  	  {
  	  	System.out.println(entries.length + " activity entries found");
      	for (int i=0; i < entries.length; i++)
      	{
      	   entries[i].dump("\t");
      	   System.out.println("\n------------------------------------------------------------\n");
      	}
  	  }
  	  return entries;  	    	
  }

  public void addaActivityMember(Activity a, String email, String role)
  throws Exception
  	{
  		// The ProfileConnection wraps the same service connector, so the email lookup goes to the
  		// same server with the same login.
  		ProfileConnection pCon = new ProfileConnection(activityCon.getServiceConnector());
  		Profile p = pCon.getProfileByEmail(email);
  		// An unknown email throws here, before any request to add the member is made.
  		if (p == null)
  			throw new Exception("Profile not found by email " + email); 
  		
  		Member m = Member.createMemberFromProfile(p);
  		
  		// The role is set on the member before the add call, which receives the member exactly as
  		// built here.
  		m.role = role;
  		
  		activityCon.addActivityMember(a,m);  		
  	}

   public ActivityEntry createActivityEntry(Activity a, String title, String summary, String[] tags)
   throws Exception
   {
   	  // Passes null for the trailing argument, which createGalnoTroTaskActivityEntry fills with a
   	  // Field array.
   	  return activityCon.createActivityEntry(a,title,summary,tags,null);
   }

   /**
    * Builds an entry tagged only "galnotro" that carries six fields. Each field's type string
    * matches its value: a parsed Date for "date", a Member for "person", and a String for "link"
    * and "text".
    */
   public ActivityEntry createGalnoTroTaskActivityEntry(Activity a, String title, String description)
   throws Exception
   {
   	  String[] tagsArray = new String[1];
   	  tagsArray[0] = "galnotro";
   	  
   	  // The pattern reads year, month and day, so each parse gives midnight in the default time
   	  // zone; a string in any other shape throws ParseException.
   	  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
   	  Field[] cf = new Field[6];
   	  cf[0] = new Field("Start date","date",formatter.parse("2010-10-14"),"100");
   	  cf[1] = new Field("End date","date",formatter.parse("2010-11-14"),"200");
   	  cf[2] = new Field("Resource","person",new Member("John Doe","jdoe@company.example"),"300");
   	  cf[3] = new Field("Resource","person",new Member("Jane Roe","jroe@company.example"),"301");
   	  cf[4] = new Field("GalnoTro Link","link","http://quickr.company.example/lotus/myquickr","400");
   	  cf[5] = new Field("Task Description","text","Description of a task in GalnoTro","500");
   	  
      // Makes the same connection call as createActivityEntry, but passes the field array where
      // that method passes null.
      return activityCon.createActivityEntry(a,title,description,tagsArray,cf);
   }



  /**
   * Searches the templates with publicEntry set to yes, prints the total and dumps the result.
   */
  public ActivityTemplate[] getAndDumpAllActivityTemplates()
  throws Exception
  {
  	  ActivityCriteriaParameters p = new ActivityCriteriaParameters();
  	  p.publicEntry = "yes";
      SearchResult searchResult = activityCon.getActivityTemplates(p);
      System.out.println("---------------Search Result Total Nb activity template = " + searchResult.totalResult);
      searchResult.dump(null);
      
      // The cast only succeeds if the connection filled entries with an ActivityTemplate array;
      // any other array type throws ClassCastException.
      return (ActivityTemplate[]) searchResult.entries;
  }


	/**
	 * Reads the server URL from the lc.server.url system property and falls back to a default. An
	 * exception in any step is printed, and main then returns normally.
	 */
	public static void main(String[] args)
  {
    try
    {
        ActivityConnectionTest test = new ActivityConnectionTest(System.getProperty("lc.server.url", "https://apps.test.lotuslive.com/"),"jroe@company.example","password");
        test.getAndDumpAllActivitiesByEmail("jroe@company.example", false);

        // Fixed id of the activity fetched and dumped below.
        String uuid = "FFFG8d51245f5f2243c4a77677695b99f43a";

        System.out.println(" -------------- get Activity By UUID ------------------");
        Activity a = test.getActivityByUuid(uuid);
        a.dump();
    }

    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

}
