/*
 * Renders a page that lists time entries per resource, with filters, search, paging and an hours
 * total, in one of several languages. getXSPPage picks a language subclass of Xsp_def, whose
 * constructor fills the 17-entry translations array that the embedded scripts read by index
 * through _ti. buildXSPContainers builds a tree of containers, most holding beans such as scripts,
 * components and attributes, plus a SwitchElementBuilder whose index routes rendering to one
 * proceedElement_ and proceedInnerTags_ method pair. The inner-tag methods write the HTML skeleton
 * and hand each child container the element to render into, looked up in the container map by
 * appendix plus tag name. Scripts share state through sessionData and pageData, above all the
 * subquery string that setsubquery builds and the view component reads.
 */
package xsp.galnotro.tracking;

import com.norrivex.lib.JDom;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher the page runtime asks for a page object. Each call to getXSPPage builds a new page
 * object, so no page state passes between calls through this class.
 */
public class pe_tracking_timeentriesbyresource20 implements XSPPageDispatcher {
    
	public pe_tracking_timeentriesbyresource20() {
    }
    
    /**
     * Always reports false; no instance state is consulted.
     */
    public boolean isNonEmptyComponent() {
        return false;
    }
    
    /**
     * Chooses the page subclass by language, and for Chinese also by country. Examples: zh_TW
     * gives Xsp_zh_TW, zh_SG gives Xsp_zh, de_AT gives Xsp_de, en_US gives Xsp_def, and a null
     * locale with no forced language also gives Xsp_def.
     */
    public XSPPage getXSPPage(Locale locale) {
        String forcedLanguage = TProperties.getString("fb.xsp.forcedLanguage"); //$NON-NLS-1$
        // A non-empty fb.xsp.forcedLanguage property replaces the caller's locale with one that
        // has an empty country, so a forced zh always yields Xsp_zh and never the HK or TW
        // variant.
        if (!TString.isEmpty(forcedLanguage)) {
            locale = new Locale(forcedLanguage, ""); //$NON-NLS-1$
        }
        // Needed because, without a forced language, the caller's locale reaches this point
        // unchanged and may be null.
        if (locale != null) {
            String lang = locale.getLanguage();
            String country = locale.getCountry();
            // Languages are matched on the language code alone, except zh; the country is only
            // consulted inside the zh branch.
            if (TString.equals(lang,"de")) {
                return new Xsp_de();
            }
            else if (TString.equals(lang,"zh")) {
                // HK and TW get their own tables; any other Chinese country code, or an empty one,
                // falls through to Xsp_zh.
                if (TString.equals(country,"HK")) {
                    return new Xsp_zh_HK();
                }
                else if (TString.equals(country,"TW")) {
                    return new Xsp_zh_TW();
                }
                else {
                    return new Xsp_zh();
                }
            }
            else if (TString.equals(lang,"it")) {
                return new Xsp_it();
            }
            else if (TString.equals(lang,"pt")) {
                return new Xsp_pt();
            }
            else if (TString.equals(lang,"fr")) {
                return new Xsp_fr();
            }
            else if (TString.equals(lang,"ru")) {
                return new Xsp_ru();
            }
            else if (TString.equals(lang,"es")) {
                return new Xsp_es();
            }
        }
        // Fallback for any unmatched language, English included, and for a null locale.
        return new Xsp_def();
    }
     
    /**
     * Chosen for language es with any country. Like each language subclass it only overrides
     * initTranslationsArray, and it must keep all 17 entries in the same index order, because the
     * page scripts address labels by position: index 5 is the total label and 12 to 16 are the
     * project filter choices.
     */
    static public class Xsp_es extends Xsp_def {
        
        /**
         * Called from the Xsp_def constructor before any field initializer of this subclass would
         * run, so an override may only assign translations and must not read fields of its own
         * class.
         */
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "Todo ", //$NON-NLS-1$
                /* 1*/  "Proyecto", //$NON-NLS-1$
                /* 2*/  "Recurso", //$NON-NLS-1$
                /* 3*/  "Fecha Inicial", //$NON-NLS-1$
                /* 4*/  "Fecha Final", //$NON-NLS-1$
                /* 5*/  "TOTAL DE HORAS", //$NON-NLS-1$
                /* 6*/  "Actividad", //$NON-NLS-1$
                /* 7*/  "Fecha", //$NON-NLS-1$
                /* 8*/  "Horas", //$NON-NLS-1$
                /* 9*/  "Configuraci\u00F3n Global", //$NON-NLS-1$
                /* 10*/  "Mi Perfil", //$NON-NLS-1$
                /* 11*/  "Ayuda", //$NON-NLS-1$
                /* 12*/  "Todos los Proyectos", //$NON-NLS-1$
                /* 13*/  "Proyectos en el Lugar Actual", //$NON-NLS-1$
                /* 14*/  "Todo", //$NON-NLS-1$
                /* 15*/  "Proyecto Actual", //$NON-NLS-1$
                /* 16*/  "Ninguno" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Table selected for language zh with country HK. Its entries are identical to those of
     * Xsp_zh_TW, so changing one table alone makes the two regions show different labels.
     */
    static public class Xsp_zh_HK extends Xsp_def {
        
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "\u5168\u90E8 ", //$NON-NLS-1$
                /* 1*/  "\u5C08\u6848", //$NON-NLS-1$
                /* 2*/  "\u8CC7\u6E90", //$NON-NLS-1$
                /* 3*/  "\u958B\u59CB\u65E5\u671F", //$NON-NLS-1$
                /* 4*/  "\u7D50\u675F\u65E5\u671F", //$NON-NLS-1$
                /* 5*/  "\u7E3D\u6642\u6578", //$NON-NLS-1$
                /* 6*/  "\u6D3B\u52D5", //$NON-NLS-1$
                /* 7*/  "\u65E5\u671F", //$NON-NLS-1$
                /* 8*/  "\u6642\u6578", //$NON-NLS-1$
                /* 9*/  "\u5168\u57DF\u8A2D\u5B9A", //$NON-NLS-1$
                /* 10*/  "\u6211\u7684\u8A2D\u5B9A\u6A94", //$NON-NLS-1$
                /* 11*/  "\u8AAA\u660E", //$NON-NLS-1$
                /* 12*/  "\u6240\u6709\u5C08\u6848", //$NON-NLS-1$
                /* 13*/  "\u76EE\u524D\u4F4D\u7F6E\u7684\u5C08\u6848", //$NON-NLS-1$
                /* 14*/  "\u5168\u90E8", //$NON-NLS-1$
                /* 15*/  "\u76EE\u524D\u5C08\u6848", //$NON-NLS-1$
                /* 16*/  "\u7121" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Chosen for language ru. As in every table, entry 5 is the label before the hours total and
     * entry 0 is the all-resources choice of the resource filter.
     */
    static public class Xsp_ru extends Xsp_def {
        
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "\u0412\u0441\u0435 ", //$NON-NLS-1$
                /* 1*/  "\u041F\u0440\u043E\u0435\u043A\u0442", //$NON-NLS-1$
                /* 2*/  "\u0420\u0435\u0441\u0443\u0440\u0441", //$NON-NLS-1$
                /* 3*/  "\u0414\u0430\u0442\u0430 \u043D\u0430\u0447\u0430\u043B\u0430", //$NON-NLS-1$
                /* 4*/  "\u0414\u0430\u0442\u0430 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043D\u0438\u044F", //$NON-NLS-1$
                /* 5*/  "\u041E\u0411\u0429\u0415\u0415 \u041A\u041E\u041B\u0418\u0427\u0415\u0421\u0422\u0412\u041E \u0427\u0410\u0421\u041E\u0412", //$NON-NLS-1$
                /* 6*/  "\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435", //$NON-NLS-1$
                /* 7*/  "\u0414\u0430\u0442\u0430", //$NON-NLS-1$
                /* 8*/  "\u0427\u0430\u0441\u044B", //$NON-NLS-1$
                /* 9*/  "\u0413\u043B\u043E\u0431\u0430\u043B\u044C\u043D\u044B\u0435 \u043F\u0430\u0440\u0430\u043C\u0435\u0442\u0440\u044B", //$NON-NLS-1$
                /* 10*/  "\u041C\u043E\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C", //$NON-NLS-1$
                /* 11*/  "\u0421\u043F\u0440\u0430\u0432\u043A\u0430", //$NON-NLS-1$
                /* 12*/  "\u0412\u0441\u0435 \u043F\u0440\u043E\u0435\u043A\u0442\u044B", //$NON-NLS-1$
                /* 13*/  "\u041F\u0440\u043E\u0435\u043A\u0442\u044B \u0432 \u0442\u0435\u043A\u0443\u0449\u0435\u043C \u0440\u0430\u0437\u043C\u0435\u0449\u0435\u043D\u0438\u0438", //$NON-NLS-1$
                /* 14*/  "\u0412\u0441\u0435", //$NON-NLS-1$
                /* 15*/  "\u0422\u0435\u043A\u0443\u0449\u0438\u0439 \u043F\u0440\u043E\u0435\u043A\u0442", //$NON-NLS-1$
                /* 16*/  "\u041E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Chosen for language fr. Entries 12 and 14 hold the same word, so the all-projects and the
     * all choices of the project filter read the same here.
     */
    static public class Xsp_fr extends Xsp_def {
        
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "Tous", //$NON-NLS-1$
                /* 1*/  "Projet", //$NON-NLS-1$
                /* 2*/  "Ressource", //$NON-NLS-1$
                /* 3*/  "D\u00E9but", //$NON-NLS-1$
                /* 4*/  "Fin", //$NON-NLS-1$
                /* 5*/  "HEURES TOTALES", //$NON-NLS-1$
                /* 6*/  "Activit\u00E9", //$NON-NLS-1$
                /* 7*/  "Date", //$NON-NLS-1$
                /* 8*/  "Heures", //$NON-NLS-1$
                /* 9*/  "Propri\u00E9t\u00E9s globales", //$NON-NLS-1$
                /* 10*/  "Mon profil", //$NON-NLS-1$
                /* 11*/  "Aide", //$NON-NLS-1$
                /* 12*/  "Tous", //$NON-NLS-1$
                /* 13*/  "Projets de l'espace", //$NON-NLS-1$
                /* 14*/  "Tous", //$NON-NLS-1$
                /* 15*/  "Projet courant", //$NON-NLS-1$
                /* 16*/  "Aucun" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Chosen for language pt whatever the country, so pt_BR and pt_PT get the same labels.
     */
    static public class Xsp_pt extends Xsp_def {
        
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "Tudo", //$NON-NLS-1$
                /* 1*/  "Projeto", //$NON-NLS-1$
                /* 2*/  "Recurso", //$NON-NLS-1$
                /* 3*/  "Data de In\u00EDcio", //$NON-NLS-1$
                /* 4*/  "Data de T\u00E9rmino", //$NON-NLS-1$
                /* 5*/  "TOTAL DE HORAS", //$NON-NLS-1$
                /* 6*/  "Atividade", //$NON-NLS-1$
                /* 7*/  "Data", //$NON-NLS-1$
                /* 8*/  "Horas", //$NON-NLS-1$
                /* 9*/  "Especifica\u00E7\u00F5es Globais", //$NON-NLS-1$
                /* 10*/  "Meu Perfil", //$NON-NLS-1$
                /* 11*/  "Ajuda", //$NON-NLS-1$
                /* 12*/  "Todos os Projetos", //$NON-NLS-1$
                /* 13*/  "Projetos no Local Atual", //$NON-NLS-1$
                /* 14*/  "Todos", //$NON-NLS-1$
                /* 15*/  "Projeto Atual", //$NON-NLS-1$
                /* 16*/  "Nenhum" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Selected only when the language is zh and the country is exactly TW; its entries match
     * Xsp_zh_HK one for one.
     */
    static public class Xsp_zh_TW extends Xsp_def {
        
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "\u5168\u90E8 ", //$NON-NLS-1$
                /* 1*/  "\u5C08\u6848", //$NON-NLS-1$
                /* 2*/  "\u8CC7\u6E90", //$NON-NLS-1$
                /* 3*/  "\u958B\u59CB\u65E5\u671F", //$NON-NLS-1$
                /* 4*/  "\u7D50\u675F\u65E5\u671F", //$NON-NLS-1$
                /* 5*/  "\u7E3D\u6642\u6578", //$NON-NLS-1$
                /* 6*/  "\u6D3B\u52D5", //$NON-NLS-1$
                /* 7*/  "\u65E5\u671F", //$NON-NLS-1$
                /* 8*/  "\u6642\u6578", //$NON-NLS-1$
                /* 9*/  "\u5168\u57DF\u8A2D\u5B9A", //$NON-NLS-1$
                /* 10*/  "\u6211\u7684\u8A2D\u5B9A\u6A94", //$NON-NLS-1$
                /* 11*/  "\u8AAA\u660E", //$NON-NLS-1$
                /* 12*/  "\u6240\u6709\u5C08\u6848", //$NON-NLS-1$
                /* 13*/  "\u76EE\u524D\u4F4D\u7F6E\u7684\u5C08\u6848", //$NON-NLS-1$
                /* 14*/  "\u5168\u90E8", //$NON-NLS-1$
                /* 15*/  "\u76EE\u524D\u5C08\u6848", //$NON-NLS-1$
                /* 16*/  "\u7121" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Chosen for language it. Entry 0 keeps a trailing space like the default table; it becomes
     * the label of the first resource filter entry.
     */
    static public class Xsp_it extends Xsp_def {
        
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "Tutto ", //$NON-NLS-1$
                /* 1*/  "Progetto", //$NON-NLS-1$
                /* 2*/  "Risorsa", //$NON-NLS-1$
                /* 3*/  "Data di inizio", //$NON-NLS-1$
                /* 4*/  "Data di fine", //$NON-NLS-1$
                /* 5*/  "ORE TOTALI", //$NON-NLS-1$
                /* 6*/  "Attivit\u00E0", //$NON-NLS-1$
                /* 7*/  "Data", //$NON-NLS-1$
                /* 8*/  "Ore", //$NON-NLS-1$
                /* 9*/  "Impostazioni globali", //$NON-NLS-1$
                /* 10*/  "Profilo personale", //$NON-NLS-1$
                /* 11*/  "Guida", //$NON-NLS-1$
                /* 12*/  "Tutti i progetti", //$NON-NLS-1$
                /* 13*/  "Progetti nell\'area corrente", //$NON-NLS-1$
                /* 14*/  "Tutto", //$NON-NLS-1$
                /* 15*/  "Progetto corrente", //$NON-NLS-1$
                /* 16*/  "Nessuno" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Used for zh with any country other than HK or TW, and for a forced zh language. Unlike the
     * HK and TW tables, its entry 0 has no trailing space.
     */
    static public class Xsp_zh extends Xsp_def {
        
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "\u5168\u90E8", //$NON-NLS-1$
                /* 1*/  "\u9879\u76EE", //$NON-NLS-1$
                /* 2*/  "\u8D44\u6E90", //$NON-NLS-1$
                /* 3*/  "\u5F00\u59CB\u65E5\u671F", //$NON-NLS-1$
                /* 4*/  "\u7ED3\u675F\u65E5\u671F", //$NON-NLS-1$
                /* 5*/  "\u603B\u5C0F\u65F6\u6570", //$NON-NLS-1$
                /* 6*/  "\u6D3B\u52A8", //$NON-NLS-1$
                /* 7*/  "\u65E5\u671F", //$NON-NLS-1$
                /* 8*/  "\u5C0F\u65F6", //$NON-NLS-1$
                /* 9*/  "\u5168\u5C40\u8BBE\u7F6E", //$NON-NLS-1$
                /* 10*/  "\u6211\u7684\u6863\u6848", //$NON-NLS-1$
                /* 11*/  "\u5E2E\u52A9", //$NON-NLS-1$
                /* 12*/  "\u6240\u6709\u9879\u76EE", //$NON-NLS-1$
                /* 13*/  "\u5F53\u524D\u4F4D\u7F6E\u4E2D\u7684\u9879\u76EE", //$NON-NLS-1$
                /* 14*/  "\u5168\u90E8", //$NON-NLS-1$
                /* 15*/  "\u5F53\u524D\u9879\u76EE", //$NON-NLS-1$
                /* 16*/  "\u65E0" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Chosen for language de with any country.
     */
    static public class Xsp_de extends Xsp_def {
        
