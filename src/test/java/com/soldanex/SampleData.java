package com.soldanex;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;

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
		return Application.getDBServer(null).createSession();
	}
}
