/*
 * Serves the admin HTTP endpoint: the cmd request parameter selects one action, the action's
 * parameters are checked, and the work is passed to a lazily created TGAdminPortal61. Text results
 * are returned as text/plain and the places listing as text/xml. Any uncaught failure, or a null
 * listing, becomes an empty HTTP 500 response. Template files are given as paths relative to the
 * web application's root directory and must resolve inside it.
 */
package com.soldanex.quickr.admin;

import com.norrivex.lib.JDom;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;

/*
 * Main admin servlet
 */
public class TGAdminServlet extends HttpServlet
{
	/*
	 * Portal accessor, created on first use (TGAdminPortal61)
	 */
	protected TGAdminPortalAbstract adminPortal;

	private static String CMD = "cmd";
	private static String FILE_PATH = "filePath";
	private static String NAME = "name";
	private static String CATEGORY = "category";
	private static String INSTALL_TEMPLATE = "installTemplate";
	private static String UPDATE_TEMPLATE = "updateTemplate";
	private static String DELETE_TEMPLATE = "deleteTemplate";
	private static String GET_ALL_PLACES_INFO="getAllPlacesInfo";
	
	public void service(HttpServletRequest request,
						HttpServletResponse response)
	{
		try
		{
			String cmd = request.getParameter(CMD);

			File file;
			String realpath = getServletContext().getRealPath("/");

			// Both commands share the same validation. updateTemplate differs only by passing
			// update=true, which updates an existing template in place instead of deleting and
			// re-importing it.
			if ( INSTALL_TEMPLATE.equals(cmd) || UPDATE_TEMPLATE.equals(cmd))
			{
				// get parameters
				String templatePath = decodeParam(request,FILE_PATH);
				String name = decodeParam(request,NAME);
				String category = decodeParam(request,CATEGORY);

				// verify that path, name and category are provided
				if ( templatePath == null || templatePath.length() == 0 )
				{
					sendResponse("File path for template installation is empty",response);
					return;
				}

				if ( name == null || name.length() == 0 )
				{
					sendResponse("Template name is empty",response);
					return;
				}
				if ( category == null || category.length() == 0 )
				{
					sendResponse("Template category is empty",response);
					return;
				}

				// verify that the file exists on the server
				file = new File(realpath,templatePath);
				// Containment is checked before existence, so a path outside the root gets the
				// same reply whether or not it exists. The absolute path is echoed back only for
				// files that resolve inside the root.
				if (!isInsideFolder(new File(realpath == null ? "" : realpath), file))
				{
					sendResponse("File path for template installation is not valid",response);
					return;
				}
				if (!file.exists())
				{
					sendResponse("Template file " + file.getAbsolutePath() + " does not exist",response);
					return;
				}

				try
				{
					installTemplate(file,name,category,UPDATE_TEMPLATE.equals(cmd));
				}
				catch(Throwable e)
				{
					e.printStackTrace();
					sendResponse("Error during installation of the template file "+file.getAbsolutePath() +": "+ e.getMessage(),response);
					return;
				}
				sendResponse("OK",response);
			}
			else
				if (DELETE_TEMPLATE.equals(cmd))
				{
					// get parameters
					String name = URLDecoder.decode(request.getParameter(NAME),"UTF-8");
					String category = URLDecoder.decode(request.getParameter(CATEGORY),"UTF-8");

					// verify that name and category is provided
					if ( name == null || name.length() == 0 )
					{
						sendResponse("Template name is empty",response);
						return;
					}

					if ( category == null || category.length() == 0 )
					{
						sendResponse("Template category is empty",response);
						return;
					}

					try
					{
						deleteTemplate(name,category);
					}
					catch(Throwable e)
					{
						e.printStackTrace();
						sendResponse("Error during delete of the template " + name+": "+ e.getMessage(),response);
						return;
					}
					sendResponse("OK",response);
				}
			else
				if (GET_ALL_PLACES_INFO.equals(cmd))
				{
					Document xmlDoc = getAllPlacesInfo(request,response);
					if ( xmlDoc != null )
						sendXMLResponse(xmlDoc,response);
					else
						sendError(response);
				}
			else
				if ("dumpCDO".equals(cmd))
				{
					String guid = URLDecoder.decode(request.getParameter("cdoGuid"),"UTF-8");
					String res = getAdminPortalAccessor().dumpCdoInfo(guid);
					sendResponse(res,response);
				}
				else
				if ("dumpAllTemplates".equals(cmd))
				{
					String res = getAdminPortalAccessor().dumpAllTemplates();
					sendResponse(res,response);
				}
				else
				if ("testPlace".equals(cmd))
				{
					testPlace(request,response);
					sendResponse("OK",response);
				}
				else
				if ("dumpEnv".equals(cmd))
				{
					dumpEnv();
					sendResponse("OK",response);
				}
				else
				{
					sendResponse("Unknown command " + cmd,response);
				}
		}
		catch(Throwable e)
		{
			e.printStackTrace();
			sendError(response);
		}
	}

