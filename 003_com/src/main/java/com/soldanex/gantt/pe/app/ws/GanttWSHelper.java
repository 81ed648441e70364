/*
 * Builds SOAP request messages for a Gantt chart web service and turns the replies into schedule
 * XML, change results, subproject lists, a resource name, the server time and user preferences.
 * Each public method follows one pattern: createSOAPDoc with an operation name, then parameters
 * appended in the order the service expects, usually the session id plus the site and project ids
 * from the context, then callWebService. A null reply becomes a GanttChartException wherever the
 * reply is read. applyChangesByWS serializes pending Change objects through
 * createChangesElementTree and createModificationXML. getUserPreferences reads stored preferences
 * with fallbacks for missing numbers, and the setter methods write single preferences back without
 * reading any reply.
 */
package com.soldanex.gantt.pe.app.ws;

import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.CloneChange;
import com.soldanex.gantt.app.change.FieldModification;
import com.soldanex.gantt.app.change.ParentFieldValue;
import com.soldanex.gantt.app.change.ReorderChildrenChange;
import com.soldanex.gantt.app.filter.AdvancedFilter;
import com.soldanex.gantt.pe.app.ChangeResult;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.gantt.pe.app.PEUserPreferences;
import com.soldanex.project.NameId;
import com.soldanex.project.components.ObjectType;
import com.soldanex.project.components.resourceeditor.CostRate;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ProjectRole;
import com.soldanex.project.components.resourceeditor.ProjectTeam;
import com.soldanex.project.components.resourceeditor.change.ReplaceResourceChange;
import com.soldanex.project.financial.CostRates;
import com.soldanex.project.financial.ICostRate;
import com.soldanex.project.financial.VariableCost;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Declares no fields of its own, so the session, site and project ids all come from the inherited
 * getters of WebServiceHelper for the context given at construction.
 */
public class GanttWSHelper extends WebServiceHelper {
    
    /**
     * Hands the context and the fixed service name "GanttChartWS" to WebServiceHelper, which every
     * request below goes through.
     */
    public GanttWSHelper(PEAppProjectContext context) {
        super(context, "GanttChartWS");
    }

