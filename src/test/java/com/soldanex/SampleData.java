package com.soldanex;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import com.norrivex.Application;
import com.norrivex.docdb.TDBSession;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPLocalRequest;

/**
 * The sample data of the platform stand-in (stubs/data), copied to a folder of the test and
 * started there, so that the jobs may change it.
 */
public class SampleData {

	public static void start(Path folder) throws Exception {
		Path sample = Paths.get("stubs/data");
		try (Stream<Path> files = Files.walk(sample)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path copy = folder.resolve(sample.relativize(file).toString());
				if (Files.isDirectory(file))
					Files.createDirectories(copy);
				else
					Files.copy(file, copy);
			}
		}
		Application.start(new File(folder.toFile(), "platform.properties"));
	}

	public static TDBSession session() {
		return com.norrivex.lib.Application.getDBServer(null).createSession();
	}

	public static String value(String database, String id, String xpath) throws Exception {
		return com.norrivex.lib.JDom.getStringValue(session().openDatabase(database).getDocumentById(id).getDOM(), xpath);
	}

	/**
	 * @return a context of a request of the user (uid) whose answer the request keeps
	 */
	public static Context context(XSPLocalRequest request, String uid, Map<String, String> sessionData) {
		DirectoryUser user = com.norrivex.lib.Application.getDirectoryServer(null).getDirectory().getDirectoryUser(uid, false);
		Context context = request.createContext(user, Locale.ENGLISH);
		sessionData.forEach(context::setSessionData);
		return context;
	}
}
