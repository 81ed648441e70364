package xsp.galnotro.shared;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher whose page definition is the nested Xsp_def.
 */
public class pe_shared_workflow implements XSPPageDispatcher {

/**
 * Holds one proceedElement_ and one proceedInnerTags_ method per named part. Each proceedElement_
 * method builds an outer element whose ID comes from appendLoopSuffix(id, name). Each
 * proceedInnerTags_ method appends that part's content to external.
 */
public static class Xsp_def extends XSPPage {

 /**
  * Appends the approvers block to external as a run of siblings in this order: a label row, a
  * separator row, a row holding the action bar and view picker, and a row holding the approvers
  * table. After those come the emptyapproverstable part and a spacer row. Each row and cell is
  * attached before anything is rendered into it, so rethrown parts land inside the element they
  * are given.
  */
 public void proceedInnerTags_approverssection(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
   
    
    Element dummy_approverssection = null;
    Element iTableContext = null;
    String iPath1 = "";
                
                  // The "\r\n\t..." strings are text nodes that only indent the emitted markup.
                  // They sit between elements, so changing them alters the output's formatting but
                  // not its element tree.
                  UnverifiedFactory.addContent(external, "\r\n\t\t\t\t");
                  
				            // Creating approvers list label 
				            				          
					          Element temp_approverssection = UnverifiedFactory.createElement("tr");
                  UnverifiedFactory.addContent(external, temp_approverssection);
				          
                  UnverifiedFactory.addContent(temp_approverssection, "\r\n\t\t\t\t\t");
                  
				            Element temp1_approverssection = UnverifiedFactory.createElement("td");
				            UnverifiedFactory.addAttribute(temp1_approverssection, "style", "text-align:left;");
				            UnverifiedFactory.addAttribute(temp1_approverssection, "align", "left");
				            UnverifiedFactory.addAttribute(temp1_approverssection, "class", "wpsRequiredLabelText");
                    UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);
                    
                    // temp1_approverssection is reused for the b element next, so the td is kept
                    // here as the parent the b is attached to.
                    dummy_approverssection = temp1_approverssection;
				          
					            temp1_approverssection = UnverifiedFactory.createElement("b");
                      UnverifiedFactory.addContent(dummy_approverssection,temp1_approverssection);
                      
					          // The container-map key is the bare name when id is null, and
					          // otherwise id followed directly by the name with no separator. For
					          // example, id "p1_" gives "p1_approverslabel". This string must
					          // match a key in getContainerMap(), so renaming a part means
					          // changing it here as well.
					          iPath1 = id == null ? "approverslabel" : id + "approverslabel";
					            // The label is rendered inside the b element, not directly in the
					            // td, so it comes out bold.
					            container.rethrowMainHtmlEvent(pgEvent, this.getContainerMap().get(iPath1), internal, temp1_approverssection);
					            
                    UnverifiedFactory.addContent(temp_approverssection, "\r\n\t\t\t\t");
                    UnverifiedFactory.addContent(external, "\r\n\t\t\t\t");
                    
					            // Drawing a line under the approvers list
					            			          
					            temp_approverssection = UnverifiedFactory.createElement("tr");
                      UnverifiedFactory.addContent(external, temp_approverssection);
				            
                      UnverifiedFactory.addContent(temp_approverssection,"\r\n            \t\t");
                      
					          temp1_approverssection = UnverifiedFactory.createElement("td");
		                // This cell gets no content. Its look comes only from the
		                // wpsAdminHeadSeparator class and the 100% width.
		                UnverifiedFactory.addAttribute(temp1_approverssection, "class", "wpsAdminHeadSeparator");
		                UnverifiedFactory.addAttribute(temp1_approverssection, "width", "100%");
		                UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);
		                
		                UnverifiedFactory.addContent(temp_approverssection,"\r\n\t\t\t\t");
		                UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
		            // Decoration for the view picker and the button bar
		            			          
