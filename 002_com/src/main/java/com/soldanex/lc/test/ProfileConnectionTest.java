/*
 * Connects to a profiles server (URL from lc.server.url) and runs one search. It prints the paging
 * fields of the result, then dumps each hit and fetches its vCard to print the role. It finally
 * looks up a profile by email and ignores the result. Any exception is printed and main returns
 * normally.
 */
package com.soldanex.lc.test;

import com.soldanex.lc.ProfileConnection;
import com.soldanex.lc.SearchResult;
import com.soldanex.lc.vcard.VCard;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.atom.Profile;

/**
 * Console check that searches profiles for "galnotro" with arguments 1 and 20 and prints each hit
 * with the ROLE from its vCard.
 */
public class ProfileConnectionTest {

	public static void main(String[] args) {
		try {
			ClientServiceConnector connector = new ClientServiceConnector(
					System.getProperty("lc.server.url", "http://profiles.example/"), "demo-user",
					"PASSWORD");
			ProfileConnection profileConnection = new ProfileConnection(
					connector);

			SearchResult result = profileConnection.searchProfiles("galnotro",
					1, 20);
			// A null result and a zero total are both reported as no hits, so entries is only read
			// when hits exist.
			if (result == null || result.totalResult == 0) {
				System.out.println("No Profile found");
			} else {
				System.out.println("-------- Search Result ------");
				System.out.println("... totalResult =  " + result.totalResult);
				System.out.println("... startIndex =  " + result.startIndex);
				System.out
						.println("... itemsPerPage =  " + result.itemsPerPage);
				System.out.println("... url = " + result.nextUrl);
				System.out.println("----- List of profiles("
						+ result.entries.length + ") :");
				for (int i = 0; i < result.entries.length; i++) {
					result.entries[i].dump("\t");
					System.out.println("\t ------ VCard --------");
					// Each entry is cast to Profile; an entry of another type throws, and the
					// catch below prints it.
					VCard vCard = profileConnection.getVCardByProfile((Profile) result.entries[i]);
					System.out.println("\t Role From VCard : " + vCard.getValue("ROLE"));
					System.out.println("----------------------");
				}
			}
			
			profileConnection.getProfileByEmail("someone@mail.example");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
