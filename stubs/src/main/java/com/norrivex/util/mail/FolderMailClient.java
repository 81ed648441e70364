package com.norrivex.util.mail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Properties;
import java.util.UUID;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Stand-in for the mail server of the platform (no mail leaves this machine): each message is
 * written as a MIME file (.eml) to a folder (setting mail.folder), where a test or a person reads
 * it.
 */
public class FolderMailClient implements IMailClient {

	private final File folder;

	public FolderMailClient(File folder) {
		this.folder = folder;
	}

	public void sendMessage(TMessage message) throws Exception {
		MimeMessage mime = new MimeMessage(Session.getInstance(new Properties()));
		if (message.getReturnAddress() != null && message.getReturnAddress().length() > 0) {
			mime.setFrom(new InternetAddress(message.getReturnAddress()));
		}
		mime.setRecipients(Message.RecipientType.TO, InternetAddress.parse(message.getAddress()));
		mime.setSubject(message.getSubject(), "UTF-8");
		mime.setContent(message.getContent(), message.getContentType() + "; charset=UTF-8");
		mime.setSentDate(new Date());
		mime.saveChanges();
		folder.mkdirs();
		try (OutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + "-" + UUID.randomUUID() + ".eml"))) {
			mime.writeTo(out);
		}
	}
}