		            temp_approverssection = UnverifiedFactory.createElement("tr");
                  UnverifiedFactory.addContent(external, temp_approverssection);
				          
					          UnverifiedFactory.addContent(temp_approverssection,"\r\n\t\t\t\t\t");
					                          
					          temp1_approverssection = UnverifiedFactory.createElement("td");
		                UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);
					                    //Inserting the button bar on top of the approvers table
					         
					          iPath1 = id == null ? "approversactionbar" : id + "approversactionbar";
					            // The action bar and the view picker are rendered into the same
					            // cell, so the action bar always comes first. Swapping these two
					            // calls swaps their order in the output.
					            container.rethrowMainHtmlEvent(pgEvent, this.getContainerMap().get(iPath1),internal, temp1_approverssection);
					    // Inserting the view picker on top of the approvers table
					                  
					          iPath1 = id == null ? "approversviewpicker" : id + "approversviewpicker";
		                container.rethrowMainHtmlEvent(pgEvent, this.getContainerMap().get(iPath1),internal, temp1_approverssection);
		            
		            UnverifiedFactory.addContent(temp_approverssection,"\r\n\t\t\t\t");
		            UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
					        
					        //creating the approvers list
					        			          
					        temp_approverssection = UnverifiedFactory.createElement("tr");
                  UnverifiedFactory.addContent(external, temp_approverssection);
					          
                    UnverifiedFactory.addContent(temp_approverssection,"\r\n   \t\t\t    \t");
					                         
					          temp1_approverssection = UnverifiedFactory.createElement("td");
		                UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);
		                
		                // iTableContext is the same td. The approvers table and the whitespace
		                // around it all go into this one cell.
		                iTableContext = temp1_approverssection;
		                
		                UnverifiedFactory.addContent(iTableContext,"\r\n\t\t\t\t\t\t");
                      
                      iPath1 = id == null ? "approverstable" : id + "approverstable";
                      // The key is built the same way as the others. The table is placed between
                      // the two whitespace nodes added around this call.
                      container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, iTableContext);
                      
                      UnverifiedFactory.addContent(iTableContext,"\r\n\t\t\t\t\t");
                  UnverifiedFactory.addContent(temp_approverssection,"\r\n\t          \t");
					   
                    UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
          
           iPath1 = id == null ? "emptyapproverstable" : id + "emptyapproverstable";
                // This part goes straight into external, not into a new row and cell. It sits
                // between the approvers table row and the spacer row.
                container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, external);
	       	
	       	       	   UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
	       	
	       	 // The closing spacer row has a single cell holding "&nbsp;". It comes after the
	       	 // emptyapproverstable part.
	       	 temp_approverssection = UnverifiedFactory.createElement("tr");
           UnverifiedFactory.addContent(external, temp_approverssection);
					          
          temp1_approverssection = UnverifiedFactory.createElement("td");  
          UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);  
          
          UnverifiedFactory.addContent(temp1_approverssection,"&nbsp;");
          
         UnverifiedFactory.addContent(external,"\t\t\t\t\t\t\r\n\t\t\t");
	
	}

