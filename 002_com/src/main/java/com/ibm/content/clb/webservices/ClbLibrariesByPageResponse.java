/*
 * Adds paging details to the library list and error handled by ClbLibrariesResponse, so one result
 * can describe a single page of libraries. The constructor hands the error and the array up the
 * chain and keeps the PaginationInfo here. equals and hashCode extend the parent's result with it,
 * under the same re-entry guards. Its Axis type description lists only the paginationInfo element.
 */
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbLibrary;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class ClbLibrariesByPageResponse 
  extends ClbLibrariesResponse
  implements Serializable
{

  public ClbLibrariesByPageResponse() { }
  /**
   * The error and the libraries array go to the parent constructor. The pagination info is stored
   * as given, with no check.
   */
  public ClbLibrariesByPageResponse(ClbError pError, ClbLibrary[] pLibraries, PaginationInfo pPaginationInfo) 
  {
    super(pError, pLibraries);
    paginationInfo=pPaginationInfo;
  }


  private PaginationInfo paginationInfo;

  public PaginationInfo getPaginationInfo() {
    return paginationInfo;
  }

  public void setPaginationInfo(PaginationInfo value) {
    paginationInfo=value;
  }




  private Object __equalsCalc=null;
  public synchronized boolean equals(Object obj) {
    if (!(obj instanceof ClbLibrariesByPageResponse)) return false;
    ClbLibrariesByPageResponse other = (ClbLibrariesByPageResponse) obj;
    if (obj == null) return false;
    if (this == obj) return true;
    if (__equalsCalc != null) { return (__equalsCalc == obj); }
    __equalsCalc=obj;
    // The inherited fields must match first; then the pagination info is compared with
    // PaginationInfo.equals, with null matching only null.
    boolean isEqual=
      super.equals(obj) 
      &&
      ((paginationInfo==null && other.getPaginationInfo()==null) || 
       (paginationInfo!=null &&
        paginationInfo.equals(other.getPaginationInfo())));
    __equalsCalc=null;
    return isEqual;
  }

  private boolean __hashCodeCalc=false;
  public synchronized int hashCode() {
    if (__hashCodeCalc) {
      return 0;
    }
    __hashCodeCalc=true;
    // Example: a parent hash of 40 and pagination info hashing to 2 give 42; with no pagination
    // info, the result is just the parent's hash.
    int hash=super.hashCode();
    if (getPaginationInfo() != null) {
      hash += getPaginationInfo().hashCode();
    }
    __hashCodeCalc=false;
    return hash;
  }


  private static TypeDesc typeDesc=new TypeDesc(ClbLibrariesByPageResponse.class, true);

  static {
    typeDesc.setXmlType(new QName("http://webservices.clb.content.ibm.com", "ClbLibrariesByPageResponse"));
    ElementDesc elemField=new ElementDesc();
    elemField.setFieldName("paginationInfo");
    elemField.setXmlName(new QName("http://webservices.clb.content.ibm.com", "paginationInfo"));
    elemField.setXmlType(new QName("http://webservices.clb.content.ibm.com", "PaginationInfo"));
    elemField.setNillable(false);
    typeDesc.addFieldDesc(elemField);
  }


  public static TypeDesc getTypeDesc() {
    return typeDesc;
  }

  /**
   * Each call builds a fresh BeanSerializer from this class's typeDesc; the mechType argument is
   * not used.
   */
  public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
    return new BeanSerializer(javaType, xmlType, typeDesc);
  }

  public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
    return new BeanDeserializer(javaType, xmlType, typeDesc);
  }

}
