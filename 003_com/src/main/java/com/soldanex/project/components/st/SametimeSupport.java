package com.soldanex.project.components.st;

import com.norrivex.util.TString;
import com.soldanex.gantt.Resource;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.util.UString;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Implements the support for the Sametime presence integration.
 * It issues requests to the local Sametime web server to get the presence status for a given user ID.
 */
public class SametimeSupport
{
    /**
     * Not read anywhere in this class; isEnabled reports the result of init instead.
     */
    public static boolean ENABLED = false;
    
    /**
     * Only controls the stack traces printed by callUrl.
     */
    private boolean debug = true;
    
    private Icon[] icons;
    
    private boolean stLocalWebServerStarted;
    /**
     * Either the HTTP or the HTTPS stwebapi root, always ending in "/", or null when init found
     * neither. Request paths are appended directly to it.
     */
    private String baseUrl;

    /** Status of a user. */
    public enum Status
    {
        UNKNOWN(0),
        AVAILABLE(1),
        AWAY(2),
        DO_NOT_DISTURB(3),
        /**
         * The codes match the digits parsed in callSametime. Code 4 has no constant, so a reported
         * 4 reads as UNKNOWN.
         */
        IN_A_MEETING(5);

        public final int code;
        Status(int code) { this.code = code; }
    }
    
    /**
     * Make a basic initialization.
     */
    public void init()
    {
        // Check availability of the Sametime web server, first via HTTP, then via HTTPS
        String url = "http://localhost:59449/stwebapi/";
        // HTTP on port 59449 is tried first. HTTPS on 59669 is tried only if listservices returns
        // no data over HTTP.
        if (!callUrl(url + "listservices"))
        {
            url = "https://localhost:59669/stwebapi/";
            if (!callUrl(url + "listservices"))
                url = null;
        }
        
        // Indicate successful start of server and fill icon list if server has been found
        if (url != null)
        {
            baseUrl = url;
            stLocalWebServerStarted = true;
            
            // The size is 6 so the highest code, 5, is a valid index. Slots 0 (UNKNOWN) and 4 stay
            // null, so getIcon returns null for them.
            icons = new Icon[6]; // indexed by status code
            
            icons[Status.AVAILABLE.code] = new ImageIcon
            (
                getClass().getResource("/com/soldanex/project/components/st/resources/active.gif")
            );
            icons[Status.AWAY.code] = new ImageIcon
            (
                getClass().getResource("/com/soldanex/project/components/st/resources/away.gif")
            );
            icons[Status.DO_NOT_DISTURB.code] = new ImageIcon
            (
                getClass().getResource("/com/soldanex/project/components/st/resources/dnd.gif")
            );
            icons[Status.IN_A_MEETING.code] = new ImageIcon
            (
                getClass().getResource("/com/soldanex/project/components/st/resources/meeting.gif")
            );
        }
        else
        {
            // The icons array is left as it was, so icons from an earlier successful init remain.
            baseUrl = null;
            stLocalWebServerStarted = false;
        }
    }

    /**
     * Return the associated icon.
     */
    public Icon getIcon(int stStatusCode)
    {
        // This is null until init finds a server. Callers must pass a code from 0 to 5, since any
        // other value falls outside the array.
        if (icons == null)
            return null;
        return icons[stStatusCode];
    }
    
    /**
     * Return true if the local Sametime web server was found.
     */
    public boolean isEnabled()
    {
        return stLocalWebServerStarted;
    }
    
    /**
     * Get the current status of the given resource.
     */
    public Status getStatus(Resource resource)
    {
       // This blocks on an HTTP round trip. Every failure maps to UNKNOWN rather than throwing.
       return callSametime(resource);
    }