public org.jdom.Element proceedElement_notifiedusersactionbar(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifiedusersactionbar;

    dummy_notifiedusersactionbar = UnverifiedFactory.createElement("xsp");
    // The ID passes id and the bare name to appendLoopSuffix. The container-map keys in the
    // proceedInnerTags_ methods instead join id and the name directly.
    UnverifiedFactory.addAttribute(dummy_notifiedusersactionbar,"ID", pgEvent.appendLoopSuffix(id, "notifiedusersactionbar"));
    return dummy_notifiedusersactionbar;
  }
  /**
   * Adds no content, so the xsp element carries only its ID. The two other empty xsp pairs below
   * behave the same way.
   */
  public void proceedInnerTags_notifiedusersactionbar(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}
  public org.jdom.Element proceedElement_notifiedusersviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifiedusersviewpicker;

    dummy_notifiedusersviewpicker = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(dummy_notifiedusersviewpicker,"ID", pgEvent.appendLoopSuffix(id, "notifiedusersviewpicker"));
    return dummy_notifiedusersviewpicker;
  }
  public void proceedInnerTags_notifiedusersviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}
  public org.jdom.Element proceedElement_notifiedteamsviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifiedteamsviewpicker;

    dummy_notifiedteamsviewpicker = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(dummy_notifiedteamsviewpicker,"ID", pgEvent.appendLoopSuffix(id, "notifiedteamsviewpicker"));
    return dummy_notifiedteamsviewpicker;
  }
  public void proceedInnerTags_notifiedteamsviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}
  public org.jdom.Element proceedElement_setnumberofentries(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_setnumberofentries;

    dummy_setnumberofentries = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(dummy_setnumberofentries,"ID", pgEvent.appendLoopSuffix(id, "setnumberofentries"));
    return dummy_setnumberofentries;
  }
  public void proceedInnerTags_setnumberofentries(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    String iPath1 = "";
    UnverifiedFactory.addContent(external,"\r\n\t\t\t\t            \t");
                iPath1 = id == null ? "fieldxpath" : id + "fieldxpath";
          // fieldxpath is rendered directly into external, with no td of its own, between two
          // whitespace nodes.
          container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, external);
              UnverifiedFactory.addContent(external,"\r\n\t\t\t\t          \t");
   }

public org.jdom.Element proceedElement_emptynotifiedtable(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_emptynotifiedtable;

    dummy_emptynotifiedtable = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(dummy_emptynotifiedtable,"ID", pgEvent.appendLoopSuffix(id, "emptynotifiedtable"));
    return dummy_emptynotifiedtable;
  }
  public void proceedInnerTags_emptynotifiedtable(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
      // external receives exactly one cell, and the message part is rendered inside it. The cell
      // is attached before the message is rendered so that the message lands in it.
      org.jdom.Element temp_emptynotifiedtable = UnverifiedFactory.createElement("td");
      UnverifiedFactory.addContent(external, temp_emptynotifiedtable);
      
      String iPath1 = "";

    iPath1 = id == null ? "emptynotifiedtablemessage1" : id + "emptynotifiedtablemessage1";
      container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, temp_emptynotifiedtable);
  }

public org.jdom.Element proceedElement_actionlabellabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_actionlabellabel;

    dummy_actionlabellabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_actionlabellabel,"ID", pgEvent.appendLoopSuffix(id, "actionlabellabel"));
    return dummy_actionlabellabel;
  }
  public void proceedInnerTags_actionlabellabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    // The header text is fixed here rather than taken from a part. The same holds for the user,
    // status, date, notified-users and approvers labels below.
    UnverifiedFactory.addContent(external,"Action");
   }


public org.jdom.Element proceedElement_actionuserlabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_actionuserlabel;

    dummy_actionuserlabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_actionuserlabel,"ID", pgEvent.appendLoopSuffix(id, "actionuserlabel"));
    return dummy_actionuserlabel;
  }
  public void proceedInnerTags_actionuserlabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"User");
   }


public org.jdom.Element proceedElement_previousstatuslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_previousstatuslabel;

    dummy_previousstatuslabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_previousstatuslabel,"ID", pgEvent.appendLoopSuffix(id, "previousstatuslabel"));
    return dummy_previousstatuslabel;
  }
  public void proceedInnerTags_previousstatuslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"Previous Status");
   }


public org.jdom.Element proceedElement_newstatuslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_newstatuslabel;

    dummy_newstatuslabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_newstatuslabel,"ID", pgEvent.appendLoopSuffix(id, "newstatuslabel"));
    return dummy_newstatuslabel;
  }
  public void proceedInnerTags_newstatuslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"New Status");
   }


