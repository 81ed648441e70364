package com.soldanex.pe.tools;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.lib.JDom;
import com.norrivex.server.directory.DirectoryEntry;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.server.directory.IDirectory;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOM;
import com.norrivex.util.xml.XMLException;
import com.soldanex.pe.tools.directorytool.DnUpdater;
import com.soldanex.pe.tools.directorytool.Resource;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.util.Message;
import com.soldanex.util.Messages;
import com.soldanex.util.UString;

import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.jdom.Comment;
import org.jdom.Document;
import org.jdom.Element;

public class DirectoryTool implements ICodeRunnable{

    private static final String TOOL_NAME="Directory Tool";

    private static final String USER_PROFILE_DB="tg_site_userprofile";
    private static final String PE_RESOURCE_DB="tg_pe_resource";
    private static final String DEFAULT_UNREGISTERED_DN_SUFFIX=",cn=users,dc=unregistered,dc=com";

    private static final String OPTION_LOG_FILE="-logfile";
    private static final String OPTION_CONSOLE="-console";    
    private static final String OPTION_DEBUG="-debug";
    private static final String OPTION_LOG_XML="-logxml";
    private static final String OPTION_LOAD_XML="-loadxml";
    private static final String OPTION_MIGRATE_DNS="-migrateDns";
    private static final String OPTION_MIGRATE_EMAILS="-migrateEmails";
    private static final String OPTION_UPDATE_DB="-update";

    private Messages msgs=new Messages();
    private boolean migrateDns=true;
    private boolean migrateEmails=true;
    private boolean updateDatabase=false;
    private File xmlOutputFile;
    private IDirectory directory;
    private String emailAttribute;
    private HashMap<String,Resource> dnsToConvert;
    private boolean debug=false;
    
    public DirectoryTool() {
    }

    public String execute(String[] args) throws Exception {

        boolean logToConsole=false;
        Writer fileWriter=null;

        updateDatabase=false;
        migrateDns=false;
        migrateEmails=false;

        Document xmlDoc=null;

        for(int i=0;i<args.length;i++) {

            if (OPTION_CONSOLE.equalsIgnoreCase(args[i])) {
                logToConsole=true;
            }else if (OPTION_LOG_FILE.equalsIgnoreCase(args[i])) {

                if (args.length==i+1) {
                    printUsage();
                    return closeLog(fileWriter, "Options are invalid");
                }

                i++;
                String filename=args[i];

                fileWriter=new FileWriter(filename);

                fileWriter.write(TOOL_NAME);
                fileWriter.write('\n');
                fileWriter.flush();

            } else if (OPTION_UPDATE_DB.equalsIgnoreCase(args[i])) {
                updateDatabase=true;
            } else if (OPTION_MIGRATE_DNS.equalsIgnoreCase(args[i])) {
                migrateDns=true;
            } else if (OPTION_MIGRATE_EMAILS.equalsIgnoreCase(args[i])) {
                migrateEmails=true;
            } else if (OPTION_LOG_XML.equalsIgnoreCase(args[i])) {
                if (args.length==i+1) {
                    printUsage();
                    return closeLog(fileWriter, "Options are invalid");
                }

                i++;
                String filename=args[i];

                xmlOutputFile=new File(filename);
                if (xmlOutputFile.exists()) {
                    System.out.println("Xml Log file already exists: "+xmlOutputFile.getAbsolutePath());
                    return closeLog(fileWriter, "Xml Log file already exists");
                }

                try {

                    if (!xmlOutputFile.createNewFile()) {
                        System.out.println("Unable to create Xml Log file: "+xmlOutputFile.getAbsolutePath());
                        return closeLog(fileWriter, "Unable to create Xml Log file");
                    }

                } catch (Exception e) {
                    System.out.println("Unable to create Xml Log file: "+xmlOutputFile.getAbsolutePath());
                    e.printStackTrace();
                    return closeLog(fileWriter, "Unable to create Xml Log file");
                }

            } else if (OPTION_LOAD_XML.equalsIgnoreCase(args[i])) {
                if (args.length==i+1) {
                    printUsage();
                    return closeLog(fileWriter, "Options are invalid");
                }

                i++;
                String filename=args[i];

                BufferedInputStream bis=null;
                try {
                    bis=new BufferedInputStream(new FileInputStream(filename));
                    if (bis.markSupported()) {
                        bis.mark(1);
                        if (bis.read()!='\uFEFF') { //skip a BOM at the beginning of the file
                            bis.reset();
                        }
                    }

                    xmlDoc=JDOM.read(bis);
                } catch (Exception e) {
                    System.out.println("Unable to read Xml command file: "+filename);
                    e.printStackTrace();
                    return closeLog(fileWriter, "Unable to read Xml command file");
                } finally {
                    if (bis!=null) {
                        bis.close();
                    }
                }

            } else if (OPTION_DEBUG.equalsIgnoreCase(args[i])) {
                debug=true;
            } else {
                System.out.println("Invalid option: "+args[i]);
                printUsage();
                return closeLog(fileWriter, "Options are invalid");
            }

        }

        if (fileWriter==null) {
            logToConsole=true;
        }

        if (!(migrateDns || migrateEmails || xmlDoc!=null)) {
            System.out.println("Please specify an action");
            printUsage();
            return closeLog(fileWriter, "No action specified");
        }

        if (xmlDoc!=null && (migrateDns || migrateEmails || xmlOutputFile!=null)) {
            System.out.println("-loadxml command can not be used with -migrateDns or -migrateEmails or -logxml");
            printUsage();
            return closeLog(fileWriter, "Options are invalid");
        }

        //======= let's go

        TDBSession session=Application.getDBServer(null).createSession();

        try {

            //execute commands specified in the input XML file
            if (xmlDoc!=null) {
                executeXmlCommands(session, xmlDoc);
            } else {

                //no input xml... let's start comparing database with directory

                IDirectory dir=Application.getDirectoryServer(null).getDirectory();
                try {
                    fixResources(session,dir);
                } finally {
                    dir.close();
                }
            }

            checkDuplicatedUsers(session); //at the end, report duplicated users

            return "Done";

        } finally {
            session.close();

            if (logToConsole) {
                logMessages(msgs, new PrintWriter(System.out));
            }

            if (fileWriter!=null) {
                logMessages(msgs, new PrintWriter(fileWriter));
                fileWriter.close();
            }

            Toolkit.getDefaultToolkit().beep();
        }

    }

