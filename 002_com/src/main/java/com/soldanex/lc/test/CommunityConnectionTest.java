/*
 * Logs in with a fixed account to the server named by the lc.server.url system property, or a
 * default. It then creates one community through CommunityConnection and dumps it with an empty
 * prefix. Any exception is only printed.
 */
package com.soldanex.lc.test;

import com.soldanex.lc.Community;
import com.soldanex.lc.CommunityConnection;
import com.soldanex.lotus.ClientServiceConnector;

public class CommunityConnectionTest
{
  public static void main(String args[])
  {
    try
    {
      ClientServiceConnector con = new ClientServiceConnector(System.getProperty("lc.server.url", "https://apps.test.lotuslive.com/"),"asmith@company.example","password");
      CommunityConnection cCon = new CommunityConnection (con);
      
    	Community ncom = cCon.createCommunity("Programmatic Community Public Invite only", "Community created by API",null,"publicInviteOnly");
    	
    	System.out.println("New community :");
    	ncom.dump("");   
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
}
