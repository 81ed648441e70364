/*
 * Loads the data behind each section of a report definition and tracks where report generation is
 * in each section's loop. A section's data source definition is read from a database view, or in
 * development mode from local XML files. It becomes either a document-backed or a view-backed
 * section, and filter parameters from the section definition are turned into a condition string
 * passed when the view is opened. Callers drive sections in order: startSection gives the loop
 * count, getSection builds and caches the section, incrementSectionLoop advances the iteration
 * variable and drops the cached section so the next getSection rebuilds it, and endSection resets
 * the variable and releases the section. Formula strings in parameters are resolved against report
 * variables through evaluateFormula.
 */
package com.soldanex.reporting;

import com.norrivex.docdb.ITDBViewEntryProcessor;
import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBItem;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.docdb.sql.TDBSQLDatabase;
import com.norrivex.docdb.sql.TDBSQLServer;
import com.norrivex.docdb.sql.View;
import com.norrivex.docdb.sql.ViewColumn;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.util.TString;
import com.norrivex.util.jdbc.SQLDriver;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.schema.XSDSchema;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lwpbeans.datatype.DataSerializer;
import com.soldanex.lwpbeans.datatype.IssueType;
import com.soldanex.lwpbeans.datatype.Person;
import com.soldanex.lwpbeans.datatype.Project;
import com.soldanex.lwpbeans.datatype.Site;
import com.soldanex.lwpbeans.datatype.Task;
import com.soldanex.lwpbeans.datatype.Wbs;
import com.soldanex.lwpbeans.util.DateUtil;
import com.soldanex.pe.timesheet.TimeSheetUtil;
import com.soldanex.reporting.util.Format;
import com.soldanex.reporting.util.NLSLoader;
import com.soldanex.reporting.util.ReportDebug;
import com.soldanex.reporting.xml.ReportDataSrcDef;
import com.soldanex.reporting.xml.ReportDef;
import com.soldanex.util.Message;
import com.soldanex.util.UString;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Helper class which handles the loading of data of a report def.
 */
public class DataLoader {

    /**
     * Global switch read by getReportDataSrcDef; when true, data source definitions are read from
     * XML files in a fixed local directory instead of from dataSrcDefView. Being static and
     * mutable, it affects every loader in the JVM.
     */
    public static boolean DEV_MODE = false;

    /**
     * Source of section, variable, site, locale and time zone definitions; its Var objects also
     * hold the current loop index that section iteration changes.
     */
    protected ReportDef reportDef;
    /**
     * Used to open data source databases; the SQL driver is obtained from it by casting
     * getServer() to TDBSQLServer.
     */
    protected TDBSession tdbSession;
    /**
     * View whose documents are looked up by data source definition id.
     */
    protected TDBView dataSrcDefView;

    /**
     * Map from data source definition id to ReportDataSrcDef, consulted before a definition is
     * loaded.
     */
    protected HashMap dataSrcDefMap;
    /**
     * Live sections keyed by section id: an entry exists from the first getSection call until
     * incrementSectionLoop or endSection releases it.
     */
    protected HashMap sectionMap;

    /**
     * Passed to every ReportDataSrcDef built by this loader.
     */
    protected NLSLoader nlsLoader;

    /**
     * Request context; null when the loader was built with a directory user instead.
     */
    protected Context context;

    /**
     * Explicit user; takes precedence over the context's user in getCurrentDirectoryUser.
     */
    protected DirectoryUser dirUser;

    /**
     * Shared formatter handed to every DocSection and ViewSection created here.
     */
    protected Format formatter;

    /**
     * Created on first use by getReportFormulaContext and then reused, so processors and filters
     * built for view sections all receive the same instance.
     */
    protected ReportFormulaContext reportFormulaContext;

    /**
     * {@link DataLoader} constructor.
     *
     * @param context the context of the request
     */
    public DataLoader(ReportDef reportDef, TDBSession tdbSession, TDBView dataSrcDefView, NLSLoader nlsLoader, Context context, DirectoryUser dirUser) {
        super();

        this.reportDef = reportDef;
        this.tdbSession = tdbSession;
        this.dataSrcDefView = dataSrcDefView;
        this.nlsLoader = nlsLoader;

        this.context = context;

        this.dirUser = dirUser;

        // Built from the report's locale and time zone; because isDateTimePrecision is called from
        // the constructor, a subclass override runs before the subclass's own fields are
        // initialised.
        this.formatter = new Format(reportDef.getLocale(), reportDef.getTimeZone(), isDateTimePrecision());

        // Both maps start empty; sections are only created on demand by getSection.
        this.dataSrcDefMap = new HashMap();
        this.sectionMap = new HashMap();
    }

    /**
     * Variant for request handling: the user then comes from the context through
     * getCurrentDirectoryUser.
     */
    public DataLoader(ReportDef reportDef, TDBSession tdbSession, TDBView dataSrcDefView, NLSLoader nlsLoader, Context context) {
        this(reportDef, tdbSession, dataSrcDefView, nlsLoader, context, null);
    }

    /**
     * Variant without a request context; getXSPContext then returns null and the given user is
     * used.
     */
    public DataLoader(ReportDef reportDef, TDBSession tdbSession, TDBView dataSrcDefView, NLSLoader nlsLoader, DirectoryUser dirUser) {
        this(reportDef, tdbSession, dataSrcDefView, nlsLoader, null, dirUser);
    }

    public TDBSession getTdbSession() {
        return tdbSession;
    }

    public Context getXSPContext() {
        return context;
    }

    /**
     * Returns the explicit user if set, else the context's user, else null when neither was
     * supplied.
     */
    public DirectoryUser getCurrentDirectoryUser() {
        if (this.dirUser != null) {
            return this.dirUser;
        }
        if (this.context != null) {
            return this.context.getUser();
        }
        return null;
    }

    public ReportDef getReportDef() {
        return this.reportDef;
    }