        protected void initTranslationsArray() {
            translations = new String[] { 
                /* 0*/  "Alle ", //$NON-NLS-1$
                /* 1*/  "Projekt", //$NON-NLS-1$
                /* 2*/  "Ressource", //$NON-NLS-1$
                /* 3*/  "Startdatum", //$NON-NLS-1$
                /* 4*/  "Enddatum", //$NON-NLS-1$
                /* 5*/  "STUNDEN GESAMT", //$NON-NLS-1$
                /* 6*/  "Aktivit\u00E4t", //$NON-NLS-1$
                /* 7*/  "Datum", //$NON-NLS-1$
                /* 8*/  "Stunden", //$NON-NLS-1$
                /* 9*/  "Globale Einstellungen", //$NON-NLS-1$
                /* 10*/  "Mein Profil", //$NON-NLS-1$
                /* 11*/  "Hilfe", //$NON-NLS-1$
                /* 12*/  "Alle Projekte", //$NON-NLS-1$
                /* 13*/  "Projekte an aktueller Stelle", //$NON-NLS-1$
                /* 14*/  "Alle", //$NON-NLS-1$
                /* 15*/  "Aktuelles Projekt", //$NON-NLS-1$
                /* 16*/  "Kein(e)" //$NON-NLS-1$
                 };
        }
    }
    /**
     * Page implementation carrying the English table; the language subclasses change only the
     * translations. It builds the container tree, maps each container to its element and inner-tag
     * methods, and answers the page metadata queries.
     */
    static public class Xsp_def extends XSPPage {
        
        /**
         * Filled once per page object by initTranslationsArray during construction and read by
         * getTranslationByIndex. Every override assigns a non-null 17-entry array, so it is never
         * null once the constructor returns.
         */
        protected String[] translations;
        
        /**
         * Sets the empty document, the Java package string, which matches this file's package, the
         * charset and the translations.
         */
        public Xsp_def() {
            // The document starts with no root element; proceedElement_html1 installs the html
            // element as root when the document it receives has none.
            htmlDocument = new Document((Element) null);
            javaClassPackage = "xsp.galnotro.tracking"; //$NON-NLS-1$
            charset = "ISO8859-1"; //$NON-NLS-1$
            // A virtual call: the subclass override runs here even though the subclass constructor
            // body has not started, and its array is the one left in translations.
            initTranslationsArray();
        }
    
        /**
         * Index map used by the scripts: 0 the all-resources label, 1 project, 2 resource, 3 start
         * date, 4 end date, 5 the total-hours label, 6 activity, 7 date, 8 hours, 9 to 11 header
         * link labels, 12 to 16 project filter choices.
         */
        protected void initTranslationsArray() {
            translations = new String[] { 
                    /* 0*/  "All ", //$NON-NLS-1$
                    /* 1*/  "Project", //$NON-NLS-1$
                    /* 2*/  "Resource", //$NON-NLS-1$
                    /* 3*/  "Start Date", //$NON-NLS-1$
                    /* 4*/  "End Date", //$NON-NLS-1$
                    /* 5*/  "TOTAL HOURS", //$NON-NLS-1$
                    /* 6*/  "Activity", //$NON-NLS-1$
                    /* 7*/  "Date", //$NON-NLS-1$
                    /* 8*/  "Hours", //$NON-NLS-1$
                    /* 9*/  "Global Settings", //$NON-NLS-1$
                    /* 10*/  "My Profile", //$NON-NLS-1$
                    /* 11*/  "Help", //$NON-NLS-1$
                    /* 12*/  "All Projects", //$NON-NLS-1$
                    /* 13*/  "Projects in Current Place", //$NON-NLS-1$
                    /* 14*/  "All", //$NON-NLS-1$
                    /* 15*/  "Current Project", //$NON-NLS-1$
                    /* 16*/  "None" //$NON-NLS-1$
                     };
        }
    
        public int getVersionNumber() {
            return 11;
        }
    
        /**
         * getFormName returns the identical path string.
         */
        public String getSourcePageName() {
            return "galnotro/tracking/pe_tracking_timeentriesbyresource20"; //$NON-NLS-1$
        }
    
        /**
         * Every _ti call in the embedded scripts passes this same literal as its first argument
         * together with an index into translations, so changing the value here leaves each script
         * literal pointing at the old one.
         */
        public String getUID() {
            return "50b6b4830c050"; //$NON-NLS-1$
        }
    
        /**
         * Maps the three plain HTML tag indexes to their ids: 1 to html1, 2 to head1, 3 to body.
         * Any other value, such as 0 or 4, returns null.
         */
        public String getTagId(int i) {
            switch(i) {
                case 1: return "html1"; //$NON-NLS-1$
                case 2: return "head1"; //$NON-NLS-1$
                case 3: return "body"; //$NON-NLS-1$
            }
            return null;
        }
    
        public String getFormName() {
            return "galnotro/tracking/pe_tracking_timeentriesbyresource20"; //$NON-NLS-1$
        }
    
        /**
         * Bounds-checked lookup. Indexes 0 to 16 return the table entry; any other value returns a
         * placeholder built from the index instead of throwing, so 17 gives "_ti17" and -1 gives
         * "_ti-1".
         */
        public String getTranslationByIndex(int i) {
            if ((i > -1) && (i < translations.length)) {
                return translations[i];
            }
            return "_ti" + String.valueOf(i); //$NON-NLS-1$
        }
        
