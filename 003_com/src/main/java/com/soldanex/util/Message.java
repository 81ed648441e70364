package com.soldanex.util;

import java.io.PrintWriter;

/**
 * Message consists of a messageText which describes a problem that has occurred.<br/>
 * Message can be classified into one of the four log-level: Debug, Info, Warning or Error Level.
 */
public class Message
{

  // The log levels:
  protected static final int ERROR_LEVEL = 3;
  /**
   * Messages compares levels by exact equality, so a level outside 0 to 3 matches none of the is*
   * tests and prints as "Unknown".
   */
  protected static final int WARNING_LEVEL = 2;
  protected static final int INFO_LEVEL = 1;
  protected static final int DEBUG_LEVEL = 0;

  // Message Description:
  public String text;
  
  //optional: an exception causing the message:
  public Throwable cause;

  //optionnal: an object containing data related to the error:
  public Object data; 
  
  // One of the four log levels.
  int level;

  /**
   * Log-level and the description of the message.
   *
   * @param level log-level
   * @param text  message-description
   */
  protected Message(int level, String text)
  {
    this.level = level;
    this.text = text;
  }
  
  protected Message(int level, String text, Throwable cause, Object data){
    this.level = level;
    this.text = text;
    this.cause = cause;
    this.data = data;
  }

  public static Message newError(String text)
  {
    return new Message(Message.ERROR_LEVEL, text);
  }
  
  public static Message newError(String text, Throwable cause)
  {
    // The data field stays null; only the text and cause are set.
    return new Message(Message.ERROR_LEVEL, text, cause, null);
  }
  
  public static Message newWarning(String text)
  {
    return new Message(Message.WARNING_LEVEL, text);
  }
  
  public static Message newInfo(String text)
  {
    return new Message(Message.INFO_LEVEL, text);
  }
  
  public static Message newDebug(String text)
  {
    return new Message(Message.DEBUG_LEVEL, text);
  }
  
  public boolean isError()
  {
    return (level == ERROR_LEVEL);
  }

  public boolean isWarning()
  {
    return (level == WARNING_LEVEL);
  }

  public boolean isInfo()
  {
    return (level == INFO_LEVEL);
  }

  public boolean isDebug()
  {
    return (level == DEBUG_LEVEL);
  }
  
  /**
   * Returns a String corresponding to the level of the message
   * @return The name of the level (Error, Warning, Info, Debug or Unknown)
   */
  public String getLevelName(){
    switch (level)
    {
      case Message.DEBUG_LEVEL:
        return "Debug";
      case Message.INFO_LEVEL:
        return "Info";
      case Message.WARNING_LEVEL:
        return "Warning";
      case Message.ERROR_LEVEL:
        return "Error";
      default:
        return "Unknown";
    }
  }

  @Override
  public String toString()
  {
    // Passing null makes toString(StringBuffer) allocate a fresh buffer.
    return toString(null).toString();
  }

  /**
   * Appends "Level: text" to the given buffer and returns it, e.g. "Error: disk full"; a null text
   * prints as "null".
   */
  public StringBuffer toString(StringBuffer stringBuffer)
  {
    if (stringBuffer == null) stringBuffer = new StringBuffer();
    stringBuffer.append(this.getLevelName());
    stringBuffer.append(": ");
    stringBuffer.append(text);
    return stringBuffer;
  }
  
  /**
   * No trailing line break is written, so callers add their own separator between messages.
   */
  void toVerboseString(PrintWriter out){
    out.print(this.getLevelName());
    out.print(": ");
    out.print(text);
    if(cause != null){
      out.print("\n\tCause: ");
      // The stack trace goes on the lines after "Cause: ", each line ended by the trace printer
      // itself.
      cause.printStackTrace(out);
    }
    if(data != null){
      out.print("\n\tData: ");
      out.print(data);           
    }
  }

}