    /**
     * Sends dataType through unchanged as an int parameter. Returns the "result" or "ViewContent"
     * child chosen by getResultElement, which can be null when the reply has neither, so callers
     * must handle a null return as well as the exception.
     */
    public Element getScheduleDataFromWS(int dataType) throws Exception {
        Element message = createSOAPDoc("getScheduleData");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId()));   
        message.addContent(createStringSOAPParamElt("projectId", this.getProjectId()));
        message.addContent(createIntSOAPParamElt("dataType", dataType));
        
        Element resultElt = callWebService(message);
        if (resultElt != null){
            return getResultElement(resultElt);
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Asks for data on the listed nodes only, sending the ids as one string-array parameter; the
     * reply is unwrapped the same way as getScheduleDataFromWS.
     */
    public Element getNodesDataFromWS(String[] nodeIds, int timesheetLevel) throws Exception {
        Element message = createSOAPDoc("getNodesData");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId()));   
        message.addContent(createStringSOAPParamElt("projectId", this.getProjectId()));
        message.addContent(createStringArraySOAPParamElt("nodeIds", nodeIds));
        message.addContent(createIntSOAPParamElt("timesheetLevel", timesheetLevel));
        
        Element resultElt = callWebService(message);
        if (resultElt != null){
            return getResultElement(resultElt);
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Unlike the other getters, the project id comes from the argument rather than the context, so
     * this can fetch a subproject other than the one the helper was built for.
     */
    public Element getSubprojectData(String projectId) throws Exception {
        Element message = createSOAPDoc("getSubprojectData");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId()));
        message.addContent(createStringSOAPParamElt("projectId", projectId));
        
        Element resultElt = callWebService(message);
        if (resultElt != null){
            return getResultElement(resultElt);
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    /**
     * Returns the whole reply element, not its "result" child, so callers navigate the resource
     * data from the top of the reply.
     */
    public Element getResourcesDataFromWS(String[] dns) throws Exception {
        Element message = createSOAPDoc("getProjectResourcesByDn");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId()));
        message.addContent(createStringSOAPParamElt("projectId", this.getProjectId()));
        message.addContent(createStringArraySOAPParamElt("dns", dns));
        
        Element response = callWebService(message);
        if (response != null){
            return response;
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Like getResourcesDataFromWS, returns the reply element as is instead of going through
     * getResultElement.
     */
    public Element getAlertsMetadataFromWS() throws Exception {
        Element message = createSOAPDoc("getAlertsMetadata");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId()));
        message.addContent(createStringSOAPParamElt("projectId", this.getProjectId()));
        
        Element response = callWebService(message);
        if (response != null){
            return response;
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Wraps the "Calendars" child of the reply in a new standalone Document, so callers get a
     * document rooted at the calendars rather than at the SOAP reply.
     */
    public Document getCalendarsFromWS() throws Exception {
        Element message = createSOAPDoc("getAllCalendars");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId()));
        message.addContent(createStringSOAPParamElt("projectId", this.getProjectId()));
        
        Element calendarsElt = callWebService(message);
        if (calendarsElt != null){
            Element result = calendarsElt.getChild("Calendars");
            // JDOM refuses to make an element that still has a parent the root of another
            // Document, so it is detached from the reply first.
            result.getParent().removeContent(result);
            Document doc = new Document();
            doc.setRootElement(result);
            return doc;
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Sends all changes in one call and returns one ChangeResult per "applyChangesReturn" child,
     * in the order the reply lists them.
     */
    public ChangeResult[] applyChangesByWS(ArrayList<Change> changes) throws Exception {
        Element message = createSOAPDoc("applyChanges");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        
        // The xsi type "apachesoap:Element" marks this parameter as a raw XML element, so the
        // service receives the nested change tree as XML rather than as a typed value.
        Element changesElement = new Element("changesElt");
        changesElement.setAttribute("type", "apachesoap:Element", xsiNs);
        message.addContent(changesElement);
        
        // The tree built below has its own root also named "changesElt", so the message carries
        // two nested elements of that name with the change elements inside the inner one.
        Element changesEltTree = createChangesElementTree(changes);
        changesElement.addContent(changesEltTree);
        
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId())); // goes after Changes Elt.
        
        Element applyResultElt = callWebService(message);
        if (applyResultElt != null){
            List resultChildren = applyResultElt.getChildren("applyChangesReturn");
            // An empty reply with no "applyChangesReturn" children yields an empty array, not an
            // exception.
            ChangeResult[] results = new ChangeResult[resultChildren.size()];
            for (int i = 0; i < resultChildren.size(); i++) {
                Element childElt = (Element)resultChildren.get(i);
                results[i] = new ChangeResult(JDOMUtil.getString(childElt, "id"), 
                                  JDOMUtil.getInteger(childElt, "resultCode"), 
                                  JDOMUtil.getString(childElt, "targetType"),
                                  JDOMUtil.getString(childElt, "projectId"));
                // The message is optional; an empty or missing text leaves the ChangeResult
                // without one.
                String message2 = JDOMUtil.getString(childElt, "message");
                if (!UString.isEmpty(message2)) {
                    results[i].setMessage(message2);
                }
            }
            return results;
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Emits one "change" element per Change, in list order, each with operation, targetType and
     * projectId attributes and an "id" child. The rest of its content depends on the target type:
     * resources carry either replacement data or field modifications, teams and roles carry field
     * modifications, and every other target is treated as a GanttNode that also gets a
     * lastModificationDate attribute plus clone, reorder or field modification content.
     */
    protected Element createChangesElementTree(ArrayList<Change> changes) {
        Element changesEltTree = new Element("changesElt");
        
        for (Change chg : changes) {
            Element chgElt = new Element("change");
            changesEltTree.addContent(chgElt);
            // An operation code matched by none of the cases leaves this null when it reaches the
            // attribute below.
            String operationName = null;
            switch(chg.getOperation()) {
                case Change.OPERATION_UPDATE:          operationName = "update";
                                        break;
                case Change.OPERATION_CREATE:          operationName = "new";
                                        break;
                case Change.OPERATION_DELETE:          operationName = "delete";
                                        break;
                case Change.OPERATION_CLONE:           operationName = "clone";
                                        break;
                case Change.OPERATION_REORDER_CHILDREN:
                                                operationName = "reorder";
                                        break;
                // The replace code comes from ReplaceResourceChange rather than Change, yet shares
                // this switch, so it must not equal any of the Change operation codes.
                case ReplaceResourceChange.OPERATION_REPLACE:
                                                operationName = "replace";
                                        break;
                case Change.OPERATION_TRANSFORM_TASK_INTO_WBS:
                                                operationName = "transformIntoWbs";
                                        break;
                case Change.OPERATION_TRANSFORM_WBS_INTO_TASK:
                                                operationName = "transformIntoTask";
                                        break;
            }
            //Attributes
            chgElt.setAttribute("operation", operationName);
            // The target type is compared by identity below against the TYPE constants, so each
            // type's code attribute comes from the same constant the service decodes.
            ObjectType convertedTargetType = chg.getTargetType();
            chgElt.setAttribute("targetType", convertedTargetType.code);
            chgElt.setAttribute("projectId", chg.getTarget().getProjectId());
            // target id: 
            Element idElt = new Element("id");
            idElt.setText(chg.getTarget().getUid());
            chgElt.addContent(idElt);
            if (convertedTargetType == ProjectResource.TYPE) {
                if (chg.getOperation() == ReplaceResourceChange.OPERATION_REPLACE) {
                    // new resource:
                    ReplaceResourceChange rrc = (ReplaceResourceChange)chg;
                    Element newRes = new Element("newResource");
                    chgElt.addContent(newRes);
                    
                    Element cnElt = new Element("cn");
                    newRes.addContent(cnElt);
                    // cn, dn and email of the replacing resource go out as separate children of
                    // "newResource", in that order.
                    cnElt.setText(rrc.getNewResource().getCn());
                    
                    Element dnElt = new Element("dn");
                    newRes.addContent(dnElt);
                    dnElt.setText(rrc.getNewResource().getDn());
                    
                    Element emailElt = new Element("email");
                    newRes.addContent(emailElt);
                    emailElt.setText(rrc.getNewResource().getEmail());
                    
                    // options:
                    Element options = new Element("options");
                    chgElt.addContent(options);
                    // The replacement options travel as the single string getOptionsAsString
                    // builds, not as structured XML.
                    options.setText(rrc.getOptionsAsString());
                } else {
                    List fmList = chg.getFieldModifications();
                    for (int i = 0; i < fmList.size(); i++) {
                        chgElt.addContent(createModificationXML((FieldModification)fmList.get(i)));
                    }
                }
            } else if (convertedTargetType == ProjectTeam.TYPE || convertedTargetType == ProjectRole.TYPE) {
                List fmList = chg.getFieldModifications();
                for (int i = 0; i < fmList.size(); i++) {
                    chgElt.addContent(createModificationXML((FieldModification)fmList.get(i)));
                }
            } else {
                // Any target type not handled above is cast to GanttNode, so every other target
                // type must be a GanttNode.
                GanttNode targ = (GanttNode)chg.getTarget();
                // lastModificationTime:
                chgElt.setAttribute("lastModificationDate", Long.toString(targ.getLastModificationTime()));
                if (chg.getOperation() == Change.OPERATION_CLONE) {
                    // target parent, new name and source/clone node ids:
                    Element targetParentIdElt = new Element("targetParentId");
                    chgElt.addContent(targetParentIdElt);
                    GanttWBS newParent = ((CloneChange)chg).getNewParent();
                    targetParentIdElt.setText(newParent.getUid());
                    // The parent's project id is only written when it differs from the cloned
                    // node's; for example cloning a node of project A under a WBS of project B
                    // adds projectid="B", while a clone within A adds nothing.
                    if (!UString.equals(targ.getProjectId(), newParent.getProjectId())) {
                        targetParentIdElt.setAttribute("projectid", newParent.getProjectId());
                    }
                    Element nameElt = new Element("name");
                    chgElt.addContent(nameElt);
                    nameElt.setText(((CloneChange)chg).getNewName());
                    Element internalNodeIdsElt = new Element("internalNodeIds");
                    chgElt.addContent(internalNodeIdsElt);
                    // Each row pairs a source node uid at index 0 with the uid of its clone at
                    // index 1, and one "ids" element with "src" and "clone" is written per row.
                    String[][] uids = ((CloneChange)chg).getUids();
                    for (int i = 0; i < uids.length; i++) {
                        Element idsElt = new Element("ids");
                        internalNodeIdsElt.addContent(idsElt);
                        Element srcElt = new Element("src");
                        idsElt.addContent(srcElt);
                        srcElt.setText(uids[i][0]);
                        Element cloneElt = new Element("clone");
                        idsElt.addContent(cloneElt);
                        cloneElt.setText(uids[i][1]);
                    }
                    
                } else if (chg.getOperation() == Change.OPERATION_REORDER_CHILDREN) {
                    // Child uids are written as "childId" elements in array order, so the element
                    // order itself carries the new ordering.
                    String[] uids = ((ReorderChildrenChange)chg).getUids();
                    for (int i = 0; i < uids.length; i++) {
                        Element childIdElt = new Element("childId");
                        childIdElt.setText(uids[i]);
                        chgElt.addContent(childIdElt);
                    }
                } else {
                    // Updates, creates, deletes and the two transform operations on nodes all fall
                    // through to plain field modifications.
                    List fmList = chg.getFieldModifications();
                    for (int i = 0; i < fmList.size(); i++) {
                        chgElt.addContent(createModificationXML((FieldModification)fmList.get(i)));
                    }
                }
            }
        }
        return changesEltTree;
    }
    
    
    /**
     * Always emits a "modification" with "field" and "value" children; how newValue is cast and
     * written depends on the field name. A null or, for work fields, negative value leaves "value"
     * empty rather than omitting it.
     */
    protected Element createModificationXML(FieldModification modif) {
        Element modifElt = new Element("modification");
        Element fieldElt = new Element("field");
        fieldElt.setText(modif.field);
        modifElt.addContent(fieldElt);
        Element valueElt = new Element("value");
        modifElt.addContent(valueElt);
        // For the parent field, newValue must be a ParentFieldValue; only its parentUid is sent.
        if (UString.equals(modif.field, "parentInternalId")) {
            valueElt.setText(((ParentFieldValue)modif.newValue).parentUid);
            
        } else if (UString.equals(modif.field, "remainWork") 
                || UString.equals(modif.field, "actualWork")) {
            Number n = (Number)modif.newValue;
            // Negative numbers are not sent: a value of -1.0 leaves "value" empty, while 8.0 is
            // written as "8.0".
            if (n != null && n.doubleValue() >= 0.0) {
                valueElt.setText(n.toString());
            }
            
        } else if (UString.equals(modif.field, "taskResources")) {
            // Each assignment becomes a "taskResource" with dn, cn and units; "work" is added only
            // for assignments where work was explicitly specified, so unspecified work is left out
            // entirely.
            TaskResource[] trs = (TaskResource[])modif.newValue;
            if (trs != null) {
                for (int i = 0; i < trs.length; i++) {
                    Element resourceElt = new Element("taskResource");
                    valueElt.addContent(resourceElt);
                    Element dnElt = new Element("dn");
                    resourceElt.addContent(dnElt);
                    dnElt.setText(trs[i].getDn());
                    Element cnElt = new Element("cn");
                    resourceElt.addContent(cnElt);
                    cnElt.setText(trs[i].getCn());
                    Element unitsElt = new Element("units");
                    resourceElt.addContent(unitsElt);
                    unitsElt.setText(String.valueOf(trs[i].getUnit()));
                    if (trs[i].isWorkSpecified()) {
                        Element workElt = new Element("work");
                        resourceElt.addContent(workElt);
                        workElt.setText(String.valueOf(trs[i].getWork()));
                    }
                }
            }
            
        } else if (UString.equals(modif.field, "taskPredecessors")) {
            // newValue is a list of Predecessor objects; each becomes one "taskPredecessor" with
            // id, type text from predecessorTypeAsString, lag and lag format, in list order.
            List predecessorsList = (List)modif.newValue;
            if (predecessorsList != null) {
                for (int i = 0; i < predecessorsList.size(); i++) {
                    Predecessor predecessor = (Predecessor)predecessorsList.get(i);
                    Element taskPredecessorElt = new Element("taskPredecessor");
                    valueElt.addContent(taskPredecessorElt);
                    Element predecessoridElt = new Element("predecessorid");
                    taskPredecessorElt.addContent(predecessoridElt);
                    predecessoridElt.setText(predecessor.getId());
                    Element typeElt = new Element("type");
                    taskPredecessorElt.addContent(typeElt);
                    typeElt.setText(Predecessor.predecessorTypeAsString(predecessor.getType()));
                    Element lagElt = new Element("lag");
                    taskPredecessorElt.addContent(lagElt);
                    lagElt.setText(String.valueOf(predecessor.getLag()));
                    Element lagFormatElt = new Element("lagformat");
                    taskPredecessorElt.addContent(lagFormatElt);
                    lagFormatElt.setText(String.valueOf(predecessor.getLagFormat()));
                }
            }
        } else if (UString.equals(modif.field, "wbsSupervisors")) {
            // Supervisors are sent by dn and cn only, each under a capitalised "Resource" element.
            Resource[] rs = (Resource[])modif.newValue;
            if (rs != null) {
                for (int i = 0; i < rs.length; i++) {
                    Element resourceElt = new Element("Resource");
                    valueElt.addContent(resourceElt);
                    Element dnElt = new Element("dn");
                    resourceElt.addContent(dnElt);
                    dnElt.setText(rs[i].getDn());
                    Element cnElt = new Element("cn");
                    resourceElt.addContent(cnElt);
                    cnElt.setText(rs[i].getCn());
                }
            }
        } else if (UString.equals(modif.field, "CostRate")) {
            // The default cost is written as "default" with a unit attribute; variable costs, when
            // present, follow as "variablecost" entries with from date, rate and rate unit, in
            // array order.
            CostRates costRates = (CostRates)modif.newValue;
            ICostRate costRate = costRates.defaultCost;
            Element defaultElt = new Element("default");
            defaultElt.setText(String.valueOf(costRate.getCost()));
            defaultElt.setAttribute("unit", costRate.getRateUnitCode());
            valueElt.addContent(defaultElt);
            VariableCost[] variableCosts = costRates.variableCosts;
            if (variableCosts != null) {
                for (int i = 0; i < variableCosts.length; i++) {
                    Element variableCostElt = new Element("variablecost");
                    
                    // from date:
                    Element fromElt = new Element("from");
                    fromElt.setText(JDOMUtil.toString(variableCosts[i].from));
                    variableCostElt.addContent(fromElt);
                    
                    // cost rate:
                    Element costrateElt = new Element("costrate");
                    costrateElt.setText(String.valueOf(variableCosts[i].costRate.getCost()));
                    variableCostElt.addContent(costrateElt);
                    
                    // cost rate unit:
                    Element costrateunitElt = new Element("costrateunit");
                    costrateunitElt.setText(variableCosts[i].costRate.getRateUnitCode());
                    variableCostElt.addContent(costrateunitElt);
                    
                    valueElt.addContent(variableCostElt);
                }
            }
        } else {
            // Generic fields: dates use the JDOMUtil date format, a CostRate sends its cost with a
            // unit attribute, a NameId sends only its id, and anything else uses toString.
            Object v = modif.newValue;
            if (v != null) {
                if (v instanceof Date) {
                    valueElt.setText(JDOMUtil.toString((Date)v));
                } else if (v instanceof CostRate) {
                    CostRate cr = (CostRate)v;
                    valueElt.setText(String.valueOf(cr.getCost()));
                    valueElt.setAttribute("unit", cr.getRateUnit().code);
                } else if (v instanceof NameId) {
                    valueElt.setText(((NameId)v).getId());
                } else {
                    valueElt.setText(v.toString());
                }                
            }
        }
        return modifElt;
    }
    
    
    /**
     * Sends only the session id and the dn, without site or project ids, and returns the reply
     * element's text as the cn.
     */
    public String getResourceCnByDn(String dn) throws Exception {
        Element elt = createSOAPDoc("getResourceCnByDn"); // the message to send
        elt.addContent(createStringSOAPParamElt("sessionId", getSessionId())); 
        elt.addContent(createStringSOAPParamElt("resourceDn", dn));
        Element resultElt = callWebService(elt);
        if (resultElt != null){
            return resultElt.getText();
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Sends the full list of subproject references and those already loaded, and returns the
     * reply's NameId entries, built from each child's name and id, in reply order.
     */
    public NameId[] getAvailableSubprojects(String[] allSubprojects, String[] knownLoadedSubprojects) throws Exception {
        Element message = createSOAPDoc("getAvailableSubprojects");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId())); 
        message.addContent(createStringSOAPParamElt("projectId", this.getProjectId()));
        message.addContent(createStringArraySOAPParamElt("allSubProjectRefs", allSubprojects));
        message.addContent(createStringArraySOAPParamElt("loadedProjects", knownLoadedSubprojects));
        
        Element responseElt = callWebService(message);
        if (responseElt != null){
            List resultChildren = responseElt.getChildren("getAvailableSubprojectsReturn");
            NameId[] results = new NameId[resultChildren.size()];
            for (int i = 0; i < resultChildren.size(); i++) {
                Element childElt = (Element)resultChildren.get(i);
                results[i] = new NameId(JDOMUtil.getString(childElt, "name"),
                                        JDOMUtil.getString(childElt, "id"));
            }
            return results;
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Prefers a "result" child and falls back to "ViewContent"; returns null when the reply has
     * neither.
     */
    private Element getResultElement(Element docuElt) {
        Element result = docuElt.getChild("result");
        if (result == null) {
            result = docuElt.getChild("ViewContent");
        }
        return result;
    }
    
    
    /**
     * Builds a PEUserPreferences from the reply, using fallbacks wherever a value is missing or
     * unparsable. Critical path settings, columns, WBS level, font size, financial tracking and
     * overallocation mode are passed to the constructor; filters, deadline and actual date
     * painting and the recent comments setting are applied afterwards through init methods. The
     * model is needed only to load filter criteria.
     */
    public UserPreferences getUserPreferences(AppProjectModel model) throws Exception {
        Element message = createSOAPDoc("getUserPreferences");
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("siteId", this.getSiteId())); 
        message.addContent(createStringSOAPParamElt("projectId", this.getProjectId()));
        
        Element responseElt = callWebService(message);
        if (responseElt != null){
            //Critical path conf:
            Element cpConfElt = responseElt.getChild("cpConf");
            // A missing "cpConf" element leaves this configuration at the defaults its constructor
            // sets.
            CriticalPathRuntimeConf cpConf = new CriticalPathRuntimeConf();
            if (cpConfElt != null) {
                // Each flag is true only when its text equals "true" ignoring case; a missing
                // child gives false.
                cpConf.setDisplayCriticalPath(UString.equalsIgnoreCase(cpConfElt.getChildText("displayCriticalPath"), "true"));
                cpConf.setDisplayNearCritical(UString.equalsIgnoreCase(cpConfElt.getChildText("displayNearCritical"), "true"));
                cpConf.setDisplayLateDates(UString.equalsIgnoreCase(cpConfElt.getChildText("displayLateDates"), "true"));
                // The three numbers share one try, so a bad first value also skips the other two;
                // for example an empty slackDisplayUnitCode leaves all three numeric settings at
                // their defaults.
                try {
                    cpConf.setSlackDisplayUnitCode(Integer.parseInt(cpConfElt.getChildText("slackDisplayUnitCode")));
                    cpConf.setNearCriticalSlackValue(Integer.parseInt(cpConfElt.getChildText("nearCriticalSlackValue")));
                    cpConf.setNearCriticalSlackUnitCode(Integer.parseInt(cpConfElt.getChildText("nearCriticalSlackUnitCode")));
                } catch(NumberFormatException e) {
                    // doesn't matter.
                }
            }
            
            // table columns:
            List columnsElts = responseElt.getChildren("columns");
            // Column names keep the order of the "columns" elements in the reply.
            String[] columns = new String[columnsElts.size()];
            for (int i = 0; i < columnsElts.size(); i++) {
                columns[i] = ((Element)columnsElts.get(i)).getText();
            }
            
            // wbs level:
            int wbsLevel = -1;
            try {
                // Integer.parseInt throws NumberFormatException for null, so a missing wbsLevel
                // child is handled like a malformed one and leaves -1.
                wbsLevel = Integer.parseInt(responseElt.getChildText("wbsLevel"));
            } catch (NumberFormatException e) {
                // doesn't matter
            }
            
            // font size:
            int fontSize = -1;
            try {
                fontSize = Integer.parseInt(responseElt.getChildText("fontSize"));
            } catch (NumberFormatException e) {
                // doesn't matter
            }
            // Missing, malformed, zero or negative sizes all fall back to 11; a stored "14" is
            // kept as 14, while "0" becomes 11.
            if (fontSize <= 0) {
                fontSize = 11;
            }
            
            // show fin tracking
            boolean showFinancialTracking = UString.equalsIgnoreCase(responseElt.getChildText("showFinancialTracking"), "true");
            
            String important = responseElt.getChildText("highlightOverallocationsMode");
            UserPreferences.HighlightOverallocationsMode mode;
            // The match is exact and case-sensitive against the enum name, so only "PROJECT"
            // selects that mode and anything else, including null, gives NONE; this matches the
            // mode.name() that setUserPreferenceHighlightOverallocationsMode sends.
            if (UserPreferences.HighlightOverallocationsMode.PROJECT.name().equals(important)) {
                mode = UserPreferences.HighlightOverallocationsMode.PROJECT;
            } else {
                mode = UserPreferences.HighlightOverallocationsMode.NONE;
            }
            
            // Preferences are created before filters are read, so a failure while loading filters
            // still returns preferences with every other setting.
            PEUserPreferences prefs = new PEUserPreferences(this, cpConf, columns, wbsLevel, fontSize, showFinancialTracking, mode);
            
            try {
                String defaultFilter = null;
                Element defaultFilterElt = responseElt.getChild("defaultFilter");
                // Filters:
                if (defaultFilterElt != null) {
                    defaultFilter = defaultFilterElt.getText();
                }
                List filtersElts = responseElt.getChildren("filters");
                ArrayList filtersList = new ArrayList();
                // One try covers the whole loop, so a filter that throws stops the loading of all
                // later filters, while those already added are kept and still passed to
                // initFilters.
                try {
                    for (Iterator iter = filtersElts.iterator(); iter.hasNext();) {
                        Element filterElt = (Element)iter.next();
                        String filterId = filterElt.getChildText("id");
                        AdvancedFilter filter = new AdvancedFilter(filterId);
                        String name = filterElt.getChildText("name");
                        // An unnamed filter takes the localized default name from the chart's
                        // resource bundle.
                        if (UString.isEmpty(name)) {
                            name = AppGanttChart.NLS_BUNDLE.getString("filter_defaultName");
                        }
                        filter.setName(name);
                        // A filter stored without a project id is treated as shared across
                        // projects; saveUserPreferenceFilter writes the project id only for
                        // filters that are not shared, keeping this round trip consistent.
                        filter.setSharedAcrossProjects(UString.isEmpty(filterElt.getChildText("projectId")));
                        filter.setHideEmptyWBS(UString.equalsIgnoreCase(filterElt.getChildText("hideEmptyWBS"), "true"));
                        List criteriaElts = filterElt.getChildren("criteria");
                        String[] criteria = new String[criteriaElts.size()];
                        for (int i = 0; i < criteria.length; i++) {
                            criteria[i] = ((Element)criteriaElts.get(i)).getText();
                        }
                        // Criteria strings are read in reply order and interpreted against the
                        // model, so the model must already hold the data the criteria refer to.
                        filter.loadCriteria(model, criteria);
                        filtersList.add(filter);
                    }
                } catch(Exception e) {
                    System.out.println("Unable to load a filter");
                    e.printStackTrace();
                }
                // The default filter id is passed as read and may be null when the reply has no
                // "defaultFilter" element.
                prefs.initFilters(filtersList, defaultFilter);
            } catch (Exception e) {
                System.out.println("Unable to load filter preferences");
                e.printStackTrace();
            }
            
            // The init method is only called for a "true" value; otherwise painting deadlines
            // keeps whatever default PEUserPreferences sets.
            if (UString.equals("true", responseElt.getChildText("paintDeadline"))) {
                prefs.initPaintDeadline(true);
            }
            
            if (UString.equals("true", responseElt.getChildText("paintActualDates"))) {
                prefs.initPaintActualDates(true);
            }
            
            
            boolean paintCommentsDiff = UString.equals("true", responseElt.getChildText("recentCommentsHighlight"));
            int commentsDiffThreshold = 0;
            try {
                // A stored "0" is kept as zero days, whereas a missing or malformed value gives
                // one day.
                commentsDiffThreshold = Integer.parseInt(responseElt.getChildText("recentCommentsDays"));
            } catch (NumberFormatException e) {
                // missing or invalid value: default to one day.
                commentsDiffThreshold = 1;
            }
            prefs.initRecentComments(paintCommentsDiff, commentsDiffThreshold);
            
            return prefs;
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
    
    
    /**
     * Like the other setters, this sends the whole message document and ignores any reply, so a
     * failed save only surfaces if callWebService throws.
     */
    public void setUserPreferenceTableColumns(String[] columns) throws Exception {
        Element message = createSOAPDoc("setUserPreferenceTableColumns");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringArraySOAPParamElt("columns", columns));
        callWebService(message.getDocument());
    }
    
    
    public void setUserPreferenceWbsLevel(int wbsLevel) throws Exception {
        Element message = createSOAPDoc("setUserPreferenceWbsLevel");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createIntSOAPParamElt("level", wbsLevel));
        callWebService(message.getDocument());
    }
    
    
    /**
     * Deletion targets a filter id within the current site and project.
     */
    public void deleteUserPreferenceFilter(String filterId) throws Exception {
        Element message = createSOAPDoc("userPreferenceDeleteFilter");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("filterId", filterId));
        message.addContent(createStringSOAPParamElt("siteId", getSiteId()));
        message.addContent(createStringSOAPParamElt("projectId", getProjectId()));
        callWebService(message.getDocument());
    }
    
    
    public void setUserPreferenceDefaultFilter(String filterId) throws Exception {
        Element message = createSOAPDoc("userPreferenceSetDefaultFilter");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("filterId", filterId));
        message.addContent(createStringSOAPParamElt("siteId", getSiteId()));
        message.addContent(createStringSOAPParamElt("projectId", getProjectId()));
        callWebService(message.getDocument());
    }
    
    
    /**
     * Builds the filter element first, then appends it after the session id and before the site
     * and project ids, because parameters follow insertion order. Criteria come from saveCriteria
     * as plain strings, one "criteria" element each.
     */
    public void saveUserPreferenceFilter(AdvancedFilter filter) throws Exception {
        Element message = createSOAPDoc("userPreferenceSaveFilter");
        
        Element filterElt = new Element("filter");
        filterElt.addContent(createStringSOAPParamElt("id", filter.getId()));
        filterElt.addContent(createStringSOAPParamElt("name", filter.getName()));
        // Leaving out the project id is what marks a filter as shared when getUserPreferences
        // reads it back.
        if (!filter.isSharedAcrossProjects()) {
            filterElt.addContent(createStringSOAPParamElt("projectId", getProjectId()));
        }
        filterElt.addContent(createBooleanSOAPParamElt("hideEmptyWBS", filter.isHideEmptyWBS())); 
        String[] criteria = filter.saveCriteria();
        for (int i = 0; i < criteria.length; i++) {
            Element criterionElt = new Element("criteria");
            criterionElt.setText(criteria[i]);
            filterElt.addContent(criterionElt);
        }
        
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(filterElt);
        message.addContent(createStringSOAPParamElt("siteId", getSiteId()));
        message.addContent(createStringSOAPParamElt("projectId", getProjectId()));
        callWebService(message.getDocument());
    }
    
    
    /**
     * Writes each critical path setting under one "cpConf" element, mirroring the element and
     * child names getUserPreferences reads.
     */
    public void setUserPreferenceCriticalPathConf(CriticalPathRuntimeConf cpConf) throws Exception {
        Element message = createSOAPDoc("setUserPreferenceCriticalPathConf");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        Element cpConfElt = new Element("cpConf");
        cpConfElt.addContent(createBooleanSOAPParamElt("displayCriticalPath", cpConf.getDisplayCriticalPath()));
        cpConfElt.addContent(createBooleanSOAPParamElt("displayNearCritical", cpConf.getDisplayNearCritical()));
        cpConfElt.addContent(createBooleanSOAPParamElt("displayLateDates", cpConf.getDisplayLateDates()));
        cpConfElt.addContent(createIntSOAPParamElt("slackDisplayUnitCode", cpConf.getSlackDisplayUnitCode()));
        cpConfElt.addContent(createIntSOAPParamElt("nearCriticalSlackValue", cpConf.getNearCriticalSlackValue()));
        cpConfElt.addContent(createIntSOAPParamElt("nearCriticalSlackUnitCode", cpConf.getNearCriticalSlackUnitCode()));
        message.addContent(cpConfElt);
        // cpConfElt is attached to the message just above, so getDocument reaches the same
        // document as message.getDocument(); calling it before the addContent would yield no
        // document.
        callWebService(cpConfElt.getDocument());
    }
    
    
    public void setUserPreferenceFontSize(int fontSize) throws Exception {
        Element message = createSOAPDoc("setUserPreferenceFontSize");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createIntSOAPParamElt("fontSize", fontSize));
        callWebService(message.getDocument());
    }
    
    
    public void setUserPreferenceShowFinancialTracking(boolean show) throws Exception {
        Element message = createSOAPDoc("setUserPreferenceShowFinancialTracking");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createBooleanSOAPParamElt("showFinancialTracking", show));
        callWebService(message.getDocument());
    }
    
    
    /**
     * The mode goes out as its enum name, which getUserPreferences matches back with exact,
     * case-sensitive comparison.
     */
    public void setUserPreferenceHighlightOverallocationsMode(UserPreferences.HighlightOverallocationsMode mode) throws Exception {
        Element message = createSOAPDoc("setUserPreferenceHighlightOverallocationsMode");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createStringSOAPParamElt("highlightOverallocationsMode", mode.name()));
        callWebService(message.getDocument());
    }    
    
    
    public void setUserPreferencePaintActualDates(boolean value) throws Exception {
        Element message = createSOAPDoc("setUserPreferencePaintActualDates");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createBooleanSOAPParamElt("flag", value));
        callWebService(message.getDocument());
    }
    
    
    public void setUserPreferencePaintDeadline(boolean value) throws Exception {
        Element message = createSOAPDoc("setUserPreferencePaintDeadline");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createBooleanSOAPParamElt("flag", value));
        callWebService(message.getDocument());
    }
    
    
    /**
     * Sends the flag and the day threshold together, matching the pair getUserPreferences passes
     * to initRecentComments.
     */
    public void setUserPreferenceRecentCommentsHighlight(boolean value, int daysValue) throws Exception {
        Element message = createSOAPDoc("setUserPreferenceRecentCommentsHighlight");
        message.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
        message.addContent(createBooleanSOAPParamElt("highlight", value));        
        message.addContent(createIntSOAPParamElt("days", daysValue));
        
        callWebService(message.getDocument());
    }
    
    
    /**
     * The request has no parameters; the reply text is parsed as a long, so non-numeric text ends
     * in a NumberFormatException from Long.parseLong.
     */
    public long getServerTime() throws Exception {
        Element responseElt = callWebService(createSOAPDoc("getTime"));
        if (responseElt != null) {
            return Long.parseLong(responseElt.getText());
        } else {
            throw new GanttChartException("No valid data in web service response");
        }
    }
}
