/*
 * Wraps one ClbFolder together with the error held by ClbResponse, and supplies Apache Axis with
 * the metadata to turn it into SOAP XML and back. equals and hashCode fold in the parent's result
 * before the folder's, using per-instance flags that cut recursion short. The static TypeDesc is
 * filled in at class load and reused by every serializer and deserializer handed out.
 */
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbFolder;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class ClbFolderResponse 
  extends ClbResponse
  implements Serializable
{

  public ClbFolderResponse() { }
  /**
   * The error goes to the parent. The folder element is declared nillable, so a null folder is
   * permitted.
   */
  public ClbFolderResponse(ClbError pError, ClbFolder pFolder) 
  {
    super(pError);
    folder=pFolder;
  }


  private ClbFolder folder;

  public ClbFolder getFolder() {
    return folder;
  }

  public void setFolder(ClbFolder value) {
    folder=value;
  }




  private Object __equalsCalc=null;
  public synchronized boolean equals(Object obj) {
    if (!(obj instanceof ClbFolderResponse)) return false;
    ClbFolderResponse other = (ClbFolderResponse) obj;
    if (obj == null) return false;
    if (this == obj) return true;
    // While a comparison of this instance is in progress, a re-entrant call only checks whether
    // its argument is the same object already being compared.
    if (__equalsCalc != null) { return (__equalsCalc == obj); }
    __equalsCalc=obj;
    boolean isEqual=
      super.equals(obj) 
      &&
      ((folder==null && other.getFolder()==null) || 
       (folder!=null &&
        folder.equals(other.getFolder())));
    __equalsCalc=null;
    return isEqual;
  }

  private boolean __hashCodeCalc=false;
  public synchronized int hashCode() {
    if (__hashCodeCalc) {
      return 0;
    }
    // The flag is set for the duration of the computation, so a cycle leading back here yields 0
    // instead of overflowing the stack.
    __hashCodeCalc=true;
    int hash=super.hashCode();
    if (getFolder() != null) {
      hash += getFolder().hashCode();
    }
    __hashCodeCalc=false;
    return hash;
  }


  private static TypeDesc typeDesc=new TypeDesc(ClbFolderResponse.class, true);

  static {
    typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbFolderResponse"));
    ElementDesc elemField=new ElementDesc();
    elemField.setFieldName("folder");
    elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "folder"));
    elemField.setXmlType(new QName("http://model.xsd.clb.content.ibm.com", "ClbFolder"));
    // Nillable here, unlike the repeated elements of the array responses, so the single folder
    // element may be written as nil.
    elemField.setNillable(true);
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
