package com.norrivex.util.mail;

/**
 * Stand-in for the mail client of the platform (not in the repository): sends messages. The
 * working client is FolderMailClient.
 */
public interface IMailClient {

	void sendMessage(TMessage message) throws Exception;
}
