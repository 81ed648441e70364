package com.soldanex.lwpbeans.ajax.util;

import com.norrivex.util.TDiag;
import com.norrivex.xsp.servlet.Context;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

/**
 * Answers of AJAX requests: text written to the servlet response of the request.
 */
public class UResponse {

	public static void sendText(Context context, String text) throws IOException {
		sendText(context, text, "text/plain");
	}

	public static void sendText(Context context, String text, String contentType) throws IOException {
		HttpServletResponse response = context.getXSPServletContext().getHttpResponse();
		response.setContentType(contentType + "; charset=UTF-8");
		PrintWriter writer = response.getWriter();
		writer.write(text);
		writer.flush();
	}

	/**
	 * Answers the error with the status 500 and its message.
	 */
	public static void sendError(Context context, Throwable error) {
		try {
			context.getXSPServletContext().getHttpResponse().setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			sendText(context, "error: " + error.getMessage());
		} catch (IOException e) {
			TDiag.exception(e, "Cannot send the error " + error);
		}
	}
}
