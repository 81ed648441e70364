/*
 * Describes a service error as a message and a ClbErrorType, both mapped by Apache Axis to XML
 * attributes of the ClbError element rather than to child elements. Two errors are equal when both
 * message and type match, with null matching null. The hash adds their hashes to a base of 1, and
 * equals and hashCode use the same re-entry guards as the response types.
 */
package com.ibm.content.clb.webservices;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.AttributeDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class ClbError implements Serializable {

  public ClbError() { }
  public ClbError(String pMessage, ClbErrorType pType) 
  {
    message=pMessage;
    type=pType;
  }


  private String message;

  public String getMessage() {
    return message;
  }

  public void setMessage(String value) {
    message=value;
  }


  private ClbErrorType type;

  public ClbErrorType getType() {
    return type;
  }

  public void setType(ClbErrorType value) {
    type=value;
  }




  private Object __equalsCalc=null;
  public synchronized boolean equals(Object obj) {
    if (!(obj instanceof ClbError)) return false;
    ClbError other = (ClbError) obj;
    if (obj == null) return false;
    if (this == obj) return true;
    if (__equalsCalc != null) { return (__equalsCalc == obj); }
    __equalsCalc=obj;
    // Type comparison goes through ClbErrorType.equals, which is identity-based. It works because
    // fromValue and readResolve hand back the single registered constant for each value.
    boolean isEqual=
      ((message==null && other.getMessage()==null) || 
       (message!=null &&
        message.equals(other.getMessage())))
      &&
      ((type==null && other.getType()==null) || 
       (type!=null &&
        type.equals(other.getType())));
    __equalsCalc=null;
    return isEqual;
  }

  private boolean __hashCodeCalc=false;
  public synchronized int hashCode() {
    if (__hashCodeCalc) {
      return 0;
    }
    __hashCodeCalc=true;
    // Starting at 1 means an error with no message and no type hashes to 1; with message "x" and
    // no type it hashes to 1 + 120 = 121.
    int hash=1;
    if (getMessage() != null) {
      hash += getMessage().hashCode();
    }
    if (getType() != null) {
      hash += getType().hashCode();
    }
    __hashCodeCalc=false;
    return hash;
  }


  private static TypeDesc typeDesc=new TypeDesc(ClbError.class, true);

  static {
    typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbError"));
    AttributeDesc attrField=new AttributeDesc();
    attrField.setFieldName("message");
    // An empty namespace URI puts the attribute in no namespace, so it appears unqualified on the
    // element.
    attrField.setXmlName(new QName("", "message"));
    attrField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
    typeDesc.addFieldDesc(attrField);
    attrField=new AttributeDesc();
    attrField.setFieldName("type");
    attrField.setXmlName(new QName("", "type"));
    attrField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbErrorType"));
    typeDesc.addFieldDesc(attrField);
  }


  public static TypeDesc getTypeDesc() {
    return typeDesc;
  }

  public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
    return new BeanSerializer(javaType, xmlType, typeDesc);
  }

  public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
    return new BeanDeserializer(javaType, xmlType, typeDesc);
  }

}
