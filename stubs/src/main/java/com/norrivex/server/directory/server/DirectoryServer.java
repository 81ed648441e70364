package com.norrivex.server.directory.server;

import com.norrivex.server.directory.IDirectory;

/**
 * Stand-in for the directory server of the platform (an LDAP server, not in the repository): a
 * named server of com.norrivex.lib.Application, which hands out its directory.
 */
public class DirectoryServer {

	private final String name;
	private final IDirectory directory;

	public DirectoryServer(String name, IDirectory directory) {
		this.name = name;
		this.directory = directory;
	}

	public String getName() {
		return name;
	}

	public IDirectory getDirectory() {
		return directory;
	}
}
