package com.soldanex;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.lib.JDom;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPLocalRequest;

/**
 * The sample data of the platform stand-in (stubs/data) copied to a folder, where the jobs may
 * write, and the platform started on it.
 */
public class SampleData {

	/**
	 * @return a session of the server's own user
	 */
	public static TDBSession start(Path folder) throws Exception {
		Path sample = Paths.get("stubs/data");
		try (Stream<Path> files = Files.walk(sample)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path copy = folder.resolve(sample.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(copy);
				} else {
					Files.copy(file, copy);
				}
			}
		}
		com.norrivex.Application.start(new File(folder.toFile(), "platform.properties"));
		return session();
	}

	public static TDBSession session() {
		return Application.getDBServer(null).createSession();
	}

	/**
	 * @return the value of the path in the stored document
	 */
	public static String value(String database, String id, String xpath) throws Exception {
		return JDom.getStringValue(session().openDatabase(database).getDocumentById(id).getDOM(), xpath);
	}

	/**
	 * @return a context of the request for the user (uid), with the session data
	 */
	public static Context context(XSPLocalRequest request, String uid, Map<String, String> sessionData) {
		DirectoryUser user = Application.getDirectoryServer(null).getDirectory().getDirectoryUser(uid, false);
		Context context = request.createContext(user, Locale.ENGLISH);
		sessionData.forEach(context::setSessionData);
		return context;
	}
}
