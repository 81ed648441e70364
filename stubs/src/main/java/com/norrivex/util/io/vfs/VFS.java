package com.norrivex.util.io.vfs;

import java.io.File;

/**
 * Stand-in for the virtual file system of the platform (not in the repository): the files of the
 * web application, under one folder of the machine (setting vfs.folder).
 */
public class VFS {

	private final File base;

	public VFS(File base) {
		this.base = base;
	}

	public File getSystemBaseDirectory() {
		return base;
	}

	/**
	 * @param path - a path under the base folder, with '/' between names
	 * @throws VFSException when the path leaves the base folder
	 */
	public VFSFile getFile(String path) throws VFSException {
		File file = new File(base, path.startsWith("/") ? path.substring(1) : path);
		try {
			if (!file.getCanonicalPath().startsWith(base.getCanonicalPath())) {
				throw new VFSException("The path " + path + " leaves the application's files");
			}
		} catch (java.io.IOException e) {
			throw new VFSException("Invalid path " + path + ": " + e.getMessage());
		}
		return new VFSFile(file);
	}

	public VFSFile getFolder(String path) throws VFSException {
		return getFile(path);
	}
}