    private static String closeLog(Writer fileWriter, String result) throws IOException {
        if (fileWriter!=null) {
            fileWriter.close();
        }
        return result;
    }

    public void printUsage() {
        System.out.println("Available options:");
        
        System.out.println(OPTION_CONSOLE+": log to console");
        System.out.println(OPTION_LOG_FILE+": log to file. File path must be specified next");
        System.out.println(OPTION_UPDATE_DB+": perform updates. If not specified, the database is unchanged, modifications to apply are logged.");
        System.out.println(OPTION_MIGRATE_DNS+": This option will use emails as reference. Use this option after a directory migration (dns changed).");
        System.out.println(OPTION_MIGRATE_EMAILS+": This option will use dns as reference. Use this option to update CNs and emails for the users.");
        System.out.println(OPTION_LOG_XML+": log unknown users to xml file. File path must be specified next. Use this option with -migrateDns. The generated file can be edited and used with option -loadxml");
        System.out.println(OPTION_LOAD_XML+": Replace dns specified in the input xml file. File path must be specified next.");
    }

    public Messages fixResources(TDBSession session, IDirectory directory) throws Exception {

        DateFormat fmt=DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
        msgs.addInfoMessage(fmt.format(new Date())+" - Run "+TOOL_NAME);

        this.directory=directory;
        emailAttribute=directory.getLDAPSchema().getUserMailAttribute();

        HashSet<String> unknownDns=new HashSet<String>();

        //--- read up resources
        ArrayList<Resource> userProfileResources=readUserProfileResources(session);
        ArrayList<Resource> peResources=readPeResources(session);

        //let's compare resources and directory values

        HashMap<String,Resource> peResourcesByDn=resourcesByDnMap(peResources, PE_RESOURCE_DB);
        HashMap<String,Resource> userProfileByDn=resourcesByDnMap(userProfileResources, USER_PROFILE_DB);

        //this set contains all dn collected from tg_pe_resource and tg_site_userprofile
        HashSet<String> refDns=new HashSet<String>();
        for(Resource r:userProfileResources) {
            refDns.add(r.dn);
        }
        for(Resource r:peResources) {
            refDns.add(r.dn);
        }

        //and now let's compare...

        //check if tg_site_userprofile and tg_pe_resource are coherent
        for(Resource ur:userProfileResources) {
            Resource pr=peResourcesByDn.get(ur.dn);
            if (pr==null) {
                msgs.addWarningMessage("Resource absent from "+PE_RESOURCE_DB+": "+ur);
            } else {

                if (!TString.equals(ur.email,pr.email)) {
                    msgs.addWarningMessage("Resource has different emails in "+PE_RESOURCE_DB+" and "+USER_PROFILE_DB+": "+ur+" / "+pr.email);
                }

            }
        }

        if (migrateDns) {
            dnsToConvert=new HashMap<String,Resource>();
        }

        HashMap<String,Resource> dnsToUpdateCn=null; //map of (dn,newResource)
        if (migrateEmails) {
            dnsToUpdateCn=new HashMap<String,Resource>();
        }

        for(Resource ur:userProfileResources) {

            if (ur.unregistered) {
                continue;
            }

            Resource directoryResource=null;
            
            //query resource by dn
            if (migrateEmails) {
                directoryResource=getDirectoryResourceByDn(ur.dn);
            }

            //by dn not found: query by email
            if (directoryResource==null) {

                if (migrateDns) {
                    directoryResource=getDirectoryResourceByEmail(ur.email);
                }

                if (directoryResource==null) {
                    msgs.addWarningMessage("Registered resource not found in directory: "+ur);
                    unknownDns.add(ur.dn);
                } else if (!TString.equals(ur.dn,directoryResource.dn)) { //found by email: here we apparently have an old directory that has been migrated to a new one: dns have changed
                    msgs.addWarningMessage("Dn changed for "+ur+": "+directoryResource);
                    dnsToConvert.put(ur.dn, directoryResource);
                } else if (migrateEmails) { //found by email with the same dn, but not by dn... directory corrupted?
                    msgs.addErrorMessage("Not able to get resource by dn: "+ur+": "+directoryResource);
                }

            } else {
                //this resource was found by dn

                if (!TString.equals(directoryResource.email, ur.email)) {
                    msgs.addWarningMessage("Email changed for "+ur+": "+directoryResource);
                    dnsToUpdateCn.put(ur.dn, directoryResource);
                }
            }

            if (migrateEmails && directoryResource!=null && !TString.equals(directoryResource.cn, ur.cn)) {
                msgs.addWarningMessage("CN changed for "+ur+": "+directoryResource);
                dnsToUpdateCn.put(ur.dn, directoryResource);
            }

        }

        //if we just migrated directory by email, we can have duplicated users (same name, same organization, different emails
        for(Resource ur:userProfileResources) {
            if (!ur.unregistered) {
                continue;
            }

            if (getDirectoryResourceByDn(ur.dn)!=null) {
                msgs.addWarningMessage("Unregistered resource found in directory by dn: " +ur);
            }

            if (getDirectoryResourceByEmail(ur.email)!=null) {
                msgs.addWarningMessage("Unregistered resource found in directory by email: " +ur);
            }
        }

        //for each tg_pe_resource, check if there is a tg_site_userprofile
        for(Resource peResource:peResources) {
            Resource userProfile=userProfileByDn.get(peResource.dn);
            if (userProfile!=null) {
                continue;
            }

            Resource dr=null;
            if (migrateEmails) {
                dr=getDirectoryResourceByDn(peResource.dn);
            }
            if (dr==null) {
                if (migrateDns) {
                    dr=getDirectoryResourceByEmail(peResource.email);
                }
                if (dr==null) {
                    if (!peResource.dn.endsWith(DEFAULT_UNREGISTERED_DN_SUFFIX)) {
                        msgs.addWarningMessage("History Resource not found in directory: "+peResource);
                    }
                } else {
                    msgs.addWarningMessage("Dn changed for history resource "+peResource+": "+dr);
                    dnsToConvert.put(peResource.dn, dr);
                }
            } else if (!TString.equals(dr.email, peResource.email)) {
                msgs.addWarningMessage("Email changed for history resource "+peResource+": "+dr);
                dnsToUpdateCn.put(peResource.dn, dr);
            }
            if (migrateEmails && dr!=null && !TString.equals(dr.cn, peResource.cn)) {
                msgs.addWarningMessage("CN changed for history resource "+peResource+": "+dr);
                dnsToUpdateCn.put(peResource.dn, dr);
            }
        }

        if (migrateEmails) {
            if (!dnsToUpdateCn.isEmpty()) {
                updateRefDatabases(session, dnsToUpdateCn);
            }
        }

        if (xmlOutputFile!=null || (migrateDns && (!dnsToConvert.isEmpty() || updateDatabase))) {
            DnUpdater updater=new DnUpdater(session, msgs);
            updater.updateDns(dnsToConvert, refDns, updateDatabase);

            unknownDns.addAll(updater.getUnknownDns());
        }

        if (xmlOutputFile!=null) {

            unknownDns.remove("anonymous");

            writeXmlOutputFile(unknownDns); //generate xml file, though it may be empty
        }

        msgs.addInfoMessage(fmt.format(new Date())+" - Run "+TOOL_NAME+" finished");
        return msgs;
    }

