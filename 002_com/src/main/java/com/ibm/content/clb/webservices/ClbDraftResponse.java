/*
 * Holds a single ClbDraft next to the error carried by ClbResponse, and tells Apache Axis how to
 * map it to and from SOAP XML. Equality and hashing combine the parent's result with the draft's,
 * and both are guarded against re-entry on cyclic object graphs. The static TypeDesc is built once
 * at class load and shared by every serializer and deserializer that the factory methods create.
 */
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbDraft;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class ClbDraftResponse 
  extends ClbResponse
  implements Serializable
{

  public ClbDraftResponse() { }
  /**
   * Passes the error up to the parent constructor. A null draft is accepted, which the nillable
   * draft element allows.
   */
  public ClbDraftResponse(ClbError pError, ClbDraft pDraft) 
  {
    super(pError);
    draft=pDraft;
  }


  private ClbDraft draft;

  public ClbDraft getDraft() {
    return draft;
  }

  public void setDraft(ClbDraft value) {
    draft=value;
  }




  private Object __equalsCalc=null;
  public synchronized boolean equals(Object obj) {
    if (!(obj instanceof ClbDraftResponse)) return false;
    ClbDraftResponse other = (ClbDraftResponse) obj;
    if (obj == null) return false;
    if (this == obj) return true;
    // While this object is mid-comparison, a nested call back into equals answers by identity
    // against the object already being compared instead of recursing again. The field is cleared
    // once the result is known, so the next call compares fully.
    if (__equalsCalc != null) { return (__equalsCalc == obj); }
    __equalsCalc=obj;
    boolean isEqual=
      super.equals(obj) 
      &&
      ((draft==null && other.getDraft()==null) || 
       (draft!=null &&
        draft.equals(other.getDraft())));
    __equalsCalc=null;
    return isEqual;
  }

  private boolean __hashCodeCalc=false;
  public synchronized int hashCode() {
    if (__hashCodeCalc) {
      // Returning 0 on re-entry stops a cycle from recursing forever; the outer call still adds
      // the draft's hash.
      return 0;
    }
    __hashCodeCalc=true;
    int hash=super.hashCode();
    if (getDraft() != null) {
      hash += getDraft().hashCode();
    }
    __hashCodeCalc=false;
    return hash;
  }


  private static TypeDesc typeDesc=new TypeDesc(ClbDraftResponse.class, true);

  static {
    typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbDraftResponse"));
    ElementDesc elemField=new ElementDesc();
    elemField.setFieldName("draft");
    elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "draft"));
    elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbDraft"));
    elemField.setNillable(true);
    typeDesc.addFieldDesc(elemField);
  }


  public static TypeDesc getTypeDesc() {
    return typeDesc;
  }

  /**
   * The mechType argument is not used; each call builds a new BeanSerializer driven by the shared
   * typeDesc.
   */
  public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
    return new BeanSerializer(javaType, xmlType, typeDesc);
  }

  public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
    return new BeanDeserializer(javaType, xmlType, typeDesc);
  }

}
