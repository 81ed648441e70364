package xsp.galnotro.timesheet;

import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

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

}
