/*
 * Exception type for XML processing errors that always carries a causing exception and a message.
 * The overloads take zero to five extra arguments, which TString.format merges into the message
 * before the Exception constructor stores message and cause.
 */
package com.norrivex.util.xml;

import com.norrivex.util.TString;

/**
 * Class representing an exception during XML processing
 * */
public class XMLException extends Exception{
    public XMLException(Exception ex, String message){super(message, ex);}
    public XMLException(Exception ex, String message, Object a){super(TString.format(message, a), ex);}
    public XMLException(Exception ex, String message, Object a, Object b){super(TString.format(message, a, b), ex);}
    public XMLException(Exception ex, String message, Object a, Object b, Object c){super(TString.format(message, a, b, c), ex);}
    public XMLException(Exception ex, String message, Object a, Object b, Object c, Object d){super(TString.format(message, a, b, c, d), ex);}
    public XMLException(Exception ex, String message, Object a, Object b, Object c, Object d, Object e){super(TString.format(message, a, b, c, d, e), ex);}
}
