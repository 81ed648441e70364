/*
 * Implements a fixed set of error categories as a type-safe enumeration for Apache Axis. Each
 * constant wraps one string, and the constructor records it in a shared lookup table keyed by that
 * string. fromValue and fromString turn incoming text back into the registered constant, and
 * readResolve does the same after Java deserialization. That single-instance rule is what lets
 * equals compare by identity. The XML form is handled by Axis's enum serializer pair, and the type
 * description carries only the XML type name.
 */
package com.ibm.content.clb.webservices;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.EnumDeserializer;
import org.apache.axis.encoding.ser.EnumSerializer;

public class ClbErrorType implements Serializable {
  private String _value_;
  /**
   * This field must be initialized before the constant fields below, because static initializers
   * run top to bottom and each constructor call puts into this map. If it were declared after
   * them, it would still be null when the constructor ran, and the constructor would fail.
   */
  private static HashMap _table_ = new HashMap();
  public static final String _AccessDenied="AccessDenied";
  public static final String _ItemNotFound="ItemNotFound";
  public static final String _ItemExists="ItemExists";
  public static final String _DocumentNotLocked="DocumentNotLocked";
  public static final String _DocumentAlreadyLocked="DocumentAlreadyLocked";
  public static final String _DraftExists="DraftExists";
  public static final String _DraftSubmitted="DraftSubmitted";
  public static final String _UnsupportedVersion="UnsupportedVersion";
  public static final String _UnsupportedOperation="UnsupportedOperation";
  public static final String _OnlyDocumentsCanBeLocked="OnlyDocumentsCanBeLocked";
  public static final String _ExtensionChangeNotAllowed="ExtensionChangeNotAllowed";
  public static final String _VersionLabelNotFound="VersionLabelNotFound";
  public static final String _ConstraintViolation="ConstraintViolation";
  public static final String _FixedFolder="FixedFolder";
  public static final String _InvalidTypeForOperation="InvalidTypeForOperation";
  public static final String _InvalidPath="InvalidPath";
  public static final String _InvalidPathSegmentLength="InvalidPathSegmentLength";
  public static final String _GeneralInformation="GeneralInformation";
  /**
   * Because values are registered in the constructor, a second instance built with an existing
   * value, for instance by a subclass, replaces the earlier entry for that value in the table.
   */
  protected ClbErrorType(String value) {
    _value_=value;
    _table_.put(_value_,this);
  }
  public static final ClbErrorType AccessDenied=new ClbErrorType(_AccessDenied);
  public static final ClbErrorType ItemNotFound=new ClbErrorType(_ItemNotFound);
  public static final ClbErrorType ItemExists=new ClbErrorType(_ItemExists);
  public static final ClbErrorType DocumentNotLocked=new ClbErrorType(_DocumentNotLocked);
  public static final ClbErrorType DocumentAlreadyLocked=new ClbErrorType(_DocumentAlreadyLocked);
  public static final ClbErrorType DraftExists=new ClbErrorType(_DraftExists);
  public static final ClbErrorType DraftSubmitted=new ClbErrorType(_DraftSubmitted);
  public static final ClbErrorType UnsupportedVersion=new ClbErrorType(_UnsupportedVersion);
  public static final ClbErrorType UnsupportedOperation=new ClbErrorType(_UnsupportedOperation);
  public static final ClbErrorType OnlyDocumentsCanBeLocked=new ClbErrorType(_OnlyDocumentsCanBeLocked);
  public static final ClbErrorType ExtensionChangeNotAllowed=new ClbErrorType(_ExtensionChangeNotAllowed);
  public static final ClbErrorType VersionLabelNotFound=new ClbErrorType(_VersionLabelNotFound);
  public static final ClbErrorType ConstraintViolation=new ClbErrorType(_ConstraintViolation);
  public static final ClbErrorType FixedFolder=new ClbErrorType(_FixedFolder);
  public static final ClbErrorType InvalidTypeForOperation=new ClbErrorType(_InvalidTypeForOperation);
  public static final ClbErrorType InvalidPath=new ClbErrorType(_InvalidPath);
  public static final ClbErrorType InvalidPathSegmentLength=new ClbErrorType(_InvalidPathSegmentLength);
  public static final ClbErrorType GeneralInformation=new ClbErrorType(_GeneralInformation);
  public String getValue() { return _value_;}
  /**
   * An unknown or null value finds no entry, so the method throws an IllegalArgumentException
   * without a message; "ItemNotFound" returns the ItemNotFound constant.
   */
  public static ClbErrorType fromValue(String value)
        throws IllegalArgumentException {
    ClbErrorType enumeration = (ClbErrorType)
      _table_.get(value);
    if (enumeration==null) throw new IllegalArgumentException();
    return enumeration;
  }
  public static ClbErrorType fromString(String value)
        throws IllegalArgumentException {
    return fromValue(value);
  }
  /**
   * Identity comparison is enough only because every lookup path returns the registered instance
   * rather than a fresh one.
   */
  public boolean equals(Object obj) {return (obj == this);}
  /**
   * Hashes the wrapped string, so the result equals _value_.hashCode() and stays consistent with
   * identity equality.
   */
  public int hashCode() { return toString().hashCode();}
  public String toString() { return _value_;}
  /**
   * Replaces an instance read from a Java object stream with the registered constant for its
   * value, so identity equality still holds after serialization. An unregistered value makes
   * fromValue throw IllegalArgumentException here.
   */
  public Object readResolve() throws ObjectStreamException { return fromValue(_value_);}
  public static Serializer getSerializer(
      String mechType, 
      Class _javaType,  
      QName _xmlType) {
    return 
      new EnumSerializer(
        _javaType, _xmlType);
  }
  public static Deserializer getDeserializer(
      String mechType, 
      Class _javaType,  
      QName _xmlType) {
    return 
      new EnumDeserializer(
        _javaType, _xmlType);
  }
  // Type metadata
  private static TypeDesc typeDesc =
    new TypeDesc(ClbErrorType.class);

  static {
    typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbErrorType"));
  }
  public static TypeDesc getTypeDesc() {
    return typeDesc;
  }
}