    //fix resource for userId in a separate thread.
    public void fixResourceByUserId(TDBSession session, DirectoryUser user, String userId) throws Exception
    {

        (new Thread(new ResourceFixerRunnable(user, userId))).start();

    }

    private void _fixResourceByUserId(TDBSession session, DirectoryUser user, String userId) throws Exception {
        
        if (TString.isEmpty(userId)) {
            System.out.println("_fixResourceByUserId called with empty userId. Do nothing.");
            return;
        }

        Messages msgs=new Messages();
        String lookupValues[] = session.getLookupValues(USER_PROFILE_DB,
                        "allusersbyuserid",
                        userId,
                        "dn|name|email|documentid");

        try {

            String dn = user.getDistinguishedName();
            String cn = user.getCommonName();
            String mail = user.getMail();

            if ((lookupValues != null) && (lookupValues.length > 0)) {

                // lock all resources with the same userid
                for(int i=0; i<lookupValues.length; ++i) {
                    String[] cols = TString.splitString( lookupValues[i], '|' );
                    System.out.println("lock user: "+lookupValues[i]);
                    lockUserForMaintenance(session, cols[3]);
                    
                }
                
                for(int i=0; i<lookupValues.length; ++i) {

                    String[] cols = TString.splitString( lookupValues[i], '|' );

                    DnUpdater updater=new DnUpdater(session, msgs);

                    Resource newResource=new Resource();

                    newResource.dn = dn;
                    newResource.cn = cols[1];
                    newResource.email = cols[2];

                    String oldResourceDn = cols[0];

                    if (!dn.equals(oldResourceDn)) {
                        HashMap<String, Resource> dnsToConvert = new HashMap<String,Resource>();
                        dnsToConvert.put(oldResourceDn, newResource);

                        updater.updateDns(dnsToConvert, null, true);
                    }

                        msgs.addInfoMessage("Update database "+PE_RESOURCE_DB);

                        TDBDatabase db1=null;
                        try {
                            
                            db1=session.openDatabase(PE_RESOURCE_DB);
                            db1.setAdministrationMode(true);
                            db1.setDisableDocumentEvents(true); //we don't update date

                                TDBDocument doc = null;
                                doc = db1.getDocumentByKey("allresouresbydn", dn);

                                if (doc==null) {
                                    msgs.addWarningMessage("Resource not found in "+PE_RESOURCE_DB+": "+dn);
                                } else {

                                    Document dom=doc.getDOM();

                                    JDom.setStringValue(dom, "/resource/user/cn", cn);
                                    JDom.setStringValue(dom, "/resource/user/email", mail);

                                    doc.save();

                                    msgs.addInfoMessage("document saved: ["+doc.getId()+"] "+cn);

                                }
                        } finally {
                            if (db1!=null) {
                                db1.close();
                            }
                        }

                        TDBDatabase db2=null;
                        try {
                            
                            db2=session.openDatabase(USER_PROFILE_DB);
                            db2.setAdministrationMode(true);
                            db2.setDisableDocumentEvents(true); //we don't update date

                                TDBDocument doc = db2.getDocumentByKey("allusersbydn", dn);

                                if (doc!=null) {

                                    Document dom=doc.getDOM();

                                    JDom.setStringValue(dom, "/userprofile/name", cn);
                                    JDom.setStringValue(dom, "/userprofile/email", mail);

                                    doc.save();
                                }
                        } finally {
                            if (db2!=null) {
                                db2.close();
                            }
                        }
                }

            }

        } catch (Exception e) {
            System.out.println("Error in _fixResourceByUserId: "+e.toString());
            e.printStackTrace();
        } finally {
            
            if (lookupValues != null) {
                for(int i=0; i<lookupValues.length; ++i) {
                    String[] cols = TString.splitString( lookupValues[i], '|' );
                    System.out.println("unlock user : "+lookupValues[i]);
                    unlockUserForMaintenance(session, cols[3]);
                }
            }
        }

        logMessages(msgs, new PrintWriter(System.out));

        return;
    }
    // end of fixResourceByUserId