        /**
         * Entry point for building the tree. It starts at the page container with loadFromSource
         * and enabled both true, so the root container is enabled.
         */
        protected XSPContainer buildXSPContainers(String appendix) {
            return buildXSPContainer_XSPPageContainer0(appendix, true, true);
        }
            
        /**
         * Builds the root container, which has no element of its own. It holds the authentication
         * requirement, two page-level scripts and a client script reference, stores itself in
         * rootContainer, loads its listeners, and only then builds and attaches the html1 subtree.
         */
        public XSPContainer buildXSPContainer_XSPPageContainer0(String appendix, boolean loadFromSource, boolean enabled) {
            // Enabled unless the container loads from source while enabled is false: the pair true
            // and false gives false, every other combination gives true. Each build method uses
            // the same expression.
            XSPContainer container = initXSPPageContainer(appendix,
                    new SwitchElementBuilder(appendix, 0), enabled || !loadFromSource);
            XSPBeanScriptEvent scriptBean;
            XSPBeanPageProperties pageBean = new XSPBeanPageProperties();
            // The page requires an authenticated user before rendering.
            pageBean.setAuthenticationRequired(true);
            container.addLocalBean(pageBean);
            scriptBean = new XSPBeanScriptEvent();
            // Runs before the page's inner tags. It does nothing while sessionData.mustFixResource
            // is the string "true", and otherwise runs once per page data, guarded by
            // pageData.shared_portletProjectIdInitialized, which it sets last. It calls the
            // imported initialization helpers in a fixed order, drops the siteid and projectid URL
            // parameters, and stores header labels from translations 9 to 11. In a portlet, unless
            // forcechangecontext is "true", it records the portlet name in the application session
            // and sets showFormRedirectionforJSR168 when the stored name differs from the
            // configured page.
            scriptBean.setEventFormula(
            "function handleEvent(event : XEVBeforeInnerTags) {\r\n" + //$NON-NLS-1$
            "	if (sessionData.mustFixResource == \"true\")\r\n" + //$NON-NLS-1$
            "		return;\r\n" + //$NON-NLS-1$
            "		\r\n" + //$NON-NLS-1$
            "	if (pageData.shared_portletProjectIdInitialized == true) {\r\n" + //$NON-NLS-1$
            "		// all these init already done so don't do it again\r\n" + //$NON-NLS-1$
            "		return;\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "	import pe_portlet_initialization;\r\n" + //$NON-NLS-1$
            "	import pe_context_util;\r\n" + //$NON-NLS-1$
            "	initializeQuickrDomino();\r\n" + //$NON-NLS-1$
            "	initializeMetaData();\r\n" + //$NON-NLS-1$
            "	computePreferredLanguage();\r\n" + //$NON-NLS-1$
            "	computeContext(context.getUrl().toString());\r\n" + //$NON-NLS-1$
            "	setUserAttributes();\r\n" + //$NON-NLS-1$
            "	validateContext();\r\n" + //$NON-NLS-1$
            "	validateAccount();\r\n" + //$NON-NLS-1$
            "	setProjectStatus();\r\n" + //$NON-NLS-1$
            "	setCurrentOu();\r\n" + //$NON-NLS-1$
            "	setCrossProjectMode();\r\n" + //$NON-NLS-1$
            "	context.removeUrlParameter(\"siteid\");\r\n" + //$NON-NLS-1$
            "	context.removeUrlParameter(\"projectid\");\r\n" + //$NON-NLS-1$
            "	pageData.siteManagerLabel = _ti('50b6b4830c050',9);\r\n" + //$NON-NLS-1$
            "	pageData.myProfileLabel = _ti('50b6b4830c050',10);\r\n" + //$NON-NLS-1$
            "	pageData.helpLinkLabel = _ti('50b6b4830c050',11);\r\n" + //$NON-NLS-1$
            "	if(context.isPortlet()){\r\n" + //$NON-NLS-1$
            "		var forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n" + //$NON-NLS-1$
            "		if (forceChangeContext != \"true\") {\r\n" + //$NON-NLS-1$
            "			sessionData.portletName= com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context, \"portletname\");\r\n" + //$NON-NLS-1$
            "			if(sessionData.portletName==null || sessionData.portletName==\"\") {\r\n" + //$NON-NLS-1$
            "				// if empty or null -> probably coming from email -> just set value but do not redirect\r\n" + //$NON-NLS-1$
            "				com.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n" + //$NON-NLS-1$
            "			}\r\n" + //$NON-NLS-1$
            "			else if (sessionData.portletName!=context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE)){\r\n" + //$NON-NLS-1$
            "				// portlet name changed -> must redirect away from form\r\n" + //$NON-NLS-1$
            "				com.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n" + //$NON-NLS-1$
            "				pageData.showFormRedirectionforJSR168 = true;\r\n" + //$NON-NLS-1$
            "			}	\r\n" + //$NON-NLS-1$
            "		}		\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	// set flag to know if init already done in the page	\r\n" + //$NON-NLS-1$
            "	pageData.shared_portletProjectIdInitialized = true;\r\n" + //$NON-NLS-1$
            "}	\r\n" + //$NON-NLS-1$
            "\r\n" //$NON-NLS-1$
            );
            // The variable is reassigned only after addLocalBean has taken this first script.
            scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent"); //$NON-NLS-1$
            // Without this registration the once-per-page initialization would not run, and the
            // header labels from translations 9 to 11 would stay unset.
            container.addLocalBean(scriptBean);
            scriptBean = new XSPBeanScriptEvent();
            // Runs after the HTML DOM exists and is again skipped while mustFixResource is "true".
            // Outside a portlet it sets an HTML 4.01 strict doctype, and in one hosting
            // environment it appends a client script file. When the session project differs from
            // previousProjectId, it appends a script that clicks the main-menu button here or in
            // the parent, then records the project. In one deployment mode, a site change likewise
            // adds a script showing or hiding the manage-users item depending on whether the user
            // manages the new site, except for site administrators.
            scriptBean.setEventFormula(
            "function handleEvent(event : XEVAfterHtmlDom) {\r\n" + //$NON-NLS-1$
            "	if (sessionData.mustFixResource == \"true\")\r\n" + //$NON-NLS-1$
            "		return;\r\n" + //$NON-NLS-1$
            "		\r\n" + //$NON-NLS-1$
            "	if (!context.isPortlet()){\r\n" + //$NON-NLS-1$
            "		// force the browser to standard mode (instead of quirks mode)\r\n" + //$NON-NLS-1$
            "		// already included in the portal\r\n" + //$NON-NLS-1$
            "		event.getHtmlDocument().setDocType(new org.jdom.DocType(\"HTML\", \"-//W3C//DTD HTML 4.01//EN\", \"http://www.w3.org/TR/html4/strict.dtd\"));\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "	if (com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)){   \r\n" + //$NON-NLS-1$
            "		var domDoc = event.getHtmlDocument();\r\n" + //$NON-NLS-1$
            "		var rootElement = domDoc.getRootElement();\r\n" + //$NON-NLS-1$
            "		var script = new DOMElement(\"script\");\r\n" + //$NON-NLS-1$
            "		script.setAttribute(\"src\",context.getBaseUrlContextPath()+\"/lwpbeans/clientscripts/pe_quickrJ85.js\");\r\n" + //$NON-NLS-1$
            "		rootElement.addContent(script);\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "	if ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session) || com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session)) {\r\n" + //$NON-NLS-1$
            "		/*if (sessionData.previousProjectId == null || sessionData.previousProjectId == \"\") {\r\n" + //$NON-NLS-1$
            "			sessionData.previousProjectId = sessionData.projectId;\r\n" + //$NON-NLS-1$
            "		}	*/\r\n" + //$NON-NLS-1$
            "		if (sessionData.projectId != sessionData.previousProjectId) {\r\n" + //$NON-NLS-1$
            "			var domDoc = event.getHtmlDocument();\r\n" + //$NON-NLS-1$
            "			var rootElement = domDoc.getRootElement();\r\n" + //$NON-NLS-1$
            "			var script = new DOMElement(\"script\");\r\n" + //$NON-NLS-1$
            "			script.setText(\"var button = document.getElementById('tg_mainmenu_button'); if (button) button.click();else if (parent) {var button = parent.document.getElementById('tg_mainmenu_button'); if (button) button.click();}\");\r\n" + //$NON-NLS-1$
            "			rootElement.addContent(script);\r\n" + //$NON-NLS-1$
            "			sessionData.previousProjectId = sessionData.projectId;\r\n" + //$NON-NLS-1$
            "		}\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "	// For Live only: if the current site changes -> handle the display of the Manage Users link\r\n" + //$NON-NLS-1$
            "	if ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session)) {\r\n" + //$NON-NLS-1$
            "		/*if (sessionData.previousSiteId == null || sessionData.previousSiteId == \"\") {\r\n" + //$NON-NLS-1$
            "			sessionData.previousSiteId = sessionData.siteId;\r\n" + //$NON-NLS-1$
            "		}*/\r\n" + //$NON-NLS-1$
            "\r\n" + //$NON-NLS-1$
            "		if (sessionData.siteId != sessionData.previousSiteId) {\r\n" + //$NON-NLS-1$
            "			// current site changed\r\n" + //$NON-NLS-1$
            "			if (!com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteAdministrator(session)) {\r\n" + //$NON-NLS-1$
            "				// For GalnoTro Administrator, the link is always displayed -> not need to hide / show\r\n" + //$NON-NLS-1$
            "				var domDoc = event.getHtmlDocument();\r\n" + //$NON-NLS-1$
            "				var rootElement = domDoc.getRootElement();\r\n" + //$NON-NLS-1$
            "				var script = new DOMElement(\"script\");\r\n" + //$NON-NLS-1$
            "				if (com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteManager(session, sessionData.siteId)) {\r\n" + //$NON-NLS-1$
            "					// user is site manager -> display the link\r\n" + //$NON-NLS-1$
            "					script.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='';\");\r\n" + //$NON-NLS-1$
            "				}	\r\n" + //$NON-NLS-1$
            "				else {\r\n" + //$NON-NLS-1$
            "					// hide the link\r\n" + //$NON-NLS-1$
            "					script.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='none';\");\r\n" + //$NON-NLS-1$
            "				}\r\n" + //$NON-NLS-1$
            "				rootElement.addContent(script);\r\n" + //$NON-NLS-1$
            "			}	\r\n" + //$NON-NLS-1$
            "			sessionData.previousSiteId = sessionData.siteId;\r\n" + //$NON-NLS-1$
            "		}	\r\n" + //$NON-NLS-1$
            "	}	\r\n" + //$NON-NLS-1$
            "}"); //$NON-NLS-1$
            // Bound to the after-HTML-DOM event, which lets the handler edit the built document
            // through event.getHtmlDocument().
            scriptBean.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent"); //$NON-NLS-1$
            container.addLocalBean(scriptBean);
            // References a client script file for the page; the file is linked by name rather than
            // copied into this class.
            XSPBeanFileReference fileReference = new XSPBeanFileReference();
            fileReference.setFileName("/galnotro/clientscripts/pe_ajaxutil.js"); //$NON-NLS-1$
            fileReference.setFileType("text/javascript"); //$NON-NLS-1$
            container.addLocalBean(fileReference);
            container.setSorted(true);
            rootContainer = container;
            // Listeners are loaded only after all four local beans have been added.
            container.loadBeanEventListeners();
            // Built with loadFromSource false, which makes the child enabled whatever the enabled
            // flag says; the same holds for every child call below.
            container.addChild(buildXSPContainer_html1(appendix, false, true));
            return container;
        }