	/**
	 * Returns null for an absent parameter instead of decoding it. Decoding turns "%2B" into "+"
	 * and a bare "+" into a space, so "a%2Bb+c" becomes "a+b c".
	 */
	private static String decodeParam(HttpServletRequest request, String key) throws IOException
	{
		String value = request.getParameter(key);
		return value == null ? null : URLDecoder.decode(value,"UTF-8");
	}

	/**
	 * Compares canonical paths, which resolve "..", "." and symbolic links: with base /app,
	 * "../etc/x" canonicalizes to /etc/x and fails. The separator is appended before the prefix
	 * test so that /app2/x is not accepted as inside /app. The base directory itself passes the
	 * equality test.
	 */
	private static boolean isInsideFolder(File base, File file) throws IOException
	{
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return filePath.equals(basePath) || filePath.startsWith(prefix);
	}

	public void dumpEnv()
	{
		System.out.println("------- System.properties --------");
		System.getProperties().list(System.out);
		System.out.println("-----------------------------------");		
	}



	public void installTemplate(File templateFile,
							String name,
							String category,
							boolean update)
						throws Exception
	{
		getAdminPortalAccessor().installTemplate(templateFile,name,category,update);
	}

	public void deleteTemplate(String name,
			                   String category)
		throws Exception
	{
		getAdminPortalAccessor().deleteTemplate(name,category);
	}
	
	/*
	 * Create or return the adminPortal to use
	 */
	protected TGAdminPortalAbstract getAdminPortalAccessor()
	{
		// Locking on the servlet instance means concurrent first requests create only one
		// TGAdminPortal61, and later calls reuse it.
		synchronized(this)
		{
			if ( adminPortal == null)
				adminPortal = new TGAdminPortal61();
		}
		return adminPortal;
	}

	//Function to send response to clent in servlets
	protected void sendResponse(String sResp,HttpServletResponse response)
	{
		// The content type is set before the stream is obtained. Closing the stream afterwards
		// ends the response, so nothing more can be written to it. A null sResp sends an empty
		// body.
		response.setContentType("text/plain");

		try
		{
			ServletOutputStream sos = response.getOutputStream();
			if ( sResp != null )
				sos.print(sResp);
			sos.flush();
			sos.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	protected void sendXMLResponse(Document xmlResp,HttpServletResponse response)
	{
		response.setContentType("text/xml");

		try
		{
			ServletOutputStream sos = response.getOutputStream();
			if ( xmlResp != null )
			{
				try
				{
					sos.print(JDom.getXMLString(xmlResp,true));
				}
				catch(Exception e )
				{
					// A serialization failure is only logged, and the response is still flushed as
					// an empty text/xml body.
					e.printStackTrace();
				}
			}
			sos.flush();
			sos.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	protected void sendError(HttpServletResponse response)
	{
		try
		{
			try
			{
				// reset clears buffered output and headers, so the 500 is sent with an empty body.
				// On a response that is already committed, reset throws IllegalStateException,
				// which is logged, and the status below is set anyway.
				response.reset();
			}
			catch(IllegalStateException e)
			{
				e.printStackTrace();
			}
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			response.flushBuffer();
		}
		catch(IOException e1)
		{
			e1.printStackTrace();
		}
	}

	//Function to set headers into response
	protected void setHeader(HttpServletResponse response,String mimeType)
	{
		response.setHeader( "Expires", "-1" );
        response.setHeader( "Pragma", "public" );
        response.setHeader( "Cache-Control", "must-revalidate, post-check=0, pre-check=0" );

        response.setStatus(HttpServletResponse.SC_OK);
        response.setContentType(mimeType);
	}



	/**
	 * Returns an XML document describing all the places.
	 */
	public Document getAllPlacesInfo(final HttpServletRequest request,
								   final HttpServletResponse response)
							throws Exception
	{
		// Delegates to the accessor, so for TGAdminPortal61 the catalog-based override runs. The
		// service method maps a null result to HTTP 500.
		return getAdminPortalAccessor().getAllPlacesInfo(request, response);
	}
	private void testPlace(HttpServletRequest request,
				HttpServletResponse response)
	{
		System.out.println("--------------------------- testPlace -------------------");
		System.out.println("--------------------------- -----------------------------");
	}

}