public org.jdom.Element proceedElement_datelabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_datelabel;

    dummy_datelabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_datelabel,"ID", pgEvent.appendLoopSuffix(id, "datelabel"));
    return dummy_datelabel;
  }
  public void proceedInnerTags_datelabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"Date");
   }


public org.jdom.Element proceedElement_notifieduserslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifieduserslabel;

    dummy_notifieduserslabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_notifieduserslabel,"ID", pgEvent.appendLoopSuffix(id, "notifieduserslabel"));
    return dummy_notifieduserslabel;
  }
  public void proceedInnerTags_notifieduserslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"Notified Users");
   }


public org.jdom.Element proceedElement_actionlabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_actionlabel;

    dummy_actionlabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_actionlabel,"ID", pgEvent.appendLoopSuffix(id, "actionlabel"));
    return dummy_actionlabel;
  }
  /**
   * Unlike the other label pairs, this one adds no text, so the span carries only its ID. The
   * user, previousstatus, newstatus, date and notifiedusers pairs below are the same.
   */
  public void proceedInnerTags_actionlabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}




public org.jdom.Element proceedElement_user(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_user;

    dummy_user = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_user,"ID", pgEvent.appendLoopSuffix(id, "user"));
    return dummy_user;
  }
  public void proceedInnerTags_user(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_previousstatus(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_previousstatus;

    dummy_previousstatus = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_previousstatus,"ID", pgEvent.appendLoopSuffix(id, "previousstatus"));
    return dummy_previousstatus;
  }
  public void proceedInnerTags_previousstatus(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_newstatus(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_newstatus;

    dummy_newstatus = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_newstatus,"ID", pgEvent.appendLoopSuffix(id, "newstatus"));
    return dummy_newstatus;
  }
  public void proceedInnerTags_newstatus(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_date(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_date;

    dummy_date = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_date,"ID", pgEvent.appendLoopSuffix(id, "date"));
    return dummy_date;
  }
  public void proceedInnerTags_date(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_notifiedusers(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifiedusers;

    dummy_notifiedusers = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_notifiedusers,"ID", pgEvent.appendLoopSuffix(id, "notifiedusers"));
    return dummy_notifiedusers;
  }
  public void proceedInnerTags_notifiedusers(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_stepname(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_stepname;

    dummy_stepname = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_stepname,"ID", pgEvent.appendLoopSuffix(id, "stepname"));
    return dummy_stepname;
  }
  public void proceedInnerTags_stepname(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    // This is the only fixed label here that includes a trailing colon.
    UnverifiedFactory.addContent(external,"Step:");
   }

