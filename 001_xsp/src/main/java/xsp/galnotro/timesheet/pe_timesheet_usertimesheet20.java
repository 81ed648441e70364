package xsp.galnotro.timesheet;

import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;
import org.jdom.Document;
import org.jdom.Element;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanDocumentEvent;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCallerContentPart;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.servlet.XSPEngine;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeEventProperty;
import com.norrivex.xsp.components.XSPBeanFormulaRepeat;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.DataFormatDecimal;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;

// Dispatcher that picks the language-specific page for a locale.
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher
{
    /**
     * Picks the page for one request. The forced language wins over the caller's locale. After
     * that the language decides, and the country matters only for Chinese. Anything unmatched,
     * including a null locale, falls back to Xsp_def. A new page object is built on every call and
     * none is cached, so no state carries over between calls.
     */
    @Override
    public XSPPage getXSPPage(Locale locale)
    {
        // A non-empty forced language replaces the caller's locale, even when that locale is null.
        // The country is then set to "", so forcing "zh" always gives Xsp_zh and never the TW or
        // HK page.
        String forcedLang = TProperties.getString("fb.xsp.forcedLanguage");
        if (!TString.isEmpty( forcedLang ))
            locale = new Locale( forcedLang, "" );
        // Without a forced language a null locale is possible here. It gets the default page and
        // skips the matching below.
        if (locale != null) 
        {
            // Locale lower-cases the language, so a forced "DE" still matches "de" below. The
            // compare itself is exact, with no trimming and no region handling.
            String lang = locale.getLanguage();
            // Only the Chinese branch reads the country. For every other language, variants such
            // as es_MX or pt_BR get the same page as the bare language.
            String country = locale.getCountry();

            if (TString.equals( lang, "de" )) {
                return new Xsp_de();
            }
            else if (TString.equals( lang, "zh" )) {
                // zh_TW and zh_HK get their own arrays. Any other Chinese country, or none, falls
                // through to Xsp_zh.
                if (TString.equals( country, "TW" )) {
                    return new Xsp_zh_TW();
                }
                else if (TString.equals( country, "HK" )) {
                    return new Xsp_zh_HK();
                }
                // Covers zh with a country other than TW or HK, and zh with no country.
                return new Xsp_zh();
            }
            else if (TString.equals( lang, "it" )) {
                return new Xsp_it();
            }
            else if (TString.equals( lang, "pt" )) {
                return new Xsp_pt();
            }
            else if (TString.equals( lang, "fr" )) {
                return new Xsp_fr();
            }
            else if (TString.equals( lang, "ru" )) {
                return new Xsp_ru();
            }
            else if (TString.equals( lang, "es" )) {
                return new Xsp_es();
            }
            // A language missing from the list above lands here rather than being treated as an
            // error.
            return new Xsp_def();
        }
        else
        {
            // Reached only when the locale is null and no forced language is set.
            return new Xsp_def();
        }
    }

    /**
     * Returns a constant false no matter which locale was passed.
     */
    @Override
    public boolean isNonEmptyComponent()
    {
        return false;
    }


    // hk
    public static class Xsp_zh_HK extends Xsp_def
    {
        /**
         * Replaces the whole translations array for the HK page. Entries that are absent or empty
         * fall through to nothing, because this array is used in place of the parent's, not merged
         * with it.
         */
        @Override
        protected void initTranslationsArray(){
            translations = new String[] { "", // empty translation for index 0
                                          "\u7e3d\u8a08",
                                          "\u6bcf\u9031\u5de5\u6642\u8868",
                                          "\u72c0\u614b",
                                          "\u65b0\u589e",
                                          "\u5168\u90e8",
                                          "\u5de5\u4f5c\u9805\u76ee",
                                          "\u5df2\u65b0\u589e",
                                          "WBS \u8b58\u5225\u78bc",
                                          "\u540d\u7a31",
                                          "\u958b\u59cb\u65e5\u671f",
                                          "\u7d50\u675f\u65e5\u671f",
                                          "\u5c08\u6848",
                                          "\u5de5\u6642\u8868",
                                          "\u5de5\u4f5c\u6d41\u7a0b",
                                          "\u65b0\u589e",
                                          "\u5de5\u4f5c\u9805\u76ee",
                                          "\u554f\u984c",
                                          "\u5176\u4ed6\u6d3b\u52d5",
                                          "\u91cd\u65b0\u6574\u7406\u7e3d\u8a08",
                                          "\u53d6\u5f97\u9810\u8a2d\u6642\u6578",
                                          "\u5c0b\u4eba\u5de5\u5177",
                                          "\u96fb\u5b50\u90f5\u4ef6",
                                          "\u65e5",
                                          "\u4e00",
                                          "\u4e8c",
                                          "\u4e09",
                                          "\u56db",
                                          "\u4e94",
                                          "\u516d",
                                          "\u7533\u8acb\u8005",
                                          "\u6578\u503c\u61c9\u70ba\u6d6e\u9ede\u6578\u3002",
                                          "\u60a8\u50c5\u80fd\u8f38\u5165\u6578\u5b57\u3002",
                                          "\u554f\u984c",
                                          "\u8b58\u5225\u78bc",
                                          "\u6a19\u984c",
                                          "\u985e\u578b",
                                          "\u65e5\u671f",
                                          "\u9031",
                                          "\u4ee3\u8868\u4ee5\u4e0b\u4eba\u58eb\u5efa\u7acb",
                                          "\u5df2\u4ee3\u8868\u4ee5\u4e0b\u4eba\u58eb\u5efa\u7acb",
                                          "\u5df2\u9078\u53d6\u7684\u4f7f\u7528\u8005\u4e0d\u662f\u6b64\u7ad9\u53f0\u4efb\u4f55\u5c08\u6848\u7684\u5df2\u555f\u7528\u6210\u54e1\u3002\u8acb\u9078\u53d6\u5176\u4ed6\u4f7f\u7528\u8005\u3002",
                                          "\u6240\u6709\u5c08\u6848",
                                          "\u7121\u6548\u65e5\u671f\u3002",
                                          "\u6b04\u4f4d\u4e0d\u53ef\u7a7a\u767d\u3002",
                                          "\u63d0\u4ea4",
                                          "\u53e6\u5b58\u70ba\u8349\u7a3f",
                                          "\u95dc\u9589",
                                          "\u53d6\u6d88",
                                          "\u8acb\u78ba\u8a8d\u5de5\u6642\u9805\u76ee\u3002\u6bcf\u65e5\u5de5\u4f5c\u7e3d\u6642\u6578\u61c9\u5c0f\u65bc 24 \u5c0f\u6642\u3002",
                                          "An unexpected error occurred.",
                                          "\u672c\u9031\u5df2\u7d93\u6709\u5b9a\u7fa9\u7684\u5de5\u6642\u8868\u3002\u8acb\u9078\u64c7\u53e6\u4e00\u500b\u65e5\u671f\u3002",
                                          "\u5de5\u4f5c\u9805\u76ee",
                                          "\u554f\u984c",
                                          "\u5168\u57df\u8a2d\u5b9a",
                                          "\u6211\u7684\u8a2d\u5b9a\u6a94",
                                          "\u8aaa\u660e",
                                          "\u6211\u7684\u8a2d\u5b9a\u6a94",
                                          "\u6240\u6709\u5c08\u6848",
                                          "\u76ee\u524d\u4f4d\u7f6e\u7684\u5c08\u6848",
                                          "\u5168\u90e8",
                                          "\u76ee\u524d\u5c08\u6848",
                                          "\u7121",
                                          "\u6bcf\u9031\u5de5\u6642\u8868",
                                          "\u6578\u503c\u61c9\u70ba\u6d6e\u9ede\u6578\u3002",
                                          "\u60a8\u50c5\u80fd\u8f38\u5165\u6578\u5b57\u3002",
                                          "\u60a8\u50c5\u80fd\u8f38\u5165\u6578\u5b57\u3002",
                                          "\u6578\u503c\u61c9\u70ba\u6d6e\u9ede\u6578\u3002",
                                          "\u60a8\u50c5\u80fd\u8f38\u5165\u6578\u5b57\u3002",
                                          "\u60a8\u50c5\u80fd\u8f38\u5165\u6578\u5b57\u3002",
                                          "\u5df2\u6838\u51c6",
                                          "\u906d\u5230\u62d2\u7d55",
                                          "\u60a8\u50c5\u80fd\u8f38\u5165\u6578\u5b57\u3002",
                                          "An unexpected error occurred.",
                                          "\u8acb\u78ba\u8a8d\u5de5\u6642\u9805\u76ee\u3002\u6bcf\u65e5\u5de5\u4f5c\u7e3d\u6642\u6578\u61c9\u5c0f\u65bc 24 \u5c0f\u6642\u3002",
                                          "\u91cd\u65b0\u958b\u59cb\u5de5\u4f5c\u6d41\u7a0b\u9031\u671f",
                                          "\u5de5\u6642\u8868",
                                          "\u5de5\u4f5c\u6d41\u7a0b",
                                          "\u65e5",
                                          "\u4e00",
                                          "\u4e8c",
                                          "\u4e09",
                                          "\u56db",
                                          "\u4e94",
                                          "\u516d",
                                          "\u65e5",
                                          "\u4e00",
                                          "\u4e8c",
                                          "\u4e09",
                                          "\u56db",
                                          "\u4e94",
                                          "\u516d",
                                          "\u72c0\u614b",
                                          "\u65b0\u589e",
                                          "\u7533\u8acb\u8005",
                                          "\u4ee3\u8868\u4ee5\u4e0b\u4eba\u58eb\u5efa\u7acb",
                                          "\u5df2\u4ee3\u8868\u4ee5\u4e0b\u4eba\u58eb\u5efa\u7acb",
                                          "\u9078\u53d6\u4f7f\u7528\u8005",
                                          "\u9031",
                                          "\u7121\u6548\u65e5\u671f\u3002",
                                          "\u6b04\u4f4d\u4e0d\u53ef\u7a7a\u767d\u3002",
                                          "\u5c08\u6848",
                                          "\u65b0\u589e",
                                          "\u5de5\u4f5c\u9805\u76ee",
                                          "\u554f\u984c",
                                          "\u5176\u4ed6\u6d3b\u52d5",
                                          "\u5176\u4ed6\u6d3b\u52d5",
                                          "\u91cd\u65b0\u6574\u7406\u7e3d\u8a08",
                                          "\u554f\u984c",
                                          "\u554f\u984c",
                                          "\u5df2\u65b0\u589e",
                                          "\u8b58\u5225\u78bc",
                                          "\u6a19\u984c",
                                          "\u985e\u578b",
                                          "\u7533\u8acb\u8005",
                                          "\u65e5\u671f",
                                          "\u5c08\u6848",
                                          "\u5de5\u4f5c\u9805\u76ee",
                                          "\u5de5\u4f5c\u9805\u76ee",
                                          "\u5df2\u65b0\u589e",
                                          "WBS \u8b58\u5225\u78bc",
                                          "\u540d\u7a31",
                                          "\u958b\u59cb\u65e5\u671f",
                                          "\u7d50\u675f\u65e5\u671f",
                                          "\u5de5\u4f5c\u9805\u76ee",
                                          "\u554f\u984c",
                                          "\u5176\u4ed6\u6d3b\u52d5",
                                          "\u8acb\u78ba\u8a8d\u5de5\u6642\u9805\u76ee\u3002\u6bcf\u65e5\u5de5\u4f5c\u7e3d\u6642\u6578\u61c9\u5c0f\u65bc 24 \u5c0f\u6642\u3002",
                                          "\u5168\u9078/\u53d6\u6d88\u5168\u9078",
                                          "\u6d3b\u52d5",
                                          "% \u5b8c\u6210",
                                          "\u5230\u671f\u65e5",
                                          "\u7e3d\u8a08",
                                          "\u8acb\u78ba\u5b9a\u6bcf\u5929\u6642\u6578\u4e0a\u9650\u4e0d\u8d85\u904e 24 \u5c0f\u6642\u3002",
                                          "\u6307\u5b9a\u6301\u7e8c\u671f\u9593",
                                          "\u72c0\u614b",
                                          "\u5929",
                                          "\u7559\u8a00",
                                          "\u6838\u51c6\u8005\u7559\u8a00",
                                          "\u5df2\u6838\u51c6",
                                          "\u906d\u5230\u62d2\u7d55",
                                          "\u7e3d\u8a08",
                                          "\u7559\u8a00",
                                          "\u8acb\u78ba\u5b9a\u6bcf\u5929\u6642\u6578\u4e0a\u9650\u4e0d\u8d85\u904e 24 \u5c0f\u6642\u3002",
                                          "\u6307\u5b9a\u6301\u7e8c\u671f\u9593",
                                          "\u6d3b\u52d5",
                                          "% \u5b8c\u6210",
                                          "\u5230\u671f\u65e5",
                                          "\u7e3d\u8a08",
                                          "\u65b0\u589e",
                                          "\u63d0\u4ea4",
                                          "\u91cd\u65b0\u958b\u59cb\u5de5\u4f5c\u6d41\u7a0b\u9031\u671f",
                                          "\u5132\u5b58",
                                          "\u5132\u5b58",
                                          "\u6838\u51c6",
                                          "\u62d2\u7d55",
                                          "\u95dc\u9589",
                                          "\u53d6\u6d88",
                                          "\u672c\u9031\u5df2\u7d93\u6709\u5b9a\u7fa9\u7684\u5de5\u6642\u8868\u3002\u8acb\u9078\u64c7\u53e6\u4e00\u500b\u65e5\u671f\u3002",
            };
        }
    }

    // es
    public static class Xsp_es extends Xsp_def
    {
        /**
         * Same scheme as the HK page. The array is built fresh per instance and replaces the
         * parent's table completely.
         */
        @Override
        protected void initTranslationsArray(){
            translations = new String[] { "", // empty translation for index 0
                                          "Total",
                                          "Hoja de Tiempo Semanal",
                                          "Estado",
                                          "Nuevo",
                                          "Todo",
                                          "Tareas",
                                          "Ya se agreg\u00f3",
                                          "Id de WBS",
                                          "Nombre",
                                          "Fecha Inicial",
                                          "Fecha Final",
                                          "Proyecto",
                                          "Hoja de tiempo",
                                          "Workflow",
                                          "Agregar",
                                          "Tarea(s)",
                                          "Problema(s)",
                                          "Otra Actividad",
                                          "Refrescar Totales",
                                          "Obtener Horas Predeterminadas",
                                          "Buscador de Personas",
                                          "Correo electr\u00f3nico",
                                          "Dom.",
                                          "Lun.",
                                          "Mar.",
                                          "Mi\u00e9.",
                                          "Jue.",
                                          "Vier.",
                                          "S\u00e1b.",
                                          "Solicitante",
                                          "El valor debe ser un flotante.",
                                          "Usted s\u00f3lo puede ingresar d\u00edgitos.",
                                          "Problemas",
                                          "Id",
                                          "T\u00edtulo",
                                          "Tipo",
                                          "Fecha",
                                          "Semana",
                                          "Crear en nombre de",
                                          "Creado en nombre de",
                                          "El usuario seleccionado no es un miembro habilitado de ning\u00fan proyecto en este sitio. Seleccione otro usuario.",
                                          "Todos los Proyectos",
                                          "Fecha no v\u00e1lida.",
                                          "El campo no puede estar vac\u00edo.",
                                          "Enviar",
                                          "Guardar como borrador",
                                          "Cerrar",
                                          "Cancelar",
                                          "Verifique sus tiempos dedicados. El total de horas trabajadas deber\u00eda ser menos de 24 horas.",
                                          "An unexpected error occurred.",
                                          "Ya se ha definido una hoja de tiempo para esta semana. Elija otra fecha.",
                                          "Tarea",
                                          "Problema",
                                          "Configuraci\u00f3n Global",
                                          "Mi Perfil",
                                          "Ayuda",
                                          "Mi Perfil",
                                          "Todos los Proyectos",
                                          "Proyectos en el Lugar Actual",
                                          "Todo",
                                          "Proyecto Actual",
                                          "Ninguno",
                                          "Hoja de Tiempo Semanal",
                                          "El valor debe ser un flotante.",
                                          "Usted s\u00f3lo puede ingresar d\u00edgitos.",
                                          "Usted s\u00f3lo puede ingresar d\u00edgitos.",
                                          "El valor debe ser un flotante.",
                                          "Usted s\u00f3lo puede ingresar d\u00edgitos.",
                                          "Usted s\u00f3lo puede ingresar d\u00edgitos.",
                                          "Aprobado",
                                          "Rechazado",
                                          "Usted s\u00f3lo puede ingresar d\u00edgitos.",
                                          "An unexpected error occurred.",
                                          "Verifique sus tiempos dedicados. El total de horas trabajadas deber\u00eda ser menos de 24 horas.",
                                          "Reiniciar Ciclo de Workflow",
                                          "Hoja de tiempo",
                                          "Workflow",
                                          "Dom.",
                                          "Lun.",
                                          "Mar.",
                                          "Mi\u00e9.",
                                          "Jue.",
                                          "Vier.",
                                          "S\u00e1b.",
                                          "Dom.",
                                          "Lun.",
                                          "Mar.",
                                          "Mi\u00e9.",
                                          "Jue.",
                                          "Vier.",
                                          "S\u00e1b.",
                                          "Estado",
                                          "Nuevo",
                                          "Solicitante",
                                          "Crear en nombre de",
                                          "Creado en nombre de",
                                          "Seleccione el Usuario",
                                          "Semana",
                                          "Fecha no v\u00e1lida.",
                                          "El campo no puede estar vac\u00edo.",
                                          "Proyecto",
                                          "Agregar",
                                          "Tarea(s)",
                                          "Problema(s)",
                                          "Otra Actividad",
                                          "Otra Actividad",
                                          "Refrescar Totales",
                                          "Problemas",
                                          "Problemas",
                                          "Ya se agreg\u00f3",
                                          "Id",
                                          "T\u00edtulo",
                                          "Tipo",
                                          "Solicitante",
                                          "Fecha",
                                          "Proyecto",
                                          "Tareas",
                                          "Tareas",
                                          "Ya se agreg\u00f3",
                                          "Id de WBS",
                                          "Nombre",
                                          "Fecha Inicial",
                                          "Fecha Final",
                                          "Tarea",
                                          "Problema",
                                          "Otra Actividad",
                                          "Verifique sus tiempos dedicados. El total de horas trabajadas deber\u00eda ser menos de 24 horas.",
                                          "Seleccionar/Deseleccionar Todo",
                                          "Actividad",
                                          "% Completo",
                                          "Fecha de Vencimiento",
                                          "Total",
                                          "Aseg\u00farese de que el n\u00famero m\u00e1ximo\u00a0de horas por d\u00eda no sea mayor a 24 horas.",
                                          "Especificar Duraci\u00f3n",
                                          "Estado",
                                          "D\u00eda",
                                          "Comentarios",
                                          "Comentarios del Aprobador",
                                          "Aprobado",
                                          "Rechazado",
                                          "Total",
                                          "Comentarios",
                                          "Aseg\u00farese de que el n\u00famero m\u00e1ximo\u00a0de horas por d\u00eda no sea mayor a 24 horas.",
                                          "Especificar Duraci\u00f3n",
                                          "Actividad",
                                          "% Completo",
                                          "Fecha de Vencimiento",
                                          "Total",
                                          "Agregar",
                                          "Enviar",
                                          "Reiniciar Ciclo de Workflow",
                                          "Guardar",
                                          "Guardar",
                                          "Aprobar",
                                          "Rechazar",
                                          "Cerrar",
                                          "Cancelar",
                                          "Ya se ha definido una hoja de tiempo para esta semana. Elija otra fecha.",
            };
        }
    }
	/**
	 * Russian set of the page texts. It only overrides initTranslationsArray, so anything else it
	 * does comes from Xsp_def. Being a static nested class, it can be created without an instance
	 * of the outer dispatcher.
	 */
	public static class Xsp_ru extends Xsp_def
	{
		
		@Override
		protected void initTranslationsArray()
		{
			// The size must be exactly one more than the highest index assigned below (158 + 1 =
			// 159). A new entry at 159 or above needs this number raised first, or the assignment
			// throws ArrayIndexOutOfBoundsException. Any slot in range that has no assignment
			// stays null.
			translations = new String[159];
			
			translations[0] = "";
			// Identical texts sit at several indexes, e.g. "Итого" at 1, 132, 141 and 148. Each
			// slot is assigned on its own line, so deleting a line that looks like a duplicate
			// leaves that slot null instead of sharing the other copy.
			translations[1] = "Итого";
			translations[2] = "Еженедельный табель";
			translations[3] = "Статус";
			translations[4] = "Новый";
			translations[5] = "Все";
			translations[6] = "Задачи";
			translations[7] = "Добавлено ранее";
			translations[8] = "Идентификатор СДР";
			translations[9] = "Имя";
			translations[10] = "Дата начала";
			translations[11] = "Дата завершения";
			translations[12] = "Проект";
			translations[13] = "Табель";
			translations[14] = "Рабочий процесс";
			translations[15] = "Добавить";
			translations[16] = "Задачи";
			translations[17] = "Проблемы";
			translations[18] = "Другие действия";
			translations[19] = "Обновить итоги";
			translations[20] = "Получить часы по умолчанию";
			translations[21] = "Средство поиска людей";
			translations[22] = "Эл. почта";
			// The weekday abbreviations run Sunday first: 23 is Sunday and 29 is Saturday. The
			// same order repeats at 78–84 and 85–91, so each of these blocks must stay in that
			// order.
			translations[23] = "Вс";
			translations[24] = "Пн";
			translations[25] = "Вт";
			translations[26] = "Ср";
			translations[27] = "Чт";
			translations[28] = "Пт";
			translations[29] = "Сб";
			translations[30] = "Инициатор запроса";
			translations[31] = "Значение должно быть представлено в экспоненциальной форме.";
			translations[32] = "Разрешен ввод только цифр.";
			translations[33] = "Проблемы";
			translations[34] = "Идентификатор";
			translations[35] = "Заголовок";
			translations[36] = "Тип";
			translations[37] = "Дата";
			translations[38] = "Неделя";
			translations[39] = "Создать от лица";
			translations[40] = "Создано от лица";
			translations[41] = "Выбранный пользователь не является активным участником какого-либо проекта на этом узле. Выберите другого пользователя.";
			translations[42] = "Все проекты";
			translations[43] = "Недопустимая дата.";
			translations[44] = "Поле не может быть пустым.";
			translations[45] = "Отправить";
			translations[46] = "Сохранить как черновик";
			translations[47] = "Закрыть";
			translations[48] = "Отмена";
			translations[49] = "Проверьте записи времени. Суммарное количество ежедневно отработанных часов должно быть меньше 24 часов.";
			translations[50] = "An unexpected error occurred.";
			translations[51] = "Табель уже определен для этой недели. Выберите другую дату.";
			translations[52] = "Задача";
			translations[53] = "Проблема";
			translations[54] = "Глобальные параметры";
			translations[55] = "Мой профиль";
			translations[56] = "Справка";
			translations[57] = "Мой профиль";
			translations[58] = "Все проекты";
			translations[59] = "Проекты в текущем размещении";
			translations[60] = "Все";
			translations[61] = "Текущий проект";
			translations[62] = "Отсутствует";
			translations[63] = "Еженедельный табель";
			translations[64] = "Значение должно быть представлено в экспоненциальной форме.";
			translations[65] = "Разрешен ввод только цифр.";
			translations[66] = "Разрешен ввод только цифр.";
			translations[67] = "Значение должно быть представлено в экспоненциальной форме.";
			translations[68] = "Разрешен ввод только цифр.";
			translations[69] = "Разрешен ввод только цифр.";
			translations[70] = "Одобрено";
			translations[71] = "Отклонено";
			translations[72] = "Разрешен ввод только цифр.";
			translations[73] = "An unexpected error occurred.";
			translations[74] = "Проверьте записи времени. Суммарное количество ежедневно отработанных часов должно быть меньше 24 часов.";
			translations[75] = "Перезапустить цикл рабочего процесса";
			translations[76] = "Табель";
			translations[77] = "Рабочий процесс";
			// From here on, the texts largely repeat earlier entries under new indexes. These are
			// separate slots, and changing one copy does not change the others.
			translations[78] = "Вс"; 
			translations[79] = "Пн"; 
			translations[80] = "Вт"; 
			translations[81] = "Ср";
			translations[82] = "Чт"; 
			translations[83] = "Пт"; 
			translations[84] = "Сб"; 
			translations[85] = "Вс"; 
			translations[86] = "Пн"; 
			translations[87] = "Вт"; 
			translations[88] = "Ср";
			translations[89] = "Чт"; 
			translations[90] = "Пт"; 
			translations[91] = "Сб"; 
			translations[92] = "Статус";
			translations[93] = "Новый"; 
			translations[94] = "Инициатор запроса"; 
			translations[95] = "Создать от лица";
			translations[96] = "Создано от лица"; 
			translations[97] = "Выбрать пользователя"; 
			translations[98] = "Неделя";
			translations[99] = "Недопустимая дата."; 
			translations[100] = "Поле не может быть пустым."; 
			translations[101] = "Проект"; 
			translations[102] = "Добавить";
			translations[103] = "Задачи";
			translations[104] = "Проблемы"; 
			translations[105] = "Другие действия"; 
			translations[106] = "Другие действия";
			translations[107] = "Обновить итоги"; 
			translations[108] = "Проблемы"; 
			translations[109] = "Проблемы"; 
			translations[110] = "Добавлено ранее";
			translations[111] = "Идентификатор"; 
			translations[112] = "Заголовок";
			translations[113] = "Тип"; 
			translations[114] = "Инициатор запроса";
			translations[115] = "Дата"; 
			translations[116] = "Проект";
			translations[117] = "Задачи";
			translations[118] = "Задачи"; 
			translations[119] = "Добавлено ранее";
			translations[120] = "Идентификатор СДР";
			translations[121] = "Имя"; 
			translations[122] = "Дата начала";
			translations[123] = "Дата завершения";
			translations[124] = "Задача"; 
			translations[125] = "Проблема"; 
			translations[126] = "Другие действия";
			translations[127] = "Проверьте записи времени. Суммарное количество ежедневно отработанных часов должно быть меньше 24 часов."; 
			translations[128] = "Выбрать/отменить все"; 
			translations[129] = "Действие"; 
			translations[130] = "% выполнения"; 
			translations[131] = "Срок исполнения"; 
			translations[132] = "Итого"; 
			translations[133] = "Убедитесь, что максимальное количество часов в день не превышает 24 часов."; 
			translations[134] = "Указать продолжительность";
			translations[135] = "Статус"; 
			translations[136] = "День"; 
			translations[137] = "Комментарии";
			translations[138] = "Комментарии утверждающего лица";
			translations[139] = "Одобрено"; 
			translations[140] = "Отклонено"; 
			translations[141] = "Итого"; 
			translations[142] = "Комментарии"; 
			translations[143] = "Убедитесь, что максимальное количество часов в день не превышает 24 часов."; 
			translations[144] = "Указать продолжительность"; 
			translations[145] = "Действие"; 
			translations[146] = "% выполнения";
			translations[147] = "Срок исполнения";
			translations[148] = "Итого";
			translations[149] = "Добавить";
			translations[150] = "Отправить"; 
			translations[151] = "Перезапустить цикл рабочего процесса";
			translations[152] = "Сохранить";
			translations[153] = "Сохранить";
			translations[154] = "Утвердить";
			translations[155] = "Отклонить";
			translations[156] = "Закрыть";
			translations[157] = "Отмена";
			translations[158] = "Табель уже определен для этой недели. Выберите другую дату.";
		}
	}

    /**
     * Holds the French labels. The class only supplies the array and takes everything else from
     * Xsp_def.
     */
    public static class Xsp_fr extends Xsp_def {
        /**
         * Each call builds a fresh array and assigns it to the inherited translations field,
         * replacing whatever was held there before.
         */
        protected void initTranslationsArray() {
            // Entries are matched by position, not by text, so index N here must hold the same
            // label as index N in the Portuguese and Traditional Chinese arrays. For example,
            // index 1 is the total label and index 2 the weekly title in all three. Repeated
            // strings such as "Tous" or the day abbreviations each sit at their own index, so
            // removing a duplicate shifts every later entry and mislabels the page.
            translations = new String[] { "", "Total", "Rapport d'activité hebdomadaire", "Statut", "Nouveau", "Tous",
                    "Tâches", "Déjà ajouté", "Id WBS", "Nom", "Début", "Fin", "Projet", "Rapport d'activité",
                    "Workflow", "Ajouter", "Tâches", "Evènements", "Autre Activité", "Actualiser Totaux",
                    "Remplir Heures prévues", "Explorateur d'utilisateurs", "E-mail", "Dim", "Lun", "Mar",
                    "Mer", "Jeu", "Ven", "Sam", "Emetteur", "La valeur doit être un décimal.",
                    "Vous ne pouvez entrer que des chiffres.", "Evènements", "Id", "Titre", "Type", "Date",
                    "Hebdomadaire", "Créer au nom d'un tiers", "Créé au nom d'un tiers",
                    "L'utilisateur sélectionné n'est activé sur aucun projet du site. Veuillez sélectionner quelqu'un d'autre. ",
                    "Tous", "Date non valide.", "Le champ ne peut être vide.", "Soumettre",
                    "Sauvegarder comme brouillon", "Fermer", "Annuler",
                    "Veuillez vérifier vos lignes de temps. Les heures totales travaillées par jour ne doivent pas dépasser 24 heures.",
                    "An unexpected error occurred.",
                    "Un rapport d'activité est déjà défini pour cette semaine. Veuillez choisir une autre date.",
                    "Tâche", "Evènement", "Propriétés globales", "Mon profil", "Aide", "Mon profil",
                    "Tous", "Projets de l'espace", "Tous", "Projet courant", "Aucun",
                    "Rapport d'activité hebdomadaire", "La valeur doit être un décimal.",
                    "Vous ne pouvez entrer que des chiffres.", "Vous ne pouvez entrer que des chiffres.",
                    "La valeur doit être un décimal.", "Vous ne pouvez entrer que des chiffres.",
                    "Vous ne pouvez entrer que des chiffres.", "Approuvé", "Rejeté",
                    "Vous ne pouvez entrer que des chiffres.", "An unexpected error occurred.",
                    "Veuillez vérifier vos lignes de temps. Les heures totales travaillées par jour ne doivent pas dépasser 24 heures.",
                    "Redémarrer Cycle de workflow", "Rapport d'activité", "Workflow", "Dim", "Lun", "Mar",
                    "Mer", "Jeu", "Ven", "Sam", "Dim", "Lun", "Mar", "Mer", "Jeu", "Ven", "Sam", "Statut",
                    "Nouveau", "Emetteur", "Créer au nom d'un tiers", "Créé au nom d'un tiers",
                    "Sélectionner Utilisateur", "Hebdomadaire", "Date non valide.",
                    "Le champ ne peut être vide.", "Projet", "Ajouter", "Tâches", "Evènements",
                    "Autre Activité", "Autre Activité", "Actualiser Totaux", "Evènements", "Evènements",
                    "Déjà ajouté", "Id", "Titre", "Type", "Emetteur", "Date", "Projet", "Tâches", "Tâches",
                    "Déjà ajouté", "Id WBS", "Nom", "Début", "Fin", "Tâche", "Evènement", "Autre Activité",
                    "Veuillez vérifier vos lignes de temps. Les heures totales travaillées par jour ne doivent pas dépasser 24 heures.",
                    "Tout sélectionner/désélectionner", "Activité", "% Avanc.", "Délai", "Total",
                    "Veuillez vous assurer que le nombre maximal d'heures par jour ne dépasse pas 24 heures.",
                    "Spécifier durée", "Statut", "Jour", "Commentaires", "Commentaires de l'approbateur",
                    "Approuvé", "Rejeté", "Total", "Commentaires",
                    "Veuillez vous assurer que le nombre maximal d'heures par jour ne dépasse pas 24 heures.",
                    "Spécifier durée", "Activité", "% Avanc.", "Délai", "Total", "Ajouter", "Soumettre",
                    "Redémarrer Cycle de workflow", "Sauvegarder", "Sauvegarder", "Approuver", "Rejeter",
                    "Fermer", "Annuler",
                    "Un rapport d'activité est déjà défini pour cette semaine. Veuillez choisir une autre date." };
        }
    }

    /**
     * Holds the Portuguese labels and is built the same way as Xsp_fr.
     */
    public static class Xsp_pt extends Xsp_def {
        protected void initTranslationsArray() {
            // Keeps the same order and length as the French array. "An unexpected error occurred."
            // stays in English at the same two positions in every locale, so a translation can
            // replace it there without moving any other entry.
            translations = new String[] { "", "Total", "Folha de Horas Semanal", "Status", "Novo", "Todos",
                    "Tarefas", "Já adicionado", "Id EAP", "Nome", "Data de Início", "Data de Término", "Projeto",
                    "Folha de Horas", "Fluxo", "Incluir", "Tarefa(s)", "Questão(ões)", "Outra Atividade",
                    "Atualizar Totais", "Buscar Horas Padrão", "Localizador de Pessoas", "Email", "Dom", "Seg",
                    "Ter", "Qua", "Qui", "Sex", "Sab", "Solicitante", "O valor deve ser flutuante.",
                    "Você só pode entrar dígitos.", "Questões", "Id", "Título", "Tipo", "Data", "Semana",
                    "Criar em nome de", "Criar em nome de",
                    "O usuário solicitado não é um membro habilitado de nenhum projeto nesse site. Por favor selecione outro usuário. ",
                    "Todos os Projetos", "Data inválida.", "Campo não pode ser vazio.", "Submeter",
                    "Salvar como rascunho", "Fechar", "Cancelar",
                    "Por favor verifique seus apontamentos de horas. O total diário de horas trabalhadas deve ser inferior a 24 horas.",
                    "An unexpected error occurred.",
                    "Uma folha de horas já está definida para essa semana. Por favor escolha outra data.",
                    "Tarefa", "Questão", "Especificações Globais", "Meu Perfil", "Ajuda", "Meu Perfil",
                    "Todos os Projetos", "Projetos no Local Atual", "Todos", "Projeto Atual", "Nenhum",
                    "Folha de Horas Semanal", "O valor deve ser flutuante.",
                    "Você só pode entrar dígitos.", "Você só pode entrar dígitos.", "O valor deve ser flutuante.",
                    "Você só pode entrar dígitos.", "Você só pode entrar dígitos.", "Aprovado", "Rejeitado",
                    "Você só pode entrar dígitos.", "An unexpected error occurred.",
                    "Por favor verifique seus apontamentos de horas. O total diário de horas trabalhadas deve ser inferior a 24 horas.",
                    "Reiniciar Ciclo de Workflow", "Folha de Horas", "Fluxo", "Dom", "Seg", "Ter", "Qua",
                    "Qui", "Sex", "Sab", "Dom", "Seg", "Ter", "Qua", "Qui", "Sex", "Sab", "Status", "Novo",
                    "Solicitante", "Criar em nome de", "Criar em nome de", "Selecionar Usuário", "Semana",
                    "Data inválida.", "Campo não pode ser vazio.", "Projeto", "Incluir", "Tarefa(s)",
                    "Questão(ões)", "Outra Atividade", "Outra Atividade", "Atualizar Totais", "Questões",
                    "Questões", "Já adicionado", "Id", "Título", "Tipo", "Solicitante", "Data", "Projeto",
                    "Tarefas", "Tarefas", "Já adicionado", "Id EAP", "Nome", "Data de Início", "Data de Término",
                    "Tarefa", "Questão", "Outra Atividade",
                    "Por favor verifique seus apontamentos de horas. O total diário de horas trabalhadas deve ser inferior a 24 horas.",
                    "Selecionar/Deselecionar tudo", "Atividade", "% Realização", "Data Devida", "Total", "Por favor certifique-se de que o número máximo de horas por dia não ultrapasse 24 horas.", "Especificar Duração", "Status", "Dia", "Comentários", "Comentários Aprovados", "Aprovado", "Rejeitado", "Total", "Comentários", "Por favor certifique-se de que o número máximo de horas por dia não ultrapasse 24 horas.", "Especificar Duração", "Atividade", "% Realização", "Data Devida", "Total", "Incluir", "Submeter", "Reiniciar Ciclo de Workflow", "Salvar", "Salvar", "Aprovar", "Rejeitar", "Fechar", "Cancelar", "Uma folha de horas já está definida para essa semana. Por favor escolha outra data." };
        }
    }

    /**
     * Holds the Traditional Chinese labels and is built the same way as Xsp_fr.
     */
    public static class Xsp_zh_TW extends Xsp_def {
        protected void initTranslationsArray() {
            // Uses the same positional layout as the other locales, including the empty string at
            // index 0 and the two English error entries. A new label has to go in at the same
            // index in all three arrays, or every label after it shifts by one.
            translations = new String[] { "", "總計", "每週工時表", "狀態", "新增", "全部", "工作項目", "已新增", "WBS 識別碼", "名稱", "開始日期", "結束日期", "專案", "工時表", "工作流程", "新增", "工作項目", "問題", "其他活動", "重新整理總計", "取得預設時數", "尋人工具", "電子郵件", "日", "一", "二", "三", "四", "五", "六", "申請者", "數值應為浮點數。", "您僅能輸入數字。", "問題", "識別碼", "標題", "類型", "日期", "週", "代表以下人士建立", "已代表以下人士建立", "已選取的使用者不是此站台任何專案的已啟用成員。請選取其他使用者。", "所有專案", "無效日期。", "欄位不可空白。", "提交", "另存為草稿", "關閉", "取消", "請確認工時項目。每日工作總時數應小於 24 小時。", "An unexpected error occurred.", "本週已經有定義的工時表。請選擇另一個日期。", "工作項目", "問題", "全域設定", "我的設定檔", "說明", "我的設定檔", "所有專案", "目前位置的專案", "全部", "目前專案", "無", "每週工時表", "數值應為浮點數。", "您僅能輸入數字。", "您僅能輸入數字。", "數值應為浮點數。", "您僅能輸入數字。", "您僅能輸入數字。", "已核准", "遭到拒絕", "您僅能輸入數字。", "An unexpected error occurred.", "請確認工時項目。每日工作總時數應小於 24 小時。", "重新開始工作流程週期", "工時表", "工作流程", "日", "一", "二", "三", "四", "五", "六", "日", "一", "二", "三", "四", "五", "六", "狀態", "新增", "申請者", "代表以下人士建立", "已代表以下人士建立", "選取使用者", "週", "無效日期。", "欄位不可空白。", "專案", "新增", "工作項目", "問題", "其他活動", "其他活動", "重新整理總計", "問題", "問題", "已新增", "識別碼", "標題", "類型", "申請者", "日期", "專案", "工作項目", "工作項目", "已新增", "WBS 識別碼", "名稱", "開始日期", "結束日期", "工作項目", "問題", "其他活動", "請確認工時項目。每日工作總時數應小於 24 小時。", "全選/取消全選", "活動", "% 完成", "到期日", "總計", "請確定每天時數上限不超過 24 小時。", "指定持續期間", "狀態", "天", "留言", "核准者留言", "已核准", "遭到拒絕", "總計", "留言", "請確定每天時數上限不超過 24 小時。", "指定持續期間", "活動", "% 完成", "到期日", "總計", "新增", "提交", "重新開始工作流程週期", "儲存", "儲存", "核准", "拒絕", "關閉", "取消", "本週已經有定義的工時表。請選擇另一個日期。" };
        }
    }

	/**
	 * Italian strings. The weekday abbreviations appear in three runs, at slots 23–29, 78–84 and
	 * 85–91. Each run goes Sunday to Saturday ("Dom" to "Sab"), and the other locale tables use
	 * the same order in the same slots.
	 */
	public static class Xsp_it extends Xsp_def {

		/**
		 * This is invoked from the Xsp_def constructor before any field initialiser or constructor
		 * body of this class has run. It must therefore only assign the inherited table and not
		 * read state declared here.
		 */
		@Override
		protected void initTranslationsArray() {
			// Slot 0 is an empty placeholder, so each string sits at the index given in its
			// comment: 1 to 158, for 159 slots in all. The Chinese and German tables hold the same
			// slots in the same order. Inserting, removing or reordering an entry in one table
			// shifts every later slot against the other two.
			translations = new String[] { 
					"",
					/*  1 */ "Totale",
					/*  2 */ "Prospetto orario settimanale",
					/*  3 */ "Stato",
					/*  4 */ "Nuovo",
					/*  5 */ "Tutto",
					/*  6 */ "Attivit\u00E0",
					/*  7 */ "Aggiunta gi\u00E0 eseguita",
					/*  8 */ "ID WBS",
					/*  9 */ "Nome",
					/* 10 */ "Data di inizio",
					/* 11 */ "Data di fine",
					/* 12 */ "Progetto",
					/* 13 */ "Prospetto orario",
					/* 14 */ "Flusso di lavoro",
					/* 15 */ "Aggiungi",
					/* 16 */ "Attivit\u00E0",
					/* 17 */ "Problema/i",
					/* 18 */ "Altra attivit\u00E0",
					/* 19 */ "Aggiorna totali",
					/* 20 */ "Ottieni ore predefinite",
					/* 21 */ "Ricerca persone",
					/* 22 */ "E-mail",
					/* 23 */ "Dom",
					/* 24 */ "Lun",
					/* 25 */ "Mar",
					/* 26 */ "Mer",
					/* 27 */ "Gio",
					/* 28 */ "Ven",
					/* 29 */ "Sab",
					/* 30 */ "Richiedente",
					/* 31 */ "Il valore deve essere mobile.",
					/* 32 */ "\u00C8 consentito immettere solo cifre.",
					/* 33 */ "Problemi",
					/* 34 */ "ID",
					/* 35 */ "Titolo",
					/* 36 */ "Tipo",
					/* 37 */ "Data",
					/* 38 */ "Settimana",
					/* 39 */ "Crea per conto di",
					/* 40 */ "Creato per conto di",
					/* 41 */ "L'utente selezionato non è un membro abilitato di un progetto di questo ambiente. Selezionare un altro utente.",
					/* 42 */ "Tutti i progetti",
					/* 43 */ "Data non valida.",
					/* 44 */ "Il campo non pu\u00F2 essere vuoto.",
					/* 45 */ "Invia",
					/* 46 */ "Salva come bozza",
					/* 47 */ "Chiudi",
					/* 48 */ "Annulla",
					/* 49 */ "Verificare gli orari immessi. Le ore totali di lavoro svolto al giorno devono essere meno di 24.",
					/* 50 */ "An unexpected error occurred.",
					/* 51 */ "Per questa settimana \u00E8 stato gi\u00E0 definito un prospetto orario. Scegliere un'altra data.",
					/* 52 */ "Attivit\u00E0",
					/* 53 */ "Problema",
					/* 54 */ "Impostazioni globali",
					/* 55 */ "Profilo personale",
					/* 56 */ "Guida",
					/* 57 */ "Profilo personale",
					/* 58 */ "Tutti i progetti",
					/* 59 */ "Progetti nell'area corrente",
					/* 60 */ "Tutto",
					/* 61 */ "Progetto corrente",
					/* 62 */ "Nessuno",
					/* 63 */ "Prospetto orario settimanale",
					/* 64 */ "Il valore deve essere mobile.",
					/* 65 */ "\u00C8 consentito immettere solo cifre.",
					/* 66 */ "\u00C8 consentito immettere solo cifre.",
					/* 67 */ "Il valore deve essere mobile.",
					/* 68 */ "\u00C8 consentito immettere solo cifre.",
					/* 69 */ "\u00C8 consentito immettere solo cifre.",
					/* 70 */ "Approvata",
					/* 71 */ "Respinto",
					/* 72 */ "\u00C8 consentito immettere solo cifre.",
					/* 73 */ "An unexpected error occurred.",
					/* 74 */ "Verificare gli orari immessi. Le ore totali di lavoro svolto al giorno devono essere meno di 24.",
					/* 75 */ "Riavvia ciclo flusso di lavoro",
					/* 76 */ "Prospetto orario",
					/* 77 */ "Flusso di lavoro",
					/* 78 */ "Dom",
					/* 79 */ "Lun",
					/* 80 */ "Mar",
					/* 81 */ "Mer",
					/* 82 */ "Gio",
					/* 83 */ "Ven",
					/* 84 */ "Sab",
					/* 85 */ "Dom",
					/* 86 */ "Lun",
					/* 87 */ "Mar",
					/* 88 */ "Mer",
					/* 89 */ "Gio",
					/* 90 */ "Ven",
					/* 91 */ "Sab",
					/* 92 */ "Stato",
					/* 93 */ "Nuovo",
					/* 94 */ "Richiedente",
					/* 95 */ "Crea per conto di",
					/* 96 */ "Creato per conto di",
					/* 97 */ "Seleziona utente",
					/* 98 */ "Settimana",
					/* 99 */ "Data non valida.",
					/* 100 */ "Il campo non pu\u00F2 essere vuoto.",
					/* 101 */ "Progetto",
					/* 102 */ "Aggiungi",
					/* 103 */ "Attivit\u00E0",
					/* 104 */ "Problema/i",
					/* 105 */ "Altra attivit\u00E0",
					/* 106 */ "Altra attivit\u00E0",
					/* 107 */ "Aggiorna totali",
					/* 108 */ "Problemi",
					/* 109 */ "Problemi",
					/* 110 */ "Aggiunta gi\u00E0 eseguita",
					/* 111 */ "ID",
					/* 112 */ "Titolo",
					/* 113 */ "Tipo",
					/* 114 */ "Richiedente",
					/* 115 */ "Data",
					/* 116 */ "Progetto",
					/* 117 */ "Attivit\u00E0",
					/* 118 */ "Attivit\u00E0",
					/* 119 */ "Aggiunta gi\u00E0 eseguita",
					/* 120 */ "ID WBS",
					/* 121 */ "Nome",
					/* 122 */ "Data di inizio",
					/* 123 */ "Data di fine",
					/* 124 */ "Attivit\u00E0",
					/* 125 */ "Problema",
					/* 126 */ "Altra attivit\u00E0",
					/* 127 */ "Verificare gli orari immessi. Le ore totali di lavoro svolto al giorno devono essere meno di 24.",
					/* 128 */ "Seleziona/Deseleziona tutto",
					/* 129 */ "Attivit\u00E0",
					/* 130 */ "% completo",
					/* 131 */ "Scadenza",
					/* 132 */ "Totale",
					/* 133 */ "Assicurarsi che il numero massimo di ore al giorno non ecceda le 24 ore.",
					/* 134 */ "Indica durata",
					/* 135 */ "Stato",
					/* 136 */ "Giorno",
					/* 137 */ "Commenti",
					/* 138 */ "Commenti approvatore",
					/* 139 */ "Approvata",
					/* 140 */ "Respinto",
					/* 141 */ "Totale",
					/* 142 */ "Commenti",
					/* 143 */ "Assicurarsi che il numero massimo di ore al giorno non ecceda le 24 ore.",
					/* 144 */ "Indica durata",
					/* 145 */ "Attivit\u00E0",
					/* 146 */ "% completo",
					/* 147 */ "Scadenza",
					/* 148 */ "Totale",
					/* 149 */ "Aggiungi",
					/* 150 */ "Invia",
					/* 151 */ "Riavvia ciclo flusso di lavoro",
					/* 152 */ "Salva",
					/* 153 */ "Salva",
					/* 154 */ "Approva",
					/* 155 */ "Respingi",
					/* 156 */ "Chiudi",
					/* 157 */ "Annulla",
					/* 158 */ "Per questa settimana \u00E8 stato gi\u00E0 definito un prospetto orario. Scegliere un'altra data.",
			};
		}
	}

	/**
	 * Chinese strings, laid out slot for slot like the Italian table.
	 */
	public static class Xsp_zh extends Xsp_def {

		/**
		 * This has the same contract as the Italian override: it runs from the base constructor
		 * and only assigns the inherited table.
		 */
		@Override
		protected void initTranslationsArray() {
			// Slot N here must carry the same label as slot N in the Italian and German tables.
			// The trailing comma after slot 158 is legal in a Java array initialiser and adds no
			// slot.
			translations = new String[] { 
					"",
					/*  1 */ "\u5171\u8BA1",
					/*  2 */ "\u6BCF\u5468\u65F6\u95F4\u8868",
					/*  3 */ "\u72B6\u6001",
					/*  4 */ "\u65B0\u7684",
					/*  5 */ "\u5168\u90E8",
					/*  6 */ "\u4EFB\u52A1",
					/*  7 */ "\u5DF2\u6DFB\u52A0",
					/*  8 */ "WBS Id",
					/*  9 */ "\u540D\u5B57",
					/* 10 */ "\u5F00\u59CB\u65E5\u671F",
					/* 11 */ "\u7ED3\u675F\u65E5\u671F",
					/* 12 */ "\u9879\u76EE",
					/* 13 */ "\u65F6\u95F4\u8868",
					/* 14 */ "\u5DE5\u4F5C\u6D41",
					/* 15 */ "\u6DFB\u52A0",
					/* 16 */ "\u4EFB\u52A1",
					/* 17 */ "\u95EE\u9898",
					/* 18 */ "\u5176\u4ED6\u6D3B\u52A8",
					/* 19 */ "\u5237\u65B0\u603B\u8BA1",
					/* 20 */ "\u53D6\u5F97\u9ED8\u8BA4\u5C0F\u65F6",
					/* 21 */ "\u5BFB\u4EBA",
					/* 22 */ "Email",
					/* 23 */ "\u5468\u65E5",
					/* 24 */ "\u5468\u4E00",
					/* 25 */ "\u5468\u4E8C",
					/* 26 */ "\u5468\u4E09",
					/* 27 */ "\u5468\u56DB",
					/* 28 */ "\u5468\u4E94",
					/* 29 */ "\u5468\u516D",
					/* 30 */ "\u8BF7\u6C42\u8005",
					/* 31 */ "\u8BE5\u503C\u5E94\u8BE5\u662F\u4E00\u4E2A\u6D6E\u70B9\u6570\u3002",
					/* 32 */ "\u60A8\u53EA\u5141\u8BB8\u8F93\u5165\u6570\u5B57\u3002",
					/* 33 */ "\u95EE\u9898",
					/* 34 */ "Id",
					/* 35 */ "\u6807\u9898",
					/* 36 */ "\u7C7B\u578B",
					/* 37 */ "\u65E5\u671F",
					/* 38 */ "\u5468",
					/* 39 */ "\u521B\u5EFA\u4EE3\u7406",
					/* 40 */ "\u521B\u5EFA\u4EE3\u7406",
					/* 41 */ "\u6240\u9009\u7528\u6237\u4E0D\u662F\u672C\u7AD9\u70B9\u5185\u7684\u4EFB\u4F55\u9879\u76EE\u7684\u5DF2\u542F\u7528\u6210\u5458\u3002\u8BF7\u9009\u62E9\u5176\u4ED6\u7528\u6237\u3002",
					/* 42 */ "\u6240\u6709\u9879\u76EE",
					/* 43 */ "\u65E0\u6548\u65E5\u671F\u3002",
					/* 44 */ "Field\u4E0D\u80FD\u4E3A\u7A7A\u3002",
					/* 45 */ "\u63D0\u4EA4",
					/* 46 */ "\u53E6\u5B58\u4E3A\u8349\u7A3F",
					/* 47 */ "\u5173\u95ED",
					/* 48 */ "\u53D6\u6D88",
					/* 49 */ "\u8BF7\u68C0\u67E5\u60A8\u7684\u65F6\u95F4\u6761\u76EE\u3002\u6BCF\u65E5\u603B\u5DE5\u4F5C\u65F6\u95F4\u5E94\u5C11\u4E8E24\u5C0F\u65F6\u3002",
					/* 50 */ "An unexpected error occurred.",
					/* 51 */ "\u8FD9\u4E00\u5468\u7684\u65F6\u95F4\u8868\u5DF2\u88AB\u5B9A\u4E49\u3002\u8BF7\u9009\u62E9\u5176\u4ED6\u65E5\u671F\u3002",
					/* 52 */ "\u4EFB\u52A1",
					/* 53 */ "\u95EE\u9898",
					/* 54 */ "\u5168\u5C40\u8BBE\u7F6E",
					/* 55 */ "\u6211\u7684\u6863\u6848",
					/* 56 */ "\u5E2E\u52A9",
					/* 57 */ "\u6211\u7684\u6863\u6848",
					/* 58 */ "\u6240\u6709\u9879\u76EE",
					/* 59 */ "\u5F53\u524D\u4F4D\u7F6E\u4E2D\u7684\u9879\u76EE",
					/* 60 */ "\u5168\u90E8",
					/* 61 */ "\u5F53\u524D\u9879\u76EE",
					/* 62 */ "\u65E0",
					/* 63 */ "\u6BCF\u5468\u65F6\u95F4\u8868",
					/* 64 */ "\u8BE5\u503C\u5E94\u8BE5\u662F\u4E00\u4E2A\u6D6E\u70B9\u6570\u3002",
					/* 65 */ "\u60A8\u53EA\u5141\u8BB8\u8F93\u5165\u6570\u5B57\u3002",
					/* 66 */ "\u60A8\u53EA\u5141\u8BB8\u8F93\u5165\u6570\u5B57\u3002",
					/* 67 */ "\u8BE5\u503C\u5E94\u8BE5\u662F\u4E00\u4E2A\u6D6E\u70B9\u6570\u3002",
					/* 68 */ "\u60A8\u53EA\u5141\u8BB8\u8F93\u5165\u6570\u5B57\u3002",
					/* 69 */ "\u60A8\u53EA\u5141\u8BB8\u8F93\u5165\u6570\u5B57\u3002",
					/* 70 */ "\u6279\u51C6",
					/* 71 */ "\u62D2\u7EDD",
					/* 72 */ "\u60A8\u53EA\u5141\u8BB8\u8F93\u5165\u6570\u5B57\u3002",
					/* 73 */ "An unexpected error occurred.",
					/* 74 */ "\u8BF7\u68C0\u67E5\u60A8\u7684\u65F6\u95F4\u6761\u76EE\u3002\u6BCF\u65E5\u603B\u5DE5\u4F5C\u65F6\u95F4\u5E94\u5C11\u4E8E24\u5C0F\u65F6\u3002",
					/* 75 */ "\u91CD\u65B0\u542F\u52A8\u5DE5\u4F5C\u6D41\u7A0B\u5468\u671F",
					/* 76 */ "\u65F6\u95F4\u8868",
					/* 77 */ "\u5DE5\u4F5C\u6D41",
					/* 78 */ "\u5468\u65E5",
					/* 79 */ "\u5468\u4E00",
					/* 80 */ "\u5468\u4E8C",
					/* 81 */ "\u5468\u4E09",
					/* 82 */ "\u5468\u56DB",
					/* 83 */ "\u5468\u4E94",
					/* 84 */ "\u5468\u516D",
					/* 85 */ "\u5468\u65E5",
					/* 86 */ "\u5468\u4E00",
					/* 87 */ "\u5468\u4E8C",
					/* 88 */ "\u5468\u4E09",
					/* 89 */ "\u5468\u56DB",
					/* 90 */ "\u5468\u4E94",
					/* 91 */ "\u5468\u516D",
					/* 92 */ "\u72B6\u6001",
					/* 93 */ "\u65B0\u7684",
					/* 94 */ "\u8BF7\u6C42\u8005",
					/* 95 */ "\u521B\u5EFA\u4EE3\u7406",
					/* 96 */ "\u521B\u5EFA\u4EE3\u7406",
					/* 97 */ "\u9009\u62E9\u7528\u6237",
					/* 98 */ "\u5468",
					/* 99 */ "\u65E0\u6548\u65E5\u671F\u3002",
					/* 100 */ "Field\u4E0D\u80FD\u4E3A\u7A7A\u3002",
					/* 101 */ "\u9879\u76EE",
					/* 102 */ "\u6DFB\u52A0",
					/* 103 */ "\u4EFB\u52A1",
					/* 104 */ "\u95EE\u9898",
					/* 105 */ "\u5176\u4ED6\u6D3B\u52A8",
					/* 106 */ "\u5176\u4ED6\u6D3B\u52A8",
					/* 107 */ "\u5237\u65B0\u603B\u8BA1",
					/* 108 */ "\u95EE\u9898",
					/* 109 */ "\u95EE\u9898",
					/* 110 */ "\u5DF2\u6DFB\u52A0",
					/* 111 */ "Id",
					/* 112 */ "\u6807\u9898",
					/* 113 */ "\u7C7B\u578B",
					/* 114 */ "\u8BF7\u6C42\u8005",
					/* 115 */ "\u65E5\u671F",
					/* 116 */ "\u9879\u76EE",
					/* 117 */ "\u4EFB\u52A1",
					/* 118 */ "\u4EFB\u52A1",
					/* 119 */ "\u5DF2\u6DFB\u52A0",
					/* 120 */ "WBS Id",
					/* 121 */ "\u540D\u5B57",
					/* 122 */ "\u5F00\u59CB\u65E5\u671F",
					/* 123 */ "\u7ED3\u675F\u65E5\u671F",
					/* 124 */ "\u4EFB\u52A1",
					/* 125 */ "\u95EE\u9898",
					/* 126 */ "\u5176\u4ED6\u6D3B\u52A8",
					/* 127 */ "\u8BF7\u68C0\u67E5\u60A8\u7684\u65F6\u95F4\u6761\u76EE\u3002\u6BCF\u65E5\u603B\u5DE5\u4F5C\u65F6\u95F4\u5E94\u5C11\u4E8E24\u5C0F\u65F6\u3002",
					/* 128 */ "\u9009\u62E9/\u53D6\u6D88\u6240\u6709\u9009\u62E9",
					/* 129 */ "\u6D3B\u52A8",
					/* 130 */ "%\u5B8C\u6210",
					/* 131 */ "\u622A\u6B62\u65E5\u671F",
					/* 132 */ "\u5171\u8BA1",
					/* 133 */ "\u8BF7\u786E\u5B9A\u6BCF\u5929\u5C0F\u65F6\u6570\u7684\u6700\u5927\u503C\u4E0D\u80FD\u8D85\u8FC724\u3002",
					/* 134 */ "\u6307\u5B9A\u671F\u9650",
					/* 135 */ "\u72B6\u6001",
					/* 136 */ "\u65E5",
					/* 137 */ "\u8BC4\u8BBA",
					/* 138 */ "\u5BA1\u6279\u8005\u8BC4\u8BBA",
					/* 139 */ "\u6279\u51C6",
					/* 140 */ "\u62D2\u7EDD",
					/* 141 */ "\u5171\u8BA1",
					/* 142 */ "\u8BC4\u8BBA",
					/* 143 */ "\u8BF7\u786E\u5B9A\u6BCF\u5929\u5C0F\u65F6\u6570\u7684\u6700\u5927\u503C\u4E0D\u80FD\u8D85\u8FC724\u3002",
					/* 144 */ "\u6307\u5B9A\u671F\u9650",
					/* 145 */ "\u6D3B\u52A8",
					/* 146 */ "%\u5B8C\u6210",
					/* 147 */ "\u622A\u6B62\u65E5\u671F",
					/* 148 */ "\u5171\u8BA1",
					/* 149 */ "\u6DFB\u52A0",
					/* 150 */ "\u63D0\u4EA4",
					/* 151 */ "\u91CD\u65B0\u542F\u52A8\u5DE5\u4F5C\u6D41\u7A0B\u5468\u671F",
					/* 152 */ "\u4FDD\u5B58",
					/* 153 */ "\u4FDD\u5B58",
					/* 154 */ "\u6279\u51C6",
					/* 155 */ "\u62D2\u7EDD",
					/* 156 */ "\u5173\u95ED",
					/* 157 */ "\u53D6\u6D88",
					/* 158 */ "\u8FD9\u4E00\u5468\u7684\u65F6\u95F4\u8868\u5DF2\u88AB\u5B9A\u4E49\u3002\u8BF7\u9009\u62E9\u5176\u4ED6\u65E5\u671F\u3002",
			};
		}
	}

	/**
	 * German strings, laid out slot for slot like the Italian table.
	 */
	public static class Xsp_de extends Xsp_def {

		/**
		 * This has the same contract as the Italian override: it runs from the base constructor
		 * and only assigns the inherited table.
		 */
		@Override
		protected void initTranslationsArray() {
			// Slots that share text in one locale need not share it here. Italian slots 6 and 16
			// both read "Attività", while here slot 6 is "Aufgaben" and slot 16 is "Aufgabe(n)".
			// Likewise Italian 52 and 117 are both "Attività", but here they are "Aufgabe" and
			// "Aufgaben". Equal strings in one table therefore must not be merged into a single
			// slot.
			translations = new String[] { 
					"",
					/*  1 */ "Gesamt",
					/*  2 */ "W\u00F6chentlicher Zeiterfassung",
					/*  3 */ "Status",
					/*  4 */ "Neu",
					/*  5 */ "Alle",
					/*  6 */ "Aufgaben",
					/*  7 */ "Bereits hinzugef\u00FCgt",
					/*  8 */ "PSP-ID",
					/*  9 */ "Name",
					/* 10 */ "Startdatum",
					/* 11 */ "Enddatum",
					/* 12 */ "Projekt",
					/* 13 */ "Zeiterfassung",
					/* 14 */ "Workflow",
					/* 15 */ "Hinzuf\u00FCgen",
					/* 16 */ "Aufgabe(n)",
					/* 17 */ "Anfrage(n)",
					/* 18 */ "Andere Aktivit\u00E4t",
					/* 19 */ "Gesamtwerte aktualisieren",
					/* 20 */ "Standardstunden abrufen",
					/* 21 */ "Personensuche",
					/* 22 */ "E-Mail",
					/* 23 */ "So",
					/* 24 */ "Mo",
					/* 25 */ "Di",
					/* 26 */ "Mi",
					/* 27 */ "Do",
					/* 28 */ "Fr",
					/* 29 */ "Sa",
					/* 30 */ "Anforderer",
					/* 31 */ "Der Wert sollte eine Gleitkommazahl sein.",
					/* 32 */ "Sie d\u00FCrfen ausschlie\u00DFlich Zahlen eingeben.",
					/* 33 */ "Anfragen",
					/* 34 */ "ID",
					/* 35 */ "Titel",
					/* 36 */ "Typ",
					/* 37 */ "Datum",
					/* 38 */ "Woche",
					/* 39 */ "Erstellen in Vertretung von",
					/* 40 */ "Erstellt in Vertretung von",
					/* 41 */ "Der ausgew\u00E4hlte Benutzer ist kein aktiviertes Mitglied eines Projekts auf dieser Site. W\u00E4hlen Sie bitte einen anderen Benutzer aus.",
					/* 42 */ "Alle Projekte",
					/* 43 */ "Ung\u00FCltiges Datum.",
					/* 44 */ "Feld darf nicht leer sein.",
					/* 45 */ "Einreichen",
					/* 46 */ "Als Entwurf speichern",
					/* 47 */ "Schlie\u00DFen",
					/* 48 */ "Abbrechen",
					/* 49 */ "\u00DCberpr\u00FCfen Sie bitte Ihre Zeiteintr\u00E4ge. Die t\u00E4glichen gearbeiteten Gesamtstunden sollten weniger als 24 Stunden betragen.",
					/* 50 */ "An unexpected error occurred.",
					/* 51 */ "Ein Zeiterfassung wurde f\u00FCr diese Woche bereits definiert. W\u00E4hlen Sie bitte ein anderes Datum.",
					/* 52 */ "Aufgabe",
					/* 53 */ "Anfrage",
					/* 54 */ "Globale Einstellungen",
					/* 55 */ "Mein Profil",
					/* 56 */ "Hilfe",
					/* 57 */ "Mein Profil",
					/* 58 */ "Alle Projekte",
					/* 59 */ "Projekte an aktueller Stelle",
					/* 60 */ "Alle",
					/* 61 */ "Aktuelles Projekt",
					/* 62 */ "Kein(e)",
					/* 63 */ "W\u00F6chentlicher Zeiterfassung",
					/* 64 */ "Der Wert sollte eine Gleitkommazahl sein.",
					/* 65 */ "Sie d\u00FCrfen ausschlie\u00DFlich Zahlen eingeben.",
					/* 66 */ "Sie d\u00FCrfen ausschlie\u00DFlich Zahlen eingeben.",
					/* 67 */ "Der Wert sollte eine Gleitkommazahl sein.",
					/* 68 */ "Sie d\u00FCrfen ausschlie\u00DFlich Zahlen eingeben.",
					/* 69 */ "Sie d\u00FCrfen ausschlie\u00DFlich Zahlen eingeben.",
					/* 70 */ "Genehmigt",
					/* 71 */ "Abgelehnt",
					/* 72 */ "Sie d\u00FCrfen ausschlie\u00DFlich Zahlen eingeben.",
					/* 73 */ "An unexpected error occurred.",
					/* 74 */ "\u00DCberpr\u00FCfen Sie bitte Ihre Zeiteintr\u00E4ge. Die t\u00E4glichen gearbeiteten Gesamtstunden sollten weniger als 24 Stunden betragen.",
					/* 75 */ "Workflow-Zyklus neu starten",
					/* 76 */ "Zeiterfassung",
					/* 77 */ "Workflow",
					/* 78 */ "So",
					/* 79 */ "Mo",
					/* 80 */ "Di",
					/* 81 */ "Mi",
					/* 82 */ "Do",
					/* 83 */ "Fr",
					/* 84 */ "Sa",
					/* 85 */ "So",
					/* 86 */ "Mo",
					/* 87 */ "Di",
					/* 88 */ "Mi",
					/* 89 */ "Do",
					/* 90 */ "Fr",
					/* 91 */ "Sa",
					/* 92 */ "Status",
					/* 93 */ "Neu",
					/* 94 */ "Anforderer",
					/* 95 */ "Erstellen in Vertretung von",
					/* 96 */ "Erstellt in Vertretung von",
					/* 97 */ "Benutzer ausw\u00E4hlen",
					/* 98 */ "Woche",
					/* 99 */ "Ung\u00FCltiges Datum.",
					/* 100 */ "Feld darf nicht leer sein.",
					/* 101 */ "Projekt",
					/* 102 */ "Hinzuf\u00FCgen",
					/* 103 */ "Aufgabe(n)",
					/* 104 */ "Anfrage(n)",
					/* 105 */ "Andere Aktivit\u00E4t",
					/* 106 */ "Andere Aktivit\u00E4t",
					/* 107 */ "Gesamtwerte aktualisieren",
					/* 108 */ "Anfragen",
					/* 109 */ "Anfragen",
					/* 110 */ "Bereits hinzugef\u00FCgt",
					/* 111 */ "ID",
					/* 112 */ "Titel",
					/* 113 */ "Typ",
					/* 114 */ "Anforderer",
					/* 115 */ "Datum",
					/* 116 */ "Projekt",
					/* 117 */ "Aufgaben",
					/* 118 */ "Aufgaben",
					/* 119 */ "Bereits hinzugef\u00FCgt",
					/* 120 */ "PSP-ID",
					/* 121 */ "Name",
					/* 122 */ "Startdatum",
					/* 123 */ "Enddatum",
					/* 124 */ "Aufgabe",
					/* 125 */ "Anfrage",
					/* 126 */ "Andere Aktivit\u00E4t",
					/* 127 */ "\u00DCberpr\u00FCfen Sie bitte Ihre Zeiteintr\u00E4ge. Die t\u00E4glichen gearbeiteten Gesamtstunden sollten weniger als 24 Stunden betragen.",
					/* 128 */ "Alle ausw\u00E4hlen/aufheben",
					/* 129 */ "Aktivit\u00E4t",
					/* 130 */ "% Abgeschlossen",
					/* 131 */ "F\u00E4lligkeitsdatum",
					/* 132 */ "Gesamt",
					/* 133 */ "Vergewissern Sie sich, dass die maximale Anzahl der Stunden pro Tag 24 Stunden nicht \u00FCberschreitet.",
					/* 134 */ "Dauer angeben",
					/* 135 */ "Status",
					/* 136 */ "Tag",
					/* 137 */ "Kommentare",
					/* 138 */ "Genehmiger-Kommentare",
					/* 139 */ "Genehmigt",
					/* 140 */ "Abgelehnt",
					/* 141 */ "Gesamt",
					/* 142 */ "Kommentare",
					/* 143 */ "Vergewissern Sie sich, dass die maximale Anzahl der Stunden pro Tag 24 Stunden nicht \u00FCberschreitet.",
					/* 144 */ "Dauer angeben",
					/* 145 */ "Aktivit\u00E4t",
					/* 146 */ "% Abgeschlossen",
					/* 147 */ "F\u00E4lligkeitsdatum",
					/* 148 */ "Gesamt",
					/* 149 */ "Hinzuf\u00FCgen",
					/* 150 */ "Einreichen",
					/* 151 */ "Workflow-Zyklus neu starten",
					/* 152 */ "Speichern",
					/* 153 */ "Speichern",
					/* 154 */ "Genehmigen",
					/* 155 */ "Ablehnen",
					/* 156 */ "Schlie\u00DFen",
					/* 157 */ "Abbrechen",
					/* 158 */ "Ein Zeiterfassung wurde f\u00FCr diese Woche bereits definiert. W\u00E4hlen Sie bitte ein anderes Datum.",
			};
		}
	}

	/**
	 * Base page shared by every locale. The locale subclasses declare no constructor and no
	 * fields, so they differ from this class only in the table their override assigns.
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * This is null until initTranslationsArray runs as the last step of the constructor below.
		 * It is null for the whole of super(), since the superclass constructor finishes before
		 * any line of this one.
		 */
		protected String[] translations;

		/**
		 * Each locale class gets an implicit no-argument constructor that calls this one. Every
		 * locale therefore goes through the same setup in the same order.
		 */
		public Xsp_def() {
			super();
			// The cast picks JDOM's Document(Element) constructor. A bare null would match both
			// the Element and the List single-argument overloads and would not compile.
			htmlDocument = new Document((Element) null);
			// This holds the same text as this file's package declaration. Renaming the package
			// does not change the literal, so both have to be updated together.
			javaClassPackage = "xsp.galnotro.timesheet";
			charset = "ISO8859-1";
			// This is called last, after htmlDocument, javaClassPackage and charset are assigned,
			// so an override may read those three. Java dispatches the call to the subclass
			// override even though the subclass part of the object is not yet initialised. Any
			// field a locale class might declare would still hold its default value at this point.
			initTranslationsArray();
		}

		public int getVersionNumber() {
			return 11;
		}

		public String getSourcePageName() {
			return "galnotro/timesheet/pe_timesheet_usertimesheet20";
		}

		/**
		 * This id is hard-coded in the _ti calls inside the script formulas, so changing it here
		 * means changing them too.
		 */
		public String getUID() {
			return "50bbec867c950";
		}

		/**
		 * Only node ids 1 to 3 have tag ids, and any other id returns null.
		 */
		public String getTagId(int nodeId) {

			if (nodeId == 1) {
				return "html1";
			} else if (nodeId == 2) {
				return "head";
			} else if (nodeId == 3) {
				return "body1";
			}
			return null;

		}

		/**
		 * Get the name of the Form connected to this page.
		 */
		public String getFormName() {
			// This returns the same path as getSourcePageName(), so the form and the page share
			// one name.
			return "galnotro/timesheet/pe_timesheet_usertimesheet20";
		}

		protected void initTranslationsArray() {
			// The size must be the highest index plus one, here 158 + 1 = 159. Many texts repeat
			// at different indexes because each index is its own slot. Merging duplicates would
			// renumber every later entry and break the _ti lookups.
			translations = new String[159];
			translations[0] = "";
			translations[1] = "Total";
			translations[2] = "Weekly Time Sheet";
			translations[3] = "Status";
			translations[4] = "New";
			translations[5] = "All";
			translations[6] = "Tasks";
			translations[7] = "Already added";
			translations[8] = "WBS Id";
			translations[9] = "Name";
			translations[10] = "Start Date";
			translations[11] = "End Date";
			translations[12] = "Project";
			translations[13] = "Time Sheet";
			translations[14] = "Workflow";
			translations[15] = "Add";
			translations[16] = "Task(s)";
			translations[17] = "Issue(s)";
			translations[18] = "Other Activity";
			translations[19] = "Refresh Totals";
			translations[20] = "Get Default Hours";
			translations[21] = "People Finder";
			translations[22] = "Email";
			translations[23] = "Sun";
			translations[24] = "Mon";
			translations[25] = "Tue";
			translations[26] = "Wed";
			translations[27] = "Thu";
			translations[28] = "Fri";
			translations[29] = "Sat";
			translations[30] = "Requester";
			translations[31] = "The value should be a float.";
			translations[32] = "You are only allowed to enter digits.";
			translations[33] = "Issues";
			translations[34] = "Id";
			translations[35] = "Title";
			translations[36] = "Type";
			translations[37] = "Date";
			translations[38] = "Week";
			translations[39] = "Create on behalf of";
			translations[40] = "Created on behalf of";
			translations[41] = "The selected user is not an enabled member of any project on this site. Please select another user.";
			translations[42] = "All Projects";
			translations[43] = "Invalid date.";
			translations[44] = "Field cannot be empty.";
			translations[45] = "Submit";
			translations[46] = "Save as draft";
			translations[47] = "Close";
			translations[48] = "Cancel";
			translations[49] = "Please verify your time entries. Daily total worked hours should be less than 24 hours.";
			translations[50] = "An unexpected error occurred.";
			translations[51] = "A time sheet is already defined for this week. Please choose another date.";
			translations[52] = "Task";
			translations[53] = "Issue";
			translations[54] = "Global Settings";
			translations[55] = "My Profile";
			translations[56] = "Help";
			translations[57] = "My Profile";
			translations[58] = "All Projects";
			translations[59] = "Projects in Current Place";
			translations[60] = "All";
			translations[61] = "Current Project";
			translations[62] = "None";
			translations[63] = "Weekly Time Sheet";
			translations[64] = "The value should be a float.";
			translations[65] = "You are only allowed to enter digits.";
			translations[66] = "You are only allowed to enter digits.";
			translations[67] = "The value should be a float.";
			translations[68] = "You are only allowed to enter digits.";
			translations[69] = "You are only allowed to enter digits.";
			translations[70] = "Approved";
			translations[71] = "Rejected";
			translations[72] = "You are only allowed to enter digits.";
			translations[73] = "An unexpected error occurred.";
			translations[74] = "Please verify your time entries. Daily total worked hours should be less than 24 hours.";
			translations[75] = "Restart Workflow Cycle";
			translations[76] = "Time Sheet";
			translations[77] = "Workflow";
			translations[78] = "Sun";
			translations[79] = "Mon";
			translations[80] = "Tue";
			translations[81] = "Wed";
			translations[82] = "Thu";
			translations[83] = "Fri";
			translations[84] = "Sat";
			translations[85] = "Sun";
			translations[86] = "Mon";
			translations[87] = "Tue";
			translations[88] = "Wed";
			translations[89] = "Thu";
			translations[90] = "Fri";
			translations[91] = "Sat";
			translations[92] = "Status";
			translations[93] = "New";
			translations[94] = "Requester";
			translations[95] = "Create on behalf of";
			translations[96] = "Created on behalf of";
			translations[97] = "Select User";
			translations[98] = "Week";
			translations[99] = "Invalid date.";
			translations[100] = "Field cannot be empty.";
			translations[101] = "Project";
			translations[102] = "Add";
			translations[103] = "Task(s)";
			translations[104] = "Issue(s)";
			translations[105] = "Other Activity";
			translations[106] = "Other Activity";
			translations[107] = "Refresh Totals";
			translations[108] = "Issues";
			translations[109] = "Issues";
			translations[110] = "Already added";
			translations[111] = "Id";
			translations[112] = "Title";
			translations[113] = "Type";
			translations[114] = "Requester";
			translations[115] = "Date";
			translations[116] = "Project";
			translations[117] = "Tasks";
			translations[118] = "Tasks";
			translations[119] = "Already added";
			translations[120] = "WBS Id";
			translations[121] = "Name";
			translations[122] = "Start Date";
			translations[123] = "End Date";
			translations[124] = "Task";
			translations[125] = "Issue";
			translations[126] = "Other Activity";
			translations[127] = "Please verify your time entries. Daily total worked hours should be less than 24 hours.";
			translations[128] = "Select/Deselect All";
			translations[129] = "Activity";
			translations[130] = "% Complete";
			translations[131] = "Due Date";
			translations[132] = "Total";
			translations[133] = "Please make sure that the maximum number of hours per day does not exceed 24 hours.";
			translations[134] = "Specify Duration";
			translations[135] = "Status";
			translations[136] = "Day";
			translations[137] = "Comments";
			translations[138] = "Approver Comments";
			translations[139] = "Approved";
			translations[140] = "Rejected";
			translations[141] = "Total";
			translations[142] = "Comments";
			translations[143] = "Please make sure that the maximum number of hours per day does not exceed 24 hours.";
			translations[144] = "Specify Duration";
			translations[145] = "Activity";
			translations[146] = "% Complete";
			translations[147] = "Due Date";
			translations[148] = "Total";
			translations[149] = "Add";
			translations[150] = "Submit";
			translations[151] = "Restart Workflow Cycle";
			translations[152] = "Save";
			translations[153] = "Save";
			translations[154] = "Approve";
			translations[155] = "Reject";
			translations[156] = "Close";
			translations[157] = "Cancel";
			translations[158] = "A time sheet is already defined for this week. Please choose another date.";

		}

		/**
		 * Only indexes 0 to 158 reach the array. Anything else comes back as "_ti" plus the index,
		 * so 159 gives "_ti159" and -1 gives "_ti-1". translations stays null until
		 * initTranslationsArray has run, so that call must come first.
		 */
		public String getTranslationByIndex(int index) {
			if (index > -1 && index < translations.length)
				return translations[index];
			return "_ti" + String.valueOf(index); // Not found !
		}

		/**
		 * Build the XSP-Container tree for this page.
		 */
		protected XSPContainer buildXSPContainers(String forName) {
			return buildXSPContainer_XSPPageContainer0(forName, true, true);
		}

		/**
		 * Build the page root XSP-Container.
		 */
		public XSPContainer buildXSPContainer_XSPPageContainer0(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			// A container that is not the top node is always enabled. The top node follows
			// parentContainerEnabled. buildXSPContainers passes true and true, so the page root
			// starts enabled.
			XSPContainer container = initXSPPageContainer(forName, new SwitchElementBuilder(forName, 0), parentContainerEnabled || !isTopNode);
			// Build free XSP-Beans.
			XSPBeanPageProperties pageContainerBean;
			XSPBeanXmlDocument linkedDocument;
			XSPBeanScriptEvent scriptBean;
			XSPBeanFileReference cssJsBean;

			pageContainerBean = new XSPBeanPageProperties();
			pageContainerBean.setAuthenticationRequired(true);
			container.addLocalBean(pageContainerBean);

			// Both status documents read the same database, schema and view and differ only in key
			// and aliases. Each one needs its own main alias and workflow alias so the two can be
			// told apart.
			linkedDocument = new XSPBeanXmlDocument();
			linkedDocument.setNoUrl(true);
			linkedDocument.setPrefixInUrl("status_");
			linkedDocument.setAction("openDocument");
			linkedDocument.setDatabase("tg_pe_status");
			linkedDocument.setKey("pe_weekly_timesheet");
			linkedDocument.setMainAlias("statusdocument");
			linkedDocument.setSchema("pe_status");
			linkedDocument.setView("allstatusdocsbyschema");
			linkedDocument.setWorkflowAlias("workflowContext2");
			container.addLocalBean(linkedDocument);

			linkedDocument = new XSPBeanXmlDocument();
			linkedDocument.setNoUrl(true);
			linkedDocument.setPrefixInUrl("status_");
			linkedDocument.setAction("openDocument");
			linkedDocument.setDatabase("tg_pe_status");
			linkedDocument.setKey("pe_task");
			linkedDocument.setMainAlias("taskstatusdocument");
			linkedDocument.setSchema("pe_status");
			linkedDocument.setView("allstatusdocsbyschema");
			linkedDocument.setWorkflowAlias("taskworkflowContext");
			container.addLocalBean(linkedDocument);

			cssJsBean = new XSPBeanFileReference();
			cssJsBean.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
			cssJsBean.setFileType("text/javascript");
			container.addLocalBean(cssJsBean);

			// The init block runs once per page. It stops at once when mustFixResource is "true",
			// and it also stops once shared_portletProjectIdInitialized is set. That flag is set
			// only at the end, so a mustFixResource return leaves it unset and init runs again on
			// the next pass. siteid and projectid are removed only after computeContext has read
			// the full URL. In a portlet, when the stored portletname differs from the page
			// attribute, the name is overwritten and showFormRedirectionforJSR168 is raised. An
			// empty or null stored name is only written, with no redirect.
			scriptBean = new XSPBeanScriptEvent();
			// The scripts read labels by position with _ti('50bbec867c950', n), and that id
			// matches getUID(). Indexes 54, 55 and 56 must keep "Global Settings", "My Profile"
			// and "Help". Inserting or removing an entry earlier in the array shifts these labels.
			scriptBean.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif (sessionData.mustFixResource == \"true\")\r\n\t\treturn;\r\n\t\t\r\n\tif (pageData.shared_portletProjectIdInitialized == true) {\r\n\t\t// all these init already done so don't do it again\r\n\t\treturn;\r\n\t}\r\n\t\r\n\timport pe_portlet_initialization;\r\n\timport pe_context_util;\r\n\tinitializeQuickrDomino();\r\n\tinitializeMetaData();\r\n\tcomputePreferredLanguage();\r\n\tcomputeContext(context.getUrl().toString());\r\n\tsetUserAttributes();\r\n\tvalidateContext();\r\n\tvalidateAccount();\r\n\tsetProjectStatus();\r\n\tsetCurrentOu();\r\n\tsetCrossProjectMode();\r\n\tcontext.removeUrlParameter(\"siteid\");\r\n\tcontext.removeUrlParameter(\"projectid\");\r\n\tpageData.siteManagerLabel = _ti('50bbec867c950',54);\r\n\tpageData.myProfileLabel = _ti('50bbec867c950',55);\r\n\tpageData.helpLinkLabel = _ti('50bbec867c950',56);\r\n\tif(context.isPortlet()){\r\n\t\tvar forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n\t\tif (forceChangeContext != \"true\") {\r\n\t\t\tsessionData.portletName= com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context, \"portletname\");\r\n\t\t\tif(sessionData.portletName==null || sessionData.portletName==\"\") {\r\n\t\t\t\t// if empty or null -> probably coming from email -> just set value but do not redirect\r\n\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n\t\t\t}\r\n\t\t\telse if (sessionData.portletName!=context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE)){\r\n\t\t\t\t// portlet name changed -> must redirect away from form\r\n\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n\t\t\t\tpageData.showFormRedirectionforJSR168 = true;\r\n\t\t\t}\t\r\n\t\t}\t\t\r\n\t}\r\n\t// set flag to know if init already done in the page\t\r\n\tpageData.shared_portletProjectIdInitialized = true;\r\n}\t\r\n\r\n");
			scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptBean);

			// The doctype is forced only outside a portlet. The menu-button script is added only
			// when projectId differs from previousProjectId. previousProjectId is then updated, so
			// the click fires once per project change. For Live, the Manage Users link is shown or
			// hidden only for users who are not site administrators, and only when siteId changed.
			// previousSiteId is updated in both cases.
			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\tif (sessionData.mustFixResource == \"true\")\r\n\t\treturn;\r\n\t\t\r\n\tif (!context.isPortlet()){\r\n\t\t// force the browser to standard mode (instead of quirks mode)\r\n\t\t// already included in the portal\r\n\t\tevent.getHtmlDocument().setDocType(new org.jdom.DocType(\"HTML\", \"-//W3C//DTD HTML 4.01//EN\", \"http://www.w3.org/TR/html4/strict.dtd\"));\r\n\t}\r\n\t\r\n\tif (com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)){   \r\n\t\tvar domDoc = event.getHtmlDocument();\r\n\t\tvar rootElement = domDoc.getRootElement();\r\n\t\tvar script = new DOMElement(\"script\");\r\n\t\tscript.setAttribute(\"src\",context.getBaseUrlContextPath()+\"/lwpbeans/clientscripts/pe_quickrJ85.js\");\r\n\t\trootElement.addContent(script);\r\n\t}\r\n\t\r\n\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session) || com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session)) {\r\n\t\t/*if (sessionData.previousProjectId == null || sessionData.previousProjectId == \"\") {\r\n\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n\t\t}\t*/\r\n\t\tif (sessionData.projectId != sessionData.previousProjectId) {\r\n\t\t\tvar domDoc = event.getHtmlDocument();\r\n\t\t\tvar rootElement = domDoc.getRootElement();\r\n\t\t\tvar script = new DOMElement(\"script\");\r\n\t\t\tscript.setText(\"var button = document.getElementById('tg_mainmenu_button'); if (button) button.click();else if (parent) {var button = parent.document.getElementById('tg_mainmenu_button'); if (button) button.click();}\");\r\n\t\t\trootElement.addContent(script);\r\n\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n\t\t}\r\n\t}\r\n\t\r\n\t// For Live only: if the current site changes -> handle the display of the Manage Users link\r\n\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session)) {\r\n\t\t/*if (sessionData.previousSiteId == null || sessionData.previousSiteId == \"\") {\r\n\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n\t\t}*/\r\n\r\n\t\tif (sessionData.siteId != sessionData.previousSiteId) {\r\n\t\t\t// current site changed\r\n\t\t\tif (!com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteAdministrator(session)) {\r\n\t\t\t\t// For GalnoTro Administrator, the link is always displayed -> not need to hide / show\r\n\t\t\t\tvar domDoc = event.getHtmlDocument();\r\n\t\t\t\tvar rootElement = domDoc.getRootElement();\r\n\t\t\t\tvar script = new DOMElement(\"script\");\r\n\t\t\t\tif (com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteManager(session, sessionData.siteId)) {\r\n\t\t\t\t\t// user is site manager -> display the link\r\n\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='';\");\r\n\t\t\t\t}\t\r\n\t\t\t\telse {\r\n\t\t\t\t\t// hide the link\r\n\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='none';\");\r\n\t\t\t\t}\r\n\t\t\t\trootElement.addContent(script);\r\n\t\t\t}\t\r\n\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n\t\t}\t\r\n\t}\t\r\n}");
			scriptBean.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			container.addLocalBean(scriptBean);

			// This runs after all inner tags of the page, so whatever context the inner tags set
			// up is rolled back with roolbackPreviousContext before the page ends.
			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVAfterInnerTags) {\r\n\t//println(\"---on after inner tags ---\");\r\n\timport pe_util;\r\n\troolbackPreviousContext();\r\n}\r\n");
			scriptBean.setEventName("com.norrivex.xsp.event.AfterInnerTagsEvent");
			container.addLocalBean(scriptBean);

			// Set attributes on PageContainer.
			container.setSorted(true);
			// rootContainer is set before the listeners load and before any child container is
			// built.
			rootContainer = container;

			// Keep every addLocalBean call above this line so the beans are in place when
			// listeners are loaded.
			container.loadBeanEventListeners();
			// Build inner containers.
			container.addChild(buildXSPContainer_html1(forName, false, true));
			return container;
		}

		/**
		 * Build the XSP-Container for the html tag.
		 */
		public XSPContainer buildXSPContainer_html1(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			// The html tag holds head, body1 and then two script containers, added in this order.
			XSPContainer container = initXSPTagContainer("html1", forName, new SwitchElementBuilder(forName, 1), parentContainerEnabled || !isTopNode);

			// Set attributes on current container.
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Build inner containers.
			container.addChild(buildXSPContainer_head(forName, false, true));
			container.addChild(buildXSPContainer_body1(forName, false, true));
			container.addChild(buildXSPContainer_exitformautomaticallyforjsr168(forName, false, true));
			container.addChild(buildXSPContainer_script_click_resetXSPPortletParameters(forName, false, true));
			return container;
		}

		/**
		 * Build the XSP-Container for the head tag.
		 */
		public XSPContainer buildXSPContainer_head(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			XSPContainer container = initXSPTagContainer("head", forName, new SwitchElementBuilder(forName, 2), parentContainerEnabled || !isTopNode);
			// Build free XSP-Beans.
			XSPBeanScriptEvent scriptBean;

			// The stylesheet link is added only for full-page, non-portlet requests. A request
			// whose URL has isCalledByAjax, or any portlet request, gets no link.
			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\t// >>>Insert your code here ...<<<\r\n\tif (!context.isPortlet() && !context.getUrl().hasParameter(\"isCalledByAjax\")){\r\n\t\tvar dompage = event.getHtmlDocument();\r\n\t\tvar root = dompage.getRootElement();\r\n\t\tvar element = root.getChild(\"head\");\r\n\t\tvar elem = new DOMElement(\"link\");\r\n\t\tvar att = new DOMAttribute(\"type\",\"text/css\");\r\n\t\telem.setAttribute(att);\r\n\t\tvar att3 = new DOMAttribute(\"rel\",\"stylesheet\");\r\n\t\telem.setAttribute(att3);\r\n\t\tvar att2 = new DOMAttribute(\"href\",\"/lwpbeans/servlet/stylesheets/Styles.css\");\r\n\t\telem.setAttribute(att2);\r\n\t\telement.addContent(elem);\r\n\t}\r\n}");
			scriptBean.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			container.addLocalBean(scriptBean);

			// weekFirstDay is set in the head's BeforeInnerTags event, so it is in place before
			// the head's child containers run.
			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// set the week start day always to Monday \r\n\tpageData.weekFirstDay=0;\r\n}\r\n");
			scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptBean);

			// Set attributes on current container.
			container.setSorted(true);

			container.loadBeanEventListeners();
			// Build inner containers.
			container.addChild(buildXSPContainer_title(forName, false, true));
			container.addChild(buildXSPContainer_getlanguage(forName, false, true));
			container.addChild(buildXSPContainer_script(forName, false, true));
			container.addChild(buildXSPContainer_inputvalidation(forName, false, true));
			return container;
		}

		/**
		 * Build the XSP-Container for the title tag.
		 */
		public XSPContainer buildXSPContainer_title(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			XSPContainer container = initXSPTagContainer("title", forName, new SwitchElementBuilder(forName, 3), parentContainerEnabled || !isTopNode);
			// Build free XSP-Beans.
			XSPBeanFormulaTagContent tagContent;

			// The page title is computed at render time by getProjectTitle() from pe_deployment,
			// not taken from the translations.
			tagContent = new XSPBeanFormulaTagContent();
			tagContent.setContentFormula("import pe_deployment;\r\nreturn getProjectTitle();");
			container.addLocalBean(tagContent);

			// Set attributes on current container.
			container.setSorted(true);

			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * Build the XSP-Container that computes the page language.
		 */
		public XSPContainer buildXSPContainer_getlanguage(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			XSPContainer container = initXSPTagContainer("getlanguage", forName, new SwitchElementBuilder(forName, 4), parentContainerEnabled || !isTopNode);
			// Build free XSP-Beans.
			XSPBeanScriptEvent scriptBean;

			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.language =  com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n}\r\n");
			scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptBean);

			// Set attributes on current container.
			container.setSorted(true);

			container.loadBeanEventListeners();
			return container;
		}
      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         // The flag is true for a page root or for a non-reusable container, since either one
         // makes the condition true.
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "script", instanceKey, new SwitchElementBuilder(instanceKey, 5),
               pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanInlineCode beaninlineCode = new com.norrivex.xsp.components.XSPBeanInlineCode();
         // selectOneCheckbox and selectAllCheckboxes walk ids selectTask_<prefix>_0, _1, and so
         // on, and stop at the first missing id, so the rows must be numbered from 0 with no gap.
         // raiseProblem always reads seven entries from the comma-separated id list, so that list
         // must hold at least seven ids. It keeps the icon's base path by cutting the src before
         // "spacer.gif" or "warning.gif", then swaps in the other file name. fillEmpty turns "" or
         // a lone "." into 0. In createTimeSheet, cn and dn arrive as element ids and are replaced
         // by those elements' values. The on-behalf wording appears only when the dn differs from
         // the requester and hidenSection is the string "true".
         beaninlineCode
               .setTagCode("function selectOneCheckbox( checked , prefix ){\r\n\t//if one checkbox is unchecked, uncheck the \"Select All\" checkbox\r\n\tif ( checked == false ){\r\n\t\tdocument.getElementById( \"selectallcheckboxes_\"+prefix ).checked = false;\r\n\t\treturn;\r\n\t}\r\n\t//if all checkboxes are checked, check the \"Select All\" checkbox\r\n\tvar allchecked\t    = true;\r\n\tvar i \t \t    = 0;\r\n\tvar checkboxes = document.getElementById( \"selectTask_\" + prefix + \"_0\" );\r\n\twhile( checkboxes != null  ){\r\n\t\tif( checkboxes.checked == false ){\r\n\t\t\tallchecked = false;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t\ti++;\t\r\n\t\tcheckboxes \t   = document.getElementById(\"selectTask_\" + prefix + \"_\" + i);\r\n\t}\r\n\tif( allchecked == true ){\r\n\t\tdocument.getElementById( \"selectallcheckboxes_\"+prefix ).checked = true;\r\n\t}\r\n}\r\n\r\nfunction selectAllCheckboxes( checked , prefix ){\r\n\tvar i \t       = 0;\r\n\tvar checkboxes = document.getElementById( \"selectTask_\" + prefix + \"_0\" );\r\n\twhile( checkboxes != null ){\r\n\t\tcheckboxes.checked = checked;\r\n\t\ti++;\t\r\n\t\tcheckboxes \t   = document.getElementById(\"selectTask_\" + prefix + \"_\" + i);\r\n\t}\r\n}\r\n\r\nfunction calculateWeekPeriod(myDate){\r\n\tdocument.getElementById('refreshDates').click();\r\n}\r\n\r\nfunction fillEmpty(currentField){\r\n\tif( currentField.value == \"\" || currentField.value == \".\" )\r\n\t\tcurrentField.value = 0;\r\n\treturn true;\r\n}\r\n\r\nfunction raiseProblem(iconId, selectIds){\r\n\tvar i = 0;\r\n\tvar found = 0;\r\n\tvar ids = document.getElementById(selectIds).value;\r\n\tids = ids.split(\",\");\r\n\twhile( i < 7){\r\n\t\tvar id = \"id\" + i;\r\n\t\tvar value = document.getElementById(ids[i]).value;\r\n\t\tif(value == \"Rejected\"){\r\n\t\t\tfound = 1;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t\ti++;\r\n\t}\r\n\tvar oldIconSource = document.getElementById(iconId).src;\r\n\tvar pos = oldIconSource.indexOf(\"spacer.gif\");\r\n\tif(pos < 0)\r\n\tpos = oldIconSource.indexOf(\"warning.gif\");\r\n\tvar baseIconPath = oldIconSource.substring(0, pos);\r\n\tif(found == 1){\t\r\n\t\tdocument.getElementById(iconId).src = baseIconPath + \"warning.gif\";\r\n\t}else{\r\n\t\tdocument.getElementById(iconId).src = baseIconPath + \"spacer.gif\";\r\n\t}\r\n\tfound = 0;\r\n}\r\n\r\nfunction openPopup(formName, contextPath, hiddenFieldName, popupTitle, page){\r\n\tvar list = eval(\"document.\" + formName + \"[hiddenFieldName].value\");\r\n\tdocument.getElementById(\"selecteditems\").value = list;\r\n\tvar projectId = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_projectId'].value\");\r\n\tvar siteId = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_siteId'].value\");\r\n\tvar userDn = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_userDn'].value\");\r\n\tif(popupTitle == 'Other'){\r\n\t\treturn window.open(contextPath + page + \"?siteId=\" + siteId + \"&projectId=\" + projectId + \"&userDn=\" + userDn, popupTitle ,'toolbar=no,menubar=no,scrollbars=yes,resizable=yes,width=330,height=200,LEFT=275,TOP=190');return false;\r\n\t}\r\n\twindow.open(contextPath + page + \"?siteId=\" + siteId + \"&projectId=\" + projectId + \"&userDn=\" + userDn, popupTitle ,'toolbar=no,menubar=no,scrollbars=yes,resizable=yes,width=380,height=330,LEFT=275,TOP=190');return false;\r\n}\r\n\r\n\r\nfunction createTimeSheet(cn, dn, requester, week, hidenSection){\r\n\ttry{\r\n\t\tvar cn = document.getElementById(cn).value;\r\n\t\tvar dn = document.getElementById(dn).value;\r\n\t\tif(dn != requester && hidenSection == \"true\"){\r\n\t\t\treturn confirm(\"Are you sure you want to create a time sheet on behalf of \" + cn  + \" for the following week: \" + week + \" ?\");\r\n\t\t}else{\r\n\t\t\t return confirm(\"Are you sure you want to create a time sheet for the following week: \" + week + \" ?\");\r\n\t\t}\r\n\t}catch(e){\r\n\t\tprint(e.toString());\r\n\t\treturn confirm(\"Are you sure you want to create a time sheet for the following week: \" + week + \" ?\");\r\n\t}\t\t\r\n}\r\n\r\nfunction checkTimeSheetForNewUser(){\r\n\tdocument.getElementById('refreshDates').click();\r\n}\r\n");
         beaninlineCode.setTagName("timeSheetValidation");
         container.addLocalBean(beaninlineCode);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_inputvalidation(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "inputvalidation", instanceKey, new SwitchElementBuilder(
                     instanceKey, 6), pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanFormulaTagContent beanformulaTagContent = new com.norrivex.xsp.components.XSPBeanFormulaTagContent();
         // Runs as a formula on the server: the _ti(...) calls resolve there and land as plain
         // text inside the alerts of the emitted script. In the script, 46 is the '.' key, so a
         // second dot is refused. Key codes 8 and 0 pass the digit test. Space (32) needs its own
         // check because isNaN(" ") is false, so a space would otherwise pass as a digit. Message
         // 31 is used for the dot case and 32 for the rest.
         beanformulaTagContent
               .setContentFormula("\"function allowUnsignedFloat(event){\\n\" +\r\n\"var inputValue = '';\\n\" +\r\n\"if (event.target != null) {\\n\" +\r\n\"inputValue = event.target.value;\\n\" +\r\n\"}\\n\"+\r\n\"else if (event.srcElement != null) {\\n\" +\r\n\"inputValue = event.srcElement.value;\\n\" +\r\n\"}\\n\"+\r\n//Browsers different than IE\r\n\"if ( event.which ){\\n\"+\r\n\"if (event && event.which == 46 && inputValue.indexOf(\\\".\\\") >= 0) {\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',31) + \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}\\n\"+\r\n\"if (event && isNaN(String.fromCharCode(event.which)) && event.which != 8  && event.which != 0 && event.which != 46){\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',32)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}else{\\n\"+\r\n\"if (event && event.which == 32)\\n\"+\r\n\"{\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',32)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}\\n\"+\r\n\"return true;\\n\"+\r\n\"}\\n\"+\r\n\"}else if( window.event ){\\n\"+\r\n//IE browser\r\n\"if (window.event.keyCode == 46 && inputValue.indexOf(\\\".\\\") >= 0) {\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',31)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}\\n\"+\r\n\"if (isNaN(String.fromCharCode(window.event.keyCode)) && window.event.keyCode != 8 && window.event.keyCode !=0 && window.event.keyCode != 46){\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',32)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}else{\\n\"+\r\n\"if (window.event.keyCode == 32 )\\n\"+\r\n\"{\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',32)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}\\n\"+\r\n\"return true;\\n\"+\r\n\"}\\n\"+\r\n\"}\\n\"+\r\n\"}\"");
         beanformulaTagContent.setContentParseHtml(true);
         container.addLocalBean(beanformulaTagContent);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_body1(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "body1", instanceKey, new SwitchElementBuilder(instanceKey, 7),
               pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanHideWhen beanhideWhen = new com.norrivex.xsp.components.XSPBeanHideWhen();
         // The whole body is left out when the JSR168 redirection flag is exactly true.
         beanhideWhen
               .setHideWhen("return pageData.showFormRedirectionforJSR168 == true;");
         container.addLocalBean(beanhideWhen);
         com.norrivex.xsp.components.XSPBeanScriptEvent beanscriptEvent = new com.norrivex.xsp.components.XSPBeanScriptEvent();
         // When a save finished, only a small saveResult fragment is returned, not the page.
         // save=="done" is checked first, so it wins even if errorMessage is set. A save flag
         // without "done" and without a message gets generic text 50, the same text the nls bean
         // maps to unexpected_error.
         beanscriptEvent
               .setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\t// if saving, do not send the page, just ok or an error message\r\n\tif (transactionData.save==\"done\"){\r\n\t\t// do not send the page, it will be closed\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>ok</div></html>\", \"text/html\");\r\n\t} else if (transactionData.errorMessage) {\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>\"+transactionData.errorMessage+\"</html>\", \"text/html\");\r\n\t}\telse if (transactionData.save){\r\n\t\t// TODO error messages\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>\"+_ti('50bbec867c950',50)+\"</div></html>\", \"text/html\");\r\n\t}\r\n\r\n}\r\n");
         beanscriptEvent.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
         container.addLocalBean(beanscriptEvent);
         container.setSorted(true);
         container.loadBeanEventListeners();
         // Children are added with isReusable false, so their last init flag is always true. They
         // are added in this order.
         container.addChild(buildXSPContainer_nls(instanceKey, false, true));
         container
               .addChild(buildXSPContainer_script1(instanceKey, false, true));
         container
               .addChild(buildXSPContainer_script5(instanceKey, false, true));
         container.addChild(buildXSPContainer_usertimesheetdoc(instanceKey,
               false, true));
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_nls(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "nls", instanceKey, new SwitchElementBuilder(instanceKey, 8),
               pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanComponent beancomponent = new com.norrivex.xsp.components.XSPBeanComponent();
         beancomponent.setComponentName("nls_tc");
         beancomponent
               .setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
         com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty runtimeCollectionProperty = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(
               null);
         // Client code reaches these strings under the id "timesheetnls".
         runtimeCollectionProperty
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty(
                     "id", "timesheetnls"));
         com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty runtimeMultipleProperty = new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty(
               "strings");
         com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty runtimeCollectionProperty_3 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(
               null);
         runtimeCollectionProperty_3
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty(
                     "key", "error_only_digits"));
         // The same text 32 that allowUnsignedFloat alerts on a non-digit key.
         runtimeCollectionProperty_3
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty(
                     "value", "_ti('50bbec867c950',32)"));
         runtimeMultipleProperty.addValue(runtimeCollectionProperty_3);
         com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty runtimeCollectionProperty_4 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(
               null);
         runtimeCollectionProperty_4
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty(
                     "key", "unexpected_error"));
         // The same text 50 that body1 sends when a save neither finished nor gave a message.
         runtimeCollectionProperty_4
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty(
                     "value", "_ti('50bbec867c950',50)"));
         runtimeMultipleProperty.addValue(runtimeCollectionProperty_4);
         runtimeCollectionProperty.addChild(runtimeMultipleProperty);
         beancomponent.setProperties(runtimeCollectionProperty);
         container.addLocalBean(beancomponent);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script1(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "script1", instanceKey, new SwitchElementBuilder(instanceKey, 9),
               pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanFileReference beanfileReference = new com.norrivex.xsp.components.XSPBeanFileReference();
         beanfileReference
               .setFileName("galnotro/timesheet/clientscripts/pe_timesheet.js");
         beanfileReference.setFileType("text/javascript");
         container.addLocalBean(beanfileReference);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script5(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "script5", instanceKey,
               new SwitchElementBuilder(instanceKey, 10), pageRoot
                     || !isReusable);
         com.norrivex.xsp.components.XSPBeanFormulaTagContent beanformulaTagContent = new com.norrivex.xsp.components.XSPBeanFormulaTagContent();
         // The outer quotes make this a string literal, so the script text is emitted as is and
         // starts an empty global weeklyTimeSheetGrid.
         beanformulaTagContent
               .setContentFormula("\"var weeklyTimeSheetGrid = new Array();\"");
         beanformulaTagContent.setContentParseHtml(true);
         container.addLocalBean(beanformulaTagContent);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }
		
		public XSPContainer buildXSPContainer_usertimesheetdoc(String rootElementName, boolean xspMode, boolean sorted) {
			XSPContainer xspContainer = initXSPTagContainer("usertimesheetdoc", rootElementName, new SwitchElementBuilder(rootElementName, 11), (sorted || !xspMode));

			XSPBeanXmlDocument bean0 = new XSPBeanXmlDocument();
			bean0.setNoUrl(true);
			bean0.setAction("openDocument");
			bean0.setDatabase("tg_pe_galnotro");
			bean0.setMainAlias("transitionMatrix");
			bean0.setSchema("pe_transitionmatrix");
			bean0.setView("transitionmatrix");
			bean0.setWorkflowAlias("workflowContext1");

			xspContainer.addLocalBean(bean0);
			XSPBeanXmlDocument bean1 = new XSPBeanXmlDocument();
			bean1.setAutoedit(true);
			bean1.setDatabase("tg_pe_timesheet");
			bean1.setMainAlias("usertimesheet");
			bean1.setSchema("pe_user_timesheet");
			bean1.setWorkflowAlias("workflowContext3");

			xspContainer.addLocalBean(bean1);
			XSPBeanDocumentEvent bean2 = new XSPBeanDocumentEvent();
			bean2.setDocumentAlias("usertimesheet");
			bean2.setEventFormula("function handleEvent(event : XEVQuerySave) {\r\n"+
"	import lwp_util;\r\n"+
"	import pe_tracking_timesheet;\r\n"+
"	import pe_workflow; \r\n"+
"	import pe_security;\r\n"+
"	import pe_initialization;	\r\n"+
"	\r\n"+
"	//Saving Workflow Grid --- Start\r\n"+
"	///Step\r\n"+
"	var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\n"+
"	for(var i=0;i<projectsTimeSheetNodes.length;i++){	\r\n"+
"		var steps = projectsTimeSheetNodes[i].nodes(\"metadata/workflow/step\");				\r\n"+
"		for(var x=0;x<steps.length;x++){\r\n"+
"			var approversString = context.getCgiParameter(\"pe_wf_approvers_grid\"+x+\"_\"+i);\r\n"+
"			if(!approversString || approversString == ''){\r\n"+
"				continue;\r\n"+
"			}\r\n"+
"			var approvers = steps[x].nodes(\"approver\");\r\n"+
"			if(approvers!=null && approvers.length>0){\r\n"+
"				for(var k=0;k<approvers.length;k++){\r\n"+
"					var databaseapproversNode = approvers[k];\r\n"+
"					if(databaseapproversNode!=null){\r\n"+
"						databaseapproversNode.detach();\r\n"+
"					}\r\n"+
"				}\r\n"+
"			}\r\n"+
"			step = projectsTimeSheetNodes[i].nodes(\"metadata/workflow/step\")[x];\r\n"+
"			var doc = new DOMDocument();\r\n"+
"			//var approversString = context.getCgiParameter(\"pe_wf_approvers_grid\"+x+\"_\"+i);\r\n"+
"			if(approversString && approversString != ''){\r\n"+
"				com.norrivex.lib.JDom.setXMLString(doc, approversString);	\r\n"+
"				var notificationsNodes = doc.nodes(\"/grid/row\");\r\n"+
"				for (var j=0; j<notificationsNodes.length;j++){\r\n"+
"					var entryNode = new DOMElement(\"approver\");\r\n"+
"					var cn = notificationsNodes[j].getStringValues(\"value\")[0];\r\n"+
"					var dn = notificationsNodes[j].getStringValues(\"value\")[2];\r\n"+
"					entryNode.setStringValue(\"cn\", cn);\r\n"+
"					entryNode.setStringValue(\"dn\", dn);	\r\n"+
"					step.addContent(entryNode);\r\n"+
"				}\r\n"+
"			}\r\n"+
"		}	\r\n"+
"	}\r\n"+
"	//Saving Workflow Grid --- End\r\n"+
"	\r\n"+
"	\r\n"+
"\r\n"+
"\r\n"+
"	//New Saving\r\n"+
"	var root = usertimesheet.getRootElement();\r\n"+
"	var numberOfGrid = parseInt(context.getCgiParameter(\"pe_weeklytimesheet_grid_length\"));\r\n"+
"	var projectidlist = context.getCgiParameter(\"pe_timesheet_projectidlist\").split('|');\r\n"+
"	var siteidlist = context.getCgiParameter(\"pe_timesheet_siteidlist\").split('|');	\r\n"+
"	for(var i=0;i<projectidlist.length;i++){\r\n"+
"		var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\n"+
"		var weeklyTimeSheetExist = false;\r\n"+
"		var projectsTimeSheetNode = '';\r\n"+
"		for(var j=0;j<projectsTimeSheetNodes.length;j++){		\r\n"+
"			if(projectidlist[i] == projectsTimeSheetNodes[j].getStringValue(\"projectid\")){\r\n"+
"				weeklyTimeSheetExist = true;\r\n"+
"				projectsTimeSheetNode = projectsTimeSheetNodes[j];\r\n"+
"				var taskentriesfields = projectsTimeSheetNode.nodes(\"taskentry\");\r\n"+
"				if(taskentriesfields!=null && taskentriesfields.length>0){\r\n"+
"					for(var k=0;k<taskentriesfields.length;k++){\r\n"+
"						var databasefieldsNode = taskentriesfields[k];\r\n"+
"						if(databasefieldsNode!=null){\r\n"+
"							databasefieldsNode.detach();\r\n"+
"						}\r\n"+
"					}\r\n"+
"				}\r\n"+
"			}\r\n"+
"		}\r\n"+
"\r\n"+
"		var doc = new DOMDocument();\r\n"+
"		var activitiesString = context.getCgiParameter(\"pe_weeklytimesheet_grid_\"+projectidlist[i]);\r\n"+
"		if(activitiesString && activitiesString != '')\r\n"+
"			com.norrivex.lib.JDom.setXMLString(doc, activitiesString);	\r\n"+
"		var activitiesNodes = doc.nodes(\"/grid/row\");	\r\n"+
"		\r\n"+
"		var weeklyTimeSheetTableEmpty = false;\r\n"+
"		for(var k=0;k<projectsTimeSheetNodes.length;k++){		\r\n"+
"			if((projectidlist[i] == projectsTimeSheetNodes[k].getStringValue(\"projectid\")) && !(activitiesNodes.length > 0 )){\r\n"+
"				weeklyTimeSheetTableEmpty = true;\r\n"+
"				projectsTimeSheetNodes[k].detach();\r\n"+
"			}\r\n"+
"		}\r\n"+
"		if(weeklyTimeSheetTableEmpty){\r\n"+
"			continue;\r\n"+
"		}\r\n"+
"		\r\n"+
"		//////////////////////////////\r\n"+
"		if (!weeklyTimeSheetExist) {\r\n"+
"			if(context.getCgiParameter(\"pe_weeklytimesheet_grid_\"+projectidlist[i])){\r\n"+
"				// add weekly time sheet node per projectid\r\n"+
"				projectsTimeSheetNode = new DOMElement(\"weeklytimesheet\");\r\n"+
"				projectsTimeSheetNode.setStringValue(\"siteid\", sessionData.siteId);\r\n"+
"				projectsTimeSheetNode.setStringValue(\"projectid\", projectidlist[i]);\r\n"+
"				projectsTimeSheetNode.setStringValue(\"status\", \"New\");\r\n"+
"				projectsTimeSheetNode.setDateValue(\"startdate\", usertimesheet.getDateValue(\"/usertimesheet/startdate\"));\r\n"+
"				projectsTimeSheetNode.setDateValue(\"enddate\", usertimesheet.getDateValue(\"/usertimesheet/enddate\"));\r\n"+
"				projectsTimeSheetNode.setStringValue(\"user/cn\", session.getCommonUserName());\r\n"+
"				projectsTimeSheetNode.setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n"+
"				projectsTimeSheetNode.setStringValue(\"requester/cn\", usertimesheet.getStringValue(\"/usertimesheet/user/cn\"));\r\n"+
"				projectsTimeSheetNode.setStringValue(\"requester/dn\", usertimesheet.getStringValue(\"/usertimesheet/user/dn\"));\r\n"+
"				root.addContent(projectsTimeSheetNode);\r\n"+
"\r\n"+
"				var totalNode = new DOMElement(\"total\");\r\n"+
"				projectsTimeSheetNode.addContent(totalNode);\r\n"+
"\r\n"+
"				var total = new DOMElement(\"total\");\r\n"+
"				total.setDoubleValue(0);\r\n"+
"				totalNode.addContent(total);\r\n"+
"						\r\n"+
"				for (var j = 0; j < 7; j++){\r\n"+
"					var day = new DOMElement(\"day\");\r\n"+
"					day.setDoubleValue(0);\r\n"+
"					totalNode.addContent(day);\r\n"+
"				}\r\n"+
"			}	\r\n"+
"		}\r\n"+
"				\r\n"+
"		for ( var j = 0 ; j < activitiesNodes.length ;j++ ){\r\n"+
"			var task = new DOMElement(\"taskentry\");\r\n"+
"			projectsTimeSheetNode.addContent(task);\r\n"+
"				\r\n"+
"			var tempValues = activitiesNodes[j].getStringValues(\"value\");\r\n"+
"			task.setStringValue(\"id\", tempValues[3]);\r\n"+
"			task.setStringValue(\"status\", \"New\");\r\n"+
"			task.setStringValue(\"type\", tempValues[5]);\r\n"+
"			task.setStringValue(\"title\", tempValues[0]);\r\n"+
"			task.setDoubleValue(\"total\", 0);\r\n"+
"			task.setStringValue(\"duration\", tempValues[13]); //index 2 is the due date [2]);\r\n"+
"						\r\n"+
"			//creation of the 7 possible task time entries.\r\n"+
"			for ( var l = 0; l < 7 ; l++ ){\r\n"+
"				var timeentry = new DOMElement(\"timeentry\");\r\n"+
"				task.addContent(timeentry);\r\n"+
"			\r\n"+
"				timeentry.setDoubleValue(\"duration\", parseFloat(tempValues[6+l]));\r\n"+
"				\r\n"+
"				var activity = new DOMElement(\"activity\");\r\n"+
"				timeentry.addContent(activity);\r\n"+
"			\r\n"+
"				var comments = new DOMElement(\"comments\");\r\n"+
"				timeentry.addContent(comments);\r\n"+
"	\r\n"+
"				var approvercomments = new DOMElement(\"approvercomments\");\r\n"+
"				timeentry.addContent(approvercomments);\r\n"+
"					\r\n"+
"				timeentry.setStringValue(\"status\", \"Approved\");\r\n"+
"				timeentry.setDateValue(\"date\", addDays(usertimesheet.getDateValue(\"/usertimesheet/startdate\") , l));\r\n"+
"			}	\r\n"+
"		}\r\n"+
"		\r\n"+
"		\r\n"+
"		////////////////////////////////\r\n"+
"		if (!weeklyTimeSheetExist) {\r\n"+
"			if(context.getCgiParameter(\"pe_weeklytimesheet_grid_\"+projectidlist[i])){\r\n"+
"				populateDefaultForWeeklyTimeSheet(projectsTimeSheetNode);\r\n"+
"			}\r\n"+
"		}			\r\n"+
"	}	\r\n"+
"	/////End Saving\r\n"+
"\r\n"+
"\r\n"+
"\r\n"+
"	if (pageData.alreadyexists == 1){\r\n"+
"		transactionData.errorMessage = \"There is already a time sheet for this user for the specified week.\";\r\n"+
"		event.denyWithoutError();\r\n"+
"		return;\r\n"+
"	}\r\n"+
"\r\n"+
"	if (transactionData.action == \"submit\" && pageData.validationMessage != \"\" && pageData.validationMessage != null){\r\n"+
"		transactionData.errorMessage = pageData.validationMessage;\r\n"+
"		event.denyWithoutError();\r\n"+
"		return;\r\n"+
"	}\r\n"+
"	\r\n"+
"	if (!usertimeSheetIsValid(usertimesheet)){\r\n"+
"		if (transactionData.errorSaving == 1)\r\n"+
"			transactionData.errorMessage = _ti('50bbec867c950',49);\r\n"+
"		event.denyWithoutError();\r\n"+
"	}\r\n"+
"	else {\r\n"+
"		switch(transactionData.action){\r\n"+
"			case \"submit\": {\r\n"+
"				usertimesheet.setBooleanValue(\"/usertimesheet/isnew\",false);\r\n"+
"				var weeklytimesheetNode = usertimesheet.nodes(\"/usertimesheet/weeklytimesheet\");\r\n"+
"				for ( var i = 0 ; i < weeklytimesheetNode.length ; i++ ){\r\n"+
"					weeklytimesheetNode[i].setStringValue(\"status\",\"Submitted\");\r\n"+
"				}\r\n"+
"				saveUserTimeSheet(usertimesheet,transitionMatrix,false);\r\n"+
"				var readers = new Array();\r\n"+
"				readers[0] = \"*\";\r\n"+
"				addReaders(usertimesheet,readers,\"Readers\",false,true);		\r\n"+
"				addEditors(usertimesheet,readers,\"Editors\",false,true);\r\n"+
"				break;				\r\n"+
"			} 			\r\n"+
"			case \"save\": {				\r\n"+
"				saveUserTimeSheet(usertimesheet,transitionMatrix,true);\r\n"+
"				var readers = new Array();\r\n"+
"				readers[0] = session.getDistinguishedUserName();\r\n"+
"				addReaders(usertimesheet,readers,\"Readers\",false,true);\r\n"+
"				addEditors(usertimesheet,readers,\"Editors\",false,true);\r\n"+
"				break;\r\n"+
"				\r\n"+
"			}\r\n"+
"		}\r\n"+
"	}\r\n"+
"	resetParameters();\r\n"+
"	if(transactionData.action == \"reload\"){\r\n"+
"		import pe_initialization;		\r\n"+
"		var projectsTimeSheetNodes = usertimesheet.getRootElement().nodes(\"weeklytimesheet\");\r\n"+
"		for(var i=0;i<projectsTimeSheetNodes.length;i++){						\r\n"+
"			if(projectsTimeSheetNodes[i].nodes(\"metadata/workflow\").length == 0 ){\r\n"+
"				populateDefaultForWeeklyTimeSheet(usertimesheet.getRootElement().nodes(\"weeklytimesheet\")[i]);		\r\n"+
"			}\r\n"+
"		}		\r\n"+
"	}	\r\n"+
"}\r\n");
			bean2.setEventName("com.norrivex.xsp.event.QuerySaveDocumentEvent");

			xspContainer.addLocalBean(bean2);
			XSPBeanScriptEvent bean3 = new XSPBeanScriptEvent();
			bean3.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"+
"	if(sessionData.WTSError_cleanStack){\r\n"+
"		if(sessionData.urlStack != null){\r\n"+
"			sessionData.urlStack.pop();\r\n"+
"		}\r\n"+
"		sessionData.WTSError_cleanStack = null;\r\n"+
"	}\r\n"+
"}\r\n");
			bean3.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");

			xspContainer.addLocalBean(bean3);
			XSPBeanDocumentEvent bean4 = new XSPBeanDocumentEvent();
			bean4.setDocumentAlias("usertimesheet");
			bean4.setEventFormula("function handleEvent(event : XEVPostOpen) {\r\n"+
"	//println(\"----OnPostOpenDocument ---\");\r\n"+
"	var projectid  = \"\";//document.getStringValue(\"//projectid\");\r\n"+
"	var siteid = usertimesheet.getStringValue(\"/usertimesheet/siteid\");\r\n"+
"	if (sessionData.siteId != siteid ) {\r\n"+
"		import pe_util;\r\n"+
"		storePreviousContextAndChangeContext(siteid, projectid);\r\n"+
"	}\r\n"+
"}\r\n");
			bean4.setEventName("com.norrivex.xsp.event.PostOpenDocumentEvent");

			xspContainer.addLocalBean(bean4);
			XSPBeanScriptEvent bean5 = new XSPBeanScriptEvent();
			bean5.setEventFormula("function handleEvent(event : XEVMainData) {\r\n"+
"	//println(\"----OnMainData ---\");\r\n"+
"	var projectid  = \"\";//document.getStringValue(\"//projectid\");\r\n"+
"	var siteid = usertimesheet.getStringValue(\"/usertimesheet/siteid\");\r\n"+
"	\r\n"+
"	if (sessionData.siteId != siteid ) {\r\n"+
"		import pe_util;\r\n"+
"		storePreviousContextAndChangeContext(siteid, projectid);\r\n"+
"	}\r\n"+
"}\r\n");
			bean5.setEventName("com.norrivex.xsp.event.MainDataEvent");

			xspContainer.addLocalBean(bean5);
			XSPBeanDocumentEvent bean6 = new XSPBeanDocumentEvent();
			bean6.setDocumentAlias("usertimesheet");
			bean6.setEventFormula("function handleEvent(event : XEVPostSave) {\r\n"+
"	//println(\"---- on Post save -----\");\r\n"+
"	import pe_util;\r\n"+
"	roolbackPreviousContext();	\r\n"+
"	\r\n"+
"	// if save is ok, we just return an empty document\r\n"+
"	print(\"save ok\");\r\n"+
"	transactionData.save=\"done\";\r\n"+
"}\r\n");
			bean6.setEventName("com.norrivex.xsp.event.PostSaveDocumentEvent");

			xspContainer.addLocalBean(bean6);
			xspContainer.setSorted(true);

			xspContainer.loadBeanEventListeners();
			xspContainer.addChild(buildXSPContainer_tabdefiner(rootElementName, false, true));
			xspContainer.addChild(buildXSPContainer_onlinehelp(rootElementName, false, true));
			xspContainer.addChild(buildXSPContainer_hiddenbreads(rootElementName, false, true));
			xspContainer.addChild(buildXSPContainer_servletmode(rootElementName, false, true));
			xspContainer.addChild(buildXSPContainer_portletmode(rootElementName, false, true));
			
			return xspContainer;
		}
		
		public XSPContainer buildXSPContainer_tabdefiner(String rootElementName, boolean xspMode, boolean sorted) {
			XSPContainer xspContainer = initXSPTagContainer("tabdefiner", rootElementName, new SwitchElementBuilder(rootElementName, 12), (sorted || !xspMode));

			XSPBeanComponent bean0 = new XSPBeanComponent();
			bean0.setComponentName("TG_LWP_TabDefiner");
			bean0.setFreeFormula("function fillProperties(componentData) {\r\n"+
"	// >>>Insert your code here ...<<<\r\n"+
"}\r\n");
			
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("tabName" , "Timesheet" ));
			
			bean0.setProperties(property0);

			xspContainer.addLocalBean(bean0);
			xspContainer.setSorted(true);

			xspContainer.loadBeanEventListeners();
			
			return xspContainer;
		}
		
		public XSPContainer buildXSPContainer_onlinehelp(String rootElementName, boolean xspMode, boolean sorted) {
			XSPContainer xspContainer = initXSPTagContainer("onlinehelp", rootElementName, new SwitchElementBuilder(rootElementName, 13), (sorted || !xspMode));

			XSPBeanComponent bean0 = new XSPBeanComponent();
			bean0.setComponentName("pe_onlinehelp");
			bean0.setFreeFormula("function fillProperties(componentData) {\r\n"+
"	// >>>Insert your code here ...<<<\r\n"+
"}\r\n");
			
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("helpKey" , "timesheet_usertimesheet" ));
			
			bean0.setProperties(property0);

			xspContainer.addLocalBean(bean0);
			xspContainer.setSorted(true);

			xspContainer.loadBeanEventListeners();
			
			return xspContainer;
		}

        public XSPContainer buildXSPContainer_hiddenbreads(String parent, boolean onlySkeleton, boolean multipleInstance) {
            // The last argument is multipleInstance || !onlySkeleton. A call with (onlySkeleton
            // true, multipleInstance false) gives false. Every child call in this class passes
            // (false, true), so the argument is true for each nested container whatever flags the
            // outer call used. The second SwitchElementBuilder argument is distinct per builder,
            // running 14 to 33 in the order the methods appear.
            XSPContainer hiddenbreads = initXSPTagContainer("hiddenbreads", parent, new SwitchElementBuilder(parent, 14), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen1 = new XSPBeanHideWhen();
                // Hides both the stack and the breadcrumb branch whenever pageData.hassetupstack
                // is truthy.
                beanHideWhen1.setHideWhen("pageData.hassetupstack");
                hiddenbreads.addLocalBean(beanHideWhen1);
            }

            hiddenbreads.setSorted(true);
            hiddenbreads.loadBeanEventListeners();

            // The stack child is added first; the breadcrumb under hidecrump fills its items from
            // the navigation stack through fillBreadcrumbFromStack.
            hiddenbreads.addChild(buildXSPContainer_stack(parent, false, true));
            hiddenbreads.addChild(buildXSPContainer_hidecrump(parent, false, true));
            return hiddenbreads;
        }

        public XSPContainer buildXSPContainer_stack(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer stack = initXSPTagContainer("stack", parent, new SwitchElementBuilder(parent, 15), multipleInstance || !onlySkeleton);

            {
                XSPBeanComponent beanComponent10 = new XSPBeanComponent();
                beanComponent10.setComponentName("TG_LWP_navigationstack");
                beanComponent10.setFreeFormula("function fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillStack(componentData);\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties12 = new RuntimeCollectionProperty(null);
                    {
                        RuntimeStringProperty stringProperty13 = new RuntimeStringProperty("windowState", "SOLO");                        
                        properties12.addChild(stringProperty13);        
                    }

                    {
                        // Reads entry 2 of the same _ti key as formLabel in formlabeldefiner, so
                        // the stack label and the servlet form label match. Change both together.
                        RuntimeFormulaProperty formulaProperty14 = new RuntimeFormulaProperty("pageLabel", "_ti(\'50bbec867c950\',2)");                        
                        properties12.addChild(formulaProperty14);        
                    }

                    {
                        RuntimeBooleanProperty booleanProperty15 = new RuntimeBooleanProperty("bookmarkPage", false);                        
                        properties12.addChild(booleanProperty15);        
                    }

                    {
                        // The stack entry's id comes from a formula on the current document, not
                        // from a fixed string.
                        RuntimeFormulaProperty formulaProperty16 = new RuntimeFormulaProperty("id", "currentDocument.getId()");                        
                        properties12.addChild(formulaProperty16);        
                    }

                    {
                        RuntimeBooleanProperty booleanProperty17 = new RuntimeBooleanProperty("reloadUrl", false);                        
                        properties12.addChild(booleanProperty17);        
                    }

                    beanComponent10.setProperties(properties12);
                }

                stack.addLocalBean(beanComponent10);
            }

            stack.setSorted(true);
            stack.loadBeanEventListeners();
            return stack;
        }

        public XSPContainer buildXSPContainer_hidecrump(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer hidecrump = initXSPTagContainer("hidecrump", parent, new SwitchElementBuilder(parent, 16), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen2 = new XSPBeanHideWhen();
                // A negated test: the breadcrumb shows only when context.isPortlet() is true and
                // is hidden in every other context.
                beanHideWhen2.setHideWhen("!context.isPortlet()");
                hidecrump.addLocalBean(beanHideWhen2);
            }

            hidecrump.setSorted(true);
            hidecrump.loadBeanEventListeners();

            hidecrump.addChild(buildXSPContainer_breadcrumb(parent, false, true));
            return hidecrump;
        }

        public XSPContainer buildXSPContainer_breadcrumb(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer breadcrumb = initXSPTagContainer("breadcrumb", parent, new SwitchElementBuilder(parent, 17), multipleInstance || !onlySkeleton);

            {
                XSPBeanComponent beanComponent18 = new XSPBeanComponent();
                beanComponent18.setComponentName("TG_LWP_breadcrumb");
                beanComponent18.setFreeFormula("function fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillBreadcrumbFromStack(componentData);\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties20 = new RuntimeCollectionProperty(null);
                    {
                        // Declared with no values; the free formula's fillBreadcrumbFromStack call
                        // receives componentData to supply the items.
                        RuntimeMultipleProperty multipleProperty21 = new RuntimeMultipleProperty("items");                        
                        properties20.addChild(multipleProperty21);        
                    }

                    {
                        RuntimeStringProperty stringProperty22 = new RuntimeStringProperty("separationType", "Icon");                        
                        properties20.addChild(stringProperty22);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty23 = new RuntimeFilePathProperty();
                        filePathProperty23.setName("iconPath");
                        filePathProperty23.setValue("/lwpbeans/images/icons/expand_light.gif");                        
                        properties20.addChild(filePathProperty23);        
                    }

                    beanComponent18.setProperties(properties20);
                }

                breadcrumb.addLocalBean(beanComponent18);
            }

            breadcrumb.setSorted(true);
            breadcrumb.loadBeanEventListeners();
            return breadcrumb;
        }

        public XSPContainer buildXSPContainer_servletmode(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer servletmode = initXSPTagContainer("servletmode", parent, new SwitchElementBuilder(parent, 18), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen3 = new XSPBeanHideWhen();
                // The first script line is a comment, so only return true; runs and
                // context.isPortlet() is not consulted. portletmode's hide-when does the same but
                // returns false.
                beanHideWhen3.setHideWhen("//context.isPortlet()\r\nreturn true;");
                servletmode.addLocalBean(beanHideWhen3);
            }

            servletmode.setSorted(true);
            servletmode.loadBeanEventListeners();

            servletmode.addChild(buildXSPContainer_formlabeldefiner(parent, false, true));
            servletmode.addChild(buildXSPContainer_servlet(parent, false, true));
            return servletmode;
        }

        public XSPContainer buildXSPContainer_formlabeldefiner(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer formlabeldefiner = initXSPTagContainer("formlabeldefiner", parent, new SwitchElementBuilder(parent, 19), multipleInstance || !onlySkeleton);

            {
                XSPBeanComponent beanComponent25 = new XSPBeanComponent();
                beanComponent25.setComponentName("TG_LWP_servletFormLabelDefiner");
                beanComponent25.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties27 = new RuntimeCollectionProperty(null);
                    {
                        RuntimeFormulaProperty formulaProperty28 = new RuntimeFormulaProperty("formLabel", "_ti(\'50bbec867c950\',2)");                        
                        properties27.addChild(formulaProperty28);        
                    }

                    beanComponent25.setProperties(properties27);
                }

                formlabeldefiner.addLocalBean(beanComponent25);
            }

            formlabeldefiner.setSorted(true);
            formlabeldefiner.loadBeanEventListeners();
            return formlabeldefiner;
        }

        public XSPContainer buildXSPContainer_servlet(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer servlet = initXSPTagContainer("servlet", parent, new SwitchElementBuilder(parent, 20), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen29 = new XSPBeanHideWhen();
                // The hide-when is the constant true, with no condition. breadcomp uses the same
                // constant.
                beanHideWhen29.setHideWhen("true");
                servlet.addLocalBean(beanHideWhen29);
            }

            {
                XSPBeanComponent beanComponent30 = new XSPBeanComponent();

                // Container names and labels are registered in matching order and pair up by
                // position: topmenucomp/menu, leftmenucomp/leftgenericmenu, breadcomp/breadcrumb,
                // formcomp/form, footer/servlet_footer. Each child container below sets the same
                // label on its XSPBeanCallerContentPart. A rename must change the name here, the
                // label here and that child's setLabel together.
                beanComponent30.addCallerContentPartContainer("topmenucomp");
                beanComponent30.addCallerContentPartContainer("leftmenucomp");
                beanComponent30.addCallerContentPartContainer("breadcomp");
                beanComponent30.addCallerContentPartContainer("formcomp");
                beanComponent30.addCallerContentPartContainer("footer");

                beanComponent30.addCallerContentPartLabel("menu");
                beanComponent30.addCallerContentPartLabel("leftgenericmenu");
                beanComponent30.addCallerContentPartLabel("breadcrumb");
                beanComponent30.addCallerContentPartLabel("form");
                beanComponent30.addCallerContentPartLabel("servlet_footer");
                beanComponent30.setComponentName("TG_LWP_servletgui");
                beanComponent30.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties32 = new RuntimeCollectionProperty(null);
                    {
                        // Returns getBannerPath() only when hideServletGuiBanner() is false;
                        // otherwise the script ends without a return value. hideBannerLinks and
                        // the hide-whens of topmenuitem and leftmenuitem call the same function,
                        // so one result governs the banner image, the banner links and both menus.
                        RuntimeFormulaProperty formulaProperty33 = new RuntimeFormulaProperty("bannerImage", "import pe_util;\r\nif(!hideServletGuiBanner()){\r\n\timport servlet_util;\r\n\treturn getBannerPath();\r\n}");                        
                        properties32.addChild(formulaProperty33);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty34 = new RuntimeFilePathProperty();
                        filePathProperty34.setName("backgroundImage");
                        filePathProperty34.setValue("/galnotro/servlet/media/projexecbannerbg.jpg");                        
                        properties32.addChild(filePathProperty34);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty35 = new RuntimeFilePathProperty();
                        filePathProperty35.setName("backgroundUrl");                        
                        properties32.addChild(filePathProperty35);        
                    }

                    {
                        RuntimeFormulaProperty formulaProperty36 = new RuntimeFormulaProperty("hideBannerLinks", "import pe_util;\r\nreturn hideServletGuiBanner();");                        
                        properties32.addChild(formulaProperty36);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty37 = new RuntimeFilePathProperty();
                        filePathProperty37.setName("includeHeaderPageUrl");                        
                        properties32.addChild(filePathProperty37);        
                    }

                    {
                        RuntimeMultipleProperty multipleProperty38 = new RuntimeMultipleProperty("bannerLinks");                        
                        {
                            // A single banner link: the user account page, labelled by entry 57 of
                            // the shared _ti key, with no icon, a hide property without a value
                            // and a null onClick.
                            RuntimeCollectionProperty properties40 = new RuntimeCollectionProperty(null);
                            {
                                RuntimeFilePathProperty filePathProperty41 = new RuntimeFilePathProperty();
                                filePathProperty41.setName("icon");                                
                                properties40.addChild(filePathProperty41);        
                            }

                            {
                                RuntimeFilePathProperty filePathProperty42 = new RuntimeFilePathProperty();
                                filePathProperty42.setName("url");
                                filePathProperty42.setValue("/sitemanager/userprofile/tg_userprofile_account.xsp");                                
                                properties40.addChild(filePathProperty42);        
                            }

                            {
                                RuntimeStringProperty stringProperty43 = new RuntimeStringProperty("hide");                                
                                properties40.addChild(stringProperty43);        
                            }

                            {
                                RuntimeFormulaProperty formulaProperty44 = new RuntimeFormulaProperty("label", "_ti(\'50bbec867c950\',57)");                                
                                properties40.addChild(formulaProperty44);        
                            }

                            {
                                RuntimeNullProperty nullProperty45 = new RuntimeNullProperty();
                                nullProperty45.setName("onClick");                                
                                properties40.addChild(nullProperty45);        
                            }

                            multipleProperty38.addValue(properties40);
                        }

                        properties32.addChild(multipleProperty38);        
                    }

                    {
                        // Passed as a string property holding script text, unlike the formula
                        // properties beside it, so nothing in this class evaluates it.
                        RuntimeStringProperty stringProperty46 = new RuntimeStringProperty("hideLeftMenuFormula", "return true;");                        
                        properties32.addChild(stringProperty46);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty47 = new RuntimeFilePathProperty();
                        filePathProperty47.setName("helpIcon");                        
                        properties32.addChild(filePathProperty47);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty48 = new RuntimeFilePathProperty();
                        filePathProperty48.setName("helpUrl");
                        filePathProperty48.setValue("/galnotro/help/onlinehelp.xsp");                        
                        properties32.addChild(filePathProperty48);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty49 = new RuntimeFilePathProperty();
                        filePathProperty49.setName("loginIcon");                        
                        properties32.addChild(filePathProperty49);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty50 = new RuntimeFilePathProperty();
                        filePathProperty50.setName("loginUrl");
                        filePathProperty50.setValue("/galnotro/servlet/pe_login.xsp");                        
                        properties32.addChild(filePathProperty50);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty51 = new RuntimeFilePathProperty();
                        filePathProperty51.setName("logoutIcon");                        
                        properties32.addChild(filePathProperty51);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty52 = new RuntimeFilePathProperty();
                        filePathProperty52.setName("logoutUrl");
                        filePathProperty52.setValue("/galnotro/servlet/pe_logout.xsp");                        
                        properties32.addChild(filePathProperty52);        
                    }

                    {
                        RuntimeStringProperty stringProperty53 = new RuntimeStringProperty("guiType", "Form");                        
                        properties32.addChild(stringProperty53);        
                    }

                    {
                        // Read from pageData.servletFormLabel, not fixed here; formlabeldefiner,
                        // added to servletmode just before this container, holds the same _ti
                        // entry as the stack's pageLabel.
                        RuntimeFormulaProperty formulaProperty54 = new RuntimeFormulaProperty("formLabel", "pageData.servletFormLabel");                        
                        properties32.addChild(formulaProperty54);        
                    }

                    {
                        // Three layers of quoting. The Java literal yields the script return
                        // "iframeResize(\"tg_pe_domIframe\",1);", and that script returns the text
                        // iframeResize("tg_pe_domIframe",1); as the onLoad code. Drop a backslash
                        // level and the script's string literal no longer parses.
                        RuntimeFormulaProperty formulaProperty55 = new RuntimeFormulaProperty("onLoad", "return \"iframeResize(\\\"tg_pe_domIframe\\\",1);\";");                        
                        properties32.addChild(formulaProperty55);        
                    }

                    beanComponent30.setProperties(properties32);
                }

                servlet.addLocalBean(beanComponent30);
            }

            servlet.setSorted(true);
            servlet.loadBeanEventListeners();

            // Child content parts are skipped only for a full build whose servletgui target already has content
            if(!onlySkeleton && XSPEngine.isTargetNonEmpyComponent("TG_LWP_servletgui")) return servlet;

            servlet.addChild(buildXSPContainer_topmenucomp(parent, false, true));
            servlet.addChild(buildXSPContainer_leftmenucomp(parent, false, true));
            servlet.addChild(buildXSPContainer_breadcomp(parent, false, true));
            servlet.addChild(buildXSPContainer_formcomp(parent, false, true));
            servlet.addChild(buildXSPContainer_footer(parent, false, true));
            return servlet;
        }

        public XSPContainer buildXSPContainer_topmenucomp(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer topmenucomp = initXSPTagContainer("topmenucomp", parent, new SwitchElementBuilder(parent, 21), multipleInstance || !onlySkeleton);

            {
                XSPBeanCallerContentPart beanCallerContentPart56 = new XSPBeanCallerContentPart();
                beanCallerContentPart56.setLabel("menu");
                topmenucomp.addLocalBean(beanCallerContentPart56);
            }

            topmenucomp.setSorted(true);
            topmenucomp.loadBeanEventListeners();

            topmenucomp.addChild(buildXSPContainer_topmenuitem(parent, false, true));
            return topmenucomp;
        }

        public XSPContainer buildXSPContainer_topmenuitem(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer topmenuitem = initXSPTagContainer("topmenuitem", parent, new SwitchElementBuilder(parent, 22), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen57 = new XSPBeanHideWhen();
                // Same test as the banner formulas in the servlet container, so the top menu
                // disappears together with the banner.
                beanHideWhen57.setHideWhen("import pe_util;\r\nreturn hideServletGuiBanner();");
                topmenuitem.addLocalBean(beanHideWhen57);
            }

            {
                XSPBeanComponent beanComponent58 = new XSPBeanComponent();
                beanComponent58.setComponentName("TG_LWP_servlet_top_menu");
                beanComponent58.setFreeFormula("// The fill function now only implements a 2 level menu\r\n\r\nfunction fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillTopMenu(componentData);\r\n}");
                {
                    RuntimeCollectionProperty properties60 = new RuntimeCollectionProperty(null);
                    {
                        // The drop-down page is hidden by a formula that always returns true. Its
                        // fields below are left empty except hasEdit.
                        RuntimeFormulaProperty formulaProperty61 = new RuntimeFormulaProperty("dropDownPageHide", "return true;");                        
                        properties60.addChild(formulaProperty61);        
                    }

                    {
                        RuntimeCollectionProperty properties62 = new RuntimeCollectionProperty("dropDownPage");
                        {
                            RuntimeFilePathProperty filePathProperty63 = new RuntimeFilePathProperty();
                            filePathProperty63.setName("dropDownPageUrl");                            
                            properties62.addChild(filePathProperty63);        
                        }

                        {
                            RuntimeStringProperty stringProperty64 = new RuntimeStringProperty("dropDownPageLabel");                            
                            properties62.addChild(stringProperty64);        
                        }

                        {
                            RuntimeBooleanProperty booleanProperty65 = new RuntimeBooleanProperty("hasEdit", true);                            
                            properties62.addChild(booleanProperty65);        
                        }

                        {
                            RuntimeFilePathProperty filePathProperty66 = new RuntimeFilePathProperty();
                            filePathProperty66.setName("editIcon");                            
                            properties62.addChild(filePathProperty66);        
                        }

                        {
                            RuntimeFilePathProperty filePathProperty67 = new RuntimeFilePathProperty();
                            filePathProperty67.setName("editPageUrl");                            
                            properties62.addChild(filePathProperty67);        
                        }

                        properties60.addChild(properties62);
                    }

                    {
                        RuntimeMultipleProperty multipleProperty68 = new RuntimeMultipleProperty("menuElements");                        
                        properties60.addChild(multipleProperty68);        
                    }

                    beanComponent58.setProperties(properties60);
                }

                topmenuitem.addLocalBean(beanComponent58);
            }

            topmenuitem.setSorted(true);
            topmenuitem.loadBeanEventListeners();
            return topmenuitem;
        }

        public XSPContainer buildXSPContainer_leftmenucomp(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer leftmenucomp = initXSPTagContainer("leftmenucomp", parent, new SwitchElementBuilder(parent, 23), multipleInstance || !onlySkeleton);

            {
                XSPBeanCallerContentPart beanCallerContentPart69 = new XSPBeanCallerContentPart();
                beanCallerContentPart69.setLabel("leftgenericmenu");
                leftmenucomp.addLocalBean(beanCallerContentPart69);
            }

            leftmenucomp.setSorted(true);
            leftmenucomp.loadBeanEventListeners();

            leftmenucomp.addChild(buildXSPContainer_leftmenuitem(parent, false, true));
            return leftmenucomp;
        }

        public XSPContainer buildXSPContainer_leftmenuitem(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer leftmenuitem = initXSPTagContainer("leftmenuitem", parent, new SwitchElementBuilder(parent, 24), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen70 = new XSPBeanHideWhen();
                // Same test as topmenuitem and the banner formulas, so the left menu hides with
                // them.
                beanHideWhen70.setHideWhen("import pe_util;\r\nreturn hideServletGuiBanner();");
                leftmenuitem.addLocalBean(beanHideWhen70);
            }

            {
                XSPBeanComponent beanComponent71 = new XSPBeanComponent();
                beanComponent71.setComponentName("TG_LWP_servlet_left_menu");
                beanComponent71.setFreeFormula("function fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillLeftMenu(componentData);\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties73 = new RuntimeCollectionProperty(null);
                    {
                        RuntimeMultipleProperty multipleProperty74 = new RuntimeMultipleProperty("menu");                        
                        properties73.addChild(multipleProperty74);        
                    }

                    beanComponent71.setProperties(properties73);
                }

                leftmenuitem.addLocalBean(beanComponent71);
            }

            leftmenuitem.setSorted(true);
            leftmenuitem.loadBeanEventListeners();
            return leftmenuitem;
        }

        public XSPContainer buildXSPContainer_breadcomp(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer breadcomp = initXSPTagContainer("breadcomp", parent, new SwitchElementBuilder(parent, 25), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen75 = new XSPBeanHideWhen();
                beanHideWhen75.setHideWhen("true");
                breadcomp.addLocalBean(beanHideWhen75);
            }

            {
                XSPBeanCallerContentPart beanCallerContentPart76 = new XSPBeanCallerContentPart();
                beanCallerContentPart76.setLabel("breadcrumb");
                breadcomp.addLocalBean(beanCallerContentPart76);
            }

            breadcomp.setSorted(true);
            breadcomp.loadBeanEventListeners();

            breadcomp.addChild(buildXSPContainer_includecrump(parent, false, true));
            return breadcomp;
        }

        public XSPContainer buildXSPContainer_includecrump(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer includecrump = initXSPTagContainer("includecrump", parent, new SwitchElementBuilder(parent, 26), multipleInstance || !onlySkeleton);

            {
                XSPBeanInclude beanInclude78 = new XSPBeanInclude();
                // Pulls the element with HTML id breadcrumb from this same page instead of naming
                // another .xsp file.
                beanInclude78.setFromHtmlId("breadcrumb");
                beanInclude78.setSamePage(true);
                includecrump.addLocalBean(beanInclude78);
            }

            includecrump.setSorted(true);
            includecrump.loadBeanEventListeners();
            return includecrump;
        }

        public XSPContainer buildXSPContainer_formcomp(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer formcomp = initXSPTagContainer("formcomp", parent, new SwitchElementBuilder(parent, 27), multipleInstance || !onlySkeleton);

            {
                XSPBeanCallerContentPart beanCallerContentPart79 = new XSPBeanCallerContentPart();
                beanCallerContentPart79.setLabel("form");
                formcomp.addLocalBean(beanCallerContentPart79);
            }

            formcomp.setSorted(true);
            formcomp.loadBeanEventListeners();

            formcomp.addChild(buildXSPContainer_retrievexpath(parent, false, true));
            return formcomp;
        }

        public XSPContainer buildXSPContainer_retrievexpath(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer retrievexpath = initXSPTagContainer("retrievexpath", parent, new SwitchElementBuilder(parent, 28), multipleInstance || !onlySkeleton);

            {
                XSPBeanXmlPath beanXmlPath80 = new XSPBeanXmlPath();
                // Sets the XML document alias usertimesheet around the form include below.
                beanXmlPath80.setXmlDocumentAlias("usertimesheet");
                retrievexpath.addLocalBean(beanXmlPath80);
            }

            retrievexpath.setSorted(true);
            retrievexpath.loadBeanEventListeners();

            retrievexpath.addChild(buildXSPContainer_includform(parent, false, true));
            return retrievexpath;
        }

        public XSPContainer buildXSPContainer_includform(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer includform = initXSPTagContainer("includform", parent, new SwitchElementBuilder(parent, 29), multipleInstance || !onlySkeleton);

            {
                XSPBeanInclude beanInclude81 = new XSPBeanInclude();
                beanInclude81.setFromHtmlId("weeklytimesheet");
                // Names this page's own .xsp file. weeklytimesheet is the id set on the form
                // container in portletmode, so the servlet layout includes the same form that
                // portletmode builds.
                beanInclude81.setXspPageName("galnotro/timesheet/pe_timesheet_usertimesheet20.xsp");
                includform.addLocalBean(beanInclude81);
            }

            includform.setSorted(true);
            includform.loadBeanEventListeners();
            return includform;
        }

        public XSPContainer buildXSPContainer_footer(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer footer = initXSPTagContainer("footer", parent, new SwitchElementBuilder(parent, 30), multipleInstance || !onlySkeleton);

            {
                XSPBeanCallerContentPart beanCallerContentPart82 = new XSPBeanCallerContentPart();
                beanCallerContentPart82.setLabel("servlet_footer");
                footer.addLocalBean(beanCallerContentPart82);
            }

            footer.setSorted(true);
            footer.loadBeanEventListeners();

            footer.addChild(buildXSPContainer_includefooter(parent, false, true));
            return footer;
        }

        public XSPContainer buildXSPContainer_includefooter(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer includefooter = initXSPTagContainer("includefooter", parent, new SwitchElementBuilder(parent, 31), multipleInstance || !onlySkeleton);

            {
                XSPBeanInclude beanInclude83 = new XSPBeanInclude();
                beanInclude83.setFromHtmlId("footer");
                // The footer is taken from the shared servlet components page, not from this page.
                beanInclude83.setXspPageName("galnotro/shared/pe_shared_servletcomponents.xsp");
                includefooter.addLocalBean(beanInclude83);
            }

            includefooter.setSorted(true);
            includefooter.loadBeanEventListeners();
            return includefooter;
        }

        public XSPContainer buildXSPContainer_portletmode(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer portletmode = initXSPTagContainer("portletmode", parent, new SwitchElementBuilder(parent, 32), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen84 = new XSPBeanHideWhen();
                // The test is commented out, so only return false; runs and this bean never hides
                // portletmode.
                beanHideWhen84.setHideWhen("//!context.isPortlet()\r\nreturn false;");
                portletmode.addLocalBean(beanHideWhen84);
            }

            portletmode.setSorted(true);
            portletmode.loadBeanEventListeners();

            portletmode.addChild(buildXSPContainer_weeklytimesheet(parent, false, true));
            portletmode.addChild(buildXSPContainer_addtabstopage(parent, false, true));
            return portletmode;
        }

        /**
         * The timesheet form. Its id and name attributes, pageData.formId and the include in
         * includform all use the string weeklytimesheet; change them together.
         */
        public XSPContainer buildXSPContainer_weeklytimesheet(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer weeklytimesheet = initXSPTagContainer("weeklytimesheet", parent, new SwitchElementBuilder(parent, 33), multipleInstance || !onlySkeleton);

            {
                XSPBeanForm beanForm85 = new XSPBeanForm();                
                beanForm85.setCommitOkType(2);
                // A request whose transactionData.action is "reload" does not save the form; any
                // other value lets the save proceed.
                beanForm85.setSaveOnlyWhen("transactionData.action!=\"reload\"");
                weeklytimesheet.addLocalBean(beanForm85);
            }

            {
                XSPBeanScriptEvent beanScriptEvent86 = new XSPBeanScriptEvent();
                // Runs before the form's inner tags. It stores the element's name attribute,
                // looked up case-insensitively, as pageData.formName; with the name attribute set
                // below that value is weeklytimesheet. It also sets fixed formId and paneId
                // values.
                beanScriptEvent86.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.formName = event.getHtmlElement().getAttributeValueIgnoreCase(\"name\");\r\n\tpageData.formId = \"weeklytimesheet\";\r\n\tpageData.paneId = \"timesheet\";\t\t\r\n}\r\n");
                beanScriptEvent86.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
                weeklytimesheet.addLocalBean(beanScriptEvent86);
            }

            {
                XSPBeanAttribute beanAttribute87 = new XSPBeanAttribute();
                beanAttribute87.setName("id");
                // The value carries its own inner quotes, as the name attribute does, so id and
                // name both come out as weeklytimesheet.
                beanAttribute87.setValue("\"weeklytimesheet\"");
                weeklytimesheet.addLocalBean(beanAttribute87);
            }

            {
                XSPBeanAttribute beanAttribute88 = new XSPBeanAttribute();
                beanAttribute88.setName("name");
                beanAttribute88.setValue("\"weeklytimesheet\"");
                weeklytimesheet.addLocalBean(beanAttribute88);
            }

            weeklytimesheet.setSorted(true);
            weeklytimesheet.loadBeanEventListeners();

            weeklytimesheet.addChild(buildXSPContainer_input18(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_input2(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_noaccesscondition(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_editcondition(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_xsp1(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_remocedocfromprofile(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_actionbar1(parent, false, true));
            return weeklytimesheet;
        }

    public XSPContainer buildXSPContainer_input18(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("input18", Xpage, new SwitchElementBuilder(Xpage, 34), outputHtml || !cpdNeedBean);
      XSPBeanAttribute XSPBeanAttribute = new XSPBeanAttribute();
      XSPBeanAttribute.setName("onClick");
      // The onClick value is script that returns a code string. clientscript is placed inside
      // escaped double quotes in the submitForm call, so it may hold only single quotes. A double
      // quote would end that string early. The trailing "return false" stops the browser's own
      // click handling after submitForm.
      XSPBeanAttribute.setValue("var clientscript = \"\";\r\n"
              + "//clientscript += \"parent.document.getElementById('tg_lwp_ajaxformdiv').innerHTML = getIframeObject().contentWindow.document.getElementsByTagName('html')[0].innerHTML;\";\r\n"
              + "clientscript += \"window.top.displayLoading();\";\r\n"
              + "clientscript += \"var $jq = jQuery.noConflict();\";\r\n"
              + "clientscript += \"$jq.ajaxSetup({cache: true});\";\r\n"
              + "clientscript += \"$jq('#tg_lwp_ajaxformdiv').html(getIframeObject().contentWindow.document.getElementsByTagName('html')[0].innerHTML);\";\r\n"
              + "clientscript += \"window.top.hideLoading();\";\r\n"
              + "var code = \"\";\r\n"
              + "//code += \"window.top.displayLoading();\";\r\n"
              + "code +=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, \\\"\"+clientscript+\"\\\");\";\r\n"
              + "//clientscript += \"window.top.hideLoading();\";\r\n"
              + "//clientscript += \"window.top.displayLoading();\";\r\n"
              + "code +=\"return false;\";\r\n"
              + "return code;\r\n"
              + "\r\n");
      XSPContainer.addLocalBean(XSPBeanAttribute);
      XSPBeanServerAction XSPBeanServerAction = new XSPBeanServerAction();
      XSPBeanServerAction.setCommitOkType(0);
      // After a successful commit, the browser goes back to the current URL with reload=false.
      XSPBeanServerAction.setCommitOkUrl("url=context.getUrl();\r\n"
              + "// Build the new URL \r\n"
              + "url.setParameter(\"reload\",\"false\");\r\n"
              + "// Return the new URL as a string \r\n"
              + "url.toString()\r\n"
              + "\r\n");
      // The server formula only flags the transaction as a reload on tab status "2". It changes no
      // document data.
      XSPBeanServerAction.setFormula("function handleEvent(event : XEVClient) {\r\n"
              + "\ttransactionData.action = \"reload\";\r\n"
              + "\ttransactionData.tabStatus = \"2\";\r\n"
              + "}\r\n");
      // The form is posted and processed, but it is neither validated nor saved. A reload
      // therefore never persists or rejects the user's edits.
      XSPBeanServerAction.setNocheck(true);
      XSPBeanServerAction.setProcessForm(true);
      XSPBeanServerAction.setSaveDocument(false);
      XSPBeanServerAction.setType(2);
      XSPBeanServerAction.setValidateForm(false);
      XSPContainer.addLocalBean(XSPBeanServerAction);
      XSPBeanAttribute = new XSPBeanAttribute();
      XSPBeanAttribute.setName("class");
      // Attribute values are expressions, so a literal class name needs its own inner quotes.
      XSPBeanAttribute.setValue("\"pe_timesheet_reload_class\"");
      XSPContainer.addLocalBean(XSPBeanAttribute);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_input2(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("input2", Xpage, new SwitchElementBuilder(Xpage, 35), outputHtml || !cpdNeedBean);
      XSPBeanAttribute XSPBeanAttribute = new XSPBeanAttribute();
      XSPBeanAttribute.setName("id");
      // The id and name both use the same literal, so scripts can find this input by either one.
      XSPBeanAttribute.setValue("\"pe_weeklytimesheet_grid_length\"");
      XSPContainer.addLocalBean(XSPBeanAttribute);
      XSPBeanAttribute = new XSPBeanAttribute();
      XSPBeanAttribute.setName("name");
      XSPBeanAttribute.setValue("\"pe_weeklytimesheet_grid_length\"");
      XSPContainer.addLocalBean(XSPBeanAttribute);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_noaccesscondition(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("noaccesscondition", Xpage, new SwitchElementBuilder(Xpage, 36), outputHtml || !cpdNeedBean);
      XSPBeanScriptEvent XSPBeanScriptEvent = new XSPBeanScriptEvent();
      // This script only ever sets pageData.noaccess to true, on an invalid license, user or
      // context. It never clears a value that was set earlier.
      XSPBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
              + "\timport pe_util;\r\n"
              + "\tif(!com.soldanex.licensing.LicenseManagement.isValidActiveLicense(session,sessionData.siteId)) pageData.noaccess =  true;\r\n"
              + "\timport tg_userprofile_util;\r\n"
              + "\timport pe_context_util;\r\n"
              + "\tif(!isValidUser()) pageData.noaccess =  true;\r\n"
              + "\tif(!isValidContext()) pageData.noaccess = true;\r\n"
              + "\t\r\n"
              + "// this restriction is no more usable, because now we can change context without asking to user\t\r\n"
              + "//\tif(pageData.noaccess!=true){\r\n"
              + "//\t\t//if the user tries to put the id of a document from another site\r\n"
              + "//\t\tvar siteid = currentDocument.getStringValue(\"//siteid\");\r\n"
              + "//\t\tif (siteid != sessionData.siteId && siteid != null && siteid != \"\")\r\n"
              + "//\t\t\tpageData.noaccess = true;\r\n"
              + "//\t\telse\r\n"
              + "//\t\t\tpageData.noaccess = false;\r\n"
              + "//\t}\r\n"
              + "}\r\n");
      XSPBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
      XSPContainer.addLocalBean(XSPBeanScriptEvent);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_editcondition(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("editcondition", Xpage, new SwitchElementBuilder(Xpage, 37), outputHtml || !cpdNeedBean);
      XSPBeanScriptEvent XSPBeanScriptEvent = new XSPBeanScriptEvent();
      // Reads pageData.noaccess, so it gives the intended result only after noaccesscondition has
      // run. A document that is not new, not ACL-editable, or denied is not editable. A
      // non-XDBDocument is never editable.
      XSPBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
              + "\t//open in Edit mode automatically\r\n"
              + "\tif (typeof(currentDocument) == 'XDBDocument'){\r\n"
              + "\t\tpageData.notEditable = ( !usertimesheet.getBooleanValue('/usertimesheet/isnew')  || !currentDocument.isACLEditable() || pageData.noaccess);\r\n"
              + "\t\tpageData.weeklyTimeSheetPageGridEditable = ( !usertimesheet.getBooleanValue('/usertimesheet/isnew')  || !currentDocument.isACLEditable() || pageData.noaccess);\r\n"
              + "\t} else {\r\n"
              + "\t\tpageData.notEditable= true;\r\n"
              + "\t}\r\n"
              + "}\r\n");
      XSPBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
      XSPContainer.addLocalBean(XSPBeanScriptEvent);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_xsp1(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("xsp1", Xpage, new SwitchElementBuilder(Xpage, 38), outputHtml || !cpdNeedBean);
      XSPBeanScriptEvent XSPBeanScriptEvent = new XSPBeanScriptEvent();
      // Overwrites the grid flag set in editcondition. The grid is editable only for a new
      // timesheet with notEditable false, WTSerror not 1, WTSHideGrid not true, access allowed and
      // userNotOnAnyProject not 1.
      XSPBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
              + "\t//open in Edit mode automatically\r\n"
              + "\timport pe_workflow;\r\n"
              + "\timport pe_util;\r\n"
              + "\tpageData.weeklyTimeSheetPageGridEditable = !(!usertimesheet.getBooleanValue(\"/usertimesheet/isnew\") || pageData.notEditable || (transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true) || pageData.noaccess || (transactionData.userNotOnAnyProject == 1));\r\n"
              + "}\r\n");
      XSPBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
      XSPContainer.addLocalBean(XSPBeanScriptEvent);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_remocedocfromprofile(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("remocedocfromprofile", Xpage, new SwitchElementBuilder(Xpage, 39), outputHtml || !cpdNeedBean);
      XSPBeanReadOnlyWhen XSPBeanReadOnlyWhen = new XSPBeanReadOnlyWhen();
      // Read-only applies to this container and to the children added below.
      XSPBeanReadOnlyWhen.setReadOnlyWhen("pageData.notEditable || !currentDocument.isACLEditable();");
      XSPContainer.addLocalBean(XSPBeanReadOnlyWhen);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      // Children are added in this order and built with cpdNeedBean false, so each child's init
      // flag is always true.
      XSPContainer.addChild(buildXSPContainer_documentevents(Xpage, false, true));
      XSPContainer.addChild(buildXSPContainer_message(Xpage, false, true));
      XSPContainer.addChild(buildXSPContainer_userhasnoprojectmessage(Xpage, false, true));
      return XSPContainer;
    }

		public XSPContainer buildXSPContainer_documentevents(String resourceName, boolean asChildAlias, boolean detached) {
			XSPContainer container = initXSPTagContainer("documentevents", resourceName, new SwitchElementBuilder(resourceName, 40), detached || !asChildAlias); //$NON-NLS-1$
			XSPBeanDocumentEvent postNewEvent = new XSPBeanDocumentEvent();
			postNewEvent.setDocumentAlias("usertimesheet");
			postNewEvent.setEventFormula("function handleEvent(event : XEVPostNew) {\t\r\n" + //$NON-NLS-1$
					"\timport pe_util; \r\n" + //$NON-NLS-1$
					"\timport pe_initialization;\r\n" + //$NON-NLS-1$
					"\tvar listOfTasksToDisplay = null;\r\n" + //$NON-NLS-1$
					"\tvar listOfProject\t\t = null;\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\tif(context.getUrlParameter(\"refreshDates\")){\r\n" + //$NON-NLS-1$
					"\t\tif(context.getUrlParameter('refreshDates') == 1 || context.getUrlParameter('refreshDates') == '1')\r\n" + //$NON-NLS-1$
					"\t\t\ttransactionData.refreshDates = 1;\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\tparameters.setStringValue(\"/ROOT/crossproject\",\"\");\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t//compute the date query delimiter\r\n" + //$NON-NLS-1$
					"\tvar queryDateStartDelimiter=com.soldanex.lwpbeans.util.DateUtil.getQueryDateStartDelimiter(session);\r\n" + //$NON-NLS-1$
					"\tvar queryDateEndDelimiter=com.soldanex.lwpbeans.util.DateUtil.getQueryDateEndDelimiter(session);\r\n" + //$NON-NLS-1$
					"\tvar queryTimeStampDelimiter =com.soldanex.lwpbeans.util.DateUtil.getQueryTimeStampDelimiter(session);\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t//variable set to 1 when the weekly time sheet page content should be hidden.\r\n" + //$NON-NLS-1$
					"\ttransactionData.WTSerror = 0;\r\n" + //$NON-NLS-1$
					"\ttransactionData.userNotOnAnyProject = 0;\r\n" + //$NON-NLS-1$
					"\tsessionData.WTSHideGrid = true;\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\tvar chosenDate = parameters.nodes(\"/ROOT/chosenDate\")[0];\r\n" + //$NON-NLS-1$
					"\tif( chosenDate != null ){\r\n" + //$NON-NLS-1$
					"\t\tvar date = chosenDate.getDateValue();\r\n" + //$NON-NLS-1$
					"\t\tif(date != null && transactionData.refreshDates == 1){\r\n" + //$NON-NLS-1$
					"\t\t\tpageData.weekFirstDayDate = getFirstDayOfTheWeek( date, pageData.weekFirstDay);\r\n" + //$NON-NLS-1$
					"\t\t}\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\tif((pageData.weekFirstDayDate == null) || (pageData.weekFirstDayDate == \"\")){\r\n" + //$NON-NLS-1$
					"\t\tvar today = new Date();\r\n" + //$NON-NLS-1$
					"\t\tpageData.weekFirstDayDate = getFirstDayOfTheWeek(today, pageData.weekFirstDay);\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t// transactionData.refreshDates = 1 only when \"refreshDates\" hidden button is clicked\r\n" + //$NON-NLS-1$
					"\t//It could be clicked in these two cases:\r\n" + //$NON-NLS-1$
					"\t//\t\t1- end user has selected a new week or\r\n" + //$NON-NLS-1$
					"\t//\t\t2- end user has chosen a new user to create time sheet on behalf of\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\tif( transactionData.refreshDates != 1 ){\r\n" + //$NON-NLS-1$
					"\t\t// creating in parameters: /ROOT/usertimesheet/user/dn  element if not existing.\r\n" + //$NON-NLS-1$
					"\t\tparameters.setStringValue(\"/ROOT/usertimesheet/requester/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t\t// creating in parameters: /ROOT/usertimesheet/user/cn  element if not existing.\r\n" + //$NON-NLS-1$
					"\t\tparameters.setStringValue(\"/ROOT/usertimesheet/requester/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\tif( parameters.getBooleanValue(\"/ROOT/uts/createOnBehalf\") ){\t\r\n" + //$NON-NLS-1$
					"\t\tusertimesheet.setStringValue(\"/usertimesheet/user/cn\", parameters.getStringValue(\"/ROOT/usertimesheet/requester/cn\"));\r\n" + //$NON-NLS-1$
					"\t\tusertimesheet.setStringValue(\"/usertimesheet/user/dn\", parameters.getStringValue(\"/ROOT/usertimesheet/requester/dn\"));\r\n" + //$NON-NLS-1$
					"\t}else{\r\n" + //$NON-NLS-1$
					"\t\tusertimesheet.setStringValue(\"/usertimesheet/user/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\tusertimesheet.setStringValue(\"/usertimesheet/user/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setStringValue(\"/usertimesheet/siteid\", sessionData.siteId);\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setBooleanValue(\"/usertimesheet/isnew\", true);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t//in case end user does not have enough privileges to create time sheets on behalf of another user\r\n" + //$NON-NLS-1$
					"\t//requester node and user node are the same.\r\n" + //$NON-NLS-1$
					"\t//notice that workflow consider the user node and requester node is saved only for tracking purposes.\r\n" + //$NON-NLS-1$
					"\t//document creator is saved in the user node. \r\n" + //$NON-NLS-1$
					"\t// In case a document is created on behalf of another user, the later is saved in requester node.\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setStringValue(\"/usertimesheet/createdby/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setStringValue(\"/usertimesheet/createdby/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setDateValue(\"/usertimesheet/startdate\", pageData.weekFirstDayDate);\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setDateValue(\"/usertimesheet/enddate\", addDays( pageData.weekFirstDayDate, 6));\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t//checking if a weeklytimesheet\tof the selected date already exist.\t\t\r\n" + //$NON-NLS-1$
					"\tvar\tsubQuery = \" siteid = '\" + sessionData.siteId + \"' AND requesterdn = '\" + StringUtil.encodeToJavaString(usertimesheet.getStringValue(\"/usertimesheet/user/dn\")) + \"' AND utsstartdate = \" + queryDateStartDelimiter + I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter;\r\n" + //$NON-NLS-1$
					"\tvar db = usertimesheet.getDatabase();\r\n" + //$NON-NLS-1$
					"\tvar WTSView = null;\r\n" + //$NON-NLS-1$
					"\tvar res = null;\r\n" + //$NON-NLS-1$
					"\ttry {\r\n" + //$NON-NLS-1$
					"\t\tdb.setAdministrationMode(true);\r\n" + //$NON-NLS-1$
					"\t\tWTSView = db.openView(\"allusertimesheetsbysiteidrequesterdnandutsstartdate\",subQuery);\r\n" + //$NON-NLS-1$
					"\t\tres = WTSView.getColumnsValues( \"utsstatus\" );\r\n" + //$NON-NLS-1$
					"\t\tdb.setAdministrationMode(false);\r\n" + //$NON-NLS-1$
					"\t}catch(e){\r\n" + //$NON-NLS-1$
					"\t\tprint(e.toString());\r\n" + //$NON-NLS-1$
					"\t}finally{\t\t\r\n" + //$NON-NLS-1$
					"\t\tif(WTSView!=null){\r\n" + //$NON-NLS-1$
					"\t\t\tWTSView.close();\r\n" + //$NON-NLS-1$
					"\t\t}\t\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\tif((res != null) && (res.length != 0)){\r\n" + //$NON-NLS-1$
					"\t\ttransactionData.WTSerror = 1;\r\n" + //$NON-NLS-1$
					"\t\treturn;\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\t}else{\r\n" + //$NON-NLS-1$
					"\t\tvar errorMessage = com.soldanex.extensions.timesheets.TimesheetsService.get().validateTimesheetDate(usertimesheet, pageData.weekFirstDayDate);\r\n" + //$NON-NLS-1$
					"\t\tif (errorMessage != null && errorMessage != \"\") {\r\n" + //$NON-NLS-1$
					"\t\t\ttransactionData.WTSerror = 1;\r\n" + //$NON-NLS-1$
					"\t\t\ttransactionData.WTSerrorMessage = errorMessage;\r\n" + //$NON-NLS-1$
					"\t\t\treturn;\r\n" + //$NON-NLS-1$
					"\t\t}\t\r\n" + //$NON-NLS-1$
					"\t\t\t//creating time sheet on behalf --> can see all user projects\r\n" + //$NON-NLS-1$
					"\t\t\t//otherwise can see only enabled projects\r\n" + //$NON-NLS-1$
					"\t\t\tvar projectsView = \"allprojectusersbysiteidanddn\";\r\n" + //$NON-NLS-1$
					"\t\t\tvar keys=sessionData.siteId+\"|\"+usertimesheet.getStringValue(\"/usertimesheet/user/dn\");\r\n" + //$NON-NLS-1$
					"\t\t\tif (session.getDistinguishedUserName() == usertimesheet.getStringValue(\"/usertimesheet/user/dn\")){\r\n" + //$NON-NLS-1$
					"\t\t\t\tprojectsView =\"allenabledprojectusersbysiteidanddn\";\r\n" + //$NON-NLS-1$
					"\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\tvar userProjects =  session.getLookupValues(\"tg_pe_project\",projectsView,keys,\"projectid\");\r\n" + //$NON-NLS-1$
					"\t\t\tif ( userProjects.length == 0 || userProjects == null  ){\r\n" + //$NON-NLS-1$
					"\t\t\t\ttransactionData.userNotOnAnyProject = 1;\r\n" + //$NON-NLS-1$
					"\t\t\t}else{\r\n" + //$NON-NLS-1$
					"\t\t\t\t//initialization of the displayed task.\r\n" + //$NON-NLS-1$
					"\t\t\t\t//setting task status.\r\n" + //$NON-NLS-1$
					"\t\t\t\t//var status = \"(status = 'In Progress' OR status = 'Pending')\";\r\n" + //$NON-NLS-1$
					"\t\t\t\t//retrieving all tasks in the week independant of their status or all tasks before the week end day date that are not done.\r\n" + //$NON-NLS-1$
					"\t\t\t\tvar utsEndDate = addDays(pageData.weekFirstDayDate, 6);\r\n" + //$NON-NLS-1$
					"\t\t\t\tutsEndDate = I18n.parseDate( I18n.toString(utsEndDate, \"MM/dd/yyyy\"), \"MM/dd/yyyy\");\r\n" + //$NON-NLS-1$
					"\t\t\t\tvar projectSubquery = \"projectid IN (\";\r\n" + //$NON-NLS-1$
					"\t\t\t\tprojectSubquery += \"'\"+ userProjects[0] +\"'\";\r\n" + //$NON-NLS-1$
					"\t\t\t\tfor (var i = 1; i < userProjects.length; i++) {\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tprojectSubquery += \",'\" + userProjects[i] +\"'\";\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\tprojectSubquery += \")\";\r\n" + //$NON-NLS-1$
					"\t\t\t\tvar subQuery = projectSubquery+ \" AND siteid = '\" + sessionData.siteId + \"' AND istemplate=false AND resourcedn = '\" + StringUtil.encodeToJavaString(usertimesheet.getStringValue(\"/usertimesheet/user/dn\")) + \"' AND ((startdate < \" + queryDateStartDelimiter+ I18n.toString(utsEndDate, \"yyyy-MM-dd\") + queryDateEndDelimiter+\" AND startdate > \" + queryDateStartDelimiter+ I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter+\") OR (startdate < \" + queryDateStartDelimiter+ I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter+\" AND status<>'Done') OR (status='Done' AND actualstart < \" + queryTimeStampDelimiter+ I18n.toString(utsEndDate, \"yyyy-MM-dd\") + queryTimeStampDelimiter+\" AND actualfinish > \" + queryTimeStampDelimiter+ I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryTimeStampDelimiter+\"))\";\r\n" + //$NON-NLS-1$
					"\t\t\t\tvar taskView = null;\r\n" + //$NON-NLS-1$
					"\t\t\t\ttry {\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tvar dbschedule \t\t = session.openDatabase(\"tg_pe_schedule\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\ttaskView \t\t\t = dbschedule.openView(\"alltasksbywbsidandwbssubid\", subQuery);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tlistOfTasksToDisplay = getDistinctValues(taskView.getColumnsValues(\"id|wbsid|wbssubid|name|projectid|duration\",false));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tlistOfProject\t\t = taskView.getColumnsValues(\"projectid\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t}catch(e){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tprint(e.toString());\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\tfinally{\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tif(taskView!=null){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\ttaskView.close();\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tif(dbschedule!=null){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tdbschedule.close();\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\t\r\n" + //$NON-NLS-1$
					"\t\t\t\tif(!(listOfTasksToDisplay == null) && !(listOfTasksToDisplay == \"\") && !(listOfProject == null) && !(listOfProject == \"\") ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t//transforming a java array to a javascipt array (function implemented in pe_util.js file)\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tlistOfTasksToDisplay = toJavaScriptArray(listOfTasksToDisplay);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tlistOfProject\t\t = toJavaScriptArray(listOfProject);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tvar root = usertimesheet.getRootElement();\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tfor ( var i = 0 ; i < listOfProject.length ; i ++ ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tvar weeklytimesheet = new DOMElement(\"weeklytimesheet\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"comments\", \"\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"status\", \"New\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"user/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setDateValue(\"startdate\", pageData.weekFirstDayDate);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setDateValue(\"enddate\", addDays( pageData.weekFirstDayDate, 6));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"requester/cn\", usertimesheet.getStringValue(\"/usertimesheet/user/cn\"));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"requester/dn\", usertimesheet.getStringValue(\"/usertimesheet/user/dn\"));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"projectid\", listOfProject[i]);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"siteid\", sessionData.siteId);\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\troot.addContent(weeklytimesheet);\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tvar totalNode = new DOMElement(\"total\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.addContent(totalNode);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\ttotal.setDoubleValue(0);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\ttotalNode.addContent(total);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tfor (var j = 0; j < 7; j++){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\tvar day = new DOMElement(\"day\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\tday.setDoubleValue(0);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\ttotalNode.addContent(day);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tfor ( var k = 0 ; k < listOfTasksToDisplay.length ; k++ ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\tif( listOfProject[i] == listOfTasksToDisplay[k].split(\"|\")[4] ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tweeklytimesheet.addContent(task);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar id = new DOMElement(\"id\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tid.addContent(listOfTasksToDisplay[k].split(\"|\")[0]);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(id);\r\n" + //$NON-NLS-1$
					"\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tstatus.addContent(\"New\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(status);\r\n" + //$NON-NLS-1$
					"\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar type = new DOMElement(\"type\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttype.addContent(\"task\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(type);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar title = new DOMElement(\"title\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(title);\r\n" + //$NON-NLS-1$
					"\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttotal.setIntValue(0);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(total);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tduration.addContent(listOfTasksToDisplay[k].split(\"|\")[5]);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(duration);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t//creation of the 7 possible task time entries.\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tfor ( var l = 0; l < 7 ; l++ ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttask.addContent(timeentry);\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tduration.setIntValue(0);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(duration);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(activity);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(comments);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(status);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar date = new DOMElement(\"date\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tdate.setDateValue(addDays(pageData.weekFirstDayDate , l));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(date);\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t}\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tpopulateDefaultForWeeklyTimeSheet(weeklytimesheet);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t}\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\t\r\n" + //$NON-NLS-1$
					"\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\tsessionData.WTSHideGrid = false;\t\r\n" + //$NON-NLS-1$
					"\t\t\t\tif(parameters.nodes(\"/ROOT/uts/createOnBehalf\") != null){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tusertimesheet.setStringValue(\"/usertimesheet/createdby/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tusertimesheet.setStringValue(\"/usertimesheet/createdby/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tvar weeklytimesheetnode\t= usertimesheet.nodes(\"/usertimesheet/weeklytimesheet\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tfor( var i = 0 ; i < weeklytimesheetnode.length ; i++ ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheetnode[i].setStringValue(\"user/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheetnode[i].setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t}\r\n" + //$NON-NLS-1$
					"}\r\n" + //$NON-NLS-1$
					""); //$NON-NLS-1$
			postNewEvent.setEventName("com.norrivex.xsp.event.PostNewDocumentEvent");
			container.addLocalBean(postNewEvent);
			XSPBeanDocumentEvent queryOpenEvent = new XSPBeanDocumentEvent();
			queryOpenEvent.setDocumentAlias("usertimesheet");
			queryOpenEvent.setEventFormula("function handleEvent(event : XEVQueryOpen) {\r\n" + //$NON-NLS-1$
					"\tparameters.setStringValue(\"/ROOT/crossproject\",\"\");\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\tpageData.weekFirstDayDate = usertimesheet.getDateValue(\"/usertimesheet/startdate\");\r\n" + //$NON-NLS-1$
					"\tsessionData.WTSHideGrid = false;\r\n" + //$NON-NLS-1$
					"\tif(usertimesheet.nodes(\"/usertimesheet/user/dn\").length != 0 && (usertimesheet.getStringValue(\"/usertimesheet/user/dn\") != usertimesheet.getStringValue(\"/usertimesheet/createdby/dn\"))){\r\n" + //$NON-NLS-1$
					"\t\tparameters.setBooleanValue(\"/ROOT/uts/createOnBehalf\", true);\r\n" + //$NON-NLS-1$
					"\t}else{\r\n" + //$NON-NLS-1$
					"\t\tparameters.setBooleanValue(\"/ROOT/uts/createOnBehalf\", false);\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\ttry{\r\n" + //$NON-NLS-1$
					"\t\tvar responsesCollection = usertimesheet.getResponseDocuments();\t\t\r\n" + //$NON-NLS-1$
					"\t\tvar response\t\t\t= responsesCollection.getFirstDocument();\r\n" + //$NON-NLS-1$
					"\t\twhile( response != null ){\r\n" + //$NON-NLS-1$
					"\t\t\tvar parentRoot   = usertimesheet.getRootElement();\r\n" + //$NON-NLS-1$
					"\t\t\tvar responseProjectId=parentRoot.getStringValue(\"project/id\");\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\tvar responseRoot = response.getRootElement().clone();\r\n" + //$NON-NLS-1$
					"\t\t\tresponseRoot.setStringValue(\"docid\",response.getId());\r\n" + //$NON-NLS-1$
					"\t\t\tparentRoot.addContent(responseRoot);\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\tresponse = responsesCollection.getNextDocument();\r\n" + //$NON-NLS-1$
					"\t\t}\r\n" + //$NON-NLS-1$
					"\t}catch(e){\r\n" + //$NON-NLS-1$
					"\t\tprint(\"Error getting response documents :\"+e.toString());\r\n" + //$NON-NLS-1$
					"\t}finally{\r\n" + //$NON-NLS-1$
					"\t\tif( responsesCollection != null ){\r\n" + //$NON-NLS-1$
					"\t\t\tresponsesCollection.close();\t\t\r\n" + //$NON-NLS-1$
					"\t\t}\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"}\r\n" + //$NON-NLS-1$
					""); //$NON-NLS-1$
			queryOpenEvent.setEventName("com.norrivex.xsp.event.QueryOpenDocumentEvent");
			container.addLocalBean(queryOpenEvent);
			XSPBeanScriptEvent beforeInnerTagsEvent = new XSPBeanScriptEvent();
			beforeInnerTagsEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + //$NON-NLS-1$
					"\timport pe_util;\r\n" + //$NON-NLS-1$
					"\timport pe_tracking_timesheet;\r\n" + //$NON-NLS-1$
					"\t// initializing parameters.weekDate value to the current week first day date if not yet done.\r\n" + //$NON-NLS-1$
					"\tif((pageData.weekFirstDayDate == null) || (pageData.weekFirstDayDate == \"\"))\r\n" + //$NON-NLS-1$
					"\tpageData.weekFirstDayDate = usertimesheet.getDateValue(\"/usertimesheet/startdate\");\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t// initializing pageData.daysArray\r\n" + //$NON-NLS-1$
					"\tpageData.daysArray = new Array(_ti('50bbec867c950',23) , _ti('50bbec867c950',24) , _ti('50bbec867c950',25) , _ti('50bbec867c950',26) , _ti('50bbec867c950',27) , _ti('50bbec867c950',28) , _ti('50bbec867c950',29) , _ti('50bbec867c950',23) , _ti('50bbec867c950',24) , _ti('50bbec867c950',25) , _ti('50bbec867c950',26) , _ti('50bbec867c950',27) , _ti('50bbec867c950',28) , _ti('50bbec867c950',29));\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t// creating parameters.chosenDate element if not existing.\r\n" + //$NON-NLS-1$
					"\tif(parameters.nodes(\"/ROOT/chosenDate\").length == 0){\r\n" + //$NON-NLS-1$
					"\t\tvar root = parameters.getRootElement();\r\n" + //$NON-NLS-1$
					"\t\tvar chosenDate = new DOMElement(\"chosenDate\");\r\n" + //$NON-NLS-1$
					"\t\troot.addContent(chosenDate);\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t// initializing parameters.showAllTasks value to 0 so by default, user will only see his/her own tasks list.\r\n" + //$NON-NLS-1$
					"\tif( parameters.nodes(\"/ROOT/showAllTasks\").length == 0){\r\n" + //$NON-NLS-1$
					"\t\tvar root = parameters.getRootElement();\r\n" + //$NON-NLS-1$
					"\t\tvar showAllTasks = new DOMElement(\"showAllTasks\");\r\n" + //$NON-NLS-1$
					"\t\tshowAllTasks.addContent(\"0\");\r\n" + //$NON-NLS-1$
					"\t\troot.addContent(showAllTasks);\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\t//saving timesheet owner user Dn in pageData.userDn; needed to filter items in popup.\r\n" + //$NON-NLS-1$
					"\tpageData.userDn = usertimesheet.getStringValue(\"/usertimesheet/user/dn\");\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"}\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					""); //$NON-NLS-1$
			beforeInnerTagsEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beforeInnerTagsEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_tabbar1(resourceName, false, true));
			container.addChild(buildXSPContainer_noaccessmessage(resourceName, false, true));
			container.addChild(buildXSPContainer_div2(resourceName, false, true));
			container.addChild(buildXSPContainer_div3(resourceName, false, true));
			return container;
		}

		/**
		 * This builds the two-tab bar, main and workflow, from the TG_LWP_ClientTabBar20
		 * component.
		 */
		public XSPContainer buildXSPContainer_tabbar1(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			// forceCreation || !preceedingBlocks decides whether the container is created
			// outright. Every child builder in this class is called with (false, true), so nested
			// containers are always forced.
			XSPContainer result= initXSPTagContainer("tabbar1",filterId,new SwitchElementBuilder(filterId, 41),forceCreation || !preceedingBlocks);

			XSPBeanComponent tabBarComponent= new XSPBeanComponent();
			tabBarComponent.setComponentName("TG_LWP_ClientTabBar20");
			tabBarComponent.setFreeFormula(
				"function fillProperties(componentData) {\r\n" + 
				"\t// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n" + 
				"");

			// The unnamed root collection holds the component's properties. In this method they
			// are tabDefinitions and includeHtmlText.
			RuntimeCollectionProperty properties=new RuntimeCollectionProperty(null);

			// Each value added here is one tab. Main is added first and workflow second.
			RuntimeMultipleProperty tabDefinitions=new RuntimeMultipleProperty("tabDefinitions");
			RuntimeCollectionProperty mainTab=new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty mainHidden= new RuntimeBooleanProperty("hidden",false);
			mainTab.addChild( mainHidden );
			RuntimeFormulaProperty mainLabel= new RuntimeFormulaProperty("label","_ti('50bbec867c950',13)");

			mainTab.addChild( mainLabel);
			// The main tab is active when tabStatus is null, "1" or falsy. The workflow tab's rule
			// at line 69 takes only "2". Any other value, such as "3", leaves neither tab active.
			RuntimeFormulaProperty mainActive= new RuntimeFormulaProperty(
				"active",
				"if(transactionData.tabStatus ==null || transactionData.tabStatus ==\"1\" || !transactionData.tabStatus)\r\n" + 
				"{\r\n" + 
				"\treturn true;\r\n" + 
				"}\r\n" + 
				"else\r\n" + 
				"{\r\n" + 
				"\treturn false;\r\n" + 
				"}");

			mainTab.addChild( mainActive);
			// sectionId ties this tab to the element whose id is "main", the div2 container built
			// below.
			RuntimeStringProperty mainSectionId= new RuntimeStringProperty("sectionId","main");

			mainTab.addChild( mainSectionId);
			RuntimeBooleanProperty mainClickableTab= new RuntimeBooleanProperty("clickableTab",true);
			mainTab.addChild( mainClickableTab );
			RuntimeStringProperty mainClientScript= new RuntimeStringProperty("clientScript","");

			mainTab.addChild( mainClientScript);
			// The main tab is complete only once all its child properties are added. Add any new
			// property before this line.
			tabDefinitions.addValue(mainTab);

			RuntimeCollectionProperty workflowTab=new RuntimeCollectionProperty(null);
			// The workflow tab is hidden when either flag equals 1. The main tab's hidden flag is
			// the constant false, so the main tab always shows.
			RuntimeFormulaProperty workflowHidden= new RuntimeFormulaProperty("hidden","transactionData.userNotOnAnyProject == 1 || transactionData.WTSerror == 1;");
			workflowTab.addChild( workflowHidden );
			RuntimeFormulaProperty workflowLabel= new RuntimeFormulaProperty("label","_ti('50bbec867c950',14);");

			workflowTab.addChild( workflowLabel);
			RuntimeFormulaProperty workflowActive= new RuntimeFormulaProperty(
				"active",
				"if(transactionData.tabStatus ==\"2\")\r\n" + 
				"{\r\n" + 
				"\treturn true;\r\n" + 
				"}\r\n" + 
				"else\r\n" + 
				"{\r\n" + 
				"\treturn false;\r\n" + 
				"}");

			workflowTab.addChild( workflowActive);
			RuntimeStringProperty workflowSectionId= new RuntimeStringProperty("sectionId","workflow");

			workflowTab.addChild( workflowSectionId);
			RuntimeBooleanProperty workflowClickableTab= new RuntimeBooleanProperty("clickableTab",true);
			workflowTab.addChild( workflowClickableTab );
			// The returned script runs in the browser when the workflow tab is clicked. If
			// validationGridsData() returns true, it returns false before
			// fillWeeklyTimeSheetInputs() runs. The reload step runs only when an element with id
			// pe_timesheet_reloadpage exists, and then it clicks the first element with class
			// pe_timesheet_reload_class. The pieces are joined with no separators, so each one
			// must end in a complete statement or block.
			RuntimeFormulaProperty workflowClientScript= new RuntimeFormulaProperty(
				"clientScript",
				"var code = \"\";\r\n" + 
				"code+=\"if(validationGridsData())\";\r\n" + 
				"code+=\"return false;\";\r\n" + 
				"code+=\"fillWeeklyTimeSheetInputs();\";\r\n" + 
				"code += \"var reloadpageObj = document.getElementById('pe_timesheet_reloadpage');\";\r\n" + 
				"code += \"if(reloadpageObj){\";\r\n" + 
				"code += \"dojo.query('.pe_timesheet_reload_class')[0].click();\";\r\n" + 
				"code += \"}\";\r\n" + 
				"return code;\r\n" + 
				"/*\"var reloadpageObj = document.getElementById('pe_timesheet_reloadpage');\"+\r\n" + 
				"\"var ajaxUrl = \\\"\"+context.getBaseUrlContextPath()+\"\\\"+'/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?reloaded';\"+\r\n" + 
				"\"if(reloadpageObj){\"+\r\n" + 
				"\"var $jq = jQuery.noConflict();\"+\r\n" + 
				"\"$jq.ajaxSetup({cache: true});\"+\r\n" + 
				"\"dojo.require('dojo.io.iframe');\"+\r\n" + 
				"\"var formElt = dojo.byId('weeklytimesheet');\"+\r\n" + 
				"\"var formAction = '';\"+\r\n" + 
				"\"if(formElt){\"+\r\n" + 
				"\"\tformAction = formElt.action;\"+\r\n" + 
				"\"}\"+\r\n" + 
				"\"console.log('++++formAction++++'+formAction);\"+\r\n" + 
				"\r\n" + 
				"\"var deferred=dojo.io.iframe.send({\"+\r\n" + 
				"\"\t\tform: 'weeklytimesheet', \"+\r\n" + 
				"\"\t\thandleAs: 'html',\"+\r\n" + 
				"\"\t\turl: formAction,\"+\r\n" + 
				"\"\t\tcontent: {reloaded:'true'},\"+\r\n" + 
				"\"\t\tload: function(response, ioArgs) {\"+\r\n" + 
				"\"\t\t\tconsole.log(response);\"+\r\n" + 
				"//\"\t\t\t$jq('#tg_lwp_ajaxformdiv').html(response);\"+\t\t\r\n" + 
				"\"\t\t},\"+\r\n" + 
				"\"\t\terror: function(response, ioArgs) {\"+\r\n" + 
				"\"\t\t\tif (response.dojoType!=\\\"cancel\\\"){\"+\r\n" + 
				"\"\t\t\t\ttg_manageAuthenticationError(true);\"+\r\n" + 
				"\"\t\t\t}\"+\r\n" + 
				"\"\t\t\treturn response;\"+\r\n" + 
				"\"\t\t},\"+\r\n" + 
				"\"\t\thandle: function(response, ioArgs) {\"+\r\n" + 
				"\"\t\t}\"+\r\n" + 
				"\"\t});\"+\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\"}\";\r\n" + 
				"\r\n" + 
				"*/\r\n" + 
				"\r\n" + 
				"/*\"\tvar $jq = jQuery.noConflict();\"+\r\n" + 
				"\"\t$jq.ajaxSetup({cache: true});\"+\r\n" + 
				"\"\t$jq.ajax(\"+\r\n" + 
				"\"\t{\"+\r\n" + 
				"\"\t\turl : ajaxUrl,\"+\r\n" + 
				"\"\t\ttype : \\\"POST\\\",\"+\r\n" + 
				"\"\t\tdataType : \\\"html\\\",\"+\r\n" + 
				"\"\t\tsuccess : function(html)\"+\r\n" + 
				"\"\t\t{\"+\t\t\t\r\n" + 
				"\"\t\t\t$jq(\\\"#tg_lwp_ajaxformdiv\\\").html(html);\"+\r\n" + 
				"\"\t\t}\"+\r\n" + 
				"\"\t\t,\"+\r\n" + 
				"\"\t\terror : function(XMLHttpRequest, textStatus, errorThrown){\"+\r\n" + 
				"\"\t\t\tdocument.getElementById('pe_mobile_loadinggear').style.display ='none';\"+\r\n" + 
				"\"\t\t\ttg_manageAjaxCallError(XMLHttpRequest, true, true);\"+\r\n" + 
				"\"\t\t}\"+\r\n" + 
				"\"\t}\"+\r\n" + 
				"\"\t);\"+*/");

			workflowTab.addChild( workflowClientScript);
			// The workflow tab is added after the main tab.
			tabDefinitions.addValue(workflowTab);

			properties.addChild(tabDefinitions);

			RuntimeStringProperty includeHtmlText= new RuntimeStringProperty("includeHtmlText","");

			properties.addChild(includeHtmlText);
			tabBarComponent.setProperties(properties);

			result.addLocalBean(tabBarComponent);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_noaccessmessage(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			// This container is shown only when pageData.noaccess is truthy. hideifnoaccess at
			// line 252 uses the opposite condition, so exactly one of the two is shown. The
			// message markup comes from the noaccessmessage element of the shared page.
			XSPContainer result= initXSPTagContainer("noaccessmessage",filterId,new SwitchElementBuilder(filterId, 42),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			hideWhen.setHideWhen("!pageData.noaccess");

			result.addLocalBean(hideWhen);

			XSPBeanInclude include= new XSPBeanInclude();
			include.setFromHtmlId("noaccessmessage");
			include.setXspPageName("galnotro/shared/pe_shared_shared.xsp");

			result.addLocalBean(include);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_div2(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("div2",filterId,new SwitchElementBuilder(filterId, 43),forceCreation || !preceedingBlocks);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			// The value is a formula, so the id is written as a quoted string literal. It must
			// equal the main tab's sectionId "main" set at line 53.
			idAttribute.setValue("\"main\"");

			result.addLocalBean(idAttribute);

			XSPBeanAttribute styleAttribute= new XSPBeanAttribute();
			styleAttribute.setName("style");
			// This condition must stay identical to the main tab's "active" formula at line 41. If
			// the two differ, the "main" block can be visible while its tab is inactive, or hidden
			// while its tab is active. The branch value is the style string itself, so no return
			// is used.
			styleAttribute.setValue(
				"if(transactionData.tabStatus ==null || transactionData.tabStatus ==\"1\" || !transactionData.tabStatus)\r\n" + 
				"{\r\n" + 
				"\t\"display:block;padding: 0px 5px\";\r\n" + 
				"}\r\n" + 
				"else\r\n" + 
				"{\r\n" + 
				"\t\"display:none\";\r\n" + 
				"}");

			result.addLocalBean(styleAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			// Children are added in this order, after the listeners of this container are loaded.
			// The page content sits under hideifnoaccess, and the hidden inputs come after it.
			result.addChild(buildXSPContainer_hideifnoaccess(filterId,false,true));

			result.addChild(buildXSPContainer_input4(filterId,false,true));

			result.addChild(buildXSPContainer_input5(filterId,false,true));

			result.addChild(buildXSPContainer_input3(filterId,false,true));

			result.addChild(buildXSPContainer_input6(filterId,false,true));

			result.addChild(buildXSPContainer_input7(filterId,false,true));

			result.addChild(buildXSPContainer_input8(filterId,false,true));

			result.addChild(buildXSPContainer_input9(filterId,false,true));

			result.addChild(buildXSPContainer_input10(filterId,false,true));

			result.addChild(buildXSPContainer_selecteditems(filterId,false,true));

			return result;
		}


		public XSPContainer buildXSPContainer_hideifnoaccess(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			// This wraps all the timesheet content and is hidden when pageData.noaccess is truthy,
			// which is the exact opposite of noaccessmessage.
			XSPContainer result= initXSPTagContainer("hideifnoaccess",filterId,new SwitchElementBuilder(filterId, 44),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			hideWhen.setHideWhen("pageData.noaccess");

			result.addLocalBean(hideWhen);

			result.setSorted(true);

			result.loadBeanEventListeners();

			result.addChild(buildXSPContainer_timesheetErrMsg(filterId,false,true));

			result.addChild(buildXSPContainer_errormessage(filterId,false,true));

			result.addChild(buildXSPContainer_tr3(filterId,false,true));

			result.addChild(buildXSPContainer_requesterlabel(filterId,false,true));

			result.addChild(buildXSPContainer_reqeustercn(filterId,false,true));

			result.addChild(buildXSPContainer_reqeusterdn(filterId,false,true));

			result.addChild(buildXSPContainer_reqeustercndn(filterId,false,true));

			result.addChild(buildXSPContainer_span4(filterId,false,true));

			result.addChild(buildXSPContainer_weekperiod(filterId,false,true));

			result.addChild(buildXSPContainer_xsp3(filterId,false,true));

			result.addChild(buildXSPContainer_tr9(filterId,false,true));

			result.addChild(buildXSPContainer_WTSerror(filterId,false,true));

			return result;
		}


		public XSPContainer buildXSPContainer_timesheetErrMsg(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("timesheetErrMsg",filterId,new SwitchElementBuilder(filterId, 45),forceCreation || !preceedingBlocks);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			idAttribute.setValue("\"timesheetErrMsg\"");

			result.addLocalBean(idAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_errormessage(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("errormessage",filterId,new SwitchElementBuilder(filterId, 46),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			// An empty, null or missing errorMessage hides the whole block. errormessagetext then
			// prints the message only when it is present.
			hideWhen.setHideWhen("!transactionData.errorMessage");

			result.addLocalBean(hideWhen);

			result.setSorted(true);

			result.loadBeanEventListeners();

			result.addChild(buildXSPContainer_errormessagetext(filterId,false,true));

			return result;
		}


		public XSPContainer buildXSPContainer_errormessagetext(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("errormessagetext",filterId,new SwitchElementBuilder(filterId, 47),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			content.setContentFormula("transactionData.errorMessage");
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_tr3(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("tr3",filterId,new SwitchElementBuilder(filterId, 48),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			// The hide-when formula is the constant "true", so this row and its status label and
			// text are always hidden. The status formula is still built as a child.
			hideWhen.setHideWhen("true");

			result.addLocalBean(hideWhen);

			result.setSorted(true);

			result.loadBeanEventListeners();

			result.addChild(buildXSPContainer_statuslabel(filterId,false,true));

			result.addChild(buildXSPContainer_statustext(filterId,false,true));

			return result;
		}


		public XSPContainer buildXSPContainer_statuslabel(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("statuslabel",filterId,new SwitchElementBuilder(filterId, 49),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			content.setContentFormula("_ti('50bbec867c950',3)+\":\"");
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_statustext(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("statustext",filterId,new SwitchElementBuilder(filterId, 50),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			// An empty or null status shows the fixed label at index 4. Any other value is passed
			// to getStatusLabel together with the page language.
			content.setContentFormula(
				"import pe_util;\r\n" + 
				"var status = usertimesheet.getBooleanValue(\"/usertimesheet/isnew\");\r\n" + 
				"if((status == \"\") || (status == null))\r\n" + 
				" {\r\n" + 
				"\treturn _ti('50bbec867c950',4);\r\n" + 
				"}else{\r\n" + 
				"\treturn getStatusLabel(statusdocument, status, pageData.language);\r\n" + 
				"}");
			content.setContentHtmlSpace(true);
			content.setContentParseHtml(true);
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_requesterlabel(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("requesterlabel",filterId,new SwitchElementBuilder(filterId, 51),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			content.setContentFormula("_ti('50bbec867c950',30)+\":\"");
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_reqeustercn(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("reqeustercn",filterId,new SwitchElementBuilder(filterId, 52),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			// The last expression in the formula is its value, so no return is written. It reads
			// the creator's dn from usertimesheet/createdby/dn and shows that user's cn.
			content.setContentFormula(
				"var dn=currentDocument.getStringValue(\"usertimesheet/createdby/dn\");\r\n" + 
				"com.soldanex.pe.user.UserCache.getUserCn(session,dn);");
			content.setContentParseHtml(true);

			result.addLocalBean(content);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			// The id and name are spelled "reqeuster" exactly as the element names are. Anything
			// that looks these elements up must use the same spelling.
			idAttribute.setValue("\"timesheet_reqeustercn\"");

			result.addLocalBean(idAttribute);

			XSPBeanAttribute nameAttribute= new XSPBeanAttribute();
			nameAttribute.setName("name");
			nameAttribute.setValue("\"timesheet_reqeustercn\"");

			result.addLocalBean(nameAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_reqeusterdn(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("reqeusterdn",filterId,new SwitchElementBuilder(filterId, 53),forceCreation || !preceedingBlocks);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			idAttribute.setValue("\"timesheet_reqeusterdn\"");

			result.addLocalBean(idAttribute);

			XSPBeanAttribute valueAttribute= new XSPBeanAttribute();
			valueAttribute.setName("value");
			// This reads the same path as the cn formula at line 428, so the hidden dn and the
			// displayed cn always come from the same creator entry.
			valueAttribute.setValue("currentDocument.getStringValue(\"usertimesheet/createdby/dn\");");

			result.addLocalBean(valueAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_reqeustercndn(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("reqeustercndn",filterId,new SwitchElementBuilder(filterId, 54),forceCreation || !preceedingBlocks);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			idAttribute.setValue("\"timesheet_reqeustercndn\"");

			result.addLocalBean(idAttribute);

			XSPBeanAttribute nameAttribute= new XSPBeanAttribute();
			nameAttribute.setName("name");
			nameAttribute.setValue("\"timesheet_reqeustercndn\"");

			result.addLocalBean(nameAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_span4(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("span4",filterId,new SwitchElementBuilder(filterId, 55),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			content.setContentFormula("_ti('50bbec867c950',38)+\":\"");
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_weekperiod(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("weekperiod",filterId,new SwitchElementBuilder(filterId, 56),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			// The period always covers seven days: the first day plus six. For example, a week
			// starting on the 1st is shown as the 1st to the 7th.
			content.setContentFormula(
				"import pe_util;\r\n" + 
				"return weekDate( pageData.weekFirstDayDate, addDays( pageData.weekFirstDayDate, 6 ) );");
			content.setContentParseHtml(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_xsp3(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("xsp3",filterId,new SwitchElementBuilder(filterId, 57),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			hideWhen.setHideWhen("//!usertimesheet.isNewDocument() || sessionData.WTSHideGrid == false;");

			result.addLocalBean(hideWhen);

			result.setSorted(true);

			result.loadBeanEventListeners();

			result.addChild(buildXSPContainer_weekpicker(filterId,false,true));

			result.addChild(buildXSPContainer_refreshDates(filterId,false,true));

			return result;
		}

		
		
		public XSPContainer buildXSPContainer_weekpicker(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    // The last argument is true when a submit is forced or the form is not ignored.
		    // Children here are all built with (false, true), so it is always true for them.
		    XSPContainer  tmp = initXSPTagContainer("weekpicker", mode,
		       new SwitchElementBuilder(mode, 58), forceSubmit || !ignoreForm);

		    XSPBeanComponent comp = new XSPBeanComponent();
		    
		    comp.setComponentName("TG_LWP_DatePicker");
		    comp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
		    		"\t\r\n" + 
		    		"}\r\n" + 
		    		"\r\n");
		    
		    RuntimeCollectionProperty c0 = new RuntimeCollectionProperty(null);
		    c0.addChild(new RuntimeStringProperty("datePickerId",""));
		    c0.addChild(new RuntimeBooleanProperty("isOpenedInDiv",false));
		    c0.addChild(new RuntimeStringProperty("formName","weeklytimesheet"));
		    c0.addChild(new RuntimeStringProperty("document","parameters"));
		    c0.addChild(new RuntimeStringProperty("dateFormat","<date>"));
		    // The xpath is a formula, so the path is quoted as a string literal. The chosen date
		    // is stored at /ROOT/chosenDate of the parameters document.
		    c0.addChild(new RuntimeFormulaProperty("xpath","\"/ROOT/chosenDate\""));
		    c0.addChild(new RuntimeFormulaProperty("defaultValue",""));
		    c0.addChild(new RuntimeFormulaProperty("validationMessage","_ti('50bbec867c950',43)"));
		    c0.addChild(new RuntimeBooleanProperty("required",false));
		    c0.addChild(new RuntimeFormulaProperty("requiredFieldMessage","_ti('50bbec867c950',44)"));
		    c0.addChild(new RuntimeStringProperty("style",""));
		    // No text input is rendered; the date is chosen only through the default icon.
		    c0.addChild(new RuntimeBooleanProperty("showInputField",false));
		    c0.addChild(new RuntimeBooleanProperty("alignWithInput",false));
		    c0.addChild(new RuntimeBooleanProperty("useDefaultIcon",true));
		    c0.addChild(new RuntimeBooleanProperty("addTooltipText",false));
		    c0.addChild(new RuntimeBooleanProperty("validateDate",true));
		    c0.addChild(new RuntimeBooleanProperty("readOnly",false));
		    c0.addChild(new RuntimeStringProperty("afterOpenClientScript",""));
		    c0.addChild(new RuntimeStringProperty("afterCloseClientScript",""));
		    // After a date is picked, calculateWeekPeriod is called. Its parameter list is empty,
		    // so the separator "," never joins anything.
		    RuntimeCollectionProperty c0_0 = new RuntimeCollectionProperty("callBackMethod");
		    c0_0.addChild(new RuntimeStringProperty("name","calculateWeekPeriod"));
		    c0_0.addChild(new RuntimeStringProperty("separator",","));
		    RuntimeMultipleProperty c0_0_0 = new RuntimeMultipleProperty("param");
		    c0_0.addChild(c0_0_0);
		    c0.addChild(c0_0);
		    comp.setProperties(c0);
		    tmp.addLocalBean(comp);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    // Every local bean is added before this call. Add new beans above it so they exist
		    // when listeners are loaded.
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_refreshDates(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("refreshDates", mode,
		       new SwitchElementBuilder(mode, 59), forceSubmit || !ignoreForm);

		    XSPBeanAttribute attr = new XSPBeanAttribute();
		    attr.setName("id");
		    // The value is a formula, so the id is given as a quoted string literal.
		    attr.setValue("\"refreshDates\"");
		    tmp.addLocalBean(attr);

		    XSPBeanAttribute attr1 = new XSPBeanAttribute();
		    attr1.setName("onClick");
		    // Three quoting levels: the URL uses single quotes because the whole clientscript is
		    // passed inside an escaped double-quoted argument to submitForm. A double quote inside
		    // clientscript would end that argument early. The final "return false" stops the
		    // click's default action after the submit is started.
		    attr1.setValue("var clientscript = \"\";\r\n" + 
		    		"clientscript+=\"dialogFormAjaxCall('\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?action=newDocument&XSP_NoHtmlHead=true&refreshDates=1');\";\r\n" + 
		    		"\r\n" + 
		    		"var code = \"\";\r\n" + 
		    		"code+=\"window.top.displayLoading();\";\r\n" + 
		    		"code+=\"submitForm('mytimesheetshome',this.getAttribute('name'),'weeklytimesheet', true, \\\"\"+clientscript+\"\\\");\";\r\n" + 
		    		"code+=\"weeklyTimeSheetGrid = new Array();\";\r\n" + 
		    		"code+=\"return false;\";\r\n" + 
		    		"return code;\r\n" + 
		    		"\r\n" + 
		    		"\r\n");
		    tmp.addLocalBean(attr1);

		    XSPBeanServerAction a = new XSPBeanServerAction();
		    // The branch runs whenever nodes() at /ROOT/uts/createOnBehalf is non-null, not on the
		    // checkbox value. input14 writes either "true" or "false" to that path, so a cleared
		    // box can still enter it. Inside, createdby and the user of every weeklytimesheet node
		    // are set to the session user. With no weeklytimesheet nodes the loop does nothing.
		    a.setFormula("function handleEvent(event : XEVClient) {\r\n" + 
		    		"\t// >>>Insert your code here ...<<<\r\n" + 
		    		"\ttransactionData.refreshDates = 1;\r\n" + 
		    		"\t\r\n" + 
		    		"\tsessionData.WTSHideGrid = false;\r\n" + 
		    		"\t\r\n" + 
		    		"\tif(parameters.nodes(\"/ROOT/uts/createOnBehalf\") != null){\r\n" + 
		    		"\t\tusertimesheet.setStringValue(\"/usertimesheet/createdby/cn\", session.getCommonUserName());\r\n" + 
		    		"\t\tusertimesheet.setStringValue(\"/usertimesheet/createdby/dn\", session.getDistinguishedUserName());\r\n" + 
		    		"\t\tvar weeklytimesheetnode\t= usertimesheet.nodes(\"/usertimesheet/weeklytimesheet\");\r\n" + 
		    		"\t\tfor( var i = 0 ; i < weeklytimesheetnode.length ; i++ ){\r\n" + 
		    		"\t\t\tweeklytimesheetnode[i].setStringValue(\"user/cn\", session.getCommonUserName());\r\n" + 
		    		"\t\t\tweeklytimesheetnode[i].setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n" + 
		    		"\t\t}\r\n" + 
		    		"\t}\r\n" + 
		    		"\r\n" + 
		    		"}\r\n" + 
		    		"");
		    a.setType(2);
		    // Form validation is skipped, so refreshing the dates works even while other fields
		    // are invalid.
		    a.setValidateForm(false);
		    tmp.addLocalBean(a);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_tr9(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("tr9", mode,
		       new SwitchElementBuilder(mode, 60), forceSubmit || !ignoreForm);

		    XSPBeanHideWhen hw = new XSPBeanHideWhen();
		    // Both branches return the same expression, and the text after // is commented out. So
		    // tr9, and the on-behalf row within it, is hidden only by the weeklytimesheet_onbehalf
		    // section access check, whether or not the document is new.
		    hw.setHideWhen("import pe_security;\r\n" + 
		    		"if(usertimesheet.isNewDocument()){\r\n" + 
		    		"\treturn ((!hasAccess(\"section\",\"weeklytimesheet_onbehalf\")));// || (!parameters.getBooleanValue(\"/ROOT/uts/createOnBehalf\") && sessionData.WTSHideGrid == false));\r\n" + 
		    		"}else{\r\n" + 
		    		"\treturn ((!hasAccess(\"section\",\"weeklytimesheet_onbehalf\")));// || !parameters.getBooleanValue(\"/ROOT/uts/createOnBehalf\")));\r\n" + 
		    		"}\r\n");
		    tmp.addLocalBean(hw);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    
		    // Building the container inner tags and components
		    tmp.addChild(buildXSPContainer_tr7(mode, false, true));
		    tmp.addChild(buildXSPContainer_tr8(mode, false, true));
		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_tr7(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("tr7", mode,
		       new SwitchElementBuilder(mode, 61), forceSubmit || !ignoreForm);

		    XSPBeanHideWhen hw = new XSPBeanHideWhen();
		    hw.setHideWhen("!usertimesheet.isNewDocument();");
		    tmp.addLocalBean(hw);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    
		    // Building the container inner tags and components
		    tmp.addChild(buildXSPContainer_cn(mode, false, true));
		    tmp.addChild(buildXSPContainer_dn(mode, false, true));
		    tmp.addChild(buildXSPContainer_input14(mode, false, true));
		    tmp.addChild(buildXSPContainer_span3(mode, false, true));
		    tmp.addChild(buildXSPContainer_td4(mode, false, true));
		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_cn(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("cn", mode,
		       new SwitchElementBuilder(mode, 62), forceSubmit || !ignoreForm);

		    XSPBeanInputField i = new XSPBeanInputField();
		    i.setXmlDocumentAlias("parameters");
		    i.setXmlPath("/ROOT/usertimesheet/requester/cn");
		    i.setCgiParamName("cn");
		    tmp.addLocalBean(i);

		    XSPBeanScriptEvent e = new XSPBeanScriptEvent();
		    e.setEventFormula("function handleEvent(event : XEVAfterInnerTags) {\r\n" + 
		    		"\tpageData.cn = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n" + 
		    		"}\r\n");
		    e.setEventName("com.norrivex.xsp.event.AfterInnerTagsEvent");
		    tmp.addLocalBean(e);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_dn(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("dn", mode,
		       new SwitchElementBuilder(mode, 63), forceSubmit || !ignoreForm);

		    XSPBeanInputField i = new XSPBeanInputField();
		    i.setXmlDocumentAlias("parameters");
		    i.setXmlPath("/ROOT/usertimesheet/requester/dn");
		    i.setCgiParamName("dn");
		    tmp.addLocalBean(i);

		    XSPBeanScriptEvent e = new XSPBeanScriptEvent();
		    e.setEventFormula("function handleEvent(event : XEVAfterInnerTags) {\r\n" + 
		    		"\tpageData.dn = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n" + 
		    		"}\r\n");
		    e.setEventName("com.norrivex.xsp.event.AfterInnerTagsEvent");
		    tmp.addLocalBean(e);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_input14(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("input14", mode,
		       new SwitchElementBuilder(mode, 64), forceSubmit || !ignoreForm);

		    XSPBeanCheckbox i = new XSPBeanCheckbox();
		    i.setXmlDocumentAlias("parameters");
		    i.setXmlPath("/ROOT/uts/createOnBehalf");
		    // The checkbox stores the strings "true" and "false". td4 reads the same path with
		    // getBooleanValue.
		    i.setCheckedValue("true");
		    i.setInputTagCheckbox(true);
		    i.setUncheckedValue("false");
		    tmp.addLocalBean(i);

		    XSPBeanAttribute attr = new XSPBeanAttribute();
		    attr.setName("onClick");
		    // This runs on every click, whether the box is being checked or cleared. Both hidden
		    // fields are reset to the session user's DN and CN, and then checkTimeSheetForNewUser
		    // runs.
		    attr.setValue("var code = \"\";\r\n" + 
		    		"code += \"document.getElementById(\\\"\"+pageData.dn+\"\\\").value=\\\"\"+session.getDistinguishedUserName()+\"\\\";\";\r\n" + 
		    		"code += \"document.getElementById(\\\"\"+pageData.cn+\"\\\").value = \\\"\"+session.getCommonUserName()+\"\\\";\";\r\n" + 
		    		"code +=\t\"checkTimeSheetForNewUser();\";\r\n" + 
		    		"return code;\r\n" + 
		    		"\r\n");
		    tmp.addLocalBean(attr);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_span3(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("span3", mode,
		       new SwitchElementBuilder(mode, 65), forceSubmit || !ignoreForm);

		    XSPBeanFormulaTagContent fc = new XSPBeanFormulaTagContent();
		    // The translated label is shown followed by a colon.
		    fc.setContentFormula("_ti('50bbec867c950',39)+\":\"");
		    tmp.addLocalBean(fc);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_td4(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("td4", mode,
		       new SwitchElementBuilder(mode, 66), forceSubmit || !ignoreForm);

		    XSPBeanHideWhen hw = new XSPBeanHideWhen();
		    // Hidden on existing documents. Also hidden when the timesheet user DN equals the
		    // creator DN and isnew is not true, so the picker shows only on new sheets that are
		    // flagged new or belong to someone other than the creator.
		    hw.setHideWhen("return (!usertimesheet.isNewDocument() || ((usertimesheet.getStringValue(\"/usertimesheet/user/dn\") == usertimesheet.getStringValue(\"/usertimesheet/createdby/dn\")) && (usertimesheet.getBooleanValue(\"/usertimesheet/isnew\") != true )))\r\n");
		    tmp.addLocalBean(hw);

		    XSPBeanAttribute attr = new XSPBeanAttribute();
		    attr.setName("style");
		    // Checked at render time: only a createOnBehalf value of true renders the cell
		    // visible. A missing or false value gives display:none.
		    attr.setValue("if(parameters.getBooleanValue(\"/ROOT/uts/createOnBehalf\") == true){\r\n" + 
		    		"\treturn \"display:block\";\r\n" + 
		    		"}\r\n" + 
		    		"return \"display:none\";");
		    tmp.addLocalBean(attr);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    
		    // Building the container inner tags and components
		    tmp.addChild(buildXSPContainer_displayedCN(mode, false, true));
		    tmp.addChild(buildXSPContainer_xsp9(mode, false, true));
		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_displayedCN(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("displayedCN", mode,
		       new SwitchElementBuilder(mode, 67), forceSubmit || !ignoreForm);

		    XSPBeanFormulaTagContent fc = new XSPBeanFormulaTagContent();
		    // The name shown comes from the requester DN in parameters, which the dn field fills,
		    // not from the creator DN in the commented-out line.
		    fc.setContentFormula("var dn = parameters.getStringValue(\"/ROOT/usertimesheet/requester/dn\");\r\n" + 
		    		"//var dn=currentDocument.getStringValue(\"usertimesheet/createdby/dn\");\r\n" + 
		    		"com.soldanex.pe.user.UserCache.getUserCn(session,dn);");
		    // The cached CN is emitted as HTML rather than escaped text.
		    fc.setContentParseHtml(true);
		    tmp.addLocalBean(fc);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_xsp9(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("xsp9", mode,
		       new SwitchElementBuilder(mode, 68), forceSubmit || !ignoreForm);

		    XSPBeanHideWhen hw = new XSPBeanHideWhen();
		    // The text after // is commented out, so only section access decides whether the
		    // finder is hidden.
		    hw.setHideWhen("import pe_security;\r\n" + 
		    		"!hasAccess(\"section\",\"weeklytimesheet_onbehalf\"); //|| sessionData.WTSHideGrid == false;");
		    tmp.addLocalBean(hw);

		    XSPBeanComponent comp = new XSPBeanComponent();
		    
		    comp.setComponentName("TG_LWP_AjaxViewPicker20");
		    comp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
		    		"\t// >>>Insert your code here ...<<<\r\n" + 
		    		"}\r\n");
		    
		    RuntimeCollectionProperty c0 = new RuntimeCollectionProperty(null);
		    c0.addChild(new RuntimeBooleanProperty("isRemoteView",false));
		    c0.addChild(new RuntimeStringProperty("webServiceURL",""));
		    c0.addChild(new RuntimeStringProperty("database","tg_pe_galnotro"));
		    c0.addChild(new RuntimeStringProperty("view","allsiteusersbycn"));
		    c0.addChild(new RuntimeStringProperty("viewId","timesheets_allsiteusers_"));
		    c0.addChild(new RuntimeBooleanProperty("multiple",false));
		    c0.addChild(new RuntimeFormulaProperty("inputFieldId","pageData.dn"));
		    // The site id goes between escaped double quotes, so sessionData.siteId "s1" gives the
		    // query siteid="s1". Only users of the current site are listed.
		    c0.addChild(new RuntimeFormulaProperty("initialQuery","var subquery = \"siteid=\\\"\"+sessionData.siteId+\"\\\"\";\r\n" + 
		    		"return subquery; "));
		    c0.addChild(new RuntimeStringProperty("sortedBy",""));
		    // Ten users per page in a 600 by 360 popup.
		    c0.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
		    c0.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
		    c0.addChild(new RuntimeStringProperty("buttonID","timesheetpeoplefinder"));
		    c0.addChild(new RuntimeBooleanProperty("openFromAjaxForm",true));
		    // This is passed as the string "false", not as a boolean property like the others.
		    c0.addChild(new RuntimeStringProperty("launchFromActionBar","false"));
		    c0.addChild(new RuntimeStringProperty("popupName","timesheetpeoplefindername"));
		    c0.addChild(new RuntimeFormulaProperty("popupTitle","_ti('50bbec867c950',21)"));
		    c0.addChild(new RuntimeNumberProperty("popupWindowHeight",360.0));
		    c0.addChild(new RuntimeNumberProperty("popupWindowWidth",600.0));
		    RuntimeFilePathProperty c0_0 = new RuntimeFilePathProperty();
		    c0_0.setName("popupIcon");
		    c0.addChild(c0_0);
		    c0.addChild(new RuntimeStringProperty("clientScript",""));
		    RuntimeFilePathProperty c0_0_0 = new RuntimeFilePathProperty();
		    c0_0_0.setName("icon");
		    c0_0_0.setValue("/lwpbeans/userfinder/TG_LWP_UserFinder.xspinf/xspicon.gif");
		    c0.addChild(c0_0_0);
		    c0.addChild(new RuntimeFormulaProperty("tabLabel","_ti('50bbec867c950',21)"));
		    // The commented-out blocks are not run. The live code passes the dn and cn element ids
		    // and an empty third argument to setUserDnAndCn. It calls checkTimeSheetForNewUser
		    // only when that returns a non-empty string.
		    c0.addChild(new RuntimeFormulaProperty("JSEvent","var code=\"\";\r\n" + 
		    		"/*code += \"var userCNDNObj = document.getElementById('timesheet_reqeustercndn');\";\r\n" + 
		    		"code += \"var userCNObj = document.getElementById('timesheet_reqeustercn');\";\r\n" + 
		    		"code += \"var userDNObj = document.getElementById('timesheet_reqeusterdn');\";\r\n" + 
		    		"code += \"if(userCNDNObj){\";\t\r\n" + 
		    		"code += \"\tvar userCN = userCNDNObj.value.split('|')[0];\";\r\n" + 
		    		"code += \"\tvar userDN = userCNDNObj.value.split('|')[1];\";\r\n" + 
		    		"code += \"\tuserDNObj.value = userDN;\";\r\n" + 
		    		"code += \"\tif(userCNObj)\";\r\n" + 
		    		"code += \"\t\tuserCNObj.innerHTML = userCN;\";\r\n" + 
		    		"code += \"}\";*/\r\n" + 
		    		"code += \"var userDnAndCn=setUserDnAndCn(\\\"\"+pageData.dn+\"\\\",\\\"\"+pageData.cn+\"\\\",\\\"\\\");\";\r\n" + 
		    		"code += \"if(userDnAndCn !=\\\"\\\"){\";\r\n" + 
		    		"code +=\t\"checkTimeSheetForNewUser();\";\r\n" + 
		    		"code +=\"}\";\r\n" + 
		    		"return code;\r\n" + 
		    		"\r\n" + 
		    		"/*\"var userDnAndCn=setUserDnAndCn(\\\"\"+pageData.dn+\"\\\",\\\"\"+pageData.cn+\"\\\",\\\"\\\");\"+\r\n" + 
		    		"\"if(userDnAndCn !=\\\"\\\"){\"+\r\n" + 
		    		"\t\"checkTimeSheetForNewUser();\"+\r\n" + 
		    		"\"}\";\t*/\r\n" + 
		    		"\r\n"));
		    RuntimeNullProperty c0_0_1 = new RuntimeNullProperty();
		    c0_0_1.setName("serverProcessing");
		    c0.addChild(c0_0_1);
		    c0.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
		    c0.addChild(new RuntimeBooleanProperty("includeSubpage",false));
		    c0.addChild(new RuntimeBooleanProperty("hideSearchSection",false));
		    // Each picked row returns dn then cn, matching the two ids passed to setUserDnAndCn in
		    // JSEvent.
		    RuntimeMultipleProperty c0_1 = new RuntimeMultipleProperty("returnedColumns");
		    RuntimeCollectionProperty c0_1_0 = new RuntimeCollectionProperty(null);
		    c0_1_0.addChild(new RuntimeStringProperty("columnName","dn"));
		    c0_1_0.addChild(new RuntimeStringProperty("columnType","string"));
		    c0_1.addValue(c0_1_0);
		    RuntimeCollectionProperty c0_1_1 = new RuntimeCollectionProperty(null);
		    c0_1_1.addChild(new RuntimeStringProperty("columnName","cn"));
		    c0_1_1.addChild(new RuntimeStringProperty("columnType","string"));
		    c0_1.addValue(c0_1_1);
		    c0.addChild(c0_1);
		    RuntimeMultipleProperty c0_2 = new RuntimeMultipleProperty("displayedColumns");
		    RuntimeCollectionProperty c0_2_0 = new RuntimeCollectionProperty(null);
		    c0_2_0.addChild(new RuntimeStringProperty("columnName","cn"));
		    c0_2_0.addChild(new RuntimeStringProperty("columnType","string"));
		    c0_2_0.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50bbec867c950',9)"));
		    c0_2_0.addChild(new RuntimeStringProperty("toolTipFormula",""));
		    c0_2_0.addChild(new RuntimeBooleanProperty("allowSorting",true));
		    c0_2_0.addChild(new RuntimeStringProperty("source","columnfromview"));
		    c0_2_0.addChild(new RuntimeStringProperty("sortOnColumn",""));
		    c0_2.addValue(c0_2_0);
		    RuntimeCollectionProperty c0_2_1 = new RuntimeCollectionProperty(null);
		    c0_2_1.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50bbec867c950',22);"));
		    c0_2_1.addChild(new RuntimeBooleanProperty("allowSorting",true));
		    c0_2_1.addChild(new RuntimeStringProperty("source","formula"));
		    // The email column is not read from the view. It is looked up per row from that row's
		    // dn through UserCache.
		    c0_2_1.addChild(new RuntimeFormulaProperty("formula","\"var dn = currentDocument.getStringValue('dn');\"\r\n" + 
		    		"+\"com.soldanex.pe.user.UserCache.getUserEmail(session, dn);\""));
		    c0_2_1.addChild(new RuntimeStringProperty("xmlName",""));
		    c0_2_1.addChild(new RuntimeStringProperty("sortOnColumn",""));
		    c0_2.addValue(c0_2_1);
		    c0.addChild(c0_2);
		    c0.addChild(new RuntimeStringProperty("filterLabelType","global"));
		    RuntimeMultipleProperty c0_3 = new RuntimeMultipleProperty("filter");
		    c0.addChild(c0_3);
		    comp.setProperties(c0);
		    tmp.addLocalBean(comp);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }

		public XSPContainer buildXSPContainer_tr8(final String idPrefix, boolean hideWhen, boolean prepender){
			// Every caller passes prepender as true, so the last argument is true whatever
			// hideWhen holds. The hiding itself comes from the XSPBeanHideWhen bean.
			XSPContainer container = this.initXSPTagContainer("tr8", idPrefix,
					new SwitchElementBuilder(idPrefix, 69), (prepender || !hideWhen));
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// Shown only for a saved timesheet whose user dn differs from its createdby dn; a new
			// document always hides this row, whatever the dn values.
			xspBeanHideWhen.setHideWhen("return (usertimesheet.isNewDocument() || (usertimesheet.getStringValue(\"/usertimesheet/user/dn\") == usertimesheet.getStringValue(\"/usertimesheet/createdby/dn\")))");
			container.addLocalBean(xspBeanHideWhen);
			container.setSorted(true);
			// Called only after all local beans of this tag are attached, so the listener load
			// includes each of them.
			container.loadBeanEventListeners();
			boolean Tagspan11042 = false;
			// The children are appended in display order: the label text first, then the user
			// name.
			container.addChild(buildXSPContainer_span2(idPrefix, Tagspan11042, true));
			boolean Taglabel11043 = false;
			container.addChild(buildXSPContainer_label1(idPrefix, Taglabel11043, true));
			return container;
		}

		public XSPContainer buildXSPContainer_span2(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("span2", idPrefix,
					new SwitchElementBuilder(idPrefix, 70), (prepender || !hideWhen));
			XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			// The label text is the _ti entry with index 40 followed by a colon.
			xspBeanFormulaTagContent.setContentFormula("_ti('50bbec867c950',40)+\":\"");
			container.addLocalBean(xspBeanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_label1(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("label1", idPrefix,
					new SwitchElementBuilder(idPrefix, 71), (prepender || !hideWhen));
			XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			xspBeanFormulaTagContent.setContentFormula("var dn=currentDocument.getStringValue(\"usertimesheet/user/dn\");\r\ncom.soldanex.pe.user.UserCache.getUserCn(session,dn);");
			// The user cn returned by the formula is parsed as HTML rather than shown as literal
			// text.
			xspBeanFormulaTagContent.setContentParseHtml(true);
			container.addLocalBean(xspBeanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_WTSerror(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("WTSerror", idPrefix,
					new SwitchElementBuilder(idPrefix, 72), (prepender || !hideWhen));
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// Hides the whole grid block when the transaction flagged WTSerror as 1 or the session
			// asked to hide the grid.
			xspBeanHideWhen.setHideWhen("(transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true)\r\n");
			container.addLocalBean(xspBeanHideWhen);
			XSPBeanScriptEvent xspBeanScriptEvent = new XSPBeanScriptEvent();
			// Runs before the inner tags are built, so none of the children below see the first
			// /ROOT/weeklytimesheet/activity node of parameters. Only that first match is
			// detached, and the null check makes a missing node a no-op.
			xspBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_tracking_timesheet;\t\r\n\tvar checked = parameters.nodes(\"/ROOT/weeklytimesheet/activity\")[0];\r\n\tif(checked != null){\r\n\t\tchecked.detach();\r\n\t}\r\n}\r\n");
			xspBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(xspBeanScriptEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Child order below is render order: the actions row, legend, selection, header row,
			// table, add control and a hidden input.
			boolean Tagtr51036 = false;
			container.addChild(buildXSPContainer_tr5(idPrefix, Tagtr51036, true));
			boolean Taglegend1047 = false;
			container.addChild(buildXSPContainer_legend(idPrefix, Taglegend1047, true));
			boolean Tagselectedtaskandissuesandother1048 = false;
			container.addChild(buildXSPContainer_selectedtaskandissuesandother(idPrefix, Tagselectedtaskandissuesandother1048, true));
			boolean Tagtr61039 = false;
			container.addChild(buildXSPContainer_tr6(idPrefix, Tagtr61039, true));
			boolean Tagtable21049 = false;
			container.addChild(buildXSPContainer_table2(idPrefix, Tagtable21049, true));
			boolean Tagadd1050 = false;
			container.addChild(buildXSPContainer_add(idPrefix, Tagadd1050, true));
			boolean Taginput121051 = false;
			container.addChild(buildXSPContainer_input12(idPrefix, Taginput121051, true));
			return container;
		}

		public XSPContainer buildXSPContainer_tr5(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("tr5", idPrefix,
					new SwitchElementBuilder(idPrefix, 73), (prepender || !hideWhen));
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// The action bar, the pickers and the hidden inputs are only shown when the page is
			// editable and the document ACL allows editing.
			xspBeanHideWhen.setHideWhen("(pageData.notEditable || !usertimesheet.isACLEditable())");
			container.addLocalBean(xspBeanHideWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			boolean TagdisplayActionBar1053 = false;
			container.addChild(buildXSPContainer_displayActionBar(idPrefix, TagdisplayActionBar1053, true));
			boolean Tagissuesviewpicker_bookmarks1054 = false;
			container.addChild(buildXSPContainer_issuesviewpicker_bookmarks(idPrefix, Tagissuesviewpicker_bookmarks1054, true));
			boolean Tagtasksviewpicker_bookmarks11055 = false;
			container.addChild(buildXSPContainer_tasksviewpicker_bookmarks1(idPrefix, Tagtasksviewpicker_bookmarks11055, true));
			boolean Taginput271056 = false;
			container.addChild(buildXSPContainer_input27(idPrefix, Taginput271056, true));
			boolean Taginput111057 = false;
			container.addChild(buildXSPContainer_input11(idPrefix, Taginput111057, true));
			boolean Taginput131058 = false;
			container.addChild(buildXSPContainer_input13(idPrefix, Taginput131058, true));
			return container;
		}

		public XSPContainer buildXSPContainer_displayActionBar(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("displayActionBar", idPrefix,
					new SwitchElementBuilder(idPrefix, 74), (prepender || !hideWhen));
			// The action bar is configured through a property tree. Each RuntimeCollectionProperty
			// groups named settings, and each RuntimeMultipleProperty holds a list of such groups.
			XSPBeanComponent xspBeanComponent = new XSPBeanComponent();
			xspBeanComponent.setComponentName("TG_LWP_ActionBar20");
			xspBeanComponent.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty test11060 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty test21061 = new RuntimeStringProperty("actionBarId","");
			test11060.addChild(test21061);
			RuntimeBooleanProperty test21062 = new RuntimeBooleanProperty("displayBackground",false);
			test11060.addChild(test21062);
			RuntimeBooleanProperty test21063 = new RuntimeBooleanProperty("enableCellSpacing",false);
			test11060.addChild(test21063);
			RuntimeBooleanProperty test21064 = new RuntimeBooleanProperty("enableSubactionIframe",false);
			test11060.addChild(test21064);
			// The three actionDefinitions entries are, in order, a dropdown with three
			// sub-actions, a total-refresh button and a save-style Post button.
			RuntimeMultipleProperty test21065 = new RuntimeMultipleProperty("actionDefinitions");
			RuntimeCollectionProperty test31066 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty test41067 = new RuntimeStringProperty("buttonId","");
			test31066.addChild(test41067);
			// subActionButton true makes this entry a dropdown. Its clicks come from the subAction
			// list below, not from a clientScript of its own.
			RuntimeBooleanProperty test41068 = new RuntimeBooleanProperty("subActionButton",true);
			test31066.addChild(test41068);
			RuntimeBooleanProperty test41069 = new RuntimeBooleanProperty("hidden",false);
			test31066.addChild(test41069);
			RuntimeFormulaProperty test41070 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',15)");
			test31066.addChild(test41070);
			RuntimeStringProperty test41071 = new RuntimeStringProperty("containerDivId","main");
			test31066.addChild(test41071);
			RuntimeFilePathProperty test41072 = new RuntimeFilePathProperty();
			test41072.setName("dropdownicon");
			test31066.addChild(test41072);
			RuntimeStringProperty test41073 = new RuntimeStringProperty("style","default");
			test31066.addChild(test41073);
			RuntimeStringProperty test41074 = new RuntimeStringProperty("toolTip","");
			test31066.addChild(test41074);
			// The order of sub-actions here is the order of the menu items: tasks picker, issues
			// picker, then the other-activity popup.
			RuntimeMultipleProperty test41075 = new RuntimeMultipleProperty("subAction");
			RuntimeCollectionProperty test51076 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty test61077 = new RuntimeBooleanProperty("hidden",false);
			test51076.addChild(test61077);
			RuntimeFormulaProperty test61078 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',16)");
			test51076.addChild(test61078);
			RuntimeStringProperty test61079 = new RuntimeStringProperty("formAction","Client Action");
			test51076.addChild(test61079);
			RuntimeBooleanProperty test61080 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test51076.addChild(test61080);
			// The id clicked here must match an element rendered on this page. Renaming the target
			// element silently turns this menu entry into a no-op.
			RuntimeFormulaProperty test61081 = new RuntimeFormulaProperty("clientScript","return \"document.getElementById('openTasksViewPickerbookmarksactions').click();\";\r\n\r\n");
			test51076.addChild(test61081);
			RuntimeMultipleProperty test61082 = new RuntimeMultipleProperty("urlParameters");
			test51076.addChild(test61082);
			test41075.addValue(test51076);
			RuntimeCollectionProperty test51083 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty test61084 = new RuntimeBooleanProperty("hidden",false);
			test51083.addChild(test61084);
			RuntimeFormulaProperty test61085 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',17)");
			test51083.addChild(test61085);
			RuntimeStringProperty test61086 = new RuntimeStringProperty("formAction","Client Action");
			test51083.addChild(test61086);
			RuntimeBooleanProperty test61087 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test51083.addChild(test61087);
			// Same rule as the tasks entry above: the clicked id has to exist on the page.
			RuntimeFormulaProperty test61088 = new RuntimeFormulaProperty("clientScript","return \"document.getElementById('openIssuesViewPickerbookmarksactions').click();\";");
			test51083.addChild(test61088);
			RuntimeMultipleProperty test61089 = new RuntimeMultipleProperty("urlParameters");
			test51083.addChild(test61089);
			test41075.addValue(test51083);
			RuntimeCollectionProperty test51090 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty test61091 = new RuntimeBooleanProperty("hidden",false);
			test51090.addChild(test61091);
			RuntimeFormulaProperty test61092 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',18)");
			test51090.addChild(test61092);
			RuntimeStringProperty test61093 = new RuntimeStringProperty("formAction","Client Action");
			test51090.addChild(test61093);
			RuntimeBooleanProperty test61094 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test51090.addChild(test61094);
			// Joins the projectid of every weeklytimesheet node with "|", for example ids A, B, C
			// give "A|B|C", and no nodes give "". The final concatenated string is the formula's
			// result: it opens a 500x300 floating pane with that list, the session user and the
			// site id, then hides the action bar submenu.
			RuntimeFormulaProperty test61095 = new RuntimeFormulaProperty("clientScript","var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar stringOfProjectId = \"\";\r\nfor(var i=0;i<projectsTimeSheetNodes.length;i++){\r\n\tif(i==0)\r\n\t\tstringOfProjectId += projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n\telse\r\n\t\tstringOfProjectId += \"|\"+projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n}\r\n\"openSubFloatingPane('\"+_ti('50bbec867c950',18)+\"',500,300,'/galnotro/timesheet/pe_timesheet_otheractivitypopup20.xsp?timesheettype=usertimesheet&XSP_NoHtmlHead=true&projectlist=\"+stringOfProjectId+\"&userDn=\"+session.getDistinguishedUserName()+\"&siteId=\"+sessionData.siteId+\"');\"+\r\n\"var menuDiv_id=tg_lwp_actionBarMenu_id+\\\"_subMenu_tg_lwp_hideActionBarBox\\\";\"+\r\n\"hideLwpActionBarMenu(menuDiv_id);\";\r\n\r\n\r\n");
			test51090.addChild(test61095);
			RuntimeMultipleProperty test61096 = new RuntimeMultipleProperty("urlParameters");
			test51090.addChild(test61096);
			test41075.addValue(test51090);
			test31066.addChild(test41075);
			test21065.addValue(test31066);
			RuntimeCollectionProperty test31097 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty test41098 = new RuntimeStringProperty("buttonId","");
			test31097.addChild(test41098);
			RuntimeBooleanProperty test41099 = new RuntimeBooleanProperty("subActionButton",false);
			test31097.addChild(test41099);
			RuntimeBooleanProperty test41100 = new RuntimeBooleanProperty("hidden",false);
			test31097.addChild(test41100);
			RuntimeFormulaProperty test41101 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',19)");
			test31097.addChild(test41101);
			RuntimeStringProperty test41102 = new RuntimeStringProperty("style","default");
			test31097.addChild(test41102);
			RuntimeStringProperty test41103 = new RuntimeStringProperty("toolTip","");
			test31097.addChild(test41103);
			RuntimeStringProperty test41104 = new RuntimeStringProperty("formAction","Client Action");
			test31097.addChild(test41104);
			RuntimeBooleanProperty test41105 = new RuntimeBooleanProperty("processFormBean",false);
			test31097.addChild(test41105);
			RuntimeBooleanProperty test41106 = new RuntimeBooleanProperty("validateFormData",false);
			test31097.addChild(test41106);
			RuntimeFilePathProperty test41107 = new RuntimeFilePathProperty();
			test41107.setName("nextPage");
			test31097.addChild(test41107);
			RuntimeBooleanProperty test41108 = new RuntimeBooleanProperty("reload",false);
			test31097.addChild(test41108);
			RuntimeBooleanProperty test41109 = new RuntimeBooleanProperty("removeParameters",false);
			test31097.addChild(test41109);
			RuntimeBooleanProperty test41110 = new RuntimeBooleanProperty("openInSolo",false);
			test31097.addChild(test41110);
			RuntimeBooleanProperty test41111 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test31097.addChild(test41111);
			// The formula returns client code that itself returns timesheetRefreshTotal(), so that
			// function's result decides whether the click goes on.
			RuntimeFormulaProperty test41112 = new RuntimeFormulaProperty("clientScript","return \"return timesheetRefreshTotal();\";");
			test31097.addChild(test41112);
			RuntimeNullProperty test41113 = new RuntimeNullProperty();
			test41113.setName("onClick");
			test31097.addChild(test41113);
			RuntimeMultipleProperty test41114 = new RuntimeMultipleProperty("urlParameters");
			test31097.addChild(test41114);
			test21065.addValue(test31097);
			RuntimeCollectionProperty test31115 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty test41116 = new RuntimeStringProperty("buttonId","");
			test31115.addChild(test41116);
			RuntimeBooleanProperty test41117 = new RuntimeBooleanProperty("subActionButton",false);
			test31115.addChild(test41117);
			RuntimeBooleanProperty test41118 = new RuntimeBooleanProperty("hidden",false);
			test31115.addChild(test41118);
			RuntimeFormulaProperty test41119 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',20)");
			test31115.addChild(test41119);
			RuntimeStringProperty test41120 = new RuntimeStringProperty("style","default");
			test31115.addChild(test41120);
			RuntimeStringProperty test41121 = new RuntimeStringProperty("toolTip","");
			test31115.addChild(test41121);
			// Unlike the other buttons this one posts to the server, and openInSolo is true for
			// it.
			RuntimeStringProperty test41122 = new RuntimeStringProperty("formAction","Post");
			test31115.addChild(test41122);
			RuntimeBooleanProperty test41123 = new RuntimeBooleanProperty("processFormBean",false);
			test31115.addChild(test41123);
			RuntimeBooleanProperty test41124 = new RuntimeBooleanProperty("validateFormData",false);
			test31115.addChild(test41124);
			RuntimeFilePathProperty test41125 = new RuntimeFilePathProperty();
			test41125.setName("nextPage");
			test31115.addChild(test41125);
			RuntimeBooleanProperty test41126 = new RuntimeBooleanProperty("reload",false);
			test31115.addChild(test41126);
			RuntimeBooleanProperty test41127 = new RuntimeBooleanProperty("removeParameters",false);
			test31115.addChild(test41127);
			RuntimeBooleanProperty test41128 = new RuntimeBooleanProperty("openInSolo",true);
			test31115.addChild(test41128);
			RuntimeBooleanProperty test41129 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test31115.addChild(test41129);
			// The generated click code shows the loading indicator and stops with false when
			// validationGridsData() returns true. Otherwise it submits the weeklytimesheet form
			// and clears weeklyTimeSheetGrid. It always ends with return false, so the button's
			// default action never runs as well.
			RuntimeFormulaProperty test41130 = new RuntimeFormulaProperty("clientScript","var clientscript = \"\";\r\n//clientscript+=\"dialogFormAjaxCall('\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?action=newDocument&XSP_NoHtmlHead=true&refreshDates=1');\";\r\nclientscript+=\"dialogFormAjaxCall('\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?reload=false&action=openDocument&XSP_NoHtmlHead=true&refreshDates=1&id=\"+currentDocument.getId()+\"');\";\r\nclientscript+=\"window.top.hideLoading();\";\r\n\r\nvar code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"submitForm('mytimesheetshome',this.getAttribute('name'),'weeklytimesheet', true, \\\"\"+clientscript+\"\\\");\";\r\ncode+=\"weeklyTimeSheetGrid = new Array();\";\r\ncode+=\"return false;\";\r\nreturn code;\r\n");
			test31115.addChild(test41130);
			RuntimeEventProperty test41131 = new RuntimeEventProperty();
			test41131.setName("onClick");
			// Server-side handler for this Post button. It hands the session and the timesheet DOM
			// to ScheduleUtil.getDefaultHours.
			test41131.setFormula("function handleEvent(event) {\r\n\tcom.soldanex.pe.schedule.ScheduleUtil.getDefaultHours(session, usertimesheet.getDOM());\r\n}\r\n");
			test31115.addChild(test41131);
			RuntimeMultipleProperty test41132 = new RuntimeMultipleProperty("urlParameters");
			test31115.addChild(test41132);
			test21065.addValue(test31115);
			test11060.addChild(test21065);
			RuntimeCollectionProperty test21133 = new RuntimeCollectionProperty("edit");
			// A hiddenFormula returning true hides this standard action. Edit, save, delete,
			// cancel and close are all hidden this way, so only the custom actionDefinitions
			// appear.
			RuntimeStringProperty test31134 = new RuntimeStringProperty("hiddenFormula","return true;;");
			test21133.addChild(test31134);
			RuntimeStringProperty test31135 = new RuntimeStringProperty("style","default");
			test21133.addChild(test31135);
			RuntimeBooleanProperty test31136 = new RuntimeBooleanProperty("openInSolo",true);
			test21133.addChild(test31136);
			RuntimeBooleanProperty test31137 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21133.addChild(test31137);
			RuntimeStringProperty test31138 = new RuntimeStringProperty("clientscript","");
			test21133.addChild(test31138);
			RuntimeNullProperty test31139 = new RuntimeNullProperty();
			test31139.setName("onClick");
			test21133.addChild(test31139);
			RuntimeMultipleProperty test31140 = new RuntimeMultipleProperty("urlParameters");
			test21133.addChild(test31140);
			test11060.addChild(test21133);
			RuntimeCollectionProperty test21141 = new RuntimeCollectionProperty("save");
			RuntimeStringProperty test31142 = new RuntimeStringProperty("hiddenFormula","return true;");
			test21141.addChild(test31142);
			RuntimeStringProperty test31143 = new RuntimeStringProperty("style","default");
			test21141.addChild(test31143);
			RuntimeFilePathProperty test31144 = new RuntimeFilePathProperty();
			test31144.setName("nextPage");
			test21141.addChild(test31144);
			RuntimeStringProperty test31145 = new RuntimeStringProperty("windowState","NORMAL");
			test21141.addChild(test31145);
			RuntimeBooleanProperty test31146 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21141.addChild(test31146);
			RuntimeStringProperty test31147 = new RuntimeStringProperty("clientscript","");
			test21141.addChild(test31147);
			RuntimeNullProperty test31148 = new RuntimeNullProperty();
			test31148.setName("onClick");
			test21141.addChild(test31148);
			RuntimeMultipleProperty test31149 = new RuntimeMultipleProperty("urlParameters");
			test21141.addChild(test31149);
			test11060.addChild(test21141);
			RuntimeCollectionProperty test21150 = new RuntimeCollectionProperty("deleteDocument");
			RuntimeStringProperty test31151 = new RuntimeStringProperty("hiddenFormula","return true;");
			test21150.addChild(test31151);
			RuntimeStringProperty test31152 = new RuntimeStringProperty("style","");
			test21150.addChild(test31152);
			RuntimeFilePathProperty test31153 = new RuntimeFilePathProperty();
			test31153.setName("nextPage");
			test21150.addChild(test31153);
			RuntimeStringProperty test31154 = new RuntimeStringProperty("windowState","NORMAL");
			test21150.addChild(test31154);
			RuntimeBooleanProperty test31155 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21150.addChild(test31155);
			RuntimeStringProperty test31156 = new RuntimeStringProperty("clientScript","");
			test21150.addChild(test31156);
			RuntimeNullProperty test31157 = new RuntimeNullProperty();
			test31157.setName("onClick");
			test21150.addChild(test31157);
			RuntimeMultipleProperty test31158 = new RuntimeMultipleProperty("urlParameters");
			test21150.addChild(test31158);
			test11060.addChild(test21150);
			RuntimeCollectionProperty test21159 = new RuntimeCollectionProperty("cancel");
			RuntimeStringProperty test31160 = new RuntimeStringProperty("hiddenFormula","return true;");
			test21159.addChild(test31160);
			RuntimeStringProperty test31161 = new RuntimeStringProperty("style","default");
			test21159.addChild(test31161);
			RuntimeFilePathProperty test31162 = new RuntimeFilePathProperty();
			test31162.setName("nextPage");
			test21159.addChild(test31162);
			RuntimeStringProperty test31163 = new RuntimeStringProperty("windowState","NORMAL");
			test21159.addChild(test31163);
			RuntimeBooleanProperty test31164 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21159.addChild(test31164);
			RuntimeStringProperty test31165 = new RuntimeStringProperty("clientscript","");
			test21159.addChild(test31165);
			RuntimeNullProperty test31166 = new RuntimeNullProperty();
			test31166.setName("onClick");
			test21159.addChild(test31166);
			RuntimeMultipleProperty test31167 = new RuntimeMultipleProperty("urlParameters");
			test21159.addChild(test31167);
			test11060.addChild(test21159);
			RuntimeCollectionProperty test21168 = new RuntimeCollectionProperty("close");
			RuntimeStringProperty test31169 = new RuntimeStringProperty("hiddenFormula","return true;");
			test21168.addChild(test31169);
			RuntimeStringProperty test31170 = new RuntimeStringProperty("style","default");
			test21168.addChild(test31170);
			RuntimeFilePathProperty test31171 = new RuntimeFilePathProperty();
			test31171.setName("nextPage");
			test21168.addChild(test31171);
			RuntimeStringProperty test31172 = new RuntimeStringProperty("windowState","NORMAL");
			test21168.addChild(test31172);
			RuntimeBooleanProperty test31173 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21168.addChild(test31173);
			RuntimeStringProperty test31174 = new RuntimeStringProperty("clientScript","");
			test21168.addChild(test31174);
			RuntimeNullProperty test31175 = new RuntimeNullProperty();
			test31175.setName("onClick");
			test21168.addChild(test31175);
			RuntimeMultipleProperty test31176 = new RuntimeMultipleProperty("urlParameters");
			test21168.addChild(test31176);
			test11060.addChild(test21168);
			// The finished property tree is attached to the component before the component is
			// added as a local bean.
			xspBeanComponent.setProperties(test11060);
			container.addLocalBean(xspBeanComponent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		/**
		 * Returns a container holding one bean, a TG_LWP_AjaxViewPicker20 picker over the view
		 * allsupportrequestsbyrequesttimeandclosingdate in tg_pe_support. The bean is configured
		 * entirely through the property collection built below.
		 */
		public XSPContainer buildXSPContainer_issuesviewpicker_bookmarks(String xspNamespace, boolean parentInline, boolean expandable) {
			SwitchElementBuilder buildFactory = new SwitchElementBuilder(xspNamespace, 75);
			XSPContainer issuesviewpicker_bookmarks = this.initXSPTagContainer("issuesviewpicker_bookmarks", xspNamespace, buildFactory, expandable || !parentInline);

			XSPBeanComponent _c76 = new XSPBeanComponent();
				_c76.setComponentName("TG_LWP_AjaxViewPicker20");
				
				String _c76_clientOnLoadScript = "function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n";
				_c76.setFreeFormula( _c76_clientOnLoadScript );
				
				//Create properties Collection
		    	RuntimeCollectionProperty _c76_collprop = new RuntimeCollectionProperty(null);
					RuntimeBooleanProperty _c76_isRemoteView = new RuntimeBooleanProperty("isRemoteView", false);
						_c76_collprop.addChild(_c76_isRemoteView);
					RuntimeStringProperty _c76_webServiceURL = new RuntimeStringProperty("webServiceURL", "");
						_c76_collprop.addChild(_c76_webServiceURL);
					RuntimeStringProperty _c76_databasen = new RuntimeStringProperty("database", "tg_pe_support");
						_c76_collprop.addChild(_c76_databasen);
					RuntimeStringProperty _c76_viewn = new RuntimeStringProperty("view", "allsupportrequestsbyrequesttimeandclosingdate");
						_c76_collprop.addChild(_c76_viewn);
					// This must stay equal to the id passed to returnHiddenViewPickerDataOnClient
					// in the JSEvent script, which fetches the picked entries by that same id.
					RuntimeStringProperty _c76_viewId = new RuntimeStringProperty("viewId", "issuesviewpicker_bookmarks");
						_c76_collprop.addChild(_c76_viewId);
					// Several entries can be picked at once, which is why the JSEvent script walks
					// a list instead of a single value.
					RuntimeBooleanProperty _c76_multiple = new RuntimeBooleanProperty("multiple", true);
						_c76_collprop.addChild(_c76_multiple);
					RuntimeFormulaProperty _c76_initialQuery = new RuntimeFormulaProperty("initialQuery", "import pe_document_security;\r\nvar subquery = getViewSubquery(\"global\",\"pe_is\",null,true);\r\n\r\n// do an eval of subquery because it contains escape char becaus eusaully it used in eval\r\nreturn eval(\"\\\"\"+subquery+\"\\\"\");\r\n\r\n\r\n");
						_c76_collprop.addChild(_c76_initialQuery);
					RuntimeStringProperty _c76_sortedBy = new RuntimeStringProperty("sortedBy", "");
						_c76_collprop.addChild(_c76_sortedBy);
					RuntimeNumberProperty _c76_rowsPerPage = new RuntimeNumberProperty("rowsPerPage", 10.0);
						_c76_collprop.addChild(_c76_rowsPerPage);
					RuntimeStringProperty _c76_skipFormula = new RuntimeStringProperty("skipElementsFormula", "return false;");
						_c76_collprop.addChild(_c76_skipFormula);
					RuntimeStringProperty _c76_buttonID = new RuntimeStringProperty("buttonID", "openIssuesViewPickerbookmarksactions");
						_c76_collprop.addChild(_c76_buttonID);
					RuntimeBooleanProperty _c76_openfromajax = new RuntimeBooleanProperty("openFromAjaxForm", true);
						_c76_collprop.addChild(_c76_openfromajax);
					RuntimeStringProperty _c76_launchfromactionbar = new RuntimeStringProperty("launchFromActionBar", "true");
						_c76_collprop.addChild(_c76_launchfromactionbar);
					RuntimeStringProperty _c76_popupProperty = new RuntimeStringProperty("popupName", "issueBookmarks");
						_c76_collprop.addChild(_c76_popupProperty);
					// popupTitle and tabLabel call _ti with the same arguments, so both show the
					// same text. Change them together to keep them in step.
					RuntimeFormulaProperty _c76_popupTitleProperty = new RuntimeFormulaProperty("popupTitle", "_ti('50bbec867c950',33);");
						_c76_collprop.addChild(_c76_popupTitleProperty);
					RuntimeNumberProperty _c76_popupWindowHeightProperty = new RuntimeNumberProperty("popupWindowHeight", 500.0);
						_c76_collprop.addChild(_c76_popupWindowHeightProperty);
					RuntimeNumberProperty _c76_popupWindowWidthProperty = new RuntimeNumberProperty("popupWindowWidth", 600.0);
						_c76_collprop.addChild(_c76_popupWindowWidthProperty);
					RuntimeFilePathProperty _c76_popupIcon = new RuntimeFilePathProperty();
						_c76_popupIcon.setName("popupIcon");
						_c76_collprop.addChild(_c76_popupIcon);
					RuntimeStringProperty _c76_clientscrit = new RuntimeStringProperty("clientScript", "");
						_c76_collprop.addChild(_c76_clientscrit);
					RuntimeFilePathProperty _c76_iconProperty = new RuntimeFilePathProperty();
						_c76_iconProperty.setName("icon");
						_c76_iconProperty.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
						_c76_collprop.addChild(_c76_iconProperty);
					RuntimeFormulaProperty _c76_tabLabelProperty = new RuntimeFormulaProperty("tabLabel", "_ti('50bbec867c950',33);");
						_c76_collprop.addChild(_c76_tabLabelProperty);
					// This server-side formula returns the client script as one string.
					// context.getBaseUrlContextPath() is resolved here and embedded as a literal
					// in the table URL. The week's first day, project name, project id and site id
					// are read in the browser when the script runs.
					RuntimeFormulaProperty _c76_eventProperty = new RuntimeFormulaProperty("JSEvent", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar code = \"\";\r\ncode += \"function displayIssueAlert(){\";\r\ncode += \"\talert('\"+_ti('50bbec867c950',7)+\"');\";\t\r\ncode += \"}\";\r\ncode += \"function addDynamicTable(pageurl,result,projectid,arrlist){\";\r\ncode += \"\tvar dynamicTableAlreadyExist = false;\";\t\r\ncode += \"\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\tdynamicTableAlreadyExist = true;;\";\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\tif(!dynamicTableAlreadyExist){\";\r\ncode += \"\tvar $jq = jQuery.noConflict();\";\r\ncode += \"\t$jq.ajaxSetup({cache: true});\";\r\ncode += \"\t$jq.ajax(\";\r\ncode += \"\t{\";\r\ncode += \"\t\turl : pageurl,\";\r\ncode += \"       type : 'GET',\";\r\ncode += \"\t\tdataType : 'html',\";\r\ncode += \"\tsuccess : function(html)\";\r\ncode += \"\t{\";\r\ncode += \"\t\t$jq('#pe_timesheet_maindivtable').append(html);\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\r\ncode +=\"\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t}\";\r\ncode += \"\t});\";\r\ncode += \"\t}else{\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\t\r\ncode += \"\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"function addRowToTable(result,projectid){\";\r\ncode += \"\t\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\t\tgridObj = weeklyTimeSheetGrid[i][1];\";\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode +=\" \t\tgridObj.addRow();\";\t\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[2]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[3]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'issue');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode += \"}\";\t\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"issuesviewpicker_bookmarks\\\");\";\r\ncode += \"var isDuplicate = false;\";\r\ncode += \"var subLoopBreak = false;\";\r\ncode += \"var gridObj = '';\";\r\ncode += \"function recursionIssueFunction(arrlist){\";\r\ncode += \"\tvar subLoopBreak = false;\";\r\ncode += \"\tvar arrlist = arrlist;\";\r\ncode += \"\tgridObj = '';\";\t\r\ncode += \"\tif(arrlist.length > 0){\";\r\ncode += \"\t\tvar result = arrlist[0].split(\\\"|\\\");\";\t\r\ncode += \"\t\tfor(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[k][0] == result[1]){\";\t\r\ncode += \"\t\t\t\tgridObj = weeklyTimeSheetGrid[k][1];\";\t\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\t\tif(gridObj && gridObj!=''){\";\r\ncode += \"\t\t\t\tvar rowTypes = gridObj.getColumnData(3);\";\r\ncode += \"\t\t\t\tfor(j=0;j<rowTypes.length;j++){\";\r\ncode += \"\t\t\t\t\tif(rowTypes[j] == result[3]){\";\r\ncode += \"\t\t\t\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\ncode += \"\t\t\t\t\t\tcontinue;\";\r\ncode += \"\t\t\t\t\t}\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode += \"\t\t\t\tif(subLoopBreak){\";\r\ncode +=\"\t\t\t\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode +=\"\t\t\t\t\treturn true;\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode +=\" \t\t\t\tgridObj.addRow();\";\t\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[2]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[3]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'issue');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t\telse{\";\t\r\ncode += \"\t\t\t\tvar weekFirstDayDate = document.getElementById('pe_weeklytimesheet_weekFirstDayDate').value;\";\r\ncode += \"\t\t\t\tvar pname = result[4];\";\r\ncode += \"\t\t\t\tvar pid = result[1];\";\r\ncode += \"\t\t\t\tvar sid = result[5];\";\r\ncode += \"\t\t\t\tvar url = '\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp?XSP_NoHtmlHead=true&firstday='+weekFirstDayDate+'&projectname='+pname+'&projectid='+pid+'&status=New&siteid='+sid+'';\";\t\r\ncode += \"\t\t\t\taddDynamicTable(url,result,pid,arrlist);\";\t\r\ncode += \"\t\t\t}\";\t\r\ncode += \"\t}\";\r\ncode += \"}\";\r\ncode += \"function removeElementFromArray(arrayList,position){\";\r\ncode += \"\tvar length = arrayList.length;\";\r\ncode += \"\tvar newArrayList = new Array();\";\r\ncode += \"\tfor(var i=0;i<arrayList.length;i++){\";\r\ncode += \"\t\tif(i != position){\";\r\ncode += \"\t\t\tnewArrayList.push(arrayList[i]);\";\t\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\treturn newArrayList;\";\r\ncode += \"}\";\t\r\ncode += \"recursionIssueFunction(arr);\";\r\ncode += \"if(isDuplicate){displayIssueAlert()};\";\r\nreturn code;\r\n\r\n");
						_c76_collprop.addChild(_c76_eventProperty);
					RuntimeNullProperty _c76_serverprocessing = new RuntimeNullProperty();
						_c76_serverprocessing.setName("serverProcessing");
						_c76_collprop.addChild(_c76_serverprocessing);
					RuntimeBooleanProperty _c76_ldaptabProperty = new RuntimeBooleanProperty("ShowLDAPTab", false);
						_c76_collprop.addChild(_c76_ldaptabProperty);
					RuntimeBooleanProperty _c76_includeSubpage = new RuntimeBooleanProperty("includeSubpage", false);
						_c76_collprop.addChild(_c76_includeSubpage);
					RuntimeBooleanProperty _c76_hidesearchsection = new RuntimeBooleanProperty("hideSearchSection", false);
						_c76_collprop.addChild(_c76_hidesearchsection);
					// Each picked entry reaches the JSEvent script as these fields in this order.
					// The script splits on "|" there: 0 title, 1 projectid (matched against
					// weeklyTimeSheetGrid[k][0]), 2 deadline, 3 trackingstring (the duplicate
					// key), 4 projectname and 5 siteid. Reordering, inserting or removing a column
					// here shifts every index that script reads.
					RuntimeMultipleProperty _c76_returnedcols = new RuntimeMultipleProperty("returnedColumns");
							RuntimeCollectionProperty _c76_c0_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c0_columnname = new RuntimeStringProperty("columnName", "title");
									_c76_c0_collprop.addChild(_c76_c0_columnname);
								RuntimeStringProperty _c76_c0_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c0_collprop.addChild(_c76_c0_columntype);
								_c76_returnedcols.addValue(_c76_c0_collprop);
							RuntimeCollectionProperty _c76_c1_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c1_columnname = new RuntimeStringProperty("columnName", "projectid");
									_c76_c1_collprop.addChild(_c76_c1_columnname);
								RuntimeStringProperty _c76_c1_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c1_collprop.addChild(_c76_c1_columntype);
								_c76_returnedcols.addValue(_c76_c1_collprop);
							RuntimeCollectionProperty _c76_c2_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c2_columnname = new RuntimeStringProperty("columnName", "deadline  ");
									_c76_c2_collprop.addChild(_c76_c2_columnname);
								RuntimeStringProperty _c76_c2_columntype = new RuntimeStringProperty("columnType", "dateandtime");
									_c76_c2_collprop.addChild(_c76_c2_columntype);
								RuntimeStringProperty _c76_c2_columnformat = new RuntimeStringProperty("columnFormat", "date");
									_c76_c2_collprop.addChild(_c76_c2_columnformat);
								_c76_returnedcols.addValue(_c76_c2_collprop);
							RuntimeCollectionProperty _c76_c3_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c3_columnname = new RuntimeStringProperty("columnName", "trackingstring " );
									_c76_c3_collprop.addChild(_c76_c3_columnname);
								RuntimeStringProperty _c76_c3_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c3_collprop.addChild(_c76_c3_columntype);
								_c76_returnedcols.addValue(_c76_c3_collprop);
							RuntimeCollectionProperty _c76_c4_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c4_columnname = new RuntimeStringProperty("columnName", "projectname");
									_c76_c4_collprop.addChild(_c76_c4_columnname);
								RuntimeStringProperty _c76_c4_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c4_collprop.addChild(_c76_c4_columntype);
								_c76_returnedcols.addValue(_c76_c4_collprop);
							RuntimeCollectionProperty _c76_c5_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c5_columnname = new RuntimeStringProperty("columnName", "siteid");
									_c76_c5_collprop.addChild(_c76_c5_columnname);
								RuntimeStringProperty _c76_c5_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c5_collprop.addChild(_c76_c5_columntype);
								_c76_returnedcols.addValue(_c76_c5_collprop);
							
						_c76_collprop.addChild(_c76_returnedcols);
					// These columns are listed independently of returnedColumns above. The JSEvent
					// script indexes only the returned fields, so adding a column here does not
					// pass it to the script.
					RuntimeMultipleProperty _c76_displayedcols = new RuntimeMultipleProperty("displayedColumns");
							RuntimeCollectionProperty _c76_d0_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d0_columnname = new RuntimeStringProperty("columnName", "id");
									_c76_d0_collprop.addChild(_c76_d0_columnname);
								RuntimeStringProperty _c76_d0_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d0_collprop.addChild(_c76_d0_columntype);
								RuntimeFormulaProperty _c76_d0_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',34);");
									_c76_d0_collprop.addChild(_c76_d0_columnlabel);
								RuntimeStringProperty _c76_d0_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d0_collprop.addChild(_c76_d0_toolTipFormula);
								RuntimeBooleanProperty _c76_d0_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d0_collprop.addChild(_c76_d0_allowsorting);
								RuntimeStringProperty _c76_d0_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d0_collprop.addChild(_c76_d0_source);
								RuntimeStringProperty _c76_d0_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d0_collprop.addChild(_c76_d0_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d0_collprop);
							RuntimeCollectionProperty _c76_d1_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d1_columnname = new RuntimeStringProperty("columnName", "title");
									_c76_d1_collprop.addChild(_c76_d1_columnname);
								RuntimeStringProperty _c76_d1_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d1_collprop.addChild(_c76_d1_columntype);
								RuntimeFormulaProperty _c76_d1_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',35);");
									_c76_d1_collprop.addChild(_c76_d1_columnlabel);
								RuntimeStringProperty _c76_d1_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d1_collprop.addChild(_c76_d1_toolTipFormula);
								RuntimeBooleanProperty _c76_d1_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d1_collprop.addChild(_c76_d1_allowsorting);
								RuntimeStringProperty _c76_d1_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d1_collprop.addChild(_c76_d1_source);
								RuntimeStringProperty _c76_d1_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d1_collprop.addChild(_c76_d1_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d1_collprop);
							RuntimeCollectionProperty _c76_d2_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d2_columnname = new RuntimeStringProperty("columnName", "typelabel");
									_c76_d2_collprop.addChild(_c76_d2_columnname);
								RuntimeStringProperty _c76_d2_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d2_collprop.addChild(_c76_d2_columntype);
								RuntimeFormulaProperty _c76_d2_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',36);");
									_c76_d2_collprop.addChild(_c76_d2_columnlabel);
								RuntimeStringProperty _c76_d2_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d2_collprop.addChild(_c76_d2_toolTipFormula);
								RuntimeBooleanProperty _c76_d2_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d2_collprop.addChild(_c76_d2_allowsorting);
								RuntimeStringProperty _c76_d2_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d2_collprop.addChild(_c76_d2_source);
								RuntimeStringProperty _c76_d2_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d2_collprop.addChild(_c76_d2_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d2_collprop);
							RuntimeCollectionProperty _c76_d3_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d3_columnname = new RuntimeStringProperty("columnName", "FB_REQUESTERCN");
									_c76_d3_collprop.addChild(_c76_d3_columnname);
								RuntimeStringProperty _c76_d3_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d3_collprop.addChild(_c76_d3_columntype);
								RuntimeFormulaProperty _c76_d3_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',30)");
									_c76_d3_collprop.addChild(_c76_d3_columnlabel);
								RuntimeStringProperty _c76_d3_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d3_collprop.addChild(_c76_d3_toolTipFormula);
								RuntimeBooleanProperty _c76_d3_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d3_collprop.addChild(_c76_d3_allowsorting);
								RuntimeStringProperty _c76_d3_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d3_collprop.addChild(_c76_d3_source);
								RuntimeStringProperty _c76_d3_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d3_collprop.addChild(_c76_d3_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d3_collprop);
							RuntimeCollectionProperty _c76_d4_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d4_columnname = new RuntimeStringProperty("columnName", "FB_REQUESTTIME");
									_c76_d4_collprop.addChild(_c76_d4_columnname);
								RuntimeStringProperty _c76_d4_columntype = new RuntimeStringProperty("columnType", "dateandtime");
									_c76_d4_collprop.addChild(_c76_d4_columntype);
								RuntimeStringProperty _c76_d4_columnformat = new RuntimeStringProperty("columnFormat", "date");
									_c76_d4_collprop.addChild(_c76_d4_columnformat);
								// Only the request time is converted to the user's time zone. The
								// deadline in returnedColumns carries no such flag.
								RuntimeBooleanProperty _c76_d4_converttoUserTimeZone = new RuntimeBooleanProperty("convertToUserTimeZone", true);
									_c76_d4_collprop.addChild(_c76_d4_converttoUserTimeZone);
								RuntimeFormulaProperty _c76_d4_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',37)");
									_c76_d4_collprop.addChild(_c76_d4_columnlabel);
								RuntimeBooleanProperty _c76_d4_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d4_collprop.addChild(_c76_d4_allowsorting);
								RuntimeStringProperty _c76_d4_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d4_collprop.addChild(_c76_d4_source);
								RuntimeStringProperty _c76_d4_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d4_collprop.addChild(_c76_d4_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d4_collprop);
							RuntimeCollectionProperty _c76_d5_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d5_columnname = new RuntimeStringProperty("columnName", "projectname");
									_c76_d5_collprop.addChild(_c76_d5_columnname);
								RuntimeStringProperty _c76_d5_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d5_collprop.addChild(_c76_d5_columntype);
								RuntimeFormulaProperty _c76_d5_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',12);");
									_c76_d5_collprop.addChild(_c76_d5_columnlabel);
								RuntimeStringProperty _c76_d5_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d5_collprop.addChild(_c76_d5_toolTipFormula);
								RuntimeBooleanProperty _c76_d5_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d5_collprop.addChild(_c76_d5_allowsorting);
								RuntimeStringProperty _c76_d5_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d5_collprop.addChild(_c76_d5_source);
								RuntimeStringProperty _c76_d5_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d5_collprop.addChild(_c76_d5_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d5_collprop);
							
						_c76_collprop.addChild(_c76_displayedcols);
					RuntimeStringProperty _c76_filterlbl = new RuntimeStringProperty("filterLabelType", "global");
						_c76_collprop.addChild(_c76_filterlbl);
					RuntimeMultipleProperty _c76_filterProperty = new RuntimeMultipleProperty("filter");
						_c76_collprop.addChild(_c76_filterProperty);
					
				_c76.setProperties(_c76_collprop);
				
				
				
				
			 
			issuesviewpicker_bookmarks.addLocalBean(_c76);


			issuesviewpicker_bookmarks.setSorted(true);
			issuesviewpicker_bookmarks.loadBeanEventListeners();
			return issuesviewpicker_bookmarks;
		}
		/**
		 * Builds the container holding the TG_LWP_AjaxViewPicker20 tasks bookmarks picker.
		 */
		public XSPContainer buildXSPContainer_tasksviewpicker_bookmarks1(final String p_key, final boolean p_edit,
				final boolean p_renderXSP) {
			// The last argument is true unless the page is in edit mode and XSP rendering was not
			// asked for.
			final XSPContainer retVal = 
				initXSPTagContainer("tasksviewpicker_bookmarks1", p_key, new SwitchElementBuilder(p_key, 76), p_renderXSP || !p_edit);
			
				// This event runs on XEVBeansLoaded. It fills the label table that the component's
				// fillProperties formula reads. The keys "allprojects", "projectsincurrentplace",
				// "all" and "currentproject" must stay the same in both scripts, or the filter
				// labels come back empty.
				XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			scriptEvent.setEventFormula("function handleEvent(event : XEVBeansLoaded) {\r\n"
					+ "	pageData.projectFilterStringsHashTable = new java.util.Hashtable();\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"allprojects\", _ti('50bbec867c950',58));\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"projectsincurrentplace\", "
					+ "_ti('50bbec867c950',59));\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"all\", _ti('50bbec867c950',60));\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"currentproject\", "
					+ "_ti('50bbec867c950',61));\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"None\", _ti('50bbec867c950',62));\r\n"
					+ "}\r\n");
			scriptEvent.setEventName("com.norrivex.xsp.event.OnBeansLoadedEvent");
				
			retVal.addLocalBean(scriptEvent);

			// Picker component. Its project and status filter entries are added at runtime by
			// fillProperties. The rest of its setup is the fixed property tree that follows.
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_AjaxViewPicker20");
			// This formula fills filter[0] ("Projects") and filter[1] ("Tasks") by index, so the
			// order of the "filter" property below must stay the same. Project entries are
			// appended after whatever filter[0] already holds, starting at its current length.
			// Status entries overwrite filter[1] from index 0. Each project string is "id|label",
			// and an empty string gives an entry with an empty value. Inside Quickr, and outside a
			// cross-project portlet, the list is: all projects (empty value), projects in the
			// current place, current project, then one entry per project. Otherwise it is: all
			// (empty value), current project, then the projects. The place entry's value joins the
			// ids with "^^^". For example, ["p1|Alpha","p2|Beta"] gives "p1^^^p2". Status entries
			// are "value|label", placed at i+1 after an "all tasks" entry with an empty value.
			component.setFreeFormula("function fillProperties(componentData) {\r\n"
					+ "	import pe_util;\r\n"
					+ "	/////////////////\r\n"
					+ "		// returns an array of projectid in case filter contains dependencies\r\n"
					+ "	var stringTable = pageData.projectFilterStringsHashTable;\r\n"
					+ "	var position = componentData.filter[0].entry.length;\r\n"
					+ "	if(com.soldanex.lwpbeans.util.PortalUtil.isInQuickr() && "
					+ "!com.soldanex.lwpbeans.util.PortalUtil.isCrossProjectPortlet(context)){\r\n"
					+ "		var projects=getProjectsList(true,\"allacrossplaces\");\r\n"
					+ "		if (projects!=null && projects.length>0){\r\n"
					+ "			projects = sortArraySplit(projects,1);\r\n"
					+ "		}\r\n"
					+ "		componentData.filter[0].entry[position]=new Object();\r\n"
					+ "		componentData.filter[0].entry[position].fieldName=\"projectid\";\r\n"
					+ "		componentData.filter[0].entry[position].value=\"\";\r\n"
					+ "		componentData.filter[0].entry[position].label= stringTable.get(\"allprojects\");\r\n"
					+ "		//////////projects in place\r\n"
					+ "		var placeProjects = getProjectsList();\r\n"
					+ "		if (placeProjects!=null && placeProjects.length>0){\r\n"
					+ "			placeProjects=sortArraySplit(placeProjects,1);\r\n"
					+ "		}\r\n"
					+ "		var placeProjectsString = \"\";\r\n"
					+ "		for (var i = 0; i < placeProjects.length; i++){\r\n"
					+ "			var placeProjectId = placeProjects[i].split(\"|\")[0];\r\n"
					+ "			if(i==0) {\r\n"
					+ "				placeProjectsString = placeProjectId;\r\n"
					+ "			}\r\n"
					+ "			else {\r\n"
					+ "				placeProjectsString +=\"^^^\"+ placeProjectId;\r\n"
					+ "			}	\r\n"
					+ "		}\r\n"
					+ "		position++;\r\n"
					+ "		componentData.filter[0].entry[position]=new Object();\r\n"
					+ "		componentData.filter[0].entry[position].fieldName = \"projectid\";\r\n"
					+ "		componentData.filter[0].entry[position].value = placeProjectsString;\r\n"
					+ "		componentData.filter[0].entry[position].label = "
					+ "stringTable.get(\"projectsincurrentplace\");\r\n"
					+ "		componentData.filter[0].entry[position].macro = \"tg_projectsincurrentplace\";\r\n"
					+ "		\r\n"
					+ "	}else{\r\n"
					+ "		var projects=getProjectsList();\r\n"
					+ "		if (projects!=null && projects.length>0){\r\n"
					+ "			projects=sortArraySplit(projects,1);\r\n"
					+ "		}\r\n"
					+ "		\r\n"
					+ "		componentData.filter[0].entry[position]=new Object();\r\n"
					+ "		componentData.filter[0].entry[position].fieldName=\"projectid\";\r\n"
					+ "		componentData.filter[0].entry[position].value=\"\";\r\n"
					+ "		componentData.filter[0].entry[position].label= stringTable.get(\"all\");\r\n"
					+ "	}\r\n"
					+ "	position++;\r\n"
					+ "	// add current project\r\n"
					+ "	componentData.filter[0].entry[position]=new Object();\r\n"
					+ "	componentData.filter[0].entry[position].fieldName=\"projectid\";\r\n"
					+ "	componentData.filter[0].entry[position].value=sessionData.projectId;\r\n"
					+ "	componentData.filter[0].entry[position].label= stringTable.get(\"currentproject\"); \r\n"
					+ "	componentData.filter[0].entry[position].macro = \"tg_currentproject\";\r\n"
					+ "	position++;	\r\n"
					+ "	for (var i = 0; i < projects.length; i++){\r\n"
					+ "		\r\n"
					+ "		componentData.filter[0].entry[position]=new Object();\r\n"
					+ "		componentData.filter[0].entry[position].fieldName=\"projectid\";\r\n"
					+ "		a=projects[i].split(\"|\");\r\n"
					+ "		if(projects[i]!=\"\") {\r\n"
					+ "			componentData.filter[0].entry[position].value=a[0];\r\n"
					+ "		}	\r\n"
					+ "		else {\r\n"
					+ "			componentData.filter[0].entry[position].value=\"\";\r\n"
					+ "		}	\r\n"
					+ "		componentData.filter[0].entry[position].label=a[1];\r\n"
					+ "		position++;\r\n"
					+ "	}\r\n"
					+ "	/////////////////\r\n"
					+ "	\r\n"
					+ "	var statuses = getStatusNameLabel(taskstatusdocument, pageData.language);\r\n"
					+ "	var allTasksEntry = new Object();\r\n"
					+ "	allTasksEntry.fieldName = \"status\";\r\n"
					+ "	allTasksEntry.value =\"\";\r\n"
					+ "	allTasksEntry.label = _ti('50bbec867c950',5);\r\n"
					+ "	componentData.filter[1].entry[0] = allTasksEntry;\r\n"
					+ "	\r\n"
					+ "	for (var i = 0 ; i < statuses.length; i++) {\r\n"
					+ "		var entry = new Object();\r\n"
					+ "		entry.fieldName = \"status\";\r\n"
					+ "		var arr = @Explode(statuses[i], \"|\", 1);\r\n"
					+ "		entry.value = arr[0];\r\n"
					+ "		entry.label = arr[1];\r\n"
					+ "		componentData.filter[1].entry[i+1] = entry;\r\n"
					+ "	}	\r\n"
					+ "}\r\n");
			RuntimeCollectionProperty collectionProperty = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty isRemoteViewProperty = new RuntimeBooleanProperty("isRemoteView", false);
			collectionProperty.addChild(isRemoteViewProperty);
			collectionProperty.addChild(new RuntimeStringProperty("webServiceURL", ""));
			// Reads the view named below. The column names used in returnedColumns and
			// displayedColumns must exist in that view.
			collectionProperty.addChild(new RuntimeStringProperty("database", "tg_pe_schedule"));
			collectionProperty.addChild(new RuntimeStringProperty("view", "alltasksbyprojectidwbssortedidwbsidandwbssubid"));
			// JSEvent looks up the selection with this same id, through
			// returnHiddenViewPickerDataOnClient("tasksviewpicker_bookmarks"). The two must match.
			collectionProperty.addChild(new RuntimeStringProperty("viewId", "tasksviewpicker_bookmarks"));
			collectionProperty.addChild(new RuntimeBooleanProperty("multiple", true));
			// The subquery is wrapped in double quotes and passed to eval, so that its escape
			// sequences are resolved. It must therefore not contain an unescaped double quote.
			// Template tasks are always excluded by the appended "istemplate=false" clause.
			collectionProperty.addChild(new RuntimeFormulaProperty("initialQuery", "import pe_document_security;\r\n"
					+ "var subquery = getViewSubquery(\"global\",\"pe_sc\",null);\r\n"
					+ "subquery += \" AND istemplate=false\";\r\n"
					+ "\r\n"
					+ "// do an eval of subquery because it contains escape char becaus eusaully it used in eval\r\n"
					+ "return eval(\"\\\"\"+subquery+\"\\\"\");\r\n"
					+ "\r\n"));
			collectionProperty.addChild(new RuntimeStringProperty("sortedBy", ""));
			collectionProperty.addChild(new RuntimeNumberProperty("rowsPerPage", 10d));
			collectionProperty.addChild(new RuntimeStringProperty("skipElementsFormula", "return false;"));
			collectionProperty.addChild(new RuntimeStringProperty("buttonID", "openTasksViewPickerbookmarksactions"));
			collectionProperty.addChild(new RuntimeBooleanProperty("openFromAjaxForm", true));
			collectionProperty.addChild(new RuntimeStringProperty("launchFromActionBar", "true"));
			collectionProperty.addChild(new RuntimeStringProperty("popupName", "taskBookmarks"));
			collectionProperty.addChild(new RuntimeFormulaProperty("popupTitle", "_ti('50bbec867c950',6);"));
			collectionProperty.addChild(new RuntimeNumberProperty("popupWindowHeight", 500d));
			collectionProperty.addChild(new RuntimeNumberProperty("popupWindowWidth", 600d));
			RuntimeFilePathProperty filePathProperty = new RuntimeFilePathProperty();
			filePathProperty.setName("popupIcon");
			collectionProperty.addChild(filePathProperty);
			collectionProperty.addChild(new RuntimeStringProperty("clientScript", ""));
			filePathProperty = new RuntimeFilePathProperty();
			filePathProperty.setName("icon");
			filePathProperty.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
			collectionProperty.addChild(filePathProperty);
			collectionProperty.addChild(new RuntimeFormulaProperty("tabLabel", "_ti('50bbec867c950',6);"));
			collectionProperty.addChild(new RuntimeFormulaProperty("JSEvent", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes"
					+ "(\"weeklytimesheet\");\r\n"
					+ "var code = \"\";\r\n"
					+ "code += \"function displayTaskAlert(){\";\r\n"
					+ "code += \"	alert('\"+_ti('50bbec867c950',7)+\"');\";	\r\n"
					+ "code += \"}\";\r\n"
					+ "code += \"function addDynamicTable(pageurl,result,projectid,arrlist){\";\r\n"
					+ "code += \"	var dynamicTableAlreadyExist = false;\";	\r\n"
					+ "code += \"	for(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\n"
					+ "code += \"		if(weeklyTimeSheetGrid[i][0] == projectid){\";	\r\n"
					+ "code += \"				dynamicTableAlreadyExist = true;;\";\r\n"
					+ "code += \"		}\";\r\n"
					+ "code += \"	}\";	\r\n"
					+ "code += \"	if(!dynamicTableAlreadyExist){\";\r\n"
					+ "code += \"	var $jq = jQuery.noConflict();\";\r\n"
					+ "code += \"	$jq.ajaxSetup({cache: true});\";\r\n"
					+ "code += \"	$jq.ajax(\";\r\n"
					+ "code += \"	{\";\r\n"
					+ "code += \"		url : pageurl,\";\r\n"
					+ "code += \"       type : 'GET',\";\r\n"
					+ "code += \"		dataType : 'html',\";\r\n"
					+ "code += \"	success : function(html)\";\r\n"
					+ "code += \"	{\";\r\n"
					+ "code += \"		$jq('#pe_timesheet_maindivtable').append(html);\";\r\n"
					+ "code += \"		addRowToTable(result,projectid);\";\r\n"
					+ "code +=\"		recursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\n"
					+ "code += \"	}\";\r\n"
					+ "code += \"	});\";\r\n"
					+ "code += \"	}else{\";\r\n"
					+ "code += \"		addRowToTable(result,projectid);\";	\r\n"
					+ "code += \"	}\";	\r\n"
					+ "code += \"}\";	\r\n"
					+ "code += \"function addRowToTable(result,projectid){\";\r\n"
					+ "code += \"		for(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\n"
					+ "code += \"			if(weeklyTimeSheetGrid[i][0] == projectid){\";	\r\n"
					+ "code += \"					gridObj = weeklyTimeSheetGrid[i][1];\";\r\n"
					+ "code += \"			}\";\r\n"
					+ "code += \"		}\";\r\n"
					+ "code +=\" 		gridObj.addRow();\";	\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]+'.'+result[8]+' - '+"
					+ "result[1]);\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,1,result[5]);\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,2,result[3]);\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,3,result[2]);\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,5,'task');\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";	\r\n"
					+ "code += \"}\";	\r\n"
					+ "code += \"var arr = returnHiddenViewPickerDataOnClient(\\\"tasksviewpicker_bookmarks\\\");\";\r\n"
					+ "code += \"var isDuplicate = false;\";\r\n"
					+ "code += \"var subLoopBreak = false;\";\r\n"
					+ "code += \"var gridObj = '';\";\r\n"
					+ "code += \"function recursionTaskFunction(arrlist){\";\r\n"
					+ "code += \"	var subLoopBreak = false;\";\r\n"
					+ "code += \"	var arrlist = arrlist;\";\r\n"
					+ "code += \"	gridObj = '';\";\r\n"
					+ "code += \"	if(arrlist.length > 0){\";\r\n"
					+ "code += \"		var result = arrlist[0].split(\\\"|\\\");\";	\r\n"
					+ "code += \"		for(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\n"
					+ "code += \"			if(weeklyTimeSheetGrid[k][0] == result[4]){\";	\r\n"
					+ "code += \"				gridObj = weeklyTimeSheetGrid[k][1];\";	\r\n"
					+ "code += \"			}\";\r\n"
					+ "code += \"		}\";\r\n"
					+ "code += \"			if(gridObj && gridObj!=''){\";\r\n"
					+ "code += \"				var rowTypes = gridObj.getColumnData(3);\";\r\n"
					+ "code += \"				for(j=0;j<rowTypes.length;j++){\";\r\n"
					+ "code += \"					if(rowTypes[j] == result[2]){\";\r\n"
					+ "code += \"						isDuplicate = true;subLoopBreak=true;\";	\r\n"
					+ "code += \"						continue;\";\r\n"
					+ "code += \"					}\";\r\n"
					+ "code += \"				}\";	\r\n"
					+ "code += \"				if(subLoopBreak){\";\r\n"
					+ "code +=\"					recursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\n"
					+ "code +=\"					return false;\";\r\n"
					+ "code += \"				}\";	\r\n"
					+ "code +=\" 				gridObj.addRow();\";	\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,0,"
					+ "result[0]+'.'+result[8]+' - '+result[1]);\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,1,result[5]);\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,2,result[3]);\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,3,result[2]);\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,5,'task');\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				recursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\n"
					+ "code += \"			}\";\r\n"
					+ "code += \"			else{\";	\r\n"
					+ "code +=\"				var weekFirstDayDate = "
					+ "document.getElementById('pe_weeklytimesheet_weekFirstDayDate').value;\";\r\n"
					+ "code += \"				var pname = result[6];\";\r\n"
					+ "code += \"				var pid = result[4];\";\r\n"
					+ "code += \"				var sid = result[7];\";\r\n"
					+ "code += \"				var url = '\"+context.getBaseUrlContextPath()"
					+ "+\"/galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp?"
					+ "XSP_NoHtmlHead=true&firstday='+weekFirstDayDate+'&projectname='+pname+'&projectid='+pid+'"
					+ "&status=New&siteid='+sid+'';\";	\r\n"
					+ "code += \"				addDynamicTable(url,result,pid,arrlist);\";	\r\n"
					+ "code += \"			}\";	\r\n"
					+ "code += \"	}\";\r\n"
					+ "code += \"}\";\r\n"
					+ "code += \"function removeElementFromArray(arrayList,position){\";\r\n"
					+ "code += \"	var length = arrayList.length;\";\r\n"
					+ "code += \"	var newArrayList = new Array();\";\r\n"
					+ "code += \"	for(var i=0;i<arrayList.length;i++){\";\r\n"
					+ "code += \"		if(i != position){\";\r\n"
					+ "code += \"			newArrayList.push(arrayList[i]);\";	\r\n"
					+ "code += \"		}\";\r\n"
					+ "code += \"	}\";	\r\n"
					+ "code += \"	return newArrayList;\";\r\n"
					+ "code += \"}\";	\r\n"
					+ "code += \"recursionTaskFunction(arr);\";\r\n"
					+ "code += \"if(isDuplicate){displayTaskAlert()};\";\r\n"
					+ "return code;\r\n"
					+ "\r\n"));
			RuntimeNullProperty nullProperty = new RuntimeNullProperty();
			nullProperty.setName("serverProcessing");
			collectionProperty.addChild(nullProperty);
			collectionProperty.addChild(new RuntimeBooleanProperty("ShowLDAPTab", false));
			collectionProperty.addChild(new RuntimeBooleanProperty("includeSubpage", false));
			collectionProperty.addChild(new RuntimeBooleanProperty("hideSearchSection", false));
			// The order of these columns sets the "|"-separated positions that JSEvent reads by
			// index. Add new columns only at the end.
			RuntimeMultipleProperty multipleProperty = new RuntimeMultipleProperty("returnedColumns");
			RuntimeCollectionProperty collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "wbsid"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "name"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "taskid"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "enddate"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnFormat", "date"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "projectid"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "taskpercentage"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "projectname"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "siteid"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "wbssubid  "));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty.addChild(multipleProperty);
			// These are the columns shown in the picker popup. They are separate from
			// returnedColumns, which only drive what JSEvent receives.
			multipleProperty = new RuntimeMultipleProperty("displayedColumns");
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "id"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", 
					"_ti('50bbec867c950',8);"));
			collectionProperty2.addChild(new RuntimeStringProperty("toolTipFormula", ""));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", "wbsid"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "name"));				
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',9);"));
			collectionProperty2.addChild(new RuntimeStringProperty("toolTipFormula", ""));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", "name"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "startdate"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnFormat", "date"));
			collectionProperty2.addChild(new RuntimeBooleanProperty("convertToUserTimeZone", false));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',10);"));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", ""));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "enddate"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnFormat", "date"));
			collectionProperty2.addChild(new RuntimeBooleanProperty("convertToUserTimeZone", false));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',11);"));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", ""));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "projectname"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',12);"));
			collectionProperty2.addChild(new RuntimeStringProperty("toolTipFormula", ""));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", ""));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty.addChild(multipleProperty);
			collectionProperty.addChild(new RuntimeStringProperty("filterLabelType", "specific"));
			// Two filters, each with an empty entry list. fillProperties fills them at runtime. It
			// addresses "Projects" as filter[0] and "Tasks" as filter[1], so their order matters.
			multipleProperty = new RuntimeMultipleProperty("filter");
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("name", "Projects"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("label", "_ti('50bbec867c950',12) +\": \""));
			collectionProperty2.addChild(new RuntimeBooleanProperty("masterSelection", false));
			collectionProperty2.addChild(new RuntimeMultipleProperty("entry"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("name", "Tasks"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("label", "_ti('50bbec867c950',3)+\": \""));				
			collectionProperty2.addChild(new RuntimeBooleanProperty("masterSelection", false));
			collectionProperty2.addChild(new RuntimeMultipleProperty("entry"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty.addChild(multipleProperty);
			component.setProperties(collectionProperty);
			retVal.addLocalBean(component);

			retVal.setSorted(true);
			// Called after both local beans are added to the container. Keep new beans above this
			// call.
			retVal.loadBeanEventListeners();
			return retVal;
		}
public XSPContainer buildXSPContainer_input27(String id, boolean skipMain, boolean hideOne) {
	// The second SwitchElementBuilder argument is different in every method shown, running from 77
	// to 101 in method order.
	XSPContainer container = initXSPTagContainer("input27",id, new SwitchElementBuilder(id,77),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("value");
	// The value is the week's first day as an ISO 8601 string from the JavaScript Date method
	// toISOString, so it is always in UTC.
	w0.setValue("pageData.weekFirstDayDate.toISOString()");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("id");
	// The id and the name are the same literal, so the element can be looked up and submitted
	// under one key.
	w1.setValue("return \"pe_weeklytimesheet_weekFirstDayDate\";");
	container.addLocalBean(w1);
	XSPBeanAttribute w2 = new XSPBeanAttribute();
	w2.setName("name");
	w2.setValue("return \"pe_weeklytimesheet_weekFirstDayDate\";");
	container.addLocalBean(w2);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_input11(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("input11",id, new SwitchElementBuilder(id,78),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("id");
	// This formula is a bare quoted expression, while input27 uses a return statement. Both forms
	// set the attribute to a plain string.
	w0.setValue("\"pe_timesheet_projectidlist\"");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("name");
	w1.setValue("\"pe_timesheet_projectidlist\"");
	container.addLocalBean(w1);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_input13(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("input13",id, new SwitchElementBuilder(id,79),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("id");
	w0.setValue("\"pe_timesheet_sideidlist\"");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("name");
	w1.setValue("\"pe_timesheet_sideidlist\"");
	container.addLocalBean(w1);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_legend(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("legend",id, new SwitchElementBuilder(id,80),
			hideOne || !skipMain);
	XSPBeanHideWhen w0 = new XSPBeanHideWhen();
	// The first statement returns true unconditionally, so the legend and its xsp14 child are
	// always hidden. The line after it is a script comment and never runs.
	w0.setHideWhen("return true;\r\n" + 
	"//usertimesheet.nodes(\"/usertimesheet/weeklytimesheet\").length == 0\r\n");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_xsp14(id,false,true);
	container.addChild(c0);
	return container;
}
public XSPContainer buildXSPContainer_xsp14(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("xsp14",id, new SwitchElementBuilder(id,81),
			hideOne || !skipMain);
	XSPBeanComponent w0 = new XSPBeanComponent();
	w0.setComponentName("pe_iconlegend");
	w0.setFreeFormula("function fillProperties(componentData) {\r\n" + 
	"\t// >>>Insert your code here ...<<<\r\n" + 
	"}\r\n");
	RuntimeCollectionProperty w1 = new RuntimeCollectionProperty(null);
	// The legend has three entries, and each entry is an icon, a label and a hide flag set to
	// false. They are added to IconLegend in this order, and that is the order of the list.
	RuntimeMultipleProperty w2 = new RuntimeMultipleProperty("IconLegend");
	RuntimeCollectionProperty w3 = new RuntimeCollectionProperty(null);
	RuntimeFilePathProperty w4 = new RuntimeFilePathProperty();
	w4.setName("icon");
	w4.setValue("/galnotro/media/WTSschedule.gif");
	w3.addChild(w4);
	RuntimeFormulaProperty w5 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',52)");
	w3.addChild(w5);
	RuntimeBooleanProperty w6 = new RuntimeBooleanProperty("hide", false);
	w3.addChild(w6);
	w2.addValue(w3);
	RuntimeCollectionProperty w7 = new RuntimeCollectionProperty(null);
	RuntimeFilePathProperty w8 = new RuntimeFilePathProperty();
	w8.setName("icon");
	w8.setValue("/galnotro/media/WTSsupport.gif");
	w7.addChild(w8);
	RuntimeFormulaProperty w9 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',53)");
	w7.addChild(w9);
	RuntimeBooleanProperty w10 = new RuntimeBooleanProperty("hide", false);
	w7.addChild(w10);
	w2.addValue(w7);
	RuntimeCollectionProperty w11 = new RuntimeCollectionProperty(null);
	RuntimeFilePathProperty w12 = new RuntimeFilePathProperty();
	w12.setName("icon");
	w12.setValue("/galnotro/media/ToDo.gif");
	w11.addChild(w12);
	RuntimeFormulaProperty w13 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',18)");
	w11.addChild(w13);
	RuntimeBooleanProperty w14 = new RuntimeBooleanProperty("hide", false);
	w11.addChild(w14);
	w2.addValue(w11);
	w1.addChild(w2);
	w0.setProperties(w1);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_selectedtaskandissuesandother(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("selectedtaskandissuesandother",id, new SwitchElementBuilder(id,82),
			hideOne || !skipMain);
	XSPBeanScriptEvent event0 = new XSPBeanScriptEvent();
	// The three pageData fields are reset to empty strings before the inner tags run. Values from
	// an earlier pass therefore do not carry into this one.
	event0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
	"\tpageData.typeTasksList  = \"\";\r\n" + 
	"\tpageData.typeIssuesList = \"\";\r\n" + 
	"\tpageData.other = \"\";\r\n" + 
	"}\r\n");
	event0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
	container.addLocalBean(event0);
	container.setSorted(true);
	// This call comes after every local bean is added, so the script event bean above is already
	// on the container when listeners are loaded.
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_tr6(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("tr6",id, new SwitchElementBuilder(id,83),
			hideOne || !skipMain);
	XSPBeanScriptEvent event0 = new XSPBeanScriptEvent();
	event0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
	"\t// >>>Insert your code here ...<<<\r\n" + 
	"\tpageData.timesheetType = \"usertimesheet\";\r\n" + 
	"}\r\n");
	event0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
	container.addLocalBean(event0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_div1(id,false,true);
	container.addChild(c0);
	return container;
}
public XSPContainer buildXSPContainer_div1(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("div1",id, new SwitchElementBuilder(id,84),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("style");
	// The block is capped at 460px high and scrolls vertically. Horizontal overflow is hidden and
	// the width never drops below 800px.
	w0.setValue("\"width:100%;display:block;max-height:460px;min-width:800px;overflow-y: auto;overflow-x: hidden;padding-right:0.5%;margin-right:5px\";\r\n");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("id");
	w1.setValue("\"pe_timesheet_maindivtable\"");
	container.addLocalBean(w1);
	container.setSorted(true);
	container.loadBeanEventListeners();
	// The repeated rows come first, and script6 and script7 are emitted after them.
	XSPContainer c0 = buildXSPContainer_tr4(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_script6(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_script7(id,false,true);
	container.addChild(c2);
	return container;
}
public XSPContainer buildXSPContainer_tr4(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("tr4",id, new SwitchElementBuilder(id,85),
			hideOne || !skipMain);
	XSPBeanXmlRepeat w0 = new XSPBeanXmlRepeat();
	// This repeats once per weeklytimesheet node. An empty timesheet produces no rows, and then
	// setportleturl, table3 and xsp5 are never built.
	w0.setXmlDocumentAlias("usertimesheet");
	w0.setXmlPath("usertimesheet/weeklytimesheet");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_setportleturl(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_table3(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_xsp5(id,false,true);
	container.addChild(c2);
	return container;
}
public XSPContainer buildXSPContainer_setportleturl(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("setportleturl",id, new SwitchElementBuilder(id,86),
			hideOne || !skipMain);
	XSPBeanComponent w0 = new XSPBeanComponent();
	w0.setComponentName("pe_portalUrlGenerator20");
	w0.setFreeFormula("function fillProperties(componentData) {\r\n" + 
	"\t// >>>Insert your code here ...<<<\r\n" + 
	"}\r\n");
	RuntimeCollectionProperty w1 = new RuntimeCollectionProperty(null);
	RuntimeFormulaProperty w2 = new RuntimeFormulaProperty("rootXpath",
			"var idx = context.getLoopIndex()+1;\r\n" + 
	"return \"/usertimesheet/weeklytimesheet[\"+idx+\"]\";");
	w1.addChild(w2);
	w0.setProperties(w1);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_table3(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("table3",id, new SwitchElementBuilder(id,87),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("id");
	// The id depends only on projectid. Two weekly timesheets with the same projectid would
	// produce two tables with the same id and name.
	w0.setValue("return \"tableproject_\"+currentDocument.getStringValue(\"projectid\");");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("name");
	w1.setValue("return \"tableproject_\"+currentDocument.getStringValue(\"projectid\");");
	container.addLocalBean(w1);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_weeklytimesheetprojectlabel(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_weeklytimesheetprojectname(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_weeklytimesheetstatuslabel(id,false,true);
	container.addChild(c2);
	XSPContainer c3 = buildXSPContainer_weeklytimesheetstatusname(id,false,true);
	container.addChild(c3);
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetprojectlabel",id, new SwitchElementBuilder(id,88),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	// A colon is appended to the translated text.
	w0.setContentFormula("_ti('50bbec867c950',12)+\":\"");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetprojectname(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetprojectname",id, new SwitchElementBuilder(id,89),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	// The lookup key joins siteid and projectid with an underscore. For example, siteid "S1" and
	// projectid "42" give "S1_42", and the "name" value for that key comes from the
	// allprojectnamebysiteid_projectid lookup.
	w0.setContentFormula("var key = currentDocument.getStringValue(\"siteid\")+\"_\"+currentDocument.getStringValue(\"projectid\");\r\n" + 
	"return session.getLookupValue(\"tg_pe_project\",\"allprojectnamebysiteid_projectid\",key,\"name\");");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetstatuslabel(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetstatuslabel",id, new SwitchElementBuilder(id,90),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	w0.setContentFormula("_ti('50bbec867c950',3)+\":\"");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetstatusname(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetstatusname",id, new SwitchElementBuilder(id,91),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	// getStatusLabel comes from the pe_util import. statusdocument is not declared in this formula
	// and has to be in scope when it runs.
	w0.setContentFormula("import pe_util;\r\n" + 
	"var statusName = currentDocument.getStringValue(\"status\");\r\n" + 
	"return getStatusLabel(statusdocument, statusName, pageData.language);");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_xsp5(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("xsp5",id, new SwitchElementBuilder(id,92),
			hideOne || !skipMain);
	XSPBeanInclude w0 = new XSPBeanInclude();
	// Only the part of the weekly timesheet page starting at the element div5 is included. The
	// include is made once for each repeated weekly timesheet.
	w0.setFromHtmlId("div5");
	w0.setXspPageName("galnotro/timesheet/pe_timesheet_weeklytimesheet20.xsp");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_script6(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("script6",id, new SwitchElementBuilder(id,93),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	// This builds the client-side function fillWeeklyTimeSheetInputs as a string. Each
	// weeklyTimeSheetGrid entry is a pair of [projectId, grid], and the grid's getData() result is
	// written into the element with id 'pe_weeklytimesheet_grid_'+projectId. That element has to
	// exist for every projectId in the array, or getElementById returns null and the assignment
	// throws.
	w0.setContentFormula("var code = \"\";\r\n" + 
	"code += \"function fillWeeklyTimeSheetInputs(){\";\r\n" + 
	"code += \"for(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\n" + 
	"code += \"\tvar projectId = weeklyTimeSheetGrid[k][0];\";\t\r\n" + 
	"code += \"\tdocument.getElementById('pe_weeklytimesheet_grid_'+projectId).value = weeklyTimeSheetGrid[k][1].getData();\";\t\r\n" + 
	"code += \"}\";\t\r\n" + 
	"code += \"document.getElementById('pe_weeklytimesheet_grid_length').value = weeklyTimeSheetGrid.length;\";\r\n" + 
	"code += \"}\";\r\n" + 
	"return code;");
	w0.setContentParseHtml(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_script7(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("script7",id, new SwitchElementBuilder(id,94),
			hideOne || !skipMain);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_table2(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("table2",id, new SwitchElementBuilder(id,95),
			hideOne || !skipMain);
	XSPBeanHideWhen w0 = new XSPBeanHideWhen();
	// The whole table is hidden when the document has no weeklytimesheet node.
	w0.setHideWhen("if(currentDocument.nodes(\"/usertimesheet/weeklytimesheet\").length == 0){\r\n" + 
	"\treturn true;\r\n" + 
	"}\r\n" + 
	"return false;");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	// Children are added in this order, and that order is the order in which they are built.
	XSPContainer c0 = buildXSPContainer_weeklytimesheetprojectlabel1(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_td2(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_script3(id,false,true);
	container.addChild(c2);
	XSPContainer c3 = buildXSPContainer_input21(id,false,true);
	container.addChild(c3);
	XSPContainer c4 = buildXSPContainer_xsp8(id,false,true);
	container.addChild(c4);
	XSPContainer c5 = buildXSPContainer_xsp6(id,false,true);
	container.addChild(c5);
	XSPContainer c6 = buildXSPContainer_input1(id,false,true);
	container.addChild(c6);
	XSPContainer c7 = buildXSPContainer_script2(id,false,true);
	container.addChild(c7);
	XSPContainer c8 = buildXSPContainer_div4(id,false,true);
	container.addChild(c8);
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel1(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetprojectlabel1",id, new SwitchElementBuilder(id,96),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	w0.setContentFormula("_ti('50bbec867c950',42)");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_td2(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("td2",id, new SwitchElementBuilder(id,97),
			hideOne || !skipMain);
	XSPBeanHideWhen w0 = new XSPBeanHideWhen();
	// This always returns true, so td2 is always hidden. Its tasks subtree is still built.
	w0.setHideWhen("true");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_tasks(id,false,true);
	container.addChild(c0);
	return container;
}
public XSPContainer buildXSPContainer_tasks(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("tasks",id, new SwitchElementBuilder(id,98),
			hideOne || !skipMain);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_xsp4(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_span14(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_span19(id,false,true);
	container.addChild(c2);
	XSPContainer c3 = buildXSPContainer_dailyTotal(id,false,true);
	container.addChild(c3);
	XSPContainer c4 = buildXSPContainer_total1(id,false,true);
	container.addChild(c4);
	return container;
}
public XSPContainer buildXSPContainer_xsp4(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("xsp4",id, new SwitchElementBuilder(id,99),
			hideOne || !skipMain);
	XSPBeanFormulaRepeat w0 = new XSPBeanFormulaRepeat();
	// The repeat always covers 7 entries of pageData.daysArray, starting at index
	// pageData.weekFirstDay.
	w0.setRepeatLength("7");
	w0.setRepeatStartIndex("pageData.weekFirstDay");
	w0.setFormula("pageData.daysArray");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_weekdays(id,false,true);
	container.addChild(c0);
	return container;
}
public XSPContainer buildXSPContainer_weekdays(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weekdays",id, new SwitchElementBuilder(id,100),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	w0.setContentFormula("import pe_util;\r\n" + 
	"var date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\n" + 
	"return context.getLoopValue() + \" \\n \" + date.getDate();\r\n");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_span14(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("span14",id, new SwitchElementBuilder(id,101),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	w0.setContentFormula("_ti('50bbec867c950',1)");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
        public XSPContainer buildXSPContainer_span19(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            // Children built below always pass isLazyLoading false and isRootTag true, so the last
            // argument is true for every one of them.
            XSPContainer xspTagContainer = initXSPTagContainer("span19",rootPage,new SwitchElementBuilder(rootPage,102),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Uses the same text key and index as the header of the total column in script2.
                bean.setContentFormula("_ti('50bbec867c950',1)");
                bean.setContentReplaceTag(true);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_dailyTotal(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("dailyTotal",rootPage,new SwitchElementBuilder(rootPage,103),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaRepeat bean = new XSPBeanFormulaRepeat();
                // Returns one sum per day across every weeklytimesheet node. The day count is
                // taken from the first timesheet, and every timesheet is read at that many
                // positions. XPath positions start at 1, hence xmlIndex = i + 1. For example,
                // timesheets with days [8, 0] and [2, 4] give [10, 4].
                bean.setFormula("var projectTimesheets = currentDocument.nodes(\"/usertimesheet/weeklytimesheet\");\r\nvar daysLength = projectTimesheets[0].nodes(\"total/day\").length;\r\nvar durations = new Array();\r\nvar tempval = 0;\r\nfor(var i = 0; i < daysLength; i++){\r\n\tfor(var j = 0; j < projectTimesheets.length; j++){\r\n\t\tvar xmlIndex = i +1;\r\n\t\ttempval += projectTimesheets[j].getDoubleValue(\"total/day[\"+xmlIndex+\"]\");\r\n\t}\r\n\tdurations.push(tempval);\r\n\ttempval = 0;\r\n}\r\nreturn durations;");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_td1(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_td1(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("td1",rootPage,new SwitchElementBuilder(rootPage,104),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("style");
                // Day totals above 24 are shown in red and centred.
                bean.setValue("if (context.getLoopValue() > 24 ){\r\n\treturn \"color:red;text-align:center\";\r\n}else{\r\n\tif(com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context))\r\n\t\treturn \"text-align:center\";\r\n\telse\r\n\t\treturn \"wpsRequiredLabelText\";\r\n}");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_xsp10(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_xsp10(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("xsp10",rootPage,new SwitchElementBuilder(rootPage,105),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                bean.setContentFormula("context.getLoopValue()");
                bean.setContentReplaceTag(true);
            DataFormatDecimal format = new DataFormatDecimal();
            format.setEmptyString("0");
            // For example, 1234.5 shows as "1,234.50". An empty value shows as "0".
            format.setFormat("#,##0.00");
                bean.setDisplayFormat(format);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_total1(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("total1",rootPage,new SwitchElementBuilder(rootPage,106),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Adds total/total from every timesheet. With no timesheets the result is 0.
                bean.setContentFormula("var projectTimesheets = currentDocument.nodes(\"/usertimesheet/weeklytimesheet\");\r\nvar durations = 0;\r\nfor(var j = 0; j < projectTimesheets.length; j++){\r\n\t\tdurations += projectTimesheets[j].getDoubleValue(\"total/total\");\r\n}\r\nreturn durations;");
                bean.setContentReplaceTag(true);
            DataFormatDecimal format = new DataFormatDecimal();
            format.setEmptyString("0");
            format.setFormat("#,##0.00");
                bean.setDisplayFormat(format);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_script3(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("script3",rootPage,new SwitchElementBuilder(rootPage,107),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Creates the global weeklyTotalTimeSheetGrid that script2 fills. script2 does
                // nothing unless this has run first, because it checks typeof
                // weeklyTotalTimeSheetGrid.
                bean.setContentFormula("\"if(typeof dojo != 'undefined'){\"+\r\n\"dojo.require(\\\"dojo.parser\\\");\"+\r\n\"dojo.require(\\\"dijit.layout.AccordionContainer\\\");\"+\r\n\"dojo.require(\\\"dijit.Dialog\\\");\"+\r\n\"dojo.require(\\\"dijit.form.TextBox\\\");\"+\r\n\"dojo.require(\\\"dijit.form.TimeTextBox\\\");\"+\r\n\"dojo.require(\\\"dijit.form.Button\\\");\"+\r\n\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n\"dojo.require(\\\"dojo.behavior\\\");\"+\r\n\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n\"dojo.require(\\\"dojox.widget.Calendar\\\");\"+\r\n\"dojo.require(\\\"dojo.i18n\\\");\"+\r\n\"var weeklyTotalTimeSheetGrid = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','weeklytotaltimesheet');\"+\r\n\"}\";\r\n\r\n\r\n");
                bean.setContentParseHtml(true);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_input21(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("input21",rootPage,new SwitchElementBuilder(rootPage,108),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                // Hidden field that script4 writes on each pass and script2 reads to learn how
                // many day columns to add.
                bean.setValue("return \"pe_weeklytimesheet_totaldays_count\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("name");
                bean.setValue("return \"pe_weeklytimesheet_totaldays_count\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_xsp8(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("xsp8",rootPage,new SwitchElementBuilder(rootPage,109),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaRepeat bean = new XSPBeanFormulaRepeat();
                bean.setRepeatLength("7");
                // Walks seven entries of pageData.daysArray, starting at pageData.weekFirstDay.
                bean.setRepeatStartIndex("pageData.weekFirstDay");
                bean.setFormula("pageData.daysArray");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_input20(rootPage,false,true));
            xspTagContainer.addChild(buildXSPContainer_script4(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_input20(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("input20",rootPage,new SwitchElementBuilder(rootPage,110),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                // The id suffix is the loop index, which script2 uses to find each header label.
                bean.setValue("\"pe_timesheet_header_totaldays_\"+context.getLoopIndex()");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("value");
                // The date is offset from weekFirstDayDate by the loop index minus weekFirstDay.
                // For example, with weekFirstDay 1 and loop index 3, the date is two days after
                // weekFirstDayDate. The value is the day entry, a line break and the day of the
                // month.
                bean.setValue("import pe_util;\r\nvar date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\nreturn context.getLoopValue() + \" \\n \" + date.getDate();");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_script4(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("script4",rootPage,new SwitchElementBuilder(rootPage,111),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Runs on every pass of the xsp8 repeat and overwrites the hidden count field, so
                // after the loop the field holds the last loop index. The element with id
                // pe_weeklytimesheet_totaldays_count must already be in the document when this
                // runs.
                bean.setContentFormula("\"document.getElementById('pe_weeklytimesheet_totaldays_count').value='\"+context.getLoopIndex()+\"';\";");
                bean.setContentParseHtml(true);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_xsp6(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("xsp6",rootPage,new SwitchElementBuilder(rootPage,112),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaRepeat bean = new XSPBeanFormulaRepeat();
                // Same per-day sums as dailyTotal. Here each sum feeds a hidden input that the
                // grid script reads by index.
                bean.setFormula("var projectTimesheets = currentDocument.nodes(\"/usertimesheet/weeklytimesheet\");\r\nvar daysLength = projectTimesheets[0].nodes(\"total/day\").length;\r\nvar durations = new Array();\r\nvar tempval = 0;\r\nfor(var i = 0; i < daysLength; i++){\r\n\tfor(var j = 0; j < projectTimesheets.length; j++){\r\n\t\tvar xmlIndex = i +1;\r\n\t\ttempval += projectTimesheets[j].getDoubleValue(\"total/day[\"+xmlIndex+\"]\");\r\n\t}\r\n\tdurations.push(tempval);\r\n\ttempval = 0;\r\n}\r\nreturn durations;");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_input17(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_input17(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("input17",rootPage,new SwitchElementBuilder(rootPage,113),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                // The id suffix is the loop index, which script2 uses to find each day's total.
                // The value is unformatted; formatting to two places happens in script2.
                bean.setValue("\"pe_timesheet_totalduration_\"+context.getLoopIndex()");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("value");
                bean.setValue("context.getLoopValue()");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_input1(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("input1",rootPage,new SwitchElementBuilder(rootPage,114),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                bean.setValue("\"pe_timesheet_totals_totals\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("name");
                bean.setValue("\"pe_timesheet_totals_totals\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("value");
                // Grand total across all timesheets, read by script2 for the last cell of the row.
                // With no weeklytimesheet nodes the sum stays 0.
                bean.setValue("var projectTimesheets = currentDocument.nodes(\"/usertimesheet/weeklytimesheet\");\r\nvar durations = 0;\r\nfor(var j = 0; j < projectTimesheets.length; j++){\r\n\t\tdurations += projectTimesheets[j].getDoubleValue(\"total/total\");\r\n}\r\nreturn durations;");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_script2(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("script2",rootPage,new SwitchElementBuilder(rootPage,115),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Emits client script that fills the grid once dojo and weeklyTotalTimeSheetGrid
                // exist. The day count is the value of pe_weeklytimesheet_totaldays_count plus
                // one, and each day i reads pe_timesheet_header_totaldays_i for its header and
                // pe_timesheet_totalduration_i for its cell. Day columns are keyed arg_6 upward
                // and the total is arg_4, so key numbers do not follow display order; columns
                // appear in addColumn call order. Days 0 and 6 get the tgGreyInput class. The
                // single row holds three label values, one value per day, then the total, so the
                // value count must match the column count. Cells are formatted to two places
                // before insertion, and the grid's own double formatting is then turned off.
                // Whether the grid is editable is decided on the server from
                // pageData.weeklyTimeSheetPageGridEditable.
                bean.setContentFormula("var code=\"\";\r\ncode+= \"if(typeof dojo != 'undefined' && typeof weeklyTotalTimeSheetGrid != 'undefined'){\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn('arg_1','\"+_ti('50bbec867c950',0)+\"','','label',195,false,'', 30,'','block',false);\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn('arg_2','\"+_ti('50bbec867c950',0)+\"','','label',95,false,'', 30,'','block',false);\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn('arg_3','\"+_ti('50bbec867c950',0)+\"','','label',95,false,'', 30,'','block',false);\";\r\ncode+= \"var daysLength='';\";\r\ncode+= \"if(document.getElementById('pe_weeklytimesheet_totaldays_count'))\";\r\ncode+=\" \tdaysLength = parseInt(document.getElementById('pe_weeklytimesheet_totaldays_count').value)+1;\";\r\ncode+=\"for(i=0;i<daysLength;i++){\";\r\ncode+=\"var dateHeaderLabel = document.getElementById('pe_timesheet_header_totaldays_'+i).value;\";\r\ncode+=\"var columnKeyName = 'arg_'+(i+6);\";\r\ncode +=\"var className='';\";\r\ncode += \"if (i == 0 || i == 6) className='tgGreyInput';\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn(columnKeyName,dateHeaderLabel,'','double',80,false,'', 5,'','block',false, '', '', '', '', '', className);\";\r\ncode+=\"}\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn('arg_4','\"+_ti('50bbec867c950',1)+\"','','label',60,false,'', 60,'','block',false);\";\r\ncode+= \"weeklyTotalTimeSheetGrid.setRowAlternationMode(true);\";\r\ncode+= \"var gridContent = '';\";\r\n//code+= \"gridContent += \\\"<row><value>nbsp</value><value>nbsp</value><value>\"+_ti('50bbec867c950',1)+\"</value><value></value><value></value><value></value><value></value><value></value><value></value><value></value><value>\\\"+document.getElementById('pe_timesheet_totals_totals').value+\\\"</value></row>\\\";\";\r\ncode+= \"gridContent += \\\"<row><value>nbsp</value><value>nbsp</value><value>\"+_ti('50bbec867c950',1)+\"</value>\\\";\";\r\ncode+= \"for(j=0;j<daysLength;j++){\";\r\ncode+= \"\tgridContent += \\\"<value>\\\"+dojo.number.format(document.getElementById('pe_timesheet_totalduration_'+j).value,{places:2})+\\\"</value>\\\";\";\t\r\ncode+= \"}\";\r\ncode+= \"gridContent += \\\"<value>\\\"+dojo.number.format(document.getElementById('pe_timesheet_totals_totals').value,{places:2})+\\\"</value></row>\\\";\";\r\ncode+= \"weeklyTotalTimeSheetGrid.setEnableDoubleFormat(false);\";\r\ncode+= \"weeklyTotalTimeSheetGrid.setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\ncode+= \"weeklyTotalTimeSheetGrid.setFooterHtml(\\\"\\\");\";\r\ncode+= \"weeklyTotalTimeSheetGrid.draw('weeklyTotalTimeSheetGrid');\";\t\r\nif(pageData.weeklyTimeSheetPageGridEditable)\r\ncode+= \"weeklyTotalTimeSheetGrid.editable(true);\";\r\nelse\r\ncode+= \"weeklyTotalTimeSheetGrid.editable(false);\";\r\ncode+= \"}\";\r\nreturn code;\r\n\r\n");
                bean.setContentParseHtml(true);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_div4(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("div4",rootPage,new SwitchElementBuilder(rootPage,116),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                // This id is the target passed to weeklyTotalTimeSheetGrid.draw in script2 and
                // must keep the same value.
                bean.setValue("\"weeklyTotalTimeSheetGrid\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("name");
                bean.setValue("\"weeklyTotalTimeSheetGrid\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("style");
                bean.setValue("\"margin-top:10px\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_table1(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_table1(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("table1",rootPage,new SwitchElementBuilder(rootPage,117),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("style");
                bean.setValue("\"background-color:#DDE7F5;width:100%;height:15px\"\r\n//\"padding-top:100px\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_td10(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_td10(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("td10",rootPage,new SwitchElementBuilder(rootPage,118),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("style");
                bean.setValue("\"vertical-align:middle;text-align:center;\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_img7(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_img7(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("img7",rootPage,new SwitchElementBuilder(rootPage,119),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("src");
                bean.setValue("context.getBaseUrlContextPath() + \"/lwpbeans/images/icons/loading_xsmall.gif\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
		
		public XSPContainer buildXSPContainer_add(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer add = initXSPTagContainer("add", prefix, new SwitchElementBuilder(prefix, 120),show || !insideRepeat);
	
			// Server action behind the "refreshItems" control. It merges the items returned by the
			// selection popup into the usertimesheet document, and it runs without validating the
			// form.
			XSPBeanServerAction serveraction7 = new XSPBeanServerAction();
			// The popup value is a "|"-separated list of "siteid,projectid,taskid" entries. Any
			// comma pieces after the third are joined back onto key[2], so a task id that contains
			// commas is kept whole. For example, "s1,p1,a,b" gives key[2] = "a,b".
			serveraction7.setFormula("function handleEvent(event : XEVClient) {\r\n"
									+ "\timport pe_util;\r\n"
									+ "\timport pe_initialization;\r\n"
									+ "\tfunction xpathLiteral(value) {\r\n"
									+ "\t\tvar s = \"\" + value;\r\n"
									+ "\t\tif (s.indexOf(\"'\") < 0) {\r\n"
									+ "\t\t\treturn \"'\" + s + \"'\";\r\n"
									+ "\t\t}\r\n"
									+ "\t\tif (s.indexOf(\"\\\"\") < 0) {\r\n"
									+ "\t\t\treturn \"\\\"\" + s + \"\\\"\";\r\n"
									+ "\t\t}\r\n"
									+ "\t\treturn \"concat('\" + s.split(\"'\").join(\"',\\\"'\\\",'\") + \"')\";\r\n"
									+ "\t}\r\n"
									+ "\tvar listOfItems = context.getCgiParameter(\"tg_galnotro_tracking_timesheet_returnedValuesFromPopup\");\r\n"
									+ "\tvar itemType    = context.getCgiParameter(\"tg_galnotro_tracking_timesheet_popupType\");\r\n"
									+ "\tvar itemTitle   = \"\";\r\n"
									+ "\tif(listOfItems != null && listOfItems != \"\" ){\r\n"
									+ "\t\tlistOfItems = @Explode(listOfItems,\"|\",1);\r\n"
									+ "\t\tvar key\t\t= \"\";\r\n"
									+ "\t\tvar wtsnode = null;\r\n"
									+ "\t\tfor ( var i = 0 ; i < listOfItems.length ; i++ ){\r\n"
									+ "\t\t\tkey  \t= @Explode(listOfItems[i],\",\",1);\t\r\n"
									+ "\t\t\tif(key.length>3){\t\t\t\t\t\t\r\n"
									+ "\t\t\t\tfor(j=3;j<key.length;j++){\r\n"
									+ "\t\t\t\t\t\tkey[2] += \",\"+key[j];\r\n"
									+ "\t\t\t\t}\r\n"
									+ "\t\t\t}\t\t\t\r\n"
									+ "\t\t\tif(itemType == \"other\"){\r\n"
									+ "\t\t\t\titemTitle = key[2];\t\t\t\t\r\n"
									+ "\t\t\t}\r\n"
									+ "\t\t\twtsnode = usertimesheet.nodes(\"/usertimesheet/weeklytimesheet[siteid = \"+ xpathLiteral(key[0]) +\" and projectid=\"+ xpathLiteral(key[1]) + \"]\");\r\n"
									+ "\t\t\t//checking if this weekly timesheet already exists in the usertimesheet\r\n"
									+ "\t\t\tif( wtsnode != null && wtsnode.length > 0 ){\r\n"
									+ "\t\t\t\tvar taskentrynode = wtsnode[0].nodes(\"taskentry[id=\"+ xpathLiteral(key[2]) +\"]\");\r\n"
									+ "\t\t\t\t//checking if the task already exists\r\n"
									+ "\t\t\t\tif( taskentrynode != null && taskentrynode.length == 0 ){\r\n"
									+ "\t\t\t\t\tif( key[2] != null && key[2] != \"\" ){\r\n"
									+ "\t\t\t\t\t\t//adding a new taskentry element to the weeklytimesheet document.\r\n"
									+ "\t\t\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n"
									+ "\t\t\t\t\t\twtsnode[0].addContent(task);\r\n"
									+ "\t\t\t\t\t\tvar id = new DOMElement(\"id\");\r\n"
									+ "\t\t\t\t\t\tid.addContent(key[2]);\r\n"
									+ "\t\t\t\t\t\ttask.addContent(id);\r\n"
									+ "\t\t\t\t\t\tvar type = new DOMElement(\"type\");\r\n"
									+ "\t\t\t\t\t\ttype.addContent(itemType);\r\n"
									+ "\t\t\t\t\t\ttask.addContent(type);\r\n"
									+ "\t\t\t\t\t\tvar title = new DOMElement(\"title\");\r\n"
									+ "\t\t\t\t\t\ttitle.addContent(itemTitle);\r\n"
									+ "\t\t\t\t\t\ttask.addContent(title);\r\n"
									+ "\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
									+ "\t\t\t\t\t\tstatus.addContent(\"New\");\r\n"
									+ "\t\t\t\t\t\ttask.addContent(status);\r\n"
									+ "\t\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n"
									+ "\t\t\t\t\t\ttotal.addContent(\"0\");\r\n"
									+ "\t\t\t\t\t\ttask.addContent(total);\r\n"
									+ "\t\t\t\t\t\t//creation of the 7 possible task time entries.\r\n"
									+ "\t\t\t\t\t\tfor (var j = 0; j < 7; j++ ){\r\n"
									+ "\t\t\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n"
									+ "\t\t\t\t\t\t\ttask.addContent(timeentry);\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.setStringValue(\"type\", itemType);\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.setStringValue(\"title\", itemTitle);\r\n"
									+ "\t\t\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n"
									+ "\t\t\t\t\t\t\tduration.setIntValue(0);\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(duration);\r\n"
									+ "\t\t\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(activity);\r\n"
									+ "\t\t\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(comments);\r\n"
									+ "\t\t\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n"
									+ "\t\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
									+ "\t\t\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(status);\r\n"
									+ "\t\t\t\t\t\t\ttimeentryDate = addDays(usertimesheet.getDateValue(\"/usertimesheet/startdate\") , j);\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.setDateValue(\"date\",timeentryDate);\r\n"
									+ "\t\t\t\t\t\t}\r\n"
									+ "\t\t\t\t\t}\r\n"
									+ "\t\t\t\t}\r\n"
									+ "\t\t\t}else{\r\n"
									+ "\t\t\t\tif ( wtsnode != null && wtsnode.length == 0){\r\n"
									+ "\t\t\t\t\t//create and add a weekly timesheet with the selected site and projectid to the usertimesheet\r\n"
									+ "\t\t\t\t\tvar root = usertimesheet.getRootElement();\r\n"
									+ "\t\t\t\t\tvar weeklytimesheet = new DOMElement(\"weeklytimesheet\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"comments\", \"\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"status\", \"New\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"user/cn\", session.getCommonUserName());\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setDateValue(\"startdate\", usertimesheet.getDateValue(\"/usertimesheet/startdate\"));\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setDateValue(\"enddate\", usertimesheet.getDateValue(\"/usertimesheet/enddate\"));\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"requester/cn\", usertimesheet.getStringValue(\"/usertimesheet/user/cn\"));\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"requester/dn\", usertimesheet.getStringValue(\"/usertimesheet/user/dn\"));\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"projectid\", key[1]);\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"siteid\", usertimesheet.getStringValue(\"/usertimesheet/siteid\") );\t\t\t\t\t\t\r\n"
									+ "\r\n"
									+ "\t\t\t\t\troot.addContent(weeklytimesheet);\t\t\t\t\t\r\n"
									+ "\t\r\n"
									+ "\t\t\t\t\tvar totalNode = new DOMElement(\"total\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.addContent(totalNode);\r\n"
									+ "\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n"
									+ "\t\t\t\t\ttotal.setDoubleValue(0);\r\n"
									+ "\t\t\t\t\ttotalNode.addContent(total);\r\n"
									+ "\t\t\t\t\t\t\r\n"
									+ "\t\t\t\t\tfor (var k = 0; k < 7; k++ ){\r\n"
									+ "\t\t\t\t\t\tvar day = new DOMElement(\"day\");\r\n"
									+ "\t\t\t\t\t\tday.setDoubleValue(0);\r\n"
									+ "\t\t\t\t\t\ttotalNode.addContent(day);\r\n"
									+ "\t\t\t\t\t}\r\n"
									+ "\t\t\t\t\t//adding the selected task\t\t\t\t\t\t\t\t\t\t\r\n"
									+ "\t\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.addContent(task);\r\n"
									+ "\t\t\t\t\tvar id = new DOMElement(\"id\");\r\n"
									+ "\t\t\t\t\tid.addContent(key[2]);\r\n"
									+ "\t\t\t\t\ttask.addContent(id);\r\n"
									+ "\t\t\t\r\n"
									+ "\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
									+ "\t\t\t\t\tstatus.addContent(\"New\");\r\n"
									+ "\t\t\t\t\ttask.addContent(status);\r\n"
									+ "\t\t\t\t\tvar type = new DOMElement(\"type\");\r\n"
									+ "\t\t\t\t\ttype.addContent(itemType);\r\n"
									+ "\t\t\t\t\ttask.addContent(type);\r\n"
									+ "\t\t\t\t\t\t\r\n"
									+ "\t\t\t\t\tvar title = new DOMElement(\"title\");\t\t\t\t\t\r\n"
									+ "\t\t\t\t\ttitle.setStringValue(itemTitle);\r\n"
									+ "\t\t\t\t\ttask.addContent(title);\t\t\r\n"
									+ "\t\t\t\r\n"
									+ "\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n"
									+ "\t\t\t\t\ttotal.setIntValue(0);\r\n"
									+ "\t\t\t\t\ttask.addContent(total);\r\n"
									+ "\t\t\t\t\r\n"
									+ "\t\t\t\t\t//creation of the 7 possible task time entries.\r\n"
									+ "\t\t\t\t\tfor ( var l = 0; l < 7 ; l++ ){\r\n"
									+ "\t\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n"
									+ "\t\t\t\t\t\ttask.addContent(timeentry);\r\n"
									+ "\t\t\r\n"
									+ "\r\n"
									+ "\t\t\t\t\t\tvar title = new DOMElement(\"title\");\r\n"
									+ "\t\t\t\t\t\ttitle.setStringValue(itemTitle);\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(title);\r\n"
									+ "\t\t\t\t\t\t\r\n"
									+ "\t\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n"
									+ "\t\t\t\t\t\tduration.setIntValue(0);\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(duration);\r\n"
									+ "\r\n"
									+ "\t\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(activity);\r\n"
									+ "\r\n"
									+ "\t\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(comments);\r\n"
									+ "\r\n"
									+ "\t\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n"
									+ "\t\t\t\t\r\n"
									+ "\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
									+ "\t\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(status);\r\n"
									+ "\t\t\t\t\t\r\n"
									+ "\t\t\t\t\t\tvar date = new DOMElement(\"date\");\r\n"
									+ "\t\t\t\t\t\tdate.setDateValue(addDays(usertimesheet.getDateValue(\"/usertimesheet/startdate\"), l));\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(date);\r\n"
									+ "\t\t\t\t\t}\r\n"
									+ "\t\t\t\t\tpopulateDefaultForWeeklyTimeSheet(weeklytimesheet);\t\r\n"
									+ "\t\t\t\t}\r\n"
									+ "\t\t\t}\r\n"
									+ "\t\t}\r\n"
									+ "\t}\r\n"
									+ "}");
			// Together with setValidateForm(false), this lets the popup merge run even while other
			// fields on the form are invalid.
			serveraction7.setNocheck(true);
			serveraction7.setType(2);
			serveraction7.setValidateForm(false);
			add.addLocalBean(serveraction7);
	
			// The id "refreshItems" names the control that triggers the merge above.
			XSPBeanAttribute attribute45 = new XSPBeanAttribute();
			attribute45.setName("id");
			attribute45.setValue("\"refreshItems\"");
			add.addLocalBean(attribute45);
	
			XSPBeanAttribute attribute46 = new XSPBeanAttribute();
			attribute46.setName("value");
			attribute46.setValue("_ti('50bbec867c950',15)");
			add.addLocalBean(attribute46);
	
			// Every container finishes with setSorted and then loadBeanEventListeners, after all
			// local beans are added. New beans belong above these two calls.
			add.setSorted(true);
			add.loadBeanEventListeners();
			
			return add;
		}
		public XSPContainer buildXSPContainer_input12(String prefix, boolean insideRepeat, boolean show) {
			// The flag passed is true whenever insideRepeat is false, so the show argument only
			// matters inside a repeat.
			XSPContainer input12 = initXSPTagContainer("input12", prefix, new SwitchElementBuilder(prefix, 121),show || !insideRepeat);
	
			XSPBeanAttribute attribute47 = new XSPBeanAttribute();
			attribute47.setName("id");
			// Hidden field carrying the checkbox ids from pageData.WTSCheckboxIds.
			attribute47.setValue("\"tg_pe_weeklytimesheet_allTaskCheckboxes\"");
			input12.addLocalBean(attribute47);
	
			XSPBeanAttribute attribute48 = new XSPBeanAttribute();
			attribute48.setName("value");
			attribute48.setValue("pageData.WTSCheckboxIds;");
			input12.addLocalBean(attribute48);
	
			input12.setSorted(true);
			input12.loadBeanEventListeners();
			
			return input12;
		}
		public XSPContainer buildXSPContainer_input4(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input4 = initXSPTagContainer("input4", prefix, new SwitchElementBuilder(prefix, 122),show || !insideRepeat);
	
			XSPBeanAttribute attribute49 = new XSPBeanAttribute();
			attribute49.setName("value");
			attribute49.setValue("return pageData.typeTasksList;");
			input4.addLocalBean(attribute49);
	
			input4.setSorted(true);
			input4.loadBeanEventListeners();
			
			return input4;
		}
		public XSPContainer buildXSPContainer_input5(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input5 = initXSPTagContainer("input5", prefix, new SwitchElementBuilder(prefix, 123),show || !insideRepeat);
	
			XSPBeanAttribute attribute50 = new XSPBeanAttribute();
			attribute50.setName("value");
			attribute50.setValue("return pageData.typeIssuesList;");
			input5.addLocalBean(attribute50);
	
			input5.setSorted(true);
			input5.loadBeanEventListeners();
			
			return input5;
		}
		public XSPContainer buildXSPContainer_input3(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input3 = initXSPTagContainer("input3", prefix, new SwitchElementBuilder(prefix, 124),show || !insideRepeat);
	
			XSPBeanAttribute attribute51 = new XSPBeanAttribute();
			attribute51.setName("value");
			attribute51.setValue("return pageData.other;");
			input3.addLocalBean(attribute51);
	
			input3.setSorted(true);
			input3.loadBeanEventListeners();
			
			return input3;
		}
		public XSPContainer buildXSPContainer_input6(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input6 = initXSPTagContainer("input6", prefix, new SwitchElementBuilder(prefix, 125),show || !insideRepeat);
	
			XSPBeanAttribute attribute52 = new XSPBeanAttribute();
			attribute52.setName("value");
			attribute52.setValue("return sessionData.siteId;");
			input6.addLocalBean(attribute52);
	
			input6.setSorted(true);
			input6.loadBeanEventListeners();
			
			return input6;
		}
		public XSPContainer buildXSPContainer_input7(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input7 = initXSPTagContainer("input7", prefix, new SwitchElementBuilder(prefix, 126),show || !insideRepeat);
	
			XSPBeanAttribute attribute53 = new XSPBeanAttribute();
			attribute53.setName("value");
			// This field always starts empty.
			attribute53.setValue("return \"\";");
			input7.addLocalBean(attribute53);
	
			input7.setSorted(true);
			input7.loadBeanEventListeners();
			
			return input7;
		}
		public XSPContainer buildXSPContainer_input8(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input8 = initXSPTagContainer("input8", prefix, new SwitchElementBuilder(prefix, 127),show || !insideRepeat);
	
			XSPBeanAttribute attribute54 = new XSPBeanAttribute();
			attribute54.setName("value");
			attribute54.setValue("return pageData.userDn;");
			input8.addLocalBean(attribute54);
	
			input8.setSorted(true);
			input8.loadBeanEventListeners();
			
			return input8;
		}
		public XSPContainer buildXSPContainer_input9(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input9 = initXSPTagContainer("input9", prefix, new SwitchElementBuilder(prefix, 128),show || !insideRepeat);
	
			XSPBeanAttribute attribute55 = new XSPBeanAttribute();
			attribute55.setName("id");
			// This id must match the CGI parameter name the server action reads for the returned
			// popup values. If they differ, the merge receives null and adds nothing.
			attribute55.setValue("\"tg_galnotro_tracking_timesheet_returnedValuesFromPopup\"");
			input9.addLocalBean(attribute55);
	
			input9.setSorted(true);
			input9.loadBeanEventListeners();
			
			return input9;
		}
		public XSPContainer buildXSPContainer_input10(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input10 = initXSPTagContainer("input10", prefix, new SwitchElementBuilder(prefix, 129),show || !insideRepeat);
	
			XSPBeanAttribute attribute56 = new XSPBeanAttribute();
			attribute56.setName("id");
			// This id must match the CGI parameter the server action reads as itemType. Only the
			// value "other" takes the title from the task id.
			attribute56.setValue("\"tg_galnotro_tracking_timesheet_popupType\"");
			input10.addLocalBean(attribute56);
	
			input10.setSorted(true);
			input10.loadBeanEventListeners();
			
			return input10;
		}
		public XSPContainer buildXSPContainer_selecteditems(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer selecteditems = initXSPTagContainer("selecteditems", prefix, new SwitchElementBuilder(prefix, 130),show || !insideRepeat);
	
			XSPBeanAttribute attribute57 = new XSPBeanAttribute();
			attribute57.setName("id");
			attribute57.setValue("\"selecteditems\"");
			selecteditems.addLocalBean(attribute57);
	
			selecteditems.setSorted(true);
			selecteditems.loadBeanEventListeners();
			
			return selecteditems;
		}
		public XSPContainer buildXSPContainer_div3(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer div3 = initXSPTagContainer("div3", prefix, new SwitchElementBuilder(prefix, 131),show || !insideRepeat);
	
			XSPBeanAttribute attribute58 = new XSPBeanAttribute();
			attribute58.setName("id");
			attribute58.setValue("\"workflow\"");
			div3.addLocalBean(attribute58);
	
			XSPBeanAttribute attribute59 = new XSPBeanAttribute();
			attribute59.setName("style");
			// Both styles are identical except for display. The panel is shown only when tabStatus
			// is the string "2", and it is hidden for any other value, including an unset one.
			attribute59.setValue("if(transactionData.tabStatus ==\"2\")\r\n"
								+ "{\t\r\n"
								+ "\treturn \"width:98%;display:block;margin: 0px 5px;max-height:460px;overflow-y: auto;overflow-x: hidden;margin-right:25px\";\r\n"
								+ "}\r\n"
								+ "else\r\n"
								+ "{\r\n"
								+ "\treturn \"width:98%;display:none;margin: 0px 5px;max-height:460px;overflow-y: auto;overflow-x: hidden;margin-right:25px\";\r\n"
								+ "}");
			div3.addLocalBean(attribute59);
	
			div3.setSorted(true);
			div3.loadBeanEventListeners();
			
			// Visibility inside the panel is controlled by hideifnoaccess1, which is built here as
			// a fixed child rather than inside a repeat.
			div3.addChild(buildXSPContainer_hideifnoaccess1(prefix,false,true));
			
			return div3;
		}
		public XSPContainer buildXSPContainer_hideifnoaccess1(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer hideifnoaccess1 = initXSPTagContainer("hideifnoaccess1", prefix, new SwitchElementBuilder(prefix, 132),show || !insideRepeat);
	
			// The whole section is hidden when pageData.noaccess is truthy.
			XSPBeanHideWhen hidewhen9 = new XSPBeanHideWhen();
			hidewhen9.setHideWhen("pageData.noaccess");
			hideifnoaccess1.addLocalBean(hidewhen9);
	
			XSPBeanScriptEvent scriptevent1 = new XSPBeanScriptEvent();
			// This runs before the inner tags are built, so the repeat below already sees
			// workflowPageGridEditable. It always holds the opposite of pageData.notEditable, the
			// same flag that makes this container read-only.
			scriptevent1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
											+ "\t// >>>Insert your code here ...<<<\r\n"
											+ "\tpageData.workflowPageGridEditable = !pageData.notEditable;\r\n"
											+ "}\r\n"
											+ "");
			scriptevent1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			hideifnoaccess1.addLocalBean(scriptevent1);
	
			XSPBeanReadOnlyWhen readonlywhen1 = new XSPBeanReadOnlyWhen();
			readonlywhen1.setReadOnlyWhen("pageData.notEditable");
			hideifnoaccess1.addLocalBean(readonlywhen1);
	
			hideifnoaccess1.setSorted(true);
			hideifnoaccess1.loadBeanEventListeners();
	
			// The error block is added before the project repeat, so any message appears above the
			// grid.
			hideifnoaccess1.addChild(buildXSPContainer_errormessage1(prefix,false,true));
			hideifnoaccess1.addChild(buildXSPContainer_repeatbyproject(prefix, false, true));
			
			return hideifnoaccess1;
		}
		public XSPContainer buildXSPContainer_errormessage1(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer errormessage1 = initXSPTagContainer("errormessage1", prefix, new SwitchElementBuilder(prefix, 133),show || !insideRepeat);
	
			XSPBeanHideWhen hidewhen10 = new XSPBeanHideWhen();
			// Hidden when errorMessage is empty, null or unset, so an empty string shows nothing.
			hidewhen10.setHideWhen("!transactionData.errorMessage");
			errormessage1.addLocalBean(hidewhen10);
	
			errormessage1.setSorted(true);
			errormessage1.loadBeanEventListeners();
			errormessage1.addChild(buildXSPContainer_errormessagetext1(prefix,false,true));
			
			return errormessage1;
		}
		public XSPContainer buildXSPContainer_errormessagetext1(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer errormessagetext1 = initXSPTagContainer("errormessagetext1", prefix, new SwitchElementBuilder(prefix, 134),show || !insideRepeat);
	
			XSPBeanFormulaTagContent formulatagcontent2 = new XSPBeanFormulaTagContent();
			formulatagcontent2.setContentFormula("transactionData.errorMessage");
			// The message text is rendered in place of the tag itself.
			formulatagcontent2.setContentReplaceTag(true);
			errormessagetext1.addLocalBean(formulatagcontent2);
	
			errormessagetext1.setSorted(true);
			errormessagetext1.loadBeanEventListeners();
			
			return errormessagetext1;
		}

		public XSPContainer buildXSPContainer_repeatbyproject(String initId, boolean xExpr, boolean parent) {
			// The number given to SwitchElementBuilder is unique to each builder in this class
			// (135 to 145). Children are always built with xExpr false and parent true, so their
			// last argument is always true.
			XSPContainer xspContainer = initXSPTagContainer("repeatbyproject", initId, new SwitchElementBuilder(initId, 135), parent || !xExpr);
			XSPBeanXmlRepeat bean_xmlrepeat1 = new XSPBeanXmlRepeat();
			// Repeats table4 once per weeklytimesheet node of the usertimesheet document. An empty
			// list produces no rows.
			bean_xmlrepeat1.setXmlDocumentAlias("usertimesheet");
			bean_xmlrepeat1.setXmlPath("usertimesheet/weeklytimesheet");
			xspContainer.addLocalBean(bean_xmlrepeat1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				// Child order sets the order in which the children are built and added.
				XSPContainer newXspContainer = buildXSPContainer_table4(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_table4(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("table4", initId, new SwitchElementBuilder(initId, 136), parent || !xExpr);
			XSPBeanAttribute bean_attribute2 = new XSPBeanAttribute();
			bean_attribute2.setName("id");
			// The id is a formula, not a literal. For projectid "P7" it evaluates to
			// "pe_timesheet_workflow_P7", so repeated tables get distinct ids only when their
			// projectids differ.
			bean_attribute2.setValue("\"pe_timesheet_workflow_\"+currentDocument.getStringValue(\"projectid\")");
			xspContainer.addLocalBean(bean_attribute2);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				XSPContainer newXspContainer = buildXSPContainer_weeklytimesheetprojectlabel2(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};{
				XSPContainer newXspContainer = buildXSPContainer_weeklytimesheetprojectname1(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};{
				XSPContainer newXspContainer = buildXSPContainer_workflowdata(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};{
				XSPContainer newXspContainer = buildXSPContainer_setxpath(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel2(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("weeklytimesheetprojectlabel2", initId, new SwitchElementBuilder(initId, 137), parent || !xExpr);
			XSPBeanFormulaTagContent bean_formulacontent1 = new XSPBeanFormulaTagContent();
			bean_formulacontent1.setContentFormula("_ti('50bbec867c950',12)+\":\"");
			bean_formulacontent1.setContentReplaceTag(true);
			xspContainer.addLocalBean(bean_formulacontent1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_weeklytimesheetprojectname1(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("weeklytimesheetprojectname1", initId, new SwitchElementBuilder(initId, 138), parent || !xExpr);
			XSPBeanFormulaTagContent bean_formulacontent2 = new XSPBeanFormulaTagContent();
			// The lookup key joins siteid and projectid with an underscore. For example, siteid
			// "S1" and projectid "P7" give "S1_P7", and that form must match the keys of
			// allprojectnamebysiteid_projectid.
			bean_formulacontent2.setContentFormula("var key = currentDocument.getStringValue(\"siteid\")+\"_\"+currentDocument.getStringValue(\"projectid\");\r\nreturn session.getLookupValue(\"tg_pe_project\",\"allprojectnamebysiteid_projectid\",key,\"name\");");
			bean_formulacontent2.setContentReplaceTag(true);
			xspContainer.addLocalBean(bean_formulacontent2);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_workflowdata(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("workflowdata", initId, new SwitchElementBuilder(initId, 139), parent || !xExpr);
			XSPBeanScriptEvent bean_scriptevent1 = new XSPBeanScriptEvent();
			// Runs before inner tags and fills pageData for this project row: workflowReadOnly is
			// true when the timesheet is not new or edit access to timesheet_workflow is missing.
			// In table4 this container is added ahead of setxpath, so these values are set before
			// the workflow include is built.
			bean_scriptevent1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_security;\r\n\tpageData.workflowReadOnly = (usertimesheet.getBooleanValue(\"/usertimesheet/isnew\") == false) || !hasEditAccess(\"timesheet_workflow\");\r\n\tpageData.notificationReadOnly = false;\r\n\tpageData.pickerSubquery = \"siteid = '\"+ currentDocument.getStringValue(\"siteid\") +\"' and projectid = '\" + currentDocument.getStringValue(\"projectid\") + \"'\";\r\n\tpageData.projectId = currentDocument.getStringValue(\"projectid\");\r\n}\r\n");
			bean_scriptevent1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			xspContainer.addLocalBean(bean_scriptevent1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_setxpath(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("setxpath", initId, new SwitchElementBuilder(initId, 140), parent || !xExpr);
			XSPBeanXmlPath bean_xmlpath1 = new XSPBeanXmlPath();
			bean_xmlpath1.setXmlDocumentAlias("currentDocument");
			// Points currentDocument at metadata/workflow for the include below.
			bean_xmlpath1.setXmlPath("metadata/workflow");
			xspContainer.addLocalBean(bean_xmlpath1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				XSPContainer newXspContainer = buildXSPContainer_includeworkflowform(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_includeworkflowform(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("includeworkflowform", initId, new SwitchElementBuilder(initId, 141), parent || !xExpr);
			XSPBeanInclude bean_include1 = new XSPBeanInclude();
			// Only the children of the workflowform element on the shared page are included, not
			// that element itself.
			bean_include1.setChildrenOnly(true);
			bean_include1.setFromHtmlId("workflowform");
			bean_include1.setXspPageName("galnotro/shared/pe_shared_workflow20.xsp");
			xspContainer.addLocalBean(bean_include1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_message(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("message", initId, new SwitchElementBuilder(initId, 142), parent || !xExpr);
			XSPBeanHideWhen bean_hidewhen2 = new XSPBeanHideWhen();
			// Shown only when WTSerror equals 1. Any other value keeps the message hidden.
			bean_hidewhen2.setHideWhen("transactionData.WTSerror != 1");
			xspContainer.addLocalBean(bean_hidewhen2);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				XSPContainer newXspContainer = buildXSPContainer_span21(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_span21(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("span21", initId, new SwitchElementBuilder(initId, 143), parent || !xExpr);
			XSPBeanFormulaTagContent bean_formulacontent3 = new XSPBeanFormulaTagContent();
			// Setting WTSError_cleanStack is a side effect of evaluating this content. A null or
			// empty WTSerrorMessage falls back to the _ti entry.
			bean_formulacontent3.setContentFormula("sessionData.WTSError_cleanStack = true; \r\nif (transactionData.WTSerrorMessage != null && transactionData.WTSerrorMessage != \"\")\r\n\treturn transactionData.WTSerrorMessage;\r\nreturn _ti('50bbec867c950',51);");
			xspContainer.addLocalBean(bean_formulacontent3);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_userhasnoprojectmessage(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("userhasnoprojectmessage", initId, new SwitchElementBuilder(initId, 144), parent || !xExpr);
			XSPBeanHideWhen bean_hidewhen1 = new XSPBeanHideWhen();
			// Shown only when userNotOnAnyProject equals 1.
			bean_hidewhen1.setHideWhen("transactionData.userNotOnAnyProject!=1");
			xspContainer.addLocalBean(bean_hidewhen1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				XSPContainer newXspContainer = buildXSPContainer_span1(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_span1(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("span1", initId, new SwitchElementBuilder(initId, 145), parent || !xExpr);
			XSPBeanFormulaTagContent bean_formulacontent2 = new XSPBeanFormulaTagContent();
			// Sets the same session flag as span21.
			bean_formulacontent2.setContentFormula("sessionData.WTSError_cleanStack = true;_ti('50bbec867c950',41);");
			xspContainer.addLocalBean(bean_formulacontent2);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}

        public XSPContainer buildXSPContainer_actionbar1(String parentTag, boolean newPage, boolean onLoad) {
            XSPContainer result = initXSPTagContainer("actionbar1", parentTag, new SwitchElementBuilder(parentTag, 146), onLoad || !newPage);

            XSPBeanComponent xbComponent = new XSPBeanComponent();
            xbComponent.setComponentName("TG_LWP_ActionBar20");
            xbComponent.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
            RuntimeCollectionProperty actionBarRTCollectionProperty = new RuntimeCollectionProperty(null);
            RuntimeStringProperty actionBarRTStringProperty = new RuntimeStringProperty("actionBarId", "");
            actionBarRTCollectionProperty.addChild(actionBarRTStringProperty);
            RuntimeBooleanProperty actionBarRTBooleanProperty = new RuntimeBooleanProperty("displayBackground", true);
            actionBarRTCollectionProperty.addChild(actionBarRTBooleanProperty);
            RuntimeBooleanProperty actionBarRTBooleanProperty1 = new RuntimeBooleanProperty("enableCellSpacing", true);
            actionBarRTCollectionProperty.addChild(actionBarRTBooleanProperty1);
            RuntimeBooleanProperty actionBarRTBooleanProperty2 = new RuntimeBooleanProperty("enableSubactionIframe", false);
            actionBarRTCollectionProperty.addChild(actionBarRTBooleanProperty2);
            RuntimeMultipleProperty actionBarRTMultipleProperty = new RuntimeMultipleProperty("actionDefinitions");
            RuntimeCollectionProperty actionBarRTCollectionProperty1 = new RuntimeCollectionProperty(null);
            RuntimeStringProperty actionBarRTStringProperty1 = new RuntimeStringProperty("buttonId", "");
            actionBarRTCollectionProperty1.addChild(actionBarRTStringProperty1);
            RuntimeBooleanProperty actionBarRTBooleanProperty3 = new RuntimeBooleanProperty("subActionButton", false);
            actionBarRTCollectionProperty1.addChild(actionBarRTBooleanProperty3);
            RuntimeFormulaProperty actionBarRTFormulaProperty = new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nimport pe_util;\r\nreturn !usertimesheet.getBooleanValue(\"/usertimesheet/isnew\") || pageData.notEditable || (transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true) || pageData.noaccess || (transactionData.userNotOnAnyProject == 1);\r\n");
            actionBarRTCollectionProperty1.addChild(actionBarRTFormulaProperty);
            RuntimeFormulaProperty actionBarRTFormulaProperty1 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',45)");
            actionBarRTCollectionProperty1.addChild(actionBarRTFormulaProperty1);
            RuntimeStringProperty actionBarRTStringProperty2 = new RuntimeStringProperty("style", "special");
            actionBarRTCollectionProperty1.addChild(actionBarRTStringProperty2);
            RuntimeStringProperty actionBarRTStringProperty3 = new RuntimeStringProperty("toolTip", "");
            actionBarRTCollectionProperty1.addChild(actionBarRTStringProperty3);
            RuntimeStringProperty actionBarRTStringProperty4 = new RuntimeStringProperty("formAction", "Post");
            actionBarRTCollectionProperty1.addChild(actionBarRTStringProperty4);
            RuntimeBooleanProperty actionBarRTBooleanProperty4 = new RuntimeBooleanProperty("processFormBean", true);
            actionBarRTCollectionProperty1.addChild(actionBarRTBooleanProperty4);
            RuntimeBooleanProperty actionBarRTBooleanProperty5 = new RuntimeBooleanProperty("validateFormData", false);
            actionBarRTCollectionProperty1.addChild(actionBarRTBooleanProperty5);
            RuntimeFilePathProperty actionBarRTFilePathProperty = new RuntimeFilePathProperty();
            actionBarRTFilePathProperty.setName("nextPage");
            actionBarRTCollectionProperty1.addChild(actionBarRTFilePathProperty);
            RuntimeBooleanProperty actionBarRTBooleanProperty6 = new RuntimeBooleanProperty("reload", false);
            actionBarRTCollectionProperty1.addChild(actionBarRTBooleanProperty6);
            RuntimeBooleanProperty actionBarRTBooleanProperty7 = new RuntimeBooleanProperty("removeParameters", false);
            actionBarRTCollectionProperty1.addChild(actionBarRTBooleanProperty7);
            RuntimeBooleanProperty actionBarRTBooleanProperty8 = new RuntimeBooleanProperty("openInSolo", true);
            actionBarRTCollectionProperty1.addChild(actionBarRTBooleanProperty8);
            RuntimeBooleanProperty actionBarRTBooleanProperty9 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty1.addChild(actionBarRTBooleanProperty9);
            RuntimeFormulaProperty actionBarRTFormulaProperty2 = new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\n\r\ncode+=\"timesheetRefreshTotal();\";\r\n\r\nvar root = usertimesheet.getRootElement();\r\nvar projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nfor(var i=0;i<projectsTimeSheetNodes.length;i++){\t\r\n\tvar wfStepLength = projectsTimeSheetNodes[i].nodes(\"metadata/workflow/step\").length;\r\n\tvar projectid = projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n\tfor(var j=0;j<wfStepLength;j++){\r\n\t\t//code += \"if(document.getElementById('pe_timesheet_workflow_\"+projectid+\"')){\";\r\n\t\tcode += \"var workflowSection = document.getElementById('pe_timesheet_workflow_\"+projectid+\"');\";\r\n\t\tcode += \"if(workflowSection && workflowSection.style.display!='none'){\";\t\t\t\t\t\r\n\t\tcode += \"document.getElementById('pe_wf_approvers_grid\"+j+\"_\"+i+\"').value = wfApproversGrid\"+j+\"_\"+i+\".getData();\";\r\n\t\tcode += \"}\";\r\n\t}\r\n}\r\n\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm('mytimesheetshome',this.getAttribute('name'),'weeklytimesheet', true, 'tgTimesheetFormDispose()');\";\r\ncode+=\"return false;\";\r\nreturn code;\r\n\r\n");
            actionBarRTCollectionProperty1.addChild(actionBarRTFormulaProperty2);
            RuntimeEventProperty actionBarStringProperty = new RuntimeEventProperty();
            actionBarStringProperty.setName("onClick");
            actionBarStringProperty.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\t\r\n\timport pe_tracking_timesheet;\r\n\t//compute the date query delimiter\r\n\tvar queryDateStartDelimiter=com.soldanex.lwpbeans.util.DateUtil.getQueryDateStartDelimiter(session);\r\n\tvar queryDateEndDelimiter=com.soldanex.lwpbeans.util.DateUtil.getQueryDateEndDelimiter(session);\r\n\t\t\r\n\ttransactionData.action = \"submit\";\r\n\t\r\n\tif(usertimesheet.getBooleanValue(\"/usertimesheet/isnew\")){\r\n\t\t//checking if a weeklytimesheet\tof the selected date already exist.\r\n\t\tvar weekFirstDayDate = usertimesheet.getDateValue(\"/usertimesheet/startdate\");\r\n\t\tvar docid \t = usertimesheet.getId();\r\n\t\tvar\tsubQuery = \" siteid = '\" + sessionData.siteId + \"' AND requesterdn = '\" + StringUtil.encodeToJavaString(usertimesheet.getStringValue(\"/usertimesheet/user/dn\")) + \"' AND utsstartdate = \" + queryDateStartDelimiter + I18n.toString(weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter+ \" AND documentid <> '\" + docid + \"'\";\r\n\t\t\r\n\t\tvar db = usertimesheet.getDatabase();\r\n\t\tvar WTSView = null;\r\n\t\tvar res = null;\r\n\t\ttry {\r\n\t\t\tWTSView = db.openView(\"allusertimesheetsbysiteidrequesterdnandutsstartdate\",subQuery);\r\n\t\t\tres = WTSView.getColumnsValues( \"utsstatus\" );\r\n\t\t}catch(e){\r\n\t\t\tprint(e.toString());\r\n\t\t}finally{\r\n\t\t\tif(WTSView!=null){\r\n\t\t\t\tWTSView.close();\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif((res != null) && (res.length != 0)){\r\n\t\t\tpageData.alreadyexists = 1;\r\n\t\t}\r\n\t}\t\t\r\n}\r\n");
            actionBarRTCollectionProperty1.addChild(actionBarStringProperty);
            RuntimeMultipleProperty actionBarRTMultipleProperty1 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty1.addChild(actionBarRTMultipleProperty1);
            actionBarRTMultipleProperty.addValue(actionBarRTCollectionProperty1);
            RuntimeCollectionProperty actionBarRTCollectionProperty2 = new RuntimeCollectionProperty(null);
            RuntimeStringProperty actionBarRTStringProperty5 = new RuntimeStringProperty("buttonId", "");
            actionBarRTCollectionProperty2.addChild(actionBarRTStringProperty5);
            RuntimeBooleanProperty actionBarRTBooleanProperty10 = new RuntimeBooleanProperty("subActionButton", false);
            actionBarRTCollectionProperty2.addChild(actionBarRTBooleanProperty10);
            RuntimeFormulaProperty actionBarRTFormulaProperty3 = new RuntimeFormulaProperty("hidden", "return !usertimesheet.getBooleanValue(\"/usertimesheet/isnew\") || pageData.notEditable || (transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true) || (transactionData.userNotOnAnyProject == 1);");
            actionBarRTCollectionProperty2.addChild(actionBarRTFormulaProperty3);
            RuntimeFormulaProperty actionBarRTFormulaProperty4 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',46);");
            actionBarRTCollectionProperty2.addChild(actionBarRTFormulaProperty4);
            RuntimeStringProperty actionBarRTStringProperty6 = new RuntimeStringProperty("style", "special");
            actionBarRTCollectionProperty2.addChild(actionBarRTStringProperty6);
            RuntimeStringProperty actionBarRTStringProperty7 = new RuntimeStringProperty("toolTip", "");
            actionBarRTCollectionProperty2.addChild(actionBarRTStringProperty7);
            RuntimeStringProperty actionBarRTStringProperty8 = new RuntimeStringProperty("formAction", "Post");
            actionBarRTCollectionProperty2.addChild(actionBarRTStringProperty8);
            RuntimeBooleanProperty actionBarRTBooleanProperty11 = new RuntimeBooleanProperty("processFormBean", true);
            actionBarRTCollectionProperty2.addChild(actionBarRTBooleanProperty11);
            RuntimeBooleanProperty actionBarRTBooleanProperty12 = new RuntimeBooleanProperty("validateFormData", false);
            actionBarRTCollectionProperty2.addChild(actionBarRTBooleanProperty12);
            RuntimeFilePathProperty actionBarRTFilePathProperty1 = new RuntimeFilePathProperty();
            actionBarRTFilePathProperty1.setName("nextPage");
            actionBarRTCollectionProperty2.addChild(actionBarRTFilePathProperty1);
            RuntimeBooleanProperty actionBarRTBooleanProperty13 = new RuntimeBooleanProperty("reload", false);
            actionBarRTCollectionProperty2.addChild(actionBarRTBooleanProperty13);
            RuntimeBooleanProperty actionBarRTBooleanProperty14 = new RuntimeBooleanProperty("removeParameters", false);
            actionBarRTCollectionProperty2.addChild(actionBarRTBooleanProperty14);
            RuntimeBooleanProperty actionBarRTBooleanProperty15 = new RuntimeBooleanProperty("openInSolo", true);
            actionBarRTCollectionProperty2.addChild(actionBarRTBooleanProperty15);
            RuntimeBooleanProperty actionBarRTBooleanProperty16 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty2.addChild(actionBarRTBooleanProperty16);
            RuntimeFormulaProperty actionBarRTFormulaProperty5 = new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\n\r\ncode+=\"timesheetRefreshTotal();\";\r\n\r\nvar root = usertimesheet.getRootElement();\r\nvar projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nfor(var i=0;i<projectsTimeSheetNodes.length;i++){\t\r\n\tvar wfStepLength = projectsTimeSheetNodes[i].nodes(\"metadata/workflow/step\").length;\r\n\tvar projectid = projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n\tfor(var j=0;j<wfStepLength;j++){\r\n\t\tcode += \"if(document.getElementById('pe_timesheet_workflow_\"+projectid+\"')){\";\r\n\t\tcode += \"\tdocument.getElementById('pe_wf_approvers_grid\"+j+\"_\"+i+\"').value = wfApproversGrid\"+j+\"_\"+i+\".getData();\";\r\n\t\tcode += \"}\";\r\n\t}\r\n}\r\n\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm('mytimesheetshome',this.getAttribute('name'),'weeklytimesheet', true, 'tgTimesheetFormDispose()');\";\r\ncode+=\"return false;\";\r\nreturn code;\r\n\r\n");
            actionBarRTCollectionProperty2.addChild(actionBarRTFormulaProperty5);
            RuntimeEventProperty actionBarStringProperty1 = new RuntimeEventProperty();
            actionBarStringProperty1.setName("onClick");
            actionBarStringProperty1.setFormula("function handleEvent(event) {\r\n\ttransactionData.save=\"yes\";\r\n\timport pe_tracking_timesheet;\t\r\n\ttransactionData.action = \"save\";\r\n}\r\n");
            actionBarRTCollectionProperty2.addChild(actionBarStringProperty1);
            RuntimeMultipleProperty actionBarRTMultipleProperty2 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty2.addChild(actionBarRTMultipleProperty2);
            actionBarRTMultipleProperty.addValue(actionBarRTCollectionProperty2);
            RuntimeCollectionProperty actionBarRTCollectionProperty3 = new RuntimeCollectionProperty(null);
            RuntimeStringProperty actionBarRTStringProperty9 = new RuntimeStringProperty("buttonId", "");
            actionBarRTCollectionProperty3.addChild(actionBarRTStringProperty9);
            RuntimeBooleanProperty actionBarRTBooleanProperty17 = new RuntimeBooleanProperty("subActionButton", false);
            actionBarRTCollectionProperty3.addChild(actionBarRTBooleanProperty17);
            RuntimeFormulaProperty actionBarRTFormulaProperty6 = new RuntimeFormulaProperty("hidden", "if (typeof(currentDocument) == \"XDBDocument\") return !pageData.notEditable; else return true;");
            actionBarRTCollectionProperty3.addChild(actionBarRTFormulaProperty6);
            RuntimeFormulaProperty actionBarRTFormulaProperty7 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',47);");
            actionBarRTCollectionProperty3.addChild(actionBarRTFormulaProperty7);
            RuntimeStringProperty actionBarRTStringProperty10 = new RuntimeStringProperty("style", "action");
            actionBarRTCollectionProperty3.addChild(actionBarRTStringProperty10);
            RuntimeStringProperty actionBarRTStringProperty11 = new RuntimeStringProperty("toolTip", "");
            actionBarRTCollectionProperty3.addChild(actionBarRTStringProperty11);
            RuntimeStringProperty actionBarRTStringProperty12 = new RuntimeStringProperty("formAction", "Client Action");
            actionBarRTCollectionProperty3.addChild(actionBarRTStringProperty12);
            RuntimeBooleanProperty actionBarRTBooleanProperty18 = new RuntimeBooleanProperty("processFormBean", false);
            actionBarRTCollectionProperty3.addChild(actionBarRTBooleanProperty18);
            RuntimeBooleanProperty actionBarRTBooleanProperty19 = new RuntimeBooleanProperty("validateFormData", false);
            actionBarRTCollectionProperty3.addChild(actionBarRTBooleanProperty19);
            RuntimeFilePathProperty actionBarRTFilePathProperty2 = new RuntimeFilePathProperty();
            actionBarRTFilePathProperty2.setName("nextPage");
            actionBarRTCollectionProperty3.addChild(actionBarRTFilePathProperty2);
            RuntimeBooleanProperty actionBarRTBooleanProperty20 = new RuntimeBooleanProperty("reload", false);
            actionBarRTCollectionProperty3.addChild(actionBarRTBooleanProperty20);
            RuntimeBooleanProperty actionBarRTBooleanProperty21 = new RuntimeBooleanProperty("removeParameters", false);
            actionBarRTCollectionProperty3.addChild(actionBarRTBooleanProperty21);
            RuntimeBooleanProperty actionBarRTBooleanProperty22 = new RuntimeBooleanProperty("openInSolo", false);
            actionBarRTCollectionProperty3.addChild(actionBarRTBooleanProperty22);
            RuntimeBooleanProperty actionBarRTBooleanProperty23 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty3.addChild(actionBarRTBooleanProperty23);
            RuntimeFormulaProperty actionBarRTFormulaProperty8 = new RuntimeFormulaProperty("clientScript", "\"closeDialog();\"");
            actionBarRTCollectionProperty3.addChild(actionBarRTFormulaProperty8);
            RuntimeNullProperty actionBarStringProperty2 = new RuntimeNullProperty();
            actionBarStringProperty2.setName("onClick");
            actionBarRTCollectionProperty3.addChild(actionBarStringProperty2);
            RuntimeMultipleProperty actionBarRTMultipleProperty3 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty3.addChild(actionBarRTMultipleProperty3);
            actionBarRTMultipleProperty.addValue(actionBarRTCollectionProperty3);
            RuntimeCollectionProperty actionBarRTCollectionProperty4 = new RuntimeCollectionProperty(null);
            RuntimeStringProperty actionBarRTStringProperty13 = new RuntimeStringProperty("buttonId", "");
            actionBarRTCollectionProperty4.addChild(actionBarRTStringProperty13);
            RuntimeBooleanProperty actionBarRTBooleanProperty24 = new RuntimeBooleanProperty("subActionButton", false);
            actionBarRTCollectionProperty4.addChild(actionBarRTBooleanProperty24);
            RuntimeFormulaProperty actionBarRTFormulaProperty9 = new RuntimeFormulaProperty("hidden", "if (typeof(currentDocument) == \"XDBDocument\") return pageData.notEditable; else return true;");
            actionBarRTCollectionProperty4.addChild(actionBarRTFormulaProperty9);
            RuntimeFormulaProperty actionBarRTFormulaProperty10 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',48);");
            actionBarRTCollectionProperty4.addChild(actionBarRTFormulaProperty10);
            RuntimeStringProperty actionBarRTStringProperty14 = new RuntimeStringProperty("style", "action");
            actionBarRTCollectionProperty4.addChild(actionBarRTStringProperty14);
            RuntimeStringProperty actionBarRTStringProperty15 = new RuntimeStringProperty("toolTip", "");
            actionBarRTCollectionProperty4.addChild(actionBarRTStringProperty15);
            RuntimeStringProperty actionBarRTStringProperty16 = new RuntimeStringProperty("formAction", "Client Action");
            actionBarRTCollectionProperty4.addChild(actionBarRTStringProperty16);
            RuntimeBooleanProperty actionBarRTBooleanProperty25 = new RuntimeBooleanProperty("processFormBean", false);
            actionBarRTCollectionProperty4.addChild(actionBarRTBooleanProperty25);
            RuntimeBooleanProperty actionBarRTBooleanProperty26 = new RuntimeBooleanProperty("validateFormData", false);
            actionBarRTCollectionProperty4.addChild(actionBarRTBooleanProperty26);
            RuntimeFilePathProperty actionBarRTFilePathProperty3 = new RuntimeFilePathProperty();
            actionBarRTFilePathProperty3.setName("nextPage");
            actionBarRTCollectionProperty4.addChild(actionBarRTFilePathProperty3);
            RuntimeBooleanProperty actionBarRTBooleanProperty27 = new RuntimeBooleanProperty("reload", false);
            actionBarRTCollectionProperty4.addChild(actionBarRTBooleanProperty27);
            RuntimeBooleanProperty actionBarRTBooleanProperty28 = new RuntimeBooleanProperty("removeParameters", false);
            actionBarRTCollectionProperty4.addChild(actionBarRTBooleanProperty28);
            RuntimeBooleanProperty actionBarRTBooleanProperty29 = new RuntimeBooleanProperty("openInSolo", false);
            actionBarRTCollectionProperty4.addChild(actionBarRTBooleanProperty29);
            RuntimeBooleanProperty actionBarRTBooleanProperty30 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty4.addChild(actionBarRTBooleanProperty30);
            RuntimeFormulaProperty actionBarRTFormulaProperty11 = new RuntimeFormulaProperty("clientScript", "\"closeDialog();\"");
            actionBarRTCollectionProperty4.addChild(actionBarRTFormulaProperty11);
            RuntimeNullProperty actionBarStringProperty3 = new RuntimeNullProperty();
            actionBarStringProperty3.setName("onClick");
            actionBarRTCollectionProperty4.addChild(actionBarStringProperty3);
            RuntimeMultipleProperty actionBarRTMultipleProperty4 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty4.addChild(actionBarRTMultipleProperty4);
            actionBarRTMultipleProperty.addValue(actionBarRTCollectionProperty4);
            actionBarRTCollectionProperty.addChild(actionBarRTMultipleProperty);
            RuntimeCollectionProperty actionBarRTCollectionProperty5 = new RuntimeCollectionProperty("edit");
            RuntimeStringProperty actionBarRTStringProperty17 = new RuntimeStringProperty("hiddenFormula", "return true;if (typeof(currentDocument) == \"XDBDocument\") return (currentDocument.isNewDocument() || !currentDocument.isACLEditable() || currentDocument.isEditable()); else return true;");
            actionBarRTCollectionProperty5.addChild(actionBarRTStringProperty17);
            RuntimeStringProperty actionBarRTStringProperty18 = new RuntimeStringProperty("style", "default");
            actionBarRTCollectionProperty5.addChild(actionBarRTStringProperty18);
            RuntimeBooleanProperty actionBarRTBooleanProperty31 = new RuntimeBooleanProperty("openInSolo", true);
            actionBarRTCollectionProperty5.addChild(actionBarRTBooleanProperty31);
            RuntimeBooleanProperty actionBarRTBooleanProperty32 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty5.addChild(actionBarRTBooleanProperty32);
            RuntimeStringProperty actionBarRTStringProperty19 = new RuntimeStringProperty("clientscript", "");
            actionBarRTCollectionProperty5.addChild(actionBarRTStringProperty19);
            RuntimeNullProperty actionBarStringProperty4 = new RuntimeNullProperty();
            actionBarStringProperty4.setName("onClick");
            actionBarRTCollectionProperty5.addChild(actionBarStringProperty4);
            RuntimeMultipleProperty actionBarRTMultipleProperty5 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty5.addChild(actionBarRTMultipleProperty5);
            actionBarRTCollectionProperty.addChild(actionBarRTCollectionProperty5);
            RuntimeCollectionProperty actionBarRTCollectionProperty6 = new RuntimeCollectionProperty("save");
            RuntimeStringProperty actionBarRTStringProperty20 = new RuntimeStringProperty("hiddenFormula", "return true;if (typeof(currentDocument) == \"XDBDocument\") return !currentDocument.isEditable(); else return true;");
            actionBarRTCollectionProperty6.addChild(actionBarRTStringProperty20);
            RuntimeStringProperty actionBarRTStringProperty21 = new RuntimeStringProperty("style", "default");
            actionBarRTCollectionProperty6.addChild(actionBarRTStringProperty21);
            RuntimeFilePathProperty actionBarRTFilePathProperty4 = new RuntimeFilePathProperty();
            actionBarRTFilePathProperty4.setName("nextPage");
            actionBarRTCollectionProperty6.addChild(actionBarRTFilePathProperty4);
            RuntimeStringProperty actionBarRTStringProperty22 = new RuntimeStringProperty("windowState", "NORMAL");
            actionBarRTCollectionProperty6.addChild(actionBarRTStringProperty22);
            RuntimeBooleanProperty actionBarRTBooleanProperty33 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty6.addChild(actionBarRTBooleanProperty33);
            RuntimeStringProperty actionBarRTStringProperty23 = new RuntimeStringProperty("clientscript", "");
            actionBarRTCollectionProperty6.addChild(actionBarRTStringProperty23);
            RuntimeNullProperty actionBarStringProperty5 = new RuntimeNullProperty();
            actionBarStringProperty5.setName("onClick");
            actionBarRTCollectionProperty6.addChild(actionBarStringProperty5);
            RuntimeMultipleProperty actionBarRTMultipleProperty6 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty6.addChild(actionBarRTMultipleProperty6);
            actionBarRTCollectionProperty.addChild(actionBarRTCollectionProperty6);
            RuntimeCollectionProperty actionBarRTCollectionProperty7 = new RuntimeCollectionProperty("deleteDocument");
            RuntimeStringProperty actionBarRTStringProperty24 = new RuntimeStringProperty("hiddenFormula", "return true;if (typeof(currentDocument) == \"XDBDocument\")  return currentDocument.isNewDocument() || !currentDocument.isEditable(); else return true;");
            actionBarRTCollectionProperty7.addChild(actionBarRTStringProperty24);
            RuntimeStringProperty actionBarRTStringProperty25 = new RuntimeStringProperty("style", "");
            actionBarRTCollectionProperty7.addChild(actionBarRTStringProperty25);
            RuntimeFilePathProperty actionBarRTFilePathProperty5 = new RuntimeFilePathProperty();
            actionBarRTFilePathProperty5.setName("nextPage");
            actionBarRTCollectionProperty7.addChild(actionBarRTFilePathProperty5);
            RuntimeStringProperty actionBarRTStringProperty26 = new RuntimeStringProperty("windowState", "NORMAL");
            actionBarRTCollectionProperty7.addChild(actionBarRTStringProperty26);
            RuntimeBooleanProperty actionBarRTBooleanProperty34 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty7.addChild(actionBarRTBooleanProperty34);
            RuntimeStringProperty actionBarRTStringProperty27 = new RuntimeStringProperty("clientScript", "");
            actionBarRTCollectionProperty7.addChild(actionBarRTStringProperty27);
            RuntimeNullProperty actionBarStringProperty6 = new RuntimeNullProperty();
            actionBarStringProperty6.setName("onClick");
            actionBarRTCollectionProperty7.addChild(actionBarStringProperty6);
            RuntimeMultipleProperty actionBarRTMultipleProperty7 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty7.addChild(actionBarRTMultipleProperty7);
            actionBarRTCollectionProperty.addChild(actionBarRTCollectionProperty7);
            RuntimeCollectionProperty actionBarRTCollectionProperty8 = new RuntimeCollectionProperty("cancel");
            RuntimeStringProperty actionBarRTStringProperty28 = new RuntimeStringProperty("hiddenFormula", "return true;if (typeof(currentDocument) == \"XDBDocument\") return !currentDocument.isEditable(); else return true;");
            actionBarRTCollectionProperty8.addChild(actionBarRTStringProperty28);
            RuntimeStringProperty actionBarRTStringProperty29 = new RuntimeStringProperty("style", "default");
            actionBarRTCollectionProperty8.addChild(actionBarRTStringProperty29);
            RuntimeFilePathProperty actionBarRTFilePathProperty6 = new RuntimeFilePathProperty();
            actionBarRTFilePathProperty6.setName("nextPage");
            actionBarRTCollectionProperty8.addChild(actionBarRTFilePathProperty6);
            RuntimeStringProperty actionBarRTStringProperty30 = new RuntimeStringProperty("windowState", "NORMAL");
            actionBarRTCollectionProperty8.addChild(actionBarRTStringProperty30);
            RuntimeBooleanProperty actionBarRTBooleanProperty35 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty8.addChild(actionBarRTBooleanProperty35);
            RuntimeStringProperty actionBarRTStringProperty31 = new RuntimeStringProperty("clientscript", "");
            actionBarRTCollectionProperty8.addChild(actionBarRTStringProperty31);
            RuntimeNullProperty actionBarStringProperty7 = new RuntimeNullProperty();
            actionBarStringProperty7.setName("onClick");
            actionBarRTCollectionProperty8.addChild(actionBarStringProperty7);
            RuntimeMultipleProperty actionBarRTMultipleProperty8 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty8.addChild(actionBarRTMultipleProperty8);
            actionBarRTCollectionProperty.addChild(actionBarRTCollectionProperty8);
            RuntimeCollectionProperty actionBarRTCollectionProperty9 = new RuntimeCollectionProperty("close");
            RuntimeStringProperty actionBarRTStringProperty32 = new RuntimeStringProperty("hiddenFormula", "return true;if (typeof(currentDocument) == \"XDBDocument\") return currentDocument.isEditable(); else return true;");
            actionBarRTCollectionProperty9.addChild(actionBarRTStringProperty32);
            RuntimeStringProperty actionBarRTStringProperty33 = new RuntimeStringProperty("style", "default");
            actionBarRTCollectionProperty9.addChild(actionBarRTStringProperty33);
            RuntimeFilePathProperty actionBarRTFilePathProperty7 = new RuntimeFilePathProperty();
            actionBarRTFilePathProperty7.setName("nextPage");
            actionBarRTCollectionProperty9.addChild(actionBarRTFilePathProperty7);
            RuntimeStringProperty actionBarRTStringProperty34 = new RuntimeStringProperty("windowState", "NORMAL");
            actionBarRTCollectionProperty9.addChild(actionBarRTStringProperty34);
            RuntimeBooleanProperty actionBarRTBooleanProperty36 = new RuntimeBooleanProperty("enableClicksHandling", true);
            actionBarRTCollectionProperty9.addChild(actionBarRTBooleanProperty36);
            RuntimeStringProperty actionBarRTStringProperty35 = new RuntimeStringProperty("clientScript", "");
            actionBarRTCollectionProperty9.addChild(actionBarRTStringProperty35);
            RuntimeNullProperty actionBarStringProperty8 = new RuntimeNullProperty();
            actionBarStringProperty8.setName("onClick");
            actionBarRTCollectionProperty9.addChild(actionBarStringProperty8);
            RuntimeMultipleProperty actionBarRTMultipleProperty9 = new RuntimeMultipleProperty("urlParameters");
            actionBarRTCollectionProperty9.addChild(actionBarRTMultipleProperty9);
            actionBarRTCollectionProperty.addChild(actionBarRTCollectionProperty9);
            xbComponent.setProperties(actionBarRTCollectionProperty);
            result.addLocalBean(xbComponent);
            result.setSorted(true);
            result.loadBeanEventListeners();

            return result;
        }

        public XSPContainer buildXSPContainer_addtabstopage(String parentTag, boolean newPage, boolean onLoad) {
            XSPContainer result = initXSPTagContainer("addtabstopage", parentTag, new SwitchElementBuilder(parentTag, 147), onLoad || !newPage);

            XSPBeanScriptEvent xspScriptEvent = new XSPBeanScriptEvent();
            xspScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport TG_LWP_navigationstack;\r\n\r\n\tif(!isStackEmpty() && pageData.pagetabstring != null){\r\n\t\taddTabsToPageEntry(pageData.pagetabstring);\r\n\t}\r\n}\r\n");
            xspScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
            result.addLocalBean(xspScriptEvent);
            result.setSorted(true);
            result.loadBeanEventListeners();

            return result;
        }

        public XSPContainer buildXSPContainer_exitformautomaticallyforjsr168(String parentTag, boolean newPage, boolean onLoad) {
            XSPContainer result = initXSPTagContainer("exitformautomaticallyforjsr168", parentTag, new SwitchElementBuilder(parentTag, 148), onLoad || !newPage);

            XSPBeanInclude xspInclude = new XSPBeanInclude();
            xspInclude.setFromHtmlId("exitformautomaticallyforjsr168");
            xspInclude.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
            result.addLocalBean(xspInclude);
            result.setSorted(true);
            result.loadBeanEventListeners();

            return result;
        }

        public XSPContainer buildXSPContainer_script_click_resetXSPPortletParameters(String parentTag, boolean newPage, boolean onLoad) {
            XSPContainer result = initXSPTagContainer("script_click_resetXSPPortletParameters", parentTag, new SwitchElementBuilder(parentTag, 149), onLoad || !newPage);

            XSPBeanInclude xspInclude = new XSPBeanInclude();
            xspInclude.setFromHtmlId("script_click_resetXSPPortletParameters");
            xspInclude.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
            result.addLocalBean(xspInclude);
            result.setSorted(true);
            result.loadBeanEventListeners();

            return result;
        }

		public Element proceedElement_XSPPageContainer0(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{

			// This container creates no element of its own. Its only child, html1, is rendered by
			// proceedInnerTags_XSPPageContainer0 into the element it is given.
			return null;
		}

		public void proceedInnerTags_XSPPageContainer0(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "html1"
													: strN + "html1"),
							_xspDocEvent, _contentElement);
			return;
		}

		public Element proceedElement_html1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element newElement_html1 = UnverifiedFactory
					.createElement("HTML");
			// Attribute names are case-sensitive in the JDOM tree. This element and nls get a
			// lowercase "id" while every other element gets "ID", so code that reads the attribute
			// back must match the case used here.
			UnverifiedFactory.addAttribute(newElement_html1, "id",
					mainHtmlEventObject.appendLoopSuffix(strN, "html1"));

			// The first element to reach an empty document becomes its root. If a root already
			// exists, the HTML element is still returned, but the document's root is left as it
			// was.
			if (JDom.rootElement(_xspDocEvent) == null)
				_xspDocEvent.setRootElement(newElement_html1);

			return newElement_html1;
		}

		public void proceedInnerTags_html1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// Children of the HTML element in output order are head, body1,
			// exitformautomaticallyforjsr168 and script_click_resetXSPPortletParameters.
			// Reordering these calls reorders the markup. The CRLF text nodes between them only
			// lay out the emitted source.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "head"
													: strN + "head"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "body1"
													: strN + "body1"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "exitformautomaticallyforjsr168"
													: strN
															+ "exitformautomaticallyforjsr168"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "script_click_resetXSPPortletParameters"
													: strN
															+ "script_click_resetXSPPortletParameters"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_head(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element headElement_head = UnverifiedFactory.createElement("head");
			UnverifiedFactory.addAttribute(headElement_head, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "head"));
			return headElement_head;
		}

		public void proceedInnerTags_head(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// Head children are title, getlanguage, script and inputvalidation, in that order.
			// Both script and inputvalidation produce script elements, so swapping these calls
			// changes which script block comes first.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "title"
													: strN + "title"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "getlanguage" : strN
											+ "getlanguage"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "script"
											: strN + "script"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "inputvalidation"
													: strN + "inputvalidation"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_body1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element bodyElement1_body1 = UnverifiedFactory.createElement("BODY");
			UnverifiedFactory.addAttribute(bodyElement1_body1, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "body1"));
			return bodyElement1_body1;
		}

		public void proceedInnerTags_body1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// The body's last child is usertimesheetdoc, and unlike the other containers no line
			// break is added after it.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "nls" : strN + "nls"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "script1" : strN + "script1"),
					_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "script5" : strN + "script5"),
					_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "usertimesheetdoc" : strN
									+ "usertimesheetdoc"), _xspDocEvent,
					_contentElement);
			return;
		}

		public Element proceedElement_exitformautomaticallyforjsr168(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement_exitformautomaticallyforjsr168 = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(
					xspElement_exitformautomaticallyforjsr168, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"exitformautomaticallyforjsr168"));
			return xspElement_exitformautomaticallyforjsr168;
		}

		/**
		 * This node renders no children, so its xsp element carries only the ID attribute.
		 */
		public void proceedInnerTags_exitformautomaticallyforjsr168(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_script_click_resetXSPPortletParameters(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement_script_click_resetXSPPortletParameters = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(
					xspElement_script_click_resetXSPPortletParameters, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"script_click_resetXSPPortletParameters"));
			return xspElement_script_click_resetXSPPortletParameters;
		}

		/**
		 * No children; the element consists of its ID alone.
		 */
		public void proceedInnerTags_script_click_resetXSPPortletParameters(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_title(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element titleElement_title = UnverifiedFactory
					.createElement("title");
			UnverifiedFactory.addAttribute(titleElement_title, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "title"));
			return titleElement_title;
		}

		/**
		 * The title element gets no text here, so the page title stays empty unless something else
		 * fills it.
		 */
		public void proceedInnerTags_title(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_getlanguage(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement_getlanguage = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement_getlanguage, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "getlanguage"));
			return xspElement_getlanguage;
		}

		public void proceedInnerTags_getlanguage(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_script(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element scriptElement_script = UnverifiedFactory
					.createElement("script");
			UnverifiedFactory.addAttribute(scriptElement_script, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "script"));
			return scriptElement_script;
		}

		public void proceedInnerTags_script(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// Script gets a blank-line text child, so the element has content rather than none.
			// Nothing else is added here.
			UnverifiedFactory.addContent(_contentElement, "\r\n\r\n");
			return;
		}

		public Element proceedElement_inputvalidation(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element scriptElement_inputvalidation = UnverifiedFactory
					.createElement("script");
			UnverifiedFactory.addAttribute(scriptElement_inputvalidation, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"inputvalidation"));
			return scriptElement_inputvalidation;
		}

		/**
		 * inputvalidation renders no body here; only the script element with its ID is emitted.
		 */
		public void proceedInnerTags_inputvalidation(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_nls(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element spanElement_nls = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(spanElement_nls, "id",
					mainHtmlEventObject.appendLoopSuffix(strN, "nls"));
			return spanElement_nls;
		}

		/**
		 * The nls span is emitted with no content, only its id.
		 */
		public void proceedInnerTags_nls(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_script1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element scriptElement_script1 = UnverifiedFactory
					.createElement("script");
			UnverifiedFactory.addAttribute(scriptElement_script1, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "script1"));
			return scriptElement_script1;
		}

		public void proceedInnerTags_script1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_script5(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element scriptElement_script5 = UnverifiedFactory
					.createElement("script");
			UnverifiedFactory.addAttribute(scriptElement_script5, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "script5"));
			return scriptElement_script5;
		}

		public void proceedInnerTags_script5(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_usertimesheetdoc(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement6_usertimesheetdoc = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement6_usertimesheetdoc, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"usertimesheetdoc"));
			return xspElement6_usertimesheetdoc;
		}

		public void proceedInnerTags_usertimesheetdoc(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// The comment nodes added below go into the page output as real XML comments, not
			// source notes. They bracket hiddenbreads and servletmode. Portletmode follows with no
			// such pair.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "tabdefiner"
											: strN + "tabdefiner"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "onlinehelp" : strN
											+ "onlinehelp"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			// Comment text is written verbatim, including its trailing space.
			UnverifiedFactory.addContent(_contentElement, UnverifiedFactory
					.createComment("navigation mode start "));
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "hiddenbreads"
											: strN + "hiddenbreads"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			UnverifiedFactory.addContent(_contentElement, UnverifiedFactory
					.createComment(" navigation mode end "));
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			UnverifiedFactory.addContent(_contentElement, UnverifiedFactory
					.createComment("servlet mode start "));
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "servletmode"
											: strN + "servletmode"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			UnverifiedFactory.addContent(_contentElement, UnverifiedFactory
					.createComment("servlet mode End "));
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "portletmode"
											: strN + "portletmode"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_tabdefiner(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement7_tabdefiner = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement7_tabdefiner, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"tabdefiner"));
			return xspElement7_tabdefiner;
		}

		/**
		 * No children; tabdefiner is emitted as an empty xsp element with its ID.
		 */
		public void proceedInnerTags_tabdefiner(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_onlinehelp(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement8_onlinehelp = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement8_onlinehelp, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "onlinehelp"));
			return xspElement8_onlinehelp;
		}

		public void proceedInnerTags_onlinehelp(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_hiddenbreads(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement14_hiddenbreads = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement14_hiddenbreads, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"hiddenbreads"));
			return xspElement14_hiddenbreads;
		}

		public void proceedInnerTags_hiddenbreads(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// hiddenbreads holds stack and then hidecrump; hidecrump in turn holds breadcrumb. The
			// tabs in the text nodes only indent the output.
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "stack" : strN + "stack"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "hidecrump" : strN
											+ "hidecrump"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_servletmode(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement16_servletmode = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement16_servletmode, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"servletmode"));
			return xspElement16_servletmode;
		}

		public void proceedInnerTags_servletmode(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// formlabeldefiner is rendered before servlet inside servletmode. The leading space
			// before the tab affects only output whitespace.
			UnverifiedFactory.addContent(_contentElement, "\r\n \t");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "formlabeldefiner" : strN
									+ "formlabeldefiner"), _xspDocEvent,
					_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "servlet"
											: strN + "servlet"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_portletmode(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement19_portletmode = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement19_portletmode, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "portletmode"));
			return xspElement19_portletmode;
		}

		public void proceedInnerTags_portletmode(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// Portletmode renders the weeklytimesheet form first, then addtabstopage, each
			// separated by a CRLF.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "weeklytimesheet" : strN
									+ "weeklytimesheet"), _xspDocEvent,
					_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "addtabstopage"
											: strN + "addtabstopage"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_servlet(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement22_servlet = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement22_servlet, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "servlet"));
			return xspElement22_servlet;
		}

		public void proceedInnerTags_servlet(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// The servlet children, in output order, are topmenucomp, leftmenucomp, breadcomp,
			// formcomp and footer.
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "topmenucomp"
											: strN + "topmenucomp"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "leftmenucomp"
											: strN + "leftmenucomp"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "breadcomp"
											: strN + "breadcomp"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "formcomp" : strN
											+ "formcomp"), _xspDocEvent,
							_contentElement);
			// The tab before the CRLF is output whitespace only and carries no meaning.
			UnverifiedFactory.addContent(_contentElement, "\t\r\n\t\t");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "footer" : strN + "footer"),
					_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			return;
		}

		public Element proceedElement_stack(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement13_stack = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement13_stack, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "stack"));
			return xspElement13_stack;
		}

		public void proceedInnerTags_stack(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_hidecrump(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement12_hidecrump = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement12_hidecrump, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"hidecrump"));
			return xspElement12_hidecrump;
		}

		public void proceedInnerTags_hidecrump(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "breadcrumb" : strN
											+ "breadcrumb"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			return;
		}

		public Element proceedElement_formlabeldefiner(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement17_formlabeldefiner = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement17_formlabeldefiner, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"formlabeldefiner"));
			return xspElement17_formlabeldefiner;
		}

		public void proceedInnerTags_formlabeldefiner(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_weeklytimesheet(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// This is the only form element on the page and it submits with POST. Its fields come
			// from the children rendered in proceedInnerTags_weeklytimesheet.
			Element formElement24_weeklytimesheet = UnverifiedFactory
					.createElement("form");
			UnverifiedFactory.addAttribute(formElement24_weeklytimesheet, "ID",
					mainHtmlEventObject
							.appendLoopSuffix(strN, "weeklytimesheet"));
			UnverifiedFactory.addAttribute(formElement24_weeklytimesheet,
					"NAME", "");
			UnverifiedFactory.addAttribute(formElement24_weeklytimesheet,
					"METHOD", "POST");
			return formElement24_weeklytimesheet;
		}

		public void proceedInnerTags_weeklytimesheet(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// input18 sits directly under the form, ahead of both divs, so it is outside the
			// min-height block.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "input18" : strN
											+ "input18"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			// This div is added to the form before any child is rendered into it. The five
			// children below therefore receive the div, not _contentElement, as their parent, and
			// they appear inside it in call order.
			Element divElement26_weeklytimesheet = UnverifiedFactory
					.createElement("div");
			// The inline style keeps this block at least 220 pixels high even when its children
			// render little content.
			UnverifiedFactory.addAttribute(divElement26_weeklytimesheet,
					"style", "min-height:220px");
			UnverifiedFactory.addContent(_contentElement,
					divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			// From here on the parent argument is the div, not _contentElement. A child added
			// between these calls with _contentElement would land after the div instead of inside
			// it.
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "input2" : strN + "input2"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "noaccesscondition"
													: strN
															+ "noaccesscondition"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "editcondition"
													: strN + "editcondition"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "xsp1" : strN + "xsp1"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "remocedocfromprofile"
													: strN
															+ "remocedocfromprofile"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n  ");
			UnverifiedFactory.addContent(_contentElement, "\r\n  ");
			// The second div follows the first inside the form and holds only actionbar1. That
			// keeps it outside the min-height block above.
			Element divElement28_weeklytimesheet = UnverifiedFactory.
					createElement("div");
			UnverifiedFactory.addContent(_contentElement,
					divElement28_weeklytimesheet);
			UnverifiedFactory.addContent(divElement28_weeklytimesheet,
					"\r\n  \t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "actionbar1" : strN
											+ "actionbar1"), _xspDocEvent,
							divElement28_weeklytimesheet);
			// The closing whitespace goes inside the second div. The CRLF on the next line goes
			// after it in the form.
			UnverifiedFactory.addContent(divElement28_weeklytimesheet,
					"\r\n  ");
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_addtabstopage(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement29_addtabstopage = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement29_addtabstopage, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"addtabstopage"));
			return xspElement29_addtabstopage;
		}

		public void proceedInnerTags_addtabstopage(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_breadcrumb(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement4_breadcrumb = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement4_breadcrumb, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "breadcrumb"));
			return xspElement4_breadcrumb;
		}
		/**
		 * Adds only a line break and indentation; no child component is rendered here.
		 */
		public void proceedInnerTags_breadcrumb(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		/**
		 * Returns a new "xsp" element that is not yet attached to htmlPath. htmlEvent builds its
		 * ID from the namespace and the component name.
		 */
		public Element proceedElement_topmenucomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "topmenucomp"));

			return xsp0;
		}

		/**
		 * The line breaks and tabs around the child only indent the generated markup. The child is
		 * rendered straight into htmlPath, and this method creates no wrapper element.
		 */
		public void proceedInnerTags_topmenucomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			// The child is looked up under the namespace prefix plus its bare name. For example,
			// namespace "ns1" gives the key "ns1topmenuitem". A null namespace is mapped to ""
			// first, because plain Java concatenation would build "nulltopmenuitem" instead of
			// "topmenuitem". Every child lookup in this class follows the same rule.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "topmenuitem"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		public Element proceedElement_leftmenucomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "leftmenucomp"));

			return xsp0;
		}

		public void proceedInnerTags_leftmenucomp(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "leftmenuitem"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		public Element proceedElement_breadcomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "breadcomp"));

			return xsp0;
		}

		public void proceedInnerTags_breadcomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "includecrump"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		public Element proceedElement_formcomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "formcomp"));

			return xsp0;
		}

		public void proceedInnerTags_formcomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "retrievexpath"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		public Element proceedElement_footer(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "footer"));

			return xsp0;
		}

		public void proceedInnerTags_footer(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "includefooter"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		/**
		 * A button kept out of view through its inline style rather than its type.
		 */
		public Element proceedElement_input18(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(xsp0, "type", "button");
			// display:none hides the button from the layout while it stays in the page markup.
			UnverifiedFactory.addAttribute(xsp0, "style", "display:none");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "input18"));
			UnverifiedFactory.addAttribute(xsp0, "NAME", "");

			return xsp0;
		}

		public void proceedInnerTags_input18(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		/**
		 * A hidden input that gets only a type and an ID here, with no name or value.
		 */
		public Element proceedElement_input2(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(xsp0, "type", "hidden");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "input2"));

			return xsp0;
		}

		public void proceedInnerTags_input2(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_noaccesscondition(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "noaccesscondition"));

			return xsp0;
		}

		public void proceedInnerTags_noaccesscondition(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_editcondition(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "editcondition"));

			return xsp0;
		}

		public void proceedInnerTags_editcondition(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_xsp1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "xsp1"));

			return xsp0;
		}

		public void proceedInnerTags_xsp1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_remocedocfromprofile(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "remocedocfromprofile"));

			return xsp0;
		}

		/**
		 * The three children are separated only by single spaces or nothing at all, unlike the
		 * indented layout used elsewhere.
		 */
		public void proceedInnerTags_remocedocfromprofile(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, " ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "documentevents"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, " ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "message"), xmldoc, xsp1);

			// The two messages are added back to back with no whitespace between them.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "userhasnoprojectmessage"), xmldoc,
					xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");
			// The text goes in as an XML comment node, so the tag-like characters inside it stay
			// comment text and do not open or close any element in the output tree.
			UnverifiedFactory.addContent(xsp1, UnverifiedFactory.createComment("/xsp>\r\n  </xsp"));
			UnverifiedFactory.addContent(xsp1, "\r\n  ");
		}

		public Element proceedElement_actionbar1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "actionbar1"));

			return xsp0;
		}

		public void proceedInnerTags_actionbar1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_topmenuitem(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "topmenuitem"));

			return xsp0;
		}

		public void proceedInnerTags_topmenuitem(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_leftmenuitem(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "leftmenuitem"));

			return xsp0;
		}

		public void proceedInnerTags_leftmenuitem(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_includecrump(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "includecrump"));

			return xsp0;
		}

		public void proceedInnerTags_includecrump(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_retrievexpath(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "retrievexpath"));

			return xsp0;
		}

		/**
		 * Renders includform one indentation level deeper than the other wrappers' children.
		 */
		public void proceedInnerTags_retrievexpath(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "includform"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");
		}

		public Element proceedElement_includefooter(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "includefooter"));

			return xsp0;
		}

		public void proceedInnerTags_includefooter(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_documentevents(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "documentevents"));

			return xsp0;
		}

		/**
		 * Builds a table with one row and one cell to hold tabbar1. It then adds noaccessmessage,
		 * div2 and div3 after the table.
		 */
		public void proceedInnerTags_documentevents(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			UnverifiedFactory.addContent(htmlPath, "\r\n   ");
			org.jdom.Element table0;
			table0 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(table0, "cellpadding", "0");
			UnverifiedFactory.addAttribute(table0, "cellspacing", "0");
			UnverifiedFactory.addAttribute(table0, "border", "0");
			UnverifiedFactory.addAttribute(table0, "width", "100%");
			// The table goes into htmlPath first, so that the message and the two divs added to
			// htmlPath below follow it as siblings.
			UnverifiedFactory.addContent(htmlPath, table0);
			UnverifiedFactory.addContent(table0, "\r\n  \t  ");
			org.jdom.Element tr1;
			tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(table0, tr1);
			UnverifiedFactory.addContent(tr1, "\r\n\t\t");
			org.jdom.Element td2;
			td2 = UnverifiedFactory.createElement("td");
			// The cell spans two columns even though this row has no other cell.
			UnverifiedFactory.addAttribute(td2, "colspan", "2");
			UnverifiedFactory.addContent(tr1, td2);
			UnverifiedFactory.addContent(td2, "\r\n\t\t");

			// tabbar1 is the only component rendered inside the table.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "tabbar1"), xmldoc, td2);
			UnverifiedFactory.addContent(td2, "\r\n\t\t");
			UnverifiedFactory.addContent(tr1, "\r\n\t  ");
			UnverifiedFactory.addContent(table0, "\r\n  ");
			UnverifiedFactory.addContent(htmlPath, "\r\n\t");

			// noaccessmessage, div2 and div3 are added to htmlPath, not to the table or the cell.
			// They appear in this order after the table.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "noaccessmessage"), xmldoc, htmlPath);
			UnverifiedFactory.addContent(htmlPath, "\r\n\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "div2"), xmldoc, htmlPath);
			UnverifiedFactory.addContent(htmlPath, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "div3"), xmldoc, htmlPath);
			UnverifiedFactory.addContent(htmlPath, "\r\n  ");
		}

		public Element proceedElement_message(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "message"));

			return xsp0;
		}

		/**
		 * Emits span5 followed by span21 as siblings under htmlPath. span21 is not nested inside
		 * span5.
		 */
		public void proceedInnerTags_message(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element span0;
			span0 = UnverifiedFactory.createElement("span");
			// span5 is built here directly instead of by a proceedElement method. Its ID still
			// goes through appendLoopSuffix like every other component ID.
			UnverifiedFactory.addAttribute(span0, "ID", htmlEvent.appendLoopSuffix(namespace, "span5"));
			UnverifiedFactory.addContent(htmlPath, span0);
			UnverifiedFactory.addContent(span0, "&nbsp;&nbsp;");

			// span21 goes to htmlPath rather than span0, so the red text follows the padding span
			// instead of sitting inside it.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "span21"), xmldoc, htmlPath);
		}

		public Element proceedElement_userhasnoprojectmessage(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "userhasnoprojectmessage"));

			return xsp0;
		}

		/**
		 * Renders only span1, with no whitespace added around it.
		 */
		public void proceedInnerTags_userhasnoprojectmessage(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "span1"), xmldoc, htmlPath);
		}

		public Element proceedElement_includform(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "includform"));

			return xsp0;
		}

		public void proceedInnerTags_includform(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_tabbar1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "tabbar1"));

			return xsp0;
		}

		public void proceedInnerTags_tabbar1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_noaccessmessage(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "noaccessmessage"));

			return xsp0;
		}

		public void proceedInnerTags_noaccessmessage(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
		}

		/**
		 * Unlike most wrappers here, div2 produces a real div element rather than an "xsp"
		 * element.
		 */
		public Element proceedElement_div2(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "div2"));

			return xsp0;
		}

		/**
		 * Renders hideifnoaccess followed by the input fields and selecteditems, each one followed
		 * by a line break and indentation.
		 */
		public void proceedInnerTags_div2(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "hideifnoaccess"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			// Children are appended in call order, so the output lists input4, input5, input3,
			// then input6 to input10. Reordering these calls reorders the rendered fields,
			// whatever the numbers in their names.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input4"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input5"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input3"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input6"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input7"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input8"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input9"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input10"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "selecteditems"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");
		}

		/**
		 * div3 also produces a div element, so its ID is a real element ID in the page.
		 */
		public Element proceedElement_div3(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "div3"));

			return xsp0;
		}

		/**
		 * Renders hideifnoaccess1 as the only child, with whitespace on both sides.
		 */
		public void proceedInnerTags_div3(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "hideifnoaccess1"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "  \r\n  ");
		}

		/**
		 * Red span that holds the message written by proceedInnerTags_span21.
		 */
		public Element proceedElement_span21(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(xsp0, "style", "color:red");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "span21"));

			return xsp0;
		}

		/**
		 * Writes fixed message text straight into htmlPath. The span itself comes from
		 * proceedElement_span21.
		 */
		public void proceedInnerTags_span21(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			// <span style = "color:red" ID ="span21">

			UnverifiedFactory.addContent(htmlPath,
					"A time sheet is already defined for this week. Please choose another date.");
			// </span>
		}

		/**
		 * Red span that holds the message written by proceedInnerTags_span1.
		 */
		public Element proceedElement_span1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(xsp0, "style", "color:red");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "span1"));

			return xsp0;
		}

		/**
		 * Writes fixed message text straight into htmlPath. The span itself comes from
		 * proceedElement_span1.
		 */
		public void proceedInnerTags_span1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			// <span style = "color:red" ID ="span1">

			UnverifiedFactory.addContent(htmlPath,
					"The selected user is not a member of any project on this site. Please select another user.");
			// </span>
		}

		/**
		 * Same "xsp" wrapper shape as the other components. Its ID comes from the namespace and
		 * "hideifnoaccess".
		 */
		public Element proceedElement_hideifnoaccess(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "hideifnoaccess"));

			return xsp0;
		}

		/**
		 * Builds the header block. The error div goes straight into parent, before the table. The
		 * table then holds, in order: errormessage, the tr3 status row, a row with requester and
		 * week cells, tr9 and WTSerror.
		 */
		public void proceedInnerTags_hideifnoaccess(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			// The "\r\n\t" strings are text nodes that reproduce line breaks and indentation. They
			// add only whitespace to the output, and that whitespace can show between inline
			// content.
			UnverifiedFactory.addContent(parent, "\r\n\t");
												// The map key is the bare component name when prefix
												// is null and prefix plus name otherwise. With
												// prefix "p1_" this looks up "p1_timesheetErrMsg",
												// and an empty prefix gives the same key as null.
												// Every lookup below follows this rule, so renaming
												// a component means changing both its key string and
												// its proceedElement_ suffix.
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"timesheetErrMsg":prefix+"timesheetErrMsg"), xmlDoc, parent);
												UnverifiedFactory.addContent(parent, "\r\n\t");
									Element table = UnverifiedFactory.createElement("table");
				UnverifiedFactory.addAttribute(table, "width", "100%");
				// The table is attached to parent before any of its children are added. The later
				// calls still fill it because they add to this same Element object.
				UnverifiedFactory.addContent(parent, table);
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"errormessage":prefix+"errormessage"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"tr3":prefix+"tr3"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n\t");
									Element thistr = UnverifiedFactory.createElement("tr");
				UnverifiedFactory.addContent(table, thistr);
				
				UnverifiedFactory.addContent(thistr, "\r\n\t\t");
									Element thistd = UnverifiedFactory.createElement("td");
				// nowrap is a boolean HTML attribute, so its presence alone turns off wrapping for
				// the cell and the empty value is enough.
				UnverifiedFactory.addAttribute(thistd, "nowrap", "");
				UnverifiedFactory.addContent(thistr, thistd);
				UnverifiedFactory.addContent(thistd, "\r\n\t\t\t");
									Element innerTable = UnverifiedFactory.createElement("table");			
				UnverifiedFactory.addContent(thistd, innerTable);
				
				UnverifiedFactory.addContent(innerTable, "\t\r\n\t\t\t\t");
									Element innerTr = UnverifiedFactory.createElement("tr");
				UnverifiedFactory.addContent(innerTable, innerTr);
				
				UnverifiedFactory.addContent(innerTr, "\r\n\t\t\t\t\t");
									Element innerTd2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(innerTr, innerTd2);

				
				UnverifiedFactory.addContent(innerTd2, "\r\n\t\t\t\t\t\t");
									Element bb = UnverifiedFactory.createElement("b");
				UnverifiedFactory.addContent(innerTd2, bb);
				
														// Each rethrowMainHtmlEvent call adds its
														// component's output under the element passed last,
														// so call order is page order. The label goes inside
														// the b element; then the non-breaking space and the
														// three requester components follow it in innerTd2.
														container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"requesterlabel":prefix+"requesterlabel"), xmlDoc, bb);

				
				UnverifiedFactory.addContent(innerTd2, "&nbsp;");
												// The keys reqeustercn, reqeusterdn and
												// reqeustercndn are spelled exactly as their
												// proceedElement_ methods. Changing the spelling on
												// only one side would make the lookup miss.
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"reqeustercn":prefix+"reqeustercn"), xmlDoc, innerTd2);

												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"reqeusterdn":prefix+"reqeusterdn"), xmlDoc, innerTd2);

				
				
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"reqeustercndn":prefix+"reqeustercndn"), xmlDoc, innerTd2);

				
				UnverifiedFactory.addContent(innerTd2, "\r\n\t\t\t\t\t");

				
				UnverifiedFactory.addContent(innerTr, "\r\n\t\t\t\t");

				
				UnverifiedFactory.addContent(innerTable, "\r\n\t\t\t");

				
				UnverifiedFactory.addContent(thistd, "\r\n\t\t");

				
				UnverifiedFactory.addContent(thistr, "\r\n\t\t");
									Element thistd2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(thistd2, "nowrap", "");
				UnverifiedFactory.addContent(thistr, thistd2);
				UnverifiedFactory.addContent(thistd2, "\r\n\t\t\t");
									Element thisb = UnverifiedFactory.createElement("b");
				UnverifiedFactory.addContent(thistd2, thisb);
				
														container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"span4":prefix+"span4"), xmlDoc, thisb);

				
				// This space goes inside the bold element, after the "Week:" text, so the label is
				// set apart from the period that follows.
				UnverifiedFactory.addContent(thisb, " ");
												// Appended to thistd2 rather than to thisb, so the
												// week period is outside the bold label.
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"weekperiod":prefix+"weekperiod"), xmlDoc, thistd2);

				
				
				
				UnverifiedFactory.addContent(thistd2, "&nbsp;");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"xsp3":prefix+"xsp3"), xmlDoc, thistd2);

				
				UnverifiedFactory.addContent(thistd2, "\r\n\t\t");

				
				UnverifiedFactory.addContent(thistr, "\r\n\t");

				
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"tr9":prefix+"tr9"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n  ");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"WTSerror":prefix+"WTSerror"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n  ");

				
				UnverifiedFactory.addContent(parent, "\r\n   ");
		}
		public Element proceedElement_input4(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			// No value attribute is set in this method, so the input starts with no value.
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_tasks");
			// The name is a fixed string, while the ID goes through appendLoopSuffix with the
			// prefix. Only the ID depends on where the component is rendered; a form post carries
			// the name.
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input4"));return result;
		}
		public void proceedInnerTags_input4(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input5(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_issues");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input5"));return result;
		}
		public void proceedInnerTags_input5(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_other");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input3"));return result;
		}
		public void proceedInnerTags_input3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input6(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_siteId");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input6"));return result;
		}
		public void proceedInnerTags_input6(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input7(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_projectId");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input7"));return result;
		}
		public void proceedInnerTags_input7(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input8(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_userDn");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input8"));return result;
		}
		public void proceedInnerTags_input8(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input9(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_returnedValuesFromPopup");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input9"));return result;
		}
		public void proceedInnerTags_input9(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input10(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_popupType");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input10"));return result;
		}
		public void proceedInnerTags_input10(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_selecteditems(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			
			// Unlike the other hidden inputs, this one uses a lowercase id and has no name. JDOM
			// attribute names are case-sensitive, and a browser does not submit a form field that
			// has no name.
			UnverifiedFactory.addAttribute(result, "id", event.appendLoopSuffix(prefix, "selecteditems"));return result;
		}
		public void proceedInnerTags_selecteditems(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_hideifnoaccess1(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			// This component renders as an xsp element rather than an HTML tag; its ID follows the
			// same prefix rule as the others.
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "hideifnoaccess1"));
			return result;
		}
		/**
		 * Builds a full-width table holding errormessage1, then a row with a horizontal rule, then
		 * repeatbyproject after that rule row.
		 */
		public void proceedInnerTags_hideifnoaccess1(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			UnverifiedFactory.addContent(parent, "\r\n\t");
									Element table = UnverifiedFactory.createElement("table");
				UnverifiedFactory.addAttribute(table, "width", "100%");
				UnverifiedFactory.addContent(parent, table);
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"errormessage1":prefix+"errormessage1"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n    ");
									Element tr = UnverifiedFactory.createElement("tr");
				UnverifiedFactory.addContent(table, tr);
				
				UnverifiedFactory.addContent(tr, "\r\n      ");
									Element td = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(tr, td);
				
				
									Element hr = UnverifiedFactory.createElement("hr");
				UnverifiedFactory.addAttribute(hr, "align", "left");
				UnverifiedFactory.addAttribute(hr, "width", "100%");
				// noshade is boolean like nowrap. The left alignment is given twice, as the align
				// attribute and as CSS text-align.
				UnverifiedFactory.addAttribute(hr, "noshade", "");
				UnverifiedFactory.addAttribute(hr, "style", "text-align:left");
				UnverifiedFactory.addContent(td, hr);

				
				
				
				UnverifiedFactory.addContent(tr, "\r\n    ");

				
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"repeatbyproject":prefix+"repeatbyproject"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n  ");

				
				UnverifiedFactory.addContent(parent, "\r\n   ");
		}
		public Element proceedElement_timesheetErrMsg(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("div");
			// Lowercase id, like selecteditems, while most elements on this page use ID.
			UnverifiedFactory.addAttribute(result, "id", event.appendLoopSuffix(prefix, "timesheetErrMsg"));
			UnverifiedFactory.addAttribute(result, "style", "color:red");
			return result;
		}
		public void proceedInnerTags_timesheetErrMsg(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_errormessage(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "errormessage"));
			return result;
		}
		/**
		 * Writes one red td into the errormessage row. errormessagetext is rendered inside this
		 * td, so it sits under the red style.
		 */
		public void proceedInnerTags_errormessage(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			UnverifiedFactory.addContent(parent, "\r\n\t\t");
									Element thistd = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(thistd, "style", "color:red");
				UnverifiedFactory.addContent(parent, thistd);
				
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"errormessagetext":prefix+"errormessagetext"), xmlDoc, thistd);

				
				UnverifiedFactory.addContent(parent, "\r\n\t");

		}
		public Element proceedElement_tr3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "tr3"));
			return result;
		}
		/**
		 * Status row: statuslabel goes inside the bold element, then a non-breaking space and
		 * statustext follow outside the bold.
		 */
		public void proceedInnerTags_tr3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			UnverifiedFactory.addContent(parent, "\r\n\t\t");
									Element td = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(parent, td);
									Element bb = UnverifiedFactory.createElement("b");
				UnverifiedFactory.addContent(td, bb);
				
														container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"statuslabel":prefix+"statuslabel"), xmlDoc, bb);

				
				
				UnverifiedFactory.addContent(td, "&nbsp;");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"statustext":prefix+"statustext"), xmlDoc, td);

				
				
				
				UnverifiedFactory.addContent(parent, "\r\n\t");

		}
		public Element proceedElement_requesterlabel(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "requesterlabel"));return result;
		}
		public void proceedInnerTags_requesterlabel(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			// The label text is a fixed string written as the only child of the span.
			UnverifiedFactory.addContent(parent, "Requester:");
		}
		public Element proceedElement_reqeustercn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "reqeustercn"));return result;
		}
		public void proceedInnerTags_reqeustercn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_reqeusterdn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "reqeusterdn"));return result;
		}
		public void proceedInnerTags_reqeusterdn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_reqeustercndn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "reqeustercndn"));return result;
		}
		public void proceedInnerTags_reqeustercndn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_span4(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "span4"));return result;
		}
		public void proceedInnerTags_span4(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Week:");
		}
		public Element proceedElement_weekperiod(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "weekperiod"));return result;
		}
		public void proceedInnerTags_weekperiod(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_xsp3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "xsp3"));return result;
		}
		/**
		 * weekpicker and then refreshDates are added to the same parent in that order, with no
		 * whitespace between them.
		 */
		public void proceedInnerTags_xsp3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
												
				container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"weekpicker":prefix+"weekpicker"), xmlDoc, parent);

				container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"refreshDates":prefix+"refreshDates"), xmlDoc, parent);
				
		}
		public Element proceedElement_tr9(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "tr9"));return result;
		}
		/**
		 * tr9 wraps a nested table in a single cell, holding tr7 followed by tr8.
		 */
		public void proceedInnerTags_tr9(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t");
									Element td = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(parent, td);
				UnverifiedFactory.addContent(td, "\r\n\t");
									Element table = UnverifiedFactory.createElement("table");
				UnverifiedFactory.addContent(td, table);
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"tr7":prefix+"tr7"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"tr8":prefix+"tr8"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n\t");
				// This whitespace lands in the cell after the nested table, because the table was
				// already added to td.
				UnverifiedFactory.addContent(td, "\r\n\t");
				
				
				UnverifiedFactory.addContent(parent, "\r\n\t");

		}
		public Element proceedElement_WTSerror(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "WTSerror"));
			return result;
		}

        /**
         * Emits the WTSerror block in a fixed order: the tr5 row, legend,
         * selectedtaskandissuesandother, tr6, a table2 row and an add/input12 row. The order of
         * these calls is the order of the children under parent.
         */
        public void proceedInnerTags_WTSerror(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n    ");
            // Every nested component is looked up by its bare id when numberSuffix is null and by
            // numberSuffix prefixed to the id otherwise (for example "tr5" or "3tr5" for a suffix
            // of "3"). The same rule repeats in every lookup below, so a renamed component must be
            // renamed in all of them.
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("tr5"):getContainerMap().get(numberSuffix + "tr5")), doc, parent);
            // The whitespace strings only reproduce the layout of the page markup as text nodes.
            // Changing them alters the output text but not its structure.
            UnverifiedFactory.addContent(parent,"\r\n\t");
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("legend"):getContainerMap().get(numberSuffix + "legend")), doc, parent);
            UnverifiedFactory.addContent(parent,"\r\n\t\r\n\t");
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("selectedtaskandissuesandother"):getContainerMap().get(numberSuffix + "selectedtaskandissuesandother")), doc, parent);
            UnverifiedFactory.addContent(parent,"\r\n\t\r\n\t");
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("tr6"):getContainerMap().get(numberSuffix + "tr6")), doc, parent);
            UnverifiedFactory.addContent(parent,"\r\n\t");
                Element elemtr1 = UnverifiedFactory.createElement("tr");
                // The ID is built from the same numberSuffix used for the container lookups, so a
                // suffixed lookup key and the element's ID always share that suffix.
                UnverifiedFactory.addAttribute(elemtr1, "ID", event.appendLoopSuffix(numberSuffix,"tr1"));
            UnverifiedFactory.addContent(parent, elemtr1);
            UnverifiedFactory.addContent(elemtr1,"\r\n   \r\n\t\t");
 			   
			Element elemtd1 = UnverifiedFactory.createElement("td");
			// This cell spans two columns, matching the two-column layout of the other full-width
			// rows (tr5, tr6, legend).
			UnverifiedFactory.addAttribute(elemtd1,"colspan","2");
			UnverifiedFactory.addContent(elemtr1, elemtd1);
			UnverifiedFactory.addContent(elemtd1,"\r\n\t\t\t");
 			   
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("table2"):getContainerMap().get(numberSuffix + "table2")), doc, elemtd1);
			UnverifiedFactory.addContent(elemtd1,"\r\n\t\t");
			UnverifiedFactory.addContent(elemtr1,"\r\n    ");
			UnverifiedFactory.addContent(parent,"\r\n\t");
                // This row gets nowrap but no ID, so it cannot be looked up by ID the way tr1 can.
                Element elemtr2 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr2, "nowrap", "");
            UnverifiedFactory.addContent(parent, elemtr2);
            UnverifiedFactory.addContent(elemtr2,"\r\n      ");
 			   
			Element elemtd2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd2,"colspan","2");
			UnverifiedFactory.addContent(elemtr2, elemtd2);
			// add and input12 share one cell with no text between them, so they render directly
			// next to each other.
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("add"):getContainerMap().get(numberSuffix + "add")), doc, elemtd2);
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input12"):getContainerMap().get(numberSuffix + "input12")), doc, elemtd2);
                UnverifiedFactory.addContent(elemtr2, "\r\n    ");
            UnverifiedFactory.addContent(parent,"\r\n    \r\n\t");
        }      public Element proceedElement_errormessage1(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                // Each proceedElement_ method only creates and returns the outer element; it never
                // attaches it to parent, so the caller must add it. The matching proceedInnerTags_
                // method then fills in the children.
                Element elemtr3 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr3, "ID", event.appendLoopSuffix(numberSuffix,"errormessage1"));
                return elemtr3;
        }

        /**
         * The error row holds one red cell whose content comes entirely from errormessagetext1.
         */
        public void proceedInnerTags_errormessage1(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n\t\t");
 			  
			Element elemtd3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd3,"style","color:red");
			UnverifiedFactory.addContent(parent, elemtd3);
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("errormessagetext1"):getContainerMap().get(numberSuffix + "errormessagetext1")), doc, elemtd3);
			UnverifiedFactory.addContent(parent,"\r\n\t");
        }      public Element proceedElement_repeatbyproject(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr4 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr4, "ID", event.appendLoopSuffix(numberSuffix,"repeatbyproject"));
                return elemtr4;
        }

        /**
         * One cell per row, holding table4. The row's ID comes from appendLoopSuffix, so each pass
         * with a different suffix gets its own ID.
         */
        public void proceedInnerTags_repeatbyproject(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n   \t\t");
 			  
			Element elemtd4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(parent, elemtd4);
			UnverifiedFactory.addContent(elemtd4,"\r\n\t\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("table4"):getContainerMap().get(numberSuffix + "table4")), doc, elemtd4);
			UnverifiedFactory.addContent(elemtd4,"\r\n\t\t");
			UnverifiedFactory.addContent(parent,"\r\n    ");
        }      public Element proceedElement_errormessagetext(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemerrormessagetext = UnverifiedFactory.createElement("xsp");
                UnverifiedFactory.addAttribute(elemerrormessagetext, "ID", event.appendLoopSuffix(numberSuffix,"errormessagetext"));
               return  elemerrormessagetext ;            
        }

        /**
         * The xsp placeholder elements (errormessagetext, statustext, weekpicker,
         * selectedtaskandissuesandother) get no children from this class. Their matching inner-tag
         * methods are empty.
         */
        public void proceedInnerTags_errormessagetext(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_statuslabel(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                // The status label is a span with the fixed text "Status:". The status value
                // itself comes from the separate statustext element.
                Element elemspan1 = UnverifiedFactory.createElement("span");
                UnverifiedFactory.addAttribute(elemspan1, "ID", event.appendLoopSuffix(numberSuffix,"statuslabel"));
                return elemspan1;
        }

        public void proceedInnerTags_statuslabel(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent, "Status:");
        }      public Element proceedElement_statustext(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemstatustext = UnverifiedFactory.createElement("xsp");
                UnverifiedFactory.addAttribute(elemstatustext, "ID", event.appendLoopSuffix(numberSuffix,"statustext"));
               return  elemstatustext ;            
        }

        public void proceedInnerTags_statustext(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_weekpicker(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemweekpicker = UnverifiedFactory.createElement("xsp");
                UnverifiedFactory.addAttribute(elemweekpicker, "ID", event.appendLoopSuffix(numberSuffix,"weekpicker"));
               return  elemweekpicker ;            
        }

        public void proceedInnerTags_weekpicker(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_refreshDates(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                // The button is hidden with visibility:hidden, which keeps its layout box, unlike
                // display:none. Its NAME is always empty and its ID follows the same suffix rule
                // as the other elements.
                Element elementExampleButton = UnverifiedFactory.createElement("input");
                UnverifiedFactory.addAttribute(elementExampleButton, "type", "button");
                UnverifiedFactory.addAttribute(elementExampleButton, "style", "visibility:hidden");
                UnverifiedFactory.addAttribute(elementExampleButton, "ID", event.appendLoopSuffix(numberSuffix,"refreshDates"));
                UnverifiedFactory.addAttribute(elementExampleButton, "NAME", "");
                return elementExampleButton;
        }

        /**
         * refreshDates has no children, so this method adds nothing.
         */
        public void proceedInnerTags_refreshDates(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_tr7(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr7 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr7, "ID", event.appendLoopSuffix(numberSuffix,"tr7"));
                return elemtr7;
        }

        /**
         * Builds a nested table in a single nowrap cell. cn, dn and input14 come first, then span3
         * inside a bold element, then a non-breaking space, and finally td4 as a sibling cell in
         * the same row.
         */
        public void proceedInnerTags_tr7(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n\t\t");
 			  
			Element elemtd5 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd5,"nowrap","");
			UnverifiedFactory.addContent(parent, elemtd5);
			UnverifiedFactory.addContent(elemtd5,"\r\n\t\t\t");
                Element elemtable3 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addContent(elemtd5, elemtable3);
            UnverifiedFactory.addContent(elemtable3,"\r\n\t\t\t\t");
                Element elemtr9 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(elemtable3, elemtr9);
            UnverifiedFactory.addContent(elemtr9,"\r\n\t\t\t\t\t");
 			   
			Element elemtd6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(elemtr9, elemtd6);
			UnverifiedFactory.addContent(elemtd6,"\r\n\t\t\t\t\t\t");
			// cn and dn are added back to back with no separating text.
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("cn"):getContainerMap().get(numberSuffix + "cn")), doc, elemtd6);
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("dn"):getContainerMap().get(numberSuffix + "dn")), doc, elemtd6);
			UnverifiedFactory.addContent(elemtd6,"\r\n\t\t\t\t\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input14"):getContainerMap().get(numberSuffix + "input14")), doc, elemtd6);
                Element elemb1 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(elemtd6, elemb1);
 			   
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("span3"):getContainerMap().get(numberSuffix + "span3")), doc, elemb1);
			// "&nbsp;" is passed as literal text content, in the same way as the whitespace
			// strings.
			UnverifiedFactory.addContent(elemtd6,"&nbsp;\t\t\t\t\t\t\r\n\t\t\t\t\t");
			UnverifiedFactory.addContent(elemtr9,"\r\n\t\t\t\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("td4"):getContainerMap().get(numberSuffix + "td4")), doc, elemtr9);
			UnverifiedFactory.addContent(elemtr9,"\r\n\t\t\t\t");
			UnverifiedFactory.addContent(elemtable3,"\r\n\t\t\t");
			UnverifiedFactory.addContent(elemtd5,"\r\n\t\t");
			UnverifiedFactory.addContent(parent,"\r\n\t");
        }      public Element proceedElement_tr8(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr8 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr8, "ID", event.appendLoopSuffix(numberSuffix,"tr8"));
                return elemtr8;
        }

        /**
         * Builds a one-row nested table holding span2 in bold, a non-breaking space and label1.
         * Unlike tr7, the bold element goes directly into the row with no cell around it.
         */
        public void proceedInnerTags_tr8(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n\t\t");
 			  
			Element elemtd7 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd7,"nowrap","");
			UnverifiedFactory.addContent(parent, elemtd7);
			UnverifiedFactory.addContent(elemtd7,"\r\n\t\t\t");
                // This local variable reuses the name elemtable3 from proceedInnerTags_tr7. The
                // two are separate elements in separate methods.
                Element elemtable3 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addContent(elemtd7, elemtable3);
            UnverifiedFactory.addContent(elemtable3,"\r\n\t\t\t\t");
                Element elemtr10 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(elemtable3, elemtr10);
            UnverifiedFactory.addContent(elemtr10,"\r\n\t\t\t\t\t");
                Element elemb2 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(elemtr10, elemb2);
 			   
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("span2"):getContainerMap().get(numberSuffix + "span2")), doc, elemb2);
			UnverifiedFactory.addContent(elemtr10,"&nbsp;");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("label1"):getContainerMap().get(numberSuffix + "label1")), doc, elemtr10);
			UnverifiedFactory.addContent(elemtr10,"\r\n\t\t\t\t");
			UnverifiedFactory.addContent(elemtable3,"\r\n\t\t\t");
			UnverifiedFactory.addContent(elemtd7,"\t\t\r\n\t\t");
			UnverifiedFactory.addContent(parent,"\r\n\t");
        }      public Element proceedElement_tr5(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr5 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr5, "ID", event.appendLoopSuffix(numberSuffix,"tr5"));
                return elemtr5;
        }

        /**
         * Fills one two-column cell with the action bar, both bookmark pickers and the inputs
         * input27, input11 and input13, in that order.
         */
        public void proceedInnerTags_tr5(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n      ");
 			  
			Element elemtd8 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd8,"colspan","2");
			UnverifiedFactory.addContent(parent, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("displayActionBar"):getContainerMap().get(numberSuffix + "displayActionBar")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\t\t\r\n\t  \t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("issuesviewpicker_bookmarks"):getContainerMap().get(numberSuffix + "issuesviewpicker_bookmarks")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\t\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("tasksviewpicker_bookmarks1"):getContainerMap().get(numberSuffix + "tasksviewpicker_bookmarks1")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\t\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input27"):getContainerMap().get(numberSuffix + "input27")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input11"):getContainerMap().get(numberSuffix + "input11")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input13"):getContainerMap().get(numberSuffix + "input13")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\r\n\t  ");
			UnverifiedFactory.addContent(parent,"\r\n    ");
        }      public Element proceedElement_legend(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr11 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr11, "ID", event.appendLoopSuffix(numberSuffix,"legend"));
                return elemtr11;
        }

        /**
         * Unlike the other rows, the legend cell is added with no surrounding whitespace text. Its
         * only child is xsp14.
         */
        public void proceedInnerTags_legend(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            Element elemtd9 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(elemtd9, "colspan", "2");
            UnverifiedFactory.addContent(parent, elemtd9);
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("xsp14"):getContainerMap().get(numberSuffix + "xsp14")), doc, elemtd9);

        }      public Element proceedElement_selectedtaskandissuesandother(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemselectedtaskandissuesandother = UnverifiedFactory.createElement("xsp");
                UnverifiedFactory.addAttribute(elemselectedtaskandissuesandother, "ID", event.appendLoopSuffix(numberSuffix,"selectedtaskandissuesandother"));
               return  elemselectedtaskandissuesandother ;            
        }

        public void proceedInnerTags_selectedtaskandissuesandother(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_tr6(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr6 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr6, "ID", event.appendLoopSuffix(numberSuffix,"tr6"));
                return elemtr6;
        }

        /**
         * Wraps div1 in one cell that spans two columns.
         */
        public void proceedInnerTags_tr6(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"   \r\n\t\t");
 			  
			Element elemtd10 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd10,"colspan","2");
			UnverifiedFactory.addContent(parent, elemtd10);
			UnverifiedFactory.addContent(elemtd10,"\r\n\t\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("div1"):getContainerMap().get(numberSuffix + "div1")), doc, elemtd10);
			UnverifiedFactory.addContent(elemtd10,"\r\n\t\t");
			UnverifiedFactory.addContent(parent,"\r\n    ");
        }      public Element proceedElement_table2(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                // The table is always full width with zero spacing, padding and border. Any gaps
                // come from the nested components, not from this table.
                Element elemtable2 = UnverifiedFactory.createElement("table");
                UnverifiedFactory.addAttribute(elemtable2, "cellspacing", "0");
                UnverifiedFactory.addAttribute(elemtable2, "cellpadding", "0");
                UnverifiedFactory.addAttribute(elemtable2, "border", "0");
                UnverifiedFactory.addAttribute(elemtable2, "ID", event.appendLoopSuffix(numberSuffix,"table2"));
                UnverifiedFactory.addAttribute(elemtable2, "style", "width:100%;");
               return  elemtable2 ;            
        }      

        /**
         * Builds three rows into the table2 element. The first two rows share the header look:
         * height 20, bgcolor #E0E9F6, a label cell, and a full-width left-aligned cell. The third
         * row holds the td2 component and the td3 cell with the page's controls.
         */
        public void proceedInnerTags_table2(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            // The whitespace text nodes only keep the markup indented and carry no data. Removing
            // them still changes the emitted text.
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_0 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(xsp_table_2_0, "height", "20");
            UnverifiedFactory.addAttribute(xsp_table_2_0, "bgcolor", "#E0E9F6");
            // The row is attached before its cells are added. This works because the cells are
            // added to the same Element object afterwards. What matters is the order among
            // siblings, not when a node is attached.
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_0);
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t\t");
            Element xsp_td_2_1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_1, "class", "wpsRequiredLabelText");
            // nowrap is an HTML boolean attribute, so an empty value is enough to turn it on.
            UnverifiedFactory.addAttribute(xsp_td_2_1, "nowrap", "");
            UnverifiedFactory.addContent(xsp_table_2_0, xsp_td_2_1);
            UnverifiedFactory.addContent(xsp_td_2_1, "&nbsp;");
            Element xsp_b_2_2 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(xsp_td_2_1, xsp_b_2_2);
            // Every container-map lookup follows the same key rule. Inside a loop, the loop
            // instance string is prepended to the component ID with no separator; outside a loop
            // (null), the bare ID is used. For example, loop instance "r1" gives the key
            // "r1weeklytimesheetprojectlabel1", while no loop gives
            // "weeklytimesheetprojectlabel1". A key that differs from the one used when the map
            // was filled will fetch another component's entry or none.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "weeklytimesheetprojectlabel1" : "weeklytimesheetprojectlabel1"), xsp_document, xsp_b_2_2);
            UnverifiedFactory.addContent(xsp_td_2_1, "&nbsp;");
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t\t");
            Element xsp_td_2_3 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "width", "100%");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "nowrap", "");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "align", "left");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "style", "text-align:left");
            UnverifiedFactory.addContent(xsp_table_2_0, xsp_td_2_3);
            Element xsp_xsp_2_4 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addContent(xsp_td_2_3, xsp_xsp_2_4);
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_5 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(xsp_table_2_5, "height", "20");
            UnverifiedFactory.addAttribute(xsp_table_2_5, "bgcolor", "#E0E9F6");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_5);
            UnverifiedFactory.addContent(xsp_table_2_5, "\r\n\t\t\t\t\t");
            Element xsp_td_2_6 = UnverifiedFactory.createElement("td");
            // Unlike the first row's label cell, this one has no nowrap, so its content may wrap.
            UnverifiedFactory.addAttribute(xsp_td_2_6, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addContent(xsp_table_2_5, xsp_td_2_6);
            UnverifiedFactory.addContent(xsp_td_2_6, "&nbsp;");
            Element xsp_b_2_7 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(xsp_td_2_6, xsp_b_2_7);
            UnverifiedFactory.addContent(xsp_td_2_6, "&nbsp;");
            UnverifiedFactory.addContent(xsp_table_2_5, "\r\n\t\t\t\t\t");
            Element xsp_td_2_8 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "width", "100%");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "nowrap", "");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "align", "left");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "style", "text-align:left");
            UnverifiedFactory.addContent(xsp_table_2_5, xsp_td_2_8);
            Element xsp_xsp_2_9 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addContent(xsp_td_2_8, xsp_xsp_2_9);
            UnverifiedFactory.addContent(xsp_table_2_5, "\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_10 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_10);
            UnverifiedFactory.addContent(xsp_table_2_10, "\r\n\t\t\t\t\t");
            // td2 is rendered straight into the row rather than into a td created here, so that
            // component must emit its own cell. Rendering it before td3 keeps it as the left
            // column.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "td2" : "td2"), xsp_document, xsp_table_2_10);
            UnverifiedFactory.addContent(xsp_table_2_10, "\r\n\t\t\t\t");
            Element xsp_td_2_11 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_11, "style", "width: 100%;");
            // The ID attribute goes through appendLoopSuffix with the current loop instance, as
            // every ID in this class does. The map keys above use a plain string prefix instead,
            // so the two are built differently and one cannot stand in for the other.
            UnverifiedFactory.addAttribute(xsp_td_2_11, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "td3"));
            UnverifiedFactory.addContent(xsp_table_2_10, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            // Output inside td3 follows these calls in order: script3, input21, xsp8, xsp6,
            // input1, script2, div4. Reordering the calls reorders the markup in the cell.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "script3" : "script3"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "input21" : "input21"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "xsp8" : "xsp8"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\t\t\t\t\t\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "xsp6" : "xsp6"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "input1" : "input1"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "script2" : "script2"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "div4" : "div4"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            UnverifiedFactory.addContent(xsp_table_2_10, "\t\t\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t");
        }

        /**
         * Button with type button and display:none. It is never shown, and because it is type
         * button rather than submit, it does not submit a form on its own. Name "add" and value
         * "Add" are fixed; only the ID takes the loop instance.
         */
        public Element proceedElement_add(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "button");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "style", "display:none");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "name", "add");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "value", "Add");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "add"));
            return xsp_input_1_0;
        }

        /**
         * Empty because an input takes no content. The other empty proceedInnerTags methods in
         * this class likewise add nothing, leaving their element exactly as proceedElement built
         * it.
         */
        public void proceedInnerTags_add(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * Hidden input with an ID but no name attribute, so a browser does not include it in a
         * form submission. input27, input11 and input13 are built the same way.
         */
        public Element proceedElement_input12(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input12"));
            return xsp_input_1_0;
        }

        public void proceedInnerTags_input12(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * Only the ID is set. The matching proceedInnerTags_errormessagetext1 adds nothing, so the
         * element is emitted empty.
         */
        public Element proceedElement_errormessagetext1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_1_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "errormessagetext1"));
            return xsp_xsp_1_0;
        }

        public void proceedInnerTags_errormessagetext1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * Table with cellspacing, cellpadding and border all set to zero. Its rows come from
         * proceedInnerTags_table4.
         */
        public Element proceedElement_table4(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_table_1_0 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(xsp_table_1_0, "cellspacing", "0");
            UnverifiedFactory.addAttribute(xsp_table_1_0, "cellpadding", "0");
            UnverifiedFactory.addAttribute(xsp_table_1_0, "border", "0");
            UnverifiedFactory.addAttribute(xsp_table_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "table4"));
            return xsp_table_1_0;
        }

        /**
         * Builds three rows into table4: a header row with label and project name, a row carrying
         * workflowdata and setxpath, and a last row with a single cell.
         */
        public void proceedInnerTags_table4(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_0 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(xsp_table_2_0, "height", "20");
            UnverifiedFactory.addAttribute(xsp_table_2_0, "bgcolor", "#E0E9F6");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_0);
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t\t");
            Element xsp_td_2_1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_1, "nowrap", "");
            UnverifiedFactory.addAttribute(xsp_td_2_1, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addContent(xsp_table_2_0, xsp_td_2_1);
            UnverifiedFactory.addContent(xsp_td_2_1, "&nbsp;");
            Element xsp_b_2_2 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(xsp_td_2_1, xsp_b_2_2);
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "weeklytimesheetprojectlabel2" : "weeklytimesheetprojectlabel2"), xsp_document, xsp_b_2_2);
            UnverifiedFactory.addContent(xsp_td_2_1, "&nbsp;");
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t\t");
            Element xsp_td_2_3 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "width", "100%");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "nowrap", "");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "align", "left");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "style", "text-align:left");
            UnverifiedFactory.addContent(xsp_table_2_0, xsp_td_2_3);
            // The project name component renders directly into the full-width cell. In table2, the
            // same position holds an empty xsp element.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "weeklytimesheetprojectname1" : "weeklytimesheetprojectname1"), xsp_document, xsp_td_2_3);
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_4 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_4);
            UnverifiedFactory.addContent(xsp_table_2_4, "\r\n\t\t\t\t\t");
            Element xsp_td_2_5 = UnverifiedFactory.createElement("td");
            // colspan 2 makes this single cell span both columns of the header row above it.
            UnverifiedFactory.addAttribute(xsp_td_2_5, "colspan", "2");
            UnverifiedFactory.addContent(xsp_table_2_4, xsp_td_2_5);
            // workflowdata renders before setxpath into the same cell. Swapping the two calls
            // swaps their output.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "workflowdata" : "workflowdata"), xsp_document, xsp_td_2_5);
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "setxpath" : "setxpath"), xsp_document, xsp_td_2_5);
            UnverifiedFactory.addContent(xsp_table_2_4, "\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_6 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_6);
            // The last row has one cell containing only &nbsp; and no colspan, so it occupies the
            // first column only.
            Element xsp_td_2_7 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(xsp_table_2_6, xsp_td_2_7);
            UnverifiedFactory.addContent(xsp_td_2_7, "&nbsp;");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t");
        }

        /**
         * Hidden input named cn. The name is fixed and carries no loop instance, so inside a loop
         * every instance submits under the same name "cn"; only the ID reflects the instance.
         */
        public Element proceedElement_cn(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "cn"));
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "name", "cn");
            return xsp_input_1_0;
        }

        public void proceedInnerTags_cn(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * Same pattern as cn: fixed name "dn", with the loop instance reaching only the ID.
         */
        public Element proceedElement_dn(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "dn"));
            UnverifiedFactory.addAttribute(xsp_input_1_0, "name", "dn");
            return xsp_input_1_0;
        }

        public void proceedInnerTags_dn(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_input14(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "checkbox");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input14"));
            UnverifiedFactory.addAttribute(xsp_input_1_0, "style", "vertical-align:middle");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "NAME", "");
            return xsp_input_1_0;
        }

        public void proceedInnerTags_input14(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_span3(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_span_2_0 = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(xsp_span_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "span3"));
            return xsp_span_2_0;
        }

        /**
         * Static text. span2 carries the past-tense wording "Created on behalf of", so keep the
         * two straight when editing labels.
         */
        public void proceedInnerTags_span3(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            UnverifiedFactory.addContent(xsp_element, "Create on behalf of");
        }

        public Element proceedElement_td4(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_td_1_0 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "td4"));
            return xsp_td_1_0;
        }

        /**
         * Builds a nested one-row table into td4, with displayedCN in the left cell and xsp9 in
         * the right.
         */
        public void proceedInnerTags_td4(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t\t\t");
            Element xsp_table_1_0 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addContent(xsp_element, xsp_table_1_0);
            UnverifiedFactory.addContent(xsp_table_1_0, "\r\n\t\t\t\t\t\t\t");
            Element xsp_tr_2_0 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(xsp_table_1_0, xsp_tr_2_0);
            UnverifiedFactory.addContent(xsp_tr_2_0, "\r\n\t\t\t\t\t\t\t");
            Element xsp_td_2_1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(xsp_tr_2_0, xsp_td_2_1);
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "displayedCN" : "displayedCN"), xsp_document, xsp_td_2_1);
            UnverifiedFactory.addContent(xsp_tr_2_0, "\r\n\t\t\t\t\t\t\t");
            Element xsp_td_2_2 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(xsp_tr_2_0, xsp_td_2_2);
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "xsp9" : "xsp9"), xsp_document, xsp_td_2_2);
            UnverifiedFactory.addContent(xsp_tr_2_0, "\r\n\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(xsp_table_1_0, "\r\n\t\t\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t\t");
        }

        public Element proceedElement_span2(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_span_2_0 = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(xsp_span_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "span2"));
            return xsp_span_2_0;
        }

        public void proceedInnerTags_span2(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            UnverifiedFactory.addContent(xsp_element, "Created on behalf of");
        }

        /**
         * A label with only an ID and no for attribute. proceedInnerTags_label1 adds no text.
         */
        public Element proceedElement_label1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_label_2_0 = UnverifiedFactory.createElement("label");
            UnverifiedFactory.addAttribute(xsp_label_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "label1"));
            return xsp_label_2_0;
        }

        public void proceedInnerTags_label1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * The xsp elements built here and in issuesviewpicker_bookmarks,
         * tasksviewpicker_bookmarks1, xsp14 and errormessagetext1 get only an ID. Their matching
         * proceedInnerTags methods add no children.
         */
        public Element proceedElement_displayActionBar(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_1_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "displayActionBar"));
            return xsp_xsp_1_0;
        }

        public void proceedInnerTags_displayActionBar(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_issuesviewpicker_bookmarks(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_2_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "issuesviewpicker_bookmarks"));
            return xsp_xsp_2_0;
        }

        public void proceedInnerTags_issuesviewpicker_bookmarks(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_tasksviewpicker_bookmarks1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_2_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "tasksviewpicker_bookmarks1"));
            return xsp_xsp_2_0;
        }

        public void proceedInnerTags_tasksviewpicker_bookmarks1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_input27(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_2_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_2_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input27"));
            return xsp_input_2_0;
        }

        public void proceedInnerTags_input27(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_input11(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input11"));
            return xsp_input_1_0;
        }

        public void proceedInnerTags_input11(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_input13(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input13"));
            return xsp_input_1_0;
        }

        public void proceedInnerTags_input13(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_xsp14(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_1_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "xsp14"));
            return xsp_xsp_1_0;
        }

        public void proceedInnerTags_xsp14(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * The div gets only an ID attribute.
         */
        public Element proceedElement_div1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_div_2_0 = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(xsp_div_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "div1"));
            return xsp_div_2_0;
        }
				
		/**
		 * Lays out the div1 content in this order: a full-width table holding the tr4 row, then
		 * script6, then script7. The scripts are siblings of the table, not children, so they come
		 * after it in the output. Swapping the calls changes the element order in the document.
		 */
		public void proceedInnerTags_div1(MainHtmlEvent mhevent,String iterationString,Document document,Element textcontentfirst,XSPContainer container ){
			
			UnverifiedFactory.addContent(textcontentfirst, "\r\n\t\t\t");
			Element tablefirst = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(tablefirst, "style", "width:100%;");
				// The table is attached before it is filled. Its children still end up inside it,
				// because later calls add to this same element.
				UnverifiedFactory.addContent(textcontentfirst,tablefirst);
			UnverifiedFactory.addContent(tablefirst, "\r\n\t\t\t");
			// Every container is looked up by iterationString followed by its base name, or by the
			// bare name when iterationString is null. For example, "row1" gives the key "row1tr4".
			// IDs passed through appendLoopSuffix use the same iterationString and base name, so
			// keys and IDs change together.
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "tr4"
									: iterationString
											+ "tr4"),
					document, tablefirst);
			UnverifiedFactory.addContent(tablefirst, "\r\n\t\t\t");
			UnverifiedFactory.addContent(textcontentfirst, "\r\n\t\t\t");
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "script6"
									: iterationString
											+ "script6"),
					document, textcontentfirst);
			UnverifiedFactory.addContent(textcontentfirst, "\r\n\t\t\t");
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "script7"
									: iterationString
											+ "script7"),
					document, textcontentfirst);
			UnverifiedFactory.addContent(textcontentfirst, "\r\n\t\t\t");
			
		}
		
		public Element proceedElement_weeklytimesheetprojectlabel1(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element weeklytimesheetprojectlabelfirst = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(weeklytimesheetprojectlabelfirst,
					"ID", mhevent.appendLoopSuffix(iterationString,
							"weeklytimesheetprojectlabel1"));
				return weeklytimesheetprojectlabelfirst;
		}

		public void proceedInnerTags_weeklytimesheetprojectlabel1(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontentfirst,
				XSPContainer container) {

			// Fixed label text; it does not change with iterationString.
			UnverifiedFactory.addContent(textcontentfirst, "All Projects");

		}
		
		
		
		
		public Element proceedElement_td2(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element tdfirst = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(tdfirst, "colspan", "2");
			UnverifiedFactory.addAttribute(tdfirst, "ID", mhevent
					.appendLoopSuffix(iterationString, "td2"));
				return tdfirst;
		}

		/**
		 * The cell content comes entirely from the tasks container. The colspan 2 set in
		 * proceedElement_td2 makes it span two columns of the enclosing table.
		 */
		public void proceedInnerTags_td2(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			container
					.rethrowMainHtmlEvent(mhevent, getContainerMap().get(
							iterationString == null ? "tasks" : iterationString
									+ "tasks"), document, textcontent);

		}
		
		
		public Element proceedElement_script3(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element scriptfirst = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(scriptfirst, "ID", mhevent
					.appendLoopSuffix(iterationString, "script3"));
				return scriptfirst;
		}

		public void proceedInnerTags_script3(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}

		
		
		public Element proceedElement_input21(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element input21first = UnverifiedFactory.createElement("input");
			// Hidden input: it carries a value for the page, and proceedInnerTags_input21 gives it
			// no content.
			UnverifiedFactory.addAttribute(input21first, "type", "hidden");
			UnverifiedFactory.addAttribute(input21first, "ID", mhevent
					.appendLoopSuffix(iterationString, "input21"));
				return input21first;
		}

		public void proceedInnerTags_input21(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
		public Element proceedElement_xsp8(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element xspnext = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xspnext, "ID", mhevent
					.appendLoopSuffix(iterationString, "xsp8"));
				return xspnext;
		}
		
		

		/**
		 * input20 comes before script4. The closing text node has one tab fewer, so the closing
		 * tag sits at the parent's indent.
		 */
		public void proceedInnerTags_xsp8(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "input20"
									: iterationString + "input20"),
					document, textcontent);
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "script4"
									: iterationString + "script4"),
					document, textcontent);
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t");

		}
		
		
		

		public Element proceedElement_xsp6(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element xspfirst = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xspfirst, "ID", mhevent
					.appendLoopSuffix(iterationString, "xsp6"));
			return xspfirst;
		}
		
		
		
		/**
		 * input17 is the only child. The spaces mixed into the text nodes only affect indentation.
		 */
		public void proceedInnerTags_xsp6(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			UnverifiedFactory.addContent(textcontent, "\r\n            \t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "input17"
									: iterationString + "input17"),
					document, textcontent);
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t            ");

		}
		
		
		public Element proceedElement_input1(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element input1first = UnverifiedFactory.createElement("input");
			// Hidden input with no content; only its ID varies per iteration.
			UnverifiedFactory.addAttribute(input1first, "type", "hidden");
			UnverifiedFactory.addAttribute(input1first, "ID", mhevent
					.appendLoopSuffix(iterationString, "input1"));
				return input1first;
		}

		public void proceedInnerTags_input1(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
	
		public Element proceedElement_script2(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element script2first = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(script2first, "ID", mhevent
					.appendLoopSuffix(iterationString, "script2"));
				return script2first;
		}

		public void proceedInnerTags_script2(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
		public Element proceedElement_div4(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element div4first = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(div4first, "ID", mhevent
					.appendLoopSuffix(iterationString, "div4"));
				return div4first;
		}

		/**
		 * The div holds only the table1 container, wrapped in indentation text.
		 */
		public void proceedInnerTags_div4(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t\t");
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "table1"
									: iterationString + "table1"),
					document, textcontent);
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t");

		}
		
		
	
		public Element proceedElement_weeklytimesheetprojectlabel2(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element weeklytimesheetprojectlabel2first = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(weeklytimesheetprojectlabel2first,
					"ID", mhevent.appendLoopSuffix(iterationString,
							"weeklytimesheetprojectlabel2"));
				return weeklytimesheetprojectlabel2first;
		}

		public void proceedInnerTags_weeklytimesheetprojectlabel2(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {

			// Fixed label text that comes before the project name shown by
			// weeklytimesheetprojectname1.
			UnverifiedFactory.addContent(textcontent, "Project:");

		}
		
		
		public Element proceedElement_weeklytimesheetprojectname1(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element weeklytimesheetprojectname1first = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(weeklytimesheetprojectname1first,
					"ID", mhevent.appendLoopSuffix(iterationString,
							"weeklytimesheetprojectname1"));
				return weeklytimesheetprojectname1first;
		}

		public void proceedInnerTags_weeklytimesheetprojectname1(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {

		}
		
		
		public Element proceedElement_workflowdata(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element workflowdatanext = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(workflowdatanext, "ID", mhevent
					.appendLoopSuffix(iterationString, "workflowdata"));
			return workflowdatanext;
		}

		public void proceedInnerTags_workflowdata(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
        public Element proceedElement_setxpath(MainHtmlEvent mhevent, String iterationString,
            Document document, Element textcontent, XSPContainer container) {
        	Element setxpathnext = UnverifiedFactory
                    .createElement("xsp");
            UnverifiedFactory.addAttribute(setxpathnext, "ID", mhevent
                            .appendLoopSuffix(iterationString, "setxpath"));
            return setxpathnext;
        }

        /**
         * The content comes only from the includeworkflowform container, under the same
         * iterationString prefix as every other lookup.
         */
        public void proceedInnerTags_setxpath(MainHtmlEvent mhevent,
            String iterationString, Document document, Element textcontent,
            XSPContainer container) {
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "includeworkflowform"
									: iterationString
											+ "includeworkflowform"),
					document, textcontent);
        }
        
        
        public Element proceedElement_displayedCN(MainHtmlEvent mhevent, String iterationString,
                Document document, Element textcontent, XSPContainer container) {
            // A label tag, not an xsp one; its ID still goes through appendLoopSuffix.
            Element displayedCNNext = UnverifiedFactory
                    .createElement("label");
            UnverifiedFactory.addAttribute(displayedCNNext, "ID", mhevent
                            .appendLoopSuffix(iterationString, "displayedCN"));
            return displayedCNNext;
        }

        public void proceedInnerTags_displayedCN(MainHtmlEvent mhevent,
            String iterationString, Document document, Element textcontent,
            XSPContainer container) {

        }

        public Element proceedElement_xsp9(MainHtmlEvent mhevent, String iterationString,
                Document document, Element textcontent, XSPContainer container) {
            Element xsp9Next = UnverifiedFactory
                    .createElement("xsp");
            UnverifiedFactory.addAttribute(xsp9Next, "ID", mhevent
                            .appendLoopSuffix(iterationString, "xsp9"));
            // The empty value marks nowrap as a boolean attribute. Nothing else in this tag
            // depends on it.
            UnverifiedFactory.addAttribute(xsp9Next, "nowrap", "");
            return xsp9Next;
        }

        public void proceedInnerTags_xsp9(MainHtmlEvent mhevent,
            String iterationString, Document document, Element textcontent,
            XSPContainer container) {

        }
		
		
		public Element proceedElement_tr4(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element tr4first = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(tr4first, "ID", mhevent
					.appendLoopSuffix(iterationString, "tr4"));
			return tr4first;
		}
		
		
		/**
		 * Fills tr4 with a single cell. The cell gets setportleturl, then table3, then a padded
		 * table whose only cell holds xsp5. Output order follows the call order, so setportleturl
		 * always comes before both tables.
		 */
		public void proceedInnerTags_tr4(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t");

			Element tr4tdfirst = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(textcontent,tr4tdfirst);
			UnverifiedFactory.addContent(tr4tdfirst, "\r\n\t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "setportleturl"
									: iterationString + "setportleturl"),
					document, tr4tdfirst);
			UnverifiedFactory.addContent(tr4tdfirst, "\r\n\t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "table3"
									: iterationString + "table3"),
					document, tr4tdfirst);
			UnverifiedFactory.addContent(tr4tdfirst, "\r\n\t\t\t");
			
			Element table2first =UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(table2first, "width", "100%");
				UnverifiedFactory.addAttribute(table2first, "cellspacing", "0");
				UnverifiedFactory.addAttribute(table2first, "cellpadding", "0");
				// The top and bottom padding set the vertical spacing around xsp5. Cellspacing and
				// cellpadding at 0 leave that padding as the only space.
				UnverifiedFactory.addAttribute(table2first, "style", "padding-bottom:10px;padding-top:10px");
				UnverifiedFactory.addContent(tr4tdfirst, table2first);
				
			UnverifiedFactory.addContent(table2first, "\r\n\t\t\t\t");
			Element table2firsttrfirst=UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(table2first, table2firsttrfirst);
			UnverifiedFactory.addContent(table2firsttrfirst, "\r\n\t\t\t\t\t");
			Element table2firsttrfirsttdfirst = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(table2firsttrfirst, table2firsttrfirsttdfirst);
		
			
			// The leading tabs and line breaks only indent the emitted markup. No data is carried
			// in these text nodes.
			UnverifiedFactory.addContent(table2firsttrfirsttdfirst, "\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
			
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "xsp5"
									: iterationString + "xsp5"),
					document, table2firsttrfirsttdfirst);
			
			
			UnverifiedFactory.addContent(table2firsttrfirsttdfirst, "\r\n\t\t\t\t\t");
			
			UnverifiedFactory.addContent(table2firsttrfirst, "\r\n\t\t\t\t");
			
			UnverifiedFactory.addContent(table2first, "\r\n\t\t\t");
			
			UnverifiedFactory.addContent(tr4tdfirst, "\r\n\t\t\t");
			
			// Trailing indentation after the row. The tabs come before the line break, unlike the
			// other text nodes.
			UnverifiedFactory.addContent(textcontent, "\t\t\t\r\n\t\t\t");
		}		
		
		
		
		//JS proceedings
		public Element proceedElement_script6(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element script6first = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(script6first, "ID", mhevent
					.appendLoopSuffix(iterationString, "script6"));
				return script6first;
		}

		public void proceedInnerTags_script6(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
		public Element proceedElement_script7(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element script7first = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(script7first, "ID", mhevent
					.appendLoopSuffix(iterationString, "script7"));
				return script7first;
		}

		public void proceedInnerTags_script7(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		// end of JS
		
		
		// tasks area
		public Element proceedElement_tasks(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			// Spacing, padding and border are all 0, so the cell widths set in
			// proceedInnerTags_tasks are the only layout control.
			Element tasksfirst = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(tasksfirst, "ID", mhevent
					.appendLoopSuffix(iterationString, "tasks"));
			
				UnverifiedFactory.addAttribute(tasksfirst, "cellspacing", "0");
		        UnverifiedFactory.addAttribute(tasksfirst, "cellpadding", "0");
		        UnverifiedFactory.addAttribute(tasksfirst, "border", "0");	
				
				
				
			return tasksfirst;
		}
		
		/**
		 * Builds the three rows of the tasks table into textcontent. Row one holds spacer cells
		 * and a bold cell for span14. Row two holds the span19 cell, the dailyTotal cells and a
		 * bold total1 cell. Row three is a full-width spacer row. The first five cells of rows one
		 * and two must keep matching widths for the grid to line up.
		 */
		public void proceedInnerTags_tasks(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			
			//First row of tasks table
			UnverifiedFactory.addContent(textcontent,"\r\n          ");
			
			Element tasksrow1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(textcontent, tasksrow1);
			
			
			UnverifiedFactory.addContent(tasksrow1, "\r\n\t\t  \t");
			Element tasksrow1celldefaultcoodpicture = UnverifiedFactory.createElement("td");
			// The "nowrap" attribute has an empty value, which is how HTML writes a boolean
			// attribute: its presence alone keeps the cell on one line.
			UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodpicture, "width", "20");
				UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodpicture, "nowrap", "");
				UnverifiedFactory.addContent(tasksrow1, tasksrow1celldefaultcoodpicture);
			    Element tasksrow1celldefaultcoodpictureimg = UnverifiedFactory
						.createElement("img");
				// Spacer images in row one use two different paths; row two uses only
				// "../media/sp.gif". Editing one path does not change the other.
				UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodpictureimg,"src", "../media/sp.gif");
				UnverifiedFactory.addContent(tasksrow1celldefaultcoodpicture, tasksrow1celldefaultcoodpictureimg);

		  
				UnverifiedFactory.addContent(tasksrow1, "\r\n\t\t\t");
				Element tasksrow1celldefaultcoodlabel = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodlabel, "width", "75");
				UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodlabel, "nowrap", "");
				UnverifiedFactory.addContent(tasksrow1, tasksrow1celldefaultcoodlabel);
				    Element tasksrow1celldefaultcoodlabelimg = UnverifiedFactory
							.createElement("img");
					UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodlabelimg,"src", "/lwpbeans/images/icons/spacer.gif");
					UnverifiedFactory.addContent(tasksrow1celldefaultcoodlabel, tasksrow1celldefaultcoodlabelimg);

			 
				
				UnverifiedFactory.addContent(tasksrow1, "\t\t  \r\n            ");
					Element tasksrow1cell220 = UnverifiedFactory.createElement("td");
					UnverifiedFactory.addAttribute(tasksrow1cell220, "width", "220");
					UnverifiedFactory.addContent(tasksrow1, tasksrow1cell220);
					    Element tasksrow1cell220img = UnverifiedFactory
								.createElement("img");
						UnverifiedFactory.addAttribute(tasksrow1cell220img,"src", "../media/sp.gif");
						UnverifiedFactory.addContent(tasksrow1cell220, tasksrow1cell220img);

					  
					UnverifiedFactory.addContent(tasksrow1, "\r\n\t\t\t");
					Element tasksrow1cell100first = UnverifiedFactory.createElement("td");
					UnverifiedFactory.addAttribute(tasksrow1cell100first, "width", "100");
					// The cell is centred twice, once with the align attribute and once with the
					// style. The 100 wide cell after it repeats both.
					UnverifiedFactory.addAttribute(tasksrow1cell100first, "align", "center");
						UnverifiedFactory.addAttribute(tasksrow1cell100first, "nowrap", "");
						UnverifiedFactory.addAttribute(tasksrow1cell100first, "style", "text-align:center");
						UnverifiedFactory.addContent(tasksrow1, tasksrow1cell100first);
					    Element tasksrow1cell100firstimg = UnverifiedFactory
								.createElement("img");
						UnverifiedFactory.addAttribute(tasksrow1cell100firstimg,"src", "../media/sp.gif");
						UnverifiedFactory.addContent(tasksrow1cell100first, tasksrow1cell100firstimg);

				
				
						UnverifiedFactory.addContent(tasksrow1, "\r\n\t\t\t");
						Element tasksrow1cell100second = UnverifiedFactory.createElement("td");
						UnverifiedFactory.addAttribute(tasksrow1cell100second, "width", "100");
						UnverifiedFactory.addAttribute(tasksrow1cell100second, "align", "center");
							UnverifiedFactory.addAttribute(tasksrow1cell100second, "nowrap", "");
							UnverifiedFactory.addAttribute(tasksrow1cell100second, "style", "text-align:center");
							UnverifiedFactory.addContent(tasksrow1, tasksrow1cell100second);
							   Element tasksrow1cell100secondimg = UnverifiedFactory
										.createElement("img");
								UnverifiedFactory.addAttribute(tasksrow1cell100secondimg,"src", "../media/sp.gif");
								UnverifiedFactory.addContent(tasksrow1cell100second, tasksrow1cell100secondimg);

				 
					  
					  
					  
			              UnverifiedFactory.addContent(tasksrow1, "\r\n            ");
							// xsp4 renders straight into the row, not into a cell built here, so
							// whatever it emits sits between the second 100 wide cell and the bold
							// span14 cell.
							container.rethrowMainHtmlEvent(
									mhevent,
									getContainerMap().get(
											iterationString == null ? "xsp4"
													: iterationString
															+ "xsp4"),
									document, tasksrow1);
							
							
							
							UnverifiedFactory.addContent(tasksrow1, "\r\n            ");
							
							Element tasksrow1cell = UnverifiedFactory.createElement("td");
							UnverifiedFactory.addContent(tasksrow1, tasksrow1cell);
							
							   Element tasksrow1cellb = UnverifiedFactory
										.createElement("b");
								UnverifiedFactory.addContent(tasksrow1cell, tasksrow1cellb);

									// span14 is placed inside the b tag, so its text renders bold.
									container.rethrowMainHtmlEvent(
											mhevent,
											getContainerMap().get(
													iterationString == null ? "span14"
															: iterationString
																	+ "span14"),
											document, tasksrow1cellb);
			
							UnverifiedFactory.addContent(tasksrow1, "\r\n          ");
		
			//Second row table definition				
		
			UnverifiedFactory.addContent(textcontent,"\r\n\t\t  \r\n\t      ");
			Element tasksrow2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(textcontent,tasksrow2);
			
			UnverifiedFactory.addContent(tasksrow2, "\r\n\t\t\t");
			Element tasksrow2celldefaultcoodpicture = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodpicture, "width", "20");
			UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodpicture, "nowrap", "");
		
			 UnverifiedFactory.addContent(tasksrow2,tasksrow2celldefaultcoodpicture);
			 
			    Element tasksrow2celldefaultcoodpictureimg = UnverifiedFactory
						.createElement("img");
				UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodpictureimg,"src", "../media/sp.gif");
				UnverifiedFactory.addContent(tasksrow2celldefaultcoodpicture, tasksrow2celldefaultcoodpictureimg);

		  
				UnverifiedFactory.addContent(tasksrow2, "\t\t  \r\n            ");
					Element tasksrow2celldefaultcoodlabel = UnverifiedFactory.createElement("td");
					UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodlabel, "width", "75");
					UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodlabel, "nowrap", "");
					UnverifiedFactory.addContent(tasksrow2, tasksrow2celldefaultcoodlabel);
					   Element tasksrow2celldefaultcoodlabelimg = UnverifiedFactory
								.createElement("img");
						UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodlabelimg,"src", "../media/sp.gif");
						UnverifiedFactory.addContent(tasksrow2celldefaultcoodlabel, tasksrow2celldefaultcoodlabelimg);

		    			
				
				UnverifiedFactory.addContent(tasksrow2, "\r\n\t\t\t");
				Element tasksrow2weekstartRecordCelldb = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(tasksrow2weekstartRecordCelldb, "align", "right");
				// The colspan 3 cell sits under the 220, 100 and 100 wide cells of row one. Row
				// two therefore starts with columns of 20, 75 and then 420 wide (220 + 100 + 100),
				// matching row one column for column. Keep it equal to the number of cells between
				// the label cell and xsp4 in row one.
				UnverifiedFactory.addAttribute(tasksrow2weekstartRecordCelldb, "colspan", "3");
				UnverifiedFactory.addAttribute(tasksrow2weekstartRecordCelldb, "style", "text-align:right");
				UnverifiedFactory.addContent(tasksrow2, tasksrow2weekstartRecordCelldb);
					Element tasksrow2weekstartRecordCelldbb = UnverifiedFactory
							.createElement("b");
					UnverifiedFactory.addContent(tasksrow2weekstartRecordCelldb, tasksrow2weekstartRecordCelldbb);

						// span19 renders inside the b tag of the right-aligned cell.
						container.rethrowMainHtmlEvent(
								mhevent,
								getContainerMap().get(
										iterationString == null ? "span19"
												: iterationString
														+ "span19"),
								document, tasksrow2weekstartRecordCelldbb);
		
	
				
		
				UnverifiedFactory.addContent(tasksrow2, "\r\n            ");
						// dailyTotal renders straight into row two, between the span19 cell and
						// the total cell. How many cells it emits decides whether the total lines
						// up with the bold span14 cell of row one.
						container.rethrowMainHtmlEvent(
								mhevent,
								getContainerMap().get(
										iterationString == null ? "dailyTotal"
												: iterationString
														+ "dailyTotal"),
								document, tasksrow2);
						

						//Total cell
			
						UnverifiedFactory.addContent(tasksrow2, "\r\n            ");
			            Element tasksrow2totalCell=UnverifiedFactory.createElement("td");
			            UnverifiedFactory.addAttribute(tasksrow2totalCell,"align", "center");
			            UnverifiedFactory.addAttribute(tasksrow2totalCell,"style", "text-align:center");
			            	UnverifiedFactory.addContent(tasksrow2, tasksrow2totalCell);
				
				
								Element tasksrow2totalCellb = UnverifiedFactory.createElement("b");
								UnverifiedFactory.addContent(tasksrow2totalCell, tasksrow2totalCellb);
				
									// total1 renders bold and centred in the last cell of row two.
									container.rethrowMainHtmlEvent(
											mhevent,
											getContainerMap().get(
													iterationString == null ? "total1"
															: iterationString
																	+ "total1"),
											document, tasksrow2totalCellb);
			
							UnverifiedFactory.addContent(tasksrow2, "\r\n          ");
						

	//Third row of tasks table and its cells  
		
		UnverifiedFactory.addContent(textcontent, "\r\n\t\t  ");
		Element tasksrow3 = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(textcontent, tasksrow3);
						
			UnverifiedFactory.addContent(tasksrow3, "\r\n\t\t\t  ");
			Element tasksrow3cell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(tasksrow3, tasksrow3cell);
			
			// This spacer row spans 13 columns. Row one has six cells of its own, so the 13 only
			// lines up if xsp4 renders seven cells. Row two has six columns of its own (the
			// colspan 3 cell counts as three), so dailyTotal must also render seven. Change this
			// number whenever a fixed cell is added or removed in either row. The attribute is set
			// after the cell is attached, which still affects the output because the element is
			// the same object.
			UnverifiedFactory.addAttribute(tasksrow3cell, "colspan", "13");
			
				Element tasksrow3cellimg = UnverifiedFactory.createElement("img");
				UnverifiedFactory.addAttribute(tasksrow3cellimg,"src", "../media/sp.gif");
					UnverifiedFactory.addContent(tasksrow3cell, tasksrow3cellimg);
				    

						UnverifiedFactory.addContent(tasksrow3, "\r\n\t\t  ");
						
			// Closing indentation after the last row; only whitespace is added to textcontent
			// after this point.
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t  \r\n        ");

		}
		public Element proceedElement_input20(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(element, "type", "hidden");
			// The ID is not a fixed literal. It is built by event.appendLoopSuffix from the
			// current loopSuffix and the tag id.
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "input20"));
			return element;
		}

		/**
		 * Adds no children, so the hidden input carries only the attributes set in
		 * proceedElement_input20.
		 */
		public void proceedInnerTags_input20(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_script4(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "script4"));
			return element;
		}

		public void proceedInnerTags_script4(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_input17(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(element, "type", "hidden");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "input17"));
			return element;
		}

		public void proceedInnerTags_input17(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_table1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "table1"));
			return element;
		}

		public void proceedInnerTags_table1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element;
			// These whitespace text nodes reproduce the template's line breaks and tabs in the
			// output. They shape indentation only, not the element tree.
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t\t\t\t\t");
			element = UnverifiedFactory.createElement("tr");
			// The row is attached to parentContainer before its content is rendered, so td10 is
			// written into an element that is already in the tree.
			UnverifiedFactory.addContent(parentContainer, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t\t");
			// Key rule: a null loopSuffix gives the bare id "td10". Otherwise the two are
			// concatenated with no separator, so loopSuffix "row3_" gives "row3_td10".
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"td10":loopSuffix+"td10")), tagContainer, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t\t");
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t\t\t\t");
		}

		public Element proceedElement_includeworkflowform(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "includeworkflowform"));
			return element;
		}

		public void proceedInnerTags_includeworkflowform(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_setportleturl(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "setportleturl"));
			return element;
		}

		public void proceedInnerTags_setportleturl(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_table3(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "table3"));
			UnverifiedFactory.addAttribute(element, "width", "100%");
			return element;
		}

		public void proceedInnerTags_table3(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// Builds two rows of identical shape: a bold label cell followed by a value cell. The
			// styling is duplicated, so a change to one row's attributes must be repeated in the
			// other to keep them alike.
			Element node;
			Element element;
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t\t");
			element = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(element, "height", "20");
			UnverifiedFactory.addAttribute(element, "bgcolor", "#E0E9F6");
			UnverifiedFactory.addContent(parentContainer, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			node = UnverifiedFactory.createElement("td");
			// nowrap is a boolean HTML attribute. Its presence turns wrapping off even with an
			// empty value.
			UnverifiedFactory.addAttribute(node, "nowrap", "");
			UnverifiedFactory.addAttribute(node, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(element, node);
			// The bold node is appended between two &nbsp; text nodes. The order of these three
			// calls puts one space on each side of the label.
			UnverifiedFactory.addContent(node, "&nbsp;");
			Element node1 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(node, node1);
			// The label is rendered into node1, so its text comes out bold inside the cell rather
			// than directly in it.
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weeklytimesheetprojectlabel":loopSuffix+"weeklytimesheetprojectlabel")), tagContainer, node1);
			UnverifiedFactory.addContent(node, "&nbsp;");
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			node = UnverifiedFactory.createElement("td");
			// With width 100% on the value cell, the nowrap label cell shrinks to the width of its
			// own content.
			UnverifiedFactory.addAttribute(node, "width", "100%");
			UnverifiedFactory.addAttribute(node, "nowrap", "");
			UnverifiedFactory.addAttribute(node, "align", "left");
			UnverifiedFactory.addAttribute(node, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addAttribute(node, "style", "text-align:left");
			UnverifiedFactory.addContent(element, node);
			// The project name goes straight into the cell with no bold wrapper, unlike the label.
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weeklytimesheetprojectname":loopSuffix+"weeklytimesheetprojectname")), tagContainer, node);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t\t");
			// Reassigning element and node here does not detach the first row. It is already
			// attached to parentContainer.
			element = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(element, "height", "20");
			UnverifiedFactory.addAttribute(element, "bgcolor", "#E0E9F6");
			UnverifiedFactory.addContent(parentContainer, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			node = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(node, "nowrap", "");
			UnverifiedFactory.addAttribute(node, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(element, node);
			UnverifiedFactory.addContent(node, "&nbsp;");
			Element node2 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(node, node2);
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weeklytimesheetstatuslabel":loopSuffix+"weeklytimesheetstatuslabel")), tagContainer, node2);
			UnverifiedFactory.addContent(node, "&nbsp;");
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			node = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(node, "width", "100%");
			UnverifiedFactory.addAttribute(node, "nowrap", "");
			UnverifiedFactory.addAttribute(node, "align", "left");
			UnverifiedFactory.addAttribute(node, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addAttribute(node, "style", "text-align:left");
			UnverifiedFactory.addContent(element, node);
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weeklytimesheetstatusname":loopSuffix+"weeklytimesheetstatusname")), tagContainer, node);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t");
			// The closing whitespace has one tab fewer, matching the indentation of the enclosing
			// tag.
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t");
		}

		public Element proceedElement_xsp5(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "xsp5"));
			return element;
		}

		public void proceedInnerTags_xsp5(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_xsp4(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "xsp4"));
			return element;
		}

		/**
		 * Emits one centered cell of fixed width 70. Centering is set twice, by the align
		 * attribute and by the style attribute. The weekdays content is rendered inside a b
		 * element in that cell.
		 */
		public void proceedInnerTags_xsp4(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element;
			UnverifiedFactory.addContent(parentContainer, "\r\n            ");
			element = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(element, "width", "70");
			UnverifiedFactory.addAttribute(element, "align", "center");
			UnverifiedFactory.addAttribute(element, "nowrap", "");
			UnverifiedFactory.addAttribute(element, "style", "text-align:center");
			UnverifiedFactory.addContent(parentContainer, element);
			Element node3 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(element, node3);
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weekdays":loopSuffix+"weekdays")), tagContainer, node3);
			UnverifiedFactory.addContent(parentContainer, "\r\n            ");
		}

		public Element proceedElement_span14(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "span14"));
			return element;
		}

		public void proceedInnerTags_span14(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// Writes the literal text "Total". span19 writes the same text.
			UnverifiedFactory.addContent(parentContainer, "Total");
		}

		public Element proceedElement_span19(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "span19"));
			return element;
		}

		public void proceedInnerTags_span19(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			UnverifiedFactory.addContent(parentContainer, "Total");
		}

		public Element proceedElement_dailyTotal(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "dailyTotal"));
			return element;
		}

		public void proceedInnerTags_dailyTotal(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			UnverifiedFactory.addContent(parentContainer, "\r\n            ");
			// td1 is rendered directly into parentContainer with no wrapper element. In xsp4, by
			// contrast, the content sits inside a new td and b.
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"td1":loopSuffix+"td1")), tagContainer, parentContainer);
			UnverifiedFactory.addContent(parentContainer, "\r\n            ");
		}

		public Element proceedElement_total1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "total1"));
			return element;
		}

		public void proceedInnerTags_total1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_td10(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "td10"));
			return element;
		}

		public void proceedInnerTags_td10(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// The only content of td10 is img7, passed the same parentContainer.
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"img7":loopSuffix+"img7")), tagContainer, parentContainer);
		}

		public Element proceedElement_weeklytimesheetprojectlabel(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weeklytimesheetprojectlabel"));
			return element;
		}

		public void proceedInnerTags_weeklytimesheetprojectlabel(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// Literal label text. It appears bold because table3 renders it inside a b element.
			UnverifiedFactory.addContent(parentContainer, "Project:");
		}

		public Element proceedElement_weeklytimesheetprojectname(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weeklytimesheetprojectname"));
			return element;
		}

		public void proceedInnerTags_weeklytimesheetprojectname(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_weeklytimesheetstatuslabel(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weeklytimesheetstatuslabel"));
			return element;
		}

		public void proceedInnerTags_weeklytimesheetstatuslabel(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// Literal label text, bolded the same way as the project label.
			UnverifiedFactory.addContent(parentContainer, "Status:");
		}

		public Element proceedElement_weeklytimesheetstatusname(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weeklytimesheetstatusname"));
			return element;
		}

		public void proceedInnerTags_weeklytimesheetstatusname(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_weekdays(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weekdays"));
			return element;
		}

		public void proceedInnerTags_weekdays(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_td1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(element, "align", "center");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "td1"));
			return element;
		}

		public void proceedInnerTags_td1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element node;
			// The b element is attached before xsp10 is rendered into it, so xsp10's output is
			// always bold.
			node = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(parentContainer, node);
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"xsp10":loopSuffix+"xsp10")), tagContainer, node);
		}

		public Element proceedElement_img7(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "img7"));
			return element;
		}

		public void proceedInnerTags_img7(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_xsp10(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "xsp10"));
			return element;
		}

		public void proceedInnerTags_xsp10(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public class SwitchElementBuilder extends BaseElementBuilder
		{
			private int index;
			private String prefix;

			/**
			 * prefix and index are stored exactly as given. There is no null check on prefix and
			 * no range check on index.
			 */
			public SwitchElementBuilder(String prefix, int index)
			{
				this.prefix = prefix;
				this.index = index;
			}

            /**
             * This is the single entry point of the builder. The event, document, parent and
             * container arguments are forwarded in the same order to the selected method, and that
             * method's return value is returned as it is. The switch adds no element of its own
             * and catches nothing, so any exception thrown by the target method propagates to the
             * caller. The only value this method produces itself is the null from the default
             * branch.
             */
            public Element doBuildElement(MainHtmlEvent event, Document document, Element parent, XSPContainer container) {
                // The index-to-method mapping is fixed by these case labels. A builder that holds
                // a given index keeps building the same element only as long as its label stays
                // attached to the same method. Inserting a method in the middle and shifting the
                // later numbers would silently change what every higher index builds, for example
                // turning 33 from weeklytimesheet into something else. New targets are safest
                // added after 149 with the next free number, 150, so existing indexes keep their
                // meaning. Two labels with the same value are a compile error in Java, which
                // guards against duplicates but not against reordering.
                switch (index) {
                    case 0:
                        // The Xsp_def.this qualifier reaches the enclosing page instance.
                        // SwitchElementBuilder is an inner, non-static class, so every builder is
                        // tied to one Xsp_def, and all of its calls act on that page's state and
                        // methods, never on another page's.
                        return Xsp_def.this.proceedElement_XSPPageContainer0(event, prefix, document, parent, container);
                    case 1:
                        return Xsp_def.this.proceedElement_html1(event, prefix, document, parent, container);
                    case 2:
                        return Xsp_def.this.proceedElement_head(event, prefix, document, parent, container);
                    case 3:
                        return Xsp_def.this.proceedElement_title(event, prefix, document, parent, container);
                    case 4:
                        return Xsp_def.this.proceedElement_getlanguage(event, prefix, document, parent, container);
                    case 5:
                        return Xsp_def.this.proceedElement_script(event, prefix, document, parent, container);
                    case 6:
                        return Xsp_def.this.proceedElement_inputvalidation(event, prefix, document, parent, container);
                    case 7:
                        return Xsp_def.this.proceedElement_body1(event, prefix, document, parent, container);
                    case 8:
                        return Xsp_def.this.proceedElement_nls(event, prefix, document, parent, container);
                    case 9:
                        return Xsp_def.this.proceedElement_script1(event, prefix, document, parent, container);
                    case 10:
                        return Xsp_def.this.proceedElement_script5(event, prefix, document, parent, container);
                    case 11:
                        return Xsp_def.this.proceedElement_usertimesheetdoc(event, prefix, document, parent, container);
                    case 12:
                        return Xsp_def.this.proceedElement_tabdefiner(event, prefix, document, parent, container);
                    case 13:
                        return Xsp_def.this.proceedElement_onlinehelp(event, prefix, document, parent, container);
                    case 14:
                        return Xsp_def.this.proceedElement_hiddenbreads(event, prefix, document, parent, container);
                    case 15:
                        return Xsp_def.this.proceedElement_stack(event, prefix, document, parent, container);
                    case 16:
                        return Xsp_def.this.proceedElement_hidecrump(event, prefix, document, parent, container);
                    case 17:
                        return Xsp_def.this.proceedElement_breadcrumb(event, prefix, document, parent, container);
                    case 18:
                        return Xsp_def.this.proceedElement_servletmode(event, prefix, document, parent, container);
                    case 19:
                        return Xsp_def.this.proceedElement_formlabeldefiner(event, prefix, document, parent, container);
                    case 20:
                        return Xsp_def.this.proceedElement_servlet(event, prefix, document, parent, container);
                    case 21:
                        return Xsp_def.this.proceedElement_topmenucomp(event, prefix, document, parent, container);
                    case 22:
                        return Xsp_def.this.proceedElement_topmenuitem(event, prefix, document, parent, container);
                    case 23:
                        return Xsp_def.this.proceedElement_leftmenucomp(event, prefix, document, parent, container);
                    case 24:
                        return Xsp_def.this.proceedElement_leftmenuitem(event, prefix, document, parent, container);
                    case 25:
                        return Xsp_def.this.proceedElement_breadcomp(event, prefix, document, parent, container);
                    case 26:
                        return Xsp_def.this.proceedElement_includecrump(event, prefix, document, parent, container);
                    case 27:
                        return Xsp_def.this.proceedElement_formcomp(event, prefix, document, parent, container);
                    case 28:
                        return Xsp_def.this.proceedElement_retrievexpath(event, prefix, document, parent, container);
                    case 29:
                        return Xsp_def.this.proceedElement_includform(event, prefix, document, parent, container);
                    case 30:
                        return Xsp_def.this.proceedElement_footer(event, prefix, document, parent, container);
                    case 31:
                        return Xsp_def.this.proceedElement_includefooter(event, prefix, document, parent, container);
                    case 32:
                        return Xsp_def.this.proceedElement_portletmode(event, prefix, document, parent, container);
                    case 33:
                        return Xsp_def.this.proceedElement_weeklytimesheet(event, prefix, document, parent, container);
                    case 34:
                        return Xsp_def.this.proceedElement_input18(event, prefix, document, parent, container);
                    case 35:
                        return Xsp_def.this.proceedElement_input2(event, prefix, document, parent, container);
                    case 36:
                        return Xsp_def.this.proceedElement_noaccesscondition(event, prefix, document, parent, container);
                    case 37:
                        return Xsp_def.this.proceedElement_editcondition(event, prefix, document, parent, container);
                    case 38:
                        return Xsp_def.this.proceedElement_xsp1(event, prefix, document, parent, container);
                    case 39:
                        return Xsp_def.this.proceedElement_remocedocfromprofile(event, prefix, document, parent, container);
                    case 40:
                        return Xsp_def.this.proceedElement_documentevents(event, prefix, document, parent, container);
                    case 41:
                        return Xsp_def.this.proceedElement_tabbar1(event, prefix, document, parent, container);
                    case 42:
                        return Xsp_def.this.proceedElement_noaccessmessage(event, prefix, document, parent, container);
                    case 43:
                        return Xsp_def.this.proceedElement_div2(event, prefix, document, parent, container);
                    case 44:
                        return Xsp_def.this.proceedElement_hideifnoaccess(event, prefix, document, parent, container);
                    case 45:
                        return Xsp_def.this.proceedElement_timesheetErrMsg(event, prefix, document, parent, container);
                    case 46:
                        return Xsp_def.this.proceedElement_errormessage(event, prefix, document, parent, container);
                    case 47:
                        return Xsp_def.this.proceedElement_errormessagetext(event, prefix, document, parent, container);
                    case 48:
                        return Xsp_def.this.proceedElement_tr3(event, prefix, document, parent, container);
                    case 49:
                        return Xsp_def.this.proceedElement_statuslabel(event, prefix, document, parent, container);
                    case 50:
                        return Xsp_def.this.proceedElement_statustext(event, prefix, document, parent, container);
                    case 51:
                        return Xsp_def.this.proceedElement_requesterlabel(event, prefix, document, parent, container);
                    case 52:
                        return Xsp_def.this.proceedElement_reqeustercn(event, prefix, document, parent, container);
                    case 53:
                        return Xsp_def.this.proceedElement_reqeusterdn(event, prefix, document, parent, container);
                    case 54:
                        return Xsp_def.this.proceedElement_reqeustercndn(event, prefix, document, parent, container);
                    case 55:
                        return Xsp_def.this.proceedElement_span4(event, prefix, document, parent, container);
                    case 56:
                        return Xsp_def.this.proceedElement_weekperiod(event, prefix, document, parent, container);
                    case 57:
                        return Xsp_def.this.proceedElement_xsp3(event, prefix, document, parent, container);
                    case 58:
                        return Xsp_def.this.proceedElement_weekpicker(event, prefix, document, parent, container);
                    case 59:
                        return Xsp_def.this.proceedElement_refreshDates(event, prefix, document, parent, container);
                    case 60:
                        return Xsp_def.this.proceedElement_tr9(event, prefix, document, parent, container);
                    case 61:
                        return Xsp_def.this.proceedElement_tr7(event, prefix, document, parent, container);
                    case 62:
                        return Xsp_def.this.proceedElement_cn(event, prefix, document, parent, container);
                    case 63:
                        return Xsp_def.this.proceedElement_dn(event, prefix, document, parent, container);
                    case 64:
                        return Xsp_def.this.proceedElement_input14(event, prefix, document, parent, container);
                    case 65:
                        return Xsp_def.this.proceedElement_span3(event, prefix, document, parent, container);
                    case 66:
                        return Xsp_def.this.proceedElement_td4(event, prefix, document, parent, container);
                    case 67:
                        return Xsp_def.this.proceedElement_displayedCN(event, prefix, document, parent, container);
                    case 68:
                        return Xsp_def.this.proceedElement_xsp9(event, prefix, document, parent, container);
                    case 69:
                        return Xsp_def.this.proceedElement_tr8(event, prefix, document, parent, container);
                    case 70:
                        return Xsp_def.this.proceedElement_span2(event, prefix, document, parent, container);
                    case 71:
                        return Xsp_def.this.proceedElement_label1(event, prefix, document, parent, container);
                    case 72:
                        return Xsp_def.this.proceedElement_WTSerror(event, prefix, document, parent, container);
                    case 73:
                        return Xsp_def.this.proceedElement_tr5(event, prefix, document, parent, container);
                    case 74:
                        return Xsp_def.this.proceedElement_displayActionBar(event, prefix, document, parent, container);
                    case 75:
                        return Xsp_def.this.proceedElement_issuesviewpicker_bookmarks(event, prefix, document, parent, container);
                    case 76:
                        return Xsp_def.this.proceedElement_tasksviewpicker_bookmarks1(event, prefix, document, parent, container);
                    case 77:
                        return Xsp_def.this.proceedElement_input27(event, prefix, document, parent, container);
                    case 78:
                        return Xsp_def.this.proceedElement_input11(event, prefix, document, parent, container);
                    case 79:
                        return Xsp_def.this.proceedElement_input13(event, prefix, document, parent, container);
                    case 80:
                        return Xsp_def.this.proceedElement_legend(event, prefix, document, parent, container);
                    case 81:
                        return Xsp_def.this.proceedElement_xsp14(event, prefix, document, parent, container);
                    case 82:
                        return Xsp_def.this.proceedElement_selectedtaskandissuesandother(event, prefix, document, parent, container);
                    case 83:
                        return Xsp_def.this.proceedElement_tr6(event, prefix, document, parent, container);
                    case 84:
                        return Xsp_def.this.proceedElement_div1(event, prefix, document, parent, container);
                    case 85:
                        return Xsp_def.this.proceedElement_tr4(event, prefix, document, parent, container);
                    case 86:
                        return Xsp_def.this.proceedElement_setportleturl(event, prefix, document, parent, container);
                    case 87:
                        return Xsp_def.this.proceedElement_table3(event, prefix, document, parent, container);
                    case 88:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectlabel(event, prefix, document, parent, container);
                    case 89:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectname(event, prefix, document, parent, container);
                    case 90:
                        return Xsp_def.this.proceedElement_weeklytimesheetstatuslabel(event, prefix, document, parent, container);
                    case 91:
                        return Xsp_def.this.proceedElement_weeklytimesheetstatusname(event, prefix, document, parent, container);
                    case 92:
                        return Xsp_def.this.proceedElement_xsp5(event, prefix, document, parent, container);
                    case 93:
                        return Xsp_def.this.proceedElement_script6(event, prefix, document, parent, container);
                    case 94:
                        return Xsp_def.this.proceedElement_script7(event, prefix, document, parent, container);
                    case 95:
                        return Xsp_def.this.proceedElement_table2(event, prefix, document, parent, container);
                    case 96:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectlabel1(event, prefix, document, parent, container);
                    case 97:
                        return Xsp_def.this.proceedElement_td2(event, prefix, document, parent, container);
                    case 98:
                        return Xsp_def.this.proceedElement_tasks(event, prefix, document, parent, container);
                    case 99:
                        return Xsp_def.this.proceedElement_xsp4(event, prefix, document, parent, container);
                    case 100:
                        return Xsp_def.this.proceedElement_weekdays(event, prefix, document, parent, container);
                    case 101:
                        return Xsp_def.this.proceedElement_span14(event, prefix, document, parent, container);
                    case 102:
                        return Xsp_def.this.proceedElement_span19(event, prefix, document, parent, container);
                    case 103:
                        return Xsp_def.this.proceedElement_dailyTotal(event, prefix, document, parent, container);
                    case 104:
                        return Xsp_def.this.proceedElement_td1(event, prefix, document, parent, container);
                    case 105:
                        return Xsp_def.this.proceedElement_xsp10(event, prefix, document, parent, container);
                    case 106:
                        return Xsp_def.this.proceedElement_total1(event, prefix, document, parent, container);
                    case 107:
                        return Xsp_def.this.proceedElement_script3(event, prefix, document, parent, container);
                    case 108:
                        return Xsp_def.this.proceedElement_input21(event, prefix, document, parent, container);
                    case 109:
                        return Xsp_def.this.proceedElement_xsp8(event, prefix, document, parent, container);
                    case 110:
                        return Xsp_def.this.proceedElement_input20(event, prefix, document, parent, container);
                    case 111:
                        return Xsp_def.this.proceedElement_script4(event, prefix, document, parent, container);
                    case 112:
                        return Xsp_def.this.proceedElement_xsp6(event, prefix, document, parent, container);
                    case 113:
                        return Xsp_def.this.proceedElement_input17(event, prefix, document, parent, container);
                    case 114:
                        return Xsp_def.this.proceedElement_input1(event, prefix, document, parent, container);
                    case 115:
                        return Xsp_def.this.proceedElement_script2(event, prefix, document, parent, container);
                    case 116:
                        return Xsp_def.this.proceedElement_div4(event, prefix, document, parent, container);
                    case 117:
                        return Xsp_def.this.proceedElement_table1(event, prefix, document, parent, container);
                    case 118:
                        return Xsp_def.this.proceedElement_td10(event, prefix, document, parent, container);
                    case 119:
                        return Xsp_def.this.proceedElement_img7(event, prefix, document, parent, container);
                    case 120:
                        return Xsp_def.this.proceedElement_add(event, prefix, document, parent, container);
                    case 121:
                        return Xsp_def.this.proceedElement_input12(event, prefix, document, parent, container);
                    case 122:
                        return Xsp_def.this.proceedElement_input4(event, prefix, document, parent, container);
                    case 123:
                        return Xsp_def.this.proceedElement_input5(event, prefix, document, parent, container);
                    case 124:
                        return Xsp_def.this.proceedElement_input3(event, prefix, document, parent, container);
                    case 125:
                        return Xsp_def.this.proceedElement_input6(event, prefix, document, parent, container);
                    case 126:
                        return Xsp_def.this.proceedElement_input7(event, prefix, document, parent, container);
                    case 127:
                        return Xsp_def.this.proceedElement_input8(event, prefix, document, parent, container);
                    case 128:
                        return Xsp_def.this.proceedElement_input9(event, prefix, document, parent, container);
                    case 129:
                        return Xsp_def.this.proceedElement_input10(event, prefix, document, parent, container);
                    case 130:
                        return Xsp_def.this.proceedElement_selecteditems(event, prefix, document, parent, container);
                    case 131:
                        return Xsp_def.this.proceedElement_div3(event, prefix, document, parent, container);
                    case 132:
                        return Xsp_def.this.proceedElement_hideifnoaccess1(event, prefix, document, parent, container);
                    case 133:
                        return Xsp_def.this.proceedElement_errormessage1(event, prefix, document, parent, container);
                    case 134:
                        return Xsp_def.this.proceedElement_errormessagetext1(event, prefix, document, parent, container);
                    case 135:
                        return Xsp_def.this.proceedElement_repeatbyproject(event, prefix, document, parent, container);
                    case 136:
                        return Xsp_def.this.proceedElement_table4(event, prefix, document, parent, container);
                    case 137:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectlabel2(event, prefix, document, parent, container);
                    case 138:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectname1(event, prefix, document, parent, container);
                    case 139:
                        return Xsp_def.this.proceedElement_workflowdata(event, prefix, document, parent, container);
                    case 140:
                        return Xsp_def.this.proceedElement_setxpath(event, prefix, document, parent, container);
                    case 141:
                        return Xsp_def.this.proceedElement_includeworkflowform(event, prefix, document, parent, container);
                    case 142:
                        return Xsp_def.this.proceedElement_message(event, prefix, document, parent, container);
                    case 143:
                        return Xsp_def.this.proceedElement_span21(event, prefix, document, parent, container);
                    case 144:
                        return Xsp_def.this.proceedElement_userhasnoprojectmessage(event, prefix, document, parent, container);
                    case 145:
                        return Xsp_def.this.proceedElement_span1(event, prefix, document, parent, container);
                    case 146:
                        return Xsp_def.this.proceedElement_actionbar1(event, prefix, document, parent, container);
                    case 147:
                        return Xsp_def.this.proceedElement_addtabstopage(event, prefix, document, parent, container);
                    case 148:
                        return Xsp_def.this.proceedElement_exitformautomaticallyforjsr168(event, prefix, document, parent, container);
                    case 149:
                        return Xsp_def.this.proceedElement_script_click_resetXSPPortletParameters(event, prefix, document, parent, container);
                    // Any index outside 0 to 149 ends here and yields null instead of throwing. A
                    // caller that cannot accept a null element has to keep the index inside that
                    // range. Otherwise the out-of-range value is only noticed later, wherever the
                    // missing element is first used.
                    default:
                        return null;
                }
            }
	
			// Builds the inner tags of the page element selected by index
			public void doBuildInnerTags(MainHtmlEvent event, Document docXML, Element elm, XSPContainer container){
				// index picks exactly one element handler. Any code that sets index relies on this
				// mapping from number to handler, so renumbering or reordering cases changes which
				// element gets built. Valid values run from 0 to 149 with no gaps. Any other
				// value, including a negative one, matches no case, and the call returns without
				// adding anything to elm or container and without an error.
				switch(index){
					// Case 0 handles the page container, the outermost element, before html1 and
					// head at 1 and 2.
					case 0:
						proceedInnerTags_XSPPageContainer0(event, prefix, docXML, elm, container);
						// Every case ends in break. Dropping one would fall through into the next
						// case. For example, index 0 would then also run the html1 handler and
						// build that element's inner tags a second time under the same elm.
						break;
					case 1:
						proceedInnerTags_html1(event, prefix, docXML, elm, container);
						break;
					case 2:
						proceedInnerTags_head(event, prefix, docXML, elm, container);
						break;
					case 3:
						proceedInnerTags_title(event, prefix, docXML, elm, container);
						break;
					case 4:
						proceedInnerTags_getlanguage(event, prefix, docXML, elm, container);
						break;
					case 5:
						proceedInnerTags_script(event, prefix, docXML, elm, container);
						break;
					case 6:
						proceedInnerTags_inputvalidation(event, prefix, docXML, elm, container);
						break;
					case 7:
						proceedInnerTags_body1(event, prefix, docXML, elm, container);
						break;
					case 8:
						proceedInnerTags_nls(event, prefix, docXML, elm, container);
						break;
					case 9:
						proceedInnerTags_script1(event, prefix, docXML, elm, container);
						break;
					case 10:
						proceedInnerTags_script5(event, prefix, docXML, elm, container);
						break;
					case 11:
						proceedInnerTags_usertimesheetdoc(event, prefix, docXML, elm, container);
						break;
					case 12:
						proceedInnerTags_tabdefiner(event, prefix, docXML, elm, container);
						break;
					case 13:
						proceedInnerTags_onlinehelp(event, prefix, docXML, elm, container);
						break;
					case 14:
						proceedInnerTags_hiddenbreads(event, prefix, docXML, elm, container);
						break;
					case 15:
						proceedInnerTags_stack(event, prefix, docXML, elm, container);
						break;
					case 16:
						proceedInnerTags_hidecrump(event, prefix, docXML, elm, container);
						break;
					case 17:
						proceedInnerTags_breadcrumb(event, prefix, docXML, elm, container);
						break;
					case 18:
						proceedInnerTags_servletmode(event, prefix, docXML, elm, container);
						break;
					case 19:
						proceedInnerTags_formlabeldefiner(event, prefix, docXML, elm, container);
						break;
					case 20:
						proceedInnerTags_servlet(event, prefix, docXML, elm, container);
						break;
					case 21:
						proceedInnerTags_topmenucomp(event, prefix, docXML, elm, container);
						break;
					case 22:
						proceedInnerTags_topmenuitem(event, prefix, docXML, elm, container);
						break;
					case 23:
						proceedInnerTags_leftmenucomp(event, prefix, docXML, elm, container);
						break;
					case 24:
						proceedInnerTags_leftmenuitem(event, prefix, docXML, elm, container);
						break;
					case 25:
						proceedInnerTags_breadcomp(event, prefix, docXML, elm, container);
						break;
					case 26:
						proceedInnerTags_includecrump(event, prefix, docXML, elm, container);
						break;
					case 27:
						proceedInnerTags_formcomp(event, prefix, docXML, elm, container);
						break;
					case 28:
						proceedInnerTags_retrievexpath(event, prefix, docXML, elm, container);
						break;
					case 29:
						proceedInnerTags_includform(event, prefix, docXML, elm, container);
						break;
					case 30:
						proceedInnerTags_footer(event, prefix, docXML, elm, container);
						break;
					case 31:
						proceedInnerTags_includefooter(event, prefix, docXML, elm, container);
						break;
					case 32:
						proceedInnerTags_portletmode(event, prefix, docXML, elm, container);
						break;
					case 33:
						proceedInnerTags_weeklytimesheet(event, prefix, docXML, elm, container);
						break;
					case 34:
						proceedInnerTags_input18(event, prefix, docXML, elm, container);
						break;
					case 35:
						proceedInnerTags_input2(event, prefix, docXML, elm, container);
						break;
					case 36:
						proceedInnerTags_noaccesscondition(event, prefix, docXML, elm, container);
						break;
					case 37:
						proceedInnerTags_editcondition(event, prefix, docXML, elm, container);
						break;
					case 38:
						proceedInnerTags_xsp1(event, prefix, docXML, elm, container);
						break;
					case 39:
						proceedInnerTags_remocedocfromprofile(event, prefix, docXML, elm, container);
						break;
					case 40:
						proceedInnerTags_documentevents(event, prefix, docXML, elm, container);
						break;
					case 41:
						proceedInnerTags_tabbar1(event, prefix, docXML, elm, container);
						break;
					case 42:
						proceedInnerTags_noaccessmessage(event, prefix, docXML, elm, container);
						break;
					case 43:
						proceedInnerTags_div2(event, prefix, docXML, elm, container);
						break;
					case 44:
						proceedInnerTags_hideifnoaccess(event, prefix, docXML, elm, container);
						break;
					case 45:
						proceedInnerTags_timesheetErrMsg(event, prefix, docXML, elm, container);
						break;
					case 46:
						proceedInnerTags_errormessage(event, prefix, docXML, elm, container);
						break;
					case 47:
						proceedInnerTags_errormessagetext(event, prefix, docXML, elm, container);
						break;
					case 48:
						proceedInnerTags_tr3(event, prefix, docXML, elm, container);
						break;
					case 49:
						proceedInnerTags_statuslabel(event, prefix, docXML, elm, container);
						break;
					case 50:
						proceedInnerTags_statustext(event, prefix, docXML, elm, container);
						break;
					case 51:
						proceedInnerTags_requesterlabel(event, prefix, docXML, elm, container);
						break;
					// Cases 52, 53 and 54 have similar names ending in cn, dn and cndn. Each is
					// its own element and keeps its own number, as do the plain cn and dn handlers
					// at 62 and 63.
					case 52:
						proceedInnerTags_reqeustercn(event, prefix, docXML, elm, container);
						break;
					case 53:
						proceedInnerTags_reqeusterdn(event, prefix, docXML, elm, container);
						break;
					case 54:
						proceedInnerTags_reqeustercndn(event, prefix, docXML, elm, container);
						break;
					case 55:
						proceedInnerTags_span4(event, prefix, docXML, elm, container);
						break;
					case 56:
						proceedInnerTags_weekperiod(event, prefix, docXML, elm, container);
						break;
					case 57:
						proceedInnerTags_xsp3(event, prefix, docXML, elm, container);
						break;
					case 58:
						proceedInnerTags_weekpicker(event, prefix, docXML, elm, container);
						break;
					case 59:
						proceedInnerTags_refreshDates(event, prefix, docXML, elm, container);
						break;
					case 60:
						proceedInnerTags_tr9(event, prefix, docXML, elm, container);
						break;
					case 61:
						proceedInnerTags_tr7(event, prefix, docXML, elm, container);
						break;
					case 62:
						proceedInnerTags_cn(event, prefix, docXML, elm, container);
						break;
					case 63:
						proceedInnerTags_dn(event, prefix, docXML, elm, container);
						break;
					case 64:
						proceedInnerTags_input14(event, prefix, docXML, elm, container);
						break;
					case 65:
						proceedInnerTags_span3(event, prefix, docXML, elm, container);
						break;
					case 66:
						proceedInnerTags_td4(event, prefix, docXML, elm, container);
						break;
					case 67:
						proceedInnerTags_displayedCN(event, prefix, docXML, elm, container);
						break;
					case 68:
						proceedInnerTags_xsp9(event, prefix, docXML, elm, container);
						break;
					case 69:
						proceedInnerTags_tr8(event, prefix, docXML, elm, container);
						break;
					case 70:
						proceedInnerTags_span2(event, prefix, docXML, elm, container);
						break;
					case 71:
						proceedInnerTags_label1(event, prefix, docXML, elm, container);
						break;
					case 72:
						proceedInnerTags_WTSerror(event, prefix, docXML, elm, container);
						break;
					case 73:
						proceedInnerTags_tr5(event, prefix, docXML, elm, container);
						break;
					case 74:
						proceedInnerTags_displayActionBar(event, prefix, docXML, elm, container);
						break;
					case 75:
						proceedInnerTags_issuesviewpicker_bookmarks(event, prefix, docXML, elm, container);
						break;
					case 76:
						proceedInnerTags_tasksviewpicker_bookmarks1(event, prefix, docXML, elm, container);
						break;
					case 77:
						proceedInnerTags_input27(event, prefix, docXML, elm, container);
						break;
					case 78:
						proceedInnerTags_input11(event, prefix, docXML, elm, container);
						break;
					case 79:
						proceedInnerTags_input13(event, prefix, docXML, elm, container);
						break;
					case 80:
						proceedInnerTags_legend(event, prefix, docXML, elm, container);
						break;
					case 81:
						proceedInnerTags_xsp14(event, prefix, docXML, elm, container);
						break;
					case 82:
						proceedInnerTags_selectedtaskandissuesandother(event, prefix, docXML, elm, container);
						break;
					case 83:
						proceedInnerTags_tr6(event, prefix, docXML, elm, container);
						break;
					case 84:
						proceedInnerTags_div1(event, prefix, docXML, elm, container);
						break;
					case 85:
						proceedInnerTags_tr4(event, prefix, docXML, elm, container);
						break;
					case 86:
						proceedInnerTags_setportleturl(event, prefix, docXML, elm, container);
						break;
					case 87:
						proceedInnerTags_table3(event, prefix, docXML, elm, container);
						break;
					// Three handlers share this base name with different suffixes: case 88 has
					// none, case 96 ends in 1 and case 137 ends in 2. They are separate elements
					// with separate numbers, so they must not be merged into one case.
					case 88:
						proceedInnerTags_weeklytimesheetprojectlabel(event, prefix, docXML, elm, container);
						break;
					case 89:
						proceedInnerTags_weeklytimesheetprojectname(event, prefix, docXML, elm, container);
						break;
					case 90:
						proceedInnerTags_weeklytimesheetstatuslabel(event, prefix, docXML, elm, container);
						break;
					case 91:
						proceedInnerTags_weeklytimesheetstatusname(event, prefix, docXML, elm, container);
						break;
					case 92:
						proceedInnerTags_xsp5(event, prefix, docXML, elm, container);
						break;
					case 93:
						proceedInnerTags_script6(event, prefix, docXML, elm, container);
						break;
					case 94:
						proceedInnerTags_script7(event, prefix, docXML, elm, container);
						break;
					case 95:
						proceedInnerTags_table2(event, prefix, docXML, elm, container);
						break;
					case 96:
						proceedInnerTags_weeklytimesheetprojectlabel1(event, prefix, docXML, elm, container);
						break;
					case 97:
						proceedInnerTags_td2(event, prefix, docXML, elm, container);
						break;
					case 98:
						proceedInnerTags_tasks(event, prefix, docXML, elm, container);
						break;
					case 99:
						proceedInnerTags_xsp4(event, prefix, docXML, elm, container);
						break;
					case 100:
						proceedInnerTags_weekdays(event, prefix, docXML, elm, container);
						break;
					case 101:
						proceedInnerTags_span14(event, prefix, docXML, elm, container);
						break;
					case 102:
						proceedInnerTags_span19(event, prefix, docXML, elm, container);
						break;
					case 103:
						proceedInnerTags_dailyTotal(event, prefix, docXML, elm, container);
						break;
					case 104:
						proceedInnerTags_td1(event, prefix, docXML, elm, container);
						break;
					case 105:
						proceedInnerTags_xsp10(event, prefix, docXML, elm, container);
						break;
					case 106:
						proceedInnerTags_total1(event, prefix, docXML, elm, container);
						break;
					case 107:
						proceedInnerTags_script3(event, prefix, docXML, elm, container);
						break;
					case 108:
						proceedInnerTags_input21(event, prefix, docXML, elm, container);
						break;
					case 109:
						proceedInnerTags_xsp8(event, prefix, docXML, elm, container);
						break;
					case 110:
						proceedInnerTags_input20(event, prefix, docXML, elm, container);
						break;
					case 111:
						proceedInnerTags_script4(event, prefix, docXML, elm, container);
						break;
					case 112:
						proceedInnerTags_xsp6(event, prefix, docXML, elm, container);
						break;
					case 113:
						proceedInnerTags_input17(event, prefix, docXML, elm, container);
						break;
					case 114:
						proceedInnerTags_input1(event, prefix, docXML, elm, container);
						break;
					case 115:
						proceedInnerTags_script2(event, prefix, docXML, elm, container);
						break;
					case 116:
						proceedInnerTags_div4(event, prefix, docXML, elm, container);
						break;
					case 117:
						proceedInnerTags_table1(event, prefix, docXML, elm, container);
						break;
					case 118:
						proceedInnerTags_td10(event, prefix, docXML, elm, container);
						break;
					case 119:
						proceedInnerTags_img7(event, prefix, docXML, elm, container);
						break;
					case 120:
						proceedInnerTags_add(event, prefix, docXML, elm, container);
						break;
					case 121:
						proceedInnerTags_input12(event, prefix, docXML, elm, container);
						break;
					case 122:
						proceedInnerTags_input4(event, prefix, docXML, elm, container);
						break;
					case 123:
						proceedInnerTags_input5(event, prefix, docXML, elm, container);
						break;
					case 124:
						proceedInnerTags_input3(event, prefix, docXML, elm, container);
						break;
					case 125:
						proceedInnerTags_input6(event, prefix, docXML, elm, container);
						break;
					case 126:
						proceedInnerTags_input7(event, prefix, docXML, elm, container);
						break;
					case 127:
						proceedInnerTags_input8(event, prefix, docXML, elm, container);
						break;
					case 128:
						proceedInnerTags_input9(event, prefix, docXML, elm, container);
						break;
					case 129:
						proceedInnerTags_input10(event, prefix, docXML, elm, container);
						break;
					case 130:
						proceedInnerTags_selecteditems(event, prefix, docXML, elm, container);
						break;
					case 131:
						proceedInnerTags_div3(event, prefix, docXML, elm, container);
						break;
					case 132:
						proceedInnerTags_hideifnoaccess1(event, prefix, docXML, elm, container);
						break;
					case 133:
						proceedInnerTags_errormessage1(event, prefix, docXML, elm, container);
						break;
					case 134:
						proceedInnerTags_errormessagetext1(event, prefix, docXML, elm, container);
						break;
					case 135:
						proceedInnerTags_repeatbyproject(event, prefix, docXML, elm, container);
						break;
					case 136:
						proceedInnerTags_table4(event, prefix, docXML, elm, container);
						break;
					case 137:
						proceedInnerTags_weeklytimesheetprojectlabel2(event, prefix, docXML, elm, container);
						break;
					case 138:
						proceedInnerTags_weeklytimesheetprojectname1(event, prefix, docXML, elm, container);
						break;
					case 139:
						proceedInnerTags_workflowdata(event, prefix, docXML, elm, container);
						break;
					case 140:
						proceedInnerTags_setxpath(event, prefix, docXML, elm, container);
						break;
					case 141:
						proceedInnerTags_includeworkflowform(event, prefix, docXML, elm, container);
						break;
					case 142:
						proceedInnerTags_message(event, prefix, docXML, elm, container);
						break;
					case 143:
						proceedInnerTags_span21(event, prefix, docXML, elm, container);
						break;
					case 144:
						proceedInnerTags_userhasnoprojectmessage(event, prefix, docXML, elm, container);
						break;
					case 145:
						// Case 145 covers span1, which is not the same as the span2, span3, span4,
						// span14, span19 or span21 handlers. The numeric suffixes only tell the
						// elements apart and do not give their order in the switch.
						proceedInnerTags_span1(event, prefix, docXML, elm, container);
						break;
					case 146:
						proceedInnerTags_actionbar1(event, prefix, docXML, elm, container);
						break;
					case 147:
						proceedInnerTags_addtabstopage(event, prefix, docXML, elm, container);
						break;
					case 148:
						proceedInnerTags_exitformautomaticallyforjsr168(event, prefix, docXML, elm, container);
						break;
					// 149 is the highest index handled here. A new element needs a number not
					// already used, because reusing one would send that index to a different
					// handler than before.
					case 149:
						proceedInnerTags_script_click_resetXSPPortletParameters(event, prefix, docXML, elm, container);
						break;
				}
			}
		}
	}

}
