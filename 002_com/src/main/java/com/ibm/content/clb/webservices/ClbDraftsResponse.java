/*
 * Carries an array of ClbDraft objects plus the inherited error, which Apache Axis maps to a draft
 * element repeated zero or more times. The bulk accessors swap the whole array, while the indexed
 * ones read or write one slot of the current array. Equality compares the arrays element by
 * element in order, and the hash sums the element hashes, so equal responses always hash alike.
 */
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbDraft;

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

public class ClbDraftsResponse 
  extends ClbResponse
  implements Serializable
{

  public ClbDraftsResponse() { }
  public ClbDraftsResponse(ClbError pError, ClbDraft[] pDrafts) 
  {
    super(pError);
    drafts=pDrafts;
  }


  private ClbDraft[] drafts;

  public ClbDraft[] getDrafts() {
    return drafts;
  }

  public void setDrafts(ClbDraft[] value) {
    drafts=value;
  }

  /**
   * Throws NullPointerException if no array is set and ArrayIndexOutOfBoundsException for an index
   * outside 0..length-1. The indexed setter never grows the array.
   */
  public ClbDraft getDrafts(int i) {
    return drafts[i];
  }

  public void setDrafts(int i, ClbDraft value) {
    drafts[i]=value;
  }




  private Object __equalsCalc=null;
  public synchronized boolean equals(Object obj) {
    if (!(obj instanceof ClbDraftsResponse)) return false;
    ClbDraftsResponse other = (ClbDraftsResponse) obj;
    if (obj == null) return false;
    if (this == obj) return true;
    if (__equalsCalc != null) { return (__equalsCalc == obj); }
    __equalsCalc=obj;
    // Arrays.equals treats two arrays as equal when they have the same length and pairwise equal
    // elements, with null matching null; a null array here equals only another null array.
    boolean isEqual=
      super.equals(obj) 
      &&
      ((drafts==null && other.getDrafts()==null) || 
       (drafts!=null &&
        Arrays.equals(drafts, other.getDrafts())));
    __equalsCalc=null;
    return isEqual;
  }

  private boolean __hashCodeCalc=false;
  public synchronized int hashCode() {
    if (__hashCodeCalc) {
      return 0;
    }
    __hashCodeCalc=true;
    // Example: a parent hash of 7 and two drafts hashing to 3 and 5 give 15. Null slots and nested
    // arrays add nothing, and swapping the two drafts leaves the sum unchanged.
    int hash=super.hashCode();
    if (getDrafts() != null) {
      for (int i=0; 
           i<Array.getLength(getDrafts()); 
           i++) {
        Object obj=Array.get(getDrafts(), i);
        if (obj != null &&
            !obj.getClass().isArray()) {
          hash += obj.hashCode();
        }
      }
    }
    __hashCodeCalc=false;
    return hash;
  }


  private static TypeDesc typeDesc=new TypeDesc(ClbDraftsResponse.class, true);

  static {
    typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDraftsResponse"));
    ElementDesc elemField=new ElementDesc();
    elemField.setFieldName("drafts");
    elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "drafts"));
    elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDraft"));
    // A zero minimum, an unbounded maximum and no nil let the array appear as any number of
    // sibling draft elements, including none.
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