public org.jdom.Element proceedElement_hideautomaticapproval(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_hideautomaticapproval;

    dummy_hideautomaticapproval = UnverifiedFactory.createElement("tr");
    // Same 30 height as the modetr and signofftr rows.
    UnverifiedFactory.addAttribute(dummy_hideautomaticapproval,"height", "30");
    
    UnverifiedFactory.addAttribute(dummy_hideautomaticapproval,"ID", pgEvent.appendLoopSuffix(id, "hideautomaticapproval"));
    return dummy_hideautomaticapproval;
  }
  public void proceedInnerTags_hideautomaticapproval(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
	    String iPath1 = "";
	    
		     UnverifiedFactory.addContent(external,"\r\n\t\t\t    \t");
		          org.jdom.Element temp_hideautomaticapproval = UnverifiedFactory.createElement("td");
              // Spans two columns, which matches the label cell and the value cell that modetr and
              // signofftr each emit.
              UnverifiedFactory.addAttribute(temp_hideautomaticapproval,"colspan", "2");
              UnverifiedFactory.addContent(external, temp_hideautomaticapproval);
			    
			    UnverifiedFactory.addContent(temp_hideautomaticapproval,"\r\n\t\t\t\t\t\t");
		            //Inner table holding the automatic approval cells
		            			          
		            org.jdom.Element temp1_hideautomaticapproval = UnverifiedFactory.createElement("table");
		            // Zero padding, spacing and border keep the inner table from adding space or
		            // lines around its cells.
		            UnverifiedFactory.addAttribute(temp1_hideautomaticapproval,"cellpadding", "0");
		                UnverifiedFactory.addAttribute(temp1_hideautomaticapproval,"cellspacing", "0");
		                UnverifiedFactory.addAttribute(temp1_hideautomaticapproval,"border", "0");
		                UnverifiedFactory.addContent(temp_hideautomaticapproval,temp1_hideautomaticapproval);
		      
				          UnverifiedFactory.addContent(temp1_hideautomaticapproval,"\r\n\t\t\t\t\t\t\t");
				          org.jdom.Element temp2_hideautomaticapproval = UnverifiedFactory.createElement("td");
	                // The style property and the align/valign attributes give the same alignment.
	                // Change them together or they will disagree.
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"style", "text-align:left;vertical-align:middle");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"align", "left");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"valign", "middle");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"class", "wpsRequiredLabelText");
	                // The cell is attached to the inner table before automaticapproval is rendered
	                // into it. automaticapproval always takes the first cell and autapplabel the
	                // second.
	                UnverifiedFactory.addContent(temp1_hideautomaticapproval,temp2_hideautomaticapproval);
	                
				                    //adding the automatic approval component
		                      
		               
		            iPath1 = id == null ? "automaticapproval" : id + "automaticapproval";
		                container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, temp2_hideautomaticapproval);
	                  
				         UnverifiedFactory.addContent(temp1_hideautomaticapproval,"\r\n\t\t\t\t\t\t\t");
				          temp2_hideautomaticapproval  =  UnverifiedFactory.createElement("td");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"style", "vertical-align:middle");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"valign", "middle");
	                UnverifiedFactory.addContent(temp1_hideautomaticapproval,temp2_hideautomaticapproval);
	                
	                UnverifiedFactory.addContent(temp2_hideautomaticapproval,"&nbsp;");
		                      
		            iPath1 = id == null ? "autapplabel" : id + "autapplabel";
		                // autapplabel is rendered after the "&nbsp;" text in the same cell, so
		                // that text always precedes the label.
		                container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, temp2_hideautomaticapproval);
	                  
				             UnverifiedFactory.addContent(temp1_hideautomaticapproval,"\r\n\t\t\t\t\t\t");
			              
			            
		            UnverifiedFactory.addContent(temp_hideautomaticapproval,"\r\n\t\t\t\t\t");
			        
			    UnverifiedFactory.addContent(external,"\r\n\t\t\t    ");
			      
  
  }

public org.jdom.Element proceedElement_modetr(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_modetr;

    dummy_modetr = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(dummy_modetr,"height", "30");
    UnverifiedFactory.addAttribute(dummy_modetr,"ID", pgEvent.appendLoopSuffix(id, "modetr"));
    return dummy_modetr;
  }
  public void proceedInnerTags_modetr(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
     
      	UnverifiedFactory.addContent(external,"\r\n\t\t\t\t\t ");
      
    	org.jdom.Element temp_modetr = UnverifiedFactory.createElement("td");
        // The 15% width applies to the label cell. signofftr gives its label cell the same width.
        UnverifiedFactory.addAttribute(temp_modetr,"width", "15%");
        UnverifiedFactory.addAttribute(temp_modetr,"style", "text-align:left");
        UnverifiedFactory.addAttribute(temp_modetr,"align", "left");
        UnverifiedFactory.addAttribute(temp_modetr,"class", "wpsRequiredLabelText");
        UnverifiedFactory.addContent(external, temp_modetr);
                      
         
                        // The key is built inline rather than through a local variable. It follows
                        // the same rule: the bare name when id is null, otherwise id plus the
                        // name.
                        container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(id == null ? "modelabel" : id + "modelabel"), internal, temp_modetr);
                        UnverifiedFactory.addContent(external,"\r\n\t\t\t\t\t ");
                        
                   temp_modetr = UnverifiedFactory.createElement("td");
               UnverifiedFactory.addAttribute(temp_modetr,"style", "text-align:left;vertical-align:middle;");
               UnverifiedFactory.addAttribute(temp_modetr,"align", "left");
               UnverifiedFactory.addAttribute(temp_modetr,"valign", "middle");
               UnverifiedFactory.addAttribute(temp_modetr,"class", "wpsRequiredLabelText");
               UnverifiedFactory.addContent(external, temp_modetr);	
                      
                   // The value part goes in the second cell, after the modelabel cell already
                   // attached to external.
                   container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(id == null ? "mode" : id + "mode"), internal, temp_modetr);
                    UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
                    
	
  }