    /**
     * Creates the context on the first call, passing this loader, and returns the same instance
     * afterwards.
     */
    public ReportFormulaContext getReportFormulaContext() {
        if (this.reportFormulaContext == null) {
            this.reportFormulaContext = new ReportFormulaContext(this);
        }
        return this.reportFormulaContext;
    }

    public Format getFormatter() {
        return this.formatter;
    }

    /**
     * Always true here; a subclass can override it to change the precision the Format is built
     * with.
     */
    public boolean isDateTimePrecision() {
        return true;
    }

    /**
     * Returns how many times the section is rendered: 1 with no iteration variable or a
     * single-valued one, the list size for a multiple variable, 0 if that value is null. For a
     * multiple variable it also rewinds currentIndex to 0, so getVariableValue then yields the
     * first element. Unknown section or variable ids raise GenerationException.
     */
    public int startSection(String sectionId) throws GenerationException {
        // determine the number of loops
        ReportDef.Section sectionDef = this.reportDef.getSectionById(sectionId);

        if (sectionDef != null) {
            if (UString.isEmpty(sectionDef.iterateVarId)) {
                return 1;
            }

            ReportDef.Var var = this.reportDef.getVarById(sectionDef.iterateVarId);
            if (var != null) {
                if (var.multiple) {
                    var.currentIndex = 0;
                    return var.value == null ? 0 : ((java.util.List) var.value).size();
                } else {
                    return 1;
                }
            } else {
                throw new GenerationException("The iteration var "
                    + sectionDef.iterateVarId + " is not found");
            }
        } else {
            throw new GenerationException("No section definition '" + sectionId
                + "' available");
        }
    }

    /**
     * Moves a multiple iteration variable to its next element and returns true, or returns false
     * at the last element; the section must already be in sectionMap, so getSection has to be
     * called first. Releasing the section makes the next getSection rebuild it for the new
     * variable value. Example: a three-element list at currentIndex 1 moves to 2 and returns true;
     * at 2 the check 3 - 1 > 2 fails and it returns false. Any other state, including a
     * single-valued variable, throws.
     */
    public boolean incrementSectionLoop(String sectionId) throws GenerationException {
        Section section = (Section) this.sectionMap.get(sectionId);
        if (section != null && section.isIterate()) {
            ReportDef.Section sectionDef = this.reportDef.getSectionById(sectionId);

            if (sectionDef != null) {
                ReportDef.Var var = this.reportDef.getVarById(sectionDef.iterateVarId);
                if (var.multiple) {
                    if (var.value != null
                        && ((java.util.List) var.value).size() - 1 > var.currentIndex) {

                        var.currentIndex ++;
                        this.releaseSection(section);

                        return true;
                    }
                    return false;
                }
            }
        }
        throw new GenerationException("Impossible to increment section loop "
            + sectionId);
    }

    /**
     * Ending a section that is not in sectionMap, because it was never fetched or was already
     * released, is only logged. For an iterating section currentIndex goes back to -1, so
     * getVariableValue returns null for that variable and evaluateFormula treats it as a whole
     * list.
     */
    public void endSection(String sectionId) throws GenerationException {
        Section section = (Section) this.sectionMap.get(sectionId);
        if (section == null) {
            ReportDebug.LOADER.info("The section " + sectionId + " is already ended");
            return;
        }

        if (section.isIterate()) {
            ReportDef.Section sectionDef = this.reportDef.getSectionById(sectionId);
            ReportDef.Var var = this.reportDef.getVarById(sectionDef.iterateVarId);
            var.currentIndex = -1;
        }

        this.releaseSection(section);
    }

    /**
     * Dropping the map entry means the next getSection for this id creates a new section; release
     * is then called on the old one.
     */
    protected void releaseSection(Section section) {
        this.sectionMap.remove(section.getId());
        section.release();
    }

    /**
     * Builds the section on the first request and caches it; section formulas are evaluated only
     * when the section is created, not on later cache hits.
     */
    public Section getSection(String sectionId) {
        Section section = (Section) this.sectionMap.get(sectionId);
        if (section == null) {
            section = this.createSection(sectionId);
            this.sectionMap.put(sectionId, section);

            section.evaluateSectionFormulas(this);
        }

        return section;
    }

    /**
     * Returns the current element of a multiple variable rather than the whole list.
     */
    public Object getVariableValue(String varId) throws GenerationException {
        return getVariableValue(varId, false);
    }

    /**
     * Throws GenerationException for an unknown id rather than returning a default type.
     */
    public int getVariableType(String varId) throws GenerationException {
        ReportDef.Var var = this.reportDef.getVarById(varId);
        if (var == null) {
            throw new GenerationException("Var " + varId + " not found");
        }

        return var.type;
    }

    /**
     * With wholeValue false, a multiple variable yields its element at currentIndex, or null while
     * no loop is active (index -1); otherwise the stored value is returned as is. Example: value
     * [a, b, c] with currentIndex 1 gives b, while wholeValue true gives the list.
     */
    protected Object getVariableValue(String varId, boolean wholeValue) throws GenerationException {
        ReportDef.Var var = this.reportDef.getVarById(varId);
        if (var == null) {
            throw new GenerationException("Var " + varId + " not found");
        }

        if (var.multiple && !wholeValue) {
            if (var.currentIndex == -1) {
                return null;
            }

            return ((java.util.List) var.value).get(var.currentIndex);
        }

        return var.value;
    }

