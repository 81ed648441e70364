package com.soldanex.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Messages is a collection of Message-Objects.<br/>
 * Once Messages-object filled up with various Messages (Debug, Info, Warning, Error) it can be asked if Messages contains certain kind of Message, or it can be asked to return all
 * Messages of one Message-type or all Messages without distinct the kind.
 */
public class Messages
{

  /**
   * Insertion order is kept, and every filter and print method follows it.
   */
  private List<Message> messages = new ArrayList<Message>();

  public Messages() {}
  
  /**
   * Checks if the List of Messages contains a<br/>
   * ERROR_MESSAGE.
   *
   * @return true if list of Messages contains one or more Error-Messages
   */
  public boolean hasErrorMessage()
  {
    return hasMessageOfLevel(Message.ERROR_LEVEL);
  }

  /**
   * Checks if the List of Messages contains a<br/>
   * WARNING_MESSAGE.
   * @return true if list of Messages contains one or more Warning-Messages
   */
  public boolean hasWarningMessage()
  {
    return hasMessageOfLevel(Message.WARNING_LEVEL);
  }

  /**
   * Checks if the List of Messages contains a<br/>
   * WARNING_MESSAGE or an ERROR_MESSAGE.
   * @return true if list of Messages contains one or more Warning- or Error-Messages
   */
  public boolean hasWarningOrErrorMessage()
  {
    // Errors and warnings are two levels, so hasMessageOfLevel cannot answer this in one call.
    for (Iterator i = messages.iterator(); i.hasNext();)
    {
      Message message = (Message) i.next();
      if (message.isError() || message.isWarning())
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Checks if the List of Messages contains a<br/>
   * INFO_MESSAGE.
   * @return true if list of Messages contains one or more Info-Messages
   */
  public boolean hasInfoMessage()
  {
    return hasMessageOfLevel(Message.INFO_LEVEL);
  }

  /**
   * Checks if the List of Messages contains a<br/>
   * DEBUG_MESSAGE.
   * @return true if list of Messages contains one or more Debug-Messages
   */
  public boolean hasDebugMessage()
  {
    return hasMessageOfLevel(Message.DEBUG_LEVEL);
  }

  private boolean hasMessageOfLevel(int level)
  {
    for (Iterator i = messages.iterator(); i.hasNext();)
    {
      Message message = (Message) i.next();
      if (message.level == level)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks if the List of Messages contains any
   * Message.
   *
   * @return true if list of Messages contains one or more Messages
   */
  public boolean hasMessage()
  {
    return !messages.isEmpty();
  }

  /**
   * Returns a List of all Messages contained in Messages.
   * @return Lists of all Messages contained in Messages
   */
  public List<Message> getAllMessages()
  {
    // This is the internal list itself, so adding or removing through it changes this collection.
    return messages;
  }

  /**
   * Returns a List of the Messages contained in Messages
   * filtered by ERROR_LEVEL Message.
   *
   * @return Lists of ERROR_LEVEL Messages in Messages
   */
  public List<Message> getErrorMessages()
  {
    return getMessagesOfLevel(Message.ERROR_LEVEL);
  }

  /**
   * Returns a List of the Messages contained in Messages
   * filtered by WARNING_LEVEL Message.
   *
   * @return Lists of WARNING_LEVEL Messages in Messages
   */
  public List<Message> getWarningMessages()
  {
    return getMessagesOfLevel(Message.WARNING_LEVEL);
  }

  /**
   * Returns a List of the Messages contained in Messages
   * filtered by WARNING_LEVEL or ERROR_LEVEL Message.
   *
   * @return Lists of WARNING_LEVEL and ERROR_LEVEL Messages in Messages
   */
  public List<Message> getWarningAndErrorMessages()
  {
    List<Message> warningAndErrorMessages = new ArrayList<Message>();
    for (Iterator i = messages.iterator(); i.hasNext();)
    {
      Message message = (Message) i.next();
      if (message.isError() || message.isWarning()) warningAndErrorMessages.add(message);
    }
    return warningAndErrorMessages;
  }

  /**
   * Returns a List of the Messages contained in Messages
   * filtered by INFO_MESSAGE Message.
   *
   * @return Lists of INFO_MESSAGE Messages in Messages
   */
  public List<Message> getInfoMessages()
  {
    return getMessagesOfLevel(Message.INFO_LEVEL);
  }

  /**
   * Returns a List of the Messages contained in Messages
   * filtered by DEBUG_MESSAGE Message.
   *
   * @return List of DEBUG_MESSAGE Messages in Messages
   */
  public List<Message> getDebugMessages()
  {
    return getMessagesOfLevel(Message.DEBUG_LEVEL);
  }

  /**
   * Helper method to filter the List of Messages contained in Messages
   * by Message-type.
   *
   * @param level
   *          the Message-type
   * @return List of Messages contained in Messages filtered
   *         by the specified Message-type
   */
  public List<Message> getMessagesOfLevel(int level)
  {
    // A new list is built on each call; it is empty when no message has the level.
    List<Message> levelMessages = new ArrayList<Message>();
    for (Iterator i = messages.iterator(); i.hasNext();)
    {
      Message message = (Message) i.next();
      if (message.level == level)
      {
        levelMessages.add(message);
      }
    }
    return levelMessages;
  }

  /**
   * Adds whatever Message to the Messages-list.
   *
   * @param message
   */
  public void addMessage(Message message)
  {
    // Duplicates are kept; the same Message added twice is printed twice.
    messages.add(message);
  }
  
  /**
   * Sets the cause after creation, giving the same result as Message.newError(text, cause); data
   * stays null.
   */
  public void addErrorMessage(String text, Throwable cause){
    Message msg = Message.newError(text);
    msg.cause = cause;
    addMessage(msg);
  }

  public void addErrorMessage(String text){
    addMessage(Message.newError(text));
  }
  
  /**
   * Message has no warning factory that takes a cause, so the field is assigned directly.
   */
  public void addWarningMessage(String text, Throwable cause){
    Message msg = Message.newWarning(text);
    msg.cause = cause;
    addMessage(msg);
  }
  
  public void addWarningMessage(String text){
    addMessage(Message.newWarning(text));
  }
  
  public void addInfoMessage(String text){
    addMessage(Message.newInfo(text));
  }

  public void addDebugMessage(String text){
    addMessage(Message.newDebug(text));
  }
  
  /**
   * Prints a list of messages to a string.
   * For each message, print the standard log level then the text.
   * @return Returns a string with all messages
   */
  public String printAllMessages()
  {
    // Every message ends with "\n", the last one included; an empty collection gives "".
    StringBuffer buf = new StringBuffer();
    for (Iterator i = messages.iterator(); i.hasNext();)
    {
      Message message = (Message)i.next();
      message.toString(buf);
      buf.append("\n");
    }
    return buf.toString();
  }


  /**
   * Prints a list of messages to a string.
   * For each message, print the standard log level then the text.
   * 
   * If a cause exception has been set, print the stack trace.
   * @param verbose If false, comportment is equivalent to printAllMessages(), else more info (cause of exception) is printed.
   * @return Returns a string with the verbose representation of messages.
   */
  public String printAllMessages(boolean verbose)
  {
    // The verbose form ends each message with println's platform line separator, while the plain
    // form always uses "\n".
    if (!verbose) return printAllMessages();
    
    Writer writer = new StringWriter();
    PrintWriter out = new PrintWriter(writer);
    
    for (Iterator i = messages.iterator(); i.hasNext();)
    {
      Message message = (Message)i.next();
      message.toVerboseString(out);
      out.println();
    }
    // A PrintWriter over a Writer adds no buffer of its own, so the StringWriter already holds
    // everything without a flush.
    return writer.toString();
  }

}