public org.jdom.Element proceedElement_signofftr(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_signofftr;

    dummy_signofftr = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(dummy_signofftr,"height", "30");
    UnverifiedFactory.addAttribute(dummy_signofftr,"ID", pgEvent.appendLoopSuffix(id, "signofftr"));
    return dummy_signofftr;
  }
  public void proceedInnerTags_signofftr(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
     
      	UnverifiedFactory.addContent(external,"\r\n\t\t\t\t\t ");
    	org.jdom.Element temp_signofftr = UnverifiedFactory.createElement("td");
        UnverifiedFactory.addAttribute(temp_signofftr,"width", "15%");
        // nowrap is a boolean HTML attribute, so its presence alone matters and the empty value is
        // enough.
        UnverifiedFactory.addAttribute(temp_signofftr, "nowrap", "");
        UnverifiedFactory.addAttribute(temp_signofftr,"style", "vertical-align:middle;");
        UnverifiedFactory.addAttribute(temp_signofftr,"valign", "middle");
        UnverifiedFactory.addAttribute(temp_signofftr,"class", "wpsRequiredLabelText");
        UnverifiedFactory.addContent(external, temp_signofftr);
        
        	// signofflabel goes into the first cell and signoff into the second, attached in that
        	// order to external.
        	container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(id == null ? "signofflabel" : id + "signofflabel"), internal, temp_signofftr);
                        UnverifiedFactory.addContent(external,"\r\n\t \t\t\t\t ");
                 temp_signofftr = UnverifiedFactory.createElement("td");
               UnverifiedFactory.addAttribute(temp_signofftr,"style", "text-align:left;vertical-align:middle;");
               UnverifiedFactory.addAttribute(temp_signofftr,"align", "left");
               UnverifiedFactory.addAttribute(temp_signofftr,"valign", "middle");
               UnverifiedFactory.addAttribute(temp_signofftr,"class", "wpsRequiredLabelText");
               UnverifiedFactory.addContent(external, temp_signofftr);
                      
                       container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(id == null ? "signoff" : id + "signoff"), internal, temp_signofftr);
                        UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
                    

  }

public org.jdom.Element proceedElement_approverslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_approverslabel;

    dummy_approverslabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_approverslabel,"ID", pgEvent.appendLoopSuffix(id, "approverslabel"));
    return dummy_approverslabel;
  }
  public void proceedInnerTags_approverslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"Approvers");
   }

public org.jdom.Element proceedElement_approversactionbar(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_approversactionbar;

    dummy_approversactionbar = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(dummy_approversactionbar,"ID", pgEvent.appendLoopSuffix(id, "approversactionbar"));
    return dummy_approversactionbar;
  }
  public void proceedInnerTags_approversactionbar(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_approversviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_approversviewpicker;

    dummy_approversviewpicker = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(dummy_approversviewpicker,"ID", pgEvent.appendLoopSuffix(id, "approversviewpicker"));
    return dummy_approversviewpicker;
  }
  public void proceedInnerTags_approversviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

 }
}
