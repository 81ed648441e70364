package com.norrivex.util.io.vfs;

import java.io.File;

/**
 * Stand-in for the virtual file system of the platform: a file or folder of the application,
 * which is a file of the machine here.
 */
public class VFSFile {

	private final File file;

	VFSFile(File file) {
		this.file = file;
	}

	public boolean exists() {
		return file.exists();
	}

	public File getSystemFile() {
		return file;
	}
}