    private class ResourceFixerRunnable implements Runnable {

        private DirectoryUser user;
        private String userId;

        public ResourceFixerRunnable(DirectoryUser usr, String id) {
            this.user = usr;
            this.userId = id;
        }

        @Override
        public void run() {

            TDBSession session=null;

            try {

                session=Application.getDBServer(null).createSession();
                _fixResourceByUserId(session, this.user, this.userId);
            } catch (Exception e) {
                System.out.println("Error in fixResourceByUserId: "+e.toString());
                e.printStackTrace();
            } finally {
                if (session!=null) {
                    try {
                        session.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void lockUserForMaintenance(TDBSession session, String userdocid) throws Exception {

        TDBDatabase db1=null;
        try {

            db1=session.openDatabase(USER_PROFILE_DB);

            db1.setDisableDocumentEvents(true);

            TDBDocument doc=db1.getDocumentById(userdocid);

            if (doc!=null) {
                Document dom=doc.getDOM();

                JDom.setBooleanValue(dom, "/userprofile/maintenance/lock", true);
                JDom.setDateValue(dom, "/userprofile/maintenance/timestamp", new Date());
                JDom.setStringValue(dom, "/userprofile/maintenance/message", "Maintenance: updating user dn in data");

                doc.save();
            }

        } finally {
            if (db1!=null) {
                db1.close();
            }
        }
    }

    private void unlockUserForMaintenance(TDBSession session, String userdocid)
    throws Exception
    {

            TDBDatabase db1=null;

            try {

                db1=session.openDatabase(USER_PROFILE_DB);

                db1.setDisableDocumentEvents(true);

                TDBDocument doc=db1.getDocumentById(userdocid);

                if (doc!=null) {

                    Document dom=doc.getDOM();

                    //remove the maintenance node, if any
                    Object[] nodes=JDom.nodes(dom, "/userprofile/maintenance");
                    if (nodes!=null && nodes.length>0) {
                        ((Element)nodes[0]).detach(); //remove old maintenance node
                    }

                    doc.save();

                }

            } finally {
                if (db1!=null) {
                    db1.close();
                }
            }
    }

    public boolean isUserLockedForMaintenance(TDBSession session, String userId)
    {


        TDBDatabase db1=null;
        try {

            db1=session.openDatabase(USER_PROFILE_DB);

            TDBDocument doc=db1.getDocumentByKey("allusersbyuserid", userId);

            if (doc==null) {
                return false; // document not found !? Maybe it has been deleted
            }

            Document dom=doc.getDOM();

            if (JDom.getBooleanValue(dom, "/userprofile/maintenance/lock")) {

                Date timestamp=JDom.getDateValue(dom, "/userprofile/maintenance/timestamp");

                int timeout=PEUtil.getUserReconciliationLockTimeout();

                Date lockTimeout=new Date(timestamp.getTime()+timeout*60*1000);

                Date now=new Date();

                if (now.getTime()>lockTimeout.getTime()) {

                    //found a lock older than a certain time
                    Object[] nodes=JDom.nodes(dom, "/userprofile/maintenance");
                    if (nodes!=null && nodes.length>0) {
                        ((Element)nodes[0]).detach(); //remove old maintenance node
                    }

                    doc.save();

                    return false; //old "lock" removed
                }

                return true;
            }

            return false;
        } catch (Exception e) {
            System.out.println("Error in isUserLockedForMaintenance: "+e.toString());
            e.printStackTrace();

            return false;

        } finally {
            if (db1!=null) {
                db1.close();
            }
        }

    }

    private void updateRefDatabases(TDBSession session, HashMap<String,Resource> dnsToUpdateCn) throws Exception {

        if (updateDatabase==false || dnsToUpdateCn.isEmpty()) {
            return;
        }
        
        {

            msgs.addInfoMessage("Update database "+PE_RESOURCE_DB);

            TDBDatabase db=session.openDatabase(PE_RESOURCE_DB);
            try {
                db.setAdministrationMode(true);
                db.setDisableDocumentEvents(true); //we don't update date

                for(Map.Entry<String, Resource> e:dnsToUpdateCn.entrySet()) {
                    
                    TDBDocument doc=db.getDocumentByKey("allresouresbydn", e.getKey());
                    if (doc==null) {
                        msgs.addWarningMessage("Resource not found in "+PE_RESOURCE_DB+": "+e.getKey());
                    } else {

                        Resource newResource=e.getValue();

                        Document dom=doc.getDOM();

                        if (migrateDns) {
                            //check if resource with new DN already exists
                            DnUpdater.checkResourceDoesNotExist(db, newResource.dn, updateDatabase, msgs);
                            JDom.setStringValue(dom, "/resource/user/dn", newResource.dn);
                        }

                        if (migrateEmails) {
                            JDom.setStringValue(dom, "/resource/user/cn", newResource.cn);

                            JDom.setStringValue(dom, "/resource/user/email", newResource.email);
                        }

                        doc.save();

                        msgs.addInfoMessage("document saved: ["+doc.getId()+"] "+newResource);
                        
                    }
                }
            } finally {
                if (db!=null) {
                    db.close();
                }
            }

            msgs.addInfoMessage("Update database "+USER_PROFILE_DB);

            TDBDatabase db2=session.openDatabase(USER_PROFILE_DB);
            try {
                db2.setAdministrationMode(true);
                db2.setDisableDocumentEvents(true); //we don't update date

                for(Map.Entry<String, Resource> e:dnsToUpdateCn.entrySet()) {
                    TDBDocument doc=db2.getDocumentByKey("allusersbydn", e.getKey());
                    if (doc!=null) {

                        Resource newResource=e.getValue();

                        Document dom=doc.getDOM();

                        if (migrateDns) {
                            //check if resource with new DN already exists
                            DnUpdater.checkUserProfileDoesNotExist(db2, newResource.dn, updateDatabase, msgs);
                            JDom.setStringValue(dom, "/userprofile/dn", newResource.dn);
                        }

                        if (migrateEmails) {
                            JDom.setStringValue(dom, "/userprofile/name", newResource.cn);
                            JDom.setStringValue(dom, "/userprofile/email", newResource.email);
                        }

                        doc.save();

                        msgs.addInfoMessage("document saved: ["+doc.getId()+"] "+newResource);
                    }
                }
            } finally {
                if (db2!=null) {
                    db2.close();
                }
            }

        }
    }

    private ArrayList<Resource> readUserProfileResources(TDBSession session) throws Exception {
        
        TDBDatabase db=session.openDatabase(USER_PROFILE_DB);
        
        try {

            String[] ss=db.getColumnsValues("allusersbyemail", "email|dn|name|lowercasename|unregistered|userid");
            ArrayList<Resource> alResources=new ArrayList<Resource>();

            for(String s:ss) {
                String pp[]=TString.splitString(s, '|');
                Resource r=new Resource();
                r.email=pp[0];
                r.dn=pp[1];
                r.cn=pp[2];
                r.userId=pp[5];

                if (!r.cn.toLowerCase().equals(pp[3])) {
                    msgs.addWarningMessage(USER_PROFILE_DB+": Incoherent lowercasename for "+r+": "+pp[3]);
                    if (r.cn.equals("")) {
                        r.cn=pp[3];
                    }
                }

                r.unregistered=Boolean.parseBoolean(pp[4]);

                alResources.add(r);

                if (!r.dn.equals(r.dn.toLowerCase())) {
                    msgs.addWarningMessage("WARNING: "+USER_PROFILE_DB+" contains dn not in lowercase: "+r.dn);
                }
            }

            return alResources;
            
        } finally {
            
            if (db!=null) {
                db.close();
            }
            
        }
    }

    private ArrayList<Resource> readPeResources(TDBSession session) throws Exception {
        
        TDBDatabase db=session.openDatabase(PE_RESOURCE_DB);
        
        try {

            String[] ss=db.getColumnsValues("allresouresbydn", "cn|dn|email");
            ArrayList<Resource> alResources=new ArrayList<Resource>();

            for(String s:ss) {
                String pp[]=TString.splitString(s, '|');
                Resource r=new Resource();
                r.cn=pp[0];
                r.dn=pp[1];
                r.email=pp[2];

                alResources.add(r);

                if (!r.dn.equals(r.dn.toLowerCase())) {
                    msgs.addWarningMessage("WARNING: "+PE_RESOURCE_DB+" contains dn not in lowercase: "+r.dn);
                }
            }

            return alResources;
            
        } finally {
            
            if (db!=null) {
                db.close();
            }
            
        }
    }
    
    private HashMap<String, Resource> resourcesByDnMap(Collection<Resource> resources, String dbName) throws IOException {

        HashMap<String, Resource> peResourcesByDn=new HashMap<String, Resource>();
        for(Resource r:resources) {
            if (peResourcesByDn.put(r.dn, r)!=null) {
                msgs.addWarningMessage("Duplicate dn detected in "+dbName+": "+r.dn);
            }
        }

        return peResourcesByDn;

    }

    private Resource getDirectoryResourceByDn(String dn) throws Exception {

        Resource resource = new Resource();
        resource.dn=dn;

        return getDirectoryResourceByDn(resource);
    }
    
    private Resource getDirectoryResourceByDn(Resource r_) throws Exception {

        if (debug) {
            msgs.addInfoMessage("getDirectoryResourceByDn("+r_.dn+')');
        }
        
        DirectoryUser u=directory.getDirectoryUser(r_.dn, true);

        if (u==null) {
            if (debug) {
                msgs.addInfoMessage("user not found");
            }
            return null;
        }
        
        Resource r=new Resource();
        r.dn=r_.dn;
        r.email=u.getMail();
        r.cn=u.getCommonName();
        
        if (debug) {
            msgs.addInfoMessage("User found: "+r.cn+" / "+r.email);
        }

        return r;
    }
    
    private Resource getDirectoryResourceByEmail(String email) throws Exception {

        Resource r_=new Resource();
        r_.email=email;

        return getDirectoryResourceByEmail(r_);
    }

    private Resource getDirectoryResourceByEmail(Resource r_) throws Exception {

        if (debug) {
            msgs.addInfoMessage("getDirectoryResourceByEmail("+r_.email+')');
        }

        if (TString.isEmpty(r_.email)) {
            return null;
        }

        String filter=emailAttribute+'='+escapeLDAPSearchFilter(r_.email);

        DirectoryEntry[] tt=directory.searchUsers(filter, null, false);

        if (debug) {
            msgs.addInfoMessage("ldap filter: "+filter);

            if (tt==null || tt.length==0) {
                msgs.addInfoMessage("No result");
            } else {
                if (tt.length>1) {
                    msgs.addInfoMessage("Results found: "+tt.length);
                } else {
                    msgs.addInfoMessage("One result found: "+tt[0].getCn()+" / "+tt[0].getDn());
                }
            }
        }

        if (tt==null || tt.length==0) {
            return null;
        }
        else if (tt.length>1) {

            StringBuilder ms=new StringBuilder();
            ms.append("More than one user with this email: ").append(r_.email);
            
            for(DirectoryEntry e:tt) {
                ms.append('\n').append(e.getDn());
            }
            
            msgs.addWarningMessage(ms.toString());
            
            return null;

        } else {
            Resource r=new Resource();
            r.dn=tt[0].getDn().toLowerCase();
            r.cn=tt[0].getCn();
            r.email=r_.email;

            return r;
        }
    }
    
    /**
     * Escape characters for text appearing as LDAP
     * search filter values, based on RFC 4515.
     *
     * @param value The value to escape.
     *
     * @return The escaped value.
     * 
     */
    private static final String escapeLDAPSearchFilter(String value) {
    
            StringBuilder escapedValue = new StringBuilder();

            for (int i = 0; i < value.length(); i++) {
                char curChar = value.charAt(i);

                switch (curChar) {
                    case '\\':
                    escapedValue.append("\\5c");
                    break;

                    case '*':
                    escapedValue.append("\\2a");
                    break;

                    case '(':
                    escapedValue.append("\\28");
                    break;

                    case ')':
                    escapedValue.append("\\29");
                    break;

                    case '\u0000':
                    escapedValue.append("\\00");
                    break;

                    default:
                    escapedValue.append(curChar);
                }
            }

            return escapedValue.toString();
    }

    private void writeXmlOutputFile(HashSet<String> unresolvedDns) throws XMLException {

        Element eRoot=new Element("directoryTool");
        eRoot.addContent(new Comment(" To replace any of the following dns, edit corresponding \"to\" elements in this file and run Directory tool with option "+OPTION_LOAD_XML+" "));
        eRoot.addContent(new Comment(" WARNING: this command must not be used to replace a user. It is only intended to fix invalid user DNs. "));

        Element eCommands=new Element("commands");
        eRoot.addContent(eCommands);

        for(String dn:unresolvedDns) {
            Element replaceDn=new Element("replaceDn");

            Element from=new Element("from");
            from.setText(dn);

            Element to=new Element("to");

            replaceDn.addContent(from);
            replaceDn.addContent(to);

            eCommands.addContent(replaceDn);
        }

        Document xmlDoc=new Document();
        xmlDoc.setRootElement(eRoot);

        JDOM.save(xmlOutputFile, xmlDoc, false);
    }
    
    private Messages executeXmlCommands(TDBSession session, Document xmlDoc) throws Exception {
        
        DateFormat fmt=DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
        msgs.addInfoMessage(fmt.format(new Date())+" - Run xml commands with "+TOOL_NAME);
    
        Element eRoot=xmlDoc.getRootElement();
        if (!"directoryTool".equals(eRoot.getName())) {
            msgs.addErrorMessage("Invalid xml root element: "+eRoot.getName()+" /awaited: directoryTool");
            return msgs;
        }
        
        Element eCommands=eRoot.getChild("commands");
        
        HashMap<String,Resource> dnsToConvert=new HashMap<String,Resource>();
        
        if (eCommands!=null) {
            for(Object oChild:eCommands.getChildren()) {
                if (!(oChild instanceof Element)) {
                    continue;
                }

                Element eCommand=(Element)oChild;

                if ("replaceDn".equals(eCommand.getName())) {
                    String from=eCommand.getChildText("from");
                    String to=eCommand.getChildText("to");

                    if (UString.isEmpty(from) || UString.isEmpty(to)) {
                        continue;
                    }

                    Resource r=new Resource();
                    r.dn=to;

                    dnsToConvert.put(from, r);
                } else {
                    msgs.addWarningMessage("Unsupported command: "+eCommand.getName());
                }

            }
        }
        
        if (dnsToConvert.isEmpty()) {
            msgs.addWarningMessage("No dn to replace specified");
            return msgs;
        }

        msgs.addInfoMessage("Number of dn to replace: "+dnsToConvert.size());

        DnUpdater updater=new DnUpdater(session, msgs);
        updater.updateDns(dnsToConvert, null, updateDatabase);

        return msgs;
    }
    
    private void checkDuplicatedUsers(TDBSession session) throws Exception {
        
        DuplicatedUsersRemover tool=new DuplicatedUsersRemover();
        Messages msgs_=tool.removeDuplicatedUsers(session, false);
        if (msgs_.hasMessage()) {
            msgs.addInfoMessage("Some duplicated users have been found (see below). Run DuplicatedUsersRemover tool to fix this.");
            for(Message m:msgs_.getAllMessages()) {
                msgs.addMessage(m);
            }
        } else {
            msgs.addInfoMessage("No duplicated user found.");
        }
    
    }

    private void logMessages(Messages msgs, PrintWriter writer) {
        List<Message> log=msgs.getAllMessages();
        for(Message m:log) {
            logMessage(m, writer);
        }
        writer.flush();
    }
    
    private void logMessage(Message message, PrintWriter writer) {

        if (writer==null) {
            return;
        }

        writer.print(message.getLevelName());
        writer.print(": ");
        writer.print(message.text);

        if (message.cause!=null) {
            writer.print("\n\tCause: ");
            message.cause.printStackTrace(writer);
        }

        if (message.data!=null) {
            writer.print("\n\tData: ");
            writer.print(message.data);
        }
        writer.println();
    }


}