    /**
     * Start a chat session with the given resource.
     */
    public void chat(Resource resource)
    {
        String id = getId(resource);
        // A resource without an ID is skipped and nothing is requested.
        if (UString.isEmpty(id))
            return;
        try
        {
            // The ID is URL-encoded as UTF-8, so DN characters such as "/" and "=" are sent
            // percent-encoded. Failures are only printed.
            callUrl(baseUrl + "chat?userId=" + URLEncoder.encode(id, "UTF-8"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * open an Audio call with the given resource.
     */
    public void call(Resource resource)
    {

    }

    /**
     * Return the ID that identifies the given resource on the Sametime server.
     */
    private String getId(Resource resource)
    {
        // For registered resources, the ID on the Sametime server is the encoded DN
        if (resource instanceof ProjectResource && ((ProjectResource)resource).isRegistered())
        {
            // Registered project resources are looked up by their encoded DN and all others by
            // email, which may be null or empty.
            return encodeDN(resource.getDn());
        }

        // Otherwise, ID on the Sametime server is the email
        return resource.getEmail();
    }

    /**
     * Encode a DN for the Sametime server: unescaped commas become "/", control characters,
     * quotes and backslashes are escaped with a backslash, and characters outside the range
     * 0x20-0xff are written as "\\uXXXX".
     */
    private String encodeDN(String dn)
    {
        // The builder is created only at the first character that changes. Until then the output
        // equals the input, so an unchanged DN is returned as the same string.
        StringBuilder sb = null;
        // This is 1 when the previous character was a backslash that was not itself escaped. A
        // comma right after such a backslash stays a comma.
        int escape = 0;

        for (int i = 0, len = dn.length(); i < len; i++)
        {
            char c = dn.charAt(i);

            switch (c)
            {
                case '\t': case '\n': case '\b': case '\f': case '\r':
                case '"':
                case '\'':
                case '\\':
                {
                    if (sb == null)
                    {
                        sb = new StringBuilder(dn.substring(0, i));
                    }
                    sb.append('\\').append(c);
                    break;
                }

                // Example: cn=a\,b,o=x becomes cn=a\\,b/o=x. The backslash is doubled, the escaped
                // comma is kept and the plain comma turns into "/".
                case ',':
                {
                    if (escape == 0)
                    {
                        if (sb == null)
                        {
                            sb = new StringBuilder(dn.substring(0, i));
                        }
                        sb.append('/');
                    }
                    else if (sb != null)
                    {
                        sb.append(c);
                    }
                    break;
                }

                case '/':
                {
                    if (sb != null)
                    {
                        sb.append(c);
                    }
                    break;
                }

                default:
                {
                    if ((int)c < 0x20 || (int)c > 0xff)
                    {
                        if (sb == null)
                        {
                            sb = new StringBuilder(dn.substring(0, i));
                        }
                        sb.append("\\u");
                        sb.append(TString.toUnsignedHex(c, 4));
                    }
                    else if (sb != null)
                    {
                        sb.append(c);
                    }
                    break;
                }
            }

            // A backslash that follows an active escape clears it. So after two backslashes, a
            // comma is unescaped and becomes "/".
            escape = (escape == 0 && c == '\\' ? 1 : 0);
        }

        return sb == null ? dn : sb.toString();
    }
    
    
    private Status callSametime(Resource resource) {
    	
        // Create status check String
        String baseUrl = this.baseUrl;
        String statusCheckString = baseUrl + "getstatusshort";
 
        String userId = getId(resource);

        // Check if resource ID is empty
  		if (TString.isEmpty(userId))
  			return Status.UNKNOWN;
  		
        String content = null;
        
        URLConnection urlConnection = null;
        
        try {
        	// Generate URL for status check request
            String urlString = statusCheckString + "?userId=" + URLEncoder.encode(userId, "UTF-8");       
           
            URL url = new URL(urlString);
      
            // Open connection
            urlConnection = url.openConnection();         
            
            // Only HTTP(S) connections have a status code. A non-200 reply is turned into an
            // exception so that the catch block prints the error stream.
            if (urlConnection instanceof HttpURLConnection) {
                    HttpURLConnection connection = (HttpURLConnection) urlConnection;
                    int responseCode = connection.getResponseCode();
                    if (responseCode != HttpURLConnection.HTTP_OK) {

                        String responseMessage = connection.getResponseMessage();
                        System.out.println("Response msg: " + responseMessage);
                        throw new Exception("HttpURLConnection error: " + responseCode + " - " + responseMessage);
                    }
             }
             // Get input stream and read content
             InputStream inputStream = urlConnection.getInputStream();
             content = read(inputStream);
 
             System.out.println("Response:");
             System.out.println(content);
            
             // Check status
             int fieldIndex = content.indexOf("\"status\"");
             
             if (fieldIndex >= 0) {
                 // Adding 9 skips the 8-character quoted status token plus the colon, so only the
                 // single character right after "status": is read. For example, {"status":2} gives
                 // AWAY. Whitespace there or any other character yields UNKNOWN, and a token at
                 // the very end throws and is caught.
                 switch (content.charAt(fieldIndex + 9))
                 {
                     case '0': return Status.UNKNOWN;
                     case '1': return Status.AVAILABLE;
                     case '2': return Status.AWAY;
                     case '3': return Status.DO_NOT_DISTURB;
                     case '5': return Status.IN_A_MEETING;
                 }
             }
             return Status.UNKNOWN;            
         }
         catch (Exception e) {
                // For HTTP connections, show content of error stream
                if (urlConnection instanceof HttpURLConnection)
                {
                    // The error stream may be null. read then prints the failure and returns an
                    // empty string.
                    String content2 = read(((HttpURLConnection)urlConnection).getErrorStream());
                    System.out.println("content of errorStream = " + content2);
                }
                else
                    e.printStackTrace();

                return Status.UNKNOWN;
           }
        }
    
  		
  	/**
  	 * Returns true only when the URL answers with at least one byte. An empty body, a refused
  	 * connection or any exception gives false. At most 255 bytes are read.
  	 */
  	private boolean callUrl(String url)
    {
        InputStream in = null;
        try
        {
            in = new URL(url).openStream();
            
            // The call succeeds only if some response data can be read
            byte[] buf = new byte[255];
            int len = in.read(buf);
            
            return (len > 0);
        }
        catch (Exception e)
        {
            if (debug)
                e.printStackTrace();
            return false;
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (Exception e)
                {
                    if (debug)
                        e.printStackTrace();
                }
            }
        }
    }

    
    private String read(InputStream is)
    {
        StringBuilder sb = new StringBuilder();

        InputStreamReader in = null;
        try
        {
            in = new InputStreamReader(is, "UTF-8");
            char[] chars = new char[512];
            // Reads until end of stream. A failure midway keeps the characters read so far.
            for (int len = in.read(chars); len != -1; len = in.read(chars))
            {
                sb.append(chars, 0, len);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                }
            }
        }

        return sb.toString();
    }
    
}
