/*
 * Manual check of the Notes API: it initializes a Notes thread, opens a session with fixed
 * credentials, loads one document by UNID and prints the database, the document and its first
 * attachment name. The nested finally blocks recycle the session and then end the thread, so
 * sinitThread and stermThread stay paired even when a call fails; any Throwable is printed, not
 * rethrown.
 */
package com.soldanex.quickr.doclib;

import java.util.Vector;

import lotus.domino.Database;
import lotus.domino.Document;
import lotus.domino.NotesFactory;
import lotus.domino.NotesThread;
import lotus.domino.Session;

public class TestNotesThread 
{

	public TestNotesThread() 
	{
	}

	public static void test()
	{
		String unNorth = "testuser";
		String pwNorth = "PASSWORD_PLACEHOLDER";
		String unidDoc = "FC07EB86FC3B709CC125765E00329CD1";
		
		try 
		{	
			NotesThread.sinitThread();		
			try 
			{
				Session session = NotesFactory.createSession("",unNorth,pwNorth);
				try
				{
				String databaseName = "LotusQuickr\\pe29\\Main.nsf";
				Database notesDb = session.getDatabase("", databaseName);
				
				System.out.println("notesDb = " + notesDb);
				
				System.out.println(".....open doc by UNID : " + unidDoc);
				Document notesDoc = notesDb.getDocumentByUNID(unidDoc);
				System.out.println("notesDoc = " + notesDoc);
				
				String buildVersion = null;
				
				// An empty result prints nothing; only the first attachment name is shown.
				Vector fileNames = session.evaluate("@AttachmentNames", notesDoc);
				if(!fileNames.isEmpty())
				{
					String fileName = (String)fileNames.get(0);
					System.out.println(".....attachment name = " + fileName);
					
				}
				notesDoc.recycle();
				notesDb.recycle();
				}
				finally
				{
				session.recycle();
				}
			}
			finally 
			{			
				NotesThread.stermThread();	// very important call this method after using Notes API objects
			} 
		}
		catch (Throwable e) 
		{			
			e.printStackTrace();			
		}
	}
}
