/*
 * Returns a list of ClbFolder objects together with the inherited error, described to Apache Axis
 * as a folder element repeated zero or more times. The array accessors replace the whole array,
 * and the indexed pair touches one existing slot. equals is order-sensitive through Arrays.equals,
 * while hashCode adds up the element hashes. This keeps equal instances hashing the same, though
 * reordered arrays also collide.
 */
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbFolder;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class ClbFoldersResponse 
  extends ClbResponse
  implements Serializable
{

  public ClbFoldersResponse() { }
  public ClbFoldersResponse(ClbError pError, ClbFolder[] pFolders) 
  {
    super(pError);
    folders=pFolders;
  }


  private ClbFolder[] folders;

  public ClbFolder[] getFolders() {
    return folders;
  }

  public void setFolders(ClbFolder[] value) {
    folders=value;
  }

  /**
   * Needs a non-null array and an index in 0..length-1, otherwise the array access throws. It
   * never resizes the array.
   */
  public ClbFolder getFolders(int i) {
    return folders[i];
  }

  public void setFolders(int i, ClbFolder value) {
    folders[i]=value;
  }




  private Object __equalsCalc=null;
  public synchronized boolean equals(Object obj) {
    if (!(obj instanceof ClbFoldersResponse)) return false;
    ClbFoldersResponse other = (ClbFoldersResponse) obj;
    if (obj == null) return false;
    if (this == obj) return true;
    if (__equalsCalc != null) { return (__equalsCalc == obj); }
    __equalsCalc=obj;
    // A null array equals only another null array; otherwise Arrays.equals requires the same
    // length and pairwise equal folders.
    boolean isEqual=
      super.equals(obj) 
      &&
      ((folders==null && other.getFolders()==null) || 
       (folders!=null &&
        Arrays.equals(folders, other.getFolders())));
    __equalsCalc=null;
    return isEqual;
  }

  private boolean __hashCodeCalc=false;
  public synchronized int hashCode() {
    if (__hashCodeCalc) {
      return 0;
    }
    __hashCodeCalc=true;
    int hash=super.hashCode();
    if (getFolders() != null) {
      // Elements are read through reflection and summed. A null slot, or one holding an array,
      // contributes nothing, so three folders with a null in the middle hash as the parent's hash
      // plus the first and last folder hashes.
      for (int i=0; 
           i<Array.getLength(getFolders()); 
           i++) {
        Object obj=Array.get(getFolders(), i);
        if (obj != null &&
            !obj.getClass().isArray()) {
          hash += obj.hashCode();
        }
      }
    }
    __hashCodeCalc=false;
    return hash;
  }


  private static TypeDesc typeDesc=new TypeDesc(ClbFoldersResponse.class, true);

  static {
    typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbFoldersResponse"));
    ElementDesc elemField=new ElementDesc();
    elemField.setFieldName("folders");
    elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "folders"));
    elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbFolder"));
    // A zero minimum with an unbounded maximum means the folder element may be omitted entirely or
    // repeated any number of times.
    elemField.setMinOccurs(0);
    elemField.setNillable(false);
    elemField.setMaxOccursUnbounded(true);
    typeDesc.addFieldDesc(elemField);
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