    /**
     * Looks in dataSrcDefMap first. Otherwise the definition is built from the XML file named
     * after the id in development mode, or from the view document keyed by the id. A missing
     * document is logged and null is returned, which createSection turns into an error; any
     * exception while loading is wrapped in GenerationException.
     */
    protected ReportDataSrcDef getReportDataSrcDef(String reportDataSrcDefId, String siteId) throws GenerationException {
        ReportDataSrcDef def = (ReportDataSrcDef) this.dataSrcDefMap.get(reportDataSrcDefId);
        if (def == null) {
            try {
                if (DEV_MODE) {
                    File dir = new File("D:\\cvstrilog\\javaprj\\reporting\\samples");
                    File xmlFile = new File(dir, reportDataSrcDefId + ".xml");
                    // The stream is closed in the finally block whether or not parsing succeeds.
                    FileInputStream in = new FileInputStream(xmlFile);
                    try {
                        def = new ReportDataSrcDef(in, this.nlsLoader, siteId, this.tdbSession);
                    } finally {
                        in.close();
                    }

                } else {
                    TDBDocument doc = this.dataSrcDefView.getDocumentByKey(reportDataSrcDefId);
                    if (doc != null) {
                        def = new ReportDataSrcDef(doc.getJDOM(), this.nlsLoader, siteId, this.tdbSession);

                    } else {
                        ReportDebug.LOADER.info("Could not find ReportDataSrcDef '" + reportDataSrcDefId + "' in database");
                    }
                }

            } catch (Exception e) {
                throw new GenerationException(Message.newError(
                    "Could not load Report DataSrcDef " + reportDataSrcDefId, e));
            }
        }

        return def;
    }

    /**
     * Picks the section kind from the data source definition, which is loaded with the report's
     * site id: document sources become DocSection, view sources ViewSection, and any other format
     * is rejected.
     */
    protected Section createSection(String sectionId) throws GenerationException {
        ReportDef.Section sectionDef = this.reportDef.getSectionById(sectionId);
        if (sectionDef == null) {
            throw new GenerationException("Section " + sectionId + " not found");
        }

        ReportDataSrcDef def = getReportDataSrcDef(sectionDef.dataDefSrc, this.reportDef.getSite().id);
        if (def == null) {
            throw new GenerationException("Report Data Source def "
                + sectionDef.dataDefSrc + " not found");
        }

        // Document sources are checked first, so a definition reporting both kinds becomes a
        // DocSection.
        if (def.isDocumentSrcDef()) {
            return createDocSection(def, sectionDef);
        }

        if (def.isViewSrcDef()) {
            return createViewSection(def, sectionDef);
        }

        throw new GenerationException("Unmanaged data sorce definition format "
            + sectionDef.dataDefSrc);
    }