        /**
         * Holds no beans; it only orders head1 before body, matching proceedInnerTags_html1.
         */
        public XSPContainer buildXSPContainer_html1(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("html1", appendix,
                    new SwitchElementBuilder(appendix, 1), enabled || !loadFromSource);
            container.setSorted(true);
            container.loadBeanEventListeners();
            container.addChild(buildXSPContainer_head1(appendix, false, true));
            container.addChild(buildXSPContainer_body(appendix, false, true));
            return container;
        }

        /**
         * No children and no beans; proceedInnerTags_head1 only writes a line break into it.
         */
        public XSPContainer buildXSPContainer_head1(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("head1", appendix,
                    new SwitchElementBuilder(appendix, 2), enabled || !loadFromSource);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * The first five children carry only scripts or a component that prepares page data, while
         * form1 carries the visible content. The order here matches the rethrow order in
         * proceedInnerTags_body.
         */
        public XSPContainer buildXSPContainer_body(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("body", appendix,
                    new SwitchElementBuilder(appendix, 3), enabled || !loadFromSource);
            container.setSorted(true);
            container.loadBeanEventListeners();
            container.addChild(buildXSPContainer_queryprefix(appendix, false, true));
            container.addChild(buildXSPContainer_setsubquery(appendix, false, true));
            container.addChild(buildXSPContainer_removefirstandcount(appendix, false, true));
            container.addChild(buildXSPContainer_initializeStartDate(appendix, false, true));
            container.addChild(buildXSPContainer_dateAndResourceFilter(appendix, false, true));
            container.addChild(buildXSPContainer_form1(appendix, false, true));
            return container;
        }

        /**
         * Holds a component with viewId trackingtimeentriesresource_, the same id given to the
         * filter, the search box, both navigators and the view, which ties those components to one
         * list. Its fillProperties formula is empty, so only the static viewId configures it.
         */
        public XSPContainer buildXSPContainer_queryprefix(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("queryprefix", appendix,
                    new SwitchElementBuilder(appendix, 4), enabled || !loadFromSource);
            XSPBeanComponent component = new XSPBeanComponent();
            component.setComponentName("TG_LWP_viewid"); //$NON-NLS-1$
            component.setFreeFormula(
            "function fillProperties(componentData) {\r\n" + //$NON-NLS-1$
            "	// >>>Insert your code here ...<<<\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            // Properties form a tree: a RuntimeCollectionProperty groups named values, and a
            // RuntimeMultipleProperty holds repeated groups added through addValue. Every
            // component below follows this pattern.
            RuntimeCollectionProperty rcp = new RuntimeCollectionProperty(null);
            RuntimeStringProperty rsp = new RuntimeStringProperty("viewId", "trackingtimeentriesresource_"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            component.setProperties(rcp);
            container.addLocalBean(component);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Builds the view's filter condition before inner tags render. The condition lives in a
         * page-data field whose name is pageData.tg_lwp_uniqueprefix followed by subquery, which
         * xsp1's subquery formula reads back through the same eval expression.
         */
        public XSPContainer buildXSPContainer_setsubquery(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("setsubquery", appendix,
                    new SwitchElementBuilder(appendix, 5), enabled || !loadFromSource);
            XSPBeanScriptEvent scriptBean;
            scriptBean = new XSPBeanScriptEvent();
            // After the mode-specific setSubquery call, global mode or a personal view appends the
            // project access subquery when it is non-empty. A status test is then appended,
            // prefixed with " AND " only when the field is non-empty: an existing "X" becomes "X
            // AND status='Approved'", an empty field becomes "status='Approved'". When submitted
            // hours count for the site, the test is "(status='Approved' or status='Submitted')"
            // instead.
            scriptBean.setEventFormula(
            "function handleEvent(event : XEVBeforeInnerTags) {\r\n" + //$NON-NLS-1$
            "	import pe_document_security;\r\n" + //$NON-NLS-1$
            "	import pe_util;\r\n" + //$NON-NLS-1$
            "	pageData.isPersonalView = isPersonalView(pageData.tg_lwp_uniqueprefix);\r\n" + //$NON-NLS-1$
            "	setSubquery(sessionData.mode);\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "	if (sessionData.mode == \"global\" || pageData.isPersonalView){\r\n" + //$NON-NLS-1$
            "		// only display the projects that the user has tracking access on\r\n" + //$NON-NLS-1$
            "		import pe_tracking_util;\r\n" + //$NON-NLS-1$
            "		var subquery = getProjectTrackingSubquery(\"pe_tr_ts\", false);\r\n" + //$NON-NLS-1$
            "		if (subquery != \"\") {\r\n" + //$NON-NLS-1$
            "			eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery+=\\\"\"+subquery+\"\\\"\");\r\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "		}\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "	//only display time entries that are (or Approved+Submitted, depending on option)\r\n" + //$NON-NLS-1$
            "	var showApproved=\"\";\r\n" + //$NON-NLS-1$
            "	if (! eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery==\\\"\\\"\")){\r\n" + //$NON-NLS-1$
            "		showApproved=\" AND \";\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	if (com.soldanex.pe.timesheet.TimeSheetUtil.isComputeSubmittedHours(session, sessionData.siteId)){\r\n" + //$NON-NLS-1$
            "		showApproved +=\"(status='Approved' or status='Submitted')\";\r\n" + //$NON-NLS-1$
            "	} else {\r\n" + //$NON-NLS-1$
            "		showApproved +=\"status='Approved'\";\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "\r\n" + //$NON-NLS-1$
            "	eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery+=\\\"\"+showApproved+\"\\\"\");\r\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "}\r\n" //$NON-NLS-1$
            );
            // This container renders before form1, which holds the view that reads the finished
            // subquery.
            scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent"); //$NON-NLS-1$
            container.addLocalBean(scriptBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Removes URL parameters named first, ignoring any prefix, when the session project
         * changed since the previous render, then records the current project. On the first render
         * previousProject is null or empty, so nothing is removed; with previous A and current B
         * the parameters go, with A and A they stay.
         */
        public XSPContainer buildXSPContainer_removefirstandcount(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("removefirstandcount", appendix,
                    new SwitchElementBuilder(appendix, 6), enabled || !loadFromSource);
            XSPBeanScriptEvent scriptBean;
            scriptBean = new XSPBeanScriptEvent();
            scriptBean.setEventFormula(
            "function handleEvent(event : XEVBeforeInnerTags) {\r\n" + //$NON-NLS-1$
            "	import pe_util;\r\n" + //$NON-NLS-1$
            "	if (sessionData.previousProject!= null && sessionData.previousProject != \"\" && sessionData.previousProject != sessionData.projectId){\r\n" + //$NON-NLS-1$
            "		removeUrlParametersIgnorePrefix(\"first\");\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	sessionData.previousProject = sessionData.projectId;\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            // Bound to before-inner-tags like the other setup scripts, so it runs as this
            // container is rendered within body.
            scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent"); //$NON-NLS-1$
            container.addLocalBean(scriptBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Seeds the start-date parameter only when both the start and end date parameters are
         * null; if either is set, nothing changes. It reads the project's week first day under the
         * key siteId|projectId, so site s1 and project p7 give "s1|p7". It then steps 14 days back
         * from now, moves that date to the first day of its week, and stores it as the start date;
         * the end date parameter is left unset.
         */
        public XSPContainer buildXSPContainer_initializeStartDate(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("initializeStartDate", appendix,
                    new SwitchElementBuilder(appendix, 7), enabled || !loadFromSource);
            XSPBeanScriptEvent scriptBean;
            scriptBean = new XSPBeanScriptEvent();
            scriptBean.setEventFormula(
            "function handleEvent(event : XEVBeforeInnerTags) {\r\n" + //$NON-NLS-1$
            "	if(parameters.getDateValue(\"/ROOT/TimeSheetByStartdate\")==null && parameters.getDateValue(\"/ROOT/TimeSheetByEndDate\")==null){\r\n" + //$NON-NLS-1$
            "		import pe_util;\r\n" + //$NON-NLS-1$
            "		pageData.weekFirstDay = parseInt( session.getLookupValue( \"tg_pe_project\", \"projectweekfirstday\", sessionData.siteId +\"|\"+ sessionData.projectId, \"weekfirstday\" ) );\r\n" + //$NON-NLS-1$
            "		var d = addDays(new Date(),-14);\r\n" + //$NON-NLS-1$
            "		d = getFirstDayOfTheWeek(d, pageData.weekFirstDay );\r\n" + //$NON-NLS-1$
            "		parameters.setDateValue(\"/ROOT/TimeSheetByStartdate\",d);\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent"); //$NON-NLS-1$
            container.addLocalBean(scriptBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Only resolves the current project's display name: when sessionData.projectId is
         * non-empty, the name under key siteId|projectId, for example "s1|p7", goes into
         * pageData.project. With an empty project id, pageData.project is not assigned.
         */
        public XSPContainer buildXSPContainer_dateAndResourceFilter(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("dateAndResourceFilter", appendix,
                    new SwitchElementBuilder(appendix, 8), enabled || !loadFromSource);
            XSPBeanScriptEvent scriptBean;
            scriptBean = new XSPBeanScriptEvent();
            scriptBean.setEventFormula(
            "function handleEvent(event : XEVBeforeInnerTags) {\r\n" + //$NON-NLS-1$
            "	var projectname = sessionData.projectId;\r\n" + //$NON-NLS-1$
            "	if(projectname != \"\") {\r\n" + //$NON-NLS-1$
            "		pageData.project = session.getLookupValue(\"tg_pe_project\", \"allprojectsdescbyid\", sessionData.siteId + \"|\" + projectname, \"name\");\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent"); //$NON-NLS-1$
            container.addLocalBean(scriptBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Form holding the filter row, the upper navigator, the view, the lower navigator and the
         * total table, in that render order.
         */
        public XSPContainer buildXSPContainer_form1(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("form1", appendix,
                    new SwitchElementBuilder(appendix, 9), enabled || !loadFromSource);
            XSPBeanForm formBean = new XSPBeanForm();
            formBean.setCommitOkType(2);
            // No document is saved when the form is processed; it only carries the filter and view
            // controls.
            formBean.setSaveDocument(false);
            container.addLocalBean(formBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            // Child order here matches the rethrow order in proceedInnerTags_form1.
            container.addChild(buildXSPContainer_div3(appendix, false, true));
            container.addChild(buildXSPContainer_xsp3(appendix, false, true));
            container.addChild(buildXSPContainer_xsp1(appendix, false, true));
            container.addChild(buildXSPContainer_xsp4(appendix, false, true));
            container.addChild(buildXSPContainer_table1(appendix, false, true));
            return container;
        }

        /**
         * Wraps the filter row. Its style value is written with embedded quotes, the same form
         * used for durationTotal's id attribute.
         */
        public XSPContainer buildXSPContainer_div3(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("div3", appendix,
                    new SwitchElementBuilder(appendix, 10), enabled || !loadFromSource);
            XSPBeanAttribute attributeBean;
            attributeBean = new XSPBeanAttribute();
            attributeBean.setName("style"); //$NON-NLS-1$
            attributeBean.setValue("\"padding-top:10px\""); //$NON-NLS-1$
            container.addLocalBean(attributeBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            // filter1 and xsp2 are looked up by proceedInnerTags_div3, which places them in the
            // two cells of its single row.
            container.addChild(buildXSPContainer_filter1(appendix, false, true));
            container.addChild(buildXSPContainer_xsp2(appendix, false, true));
            return container;
        }

        /**
         * Builds the filter panel for the view. A beans-loaded script fills
         * pageData.projectFilterStringsHashTable with the translated choices 12 to 16, keyed
         * allprojects, projectsincurrentplace, all, currentproject and None. The component's
         * fillProperties reads that table, so the script bean is added ahead of the component.
         */
        public XSPContainer buildXSPContainer_filter1(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("filter1", appendix,
                    new SwitchElementBuilder(appendix, 11), enabled || !loadFromSource);
            XSPBeanComponent component;
            XSPBeanScriptEvent scriptBean;
            scriptBean = new XSPBeanScriptEvent();
            scriptBean.setEventFormula(
            "function handleEvent(event : XEVBeansLoaded) {\r\n" + //$NON-NLS-1$
            "	pageData.projectFilterStringsHashTable = new java.util.Hashtable();\r\n" + //$NON-NLS-1$
            "	pageData.projectFilterStringsHashTable.put(\"allprojects\", _ti('50b6b4830c050',12));\r\n" + //$NON-NLS-1$
            "	pageData.projectFilterStringsHashTable.put(\"projectsincurrentplace\", _ti('50b6b4830c050',13));\r\n" + //$NON-NLS-1$
            "	pageData.projectFilterStringsHashTable.put(\"all\", _ti('50b6b4830c050',14));\r\n" + //$NON-NLS-1$
            "	pageData.projectFilterStringsHashTable.put(\"currentproject\", _ti('50b6b4830c050',15));\r\n" + //$NON-NLS-1$
            "	pageData.projectFilterStringsHashTable.put(\"None\", _ti('50b6b4830c050',16));\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            // Bound to the beans-loaded event; the fillProperties formula below depends on the
            // table this script creates.
            scriptBean.setEventName("com.norrivex.xsp.event.OnBeansLoadedEvent"); //$NON-NLS-1$
            container.addLocalBean(scriptBean);
            // Filter component whose project and resource choices are filled at run time by the
            // formula below. The static selections further down give their labels, types and field
            // bindings.
            component = new XSPBeanComponent();
            component.setComponentName("TG_LWP_AjaxViewFilter20"); //$NON-NLS-1$
            // Calls fillProjectFilter with 0, the position of the project selection in the list
            // below, then builds selection 1, the resource list. Entry 0 is an all-resources
            // choice with an empty value and the label from translation 0. Each looked-up user
            // string "dn|name" becomes entry i+1, with the encoded first part as value and the
            // second part as label. For users "a|Ann" and "b|Bob", positions 0, 1 and 2 hold all,
            // Ann and Bob.
            component.setFreeFormula(
            "function fillProperties(componentData) {\r\n" + //$NON-NLS-1$
            "	import pe_util;\r\n" + //$NON-NLS-1$
            "	fillProjectFilter(componentData, 0, pageData.projectFilterStringsHashTable);\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "	var statuses = sortArraySplit(session.getLookupValues(\"tg_pe_project\", \"allusersbysiteidprojectidandteam\", sessionData.siteId+\"|\"+sessionData.projectId, \"projectuser|usercn\"), 1);\r\n" + //$NON-NLS-1$
            "	var allResourcesEntry = new Object();\r\n" + //$NON-NLS-1$
            "	allResourcesEntry.fieldName = \"requesterdn\";\r\n" + //$NON-NLS-1$
            "	allResourcesEntry.value = \"\";\r\n" + //$NON-NLS-1$
            "	allResourcesEntry.label = _ti('50b6b4830c050',0);\r\n" + //$NON-NLS-1$
            "	componentData.selection[1].entry[0] = allResourcesEntry;\r\n" + //$NON-NLS-1$
            "	\r\n" + //$NON-NLS-1$
            "	for (var i = 0 ; i < statuses.length; i++) {\r\n" + //$NON-NLS-1$
            "		var entry = new Object();\r\n" + //$NON-NLS-1$
            "		entry.fieldName = \"requesterdn\";\r\n" + //$NON-NLS-1$
            "		var arr = @Explode(statuses[i], \"|\", 1);\r\n" + //$NON-NLS-1$
            "		entry.value = StringUtil.encodeToJavaString(arr[0]);\r\n" + //$NON-NLS-1$
            "		entry.label = arr[1];\r\n" + //$NON-NLS-1$
            "		componentData.selection[1].entry[i+1] = entry;\r\n" + //$NON-NLS-1$
            "	}\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            // Filter settings: bound to the list by the shared viewId, no leveling, an apply
            // button, and four selections whose order fixes their indexes, which is why
            // selection[1] in the formula above is the resource selection.
            RuntimeCollectionProperty rcp = new RuntimeCollectionProperty(null);
            RuntimeBooleanProperty rbp = new RuntimeBooleanProperty("useWithView", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            RuntimeStringProperty rsp = new RuntimeStringProperty("viewId", "trackingtimeentriesresource_"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            RuntimeStringProperty rsp1 = new RuntimeStringProperty("labelType", "specific"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp1);
            RuntimeBooleanProperty rbp1 = new RuntimeBooleanProperty("supportLeveling", false); //$NON-NLS-1$
            rcp.addChild(rbp1);
            // Leveling is off, so initialLevel stays empty.
            rsp = new RuntimeStringProperty("initialLevel", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rbp = new RuntimeBooleanProperty("showApplyButton", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("applyNewFilter", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rsp = new RuntimeStringProperty("onFilterDisplayed", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("onFilterHidden", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            // Selection 0, project: a text filter with empty static entries, filled at run time by
            // fillProjectFilter.
            RuntimeMultipleProperty rmp = new RuntimeMultipleProperty("selection"); //$NON-NLS-1$
            RuntimeCollectionProperty rcp1 = new RuntimeCollectionProperty(null);
            // Translation 1 followed by a colon, for example "Project:" with the default table.
            RuntimeFormulaProperty rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',1)+\":\";"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            // Project is a fixed English key, not a translated label.
            rsp1 = new RuntimeStringProperty("name", "Project"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("showWhen", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("filterType", "text"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("defaultValue", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("masterSelection", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            RuntimeMultipleProperty rmp1 = new RuntimeMultipleProperty("entry"); //$NON-NLS-1$
            rcp1.addChild(rmp1);
            rmp.addValue(rcp1);
            // Selection 1, resource. It is shown only when the mode is not global and the view is
            // not personal, exactly the cases in which setsubquery skips the project access
            // subquery. Its entries come from the fillProperties loop.
            rcp1 = new RuntimeCollectionProperty(null);
            rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',2)+\":\""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            rsp1 = new RuntimeStringProperty("name", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rfp = new RuntimeFormulaProperty("showWhen", "(sessionData.mode!=\"global\" && !pageData.isPersonalView)"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            rsp1 = new RuntimeStringProperty("filterType", "text"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("defaultValue", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("masterSelection", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rmp1 = new RuntimeMultipleProperty("entry"); //$NON-NLS-1$
            rcp1.addChild(rmp1);
            rmp.addValue(rcp1);
            // Selection 2, start date: compares field wtsstartdate against the chosen date with
            // >=.
            rcp1 = new RuntimeCollectionProperty(null);
            rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',3)+\":\""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            // name and fieldName are both wtsstartdate here, while the end-date selection leaves
            // name empty and still uses wtsstartdate as its fieldName.
            rsp1 = new RuntimeStringProperty("name", "wtsstartdate"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("showWhen", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("filterType", "date"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("dateFormat", "<date>"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("fieldName", "wtsstartdate"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("operation", ">="); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("defaultValue", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("masterSelection", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rmp.addValue(rcp1);
            // Selection 3, end date. It also compares wtsstartdate, with <=, so the two dates form
            // an inclusive range on the entry's start date: a start of D1 and an end of D2 keep
            // entries with D1 <= wtsstartdate <= D2.
            rcp1 = new RuntimeCollectionProperty(null);
            rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',4)+\":\""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            rsp1 = new RuntimeStringProperty("name", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("showWhen", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("filterType", "date"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("dateFormat", "<date>"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("fieldName", "wtsstartdate"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("operation", "<="); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("defaultValue", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("masterSelection", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rmp.addValue(rcp1);
            rcp.addChild(rmp);
            component.setProperties(rcp);
            container.addLocalBean(component);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Search box bound to the same view id, with its width left empty.
         */
        public XSPContainer buildXSPContainer_xsp2(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("xsp2", appendix,
                    new SwitchElementBuilder(appendix, 12), enabled || !loadFromSource);
            XSPBeanComponent component = new XSPBeanComponent();
            component.setComponentName("TG_LWP_ajaxviewsearch20"); //$NON-NLS-1$
            component.setFreeFormula(
            "function fillProperties(componentData) {\r\n" + //$NON-NLS-1$
            "	// >>>Insert your code here ...<<<\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            RuntimeCollectionProperty rcp = new RuntimeCollectionProperty(null);
            RuntimeStringProperty rsp = new RuntimeStringProperty("viewId", "trackingtimeentriesresource_"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("width", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            component.setProperties(rcp);
            container.addLocalBean(component);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Upper navigator for the list. Export is off here and on in the view component itself.
         */
        public XSPContainer buildXSPContainer_xsp3(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("xsp3", appendix,
                    new SwitchElementBuilder(appendix, 13), enabled || !loadFromSource);
            XSPBeanComponent component = new XSPBeanComponent();
            component.setComponentName("TG_LWP_AjaxViewNavigator20"); //$NON-NLS-1$
            component.setFreeFormula(
            "function fillProperties(componentData) {\r\n" + //$NON-NLS-1$
            "	// >>>Insert your code here ...<<<\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            RuntimeCollectionProperty rcp = new RuntimeCollectionProperty(null);
            // currentDocument view with the upperNavigator part; xsp4 is the same configuration
            // with lowerNavigator.
            RuntimeStringProperty rsp = new RuntimeStringProperty("view", "currentDocument"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("navigatorPart", "upperNavigator"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            RuntimeBooleanProperty rbp = new RuntimeBooleanProperty("showNavigator", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rsp = new RuntimeStringProperty("viewId", "trackingtimeentriesresource_"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rbp = new RuntimeBooleanProperty("enableExport", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("allowSelectionsAcrossPages", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("showLeftSection", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("showMiddleSection", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("showRightSection", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            component.setProperties(rcp);
            container.addLocalBean(component);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Main list component. It reads a database view, starts with 20 entries, takes its
         * condition from the page-data subquery built by setsubquery, and defines five columns.
         * Its finalize functions compute the hours total on the server and write it into the
         * durationTotal span on the client.
         */
        public XSPContainer buildXSPContainer_xsp1(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("xsp1", appendix,
                    new SwitchElementBuilder(appendix, 14), enabled || !loadFromSource);
            XSPBeanComponent component = new XSPBeanComponent();
            component.setComponentName("TG_LWP_AjaxView20"); //$NON-NLS-1$
            component.setFreeFormula(
            "function fillProperties(componentData) {\r\n" + //$NON-NLS-1$
            "	// >>>Insert your code here ...<<<\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            RuntimeCollectionProperty rcp = new RuntimeCollectionProperty(null);
            // Not a remote view and no web service URL; the database and view names below are
            // fixed strings.
            RuntimeBooleanProperty rbp = new RuntimeBooleanProperty("isRemoteView", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            RuntimeStringProperty rsp = new RuntimeStringProperty("webServiceURL", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("ajaxViewType", "simple"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("database", "tg_pe_timesheet"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("view", "alltimesheetsbyresourcecnandprojectuser"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            // The starting count of 20 is given as a double, 20.0, as the number property takes
            // it.
            RuntimeNumberProperty rnp = new RuntimeNumberProperty("initialCount", 20.0); //$NON-NLS-1$
            rcp.addChild(rnp);
            // Evaluates to the field pageData.<prefix>subquery. With prefix "v1_" it reads
            // pageData.v1_subquery, the field setsubquery appended to.
            RuntimeFormulaProperty rfp = new RuntimeFormulaProperty("subquery", "eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rfp);
            rsp = new RuntimeStringProperty("sortedBy", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("viewId", "trackingtimeentriesresource_"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            // Starts in detailed display. Every column sets hideInSummarized true, so a summarized
            // display would hide them all.
            rsp = new RuntimeStringProperty("initialViewDisplay", "detailed"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("initializationFunction", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            // Returns server-side code as a string. That code sums duration over every Entry in
            // the view content, rounds to two decimals, and returns the result as totalDuration,
            // formatted with pattern #.## in the request locale. A sum of 7.456 becomes
            // Math.round(745.6)/100, which is 7.46.
            rfp = new RuntimeFormulaProperty("finalizeFunction",
            "var finalizeCode = \"var duration = currentDocument.getDoubleValue('sum(/ViewContent/Entry/duration)');\";\r\n" + //$NON-NLS-1$
            "finalizeCode += \" duration = Math.round(duration*100)/100;\";\r\n" + //$NON-NLS-1$
            "finalizeCode +=\"	setReturnedParameters(\\\"totalDuration\\\",I18n.toString(duration, \\\"#.##\\\", context.getLocale()) );\";\r\n" + //$NON-NLS-1$
            "return finalizeCode;" //$NON-NLS-1$
            );
            rcp.addChild(rfp);
            // Client code run after the view loads. It reads totalDuration for this view's prefix,
            // empties the element with id totalDurationSpan, and appends the value as a text node,
            // so it is inserted as text rather than parsed as markup. That id is the one the
            // durationTotal attribute bean sets.
            rfp = new RuntimeFormulaProperty("finalizeClientFunction",
            "\"var totalDuration = getReturnedParameters('\"+pageData.tg_lwp_uniqueprefix+\"',\\\"totalDuration\\\");\"+\r\n" + //$NON-NLS-1$
            "\"document.getElementById(\\\"totalDurationSpan\\\").innerHTML='';\"+\r\n" + //$NON-NLS-1$
            "\"document.getElementById(\\\"totalDurationSpan\\\").appendChild(document.createTextNode(totalDuration));\""); //$NON-NLS-1$
            rcp.addChild(rfp);
            rsp = new RuntimeStringProperty("onResizeView", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rnp = new RuntimeNumberProperty("pagesPerSet", 10.0); //$NON-NLS-1$
            rcp.addChild(rnp);
            // Both formulas return false, so no entries are skipped and no selection checkbox is
            // shown.
            rsp = new RuntimeStringProperty("skipElementsWhen", "return false;"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("showSelectionCheckboxFormula", "return false;"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rbp = new RuntimeBooleanProperty("allowSelectionsAcrossPages", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rsp = new RuntimeStringProperty("selectionType", "checkbox"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("valueWhenCheckedFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rbp = new RuntimeBooleanProperty("appendEmptyRows", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("showTableBorder", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rsp = new RuntimeStringProperty("markedColorFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("disableBoldFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rbp = new RuntimeBooleanProperty("pushColumnsLeft", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            // Export is enabled on the view, while both navigators turn it off.
            rbp = new RuntimeBooleanProperty("enableExport", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("enableAlternativeRowHighlight", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("openDocument", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("evalLinkPerRow", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rsp = new RuntimeStringProperty("openIn", "otherpage"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            RuntimeFilePathProperty rfpp = new RuntimeFilePathProperty();
            rfpp.setName("href"); //$NON-NLS-1$
            rcp.addChild(rfpp);
            rbp = new RuntimeBooleanProperty("openInRecipientPortlet", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rsp = new RuntimeStringProperty("windowState", "NORMAL"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rbp = new RuntimeBooleanProperty("autoEdit", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("showDetails", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("addActionsComponent", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("addExpandAction", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rsp = new RuntimeStringProperty("pageHrefFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            RuntimeMultipleProperty rmp = new RuntimeMultipleProperty("urlParameters"); //$NON-NLS-1$
            rcp.addChild(rmp);
            RuntimeNullProperty rnp1 = new RuntimeNullProperty();
            rnp1.setName("onClick"); //$NON-NLS-1$
            rcp.addChild(rnp1);
            rsp = new RuntimeStringProperty("clientScript", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rbp = new RuntimeBooleanProperty("performClientScriptOnly", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rmp = new RuntimeMultipleProperty("onClickData"); //$NON-NLS-1$
            rcp.addChild(rmp);
            // Column list in the order added: resource, activity, date, hours, project.
            RuntimeMultipleProperty rmp1 = new RuntimeMultipleProperty("columns"); //$NON-NLS-1$
            // Resource column: view column resourcecn shown as a person, with the person's name
            // resolved through the DN in view column projectuser; not sortable.
            RuntimeCollectionProperty rcp1 = new RuntimeCollectionProperty(null);
            RuntimeBooleanProperty rbp1 = new RuntimeBooleanProperty("hide", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            // Label from translation 2 without a colon, unlike the filter label, which adds one.
            rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',2)"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            rbp1 = new RuntimeBooleanProperty("hideInSummarized", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            RuntimeStringProperty rsp1 = new RuntimeStringProperty("source", "columnfromview"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("position", "uppersection"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("format", "standard"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("name", "resourcecn"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("width", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("expandLevelOnColumn", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("headerNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("headeralignment", "left"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("dataNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("dataAlignment", "left"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("dataType", "person"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("indentationStringFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("allowSorting", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("personAttribute", "name"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("personDNColumn", "projectuser"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("exportable", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("displayLabel", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp = new RuntimeStringProperty("clientScript", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rsp = new RuntimeStringProperty("onHover", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rmp1.addValue(rcp1);
            // Activity column: computed by a formula rather than read from a view column, 230
            // wide, not sortable, exported under the XML name activity.
            rcp1 = new RuntimeCollectionProperty(null);
            rbp1 = new RuntimeBooleanProperty("hide", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',6)"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            rbp1 = new RuntimeBooleanProperty("hideInSummarized", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("source", "formula"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("position", "uppersection"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("format", "standard"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            // The formula returns code that picks tasktitle when wtsactivitytype is 'task',
            // issuetitle when it is 'issue', and taskid for any other value, including an empty
            // one.
            rfp = new RuntimeFormulaProperty("formula",
            "\"var activityType = currentDocument.getStringValue('wtsactivitytype');\"+\r\n" + //$NON-NLS-1$
            "\" if (activityType == 'task') {\"+\r\n" + //$NON-NLS-1$
            "\"	return currentDocument.getStringValue('tasktitle');\"+\r\n" + //$NON-NLS-1$
            "\" }\"+\r\n" + //$NON-NLS-1$
            "\" else if (activityType == 'issue') {\"+\r\n" + //$NON-NLS-1$
            "\"	return  currentDocument.getStringValue('issuetitle');\"+\r\n" + //$NON-NLS-1$
            "\" }\"+\r\n" + //$NON-NLS-1$
            "\" else {\"+\r\n" + //$NON-NLS-1$
            "\"	return currentDocument.getStringValue('taskid');\"+\r\n" + //$NON-NLS-1$
            "\" }\""); //$NON-NLS-1$
            rcp1.addChild(rfp);
            rsp = new RuntimeStringProperty("width", "230"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("expandLevelOnColumn", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("headerNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("headeralignment", "left"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("dataNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("dataAlignment", "left"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("dataType", "string"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("autoTruncate", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp = new RuntimeStringProperty("indentationStringFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("allowSorting", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("stringDisplayFormat", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("exportable", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("displayLabel", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("xmlName", "activity"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("isPerson", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("clientScript", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("onHover", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rmp1.addValue(rcp1);
            // Date column: view column startdate shown as a date only, without conversion to the
            // user's time zone, sortable on startdate.
            rcp1 = new RuntimeCollectionProperty(null);
            rbp1 = new RuntimeBooleanProperty("hide", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',7)"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            rbp1 = new RuntimeBooleanProperty("hideInSummarized", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("source", "columnfromview"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("position", "uppersection"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("format", "standard"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("name", "startdate"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("width", "75"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("expandLevelOnColumn", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("headerNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("headeralignment", "center"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("dataNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("dataAlignment", "center"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("dataType", "dateandtime"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("indentationStringFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("allowSorting", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("sortOnColumn", "startdate"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("dateDisplayFormat", "date"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("convertToUserTimeZone", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("exportable", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("displayLabel", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp = new RuntimeStringProperty("clientScript", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rsp = new RuntimeStringProperty("onHover", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rmp1.addValue(rcp1);
            // Hours column: view column duration shown as a decimal and sortable on duration. The
            // total under the list sums the same duration field.
            rcp1 = new RuntimeCollectionProperty(null);
            rbp1 = new RuntimeBooleanProperty("hide", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',8)"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            rbp1 = new RuntimeBooleanProperty("hideInSummarized", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("source", "columnfromview"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("position", "uppersection"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("format", "standard"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("name", "duration"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("width", "75"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("expandLevelOnColumn", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("headerNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("headeralignment", "center"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("dataNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("dataAlignment", "center"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("dataType", "decimal"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("indentationStringFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("allowSorting", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("sortOnColumn", "duration"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            // Standard decimal pattern with a negative subpattern: 1234.5 shows as 1,234.50 and -2
            // as (2.00).
            rsp1 = new RuntimeStringProperty("decimalDisplayFormat", "#,##0.00;(#,##0.00)"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("exportable", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("displayLabel", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp = new RuntimeStringProperty("clientScript", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rsp = new RuntimeStringProperty("onHover", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rmp1.addValue(rcp1);
            // Project column: view column projectname, sortable, with an empty sortOnColumn.
            rcp1 = new RuntimeCollectionProperty(null);
            rbp1 = new RuntimeBooleanProperty("hide", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            // Label from translation 1, the same text the project filter uses but without its
            // colon.
            rfp = new RuntimeFormulaProperty("label", "_ti('50b6b4830c050',1);"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rfp);
            rbp1 = new RuntimeBooleanProperty("hideInSummarized", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("source", "columnfromview"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("position", "uppersection"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("format", "standard"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("name", "projectname"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("width", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("expandLevelOnColumn", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("headerNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("headeralignment", "left"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("dataNoWrap", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("dataAlignment", "left"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("dataType", "string"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("autoTruncate", false); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp = new RuntimeStringProperty("indentationStringFormula", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rbp1 = new RuntimeBooleanProperty("allowSorting", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("sortOnColumn", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp1 = new RuntimeStringProperty("stringDisplayFormat", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rbp1 = new RuntimeBooleanProperty("exportable", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rbp1 = new RuntimeBooleanProperty("displayLabel", true); //$NON-NLS-1$
            rcp1.addChild(rbp1);
            rsp1 = new RuntimeStringProperty("clientScript", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp1);
            rsp = new RuntimeStringProperty("onHover", ""); //$NON-NLS-1$ //$NON-NLS-2$
            rcp1.addChild(rsp);
            rmp1.addValue(rcp1);
            rcp.addChild(rmp1);
            component.setProperties(rcp);
            container.addLocalBean(component);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Lower navigator; its settings are identical to xsp3 except that navigatorPart is
         * lowerNavigator.
         */
        public XSPContainer buildXSPContainer_xsp4(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("xsp4", appendix,
                    new SwitchElementBuilder(appendix, 15), enabled || !loadFromSource);
            XSPBeanComponent component = new XSPBeanComponent();
            component.setComponentName("TG_LWP_AjaxViewNavigator20"); //$NON-NLS-1$
            component.setFreeFormula(
            "function fillProperties(componentData) {\r\n" + //$NON-NLS-1$
            "	// >>>Insert your code here ...<<<\r\n" + //$NON-NLS-1$
            "}\r\n" //$NON-NLS-1$
            );
            RuntimeCollectionProperty rcp = new RuntimeCollectionProperty(null);
            RuntimeStringProperty rsp = new RuntimeStringProperty("view", "currentDocument"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rsp = new RuntimeStringProperty("navigatorPart", "lowerNavigator"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            RuntimeBooleanProperty rbp = new RuntimeBooleanProperty("showNavigator", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rsp = new RuntimeStringProperty("viewId", "trackingtimeentriesresource_"); //$NON-NLS-1$ //$NON-NLS-2$
            rcp.addChild(rsp);
            rbp = new RuntimeBooleanProperty("enableExport", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("allowSelectionsAcrossPages", false); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("showLeftSection", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("showMiddleSection", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            rbp = new RuntimeBooleanProperty("showRightSection", true); //$NON-NLS-1$
            rcp.addChild(rbp);
            component.setProperties(rcp);
            container.addLocalBean(component);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Total row beneath the view. Its hide formula returns false on its first statement, so
         * the table is always shown.
         */
        public XSPContainer buildXSPContainer_table1(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("table1", appendix,
                    new SwitchElementBuilder(appendix, 16), enabled || !loadFromSource);
            XSPBeanHideWhen hideWhenBean;
            hideWhenBean = new XSPBeanHideWhen();
            hideWhenBean.setHideWhen(
            "return false;\r\n" + //$NON-NLS-1$
            "/*var doc = currentDocument.getDocumentCount();\r\n" + //$NON-NLS-1$
            "if (doc == 0){\r\n" + //$NON-NLS-1$
            "	return true;\r\n" + //$NON-NLS-1$
            "}else{\r\n" + //$NON-NLS-1$
            "	return false;\r\n" + //$NON-NLS-1$
            "}*/" //$NON-NLS-1$
            );
            container.addLocalBean(hideWhenBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            container.addChild(buildXSPContainer_span4(appendix, false, true));
            container.addChild(buildXSPContainer_durationTotal(appendix, false, true));
            return container;
        }

        /**
         * Label cell. The content formula yields translation 5 plus a colon, "TOTAL HOURS:" with
         * the default table, and content replacement is switched on for this tag.
         */
        public XSPContainer buildXSPContainer_span4(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("span4", appendix,
                    new SwitchElementBuilder(appendix, 17), enabled || !loadFromSource);
            XSPBeanFormulaTagContent contentBean;
            contentBean = new XSPBeanFormulaTagContent();
            contentBean.setContentFormula("_ti('50b6b4830c050',5)+\":\""); //$NON-NLS-1$
            contentBean.setContentReplaceTag(true);
            container.addLocalBean(contentBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * Span that receives the total. Its id totalDurationSpan is the lookup key in xsp1's
         * finalizeClientFunction, so the two strings must stay equal.
         */
        public XSPContainer buildXSPContainer_durationTotal(String appendix, boolean loadFromSource, boolean enabled) {
            XSPContainer container = initXSPTagContainer("durationTotal", appendix,
                    new SwitchElementBuilder(appendix, 18), enabled || !loadFromSource);
            XSPBeanAttribute attributeBean;
            attributeBean = new XSPBeanAttribute();
            attributeBean.setName("id"); //$NON-NLS-1$
            attributeBean.setValue("\"totalDurationSpan\""); //$NON-NLS-1$
            container.addLocalBean(attributeBean);
            container.setSorted(true);
            container.loadBeanEventListeners();
            return container;
        }

        /**
         * The page container emits no element of its own.
         */
        public Element proceedElement_XSPPageContainer0(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            return null;
        }
        /**
         * Container lookups throughout use the tag name alone when appendix is null, and appendix
         * plus tag name otherwise: with appendix "r1_", html1 is found under "r1_html1".
         */
        public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "html1" : appendix + "html1"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
        }

        /**
         * Creates the html element with an id computed by appendLoopSuffix from appendix and tag
         * name.
         */
        public Element proceedElement_html1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("html"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "html1"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "id", elementAppendix); //$NON-NLS-1$
            Element root = JDom.rootElement(document);
            // Only the first html element becomes root; an existing root is left in place and the
            // new element is just returned.
            if (root == null) {
                document.setRootElement(element);
            }
            return element;
        }
        /**
         * Renders head1, then body, into the html element, separated by literal line breaks.
         */
        public void proceedInnerTags_html1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "head1" : appendix + "head1"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n\r\n"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "body" : appendix + "body"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
        }

        public Element proceedElement_head1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("head"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "head1"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "id", elementAppendix); //$NON-NLS-1$
            return element;
        }
        /**
         * The head gets only a line break; no head content is generated here.
         */
        public void proceedInnerTags_head1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
        }

        /**
         * Body element with zero margins; its id attribute is written as uppercase ID, unlike html
         * and head.
         */
        public Element proceedElement_body(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("body"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "marginwidth", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element, "marginheight", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            String elementAppendix = event.appendLoopSuffix(appendix, "body"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        /**
         * Renders the five setup containers in tree order, so the subquery, the cleared first
         * parameters, the seeded start date and the project name are handled before form1 renders.
         */
        public void proceedInnerTags_body(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "queryprefix" : appendix + "queryprefix"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "setsubquery" : appendix + "setsubquery"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "removefirstandcount" : appendix + "removefirstandcount"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "initializeStartDate" : appendix + "initializeStartDate"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "dateAndResourceFilter" : appendix + "dateAndResourceFilter"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
            // form1 is not placed in body directly but inside this xsp element, with an id derived
            // from viewbean, created here rather than by a container.
            Element xspElement = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String xspElementAppendix = event.appendLoopSuffix(appendix, "viewbean"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(xspElement, "ID", xspElementAppendix); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, xspElement);
            UnverifiedFactory.addContent(xspElement, "\r\n"); //$NON-NLS-1$
            // form1 renders into xspElement, not wrapElement, which nests the form inside the
            // viewbean element.
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "form1" : appendix + "form1"), document, xspElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(xspElement, "\r\n"); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, "\r\n"); //$NON-NLS-1$
        }

        /**
         * Empty xsp element; the component attached to this container carries its configuration,
         * and the inner-tag method below adds nothing.
         */
        public Element proceedElement_queryprefix(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "queryprefix"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_queryprefix(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Empty xsp element; the script bean attached to this container does the work.
         */
        public Element proceedElement_setsubquery(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "setsubquery"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_setsubquery(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Empty xsp element for the script that clears first parameters.
         */
        public Element proceedElement_removefirstandcount(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "removefirstandcount"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_removefirstandcount(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Empty xsp element for the start-date seeding script.
         */
        public Element proceedElement_initializeStartDate(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "initializeStartDate"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_initializeStartDate(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Empty xsp element for the project-name script.
         */
        public Element proceedElement_dateAndResourceFilter(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "dateAndResourceFilter"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_dateAndResourceFilter(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Form named frmSearch, posting to an empty action, with an id computed from the appendix.
         */
        public Element proceedElement_form1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("form"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "name", "frmSearch"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element, "action", ""); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element, "method", "post"); //$NON-NLS-1$ //$NON-NLS-2$
            String elementAppendix = event.appendLoopSuffix(appendix, "form1"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "id", elementAppendix); //$NON-NLS-1$
            return element;
        }
        /**
         * Lays out form1: div3 directly, then xsp3 inside div2, xsp1 inside a div with no id, xsp4
         * inside div1, and table1 inside another div with no id. Each child container renders into
         * the div created just before it.
         */
        public void proceedInnerTags_form1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            UnverifiedFactory.addContent(wrapElement, "\r\n		"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "div3" : appendix + "div3"), document, wrapElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n	"); //$NON-NLS-1$
            Element divElement2 = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
            String divElementAppendix2 = event.appendLoopSuffix(appendix, "div2"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(divElement2, "ID", divElementAppendix2); //$NON-NLS-1$
            // div2 is attached to the form before xsp3 renders into it, so the navigator output
            // lands inside div2 in document order.
            UnverifiedFactory.addContent(wrapElement, divElement2);
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "xsp3" : appendix + "xsp3"), document, divElement2); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n		"); //$NON-NLS-1$
            Element divElement3 = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, divElement3);
            UnverifiedFactory.addContent(divElement3, "\r\n			"); //$NON-NLS-1$
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "xsp1" : appendix + "xsp1"), document, divElement3); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(divElement3, "	\r\n		"); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, "\r\n		"); //$NON-NLS-1$
            Element divElement1 = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
            String divElementAppendix1 = event.appendLoopSuffix(appendix, "div1"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(divElement1, "ID", divElementAppendix1); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, divElement1);
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "xsp4" : appendix + "xsp4"), document, divElement1); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n		"); //$NON-NLS-1$
            Element divElement = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, divElement);
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "table1" : appendix + "table1"), document, divElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(wrapElement, "\r\n	\r\n"); //$NON-NLS-1$
        }

        /**
         * Outer div of the filter row; its content is built by proceedInnerTags_div3.
         */
        public Element proceedElement_div3(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "div3"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        /**
         * Builds the filter layout: an xsp element with an id derived from complexFilter, holding
         * a full-width borderless table with one row. filter1 goes in the top-aligned left cell
         * and the search box xsp2 in the right-aligned cell.
         */
        public void proceedInnerTags_div3(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            // A lowercase id here, while most generated elements use uppercase ID.
            String elementAppendix = event.appendLoopSuffix(appendix, "complexFilter"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "id", elementAppendix); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, element);
            UnverifiedFactory.addContent(element, " \r\n		"); //$NON-NLS-1$
            Element element2 = UnverifiedFactory.createElement("table"); //$NON-NLS-1$
            String elementAppendix2 = event.appendLoopSuffix(appendix, "table2"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element2, "ID", elementAppendix2); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element2, "cellspacing", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element2, "cellpadding", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element2, "border", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element2, "width", "100%"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(element, element2);
            UnverifiedFactory.addContent(element2, "\r\n				"); //$NON-NLS-1$
            Element element1 = UnverifiedFactory.createElement("tr"); //$NON-NLS-1$
            UnverifiedFactory.addContent(element2, element1);
            Element tdElement1 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(tdElement1, "style", "vertical-align:top"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(element1, tdElement1);
            // The filter renders into the left cell before the right cell is created.
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "filter1" : appendix + "filter1"), document, tdElement1); //$NON-NLS-1$ //$NON-NLS-2$
            Element tdElement = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(tdElement, "style", "vertical-align:top;text-align:right"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(element1, tdElement);
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "xsp2" : appendix + "xsp2"), document, tdElement); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(element2, "\r\n		"); //$NON-NLS-1$
            UnverifiedFactory.addContent(element, "		\r\n	"); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, "\r\n	"); //$NON-NLS-1$
        }

        /**
         * Empty xsp element for the upper navigator component.
         */
        public Element proceedElement_xsp3(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "xsp3"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_xsp3(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Empty xsp element for the list component.
         */
        public Element proceedElement_xsp1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "xsp1"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_xsp1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Empty xsp element for the lower navigator component.
         */
        public Element proceedElement_xsp4(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "xsp4"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_xsp4(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Borderless table for the total row.
         */
        public Element proceedElement_table1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("table"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "border", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            String elementAppendix = event.appendLoopSuffix(appendix, "table1"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        /**
         * One row with two cells: a 2-pixel spacer followed by the span4 label, then a 12 by 1
         * spacer followed by the durationTotal span inside a b element.
         */
        public void proceedInnerTags_table1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            UnverifiedFactory.addContent(wrapElement, "\r\n		"); //$NON-NLS-1$
            Element element1 = UnverifiedFactory.createElement("tr"); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, element1);
            UnverifiedFactory.addContent(element1, " \r\n			"); //$NON-NLS-1$
            Element tdElement1 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(tdElement1, "nowrap", ""); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(element1, tdElement1);
            Element element6 = UnverifiedFactory.createElement("img"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element6, "src", "../media/sp.gif"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element6, "width", "2"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(tdElement1, element6);
            // span4 renders after the spacer inside the first cell.
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "span4" : appendix + "span4"), document, tdElement1); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(element1, "\r\n			"); //$NON-NLS-1$
            Element tdElement = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(tdElement, "nowrap", ""); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(tdElement, "align", "left"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(element1, tdElement);
            Element element7 = UnverifiedFactory.createElement("img"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element7, "src", "../media/sp.gif"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element7, "width", "12"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addAttribute(element7, "height", "1"); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(tdElement, element7);
            Element element4 = UnverifiedFactory.createElement("b"); //$NON-NLS-1$
            UnverifiedFactory.addContent(tdElement, element4);
            // The total renders inside the b element, so it shows bold.
            container.rethrowMainHtmlEvent(event, getContainerMap().get(appendix == null ? "durationTotal" : appendix + "durationTotal"), document, element4); //$NON-NLS-1$ //$NON-NLS-2$
            UnverifiedFactory.addContent(element1, "\r\n		"); //$NON-NLS-1$
            UnverifiedFactory.addContent(wrapElement, "\r\n	"); //$NON-NLS-1$
        }

        /**
         * Empty xsp element for the filter component.
         */
        public Element proceedElement_filter1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "filter1"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_filter1(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        /**
         * Empty xsp element for the search component.
         */
        public Element proceedElement_xsp2(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "xsp2"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        public void proceedInnerTags_xsp2(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}

        public Element proceedElement_span4(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("span"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "span4"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        /**
         * Writes literal English label text into the span; span4's content bean separately carries
         * the translated label formula with replacement enabled.
         */
        public void proceedInnerTags_span4(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            UnverifiedFactory.addContent(wrapElement, "TOTAL \r\n				HOURS:"); //$NON-NLS-1$
        }

        public Element proceedElement_durationTotal(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {
            Element element = UnverifiedFactory.createElement("span"); //$NON-NLS-1$
            String elementAppendix = event.appendLoopSuffix(appendix, "durationTotal"); //$NON-NLS-1$
            UnverifiedFactory.addAttribute(element, "ID", elementAppendix); //$NON-NLS-1$
            return element;
        }
        /**
         * Left empty; the total text is written later by xsp1's client finalize script.
         */
        public void proceedInnerTags_durationTotal(MainHtmlEvent event, String appendix, Document document, Element wrapElement, XSPContainer container) {}
    
        /**
         * Binds one container to its pair of render methods by index. As an inner class it calls
         * the enclosing page's methods, so every language subclass renders through the same
         * methods. The build methods assign indexes 0 to 18; adding a container means adding the
         * same index to both switches.
         */
        public class SwitchElementBuilder extends BaseElementBuilder {
    
            /**
             * Fixed at construction; selects the method pair in both switches.
             */
            private int index;
            /**
             * Appendix captured when the container was built and passed to every render call,
             * which uses it for ids and container map keys.
             */
            private String appendix;
    
            public SwitchElementBuilder(String appendix, int index) {
                this.appendix = appendix;
                this.index = index;
            }
            
            /**
             * Any index outside 0 to 18 yields null.
             */
            public Element doBuildElement(MainHtmlEvent event, Document document, Element wrapElement, XSPContainer container) {
                switch (index) {
                    case 0: return proceedElement_XSPPageContainer0(event, appendix, document, wrapElement, container);
                    case 1: return proceedElement_html1(event, appendix, document, wrapElement, container);
                    case 2: return proceedElement_head1(event, appendix, document, wrapElement, container);
                    case 3: return proceedElement_body(event, appendix, document, wrapElement, container);
                    case 4: return proceedElement_queryprefix(event, appendix, document, wrapElement, container);
                    case 5: return proceedElement_setsubquery(event, appendix, document, wrapElement, container);
                    case 6: return proceedElement_removefirstandcount(event, appendix, document, wrapElement, container);
                    case 7: return proceedElement_initializeStartDate(event, appendix, document, wrapElement, container);
                    case 8: return proceedElement_dateAndResourceFilter(event, appendix, document, wrapElement, container);
                    case 9: return proceedElement_form1(event, appendix, document, wrapElement, container);
                    case 10: return proceedElement_div3(event, appendix, document, wrapElement, container);
                    case 11: return proceedElement_filter1(event, appendix, document, wrapElement, container);
                    case 12: return proceedElement_xsp2(event, appendix, document, wrapElement, container);
                    case 13: return proceedElement_xsp3(event, appendix, document, wrapElement, container);
                    case 14: return proceedElement_xsp1(event, appendix, document, wrapElement, container);
                    case 15: return proceedElement_xsp4(event, appendix, document, wrapElement, container);
                    case 16: return proceedElement_table1(event, appendix, document, wrapElement, container);
                    case 17: return proceedElement_span4(event, appendix, document, wrapElement, container);
                    case 18: return proceedElement_durationTotal(event, appendix, document, wrapElement, container);
                    default: return null;
                }
            }
            
            /**
             * No default case, so an unknown index renders no inner tags.
             */
            public void doBuildInnerTags(MainHtmlEvent event, Document document, Element wrapElement, XSPContainer container) {
                switch (index) {
                    case 0: proceedInnerTags_XSPPageContainer0(event, appendix, document, wrapElement, container);
                            break;
                    case 1: proceedInnerTags_html1(event, appendix, document, wrapElement, container);
                            break;
                    case 2: proceedInnerTags_head1(event, appendix, document, wrapElement, container);
                            break;
                    case 3: proceedInnerTags_body(event, appendix, document, wrapElement, container);
                            break;
                    case 4: proceedInnerTags_queryprefix(event, appendix, document, wrapElement, container);
                            break;
                    case 5: proceedInnerTags_setsubquery(event, appendix, document, wrapElement, container);
                            break;
                    case 6: proceedInnerTags_removefirstandcount(event, appendix, document, wrapElement, container);
                            break;
                    case 7: proceedInnerTags_initializeStartDate(event, appendix, document, wrapElement, container);
                            break;
                    case 8: proceedInnerTags_dateAndResourceFilter(event, appendix, document, wrapElement, container);
                            break;
                    case 9: proceedInnerTags_form1(event, appendix, document, wrapElement, container);
                            break;
                    case 10: proceedInnerTags_div3(event, appendix, document, wrapElement, container);
                            break;
                    case 11: proceedInnerTags_filter1(event, appendix, document, wrapElement, container);
                            break;
                    case 12: proceedInnerTags_xsp2(event, appendix, document, wrapElement, container);
                            break;
                    case 13: proceedInnerTags_xsp3(event, appendix, document, wrapElement, container);
                            break;
                    case 14: proceedInnerTags_xsp1(event, appendix, document, wrapElement, container);
                            break;
                    case 15: proceedInnerTags_xsp4(event, appendix, document, wrapElement, container);
                            break;
                    case 16: proceedInnerTags_table1(event, appendix, document, wrapElement, container);
                            break;
                    case 17: proceedInnerTags_span4(event, appendix, document, wrapElement, container);
                            break;
                    case 18: proceedInnerTags_durationTotal(event, appendix, document, wrapElement, container);
                            break;
                }
            }
        }
    }
}
