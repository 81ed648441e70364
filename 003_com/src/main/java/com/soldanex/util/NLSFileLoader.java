package com.soldanex.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Loads a .nls file into a map of key/value pairs.
 */
public class NLSFileLoader
{
  /* The following conventions are used for the files:
   *    1. each entry is written as key=value
   *    2. lines starting with # or ! are comments
   *    3. a line ending with an odd number of backslashes continues on the next line
   *    4. a comment line "!!LinkedToNLSBundle=name" links to another bundle
   */
  private final static char keyValueSeparator = '=';
  /**
   * Used only to skip leading whitespace on a line and on continuation lines; keys and values are
   * not trimmed at the end.
   */
  private final static String whiteSpaceChars = " \t\r\n\f";//char #chr(09), #chr(10), #chr(12), #chr(13)
  /**
   * Matched only at the very start of the raw line and case-sensitive; with leading whitespace the
   * line is a plain comment. Only the first non-empty link is kept.
   */
  private final static String LINKED_BUNDLE_KEY = "!!LinkedToNLSBundle=";
  
  
  /**
   * STATIC METHOD
   * Load the stream and put each encountered key=value pair in the given map
   * @param in Stream to read
   * @param map Map in which the entries are put
   * @return linked bundle name or null
   * @throws Exception if any error occur while reading the stream
   */
  public static String load(InputStream in, Map<String,String> map)
      throws Exception
  {
    String linkedBundle = null;
    // The stream is always closed here, even when reading fails.
    try
    {
      BufferedReader reader;
      // UTF-8 is used regardless of the platform default charset.
      reader = new BufferedReader(new InputStreamReader(in,"UTF-8"));
      
      // Check for the BOM and if present silently read over it.
      if(reader.markSupported()){
        // mark(1) lets a single character be pushed back, so a missing BOM costs nothing.
        reader.mark(1);
        if (reader.read() != '\ufeff') {
          reader.reset();
        }
      }
      while (true)
      {
        String line = reader.readLine();
        if (line != null)
        {
          //the line is processed below
        }
        else
        {
          break;
        }
        if (line.length() > 0)
        {
          //skip the line if it is blank
          int len = line.length();
          int index = 0;
          while ((index < len) && (whiteSpaceChars.indexOf(line.charAt(index)) != -1))
          {
            index++;
          }
          if (index == len)
          {
            continue; //go to the next line
          }
          //else
          char firstChar = line.charAt(index);
          if ((firstChar == '#') || (firstChar == '!'))
          {
            if(linkedBundle == null && line.startsWith(LINKED_BUNDLE_KEY) && line.length() > LINKED_BUNDLE_KEY.length()){
              String linkedBundleTmp = UString.trim(line.substring(LINKED_BUNDLE_KEY.length()));
              if(!UString.isEmpty(linkedBundleTmp)){
                linkedBundle = linkedBundleTmp;
              }
            }
            continue;
          }

          /*
           * We need to read the next line if current line finishes with
           * \ and skip the initial white spaces of the next line.
           */
          while (continueLine(line))
          {
            String nextLine = reader.readLine();
            // A continuation on the last line joins an empty string instead of failing.
            if (nextLine == null)
            {
              nextLine = "";
            }
            //current line without its trailing backslash
            String lineBis = line.substring(0, (len-1));
            int lenBis = nextLine.length();

            int startIndex = 0;
            
            while (startIndex < lenBis)
            {
              // Indentation on the continuation line is dropped, so it never enters the value.
              if (whiteSpaceChars
                  .indexOf(nextLine.charAt(startIndex)) == -1)
              {
                break;
              }

              startIndex++;

            }

            //add the next line to the original one, skipping the white spaces 
            nextLine = nextLine.substring(startIndex, (nextLine.length()));
            line = new String(lineBis+nextLine);
            len = line.length();
          } //end of "while (continueLine(line))
          
          int limit = len;

          /*
           * Now we start the default processing for key/value
           * separator
           */
          for (int keyLen = index; keyLen < len; keyLen++)
          {
            char c = line.charAt(keyLen);
            if (c == '\\')
            {
              // A backslash escapes the next character, so "\=" stays in the key. The key is
              // stored raw: "a\=b=c" gives key "a\=b" and value "c".
              keyLen++;
            }
            else if (keyValueSeparator == c)
            {
              limit = keyLen;
              break;
            }
          }

          String keyString;
          String valueString;

          if (limit < len)
          {
            keyString = line.substring(index, limit);
            // Neither side is trimmed: "key = v" gives key "key " and value " v".
            valueString = line.substring((limit+1), len);
          }
          else
          {
            keyString = line.substring(index, limit);
            valueString = "";
          }
          // A later duplicate key overwrites the earlier entry.
          map.put(keyString, convert(valueString));
        }
      } //end of "while (true)"
    }finally{
      //close stream:
      in.close();
    }
    return linkedBundle;
  }

  /* Does the line end with an odd number of backslashes (continued on the next line)? */
  private static boolean continueLine(String line)
  {
    int backslashCount = 0;
    int len = line.length() - 1;

    while (len >= 0)
    {
      char c = line.charAt(len--);
      if (c != '\\')
      {
        break;
      }
      else
      {
        backslashCount += 1;
      }
    }
    
    // "a\\" (two backslashes) ends the line; "a\\\" (three) continues it.
    return ((backslashCount % 2) == 1); 
    /* odd backslashCount: the line continues
     * even backslashCount: the line ends here
     */
  }
  
  /*
   * Changes the escaped chars \t, \r, \n and \f to their original forms;
   * any other escaped char is kept without its backslash
   */
  private static String convert(String theString)
  {
    int len = theString.length();
    StringBuilder outBuffer = null;

    int x = 0;
    while (x < len)
    {
      char aChar = theString.charAt(x++);
      if (aChar == '\\')
      {
        aChar = theString.charAt(x++);

        if (aChar == 't') aChar = '\t';
        else if (aChar == 'r') aChar = '\r';
        else if (aChar == 'n') aChar = '\n';
        else if (aChar == 'f') aChar = '\f';

        // The buffer is created only at the first escape, so strings without a backslash are
        // returned unchanged.
        if (outBuffer == null)
        {
          // Pre-allocate buffer size
          outBuffer = new StringBuilder(len);

          // Append already parsed characters
          if (x > 2) outBuffer.append(theString.substring(0, x - 2));
        }

        // Append next parsed character
        outBuffer.append(aChar);
      }
      else
      {
        if (outBuffer != null) outBuffer.append(aChar);
      }
    }

    if (outBuffer == null) return theString;
    else return outBuffer.toString();

  }
  
}