    /**
     * Opens the configured database and view, filtered by computeDocSectionSubQuery, and reads one
     * document from it as JDOM together with its XSD schema. If dbName or viewName is empty,
     * nothing is opened and doc and schema stay null, so only a DOM updater can supply the
     * document. A configured IDomUpdater, created by its no-argument constructor, may replace the
     * document; a null result is thrown inside the try so it is reported as an update failure. The
     * view and then the database are closed in finally.
     */
    protected DocSection createDocSection(ReportDataSrcDef dataSrcDef, ReportDef.Section sectionDef) throws GenerationException {
        ReportDataSrcDef.Getter getter = dataSrcDef.getDataSourceGetter();

        TDBDatabase db = null;
        TDBView view = null;
        try {
            org.jdom.Document doc = null;
            XSDSchema schema = null;

            if (!UString.isEmpty(getter.dbName)
                && !UString.isEmpty(getter.viewName)) {

                db = this.tdbSession.openDatabase(getter.dbName);

                // The condition text is built with the server's SQL driver, which requires the
                // server to be a TDBSQLServer.
                SQLDriver sqlDriver = ((TDBSQLServer) this.tdbSession.getServer()).getSQLDriver();
                String subQuery = computeDocSectionSubQuery(sectionDef.id, dataSrcDef, sectionDef.subQueryDef, sqlDriver);

                // An empty condition opens the view unfiltered instead of passing an empty sub
                // query.
                if (UString.isEmpty(subQuery)) {
                    view = db.openView(getter.viewName);
                } else {
                    view = db.openView(getter.viewName, subQuery);
                }

                // The lookup uses an empty key item; a missing document, or one without a root
                // element, is a generation error.
                TDBDocument d = view.getDocumentByKey(new TDBItem());
                if (d == null) {
                    throw new GenerationException("Document of data source "
                        + dataSrcDef.getId() + " not found");
                }

                doc = d.getJDOM();
                if (doc == null || !doc.hasRootElement()) {
                    throw new GenerationException("Document of data source "
                        + dataSrcDef.getId() + " has no valid DOM");
                }

                schema = d.getSchemaObject().getXSDSchema();
            }

            if (!UString.isEmpty(getter.domUpdaterClassName)) {
                try {
                    IDomUpdater updater = (IDomUpdater)
                        Class.forName(getter.domUpdaterClassName).newInstance();

                    doc = updater.updateDom(doc, dataSrcDef, sectionDef, this);
                    if (doc == null) {
                        throw new NullPointerException();
                    }

                } catch (Exception e) {
                    throw new GenerationException(Message.newError(
                        "Unable to update data for data source "
                            + dataSrcDef.getId(), e));
                }
            }

            return new DocSection(doc, dataSrcDef, sectionDef, schema, this.formatter);

        } catch (TDBException e) {
            throw new GenerationException(Message.newError("Could not get document of data source "
                + dataSrcDef.getId() + " from database", e));

        } finally {
            if (view != null) {
                view.close();
            }

            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Builds the condition for a document source by joining with AND the getter's static sub
     * query, the security clause and one test per view key. Each key takes its value from the
     * queryParam whose id matches the key id, or valueFromKeyId when set, so two keys can share
     * one parameter. A null-like value gives a negated inequality test instead of an equality.
     * Example: keys projectId and siteId with values P1 and S1 going through the quoted-string
     * case give " projectId='P1' AND  siteId='S1'".
     */
    protected String computeDocSectionSubQuery(String sectionId,
                                               ReportDataSrcDef def,
                                               Element subQueryDef,
                                               SQLDriver sqlDriver) {

        // Keys come from the data source definition, so every key needs a matching parameter in
        // the section's subQueryDef or the method fails.
        List keys = def.getDataSourceGetter().viewKeys;

        StringBuilder condition = new StringBuilder();
        if (!UString.isEmpty(def.getDataSourceGetter().subQuery)) {
            condition.append(def.getDataSourceGetter().subQuery);
        }

        String securitySubQuery = getSecuritySubQuery(def);
        if (!UString.isEmpty(securitySubQuery)) {
            if (condition.length() > 0) {
                condition.append(" AND ");
            }
            condition.append(securitySubQuery);
        }

        try {
            for (int i = 0; i < keys.size(); i ++) {
                ReportDataSrcDef.ViewKey key = (ReportDataSrcDef.ViewKey) keys.get(i);

                Element paramDef = null;
                if (UString.isEmpty(key.valueFromKeyId)) {
                    paramDef = (Element) JDOMUtil.node(subQueryDef, "queryParam[id=\""
                        + key.id + "\"]");

                } else {
                    paramDef = (Element) JDOMUtil.node(subQueryDef, "queryParam[id=\""
                        + key.valueFromKeyId + "\"]");
                }

                if (paramDef == null) {
                    throw new GenerationException("query param " + key.id
                        + " not found in section " + sectionId);
                }

                if (condition.length() > 0) {
                    condition.append(" AND ");
                }

                condition.append(" ");
                if (isNullParamValue(paramDef.getChildText("value"), key.type)) {
                    condition.append("!(");
                    condition.append(key.id);
                    condition.append("<>");
                    condition.append(")");

                } else {
                    condition.append(key.id);
                    condition.append("=");

                    appendParamToSubQuery(condition, paramDef, key.type, sqlDriver);
                }
            }

        } catch (Exception e) {
            throw new GenerationException(
                Message.newError(
                    "Error during creation of the keys of the doc section "
                        + sectionId, e));
        }

        return condition.toString();
    }

    /**
     * Opens the configured view filtered by computeViewSectionSubQuery and reads all its entries
     * as one JDOM document. Optional entry processor and entry filter classes are created by
     * reflection and attached before the entries are read. Column types that are unset (0 or
     * below) and multiple flags that are false are first filled in from the view and its
     * definition, changing the data source definition's own column objects that the ViewSection
     * then receives. Without a database and view only a DOM updater can supply data, starting from
     * an empty ViewContent root.
     */
    protected ViewSection createViewSection(ReportDataSrcDef dataSrcDef, ReportDef.Section sectionDef) throws GenerationException {
        ReportDataSrcDef.Getter getter = dataSrcDef.getDataSourceGetter();

        TDBDatabase db = null;
        TDBView view = null;
        try {
            org.jdom.Document doc = null;

            if (!UString.isEmpty(getter.dbName)
                && !UString.isEmpty(getter.viewName)) {

                db = this.tdbSession.openDatabase(getter.dbName);

                // The view definition comes from the SQL database definition, so db has to be a
                // TDBSQLDatabase.
                View viewDef = TDBSQLDatabase.getViewDefByName(
                    ((TDBSQLDatabase) db).getDatabaseDef(),
                    dataSrcDef.getDataSourceGetter().viewName);

                String subQuery = computeViewSectionSubQuery(sectionDef.id, dataSrcDef, sectionDef.subQueryDef, db);

                if (UString.isEmpty(subQuery)) {
                    view = db.openView(getter.viewName);
                } else {
                    view = db.openView(getter.viewName, subQuery);
                }

                // The processor class needs a public constructor taking exactly the runtime class
                // of the ReportFormulaContext; a missing class or constructor is wrapped as a
                // GenerationException. The filter below follows the same rule.
                if (!TString.isEmpty(getter.viewEntryProcessor)) {
                    try {
                        ITDBViewEntryProcessor processor = (ITDBViewEntryProcessor)
                            Class.forName(getter.viewEntryProcessor).getConstructor(getReportFormulaContext().getClass()).newInstance(getReportFormulaContext());

                        view.setViewEntryProcessor(processor);

                    } catch (Exception e) {
                        throw new GenerationException(Message.newError(
                            "Unable to set entry processor for data source "
                                + dataSrcDef.getId(), e));
                    }
                }

                if (!TString.isEmpty(getter.viewEntryFilter)) {
                    try {
                        TDBViewEntryCollection.IFilter filter = (TDBViewEntryCollection.IFilter)
                            Class.forName(getter.viewEntryFilter).getConstructor(getReportFormulaContext().getClass()).newInstance(getReportFormulaContext());

                        view.setViewEntryCollectionFilter(filter);

                    } catch (Exception e) {
                        throw new GenerationException(Message.newError(
                            "Unable to set entry filter for data source "
                                + dataSrcDef.getId(), e));
                    }
                }

                // complete columns information with view def
                ReportDataSrcDef.Column dsColumn;
                for (Iterator t = dataSrcDef.getColumnList().iterator(); t.hasNext();) {
                    dsColumn = (ReportDataSrcDef.Column) t.next();

                    // Only unset types are looked up, so a type given in the definition wins over
                    // the view's column type; a column not in the view gets type 1 from
                    // getColumnType.
                    if (dsColumn.type <= 0) {
                        dsColumn.type = getColumnType(dsColumn.id, view);
                    }

                    // A column already marked multiple stays multiple; only false flags are
                    // checked against the view definition.
                    if (!dsColumn.multiple) {
                        dsColumn.multiple = ReportDefUtil.isColumnViewMultiple(viewDef, dsColumn.id);
                    }
                }

                // Entries are read only after processor, filter and column completion are in
                // place; a null document is reported as no rows found.
                doc = view.getAllEntriesAsDocument();
                if (doc == null) {
                    throw new GenerationException("No row found for data source "
                        + dataSrcDef.getId());
                }
            }

            if (!UString.isEmpty(getter.domUpdaterClassName)) {
                // Gives the updater a non-null document with a ViewContent root when no view was
                // read.
                if (doc == null) {
                    doc = new org.jdom.Document(new org.jdom.Element("ViewContent"));
                }

                try {
                    IDomUpdater updater = (IDomUpdater)
                        Class.forName(getter.domUpdaterClassName).newInstance();

                    doc = updater.updateDom(doc, dataSrcDef, sectionDef, this);
                    if (doc == null) {
                        throw new NullPointerException();
                    }

                } catch (Exception e) {
                    throw new GenerationException(Message.newError(
                        "Unable to update data for data source "
                            + dataSrcDef.getId(), e));
                }
            }

            return new ViewSection(doc, dataSrcDef, sectionDef, this.formatter);

        } catch (TDBException e) {
            throw new GenerationException(Message.newError("Could not get view rows of data source "
                + dataSrcDef.getId() + " from database", e));

        } finally {
            if (view != null) {
                view.close();
            }

            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Builds the filter for a view source from three parts joined by AND: the getter's sub query,
     * the security clause in parentheses, and the section's queryParams joined by their andOr
     * operators. The parameters are wrapped in "( ... )" when something precedes them, so an OR
     * between parameters cannot combine with the earlier clauses. Each parameter resolves its
     * column through the view definition: a plain column uses its value as query field, a lookup
     * column becomes an IN list of ids found in the lookup view, and a column absent from the
     * definition is queried by the parameter id.
     */
    protected String computeViewSectionSubQuery(String sectionId,
                                                ReportDataSrcDef dataSrcDef,
                                                Element subQueryDef,
                                                TDBDatabase db) {
        StringBuilder condition = new StringBuilder();
        ReportDataSrcDef.Getter getter = dataSrcDef.getDataSourceGetter();
        if (!UString.isEmpty(getter.subQuery)) {
            // calculate worked hour numbers including submitted ones
            String reportDefId = dataSrcDef.getId();
            // For these two data sources, when the site computes submitted hours, the configured
            // sub query is replaced by the status condition rather than combined with it; this
            // only happens when a sub query is configured.
            if ((reportDefId.equals("reportDataSrcDef_View_TotalWorkedHoursByResourceByTask") || reportDefId.equals("reportDataSrcDef_View_AllWorkedHours"))
                    && TimeSheetUtil.isComputeSubmittedHours(tdbSession, this.reportDef.getSite().id)) {

                condition.append("(status='Approved' or status='Submitted')");

            } else {
                condition.append(getter.subQuery);
            }
        }

        // | security stuff

        String securitySubQuery = getSecuritySubQuery(dataSrcDef);
        // The base getSecuritySubQuery returns null, so this clause appears only when a subclass
        // supplies one; the parentheses keep an OR inside it from binding to the neighbouring AND
        // terms.
        if (!UString.isEmpty(securitySubQuery)) {
            if (condition.length() > 0) {
                condition.append(" AND ");
            }
            condition.append("(");
            condition.append(securitySubQuery);
            condition.append(")");
        }

        // | queryParams

        try {
            View viewDef = TDBSQLDatabase.getViewDefByName(
                ((TDBSQLDatabase) db).getDatabaseDef(),
                dataSrcDef.getDataSourceGetter().viewName);

            // Field names and the driver are fetched once and reused for every parameter.
            String[] queryFieldNames = db.getQueryFieldNames();
            SQLDriver sqlDriver = ((TDBSQLServer) this.tdbSession.getServer()).getSQLDriver();

            if (subQueryDef != null) {
                List params = subQueryDef.getChildren("queryParam");
                List operators = subQueryDef.getChildren("andOr");

                // keep only the entries whose column is not a programmatic criteria
                List filtredParams = new ArrayList();
                List filtredOperators = new ArrayList();
                // Each kept parameter after the first takes the operator that preceded it in the
                // original list. Example: params A, B, C with operators o0 (A–B) and o1 (B–C): if
                // B is programmatic the result is A o1 C; if A is programmatic, B is kept with no
                // operator and C with o1, giving B o1 C. Parameters whose id is not a column of
                // the definition are dropped as well.
                for (int i = 0; i < params.size(); i ++) {
                    Element param = (Element) params.get(i);

                    ReportDataSrcDef.Column column = dataSrcDef.getColumnById(
                        param.getChildText("id"));

                    if (column != null && !column.programmaticCriteria) {
                        if (!filtredParams.isEmpty()) {
                            filtredOperators.add(operators.get(i-1));
                        }
                        filtredParams.add(param);
                    }
                }

                params = filtredParams;
                operators = filtredOperators;

                if (params.size() > 0) {
                    boolean parentheseAdded = false;
                    if (condition.length() > 0) {
                        condition.append(" AND ( ");
                        parentheseAdded = true;
                    }

                    // After filtering, n kept parameters need exactly n - 1 operators, one between
                    // each neighbouring pair.
                    if (operators.size() != params.size() - 1) {
                        throw new GenerationException(Message.newError(
                            "Incorrect number of query operator for the view section "
                                + sectionId));
                    }

                    Element param;
                    String columnId;
                    for (int i = 0; i < params.size(); i ++) {
                        param = (Element) params.get(i);
                        columnId = param.getChildText("id");

                        ReportDataSrcDef.Column dsColumn = dataSrcDef.getColumnById(columnId);
                        if (dsColumn == null) {
                            throw new GenerationException("Column  " + columnId + " not found in section " + sectionId);

                        } else if (!TString.isEmpty(dsColumn.criteriaQueryGenerator)) {
                            // A column with its own criteria query generator writes its whole
                            // clause itself; the operator is still appended here and the built-in
                            // handling below is skipped. A new generator instance is created by
                            // its no-argument constructor for each such parameter.
                            DataSourceCriteriaQueryGenerator qg = (DataSourceCriteriaQueryGenerator) Class.forName(dsColumn.criteriaQueryGenerator).newInstance();

                            qg.appendCriteria(condition, param, this);

                            if (i < params.size() - 1) {
                                Element operator = (Element) operators.get(i);
                                condition.append(' ').append(operator.getText()).append(' ');
                            }
                            continue;
                        }

                        ViewColumn column = viewDef.getColumnByName(columnId);
                        String columnName = null;
                        int type = -1;

                        // A positive type on the data source column wins over the view column's
                        // item type.
                        if (column != null) {
                            type = (dsColumn.type > 0) ? dsColumn.type :
                                ReportDefUtil.convertTDBItemTypeToDataType(column.getType());

                            // value type 0: the column value is used as query field
                            if (column.getValueType() == 0) {
                                columnName = column.getValue();

                            // value type 1: the column is a lookup in another view
                            } else if (column.getValueType() == 1) {
                                // Lookup columns are resolved in two steps: the parameter's
                                // condition is applied to lkField in the lookup view, and the
                                // first column of each matching entry is collected into an id set.
                                HashSet ids = null;

                                String lkDb = column.getLkDatabase();
                                String lkView = column.getLkView();
                                String lkField = column.getLkTargetField();

                                TDBDatabase lookupDb = null;
                                TDBView lookupView = null;
                                TDBViewEntryCollection lookupEntries = null;

                                // When the lookup view is in the same database, db is reused and
                                // must stay open; only a database opened for the lookup is closed
                                // in finally.
                                boolean ownDabase = false;
                                try {
                                    ownDabase = lkDb.equals(db.getName());

                                    if (ownDabase) {
                                        lookupDb = db;

                                    } else {
                                        lookupDb = db.getSession().openDatabase(lkDb);
                                    }

                                    StringBuilder query = new StringBuilder();

                                    // The lookup query uses the same parameter and type, but
                                    // compares against lkField instead of the report column.
                                    appendQueryOperationToSubQuery(query, param, lkField, type, sqlDriver);

                                    lookupView = lookupDb.openView(lkView, query.toString());

                                    lookupEntries = lookupView.getAllEntries();
                                    TDBViewEntry entry = lookupEntries.getFirstEntry();

                                    ids = new HashSet();
                                    while (entry != null) {
                                        ids.add(entry.getString(0));

                                        entry = lookupEntries.getNextEntry();
                                    }

                                } finally {
                                    // Entries, view and any database opened here are closed even
                                    // if the lookup fails; the exception then reaches the catch
                                    // below and is wrapped with the section id.
                                    if (lookupEntries != null) {
                                        lookupEntries.close();
                                    }
                                    if (lookupView != null) {
                                        lookupView.close();
                                    }

                                    if (!ownDabase && lookupDb != null) {
                                        lookupDb.close();
                                    }
                                }

                                // The original parameter is replaced by an IN list of the
                                // collected ids with type 1, so the final clause compares the
                                // column's query field with those ids instead of the parameter's
                                // own value. The ids come from a HashSet, so their order in the
                                // list is unspecified.
                                columnName = column.getValue();
                                type = 1;

                                param = new Element("queryParam");
                                JDOMUtil.setString(param, "operator", "IN");

                                Element value, text, list;

                                value = new Element("value");
                                param.addContent(value);

                                list = new Element("list");
                                value.addContent(list);

                                for (Iterator t = ids.iterator(); t.hasNext(); ) {
                                    text = new Element("text");
                                    text.setText((String) t.next());
                                    list.addContent(text);
                                }

                            } else {
                                throw new GenerationException("Unable to create subquery for criteria "
                                    + columnId);
                            }

                        } else {
                            // A column absent from the view definition keeps columnName null, so
                            // the parameter id is used as query field; its type comes from the
                            // database's query fields, defaulting to 1.
                            type = (dsColumn.type > 0) ? dsColumn.type :
                                getQueryFieldType(columnId, queryFieldNames, db);
                        }

                        appendQueryOperationToSubQuery(condition, param, columnName, type, sqlDriver);

                        if (i < params.size() - 1) {
                            Element operator = (Element) operators.get(i);
                            condition.append(" ").append(operator.getText()).append(" ");
                        }
                    }

                    // Closes the parenthesis opened before the parameters.
                    if (parentheseAdded) {
                        condition.append(" ) ");
                    }
                }
            }

        } catch (GenerationException e) {
            // GenerationException is rethrown unchanged so its message is not wrapped twice;
            // anything else, such as reflection or database failures, is wrapped with the section
            // id.
            throw e;

        } catch (Exception e) {
            throw new GenerationException(Message.newError(
                "Error during creation of the keys of the view section " + sectionId, e));
        }

        return condition.toString();
    }

    /**
     * Trims the parameter value; a formula is evaluated, otherwise the whole queryParam element is
     * deserialised with the given type. The result is appended as a literal through
     * appendValueToSubQuery, and deserialisation errors become GenerationException.
     */
    public void appendParamToSubQuery(StringBuilder sb, Element param, int type, SQLDriver sqlDriver) throws GenerationException {
        String value = UString.trim(param.getChildText("value"));

        Object objValue = null;
        if (isFormula(value)) {
            objValue = evaluateFormula(value);

        } else {
            try {
                objValue = DataSerializer.createValueObject(param, type, false);

            } catch (Exception e) {
                throw new GenerationException(Message.newError(
                    "Error during param deserialization", e));
            }
        }

        appendValueToSubQuery(sb, objValue, type, sqlDriver);
    }

    /**
     * Writes value as a query literal. Null becomes the driver's null literal; types 2, 17 and 18
     * are cast to Boolean or Number and rendered by the driver; types 33 to 36 are cast to
     * java.sql.Date and given date, timestamp (34 and 36) or time delimiters; any other type goes
     * through getStringValue and is quoted. A value of the wrong Java class for its type fails
     * with ClassCastException.
     */
    protected void appendValueToSubQuery(StringBuilder sb, Object value, int type, SQLDriver sqlDriver) throws GenerationException {
        if (value == null) {
            sb.append(sqlDriver.getSQLNull());

        } else {
            switch (type) {
                case 2:
                    sb.append(sqlDriver.getSQLBoolean(((Boolean) value).booleanValue()));
                    break;

                case 17:
                    sb.append(sqlDriver.getSQLLong(((Number) value).longValue()));
                    break;

                case 18:
                    sb.append(sqlDriver.getSQLDouble(((Number) value).doubleValue()));

                    break;

                case 33:
                    sb.append(DateUtil.addDateDelimiters(
                        DateUtil.toQueryStringDate((java.sql.Date) value))
                    );
                    break;

                case 34:
                case 36:
                    sb.append(DateUtil.addTimestampDelimiters(
                        DateUtil.toQueryStringTimestamp((java.sql.Date) value)
                        )
                    );
                    break;

                case 35:
                    sb.append(DateUtil.addTimeDelimiters(
                        DateUtil.toQueryStringTime((java.sql.Date) value)
                        )
                    );
                    break;

                default:
                    sb.append(
                        createStringSQLQueryParam(
                            getStringValue(value, type)
                        )
                    );
                    break;
            }
        }
    }

    /**
     * Three forms count as null: a Java null, a StringSerializable whose isNull() is true, and the
     * marker string "_none_".
     */
    protected boolean isNullParamValue(Object value, int valueType) {
        return value == null
            || value instanceof DataSerializer.StringSerializable && ((DataSerializer.StringSerializable) value).isNull()
            || (value instanceof String && TString.equals("_none_", (String) value));
    }

    /**
     * Strings pass through unchanged, and types 2, 17, 18 and 33 to 35 give null, which makes
     * appendLike write an IS test against the null literal. The other listed codes each pick one
     * field of a Person, Task, Wbs, Project, Site or IssueType, so the value must be of that
     * class; any unlisted type falls back to toString(). Example: a Task value with type 4325377
     * yields its name.
     */
    protected String getStringValue(Object value, int valueType) {
        if (value == null) {
            return null;

        } else if (value instanceof String) {
            return (String) value;
        }

        switch (valueType) {
            case 2:
            case 17:
            case 18:
            case 33:
            case 34:
            case 35:
                return null;

            case 1114113:
                return ((Person) value).cn;

            case 1245185:
                return ((Person) value).email;

            case 1179649:
                return ((Person) value).dn;

            case 4259841:
                return ((Task) value).id;

            case 4325377:
                return ((Task) value).name;

            case 4390913:
                return ((Task) value).projectId;

            case 4456449:
                return ((Task) value).projectName;

            case 6356993:
                return ((Wbs) value).id;

            case 6422529:
                return ((Wbs) value).name;

            case 6488065:
                return ((Wbs) value).projectId;

            case 6553601:
                return ((Wbs) value).projectName;

            case 2162689:
                return ((Project) value).id;

            case 2228225:
                return ((Project) value).name;

            case 3211265:
                return ((Site) value).id;

            case 3276801:
                return ((Site) value).name;

            case 5308417:
                return ((IssueType) value).id;

            case 5373953:
                return ((IssueType) value).name;

            default:
                return value.toString();

        }
    }

    /**
     * Wraps the text in single quotes after passing it through TString.toJavaString, so callers
     * pass raw text rather than an already quoted literal.
     */
    protected String createStringSQLQueryParam(String s) {
        return (new StringBuilder()).append('\'').append(TString.toJavaString(s, false)).append('\'').toString();
    }

    /**
     * Appends one parenthesised test for a parameter on columnName, or on the parameter's id when
     * columnName is empty. A list value allows only IN or =; an empty list becomes a comparison
     * with a placeholder literal so no empty IN () is produced, a single null-like element gives
     * only the null test, and otherwise non-null elements form an IN list, with any null-like ones
     * added as OR !(field<>''). Example: list a, _none_, b on col gives (col IN ('a' , 'b')  OR
     * !(col<>'')) for quoted string values.
     */
    public void appendQueryOperationToSubQuery(StringBuilder sb, Element param, String columnName, int type, SQLDriver sqlDriver) {
        String columnId = UString.isEmpty(columnName) ? param.getChildText("id") : columnName;
        String operator = param.getChildText("operator");
        String value = UString.trim(param.getChildText("value"));

        Object objValue = null;
        if (isFormula(value)) {
            objValue = evaluateFormula(value);

        } else {
            try {
                objValue = DataSerializer.createValueObject(param, type, false);

            } catch (Exception e) {
                throw new GenerationException(Message.newError(
                    "Error during param deserialization", e));
            }
        }

        sb.append("(");
        if (objValue instanceof java.util.List) {
            if (!UString.equals("IN", operator) && !UString.equals("=", operator)) {
                throw new GenerationException("Invalid operator " + operator + " for param " + columnId);
            }

            boolean listAdded = false;
            boolean hasNull = false;

            int n = ((java.util.List) objValue).size();
            if (n == 0) {
                sb.append(columnId).append("='___DUMMY_VALUE___'");

            } else if (n == 1 && isNullParamValue(((java.util.List) objValue).get(0), type)) {
                hasNull = true;

            } else {
                sb.append(columnId);
                sb.append(" IN (");
                listAdded = true;

                Object value_i;
                for (int i = 0; i < n; i ++) {
                    value_i = ((java.util.List) objValue).get(i);

                    if (isNullParamValue(value_i, type)) {
                        hasNull = true;

                    } else {
                        appendValueFromListToSubQuery(sb, value_i, type, sqlDriver);
                    }
                }

                sb.append(") ");
            }

            if (hasNull) {
                if (listAdded) {
                    sb.append(" OR ");
                }

                sb.append(" !(");
                sb.append(columnId);
                sb.append("<>'')");
            }

        } else {
            // For a scalar null-like value, IN and = become the negated inequality test and <>
            // becomes the plain inequality against an empty string; other operators, and all
            // non-null values, go through appendValueQueryOperationToSubQuery.
            if (isNullParamValue(objValue, type)
                && (UString.equals("IN", operator)
                    || UString.equals("=", operator)
                    || UString.equals("<>", operator))) {

                if (UString.equals("IN", operator) || UString.equals("=", operator)) {
                    sb.append(" !(");
                    sb.append(columnId);
                    sb.append("<>'') ");

                } else {
                    sb.append(" ");
                    sb.append(columnId);
                    sb.append("<>'' ");
                }

            } else {
                sb.append(columnId);
                sb.append(" ");

                appendValueQueryOperationToSubQuery(sb, objValue, type, operator, sqlDriver);
            }
        }
        sb.append(")");
    }

    /**
     * The comma is skipped while the last character is the list's opening parenthesis, which also
     * covers null-like elements skipped at the start of the list.
     */
    protected void appendValueFromListToSubQuery(StringBuilder sb, Object value, int type, SQLDriver sqlDriver) {
        if (sb.charAt(sb.length()-1) != '(') {
            sb.append(" , ");
        }

        appendValueToSubQuery(sb, value, type, sqlDriver);
    }

    /**
     * Maps operator keywords: IN on a single value becomes =, CONTAIN, STARTWITH and ENDWITH go to
     * appendLike with % on the matching ends, and any other operator text is copied verbatim
     * before the literal. Example: STARTWITH passes null and "%", so % is added only after the
     * text.
     */
    protected void appendValueQueryOperationToSubQuery(StringBuilder sb, Object value, int type, String operator, SQLDriver sqlDriver) {
        if (UString.equals("IN", operator)) {
            sb.append("= ");
            appendValueToSubQuery(sb, value, type, sqlDriver);

        } else if (UString.equals("CONTAIN", operator)) {
            appendLike(sb, value, type, "%", "%", sqlDriver);

        } else if (UString.equals("STARTWITH", operator)) {
            appendLike(sb, value, type, null, "%", sqlDriver);

        } else if (UString.equals("ENDWITH", operator)) {
            appendLike(sb, value, type, "%", null, sqlDriver);

        } else {
            sb.append(operator).append(" ");
            appendValueToSubQuery(sb, value, type, sqlDriver);
        }
    }

    /**
     * When getStringValue gives null, as for a null value or types 2, 17, 18 and 33 to 35, the
     * clause becomes IS plus the driver's null literal instead of a pattern.
     */
    private void appendLike(StringBuilder sb, Object value, int type, String startCharToAppend, String endCharToAppend, SQLDriver sqlDriver) {
        String stringValue = getStringValue(value, type);
        if (stringValue == null) {
            sb.append("IS ");
            sb.append(sqlDriver.getSQLNull());

        } else {
            com.soldanex.lwpbeans.util.FormattingUtil.appendLike(sb, stringValue, startCharToAppend, endCharToAppend);
        }
    }

    /**
     * Returns null here, so neither sub query builder adds a security clause; a subclass can
     * override this to supply one.
     */
    protected String getSecuritySubQuery(ReportDataSrcDef def) {
        return null;
    }

    /**
     * Finds the column's type by exact match in the database's query field names, using the
     * matching index with getQueryField; an unmatched name defaults to type 1.
     */
    protected int getQueryFieldType(String columnId, String[] fieldNames, TDBDatabase db) throws TDBException {
        for (int i = 0; i < fieldNames.length; i ++) {
            if (UString.equals(columnId, fieldNames[i])) {
                return ReportDefUtil.convertTDBItemTypeToDataType(
                    db.getQueryField(i).getType()
                );
            }
        }
        return 1;
    }

    /**
     * A column missing from the view (negative index) defaults to type 1 instead of failing.
     */
    protected int getColumnType(String columnId, TDBView view) throws TDBException {
        int index = view.getColumnIndexByName(columnId);

        if (index < 0) {
            return 1;
        }

        return ReportDefUtil.convertTDBItemTypeToDataType(
            view.getColumnType(index)
        );
    }

    protected boolean isFormula(String formula) {
        return ReportDefUtil.isFormula(formula);
    }

    /**
     * Strips the first "TG_".length() + 1 = 4 characters and the last character. report.var.<id>
     * and report.varMultiple.<id> then read a variable, report.site. returns the site object, and
     * any other formula yields null. The id ends at the next dot, so later path segments are
     * ignored. report.varMultiple always returns the whole value; report.var returns the whole
     * list only for a multiple variable outside its loop (currentIndex below 0) and the current
     * element otherwise. Example: inner text report.var.project.name gives firstIndex 11,
     * lastIndex 18 and varId project.
     */
    public Object evaluateFormula(String formula) {
        Object value = null;

        formula = formula.substring("TG_".length() + 1, formula.length() - 1);

        if (formula.startsWith("report.var.")
            || formula.startsWith("report.varMultiple.")) {

            int firstIndex = formula.startsWith("report.varMultiple.")
                ? "report.varMultiple.".length() : "report.var.".length();
            int lastIndex = formula.indexOf('.', firstIndex);

            String varId;
            if (lastIndex < 0) {
                varId = formula.substring(firstIndex);

            } else {
                varId = formula.substring(firstIndex, lastIndex);
            }

            boolean wholeValue = false;
            if (formula.startsWith("report.varMultiple.")) {
                wholeValue = true;

            } else {
                ReportDef.Var var = this.reportDef.getVarById(varId);

                // An unknown id leaves wholeValue false, and getVariableValue then throws
                // GenerationException for it.
                wholeValue = (var != null && var.multiple && var.currentIndex < 0);
            }

            value = getVariableValue(varId, wholeValue);

        } else if (formula.startsWith("report.site.")) {
            value = this.reportDef.getSite();
        }

        return value;
    }
}
